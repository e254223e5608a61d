/*
 * An enemy whose score comes from the caller; it starts with 50 health and no shield and paints
 * only its sprite, with no status bars.
 */
package eldaren.spiel.gegner;

import java.awt.Graphics;
import java.awt.Graphics2D;

import eldaren.spiel.level.AbstractLevel;
import eldaren.spiel.objekte.Vektor;

public class Astroid extends AbstractGegner
{
	public Astroid(AbstractLevel meinlevel, Vektor linksoben, int width,
			int height, int punkte, Vektor schritt)
	{
		super(meinlevel, linksoben, width, height, schritt);
		health.set(50);
		shield.set(0);
		this.punkte.set(punkte);
		setImage("astroid2.png");
	}

	@Override
	public void paintMe(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;

		// Stretches the sprite to the width and height passed to the constructor.
		g2.drawImage(bild, getLinksOben().getX(), getLinksOben().getY(),
				getWidth(), getHeight(), imgobserve);
	}

}
