/*
 * Keeps the ordered levels (Level1 to Level4, then GameEnd) plus separate intro and game-over
 * screens, and swaps the active one in the window: stop it, remove it, add the new one, validate,
 * start. index points into levelList. buildObjects must run before any other call, since it fills
 * the list and selects the intro, and each call appends five more entries.
 */
package eldaren.spiel.level;

import java.util.LinkedList;
import java.util.List;

import eldaren.spiel.manager.Manager;
import eldaren.spiel.objekte.RefInt;
import eldaren.spiel.objekte.SpaceObject;
import eldaren.spiel.system.Fenster;
import eldaren.spiel.system.Hud;

public class Levelmanager implements Manager {

	protected List<AbstractLevel> levelList;
	protected AbstractLevel selectedLevel,intro,gameover;
	protected Fenster fenster;
	protected Hud hud;
	protected SpaceObject spieler;
	/**
	 * maxindex 4 is GameEnd's position, so nextObject stops advancing once GameEnd is shown.
	 */
	protected int index = 0,maxindex=4;

	public Levelmanager(Fenster fenster, Hud hud, SpaceObject spieler) {
		this.fenster = fenster;
		this.hud = hud;
		this.spieler = spieler;
		levelList = new LinkedList<AbstractLevel>();
	}

	public void buildObjects() {
		intro = new Intro(fenster);
		levelList.add(new Level1(fenster));
		levelList.add(new Level2(fenster));
		levelList.add(new Level3(fenster));
		levelList.add(new Level4(fenster));
		levelList.add(new GameEnd(fenster));
		gameover = new GameOver(fenster);
		selectedLevel = intro;
	}

	public AbstractLevel getObject() {
		return selectedLevel;
	}

	public void nextObject() {
		if (index < maxindex) {
			// index grows before the lookup, so the entry after the current one becomes active.
			// The intro stands before Level1 while index is still 0.
			if (selectedLevel != intro) {
				index++;
			}
			selectedLevel.levelStop();
			fenster.remove(selectedLevel);
			selectedLevel = levelList.get(index);
			fenster.add(selectedLevel);
			// The game timer is reset and the player healed on every advance.
			fenster.getGameTimer().resetTimer();
			spieler.heal();
			fenster.validate();
			fenster.start();
		}
	}
	public void dead(){
		// Switches to the game-over screen without changing index, resetting the timer or healing.
		selectedLevel.levelStop();
		fenster.remove(selectedLevel);
		selectedLevel=gameover;
		fenster.add(selectedLevel);
		fenster.validate();
		fenster.start();
	}
	public void restart(){
		// Every level is cleared (Level4 rebuilds its boss this way) and play restarts at Level1
		// rather than the intro. The player is also cleared here, which setLevel does not do.
		index=0;
		for(AbstractLevel x:levelList){
			x.clear();
		}
		selectedLevel.levelStop();
		fenster.remove(selectedLevel);
		fenster.getGameTimer().resetTimer();
		selectedLevel = levelList.get(index);
		fenster.add(selectedLevel);
		fenster.validate();
		fenster.getSpieler().clear();
		fenster.start();
	}
	public void setLevel(int i){
		// An out-of-range i leaves index as it is, so the current entry is still cleared and
		// reloaded.
		if (i>=0&&i<=levelList.size()-1) {
			index=i;
		}
		for(AbstractLevel x:levelList){
			x.clear();
		}
		selectedLevel.levelStop();
		fenster.remove(selectedLevel);
		fenster.getGameTimer().resetTimer();
		selectedLevel = levelList.get(index);
		fenster.add(selectedLevel);
		fenster.validate();
		fenster.start();
	}
	public void setLevel(RefInt i){
		setLevel(i.get());
	}
	public int getIndex() {
		return index;
	}


}
