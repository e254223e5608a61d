/*
 * Tests the menu dialogs: the start dialog passes the name and difficulty to the game, and the
 * help and about windows open from both the help menu and the function keys. Windows are found
 * through Window.getWindows() by exact class and disposed after each check.
 */
package eldaren.spiel.system.menusystem;

import static eldaren.spiel.SpielHilfe.edt;
import static eldaren.spiel.SpielHilfe.schliessen;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.junit.jupiter.api.Test;

import eldaren.spiel.objekte.Schwierigkeitsgrad;
import eldaren.spiel.system.Fenster;

class MenusystemTest {

	@Test
	void dialogUebernimmtNameUndSchwierigkeitsgrad() throws Exception {
		edt(() -> {
			Fenster fenster = new Fenster();
			Dialog dialog = new Dialog(fenster);
			dialog.name.setText("Jack");
			// Index 2 of the difficulty box must map to Schwierigkeitsgrad.Schwer when the button
			// is clicked, and the click must hide the dialog.
			dialog.schwierigkeitsgrad.setSelectedIndex(2);
			dialog.button.doClick();
			assertEquals("Jack", fenster.getSpieler().getName());
			assertEquals(Schwierigkeitsgrad.Schwer, fenster.getSchwierigkeitsgrad());
			assertFalse(dialog.isVisible());
			dialog.dispose();
			schliessen(fenster);
		});
	}

	/**
	 * The open window of that class shows the text; it is closed afterwards.
	 */
	static void pruefeFenster(Class<?> art, String text) {
		int offen = 0;
		for (Window w : Window.getWindows()) {
			// Only displayable windows count. A window disposed by an earlier check is skipped, so
			// repeated checks still expect exactly one.
			if (w.getClass() == art && w.isDisplayable()) {
				assertTrue(w.isVisible());
				// About windows are cast to Hilfe as well, so the text check uses the same
				// textfield for both classes.
				assertTrue(((Hilfe) w).textfield.getText().contains(text));
				w.dispose();
				offen++;
			}
		}
		assertEquals(1, offen);
	}

	static void taste(Fenster fenster, int code) {
		// The key press goes to every key listener of the window, as the window would deliver it.
		for (KeyListener k : fenster.getKeyListeners()) {
			k.keyPressed(new KeyEvent(fenster, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
		}
	}

	@Test
	void hilfeUndAboutZeigenIhrenText() throws Exception {
		edt(() -> {
			Fenster fenster = new Fenster();
			fenster.getMenu().getMenu(3).getItem(0).doClick();
			pruefeFenster(Hilfe.class, "F12");
			fenster.getMenu().getMenu(3).getItem(1).doClick();
			pruefeFenster(About.class, "Max Mustermann");
			// F1 must open the help window and F11 the about window, the same ones the menu items
			// open.
			taste(fenster, KeyEvent.VK_F1);
			pruefeFenster(Hilfe.class, "F12");
			taste(fenster, KeyEvent.VK_F11);
			pruefeFenster(About.class, "Max Mustermann");
			schliessen(fenster);
		});
	}
}
