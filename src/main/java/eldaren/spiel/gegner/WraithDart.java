/*
 * A 40 by 55 enemy worth 600 points; it has no damage override, so hits reach the inherited
 * handling undivided, and it paints its sprite with gradient health and shield bars 4 and 9 px
 * above its top edge.
 */
package eldaren.spiel.gegner;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import eldaren.spiel.level.AbstractLevel;
import eldaren.spiel.objekte.Vektor;

public class WraithDart extends AbstractGegner
{

	public WraithDart(AbstractLevel meinlevel, Vektor linksoben, Vektor schritt)
	{
		super(meinlevel, linksoben, 40, 55, schritt);
		this.health.set(100);
		this.shield.set(200);
		this.punkte.set(600);
		setImage("dart.png");
	}

	@Override
	public void paintMe(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;

		g2.drawImage(bild, getLinksOben().getX(), getLinksOben().getY(),
				getWidth(), getHeight(), imgobserve);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setPaint(new GradientPaint(linksoben.getX(), linksoben.getY(),
				Color.RED, linksoben.getX() + width, linksoben.getY(),
				Color.GREEN));
		// At health 50 the bar is 40*50/100 = 20 px; the shield bar below counts out of 200, so it
		// needs shield 100 to reach 20 px.
		g2.fillRect(getLinksOben().getX(), getLinksOben().getY() - 4,
				getWidth() * health.get() / 100, 5);

		g2.setPaint(new GradientPaint(linksoben.getX(), linksoben.getY(),
				Color.GREEN, linksoben.getX() + width, linksoben.getY(),
				Color.BLUE));
		g2.fillRect(getLinksOben().getX(), getLinksOben().getY() - 9,
				getWidth() * shield.get() / 200, 5);
	}

}
