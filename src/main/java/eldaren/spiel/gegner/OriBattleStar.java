/*
 * A 400 by 600 boss worth 50000 points that divides each hit by 100 and overrides move with a
 * scripted path picked from bands of its current shield and health. Its bars are vertical and
 * drawn at a fixed spot near x 760 rather than above the sprite; health height is twice the health
 * value.
 */
package eldaren.spiel.gegner;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import eldaren.spiel.level.AbstractLevel;
import eldaren.spiel.objekte.Vektor;

public class OriBattleStar extends AbstractGegner
{
	protected int zaehler = 0;

	public OriBattleStar(AbstractLevel meinlevel, Vektor linksoben, Vektor schritt)
	{
		super(meinlevel, linksoben, 400, 600, schritt);
		this.health.set(100);
		this.shield.set(200);
		this.punkte.set(50000);
		setImage("oricruiser.png");
	}

	@Override
	public void damage(int i)
	{
		// Hits below 100 pass zero on; a hit of 250 passes 2.
		super.damage(i / 100);
	}

	@Override
	public void move()
	{
		// Descends by the step's y only while the bottom edge is above y 150; with height 600 that
		// means while the top is above -450.
		if (linksoben.getY() + height < 150)
		{
			linksoben.add(0, schritt.getY());
		}
		if (shield.get() <= 170 && shield.get() > 150)
		{
			if (linksoben.getX() > 0)
				linksoben.add(-2, 0);
		}
		if (shield.get() <= 100 && shield.get() > 80)
		{
			if (linksoben.getX() < 400)
				linksoben.add(2, 0);
		}
		if (shield.get() <= 40 && shield.get() > 0)
		{
			if (linksoben.getX() > 0)
				linksoben.add(-2, 0);
		}
		if (health.get() <= 70 && health.get() > 20)
		{
			if (linksoben.getX() < 300)
				linksoben.add(2, 0);
		}
		// At 20 health or less it sinks 4 px per call while x stays below 300.
		if (health.get() <= 20)
		{
			if (linksoben.getX() < 300)
				linksoben.add(0, 4);
		}
	}

	@Override
	public void paintMe(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;
		g2.drawImage(bild, getLinksOben().getX(), getLinksOben().getY(),
				getWidth(), getHeight(), imgobserve);

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setPaint(new GradientPaint(0, 0, Color.RED, 800, 300,
				Color.GREEN));
		g2.fillRect(760, 100, 20, 200 * health.get()
				/ 100);

		g2.setPaint(new GradientPaint(0, 300, Color.GREEN, 800, 600,
				Color.BLUE));
		g2.fillRect(760, 300, 20, 200 * shield.get()
				/ 100);
	}

}
