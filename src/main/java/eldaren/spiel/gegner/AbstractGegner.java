/*
 * Base for enemy objects: it ties each enemy to its level and loads one sprite from the classpath
 * folder eldaren/spiel/bilder, which subclasses then draw in paintMe.
 */
package eldaren.spiel.gegner;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

import eldaren.spiel.level.AbstractLevel;
import eldaren.spiel.objekte.SpaceObject;
import eldaren.spiel.objekte.Vektor;

public abstract class AbstractGegner extends SpaceObject
{
	protected AbstractLevel meinlevel;

	protected final Toolkit toolkit = Toolkit.getDefaultToolkit();

	protected Image bild;
	protected ImageObserver imgobserve;

	public AbstractGegner(AbstractLevel meinlevel, Vektor linksoben,
			int width, int height, Vektor schritt)
	{
		super(linksoben, width, height, schritt);
		this.meinlevel = meinlevel;
	}

	@Override
	public abstract void paintMe(Graphics g);

	public void setImage(String s)
	{
		// Only the first call loads an image; later calls keep the one already set.
		if (bild == null)
			bild = toolkit.getImage(this.getClass().getClassLoader()
					.getResource("eldaren/spiel/bilder/" + s));
	}
}
