package eldaren.spiel.objekte;

import java.io.Serializable;

/**
 * Ein Vektor erbt die Eigenschaften von Punkt,
 * 
 * Jedoch besitzt sie ein paar vektorspezifische Methoden wie die Addition zweier Vektoren,
 * 
 * @see Punkt
 * 
 *
 */
public class Vektor extends Punkt implements Serializable{
	private static final long serialVersionUID = 2104364883486515415L;
	
	public Vektor() {
		super();
	}
	
	public Vektor(int x, int y) {
		super(x,y);
	}
	
	/**
	 * Addiert x und y auf die x-y-Komponenten des Objektes
	 * 
	 * @param x zu addierendes X
	 * @param y zu addierendes Y
	 * @return Das geanderte Objekt
	 */
	public Vektor add(int x,int y) {
		// Changes this object in place and returns it for chaining; Background.move relies on this
		// to shift its position.
		this.x+=x;
		this.y+=y;
		return this;
	}
	
	/**
	 * Unlike add, sub and merge return a new Vektor and leave both operands unchanged. Example:
	 * (5,3) minus (2,1) gives (3,2).
	 */
	public Vektor vektor_sub(Vektor v) {
		Vektor tmp = new Vektor();
		tmp.setX(this.getX()-v.getX());
		tmp.setY(this.getY()-v.getY());
		return tmp;
	}
	
	public Vektor vektor_merge(Vektor v) {
		Vektor tmp = new Vektor();
		tmp.setX(this.getX()+v.getX());
		tmp.setY(this.getY()+v.getY());
		return tmp;
	}
	
	  /**
	   * Vektor clone erzeugt einen tiefen Kopie des Objektes
	   * 
	   * @return neue Kopie
	   */
	  @Override
	  public Vektor clone()
	  {
	    return new Vektor(x,y);
	  }
}
