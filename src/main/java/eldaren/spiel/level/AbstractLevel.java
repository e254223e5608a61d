/*
 * Runs one game screen as a Swing panel, where a 10 ms timer drives a fixed tick that moves
 * enemies, player projectiles and enemy projectiles, lets each enemy fire, resolves collisions and
 * damage, ages explosions and checks whether the player has died. Collision checks do not edit the
 * live lists directly; they queue objects in the add and removal lists, and the tick applies those
 * queues at its end before calling the subclass hook gameaction. Subclasses supply spawning,
 * firing, extra drawing, and starting and stopping of the timer. paintComponent draws the same
 * lists that the tick updates.
 */
package eldaren.spiel.level;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.swing.JPanel;
import javax.swing.Timer;

import eldaren.spiel.XmlIO.XmlLevelData;
import eldaren.spiel.explosionen.AbstractExplosion;
import eldaren.spiel.explosionen.ExplosionDestroy;
import eldaren.spiel.explosionen.Schleifer;
import eldaren.spiel.objekte.Background;
import eldaren.spiel.objekte.MovableObject;
import eldaren.spiel.objekte.Schwierigkeitsgrad;
import eldaren.spiel.objekte.SpaceObject;
import eldaren.spiel.soundssystem.Soundhandler;
import eldaren.spiel.spieler.AbstractSpieler;
import eldaren.spiel.system.Fenster;
import eldaren.spiel.system.Hud;
import eldaren.spiel.waffen.projektile.AbstractProjektil;
import eldaren.spiel.waffen.projektile.DoubleLaserProjektil;
import eldaren.spiel.waffen.projektile.DroneProjektil;
import eldaren.spiel.waffen.projektile.PlasmaMine;
import eldaren.spiel.waffen.projektile.RailGunProjektil;

/**
 * Base for every screen: the shared tick, collision, scoring and border rules live here, and
 * subclasses decide what spawns, how enemies fire and when the timer runs.
 */
public abstract class AbstractLevel extends JPanel {

    static final long serialVersionUID = 1L;
    /**
     * Played once for every enemy destroyed through gegnerDestroy.
     */
    protected Soundhandler explosionsound;
    /**
     * Created in engineInit but not started there; each subclass starts and stops it in levelStart
     * and levelStop.
     */
    protected Timer gameengine;
    protected Fenster fenster;
    protected Hud hud;
    protected AbstractSpieler spieler;
    protected Background background;
    protected Schwierigkeitsgrad schwierigkeitsgrad;
    /**
     * gegner_add and the other add and removal lists are queues that are applied only at the end
     * of a tick, because changing a LinkedList while a for-each loop walks it throws
     * ConcurrentModificationException.
     */
    protected List<SpaceObject> gegner_liste, gegner_add;
    protected List<AbstractProjektil> gegner_projektil_add;
    protected List<SpaceObject> gegner_löschen;
    protected List<AbstractProjektil> spieler_projektil_liste;
    protected List<MovableObject> spieler_projektil_löschen;
    protected List<AbstractProjektil> gegner_projektil_liste;
    protected List<MovableObject> gegner_projektil_löschen;
    protected List<AbstractExplosion> explos_liste;
    protected List<AbstractExplosion> explos_löschen;
    /**
     * Shared by subclasses for spawn velocities and firing chances.
     */
    protected Random zahlengenerator;
    /**
     * When true, enemies bounce off the bottom edge instead of leaving, and player and enemy
     * projectiles pass through each other.
     */
    protected boolean bossmode = false;
    /**
     * Left unset here; a subclass assigns it, as Level1 does in its constructor.
     */
    protected XmlLevelData xmldata;

    public AbstractLevel(Fenster fenster) {
        this.fenster = fenster;
        // The HUD and player are taken from the window rather than created, so this level works on
        // whatever objects the window holds.
        this.hud = this.fenster.getHud();
        this.spieler = this.fenster.getSpieler();
        background = new Background();
        zahlengenerator = new Random();
        // Lists must exist before the timer can fire, because its listener iterates them on every
        // tick.
        listen_init();
        engineInit();
        schwierigkeitsgrad = this.fenster.getSchwierigkeitsgrad();
        explosionsound = new Soundhandler("implosion.wav");
    }

    public abstract void gameaction();

    public abstract void shoot(SpaceObject x);

    public abstract void levelpainter(Graphics2D g);

    /**
     * Hook called just before an enemy at zero health is destroyed; it does nothing here, so a
     * subclass can override it to spawn fragments through gegner_add.
     */
    public void split(SpaceObject x) {
    }

    /**
     * Every enemy touching the player costs the player 1 health and 1 point and deals 10 damage to
     * the enemy; an enemy whose health reaches 0 is queued for removal and awards its full point
     * value.
     */
    public void testGegnerSpielerTouch() {
        for (SpaceObject x : gegner_liste) {
            if (x.touches(spieler)) {
                spieler.damage(1);
                x.damage(10);
                spieler.getPunkte().sub(1);
                // The contact effect is added even when the enemy survives, so each tick of
                // overlap adds another one.
                explos_liste.add(new Schleifer(x.getLinksOben().clone(), x.getWidth(), x.getHeight()));

                if (x.getHealth().get() == 0) {
                    split(x);
                    gegnerDestroy(x);
                    punkte_eval(x);
                }
            }
        }
    }

    /**
     * Moves every object by its own step and then checks the screen bounds, which may queue the
     * object for removal; the queued objects stay in the lists until the tick ends.
     */
    public void globalmove() {
        for (SpaceObject x : gegner_liste) {
            x.move();
            test_border_gegner(x);
        }
        for (MovableObject x : spieler_projektil_liste) {
            x.move();
            spieler_border_projektile(x);
        }
        for (AbstractProjektil x : gegner_projektil_liste) {
            x.move();
            gegner_border_projektile(x);
        }
        background.move();
    }

    /**
     * Checks every enemy against every player projectile; a non-piercing projectile is only queued
     * for removal, so it can still hit further enemies within the same tick.
     */
    public void testGegnerSpielerProjektilTouch() {

        for (SpaceObject x : gegner_liste) {
            for (AbstractProjektil projektil : spieler_projektil_liste) {

                // An enemy already queued for removal this tick takes no further hits.
                if (x.touches(projektil) && !gegner_löschen.contains(x)) {
                    // rail gun projectiles pierce through enemies
                    if (!(projektil instanceof RailGunProjektil)) {
                        spieler_projektil_löschen.add(projektil);
                    }
                    x.damage(projektil.getPower());
                    if (projektil instanceof PlasmaMine) {
                        explos_liste.add(new Schleifer(projektil.getLinksOben().clone(), projektil.getWidth(), projektil.getHeight()));
                    }

                    if (x.getHealth().get() == 0) {
                        split(x);
                        gegnerDestroy(x);
                        // Scoring depends on the projectile type through the two-argument
                        // punkte_eval.
                        punkte_eval(x, projektil);
                    }
                }

            }
        }
    }

    /**
     * Outside boss mode, a player projectile and an enemy projectile that touch cancel each other;
     * both are queued for removal.
     */
    public void testSpielerProjektilGegnerProjektil() {
        for (AbstractProjektil spielerProjektil : spieler_projektil_liste) {
            for (AbstractProjektil gegnerProjektil : gegner_projektil_liste) {
                if (!bossmode && spielerProjektil.touches(gegnerProjektil)) {
                    spieler_projektil_löschen.add(spielerProjektil);
                    gegner_projektil_löschen.add(gegnerProjektil);
                }
            }
        }
    }

    /**
     * Each enemy projectile that touches the player is queued for removal and deals its power as
     * damage.
     */
    public void testGegnerProjektilSpieler() {
        for (AbstractProjektil x : gegner_projektil_liste) {
            if (x.touches(spieler)) {
                gegner_projektil_löschen.add(x);
                spieler.damage(x.getPower());
            }
        }
    }

    /**
     * The tick order matters: contact damage runs on the old positions, movement follows, enemies
     * fire from their new positions, then hits are checked; because the queues are flushed before
     * gameaction, anything gameaction adds to gegner_add becomes live on the next tick.
     */
    public void engineInit() {
        // javax.swing.Timer fires on the Swing event thread, so the tick never runs at the same
        // time as paintComponent.
        gameengine = new Timer(10, new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                testGegnerSpielerTouch();
                globalmove();
                for (SpaceObject x : gegner_liste) {
                    shoot(x);
                }
                testGegnerSpielerProjektilTouch();
                testGegnerProjektilSpieler();
                testSpielerProjektilGegnerProjektil();
                ///Explosion alter
                for (AbstractExplosion x : explos_liste) {
                    x.age();
                    // An explosion is removed once its lifetime counter reaches exactly 0 after
                    // aging.
                    if (x.getLebensdauer() == 0) {
                        explos_löschen.add(x);
                    }
                }
                //GameOverlogik start
                if (spieler.getHealth().get() == 0) {
                    // The death check runs before the queues are flushed, so gameaction still runs
                    // once after dead() in that same tick.
                    fenster.getLevelmanager().dead();
                }
                //GameOverlogik end
                //verzögerte Listonmanipulasion start
                gegner_liste.addAll(gegner_add);
                gegner_projektil_liste.addAll(gegner_projektil_add);
                explos_liste.removeAll(explos_löschen);
                gegner_liste.removeAll(gegner_löschen);
                spieler_projektil_liste.removeAll(spieler_projektil_löschen);
                gegner_projektil_liste.removeAll(gegner_projektil_löschen);
                explos_löschen.clear();
                gegner_add.clear();
                gegner_löschen.clear();
                gegner_projektil_add.clear();
                spieler_projektil_löschen.clear();
                gegner_projektil_löschen.clear();
                //verzögerte Listonmanipulasion end
                gameaction();
            }
        });
    }

    /**
     * Queues the enemy for removal, plays the explosion sound and adds a destroy explosion over
     * the enemy's bounds; points are awarded separately by the caller.
     */
    public void gegnerDestroy(SpaceObject x) {
        this.gegner_löschen.add(x);
        explosionsound.getAudio().play();
        this.explos_liste.add(new ExplosionDestroy(x.getLinksOben().clone(), x.getWidth(), x.getHeight()));
    }

    /**
     * Full point value, used when an enemy dies from contact with the player.
     */
    public void punkte_eval(SpaceObject x) {
        spieler.getPunkte().add(x.getPunkte().get());
    }

    /**
     * Integer division scales the reward by weapon: for an enemy worth 10 points,
     * DoubleLaserProjektil gives 10, DroneProjektil 3, RailGunProjektil 5 and PlasmaMine 2; a
     * projectile of any other type gives nothing.
     */
    public void punkte_eval(SpaceObject x, AbstractProjektil p) {

        if (p instanceof DoubleLaserProjektil) {
            spieler.getPunkte().add(x.getPunkte().get());
        }
        if (p instanceof DroneProjektil) {
            spieler.getPunkte().add(x.getPunkte().get() / 3);
        }
        if (p instanceof RailGunProjektil) {
            spieler.getPunkte().add(x.getPunkte().get() / 2);
        }
        if (p instanceof PlasmaMine) {
            spieler.getPunkte().add(x.getPunkte().get() / 5);
        }
    }

    public abstract void levelStart();

    public abstract void levelStop();

    /**
     * Must run before the timer fires; clear() empties these lists later but does not recreate
     * them.
     */
    public void listen_init() {
        gegner_liste = new LinkedList<>();
        gegner_add = new LinkedList<>();
        spieler_projektil_liste = new LinkedList<>();
        explos_liste = new LinkedList<>();
        gegner_löschen = new LinkedList<>();
        spieler_projektil_löschen = new LinkedList<>();
        explos_löschen = new LinkedList<>();
        gegner_projektil_liste = new LinkedList<>();
        gegner_projektil_löschen = new LinkedList<>();
        gegner_projektil_add = new LinkedList<>();
    }

    @Override
    public void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        background.paintMe(g2);
        hud.paintMe(g2);

        for (MovableObject x : spieler_projektil_liste) {
            x.paintMe(g2);
        }
        for (MovableObject x : gegner_projektil_liste) {
            x.paintMe(g2);
        }
        for (SpaceObject x : gegner_liste) {
            x.paintMe(g2);
        }
        spieler.paintMe(g2);

        for (AbstractExplosion x : explos_liste) {
            x.paintMe(g2);
        }
        levelpainter(g2);
    }

    /**
     * Enemies bounce off the left, top and right edges by forcing the sign of their step; a Level1
     * enemy spawned at y = -100 therefore gets a positive y step on its first check and moves
     * downward.
     */
    public void test_border_gegner(SpaceObject x) {
        if (x.getLinksOben().getX() <= 0) {
            x.getSchritt().setX(Math.abs(x.getSchritt().getX())); //bounce
        }
        if (x.getLinksOben().getY() <= 0) {
            x.getSchritt().setY(Math.abs(x.getSchritt().getY())); //bounce
        }

        // The right edge is the fixed width 800 from getPreferredSize, not the current panel
        // width.
        if (x.getLinksOben().getX() + x.getWidth() >= 800) {
            x.getSchritt().setX(Math.abs(x.getSchritt().getX()) * -1); //bounce
        }
        if (bossmode) {
            if (x.getLinksOben().getY() + x.getHeight() >= this.getHeight()) {
                x.getSchritt().setY(Math.abs(x.getSchritt().getY()) * -1); //bounce
            }
        } else if (x.getLinksOben().getY() >= this.getHeight()) {
            gegner_löschen.add(x);
            spieler.getPunkte().sub(x.getPunkte().get() / 5);
        }
    }

    /**
     * A player projectile is removed only after it rises more than 100 pixels above the top edge.
     */
    public void spieler_border_projektile(MovableObject x) {
        if (x.getLinksOben().getY() <= -100) {
            spieler_projektil_löschen.add(x);
        }
    }

    /**
     * An enemy projectile is removed below y = 600 or above y = -100, which matches the 800 x 600
     * size reported by getPreferredSize.
     */
    public void gegner_border_projektile(MovableObject x) {
        if (x.getLinksOben().getY() >= 600 || x.getLinksOben().getY() <= -100) {
            gegner_projektil_löschen.add(x);
        }
    }

    @Override
    public Dimension getPreferredSize() {

        return new Dimension(800, 600);
    }

    public void addProjektil(AbstractProjektil o) {
        this.spieler_projektil_liste.add(o);
    }

    public Fenster getFenster() {
        return fenster;
    }

    public List<SpaceObject> getGegnerList() {
        return this.gegner_liste;
    }

    /**
     * Empties the live lists and the removal queues; gegner_add and gegner_projektil_add keep
     * their contents.
     */
    public void clear() {

        this.gegner_liste.clear();
        this.spieler_projektil_liste.clear();
        this.explos_liste.clear();
        this.gegner_löschen.clear();
        this.spieler_projektil_löschen.clear();
        this.explos_löschen.clear();
        this.gegner_projektil_liste.clear();
        this.gegner_projektil_löschen.clear();
    }

    /**
     * Named with an underscore because JPanel already has a getBackground() that returns a Color,
     * and Java cannot overload a method by return type alone.
     */
    public Background getBackground_() {
        return background;
    }

    public boolean isBossmode() {
        return bossmode;
    }

    public List<AbstractExplosion> getExplos_liste() {
        return explos_liste;
    }

    public List<AbstractExplosion> getExplos_löschen() {
        return explos_löschen;
    }

    public Timer getGameengine() {
        return gameengine;
    }

    public List<SpaceObject> getGegner_liste() {
        return gegner_liste;
    }

    public List<SpaceObject> getGegner_löschen() {
        return gegner_löschen;
    }

    public List<AbstractProjektil> getGegner_projektil_add() {
        return gegner_projektil_add;
    }

    public List<AbstractProjektil> getGegner_projektil_liste() {
        return gegner_projektil_liste;
    }

    public List<MovableObject> getGegner_projektil_löschen() {
        return gegner_projektil_löschen;
    }

    public Hud getHud() {
        return hud;
    }

    public Schwierigkeitsgrad getSchwierigkeitsgrad() {
        return schwierigkeitsgrad;
    }

    public SpaceObject getSpieler() {
        return spieler;
    }

    public List<AbstractProjektil> getSpieler_projektil_liste() {
        return spieler_projektil_liste;
    }

    public List<MovableObject> getSpieler_projektil_löschen() {
        return spieler_projektil_löschen;
    }

    public Random getZahlengenerator() {
        return zahlengenerator;
    }

    /**
     * Overloads JPanel's setBackground(Color), so a call with a Color still sets the panel colour
     * and leaves this field unchanged.
     */
    public void setBackground(Background background) {
        this.background = background;
    }

    public void setBossmode(boolean bossmode) {
        this.bossmode = bossmode;
    }

    public void setExplos_liste(List<AbstractExplosion> explos_liste) {
        this.explos_liste = explos_liste;
    }

    public void setExplos_löschen(List<AbstractExplosion> explos_löschen) {
        this.explos_löschen = explos_löschen;
    }

    public void setFenster(Fenster fenster) {
        this.fenster = fenster;
    }

    public void setGameengine(Timer gameengine) {
        this.gameengine = gameengine;
    }

    /**
     * The timer listener reads the fields on every tick, so a list replaced through any of these
     * setters takes effect from the next tick.
     */
    public void setGegner_liste(List<SpaceObject> gegner_liste) {
        this.gegner_liste = gegner_liste;
    }

    public void setGegner_löschen(List<SpaceObject> gegner_löschen) {
        this.gegner_löschen = gegner_löschen;
    }

    public void setGegner_projektil_liste(List<AbstractProjektil> gegner_projektil_liste) {
        this.gegner_projektil_liste = gegner_projektil_liste;
    }

    public void setGegner_projektil_löschen(List<MovableObject> gegner_projektil_löschen) {
        this.gegner_projektil_löschen = gegner_projektil_löschen;
    }

    public void setHud(Hud hud) {
        this.hud = hud;
    }

    public void setSchwierigkeitsgrad(Schwierigkeitsgrad schwierigkeitsgrad) {
        this.schwierigkeitsgrad = schwierigkeitsgrad;
    }

    public void setSpieler(AbstractSpieler spieler) {
        this.spieler = spieler;
    }

    public void setSpieler_projektil_löschen(List<MovableObject> spieler_projektil_löschen) {
        this.spieler_projektil_löschen = spieler_projektil_löschen;
    }

    public void setZahlengenerator(Random zahlengenerator) {
        this.zahlengenerator = zahlengenerator;
    }

}
