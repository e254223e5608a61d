package eldaren.spiel.objekte;

/**
 * Ein Enum-Typ, der die Schwierigkeitsgrade Leicht, Mittel und Schwer bietet,
 *
 */
public enum Schwierigkeitsgrad {
	/**
	 * Declaration order fixes the ordinals 0, 1, 2; reordering changes them.
	 */
	Leicht,
	Mittel,
	Schwer
	
}
