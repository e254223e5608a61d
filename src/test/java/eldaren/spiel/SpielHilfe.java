package eldaren.spiel;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import eldaren.spiel.level.AbstractLevel;
import eldaren.spiel.system.Fenster;

/**
 * Test helper. A test body runs on the event thread, so no Swing timer ticks in between: the levels
 * move only by takt().
 */
public class SpielHilfe {

	public static void edt(Runnable r) throws Exception {
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			throw (Exception) e.getCause();
		}
	}

	/**
	 * n ticks of the level's game engine, as its timer would fire them.
	 */
	public static void takt(AbstractLevel level, int n) {
		for (int i = 0; i < n; i++) {
			level.getGameengine().getActionListeners()[0].actionPerformed(null);
		}
	}

	public static void schliessen(Fenster fenster) {
		fenster.stop();
		fenster.dispose();
	}
}
