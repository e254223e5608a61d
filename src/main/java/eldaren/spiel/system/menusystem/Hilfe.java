/*
 * Help window with absolute layout: a title, a scrolled read-only HTML pane filled from Hilfe.html
 * on the classpath, and an Ok button that disposes the frame. The constructor calls init_panel
 * before sizing and showing the frame. A subclass that overrides init_panel, as About does,
 * therefore has its own version run here. Subclasses also use readFile to load their own pages.
 */
package eldaren.spiel.system.menusystem;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

public class Hilfe extends JFrame{
	private static final long serialVersionUID = 6651871044188360806L;
	protected JButton ok;
	protected JLabel titel;
	protected JScrollPane scroller;
	protected JEditorPane textfield;
		
	public Hilfe (){
		// With no layout manager, each child is placed only by its own setBounds call.
		setLayout(null);
		init_panel();
		setTitle("Stargate Help!!");
		setSize( 600, 605);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the frame: on a 1920×1080 screen, the 600×605 window lands at (660, 237).
		setLocation((d.width - getWidth()) / 2, (d.height - getHeight()) / 2);
		setResizable(false);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setVisible(true);
	}
	
	public void init_panel(){
		titel = new JLabel("Stargate Hilfe");
		titel.setFont(new Font("Tahoma",Font.BOLD,18));
		titel.setBounds(215, 10, 170, 30);
		
		textfield = new JEditorPane();
		textfield.setContentType("text/html");
		textfield.setText(readFile("Hilfe.html"));
		textfield.setEditable(false);
		// Puts the caret at the start so the pane opens at the top of the page.
		textfield.setCaretPosition(0);

		scroller = new JScrollPane(textfield);
		scroller.setBounds(50, 50, 500, 450);
		scroller.setPreferredSize(new Dimension(320, 240)); 
		
		ok = new JButton("Ok");
		ok.setBounds( 245, 520, 110, 30);
		ok.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				dispose();
			}
		});
		
		add(scroller);
		add(titel);
		add(ok);
	}
	
public String readFile(String html){
		
		// Reads eldaren/spiel/html/<html> from the classpath and joins lines without line
		// breaks. Content that depends on newlines, such as pre, loses them.
		String inhalt = "";		
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("eldaren/spiel/html/"+html);
		    BufferedReader br = new BufferedReader(new InputStreamReader(in))) {
		    String line;
		    while ((line = br.readLine()) != null) {
		       inhalt += line;
		    }
			return inhalt;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached only after an IOException. It returns the lines joined before the failure, or an
		// empty string.
		return inhalt;
	}
	
}
