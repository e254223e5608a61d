/*
 * Menu bar for the game window with four menus: game control, difficulty, save/load and help. Each
 * item calls into the Fenster it was given. Pause and resume also detach and reattach the window's
 * mouse-button listener. A key listener on the same window provides function-key shortcuts: F1
 * help, F2 restart, F5 save, F9 load, F11 about and F12 quit.
 */
package eldaren.spiel.system.menusystem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import eldaren.spiel.objekte.Schwierigkeitsgrad;
import eldaren.spiel.system.Fenster;

public class Menu extends JMenuBar{

	private static final long serialVersionUID = -7210174648239811759L;
	protected Fenster fenster;
	
	protected JMenu spiel;
	protected JMenuItem spiel_starten;
	protected JMenuItem spiel_weiter;
	protected JMenuItem spiel_pause;
	protected JMenuItem spiel_beenden;
	
	protected JMenu hilfe;
	protected JMenuItem about;
	protected JMenuItem help;
	protected JMenu save_load;
	protected JMenuItem save;
	protected JMenuItem load;
	protected JMenu schwierigkeitsgrad;
	protected JMenuItem einfach;
	protected JMenuItem mittel;
	protected JMenuItem schwer;
	
	protected KeyAdapter keylistener;
	
	/**
	 * Menu is built inside Fenster's constructor, before the level manager and save handler exist.
	 * Every handler therefore fetches them from fenster when its event fires.
	 */
	public Menu(Fenster fenster){
		
		this.fenster = fenster;
		
		spiel = new JMenu("Spiel");
		spiel_starten = new JMenuItem("Neues Spiel starten(F2)");
		spiel_weiter = new JMenuItem("Spiel Weiter");
		spiel_pause = new JMenuItem("Spiel Pause");
		spiel_beenden = new JMenuItem("Spiel Beenden(F12)");
		spiel.add(spiel_starten);
		spiel.add(spiel_weiter);
		spiel.add(spiel_pause);
		spiel.add(spiel_beenden);
		
		hilfe = new JMenu("Hilfe");
		about = new JMenuItem("about");
		help = new JMenuItem("hilfe");
		hilfe.add(help);
		hilfe.add(about);
		
		save_load = new JMenu("Save/Load");
		save = new JMenuItem("Save(F5)");
		load = new JMenuItem("Load(F9)");
		save_load.add(save);
		save_load.add(load);
		
		schwierigkeitsgrad = new JMenu("Schwierigkeitsgrad");
		einfach = new JMenuItem("Einfach");
		mittel = new JMenuItem("Mittel");
		schwer = new JMenuItem("Schwer");
		schwierigkeitsgrad.add(einfach);
		schwierigkeitsgrad.add(mittel);
		schwierigkeitsgrad.add(schwer);
		
		add(spiel);
		add(schwierigkeitsgrad);
		add(save_load);
		add(hilfe);
		init_menu_events();
		init_key_events();
	}
	
	public void init_menu_events(){
		spiel_starten.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Starting a new game is left entirely to the level manager's restart.
				fenster.getLevelmanager().restart();
				
			}
		});
		
		spiel_weiter.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				fenster.start();
				// AWT keeps every added copy of a listener, so it is removed first and stays
				// registered once, however often Weiter is chosen.
				fenster.removeMouseListener(fenster.getMouseButtonListener());
				fenster.addMouseListener(fenster.getMouseButtonListener());
			}
		});
		
		spiel_pause.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				fenster.stop();
				// Removing the button listener also removes its mouseEntered handler. Moving the
				// pointer back into the window then does not restart the paused game, and clicks
				// do nothing.
				fenster.removeMouseListener(fenster.getMouseButtonListener());
			}
		});
		
		spiel_beenden.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				fenster.dispose();
				// Same shutdown as closing the window: dispose, then exit, ignoring any exception
				// from exit.
				try{System.exit(0);}catch(Exception e1){}
			}
		});
		
		save.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				fenster.getGameSave().speichern();
			}
		});
		
		load.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				fenster.getGameSave().laden();
			}
		});

		einfach.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The difficulty items only store the new value on the window; they neither
				// restart nor pause the game.
				fenster.setSchwierigkeitsgrad(Schwierigkeitsgrad.Leicht);
			}
		});
		
		mittel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				fenster.setSchwierigkeitsgrad(Schwierigkeitsgrad.Mittel);
			}
		});
		
		schwer.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				fenster.setSchwierigkeitsgrad(Schwierigkeitsgrad.Schwer);
			}
		});
		
		about.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new About();
			}
		});
		
		help.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new Hilfe();
			}
		});
	}
	
	public void init_key_events(){
		keylistener = new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Each key is tested with a separate if rather than else-if, but one press matches
				// at most one key code.
				if(e.getKeyCode() == KeyEvent.VK_F1){
					new Hilfe();
				}if(e.getKeyCode() == KeyEvent.VK_F2){
					fenster.getLevelmanager().restart();
				}if(e.getKeyCode() == KeyEvent.VK_F5){
					fenster.getGameSave().speichern();
				}if(e.getKeyCode() == KeyEvent.VK_F9){
					fenster.getGameSave().laden();
				}if(e.getKeyCode() == KeyEvent.VK_F11){
					new About();
				}if(e.getKeyCode() == KeyEvent.VK_F12){
					fenster.dispose();
					try{System.exit(0);}catch(Exception e1){}
				}
			}
		};
		// The listener is on the frame, so the shortcuts work only while the frame has keyboard
		// focus. While the Dialog window has focus, they do nothing.
		fenster.addKeyListener(keylistener);
	}
}
