/*
 * Blue laser shot of 7 by 50 with base power 10, moving by the given velocity; after setPower's
 * division this is 5 on Mittel and 3 on Schwer.
 */
package eldaren.spiel.waffen.projektile;

import java.awt.Graphics;
import java.awt.Graphics2D;

import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;

public class LaserBlueProjektil extends AbstractProjektil{

	public LaserBlueProjektil(Fenster fenster,Vektor lo, Vektor v) {
		super(fenster,lo, 7, 50, v);
		setPic("laser_blau.png");
		setPower(10);
	}

	@Override
	public void paintMe(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
	 	
		g2.drawImage(pic,getLinksOben().getX(),getLinksOben().getY(),getWidth(),getHeight(),obs);
	}
}
