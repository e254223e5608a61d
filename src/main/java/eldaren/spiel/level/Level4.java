/*
 * Runs the Ori chapter from level data entry 3. Cruisers and a satellite spawn at configured
 * times, and a boss built ahead of time is added at bosstime. The level ends only after the end
 * window opens and boss has been set to null. The boss reference links the spawn step, the end
 * check and clear(), which builds a new boss so a repeated level has one again. levelpainter shows
 * a timed comlink message, and shoot lets each enemy type fire.
 */
package eldaren.spiel.level;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

import eldaren.spiel.gegner.OriBattleStar;
import eldaren.spiel.gegner.OriCruiser;
import eldaren.spiel.gegner.OriSatellit;
import eldaren.spiel.objekte.SpaceObject;
import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;
import eldaren.spiel.waffen.projektile.LaserBlueProjektil;
import eldaren.spiel.waffen.projektile.Oricannon;

public class Level4 extends AbstractLevel{
	private static final long serialVersionUID = 7122333724870992323L;
	protected Toolkit toolkit = Toolkit.getDefaultToolkit();
	protected Image pic;
	protected Image textbox;
	/**
	 * Built in the constructor and again by clear(), added at bosstime. Set to null later to mark
	 * the boss as gone.
	 */
	protected OriBattleStar boss = null;
	protected ImageObserver obs;

	public Level4(Fenster fenster) {
		super(fenster);
		setBackground(Color.black);
		xmldata=fenster.getConfig().getLevelData().get(3);
		setPic("comlink2.png");
		setTextBox("textbox.png");
		// The boss starts at (200,-500), well above the spawn height of the others, with a
		// straight downward speed 4+|n%4| of 4..7.
		boss=new OriBattleStar(this,new Vektor(200,-500),new Vektor(0,4+Math.abs(zahlengenerator.nextInt()%4)));
	}
	public void setPic(String pic){
		if(this.pic==null)
		this.pic = toolkit.getImage(getClass().getClassLoader().getResource("eldaren/spiel/bilder/"+pic));
	}
	/**
	 * A cleared level gets a fresh boss for the next pass.
	 */
	@Override
	public void clear() {
		super.clear();
		boss=new OriBattleStar(this,new Vektor(200,-500),new Vektor(0,4+Math.abs(zahlengenerator.nextInt()%4)));
	}
	public void setTextBox(String pic){
		if(textbox==null)
		textbox = toolkit.getImage(getClass().getClassLoader().getResource("eldaren/spiel/bilder/"+pic));
	}
	@Override
	public void gameaction() {
		
		if (fenster.getGameTimer().timeTest(xmldata.getFightGegner1())) {
			for(int i = 0; i < 4;i++){
				// The y speed 1+|n%1| is always 1, since n%1 is 0. The x speed 1+(n%3) lies in
				// -1..3.
				gegner_add.add(new OriCruiser(this,new Vektor(300,-100),new Vektor(1+zahlengenerator.nextInt()%3,1+Math.abs(zahlengenerator.nextInt()%1))));
			}
		}
		if (fenster.getGameTimer().timeTest(xmldata.getFightGegner2())) {
			// The x speed 1+(n%5) lies in -3..5 and the y speed in 1..2.
			gegner_add.add(new OriSatellit(this,new Vektor(300,-100),new Vektor(1+zahlengenerator.nextInt()%5,1+Math.abs(zahlengenerator.nextInt()%2))));
		}
		// During the event 10 window, once gegner_add no longer holds the boss, the reference is
		// dropped. This is the condition the end check waits for.
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(10))&&!gegner_add.contains(boss)) {
			boss=null;
		}
		if (fenster.getGameTimer().timeTest(xmldata.getBosstime().get())) {
				bossmode=true;
				gegner_add.add(boss);
		}
		// The end here depends on boss being null, not on an empty gegner_add.
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getLevelEnd())&&boss==null) {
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
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(0))) {
			g.drawString("Chapter 4", 400, 200);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(1))) {
			g.drawString("Ori Attack", 400, 210);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(2))) {
			// The full-screen picture goes first so the text box and the lines drawn later sit on
			// top of it.
			g.drawImage(pic, 0, 0,805,605, obs);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(3))) {
			g.drawImage(textbox,510, 300,200,250, obs);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(4))) {
			g.drawString("incoming message..", 516, 328);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(5))) {
			g.drawString("Ori: And those who are", 516, 343);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(6))) {
			g.drawString("Ori: pridefull and refuse", 516, 358);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(7))) {
			g.drawString("Ori: to bough down ", 516, 373);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(8))) {
			g.drawString("Ori: shall be laid low ", 516, 388);
		}
		if (fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(9))) {
			g.drawString("Ori: and made into dust", 516, 403);
		}
	}
	@Override
	public void shoot(SpaceObject x) {
		// Cruisers and satellites share one draw, and a multiple of 80 fires.
		if (zahlengenerator.nextInt()%80==0) {
			if (x instanceof OriCruiser) {
				gegner_projektil_liste.add(new LaserBlueProjektil(fenster,x.getLinksOben().clone(),new Vektor(0,10)));
			}
			if (x instanceof OriSatellit) {
				gegner_projektil_liste.add(new Oricannon(fenster,x.getLinksOben().clone(),new Vektor(0,10),false));
			}
		}
		if (x instanceof OriBattleStar) {
			if(zahlengenerator.nextInt()%40==0){
				// Two independent draws mean the boss fires 0, 1 or 2 shots per call. Each shot
				// leaves the middle of its bottom edge, angled down-left (-8,10) or down-right
				// (8,10).
				gegner_projektil_liste.add(new Oricannon(fenster,x.getLinksOben().clone().add(x.getWidth()/2,x.getHeight()),new Vektor(-8,10),true));
			}if(zahlengenerator.nextInt()%40==0){
				gegner_projektil_liste.add(new Oricannon(fenster,x.getLinksOben().clone().add(x.getWidth()/2,x.getHeight()),new Vektor(8,10),true));
			}
		}
	}
}
