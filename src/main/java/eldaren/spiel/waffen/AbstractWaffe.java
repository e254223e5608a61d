/*
 * Base for a weapon shown as an icon at a fixed spot: each subclass loads its icon and sound in
 * its constructor and builds projectiles on request. The Fenster is kept so that the projectiles
 * it creates can reach game state. paintMe draws the icon scaled to the object's width and height.
 */
package eldaren.spiel.waffen;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

import eldaren.spiel.objekte.StaticObject;
import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.soundssystem.Soundhandler;
import eldaren.spiel.system.Fenster;
import eldaren.spiel.waffen.projektile.AbstractProjektil;

public abstract class AbstractWaffe extends StaticObject {
	
	protected Toolkit toolkit=Toolkit.getDefaultToolkit();
	
	protected Image icon;
	
	protected ImageObserver obs;
	
	protected Fenster fenster;
	
	protected Soundhandler sound;
	
	AbstractWaffe(Fenster fenster,Vektor linksoben,int width,int height){
		super(linksoben,width,height);
		this.fenster = fenster;
	}

	/**
	 * Returns a new projectile placed relative to the given top-left point; subclasses apply their
	 * own offset and may play the fire sound first.
	 */
	public abstract AbstractProjektil getProjektil(Vektor linksoben);
	public abstract AbstractProjektil getProjektil2(Vektor linksoben);

	
	/**
	 * Must run before getProjektil in subclasses that play a sound, since they dereference this
	 * field.
	 */
	public void init_sound(String dateiname) {
		sound = new Soundhandler(dateiname);
	}
	
	public void paintMe(Graphics g){
		
		Graphics2D g2 = (Graphics2D)g;
	 	
		g2.drawImage(icon,getLinksOben().getX(),getLinksOben().getY(),getWidth(),getHeight(),obs);
	}

	public void setIcon(String icon) {
		
		// Loads the image only once, so later calls keep the first icon. The name is resolved
		// under eldaren/spiel/bilder/ on the class path.
		if(this.icon==null)
			this.icon = toolkit.getImage(getClass().getClassLoader().getResource("eldaren/spiel/bilder/"+icon));	
	}
	
}
