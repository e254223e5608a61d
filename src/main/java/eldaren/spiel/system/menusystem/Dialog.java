/*
 * Start-up window where the player types a name and picks a difficulty. OK writes both into the
 * given Fenster and hides this window. Because the frame is packed, its size comes from
 * getPreferredSize.
 */
package eldaren.spiel.system.menusystem;

import java.awt.Dimension;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import eldaren.spiel.objekte.Schwierigkeitsgrad;
import eldaren.spiel.system.Fenster;

public class Dialog extends JFrame{

	private static final long serialVersionUID = 4117435577512808247L;
	protected JPanel panel;
	protected JButton button;
	protected TextField name;
	protected JLabel text;
	protected JComboBox schwierigkeitsgrad;
	protected Fenster fenster;
	
	public Dialog(Fenster fenster) {
		
		super("Stargate");
		this.fenster = fenster;
		panel = new JPanel();
		name = new TextField("Spieler1");
		text = new JLabel("Spieler");
		button = new JButton("OK");
		
		setLocation(300, 300);
		
		init_Schwierigkeit();
		panel.add(text);
		panel.add(name);
		panel.add(schwierigkeitsgrad);
		panel.add(button);
		add(panel);
		init_listener();
		
		setResizable(false);
		pack();
		setVisible(true);
	
	}
	
	public void init_Schwierigkeit(){
		schwierigkeitsgrad = new JComboBox();
		// The order of these strings must match the index switch in the OK handler: 0 is Leicht, 1
		// is Mittel, 2 is Schwer.
		schwierigkeitsgrad.setModel(new DefaultComboBoxModel(new String[] { "Leicht", "Mittel", "Schwer" }));
	}
	
	public void init_listener(){
		name.addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent e) {
				// Selecting the whole text lets typing replace the default name instead of adding
				// to it.
				name.selectAll();
			}
		});
		
		button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ev){
				fenster.getSpieler().setName(name.getText());
				switch(getSchwierigkeitsGrad()){
				case 0: fenster.setSchwierigkeitsgrad(Schwierigkeitsgrad.Leicht); break;
				case 1: fenster.setSchwierigkeitsgrad(Schwierigkeitsgrad.Mittel); break;
				case 2:	fenster.setSchwierigkeitsgrad(Schwierigkeitsgrad.Schwer);break;
				// An index of -1, meaning nothing is selected, leaves the window's difficulty
				// unchanged.
				default: break;
				}
				// The dialog is only hidden, not disposed, so the same object stays alive.
				setVisible(false);
			}
		});
	}
	
	public Dimension getPreferredSize(){
		// pack() uses this fixed size regardless of what the panel's contents need.
		return new Dimension(200,130);
	}
	
	protected int getSchwierigkeitsGrad(){
		return schwierigkeitsgrad.getSelectedIndex();
	}
}
