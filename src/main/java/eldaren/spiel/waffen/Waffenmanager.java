/*
 * Builds the four weapons, all at (710, 0) with size 90 by 60, and cycles through them, while
 * getObject returns the current one. The list order sets the cycle order: double laser, mine
 * thrower, rail gun, drone gun. index tracks the selected entry.
 */
package eldaren.spiel.waffen;

import java.util.LinkedList;
import java.util.List;

import eldaren.spiel.manager.Manager;
import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;

public class Waffenmanager implements Manager{

	protected Fenster fenster;
	
	protected AbstractWaffe selected_waffe;
	
	protected AbstractWaffe doublelaser;
	protected AbstractWaffe railgun;
	protected AbstractWaffe dronegun;
	protected AbstractWaffe minethrower;
	
	protected List<AbstractWaffe> waffeliste;
	
	/**
	 * Position of selected_waffe in waffeliste; it starts at 0, so the double laser is selected
	 * after construction.
	 */
	protected int index=0;
	
	protected int pos_X=710;
	protected int pos_Y=0;
	
	public Waffenmanager(Fenster fenster) {
		this.fenster=fenster;
		waffeliste = new LinkedList<AbstractWaffe>();
		
		// Runs after the list is created, since buildObjects adds to it and then reads the entry
		// at index.
		buildObjects();
	}
	
	@Override//holt das Waffenobjekt zur Nutzung im Spiel
	public AbstractWaffe getObject(){
		return selected_waffe;
	}

	@Override
	public void nextObject() {
		// Wraps to the start after the last entry: with four weapons, index 3 becomes 4, exceeds
		// 3, and resets to 0.
		index++;
		if(index>waffeliste.size()-1)
			index=0;
		selected_waffe=waffeliste.get(index);
	}

	@Override
	public void buildObjects() {
		
		doublelaser=new DoubleLaser(fenster, new Vektor(pos_X,pos_Y), 90, 60);
		dronegun=new DroneGun(fenster, new Vektor(pos_X,pos_Y), 90, 60);
		railgun=new RailGun(fenster, new Vektor(pos_X,pos_Y), 90, 60);
		minethrower=new MineThrower(fenster, new Vektor(pos_X,pos_Y), 90, 60);
		
		waffeliste.add(doublelaser);
		waffeliste.add(minethrower);
		waffeliste.add(railgun);
		waffeliste.add(dronegun);
		selected_waffe=waffeliste.get(index);
	}	
	
}
