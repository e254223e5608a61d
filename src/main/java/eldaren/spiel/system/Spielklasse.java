/*
 * Desktop entry point: static initialization builds the window and the player dialog, then main
 * starts the game.
 */
package eldaren.spiel.system;

import eldaren.spiel.system.menusystem.Dialog;

public class Spielklasse{
	
	public final static Fenster spiel = new Fenster();
	
	public final static Dialog dia = new Dialog(spiel);
	
	public static void main(String[] argv){
		spiel.start();
	}
}
