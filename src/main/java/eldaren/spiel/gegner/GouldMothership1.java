/*
 * A 70 by 75 enemy worth 1500 points that quarters incoming damage and draws its sprite with
 * gradient health and shield bars stacked above it.
 */
package eldaren.spiel.gegner;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import eldaren.spiel.level.AbstractLevel;
import eldaren.spiel.objekte.Vektor;

public class GouldMothership1 extends AbstractGegner
{

	public GouldMothership1(AbstractLevel meinlevel, Vektor linksoben,
			Vektor schritt)
	{
		super(meinlevel, linksoben, 70, 75, schritt);
		this.health.set(100);
		this.shield.set(200);
		this.punkte.set(1500);
		setImage("gouldmo2.png");
	}

	@Override
	public void damage(int i)
	{
		// Integer division by 4 drops remainders: hits of 1 to 3 pass zero on, and 10 passes 2.
		super.damage(i / 4);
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
		// Width times health over 100: at health 40 the bar is 70*40/100 = 28 px; multiplying
		// first keeps the fraction from truncating to zero.
		g2.fillRect(getLinksOben().getX(), getLinksOben().getY() - 4,
				getWidth() * health.get() / 100, 5);

		g2.setPaint(new GradientPaint(linksoben.getX(), linksoben.getY(),
				Color.GREEN, linksoben.getX() + width, linksoben.getY(),
				Color.BLUE));
		g2.fillRect(getLinksOben().getX(), getLinksOben().getY() - 9,
				getWidth() * shield.get() / 200, 5);
	}

}
