/*
 * A 60 by 75 enemy worth 1000 points that takes one sixth of each hit and draws its sprite with a
 * health bar over the sprite's top 5 px and a shield bar in the 5 px just above.
 */
package eldaren.spiel.gegner;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import eldaren.spiel.level.AbstractLevel;
import eldaren.spiel.objekte.Vektor;

public class OriSatellit extends AbstractGegner
{
	public OriSatellit(AbstractLevel meinlevel, Vektor linksoben, Vektor schritt)
	{
		super(meinlevel, linksoben, 60, 75, schritt);
		this.health.set(100);
		this.shield.set(200);
		this.punkte.set(1000);
		setImage("orisat.png");
	}

	@Override
	public void damage(int i)
	{
		// Integer division by 6: hits up to 5 pass zero on, and 20 passes 3.
		super.damage(i / 6);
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
		// Health out of 100 scales the width: 60*50/100 = 30 px at half health.
		g2.fillRect(getLinksOben().getX(), getLinksOben().getY(),
				getWidth() * health.get() / 100, 5);

		g2.setPaint(new GradientPaint(linksoben.getX(), linksoben.getY(),
				Color.GREEN, linksoben.getX() + width, linksoben.getY(),
				Color.BLUE));
		g2.fillRect(getLinksOben().getX(), getLinksOben().getY() - 5,
				getWidth() * shield.get() / 200, 5);
	}
}
