/*
 * Pairs a start and end value; GameTimer.timeTestPeriod reads them as seconds. The default
 * constructor leaves both at 0, and toString gives for example "[3][7]".
 */
package eldaren.spiel.objekte;

/**
 * Ein Zeitabschnitt beinhaltet eine Aussage über einen Zeitraum zwischen zwei Zeitpunkten,
 *  
 *
 */
public class Zeitabschnitt {

	protected RefInt start;
	protected RefInt ende;
	
	public Zeitabschnitt() {
		start = new RefInt();
		ende = new RefInt();	
	}
	public Zeitabschnitt(int wert1,int wert2){
		start = new RefInt(wert1);
		ende = new RefInt(wert2);	
	}
	
	public int getStart() {
		return start.get();
	}
	public int getEnde() {
		return ende.get();
	}
	
	public void set(int wert1,int wert2) {
		start.set(wert1);
		ende.set(wert2);
		
	}
	
	@Override
	public String toString() {
		return "["+start.get()+"]"+"["+ende.get()+"]";
	}
}
