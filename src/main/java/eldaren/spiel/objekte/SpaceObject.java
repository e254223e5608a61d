/*
 * Adds health, shield and points as RefInt holders to a movable object. Damage drains the shield
 * first, spills the remainder onto health and clamps health at 0.
 */
package eldaren.spiel.objekte;

import java.awt.Graphics;

/**
 * Ein SpaceObject sind alle Objekte, die Raumschiffwerten wie Leben->health, Schutzschild->shield und Punkte->punkte besitzen,
 * 
 * Außerdem existieren Methoden, um diese Objekte zu verwalten,
 * 
 *
 */
public abstract class SpaceObject extends MovableObject {

	protected RefInt health = new RefInt();
	protected RefInt shield = new RefInt();
	protected RefInt punkte = new RefInt();
	
	public SpaceObject(Vektor linksoben,int width,int height,Vektor schritt) {
		super(linksoben,width,height,schritt);
	}
	
	@Override
	public abstract void paintMe(Graphics g);
	
	/**
	 * Example: shield 50, health 100, damage 80 gives shield 0 and health 70.
	 */
	public void damage(int amount) {
		if(shield.get()>=amount) {
			shield.set(shield.get()-amount);
		} else {
			int tmp = amount-shield.get();
			shield.set(0);
			health.set(health.get()-tmp);
		}
		if(health.get()<0) {
			health.set(0);
		}
	}
	
	/**
	 * Unlike heal, also resets points to 0.
	 */
	public void clear(){
		health.set(100);
		shield.set(200);
		punkte.set(0);
	}
	
	public void heal() {
		health.set(100);
		shield.set(200);
	}
	
	
	public RefInt getHealth() {
		return health;
	}
	
	public RefInt getShield() {
		return shield;
	}
	
	public RefInt getPunkte() {
		return punkte;
	}
	
	public void setHealth(RefInt health) {
		this.health=health;
	}
	
	public void setShield(RefInt shield) {
		this.shield=shield;
	}
	
	public void setPunkte(RefInt punkte) {
		this.punkte=punkte;
	}
	
	/**
	 * The int setters write into the existing holder, so sharers see the change, and silently
	 * ignore values outside health 0..100, shield 0..200 or negative points; the RefInt setters
	 * swap the holder without any check.
	 */
	public void setHealth(int health) {
		if(health>=0&&health<=100)
			this.health.wert=health;
	}
	
	public void setShield(int shield) {
		if(shield>=0&&shield<=200)
			this.shield.wert=shield;
	}
	
	public void setPunkte(int punkte) {
		if(punkte>=0)
		this.punkte.wert=punkte;
}
		
}
