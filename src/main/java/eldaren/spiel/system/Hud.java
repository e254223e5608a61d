/*
 * Heads-up bar drawn at fixed pixel positions around y 560 to 600, showing health, shield, the
 * current weapon, points, the player's name and elapsed seconds. The counters are read through the
 * player's RefInt objects on every paint. The weapon is swapped through setWaffe when the player
 * switches.
 */
package eldaren.spiel.system;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

import eldaren.spiel.objekte.GameTimer;
import eldaren.spiel.objekte.RefInt;
import eldaren.spiel.objekte.StaticObject;
import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.spieler.AbstractSpieler;
import eldaren.spiel.waffen.AbstractWaffe;

public class Hud extends StaticObject{

	protected final Toolkit toolkit = Toolkit.getDefaultToolkit();
	//HUD Leiste
	protected Image leistenbild;
	//PunkteBalken
	protected Image punktebild;
	protected ImageObserver imgobserve;
	protected boolean visible = false;
	protected RefInt health;
	protected RefInt shield;
	protected AbstractWaffe waffe = null;
	protected RefInt punkte;
	protected GameTimer gametimer;
	protected AbstractSpieler spieler = null;
	
	
	public Hud(AbstractSpieler spieler, AbstractWaffe waffe, GameTimer gametimer){
		// Placed at (0,0) with size 200×40. The same width and height are used to scale both
		// images in paintMe.
		super(new Vektor(0,0),200,40);
		this.spieler = spieler;
		health = spieler.getHealth();
		shield = spieler.getShield();
		punkte = spieler.getPunkte();
		this.gametimer = gametimer;
		this.waffe = waffe;
		if(leistenbild == null){
			// Toolkit.getImage returns at once and loads the classpath image lazily.
			leistenbild = toolkit.getImage(getClass().getClassLoader().getResource("eldaren/spiel/bilder/hud1.png"));
		}if(punktebild == null){
			punktebild = toolkit.getImage(getClass().getClassLoader().getResource("eldaren/spiel/bilder/ptsbox.png"));
		}
	}
	
	@Override
	public void paintMe(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		// Nothing is drawn until setVisible(true). This flag belongs to the Hud itself and is not
		// component visibility.
		if(visible){
			g2.drawImage(leistenbild, 0, 560, getWidth(), getHeight(),imgobserve);
			g2.setColor(Color.white);
			g2.drawString(""+health.get(), 10, 585);
			g2.drawString(""+shield.get(), 140, 585);
			waffe.paintMe(g2);
			g2.drawImage(punktebild, 310, 560, getWidth(), getHeight(),imgobserve);
			g2.drawString(""+punkte.get(), 400, 585);
			// The name moves one pixel left per character: a six-letter name starts at x 384.
			g2.drawString(spieler.getName(), 390-spieler.getName().length(), 600);
			g2.drawString(""+gametimer.getSeconds(),412 , 10);
		}
	}
	public void setVisible(boolean vi){
		visible = vi;
	}
	public void setWaffe(AbstractWaffe waffe){
		this.waffe = waffe;
	}
}
