/*
 * Fireball shot of 50 by 50 with base power 25, moving by the caller's velocity; setPower leaves
 * 12 on Mittel and 8 on Schwer.
 */
package eldaren.spiel.waffen.projektile;

import java.awt.Graphics;
import java.awt.Graphics2D;

import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;

public class AntiMater extends AbstractProjektil{
	
	public AntiMater(Fenster fenster,Vektor linksoben,Vektor v) {
		super(fenster,linksoben, 50, 50, v);
		setPic("fireball.png");
		setPower(25);
	}

	@Override
	public void paintMe(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
	 	
		g2.drawImage(pic,getLinksOben().getX(),getLinksOben().getY(),getWidth(),getHeight(),obs);
	}



}
