/*
 * Contract for building a set of objects, returning the current one and advancing.
 */
package eldaren.spiel.manager;

public interface Manager {

	public Object getObject();
	public void nextObject();
	public void buildObjects();
}
