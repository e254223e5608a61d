package eldaren.spiel.explosionen;

import eldaren.spiel.objekte.StaticObject;
import eldaren.spiel.objekte.Vektor;

/**
 * Base class for explosions. The level ages each one per engine tick and removes it at lifetime 0.
 */
public abstract class AbstractExplosion extends StaticObject {

	/**
	 * Remaining lifetime in engine ticks.
	 */
	protected int lebensdauer;

	public AbstractExplosion(Vektor linksoben, int width, int height, int lebensdauer) {
		super(linksoben, width, height);
		this.lebensdauer = lebensdauer;
	}

	public void age() {
		lebensdauer--;
	}

	public int getLebensdauer() {
		return lebensdauer;
	}
}
