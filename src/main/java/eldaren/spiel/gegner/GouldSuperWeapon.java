/*
 * A 50 by 65 enemy worth 900 points that halves incoming damage and draws its sprite followed by
 * two gradient status bars above it.
 */
package eldaren.spiel.gegner;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import eldaren.spiel.level.AbstractLevel;
import eldaren.spiel.objekte.Vektor;

public class GouldSuperWeapon extends AbstractGegner
{

	public GouldSuperWeapon(AbstractLevel meinlevel, Vektor linksoben,
			Vektor schritt)
	{
		
		super(meinlevel, linksoben, 50, 65, schritt);
		this.health.set(100);
		this.shield.set(200);
		this.punkte.set(900);
		setImage("gouldsupi.png");
	}

	@Override
	public void damage(int i)
	{
		// Odd hits round down: 5 passes 2 on.
		super.damage(i / 2);
	}

	@Override
	public void paintMe(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;
		g2.drawImage(bild, getLinksOben().getX(), getLinksOben().getY(),
				getWidth(), getHeight(), imgobserve);

		// Antialiasing is set after the sprite is drawn, so it affects only the bars.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setPaint(new GradientPaint(linksoben.getX(), linksoben.getY(),
				Color.RED, linksoben.getX() + width, linksoben.getY(),
				Color.GREEN));
		g2.fillRect(getLinksOben().getX(), getLinksOben().getY() - 4,
				getWidth() * health.get() / 100, 5);

		// The gradient runs across the full sprite width regardless of how much of the bar is
		// filled.
		g2.setPaint(new GradientPaint(linksoben.getX(), linksoben.getY(),
				Color.GREEN, linksoben.getX() + width, linksoben.getY(),
				Color.BLUE));
		g2.fillRect(getLinksOben().getX(), getLinksOben().getY() - 9,
				getWidth() * shield.get() / 200, 5);
	}

}
