/*
 * Mutable int holder passed by reference, so every owner sharing one instance sees each change.
 */
package eldaren.spiel.objekte;

import java.io.Serializable;

public class RefInt implements Serializable {
	
	private static final long serialVersionUID = 12343663L;
	protected int wert;
	
	public RefInt() {  }
	
	public RefInt(int wert) {
		this.wert = wert;
	}
	
	public int get() {
		return wert;
	}

	public void set(int wert) {
		this.wert = wert;
	}

	@Override
	public String toString() {
		return ""+wert;
	}
	
	public void add(RefInt other) {
		wert += other.get();
	}
	
	public void add(int other) {
		wert += other;
	}
	
	public void sub(RefInt other) {
		wert -= other.get();
	}
	
	public void sub(int other) {
		wert -= other;
	}
	
	@Override
	public RefInt clone() {
		return new RefInt(wert);
	}
}
