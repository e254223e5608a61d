/*
 * Runs the asteroid chapter from level data entry 2. Two large asteroids and then a row of four
 * darts spawn at configured times, and split turns destroyed large asteroids into smaller ones.
 * The level moves on once the end window opens, without waiting for enemies to be cleared.
 */
package eldaren.spiel.level;

import java.awt.Graphics2D;

import eldaren.spiel.gegner.Astroid;
import eldaren.spiel.gegner.WraithDart;
import eldaren.spiel.objekte.SpaceObject;
import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;
import eldaren.spiel.waffen.projektile.WrathBeam;

public class Level3 extends AbstractLevel{
	private static final long serialVersionUID = 6258650805345758309L;
	
	public Level3(Fenster fenster) {
		super(fenster);
		xmldata=fenster.getConfig().getLevelData().get(2);
	}
	@Override
	public void gameaction() {
		if (fenster.getGameTimer().timeTest(xmldata.getFightGegner1())) {
			// Both asteroids are 100x100, with 200 as the value that split later halves. The x
			// speed 1+(n%3) lies in -1..3 and the y speed in 1..2.
			gegner_add.add(new Astroid(this,new Vektor(200,-100),100,100,200,new Vektor(1+zahlengenerator.nextInt()%3,1+Math.abs(zahlengenerator.nextInt()%2))));
			gegner_add.add(new Astroid(this,new Vektor(500,-100),100,100,200,new Vektor(1+zahlengenerator.nextInt()%3,1+Math.abs(zahlengenerator.nextInt()%2))));
		}
		if (fenster.getGameTimer().timeTest(xmldata.getFightGegner2())) {
			gegner_add.add(new WraithDart(this,new Vektor(150,-100),new Vektor(0,3)));
			gegner_add.add(new WraithDart(this,new Vektor(300,-100),new Vektor(0,3)));
			gegner_add.add(new WraithDart(this,new Vektor(450,-100),new Vektor(0,3)));
			gegner_add.add(new WraithDart(this,new Vektor(650,-100),new Vektor(0,3)));
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getLevelEnd())) {
				fenster.getLevelmanager().nextObject();
		}
	}
	// a destroyed large asteroid breaks into two smaller ones worth half the points
	@Override
	public void split(SpaceObject x) {
		// Only a health of exactly 0 splits. Sizes run 100 to 75 to 56 (integer 75*3/4) to 42, and
		// 42 is not over 50, so one full asteroid yields three generations worth 200, 100, 50 and
		// 25 points.
		if (x instanceof Astroid&&x.getHealth().get()==0) {
			if (x.getWidth()>50) {
				// Both halves start at the parent's corner. The x speed -1-(n%3) lies in -3..1.
				gegner_add.add(new Astroid(this,x.getLinksOben().clone(),x.getWidth()*3/4,x.getHeight()*3/4,x.getPunkte().get()/2,new Vektor(-1-zahlengenerator.nextInt()%3,1+Math.abs(zahlengenerator.nextInt()%2))));
				gegner_add.add(new Astroid(this,x.getLinksOben().clone(),x.getWidth()*3/4,x.getHeight()*3/4,x.getPunkte().get()/2,new Vektor(-1-zahlengenerator.nextInt()%3,1+Math.abs(zahlengenerator.nextInt()%2))));
			}
		}
	}
	@Override
	public void levelStart() {
		fenster.getHud().setVisible(true);
		background.setVisible(true);
		gameengine.start();
		fenster.getGameTimer().start();
	}
	@Override
	public void levelStop() {
		fenster.getHud().setVisible(false);
		gameengine.stop();
		fenster.getGameTimer().stop();
	}
	@Override
	public void levelpainter(Graphics2D g) {
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(0))) {
			g.drawString("Chapter 3", 400, 200);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(1))) {
			g.drawString("Asteroid Field", 400, 210);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(2))) {
			g.drawString("Well Done", 400, 210);
		}
	}
	@Override
	public void shoot(SpaceObject x) {
		// The type test comes first, so other objects draw no random number. A dart fires when the
		// draw is a multiple of 40, from the middle of its top edge, straight down at 10.
		if (x instanceof WraithDart&&zahlengenerator.nextInt()%40==0) {
			gegner_projektil_liste.add(new WrathBeam(fenster, x.getLinksOben().clone().add(x.getWidth()/2, 0),new Vektor(0,10)));
		}
	}
}
