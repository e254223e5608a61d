/*
 * Intro screen: it starts the intro sound as soon as it is constructed, hides the HUD and
 * background when started, and draws a full-panel title image on every repaint. Its gameaction is
 * empty, so the inherited tick only processes lists that nothing on this screen fills.
 */
package eldaren.spiel.level;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.rmi.AccessException;

import eldaren.spiel.objekte.SpaceObject;
import eldaren.spiel.soundssystem.Soundhandler;
import eldaren.spiel.system.Fenster;

public class Intro extends AbstractLevel {

    private static final long serialVersionUID = -5658426742618973973L;

    protected final Toolkit toolkit = Toolkit.getDefaultToolkit();
    protected Soundhandler introsound;
    protected Image bild;
    protected ImageObserver imgobserve;

    public Intro(Fenster fenster) {
        super(fenster);
        this.setImage("daedalus.png");
        // The sound starts at construction rather than in levelStart, so it plays even if the
        // level is built well before it is shown.
        this.introsound = new Soundhandler("intro.wav");
        this.introsound.getAudio().play();
    }

    /**
     * The image loads only once per instance, because the first assignment makes bild non-null and
     * later calls are skipped.
     */
    public void setImage(String s) {
        if (this.bild == null) {
            this.bild = this.toolkit.getImage(this.getClass().getClassLoader().getResource("eldaren/spiel/bilder/" + s));
        }
    }

    @Override
    public void gameaction() {
    }

    @Override
    public void levelpainter(Graphics2D g2) {
        // Scaled to the full 800 x 600 panel, so it covers everything drawn before it by
        // paintComponent.
        g2.drawImage(this.bild, 0, 0, 800, 600, imgobserve);

        g2.setColor(Color.WHITE);
    }

    @Override
    public void levelStart() {
        // The HUD and background are hidden before the timer starts, so the intro frame shows only
        // the image.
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
            throw new AccessException("Intro->shoot->zugriff nicht erlaubt");
        } catch (AccessException e) {
            e.getMessage();
        }
    }

}
