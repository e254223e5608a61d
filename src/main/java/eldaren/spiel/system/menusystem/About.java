/*
 * About window that reuses Hilfe's fields and readFile. It loads About.html into a scrolled HTML
 * pane above an Ok button that disposes the window.
 */
package eldaren.spiel.system.menusystem;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

public class About extends Hilfe{

	private static final long serialVersionUID = 5451841984708190501L;

	public About(){
		// Hilfe's constructor has already run this class's init_panel and shown the frame at
		// Hilfe's size. The calls here rebuild the panel once more, retitle the frame, and shrink
		// and recentre it to 250×255.
		setLayout(null);
		setTitle("About..");
		init_panel();
		setSize( 250, 255 );
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((d.width - getWidth()) / 2, (d.height - getHeight()) / 2);
		setResizable(true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setVisible(true);
	}

	@Override
	public void init_panel() {
		ok = new JButton("Ok");
		ok.setBounds(60, 160, 110, 30);
		ok.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				dispose();
			}
		});		
		
		textfield = new JEditorPane();
		textfield.setContentType("text/html");
		textfield.setText(readFile("About.html"));
		textfield.setEditable(false);
		textfield.setCaretPosition(0);

		scroller = new JScrollPane(textfield);
		scroller.setBounds(0, 0, 330, 150);
		scroller.setPreferredSize(new Dimension(320, 240)); 
	
		add(scroller);
		add(ok);
	}

}
