/*
 * A 100 by 130 enemy worth 40000 points that divides every hit by 50 and draws two solid bars,
 * green for health and blue for shield, above its sprite.
 */
package eldaren.spiel.gegner;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import eldaren.spiel.level.AbstractLevel;
import eldaren.spiel.objekte.Vektor;

public class BaalMothership extends AbstractGegner
{

	public BaalMothership(AbstractLevel meinlevel, Vektor linksoben,
			Vektor schritt)
	{
		super(meinlevel, linksoben, 100, 130, schritt);
		this.health.set(100);
		this.shield.set(200);
		this.punkte.set(40000);
		setImage("gouldmo1.png");
	}
	@Override
	public void damage(int i)
	{
		// Integer division means any hit below 50 passes zero on; a hit of 120 passes 2.
		super.damage(i/50);
	}

	@Override
	public void paintMe(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2.drawImage(bild, getLinksOben().getX(), getLinksOben().getY(),
				getWidth(), getHeight(), imgobserve);
		
		g2.setPaint(Color.green);
		// Health counts out of 100 and shield below out of 200, so at shield 100 the blue bar is
		// 100*100/200 = 50 px wide.
		g2.fillRect(getLinksOben().getX(), getLinksOben().getY() - 4,
				getWidth() * health.get() / 100, 5);

		g2.setPaint(Color.BLUE);
		g2.fillRect(getLinksOben().getX(), getLinksOben().getY() - 9,
				getWidth() * shield.get() / 200, 5);
	}

}
