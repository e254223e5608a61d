/*
 * Writes the level index, the player's name, health, shield and points, the difficulty and the
 * game clock as attributes of one spielstand element in an XML file, and reads them back into the
 * same live objects. Both methods reach the game only through the Fenster given to the
 * constructor. Both print and swallow the checked exceptions they catch.
 */
package eldaren.spiel.XmlIO;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import eldaren.spiel.objekte.GameTimer;
import eldaren.spiel.objekte.Schwierigkeitsgrad;
import eldaren.spiel.spieler.AbstractSpieler;
import eldaren.spiel.system.Fenster;

/**
 * Saves the running game as XML to savegame.xml in the working directory and loads it back.
 */
public class GameSaveClass {

	protected Fenster fenster;
	/**
	 * The path is relative, so it resolves against the working directory. The field is not final,
	 * so the tests can point it at a temporary folder.
	 */
	protected File datei = new File("savegame.xml");

	public GameSaveClass(Fenster fenster) {
		this.fenster = fenster;
	}

	public void speichern() {
		AbstractSpieler spieler = fenster.getSpieler();
		GameTimer timer = fenster.getGameTimer();
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element spielstand = doc.createElement("spielstand");
			// Each value is stored in its string form. laden reads the numeric ones back with
			// Integer.parseInt, so each must print as a plain integer.
			spielstand.setAttribute("level", "" + fenster.getLevelmanager().getIndex());
			spielstand.setAttribute("name", spieler.getName());
			spielstand.setAttribute("health", "" + spieler.getHealth());
			spielstand.setAttribute("shield", "" + spieler.getShield());
			spielstand.setAttribute("punkte", "" + spieler.getPunkte());
			// This is read back with Schwierigkeitsgrad.valueOf, which accepts only a constant's
			// name.
			spielstand.setAttribute("schwierigkeitsgrad", "" + fenster.getSchwierigkeitsgrad());
			spielstand.setAttribute("sekunden", "" + timer.getSeconds());
			spielstand.setAttribute("millisekunden", "" + timer.getMilSeconds());
			doc.appendChild(spielstand);
			// The default Transformer writes the whole document to datei and replaces any existing
			// file.
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(datei));
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Without a save file the error is printed and the game stays as it was.
	 */
	public void laden() {
		AbstractSpieler spieler = fenster.getSpieler();
		try {
			// Parsing happens before any setter runs. A missing or unreadable file therefore fails
			// here and leaves the level, timer and player unchanged.
			Element spielstand = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(datei).getDocumentElement();
			// setLevel resets the timer and starts the level, so the saved time is set after it.
			fenster.getLevelmanager().setLevel(wert(spielstand, "level"));
			fenster.getGameTimer().setTimer(wert(spielstand, "sekunden"), wert(spielstand, "millisekunden"));
			spieler.setHealth(wert(spielstand, "health"));
			spieler.setShield(wert(spielstand, "shield"));
			spieler.setPunkte(wert(spielstand, "punkte"));
			spieler.setName(spielstand.getAttribute("name"));
			fenster.setSchwierigkeitsgrad(Schwierigkeitsgrad.valueOf(spielstand.getAttribute("schwierigkeitsgrad")));
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * An absent attribute gives an empty string, which parseInt rejects with a
	 * NumberFormatException. laden does not catch that exception, so it reaches the caller after
	 * any earlier setters have already run.
	 */
	protected int wert(Element spielstand, String name) {
		return Integer.parseInt(spielstand.getAttribute(name));
	}
}
