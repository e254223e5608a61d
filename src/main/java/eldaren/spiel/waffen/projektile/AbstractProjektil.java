/*
 * Base for shots: a moving object with an image, a damage value and the Fenster, through which
 * subclasses reach the level and the difficulty. Subclasses call setPic and setPower in their
 * constructors and draw the image in paintMe.
 */
package eldaren.spiel.waffen.projektile;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

import eldaren.spiel.objekte.MovableObject;
import eldaren.spiel.objekte.Schwierigkeitsgrad;
import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;

public abstract class AbstractProjektil extends MovableObject {
	
	protected Toolkit toolkit = Toolkit.getDefaultToolkit();
	
	protected Image pic;
	protected ImageObserver obs;
	
	protected int power;
	
	protected Fenster fenster;

	public AbstractProjektil(Fenster fenster,Vektor lo, int width, int height, Vektor v) {
		super(lo, width, height, v);
		// Must be set before any subclass calls setPower, which reads the difficulty through it.
		this.fenster=fenster;
	}

	
	public void setPic(String picname) {
		// Loads the image only once, looked up under eldaren/spiel/bilder/.
		if(pic==null)
			this.pic = toolkit.getImage(getClass().getClassLoader().getResource("eldaren/spiel/bilder/"+picname));
		
	}
	
	public abstract void paintMe(Graphics g);

	/**
	 * @return the power
	 */
	public int getPower() {
		return power;
	}


	/**
	 * @param power the power to set
	 */
	public void setPower(int power) {
		// Stores power, then divides it by 2 on Mittel or by 3 on Schwer, using integer division:
		// 100 becomes 50 or 33, and 25 becomes 12 or 8.
		this.power = power;
		if(fenster.getSchwierigkeitsgrad().equals(Schwierigkeitsgrad.Mittel)) {
			this.power=power/2;
		}
		
		if(fenster.getSchwierigkeitsgrad().equals(Schwierigkeitsgrad.Schwer)) {
			this.power=power/3;
		}
	}

	

}
