/*
 * Homing shot: on each move it picks the enemy nearest in x and steers 5 pixels toward it while
 * moving vertically by its velocity. In boss mode it skips steering and moves by its velocity on
 * both axes.
 */
package eldaren.spiel.waffen.projektile;

import java.awt.Graphics;
import java.awt.Graphics2D;

import eldaren.spiel.objekte.SpaceObject;
import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;

public class DroneProjektil extends AbstractProjektil{

	protected SpaceObject gegner;
	
	public DroneProjektil(Fenster fenster,Vektor lo, int width, int height, Vektor v) {
		super(fenster,lo, width, height, v);
		setPic("drone_proj.png");
		setPower(400);
		
	}
	
	/**
	 * Picks the enemy with the smallest horizontal distance under 1000 among those with y of 0 or
	 * more. If none qualifies, gegner keeps its previous value.
	 */
	public void gegnerAuswahl() {
		int abstand=1000;
		for(SpaceObject x:fenster.getLevelmanager().getObject().getGegnerList()) {
			
			if(Math.abs(linksoben.getX()-x.getLinksOben().getX())<abstand && x.getLinksOben().getY()>=0) {
				abstand=Math.abs(linksoben.getX()-x.getLinksOben().getX());
				gegner=x;
			}
		}
	}

	@Override
	public void paintMe(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
	 
		g2.drawImage(pic,getLinksOben().getX(),getLinksOben().getY(),getWidth(),getHeight(),obs);
	}
	
	@Override
	public void move() {
		gegnerAuswahl();
		
		linksoben.setY(linksoben.getY()+schritt.getY());
		
		if(fenster.getLevelmanager().getObject().isBossmode()) {
			linksoben.setX(linksoben.getX()+schritt.getX());
		}
		
		else {
			
			// gegner is null until some enemy qualifies; the catch then retries selection and
			// leaves x unchanged for this step.
			try {
				if(gegner.getLinksOben().getX()<getLinksOben().getX()) {
					linksoben.setX(linksoben.getX()-5);
				}
					
				if(gegner.getLinksOben().getX()>getLinksOben().getX()) {
					linksoben.setX(linksoben.getX()+5);
				}
			}
		
			catch (NullPointerException e) {
				gegnerAuswahl();
			}
		}
	}

}
