/*
 * Tests the level manager and the game engine of each level. Every test builds a fresh Fenster on
 * the event thread and closes it afterwards. Because the body runs on that thread, no Swing timer
 * fires in between, so ticks happen only through takt or direct gameaction calls. Timed events are
 * reached by setting the GameTimer to a second read from the level's XML data and then calling
 * gameaction once.
 */
package eldaren.spiel.level;

import static eldaren.spiel.SpielHilfe.edt;
import static eldaren.spiel.SpielHilfe.schliessen;
import static eldaren.spiel.SpielHilfe.takt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import eldaren.spiel.explosionen.ExplosionDestroy;
import eldaren.spiel.explosionen.Schleifer;
import eldaren.spiel.gegner.Astroid;
import eldaren.spiel.gegner.GouldHattak1;
import eldaren.spiel.objekte.SpaceObject;
import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;
import eldaren.spiel.waffen.projektile.AbstractProjektil;
import eldaren.spiel.waffen.projektile.AntiMater;
import eldaren.spiel.waffen.projektile.DoubleLaserProjektil;
import eldaren.spiel.waffen.projektile.DroneProjektil;
import eldaren.spiel.waffen.projektile.Oricannon;
import eldaren.spiel.waffen.projektile.PlasmaMine;
import eldaren.spiel.waffen.projektile.RailGunProjektil;

class LevelTest {

	/**
	 * Created fresh in aufbauen for each test and closed in abbauen, both on the event thread.
	 */
	Fenster fenster;
	Levelmanager lm;

	@BeforeEach
	void aufbauen() throws Exception {
		edt(() -> {
			fenster = new Fenster();
			lm = fenster.getLevelmanager();
		});
	}

	@AfterEach
	void abbauen() throws Exception {
		edt(() -> schliessen(fenster));
	}

	/**
	 * Gathers every level the manager holds, including intro and gameover, and keeps only those
	 * whose engine timer is running. Tests compare the result with a single level to show that a
	 * switch stopped all the others.
	 */
	List<AbstractLevel> laufende() {
		List<AbstractLevel> alle = new LinkedList<AbstractLevel>(lm.levelList);
		alle.add(lm.intro);
		alle.add(lm.gameover);
		alle.removeIf(l -> !l.getGameengine().isRunning());
		return alle;
	}

	/**
	 * A Hattak at (100,100) without shield and with 1 health, already in the level: one hit kills it.
	 */
	static GouldHattak1 schwacherGegner(AbstractLevel level) {
		GouldHattak1 gegner = new GouldHattak1(level, new Vektor(100, 100), new Vektor(0, 0));
		gegner.setShield(0);
		gegner.setHealth(1);
		// The enemy goes straight into the live enemy list, not gegner_add, so the very next tick
		// already checks it for hits.
		level.getGegner_liste().add(gegner);
		return gegner;
	}

	@Test
	void spielLaeuftNachConfigDurchAlleLevel() throws Exception {
		edt(() -> {
			// the first switch from the intro leads to Level1
			lm.nextObject();
			assertInstanceOf(Level1.class, lm.getObject());
			lm.restart();
			AbstractLevel level1 = lm.getObject();
			// Setting the clock to the first spawn second of the first enemy kind makes one
			// gameaction queue that wave. Its size of 6 comes from the level data.
			fenster.getGameTimer().setTimer(level1.xmldata.getFightGegner1().get(0).get(), 0);
			level1.gameaction();
			assertEquals(6, level1.gegner_add.size());
			for (Class<?> naechstes : new Class<?>[] { Level2.class, Level3.class, Level4.class, GameEnd.class }) {
				AbstractLevel level = lm.getObject();
				// One second past the start of the level-end period is enough for gameaction to
				// switch to the next entry.
				fenster.getGameTimer().setTimer(level.xmldata.getLevelEnd().getStart() + 1, 0);
				level.gameaction();
				assertInstanceOf(naechstes, lm.getObject());
				assertEquals(List.of(lm.getObject()), laufende());
			}
			// GameEnd is the last entry and stays
			lm.nextObject();
			assertEquals(List.of(lm.levelList.get(4)), laufende());
		});
	}

	@Test
	void gegnerschussNimmtErstSchildDannLeben() throws Exception {
		edt(() -> {
			lm.restart();
			AbstractLevel level = lm.getObject();
			SpaceObject spieler = level.getSpieler();
			// The projectile starts on the player's corner with zero speed, so it hits in the
			// first tick and is removed.
			level.getGegner_projektil_liste().add(new AntiMater(fenster, spieler.getLinksOben().clone(), new Vektor(0, 0)));
			takt(level, 1);
			// With a 25-point hit, the shield falls from 200 to 175 and health stays untouched.
			assertEquals(175, spieler.getShield().get());
			assertEquals(100, spieler.getHealth().get());
			assertTrue(level.getGegner_projektil_liste().isEmpty());
			spieler.setShield(10);
			level.getGegner_projektil_liste().add(new AntiMater(fenster, spieler.getLinksOben().clone(), new Vektor(0, 0)));
			// With the shield at 10, the same 25-point hit takes 10 from the shield and the
			// remaining 15 from health, so 100 becomes 85.
			takt(level, 1);
			assertEquals(0, spieler.getShield().get());
			assertEquals(85, spieler.getHealth().get());
		});
	}

	@Test
	void abschussPunkteNachWaffe() throws Exception {
		edt(() -> {
			lm.restart();
			AbstractLevel level = lm.getObject();
			// Each projectile starts at (110,150) and moves upward into the enemy's box at
			// (100,100). The points for a kill differ per weapon: 900, 300, 450 and 180 in this
			// order.
			AbstractProjektil[] schuesse = { new DoubleLaserProjektil(fenster, new Vektor(110, 150), new Vektor(0, -10)),
					new DroneProjektil(fenster, new Vektor(110, 150), 13, 50, new Vektor(0, -8)),
					new RailGunProjektil(fenster, new Vektor(110, 150), 13, 50, new Vektor(0, -80)),
					new PlasmaMine(fenster, new Vektor(110, 150)) };
			int[] punkte = { 900, 300, 450, 180 };
			for (int i = 0; i < schuesse.length; i++) {
				GouldHattak1 gegner = schwacherGegner(level);
				level.addProjektil(schuesse[i]);
				int vorher = level.getSpieler().getPunkte().get();
				takt(level, 1);
				assertEquals(punkte[i], level.getSpieler().getPunkte().get() - vorher);
				assertFalse(level.getGegner_liste().contains(gegner));
				// Leftover projectiles are cleared so they cannot hit the next round's enemy.
				level.getSpieler_projektil_liste().clear();
			}
			assertTrue(level.getExplos_liste().stream().anyMatch(x -> x instanceof Schleifer));
			// both beams of the pair hit in one tick: one kill, scored once, the second beam flies on
			schwacherGegner(level);
			// Both beams come from the current weapon, which is the first one at start. Only one
			// enemy is present, so only one beam is used up.
			level.addProjektil(fenster.getWaffenmanager().getObject().getProjektil(new Vektor(100, 150)));
			level.addProjektil(fenster.getWaffenmanager().getObject().getProjektil2(new Vektor(100, 150)));
			int vorher = level.getSpieler().getPunkte().get();
			takt(level, 1);
			assertEquals(900, level.getSpieler().getPunkte().get() - vorher);
			assertEquals(1, level.getSpieler_projektil_liste().size());
		});
	}

	@Test
	void explosionVergehtNachIhrerLebensdauer() throws Exception {
		edt(() -> {
			lm.restart();
			AbstractLevel level = lm.getObject();
			schwacherGegner(level);
			level.addProjektil(new DoubleLaserProjektil(fenster, new Vektor(110, 150), new Vektor(0, -10)));
			takt(level, 1);
			assertInstanceOf(ExplosionDestroy.class, level.getExplos_liste().get(0));
			// 50 ticks, counted from the tick it came in
			takt(level, 48);
			assertEquals(1, level.getExplos_liste().size());
			takt(level, 1);
			assertTrue(level.getExplos_liste().isEmpty());
		});
	}

	@Test
	void rammenTrifftSpielerUndGegner() throws Exception {
		edt(() -> {
			lm.restart();
			AbstractLevel level = lm.getObject();
			SpaceObject spieler = level.getSpieler();
			// The asteroid sits on the player's own corner, so the two overlap in the first tick.
			// The assertions then show the effect on both sides: shield 200 to 199, points 0 to
			// -1, and the asteroid left with 40 health.
			Astroid astroid = new Astroid(level, spieler.getLinksOben().clone(), 100, 100, 200, new Vektor(0, 0));
			level.getGegner_liste().add(astroid);
			takt(level, 1);
			assertEquals(199, spieler.getShield().get());
			assertEquals(-1, spieler.getPunkte().get());
			assertEquals(40, astroid.getHealth().get());
			assertInstanceOf(Schleifer.class, level.getExplos_liste().get(0));
		});
	}

	@Test
	void astroidZerfaelltInZweiHaelften() throws Exception {
		edt(() -> {
			// Index 2 selects Level3. There, a destroyed 100-pixel asteroid splits into two
			// 75-pixel halves worth 100 points each.
			lm.setLevel(2);
			AbstractLevel level3 = lm.getObject();
			Astroid astroid = new Astroid(level3, new Vektor(100, 100), 100, 100, 200, new Vektor(0, 0));
			level3.getGegner_liste().add(astroid);
			level3.addProjektil(new DoubleLaserProjektil(fenster, new Vektor(110, 150), new Vektor(0, -10)));
			takt(level3, 1);
			assertEquals(2, level3.getGegner_liste().size());
			for (SpaceObject haelfte : level3.getGegner_liste()) {
				assertEquals(75, haelfte.getWidth());
				assertEquals(100, haelfte.getPunkte().get());
			}
		});
	}

	@Test
	void oricannonTeiltSichNach200Pixeln() throws Exception {
		edt(() -> {
			lm.setLevel(3);
			AbstractLevel level4 = lm.getObject();
			// The shot moves 10 pixels per tick. After 19 ticks it has covered 190 pixels and is
			// still whole. The 20th tick brings it to 200, where four projectiles replace it.
			Oricannon schuss = new Oricannon(fenster, new Vektor(0, 0), new Vektor(0, 10), true);
			level4.getGegner_projektil_liste().add(schuss);
			takt(level4, 19);
			assertEquals(List.of(schuss), level4.getGegner_projektil_liste());
			takt(level4, 1);
			assertEquals(4, level4.getGegner_projektil_liste().size());
			assertFalse(level4.getGegner_projektil_liste().contains(schuss));
		});
	}

	@Test
	void levelwechselLaesstNurEinLevelLaufen() throws Exception {
		edt(() -> {
			// After a level has been chosen, restart still leads to the first entry of levelList.
			// Zero health then makes a single tick switch to gameover.
			lm.setLevel(1);
			lm.restart();
			assertEquals(List.of(lm.levelList.get(0)), laufende());
			lm.getObject().getSpieler().setHealth(0);
			takt(lm.getObject(), 1);
			assertEquals(List.of(lm.gameover), laufende());
			lm.restart();
			assertEquals(List.of(lm.levelList.get(0)), laufende());
			lm.setLevel(2);
			assertEquals(List.of(lm.levelList.get(2)), laufende());
		});
	}

	@Test
	void level4HatNachNeustartWiederEinenBoss() throws Exception {
		edt(() -> {
			lm.setLevel(3);
			Level4 level4 = (Level4) lm.getObject();
			// One second past the start of event 10 runs the part of the level where the boss is
			// already gone, so boss is null.
			fenster.getGameTimer().setTimer(level4.xmldata.getEvent(10).getStart() + 1, 0);
			level4.gameaction();
			assertNull(level4.boss);
			lm.restart();
			// The same Level4 object is driven directly after restart. Reaching the boss second
			// must queue a boss again and turn bossmode on.
			fenster.getGameTimer().setTimer(level4.xmldata.getBosstime().get(), 0);
			level4.gameaction();
			assertNotNull(level4.gegner_add.get(0));
			assertTrue(level4.isBossmode());
		});
	}
}
