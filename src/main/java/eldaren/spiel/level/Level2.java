/*
 * Runs the second chapter from level data entry 1. gameaction spawns waves and the boss at times
 * read from xmldata, levelpainter draws a timed title and a two-part comlink scene over the play
 * field, and shoot decides per enemy whether it fires on this call. All timing goes through the
 * window's game timer, which levelStart starts and levelStop stops, so spawns and scene frames
 * only move on while the level runs. The level hands over to the level manager once the end window
 * is open and gegner_add is empty.
 */
package eldaren.spiel.level;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

import eldaren.spiel.gegner.BaalMothership;
import eldaren.spiel.gegner.GouldHattak2;
import eldaren.spiel.gegner.GouldMothership2;
import eldaren.spiel.objekte.SpaceObject;
import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;
import eldaren.spiel.waffen.projektile.AntiMater;
import eldaren.spiel.waffen.projektile.LaserBlueProjektil;

public class Level2 extends AbstractLevel{
	private static final long serialVersionUID = 7676117720996194590L;

	protected Toolkit toolkit = Toolkit.getDefaultToolkit();
	protected Image pic;
	protected Image baal;
	protected Image textbox;
	protected ImageObserver obs;

	public Level2(Fenster fenster) {
		super(fenster);
		setBackground(Color.black);
		xmldata=fenster.getConfig().getLevelData().get(1);
		setPic("comlink.png");
		setBaal("baal.jpg");
		setTextBox("textbox.png");
	}
	/**
	 * Each of the three setters loads only while its field is null, so later calls keep the first
	 * image. To swap a picture the field must be nulled first, as levelpainter does for baal.
	 */
	public void setPic(String pic){
		if(this.pic==null)
		this.pic = toolkit.getImage(getClass().getClassLoader().getResource("eldaren/spiel/bilder/"+pic));
	}
	public void setBaal(String pic){
		if(baal==null)
		baal = toolkit.getImage(getClass().getClassLoader().getResource("eldaren/spiel/bilder/"+pic));
	}
	public void setTextBox(String pic){
		if(textbox==null)
		textbox = toolkit.getImage(getClass().getClassLoader().getResource("eldaren/spiel/bilder/"+pic));
	}
	@Override
	public void gameaction() {
		
		if (fenster.getGameTimer().timeTest(xmldata.getFightGegner1())) {
			for(int i = 0; i < 4;i++){
				// Java's % keeps the sign of nextInt(), so 0-(n%3) gives an x speed from -2 to 2
				// and 1+|n%2| a downward speed of 1 or 2 for each of the four ships spawned at
				// (300,-100).
				gegner_add.add(new GouldHattak2(this,new Vektor(300,-100),new Vektor(0-zahlengenerator.nextInt()%3,1+Math.abs(zahlengenerator.nextInt()%2))));
			}
		}
		if (fenster.getGameTimer().timeTest(xmldata.getFightGegner2())) {
			// The x speed 0-(n%2) lies in -1..1 and the y speed 1+|n%4| lies in 1..4.
			gegner_add.add(new GouldMothership2(this,new Vektor(300,-100),new Vektor(0-zahlengenerator.nextInt()%2,1+Math.abs(zahlengenerator.nextInt()%4))));
		}
		if (fenster.getGameTimer().timeTest(xmldata.getBosstime().get())) {
			// bossmode is raised as the boss spawns. Its x speed 4+(n%3) lies in 2..6 and its y
			// speed 4+|n%4| lies in 4..7.
			bossmode=true;
			gegner_add.add(new BaalMothership(this,new Vektor(300,-100),new Vektor(4+zahlengenerator.nextInt()%3,4+Math.abs(zahlengenerator.nextInt()%4))));
		}
		// Both the end window and an empty gegner_add are needed, and bossmode is lowered before
		// the manager swaps in the next level.
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getLevelEnd())&&gegner_add.size()==0) {
				bossmode=false;
				fenster.getLevelmanager().nextObject();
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
		// Later draws land on top of earlier ones, so the full-screen 805x605 picture from event 2
		// has to come before the text box and the message lines.
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(0))) {
			g.drawString("Chapter 2", 400, 200);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(1))) {
			g.drawString("Baals Elite Fleet", 400, 210);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(2))) {
			g.drawImage(pic, 0, 0,805,605, obs);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(3))) {
			g.drawImage(textbox,50, 200,170,250, obs);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(4))) {
			g.drawString("Incoming Message...", 55, 230);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(5))) {
			g.drawImage(baal,485, 10,130,135, obs);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(6))) {
			g.drawString("Baal: The Tau'ri", 55, 245);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(7))) {
			g.drawString("Baal: this is my territory ", 55, 260);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(8))) {
			g.drawString("Baal: and I will take great", 55, 275);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(9))) {
			g.drawString("Baal: pleasure in destroying", 55, 290);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(10))) {
			g.drawString("Baal: your ship", 55, 305);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(11))) {
			// Nulling baal first lets setBaal load the other portrait. This runs on every paint
			// inside the window, and event 12 switches the portrait back the same way.
			baal=null;
			setBaal("baal2.jpg");
			g.drawImage(baal,485, 10,130,135, obs);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(12))) {
			baal=null;
			setBaal("baal.jpg");
			g.drawImage(baal,620, 300,130,135, obs);
			g.drawImage(textbox,450, 300,170,250, obs);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(13))) {
			g.drawString("Incoming Message...", 455, 325);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(14))) {
			g.drawString("Baal: Now you", 455, 340);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(15))) {
			g.drawString("Baal: DIE!!!!!!!!!!!!", 455, 355);
		}
	}
	@Override
	public void shoot(SpaceObject x) {
		// One draw decides for a Hattak or a mothership, and only a multiple of 80 fires. Baal's
		// volley uses a second, separate draw.
		if (zahlengenerator.nextInt()%80==0) {
			if (x instanceof GouldHattak2) {
				gegner_projektil_liste.add(new LaserBlueProjektil(fenster,x.getLinksOben().clone(),new Vektor(0,6)));
			}
			if (x instanceof GouldMothership2) {
				gegner_projektil_liste.add(new AntiMater(fenster,x.getLinksOben().clone(),new Vektor(0,8)));
			}
		}
		if (zahlengenerator.nextInt()%50==0) {
			if (x instanceof BaalMothership) {
				// The eight AntiMater shots leave the same corner along both axes and both
				// diagonals, at 10 units per axis, forming a ring.
				gegner_projektil_liste.add(new AntiMater(fenster,x.getLinksOben().clone(),new Vektor(0,-10)));
				gegner_projektil_liste.add(new AntiMater(fenster,x.getLinksOben().clone(),new Vektor(-10,-10)));
				gegner_projektil_liste.add(new AntiMater(fenster,x.getLinksOben().clone(),new Vektor(-10,0)));
				gegner_projektil_liste.add(new AntiMater(fenster,x.getLinksOben().clone(),new Vektor(-10,10)));
				gegner_projektil_liste.add(new AntiMater(fenster,x.getLinksOben().clone(),new Vektor(10,-10)));
				gegner_projektil_liste.add(new AntiMater(fenster,x.getLinksOben().clone(),new Vektor(10,0)));
				gegner_projektil_liste.add(new AntiMater(fenster,x.getLinksOben().clone(),new Vektor(10,10)));
				gegner_projektil_liste.add(new AntiMater(fenster,x.getLinksOben().clone(),new Vektor(0,10)));
			}
		}
	}
}
