/*
 * Rail gun shot with base power 100 that reuses the laser image. paintMe draws it 3 pixels wide
 * with a fixed height of -400, regardless of getWidth and getHeight.
 */
package eldaren.spiel.waffen.projektile;

import java.awt.Graphics;
import java.awt.Graphics2D;

import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;

public class RailGunProjektil extends AbstractProjektil{
	
	public RailGunProjektil(Fenster fenster,Vektor lo, int width, int height, Vektor v) {
		super(fenster,lo, width, height, v);
		setPic("laser_proj.jpg");
		setPower(100);
	}

	@Override
	public void paintMe(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
	 	
		g2.drawImage(pic,getLinksOben().getX(),getLinksOben().getY(),3,-400,obs);
	}
}
