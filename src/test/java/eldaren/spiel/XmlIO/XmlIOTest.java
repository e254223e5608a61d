/*
 * Tests the XML layer: reading a broken level resource, a full save and load round trip, and a
 * load without a save file. The Fenster tests run on the event thread through edt(). Each one
 * redirects the save file into a fresh temporary folder, so the working directory is never
 * written.
 */
package eldaren.spiel.XmlIO;

import static eldaren.spiel.SpielHilfe.edt;
import static eldaren.spiel.SpielHilfe.schliessen;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.SAXException;

import eldaren.spiel.level.AbstractLevel;
import eldaren.spiel.level.Level3;
import eldaren.spiel.objekte.Schwierigkeitsgrad;
import eldaren.spiel.spieler.AbstractSpieler;
import eldaren.spiel.system.Fenster;

class XmlIOTest {

	@TempDir
	File ordner;

	@Test
	void kaputteDateiEndetInSAXException() {
		// The resource is expected to be malformed, so the parser's SAXException must come out of
		// the constructor.
		assertThrows(SAXException.class, () -> new ReadXml("kaputt.xml"));
	}

	@Test
	void ladenBringtGespeichertesSpielZurueck() throws Exception {
		edt(() -> {
			Fenster fenster = new Fenster();
			GameSaveClass save = fenster.getGameSave();
			// The save file is redirected before speichern runs, so the save lands in the
			// temporary folder.
			save.datei = new File(ordner, "savegame.xml");
			AbstractSpieler spieler = fenster.getSpieler();
			// Index 2 is the third entry, which the assertion on the next lines checks is Level3.
			fenster.getLevelmanager().setLevel(2);
			spieler.setHealth(70);
			spieler.setShield(120);
			spieler.setPunkte(3456);
			spieler.setName("Jack");
			fenster.setSchwierigkeitsgrad(Schwierigkeitsgrad.Schwer);
			fenster.getGameTimer().setTimer(12, 340);
			save.speichern();

			// Every saved value is changed here before loading. Each assertion after laden
			// therefore shows that the value was restored from the file.
			fenster.getLevelmanager().restart();
			spieler.setName("Daniel");
			fenster.setSchwierigkeitsgrad(Schwierigkeitsgrad.Leicht);
			save.laden();
			assertInstanceOf(Level3.class, fenster.getLevelmanager().getObject());
			assertEquals(2, fenster.getLevelmanager().getIndex());
			assertEquals(70, spieler.getHealth().get());
			assertEquals(120, spieler.getShield().get());
			assertEquals(3456, spieler.getPunkte().get());
			assertEquals("Jack", spieler.getName());
			assertEquals(Schwierigkeitsgrad.Schwer, fenster.getSchwierigkeitsgrad());
			assertEquals(12, fenster.getGameTimer().getSeconds().get());
			assertEquals(340, fenster.getGameTimer().getMilSeconds().get());
			schliessen(fenster);
		});
	}

	@Test
	void ladenOhneDateiLaesstDasSpiel() throws Exception {
		edt(() -> {
			Fenster fenster = new Fenster();
			GameSaveClass save = fenster.getGameSave();
			// No file is ever written here, so laden fails at the parse step.
			save.datei = new File(ordner, "fehlt.xml");
			fenster.getLevelmanager().restart();
			AbstractLevel level = fenster.getLevelmanager().getObject();
			fenster.getSpieler().setPunkte(77);
			fenster.getGameTimer().setTimer(5, 0);
			save.laden();
			// The same level object shows that no switch happened, and the points and seconds show
			// that no setter ran.
			assertSame(level, fenster.getLevelmanager().getObject());
			assertEquals(77, fenster.getSpieler().getPunkte().get());
			assertEquals(5, fenster.getGameTimer().getSeconds().get());
			schliessen(fenster);
		});
	}
}
