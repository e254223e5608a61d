/*
 * Splitting shot of base power 35 that moves by its velocity. Once it is 200 pixels below its
 * start, a splittable one queues four non-splitting shots at its position, with velocities (0,-3),
 * (-3,-3), (0,3) and (3,3). It then queues itself on the level's removal list.
 */
package eldaren.spiel.waffen.projektile;

import java.awt.Graphics;
import java.awt.Graphics2D;

import eldaren.spiel.objekte.RefInt;
import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;

public class Oricannon extends AbstractProjektil{
	protected boolean teilbar;
	/**
	 * Start y, kept to measure the 200-pixel distance.
	 */
	protected RefInt oldpos;
	public Oricannon(Fenster fenster,Vektor linksoben,Vektor v,boolean teilbar) {
		super(fenster,linksoben, 40, 40, v);
		setPic("ori.png");
		setPower(35);
		oldpos=new RefInt(linksoben.getY());
		this.teilbar=teilbar;
	}

	@Override
	public void move() {
		super.move();
		// Example: a shot started at y 100 splits on the first move that reaches y 300 or more.
		// The new shots have teilbar false, so they never split.
		if(this.linksoben.getY()>=this.oldpos.get()+200 && this.teilbar) {
			this.fenster.getLevelmanager().getObject().getGegner_projektil_add().add(new Oricannon(fenster,this.linksoben.clone(),new Vektor(0,-3),false));
			this.fenster.getLevelmanager().getObject().getGegner_projektil_add().add(new Oricannon(fenster,this.linksoben.clone(),new Vektor(-3,-3),false));
			this.fenster.getLevelmanager().getObject().getGegner_projektil_add().add(new Oricannon(fenster,this.linksoben.clone(),new Vektor(0,3),false));
			this.fenster.getLevelmanager().getObject().getGegner_projektil_add().add(new Oricannon(fenster,this.linksoben.clone(),new Vektor(3,3),false));
			this.fenster.getLevelmanager().getObject().getGegner_projektil_löschen().add(this);
		}
	}

	@Override
	public void paintMe(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
	 	
		// Drawn at a fixed 30 by 100 rather than its 40 by 40 size.
		g2.drawImage(pic,getLinksOben().getX(),getLinksOben().getY(),30,100,obs);
	}
}
