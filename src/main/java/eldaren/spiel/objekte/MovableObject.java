package eldaren.spiel.objekte;

import java.awt.Graphics;

/**
 * Die Klasse MovableObject ist eine Unterklasse von StaticObject und stellt alle Objekte dar, welche verschiebbar sind,
 * move() verschiebt das Objekt pro Aufruf um den Vektor schritt in X und Y,
 * 
 *
 */
public abstract class MovableObject extends StaticObject {
	
	protected Vektor schritt;
	
	public MovableObject(Vektor linksoben,int width, int height, Vektor schritt) {
		super(linksoben,width,height);
		
		this.schritt = schritt;
	}
	
	@Override
	public abstract void paintMe(Graphics g);
	/**
	 * Adds schritt once per call; Background overrides this with a fixed downward step.
	 */
	public void move() {
		linksoben.setX(linksoben.getX()+schritt.getX());
		linksoben.setY(linksoben.getY()+schritt.getY());
	}
	
	/**
	 * Box overlap test with inclusive edges, so boxes meeting only at an edge count as touching; x
	 * 0 with width 60 touches x 60.
	 */
	public boolean touches(MovableObject other) {
		if(this.linksoben.getX()+width>=other.getLinksOben().getX() &&
		   other.getLinksOben().getX()+other.getWidth()>=this.linksoben.getX() &&
		   this.linksoben.getY()+height>=other.getLinksOben().getY() &&
		   other.getLinksOben().getY()+other.getHeight()>=this.linksoben.getY() )
			return true;
		else return false;
	}

	public Vektor getSchritt() {
		return schritt;
	}

	/**
	 * Changes the shared schritt object in place rather than replacing it.
	 */
	public void setSchritt(int x,int y) {
		this.schritt.setX(x);
		this.schritt.setY(y);
	}
}
