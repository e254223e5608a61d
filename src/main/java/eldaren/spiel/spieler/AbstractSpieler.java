/*
 * Base for player ships: placed at (400,300), 60×60, with a zero step, health 100, shield 200, 0
 * points and an empty name.
 */
package eldaren.spiel.spieler;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

import eldaren.spiel.objekte.SpaceObject;
import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;

public abstract class AbstractSpieler extends SpaceObject{
	
	protected static final Toolkit toolkit = Toolkit.getDefaultToolkit();
	protected String name;
	/**
	 * Static, so all player subclasses share one image.
	 */
	protected static Image bild;
	protected ImageObserver imgobserve;
	protected Fenster fenster;

	public AbstractSpieler(Fenster fenster) {
		super(new Vektor(400,300),60,60,new Vektor(0,0));
		this.fenster = fenster;
		health.set(100);
		shield.set(200);
		punkte.set(0);
		name = "";
	}
	
	@Override
	public abstract void paintMe(Graphics g);
	
	public void setImage(String fileName) {
		// Only the first call loads a file; later calls with another name are ignored.
		if(bild==null)
		bild  = toolkit.getImage(this.getClass().getClassLoader().getResource("eldaren/spiel/bilder/"+fileName));
	}
	
	public void setName(String name) {
		this.name=name;
	}
	
	public String getName() {
		return name;
	}
}
