/*
 * Shows the game-over screen: it hides the HUD and background on start and, on every repaint,
 * draws a full-panel image with a white caption over it.
 */
package eldaren.spiel.level;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.rmi.AccessException;

import eldaren.spiel.objekte.SpaceObject;
import eldaren.spiel.system.Fenster;

public class GameOver extends AbstractLevel {

    private static final long serialVersionUID = -1656431848858940552L;

    protected final Toolkit toolkit = Toolkit.getDefaultToolkit();
    protected Image bild;
    protected ImageObserver imgobserve;

    public GameOver(Fenster fenster) {
        super(fenster);
        this.setImage("gameover.png");
    }

    /**
     * The image is loaded only on the first call; later calls are ignored because bild is already
     * set. The name is looked up as a classpath resource under the images folder.
     */
    public void setImage(String s) {
        if (this.bild == null) {
            this.bild = this.toolkit.getImage(this.getClass().getClassLoader().getResource("eldaren/spiel/bilder/" + s));
        }
    }

    @Override
    public void gameaction() {
        this.bossmode = false;
    }

    @Override
    public void levelpainter(Graphics2D g) {
        // Toolkit.getImage loads asynchronously, so the image may not appear until a later repaint
        // after loading finishes; it is scaled to the full 800 x 600 panel.
        g.drawImage(this.bild, 0, 0, 800, 600, imgobserve);

        g.setColor(Color.WHITE);
        g.drawString("GAME OVER", 400, 300);

    }

    @Override
    public void levelStart() {
        // Hides the HUD and background before the timer starts, so the first painted frame no
        // longer shows them.
        this.fenster.getHud().setVisible(false);
        this.background.setVisible(false);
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
            throw new AccessException("GameOver->shoot->zugriff nicht erlaubt");
        } catch (AccessException e) {
            e.getMessage();
        }
    }
}
