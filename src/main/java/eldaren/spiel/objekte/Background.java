/*
 * Scrolling star field: 500 random points drawn as 2-pixel white dots relative to linksoben. Each
 * move pushes linksoben down 2 pixels, and after 250 moves (moveline above 499) the y offset snaps
 * back to 0, so the pattern repeats in a loop.
 */
package eldaren.spiel.objekte;

import java.awt.Color;
import java.awt.Graphics;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class Background extends MovableObject {	
	protected int moveline = 0;
	
	protected List<Vektor> coordinates;
	
	protected boolean visible = true;
	
	public Background() {
		super(new Vektor(0,0),800,600,new Vektor(0,1));
		coordinates = new LinkedList<Vektor>();
		fillCoordinates();
	}
	
	public void fillCoordinates() {
		Random zahl = new Random();
		for(int i = 0;i<500;i++) {
			// Java's % keeps the sign, so x falls in -799..799 and y in -1599..599.
			coordinates.add(new Vektor((zahl.nextInt()%800),(-500+(zahl.nextInt()%1100))));
		}
	}

	@Override
	public void move() {
		linksoben.add(0,2);
		moveline+=2;
		overLineTest();
	}

	public void setVisible(boolean v) {
		visible=v;
	}
	public void overLineTest() {
		if(moveline>499) {
			linksoben.setY(0);
			moveline = 0;
		}
	}
	@Override
	public void paintMe(Graphics g) {
		if(this.visible) {
			g.setColor( Color.WHITE);
			for(Vektor x : coordinates) {
				g.fillOval(linksoben.getX()+ x.getX(), linksoben.getY()+ x.getY(),2,2);
			}
		}
	}

}
