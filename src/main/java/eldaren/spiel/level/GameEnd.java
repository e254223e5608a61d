/*
 * Shows the closing credits screen, where the inherited tick runs on empty lists and levelpainter
 * overlays fixed credit lines.
 */
package eldaren.spiel.level;

import java.awt.Color;
import java.awt.Graphics2D;
import java.rmi.AccessException;

import eldaren.spiel.objekte.SpaceObject;
import eldaren.spiel.system.Fenster;

public class GameEnd extends AbstractLevel {

    private static final long serialVersionUID = -6604238459465642240L;

    public GameEnd(Fenster fenster) {
        super(fenster);
        this.setBackground(Color.black);
        this.bossmode = false;
    }

    /**
     * Resets boss mode on every tick, so a setBossmode(true) call from outside lasts at most until
     * the next tick.
     */
    @Override
    public void gameaction() {
        this.bossmode = false;
    }

    @Override
    public void levelpainter(Graphics2D g) {
        // Text is drawn at fixed pixel positions within the 800 x 600 panel, in the Graphics
        // object's current colour.
        g.drawString("GameEnd", 400, 335);
        g.drawString("CREDITS", 400, 350);
        g.drawString("Gamedeveloper &&", 600, 365);
        g.drawString("Leveldesigner &&", 600, 380);
        g.drawString("Max Mustermann", 600, 395);
        g.drawString("Pics and Media:", 200, 195);
        g.drawString("www.google.com &&", 200, 205);
        g.drawString("Stargate DVDs", 200, 220);
    }

    @Override
    public void levelStart() {
        gameengine.start();
    }

    @Override
    public void levelStop() {
        gameengine.stop();
    }

    @Override
    public void shoot(SpaceObject x) {
        // shooting is not allowed in this level
        try {
            throw new AccessException("GameEnd->shoot->zugriff nicht erlaubt");
        } catch (AccessException e) {
            e.getMessage();
        }
    }
}
