package eldaren.spiel.XmlIO;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Reads the level data from an XML file on the classpath beside this class, one XmlLevelData per
 * level element, in file order.
 */
public class ReadXml {

	protected List<XmlLevelData> leveldata = new LinkedList<XmlLevelData>();

	public ReadXml(String name) throws SAXException, IOException, ParserConfigurationException {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(getClass().getResourceAsStream(name));
		NodeList level = doc.getElementsByTagName("level");
		for (int i = 0; i < level.getLength(); i++) {
			leveldata.add(new XmlLevelData((Element) level.item(i)));
		}
	}

	public List<XmlLevelData> getLevelData() {
		return leveldata;
	}
}
