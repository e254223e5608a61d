/*
 * Laser shot of 7 by 50 with base power 100, moving by the given velocity and drawn at its own
 * size; DoubleLaser creates two per shot.
 */
package eldaren.spiel.waffen.projektile;

import java.awt.Graphics;
import java.awt.Graphics2D;

import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;

public class DoubleLaserProjektil extends AbstractProjektil{

	public DoubleLaserProjektil(Fenster fenster,Vektor lo, Vektor v) {
		super(fenster,lo, 7, 50, v);
		setPic("laser_proj.jpg");
		setPower(100);
	}

	@Override
	public void paintMe(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
	 	
		g2.drawImage(pic,getLinksOben().getX(),getLinksOben().getY(),getWidth(),getHeight(),obs);
	}
}
