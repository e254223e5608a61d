/*
 * Applet entry point: field initializers build the game window and the player dialog, then the
 * constructor starts the game.
 */
package eldaren.spiel.system;

import javax.swing.JApplet;

import eldaren.spiel.system.menusystem.Dialog;

public class Applet extends JApplet {

	private static final long serialVersionUID = 2435077784366316280L;
	
public final Fenster spiel = new Fenster();
	
	public final Dialog dia = new Dialog(spiel);
	public Applet() {
		spiel.start();
	}
}
