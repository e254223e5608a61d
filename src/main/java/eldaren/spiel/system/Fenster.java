/*
 * Main game window: the constructor wires up the menu, config, input listeners, player, weapons,
 * save handler, HUD and level manager, then adds the current level as content and shows the frame.
 * A Swing timer with a one-millisecond delay repaints while the game runs. start() and stop()
 * switch that timer and the current level together, and the mouse listener calls them when the
 * pointer enters or leaves the window. Mouse motion moves the player, a left click adds
 * projectiles to the level, and a right click cycles weapons.
 */
package eldaren.spiel.system;

import java.awt.Color;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.Serializable;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.Timer;
import javax.xml.parsers.ParserConfigurationException;

import name.panitz.java.ws0607.Game;

import org.xml.sax.SAXException;

import eldaren.spiel.XmlIO.GameSaveClass;
import eldaren.spiel.XmlIO.ReadXml;
import eldaren.spiel.level.Levelmanager;
import eldaren.spiel.objekte.GameTimer;
import eldaren.spiel.objekte.Schwierigkeitsgrad;
import eldaren.spiel.spieler.AbstractSpieler;
import eldaren.spiel.spieler.Odyssey;
import eldaren.spiel.system.menusystem.Menu;
import eldaren.spiel.waffen.Waffenmanager;

public class Fenster extends JFrame implements Game, Serializable{

	private static final long serialVersionUID = 5564935690080007190L;
	
	protected Levelmanager levelmanager;
	protected AbstractSpieler spieler;
	protected Waffenmanager waffenmanager; 
	protected Hud hud_leiste;
	protected WindowAdapter winlistener;
	protected MouseMotionListener mouselistener;
	protected MouseListener mousebuttonlistener;
	protected Schwierigkeitsgrad schwierigkeitsgrad;
	protected Timer frametimer;
	protected ReadXml config;
	protected GameSaveClass gamesave;
	protected JMenuBar menu;
	/**
	 * Created at field initialization so it exists when hud_init passes it to the Hud.
	 * setGameTimer replaces only this field, not the reference the Hud already holds.
	 */
	protected GameTimer gametimer = new GameTimer();
	
	public Fenster (){
		super("Stargate -THE-GAME-");
		
		// The menu is built before levelmanager and gamesave are assigned, so its handlers must
		// look those up through the getters at event time.
		menu = new Menu(this);
		setJMenuBar(menu);
		
		init_xml_data();
		init_window_listener();
		init_mouse_listener();
		init_mouse_button_listener();
		
		spieler = new Odyssey(this);
		waffenmanager = new Waffenmanager(this);
		gamesave = new GameSaveClass(this);
		// The HUD needs spieler and the current weapon, so it must come after both. The level
		// manager then receives the finished HUD.
		hud_init();
		schwierigkeitsgrad = Schwierigkeitsgrad.Leicht;

		levelmanager = new Levelmanager(this,hud_leiste, spieler);
		levelmanager.buildObjects();
		add(levelmanager.getObject());
		// start() uses frametimer, which stays null until this call.
		frameTimerInit();
		
		setBackground(Color.black);
		pack();
		setVisible(true);
		setResizable(true);
	}
	
	public void init_window_listener(){
		winlistener = new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent eg) {
				dispose();
				// Any exception thrown by exit, such as a SecurityException where exiting is not
				// permitted, is ignored after the window is disposed.
				try{System.exit(0);}catch(Exception e){}
			}
		};
		addWindowListener(winlistener);
	}
	
	public void init_mouse_listener(){
		mouselistener = new MouseMotionListener() {
			@Override
			public void mouseMoved(MouseEvent e) {
				// Centers the player on the pointer: with a player 40 wide and the pointer at x
				// 100, the left edge goes to 80. Dragging does the same, so the player keeps
				// following while a button is held.
				spieler.setLinksOben(e.getX()-spieler.getWidth()/2, e.getY()-spieler.getHeight()/2);
			}
			@Override
			public void mouseDragged(MouseEvent e) {
				spieler.setLinksOben(e.getX()-spieler.getWidth()/2, e.getY()-spieler.getHeight()/2);
			}
		};
		addMouseMotionListener(mouselistener);
	}
	
	public void init_mouse_button_listener(){
		mousebuttonlistener = new MouseListener() {
			@Override
			public void mouseClicked(MouseEvent e) {}
			@Override
			public void mouseEntered(MouseEvent e) {
				// The game runs only while the pointer is inside the frame. Entering hides the
				// cursor and starts the timer and level; leaving shows the cursor and stops both.
				setCursorVisible(false);
				start();
			}
			@Override
			public void mouseExited(MouseEvent e) {
				setCursorVisible(true);
				stop();
			}
			@Override
			public void mousePressed(MouseEvent e) {
				// The left button adds the weapon's first projectile at the player's top-left
				// corner, plus a second one when the weapon returns a non-null second projectile.
				if(e.getButton() == MouseEvent.BUTTON1){
					levelmanager.getObject().addProjektil(waffenmanager.getObject().getProjektil(spieler.getLinksOben()));
					if(waffenmanager.getObject().getProjektil2(spieler.getLinksOben()) != null){
						levelmanager.getObject().addProjektil(waffenmanager.getObject().getProjektil2(spieler.getLinksOben()));
					}
				}
				// The right button moves to the next weapon and hands it to the HUD, which
				// otherwise keeps drawing the weapon it was given.
				if(e.getButton() == MouseEvent.BUTTON3){
					waffenmanager.nextObject();
					hud_leiste.setWaffe(waffenmanager.getObject());
				}
			}
			@Override
			public void mouseReleased(MouseEvent e) {}
		};
		addMouseListener(mousebuttonlistener);
	}
	
	public void frameTimerInit(){
		// Each tick only requests a repaint. A Swing Timer is created stopped, so it runs only
		// between start() and stop().
		frametimer = new Timer(1, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				repaint();
			}
		});
	}
	
	public void hud_init(){
		hud_leiste	= new Hud(spieler, waffenmanager.getObject(),gametimer);
	}
	
	public void start(){
		frametimer.start();
		levelmanager.getObject().levelStart();
	}
	
	public void stop(){
		frametimer.stop();
		levelmanager.getObject().levelStop();
	}
	
	public void init_xml_data(){
		try {
			// If anything fails, the error is printed and config stays null, so getConfig can
			// return null.
			config = new ReadXml("config.xml");
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setCursorVisible(boolean v) {
	    if (!v) {
	        // A 1×1 image that has never been drawn on is fully transparent, which gives an
	        // invisible cursor.
	        setCursor(Toolkit.getDefaultToolkit().createCustomCursor(
	            new BufferedImage(1,1,BufferedImage.TYPE_4BYTE_ABGR), new Point(0,0),
	            "NOCURSOR"));
	    } else {
	        // null returns the frame to the default cursor.
	        setCursor(null);
	    }
	}

	public Waffenmanager getWaffenmanager(){
		return waffenmanager;
	}
	public Levelmanager getLevelmanager(){
		return levelmanager;
	}
	public Schwierigkeitsgrad getSchwierigkeitsgrad(){
		return schwierigkeitsgrad;
	}
	public AbstractSpieler getSpieler(){
		return spieler;
	}
	public Hud getHud(){
		return hud_leiste;
	}
	public GameSaveClass getGameSave(){
		return gamesave;
	}
	public MouseListener getMouseButtonListener(){
		return mousebuttonlistener;
	}
	public Timer getFrametimer(){
		return frametimer;
	}
	public ReadXml getConfig(){
		return config;
	}
	public JMenuBar getMenu(){
		return menu;
	}
	public GameTimer getGameTimer(){
		return gametimer;
	}
	public void setSchwierigkeitsgrad(Schwierigkeitsgrad s){
		schwierigkeitsgrad = s;
	}
	public void setGameTimer(GameTimer g){
		gametimer = g;
	}
}
