import eldaren.spiel.system.Applet;

/**
 * Example: does an applet host's part for the browser entry point, since no applet host runs on
 * Java 17. It creates the Applet and calls init() and start() as a host would; the Applet opens the
 * game window and the name dialog itself.
 *
 * Run after the build: java -cp target/classes examples/AppletHost.java
 */
public class AppletHost {

	public static void main(String[] args) {
		Applet applet = new Applet();
		applet.init();
		applet.start();
	}
}
