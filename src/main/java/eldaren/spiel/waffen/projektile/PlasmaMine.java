/*
 * Mine of 30 by 30 with zero velocity, so it stays where it is placed; base power 500 drops to 250
 * on Mittel and 166 on Schwer.
 */
package eldaren.spiel.waffen.projektile;

import java.awt.Graphics;
import java.awt.Graphics2D;

import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;

public class PlasmaMine extends AbstractProjektil {

	public PlasmaMine(Fenster fenster,Vektor lo) {
		super(fenster,lo, 30, 30, new Vektor(0,0));
		setPic("plamine.png");
		setPower(500);
		
	}

	@Override
	public void paintMe(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
	 	g2.drawImage(pic,getLinksOben().getX(),getLinksOben().getY(),getWidth(),getHeight(),obs);
	}
	
	
}
