package eldaren.spiel.objekte;

/**
 * Ein Punkt besitzt eine X- und eine Y-Koordinate,
 * 
 * @see Vektor
 *
 */
public class Punkt {

	protected int x;
	protected int y;
	
	public Punkt() {
	}
	
	public Punkt(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
	
	public void setX(int x) {
		this.x = x;
	}
	
	public void setY(int y) {
		this.y = y;
	}
}
