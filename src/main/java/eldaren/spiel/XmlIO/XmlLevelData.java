package eldaren.spiel.XmlIO;

import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import eldaren.spiel.objekte.RefInt;
import eldaren.spiel.objekte.Zeitabschnitt;

/**
 * Timings of one level: spawn seconds of both enemy kinds, the boss second, the level end and the
 * event periods, all in whole seconds of the GameTimer.
 */
public class XmlLevelData {

	protected List<RefInt> fightgegner1;
	protected List<RefInt> fightgegner2;
	/**
	 * Stays null in levels without a boss.
	 */
	protected RefInt bosstime;
	protected Zeitabschnitt levelend;
	protected List<Zeitabschnitt> events = new LinkedList<Zeitabschnitt>();

	public XmlLevelData(Element level) {
		fightgegner1 = zeiten(level, "fightgegner1");
		fightgegner2 = zeiten(level, "fightgegner2");
		String boss = text(level, "bosstime");
		if (!boss.isEmpty()) {
			bosstime = new RefInt(Integer.parseInt(boss));
		}
		// <levelend start=".." ende=".."/> and <event start=".." ende=".."/>, events in order.
		levelend = abschnitt((Element) level.getElementsByTagName("levelend").item(0));
		NodeList liste = level.getElementsByTagName("event");
		for (int i = 0; i < liste.getLength(); i++) {
			events.add(abschnitt((Element) liste.item(i)));
		}
	}

	protected String text(Element level, String name) {
		NodeList liste = level.getElementsByTagName(name);
		return liste.getLength() == 0 ? "" : liste.item(0).getTextContent().trim();
	}

	/**
	 * <fightgegner1>5 15</fightgegner1> holds the spawn seconds separated by blanks.
	 */
	protected List<RefInt> zeiten(Element level, String name) {
		List<RefInt> liste = new LinkedList<RefInt>();
		for (String s : text(level, name).split("\\s+")) {
			if (!s.isEmpty()) liste.add(new RefInt(Integer.parseInt(s)));
		}
		return liste;
	}

	protected Zeitabschnitt abschnitt(Element e) {
		return new Zeitabschnitt(Integer.parseInt(e.getAttribute("start")), Integer.parseInt(e.getAttribute("ende")));
	}

	public List<RefInt> getFightGegner1() {
		return fightgegner1;
	}

	public List<RefInt> getFightGegner2() {
		return fightgegner2;
	}

	public RefInt getBosstime() {
		return bosstime;
	}

	public Zeitabschnitt getLevelEnd() {
		return levelend;
	}

	public Zeitabschnitt getEvent(int i) {
		return events.get(i);
	}
}
