/*
 * Tests the game's start paths and its controls through the window's own menu items and listeners.
 * Spielklasse.main and the Applet must both leave a visible window with four menus, a running
 * intro and an open dialog. The other tests press menu items with doClick and feed mouse events
 * straight to the listeners. All of this runs on the event thread.
 */
package eldaren.spiel.system;

import static eldaren.spiel.SpielHilfe.edt;
import static eldaren.spiel.SpielHilfe.schliessen;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JMenu;

import org.junit.jupiter.api.Test;

import eldaren.spiel.level.AbstractLevel;
import eldaren.spiel.level.Intro;
import eldaren.spiel.level.Level1;
import eldaren.spiel.objekte.GameTimer;
import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.menusystem.Dialog;
import eldaren.spiel.waffen.DoubleLaser;
import eldaren.spiel.waffen.DroneGun;
import eldaren.spiel.waffen.MineThrower;
import eldaren.spiel.waffen.RailGun;
import eldaren.spiel.waffen.projektile.DoubleLaserProjektil;
import eldaren.spiel.waffen.projektile.DroneProjektil;
import eldaren.spiel.waffen.projektile.PlasmaMine;
import eldaren.spiel.waffen.projektile.RailGunProjektil;

class SpielTest {

	/**
	 * Tells whether the game timer runs.
	 */
	static class LaufTimer extends GameTimer {
		private static final long serialVersionUID = 1L;

		boolean laeuft() {
			// gametimer is reachable only from a subclass, so this test double exposes whether it
			// is running.
			return gametimer.isRunning();
		}
	}

	/**
	 * Checks the start state and then closes the window and the dialog, so no frame outlives the
	 * test.
	 */
	static void pruefeStart(Fenster spiel, Dialog dia) {
		assertTrue(spiel.isVisible());
		assertEquals(4, spiel.getMenu().getMenuCount());
		assertInstanceOf(Intro.class, spiel.getLevelmanager().getObject());
		assertTrue(spiel.getLevelmanager().getObject().getGameengine().isRunning());
		assertTrue(dia.isVisible());
		schliessen(spiel);
		dia.dispose();
	}

	@Test
	void spielklasseStartetMitIntroUndDialog() throws Exception {
		edt(() -> {
			// main stores the window and the dialog in static fields, which the check reads back.
			Spielklasse.main(new String[0]);
			pruefeStart(Spielklasse.spiel, Spielklasse.dia);
		});
	}

	@Test
	void appletStartetDasselbeSpiel() throws Exception {
		edt(() -> {
			Applet applet = new Applet();
			applet.init();
			applet.start();
			pruefeStart(applet.spiel, applet.dia);
		});
	}

	@Test
	void neuesSpielUeberMenu() throws Exception {
		edt(() -> {
			Fenster fenster = new Fenster();
			// Health, shield and points are changed first, so the new-game item (menu 0, item 0)
			// has something to reset: 100 health, 200 shield, 0 points, Level1 and a visible HUD.
			fenster.getSpieler().damage(250);
			fenster.getSpieler().setPunkte(500);
			fenster.getMenu().getMenu(0).getItem(0).doClick();
			assertInstanceOf(Level1.class, fenster.getLevelmanager().getObject());
			assertEquals(100, fenster.getSpieler().getHealth().get());
			assertEquals(200, fenster.getSpieler().getShield().get());
			assertEquals(0, fenster.getSpieler().getPunkte().get());
			assertTrue(fenster.getHud().visible);
			schliessen(fenster);
		});
	}

	@Test
	void mausSteuertFeuertUndWechseltWaffe() throws Exception {
		edt(() -> {
			Fenster fenster = new Fenster();
			fenster.getLevelmanager().restart();
			AbstractLevel level = fenster.getLevelmanager().getObject();
			// With the mouse at (100,80), the ship's top-left corner lands at (70,50), 30 pixels
			// less on each axis.
			fenster.getMouseMotionListeners()[0].mouseMoved(new MouseEvent(fenster, MouseEvent.MOUSE_MOVED, 0, 0, 100, 80, 0, false));
			assertEquals(70, fenster.getSpieler().getLinksOben().getX());
			assertEquals(50, fenster.getSpieler().getLinksOben().getY());
			// This is the order in which a right click cycles the weapons. After four switches the
			// cycle is back at DoubleLaser.
			Class<?>[][] folge = { { DoubleLaser.class, DoubleLaserProjektil.class }, { MineThrower.class, PlasmaMine.class },
					{ RailGun.class, RailGunProjektil.class }, { DroneGun.class, DroneProjektil.class } };
			for (Class<?>[] waffe : folge) {
				assertInstanceOf(waffe[0], fenster.getWaffenmanager().getObject());
				assertSame(fenster.getWaffenmanager().getObject(), fenster.getHud().waffe);
				level.getSpieler_projektil_liste().clear();
				klick(fenster, MouseEvent.BUTTON1);
				// A left click fires two projectiles with DoubleLaser and one with each other
				// weapon. The HUD must always hold the same weapon object as the manager.
				assertEquals(waffe[0] == DoubleLaser.class ? 2 : 1, level.getSpieler_projektil_liste().size());
				level.getSpieler_projektil_liste().forEach(p -> assertInstanceOf(waffe[1], p));
				klick(fenster, MouseEvent.BUTTON3);
			}
			assertInstanceOf(DoubleLaser.class, fenster.getHud().waffe);
			schliessen(fenster);
		});
	}

	static void klick(Fenster fenster, int taste) {
		// The button listener is called directly, with click count 1 and the given button.
		fenster.getMouseButtonListener().mousePressed(new MouseEvent(fenster, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 80, 1, false, taste));
	}

	@Test
	void pauseUndWeiter() throws Exception {
		edt(() -> {
			Fenster fenster = new Fenster();
			LaufTimer timer = new LaufTimer();
			// The test double replaces the window's timer before the level starts, so its running
			// state can be watched.
			fenster.setGameTimer(timer);
			fenster.getLevelmanager().restart();
			AbstractLevel level = fenster.getLevelmanager().getObject();
			JMenu spiel = fenster.getMenu().getMenu(0);
			// Item 2 pauses the game. The engine, the game timer and the frame timer stop, and the
			// mouse button listener is taken off the window.
			spiel.getItem(2).doClick();
			assertFalse(level.getGameengine().isRunning() || timer.laeuft() || fenster.getFrametimer().isRunning());
			assertFalse(Arrays.asList(fenster.getMouseListeners()).contains(fenster.getMouseButtonListener()));
			spiel.getItem(1).doClick();
			// Resuming twice must still leave exactly one registration of the button listener and
			// restart all three timers.
			spiel.getItem(1).doClick();
			assertTrue(level.getGameengine().isRunning() && timer.laeuft() && fenster.getFrametimer().isRunning());
			assertEquals(1, Arrays.stream(fenster.getMouseListeners()).filter(l -> l == fenster.getMouseButtonListener()).count());
			// leaving the window pauses, entering resumes
			fenster.getMouseButtonListener().mouseExited(new MouseEvent(fenster, MouseEvent.MOUSE_EXITED, 0, 0, 0, 0, 0, false));
			assertFalse(level.getGameengine().isRunning() || timer.laeuft());
			fenster.getMouseButtonListener().mouseEntered(new MouseEvent(fenster, MouseEvent.MOUSE_ENTERED, 0, 0, 0, 0, 0, false));
			assertTrue(level.getGameengine().isRunning() && timer.laeuft());
			schliessen(fenster);
		});
	}

	@Test
	void schwierigkeitsgradSkaliertSchuesse() throws Exception {
		edt(() -> {
			Fenster fenster = new Fenster();
			JMenu menu = fenster.getMenu().getMenu(1);
			// Difficulty items 0 to 2 must give a new DoubleLaserProjektil a power of 100, 50 and
			// 33.
			int[] staerke = { 100, 50, 33 };
			for (int i = 0; i < staerke.length; i++) {
				menu.getItem(i).doClick();
				assertEquals(staerke[i], new DoubleLaserProjektil(fenster, new Vektor(), new Vektor()).getPower());
			}
			schliessen(fenster);
		});
	}
}
