/*
 * Counts elapsed game time with a Swing Timer firing every 10 ms; each tick adds 10 to milsec and
 * carries into sec at 1000. Counting only runs between start and stop. The counters are RefInt
 * objects handed out by reference, so callers read live values, and setTimer(RefInt,RefInt) makes
 * the timer share the caller's holders.
 */
package eldaren.spiel.objekte;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import javax.swing.Timer;

/**
 * Die Klasse GameTimer realisiert einen Timer, welcher die Sekunden und Millisekunden speichert bzw. verwaltet,
 * Zudem besitzt er Stopp-"Funktionen", um einen zeitlichen Abschnitt zu speichern, Weiterspringen usw.
 * 
 *
 */
public class GameTimer implements Serializable {
	private static final long serialVersionUID = 6601868895494441734L;
	
	protected RefInt sec;
	protected RefInt milsec;
	protected Timer gametimer;
	
	
	public GameTimer() {
		sec = new RefInt(0);
		milsec = new RefInt(0);
		init_timer();
	}
	
	public void init_timer() {
		gametimer = new Timer(10, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				timeEval();
			}
		});
	}
	
	public void timeEval() {
			milsec.add(10);
			// The carry tests equality, so it depends on milsec staying a multiple of 10 below
			// 1000.
			if(milsec.get()==1000) {
				sec.add(1);
				milsec.set(0);
			}
	}
	
	public RefInt getSeconds() {
		return sec;
	}
	
	public RefInt getMilSeconds() {
		return milsec;
	}
	
	public void start() {
		gametimer.start();
	}
	
	public void stop() {
		gametimer.stop();
	}

	/**
	 * Matches one exact instant; with 10 ms ticks, a caller must check within that tick window.
	 */
	public boolean timeTest(int sec, int milsec) {
		if( ((this.sec.get() == sec) && (this.milsec.get() == milsec) ))
			return true;
		else
			return false;
	}
	
	public boolean timeTest(int sec) {
		return timeTest(sec,0);
	}
	
	/**
	 * True when the current second equals any listed second while milsec is 0; an empty list gives
	 * false.
	 */
	public boolean timeTest(List<RefInt> timelist) {
		Iterator<RefInt> iterator = timelist.iterator();
		while(iterator.hasNext()) {
			RefInt x = iterator.next();
			if((this.sec.get()==x.get())&&
				(this.milsec.get()==0))
				return true;
		
		}
		return false;
	}
	
	/**
	 * Groups as (milsec strictly between) OR (sec strictly between); for timeTestPeriod(2,5) the
	 * milsec part can never hold, so only seconds 3 and 4 count.
	 */
	public boolean timeTestPeriod(int secstart,int milsecstart,int secend,int milsecend) {
		if( (((this.milsec.get() > milsecstart) && 
			(this.milsec.get() < milsecend))	
			) ||
			(this.sec.get() > secstart) && 
			(this.sec.get() < secend)) {
				return true;
			}
		else return false;
	}
	
	public boolean timeTestPeriod(int secstart,int secend) {
		return timeTestPeriod(secstart,0,secend,0);
	}
	
	public boolean timeTestPeriod(Zeitabschnitt per) {
		return timeTestPeriod(per.getStart(),0,per.getEnde(),0);
	}
	
	public void resetTimer() {
		sec.set(0);
		milsec.set(0);
	}
	
	public void setTimer(int sec,int milsec) {
		this.sec.set(sec);
		this.milsec.set(milsec);
	}
	public void setTimer(RefInt sec,RefInt milsec) {
		this.sec=sec;
		this.milsec=milsec;
	}
}
