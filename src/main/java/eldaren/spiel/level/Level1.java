/*
 * First playable level: its timing comes from the first entry in the window's XML level data. On
 * each tick, gameaction compares the window's game timer with the configured fight times to queue
 * enemy waves into gegner_add, and moves to the next level once the level-end period is reached.
 * levelpainter shows captions while the event periods hold. shoot gives each enemy a small random
 * chance per tick to add a projectile whose type depends on the enemy's class.
 */
package eldaren.spiel.level;

import java.awt.Color;
import java.awt.Graphics2D;

import eldaren.spiel.gegner.GouldHattak1;
import eldaren.spiel.gegner.GouldMothership1;
import eldaren.spiel.objekte.SpaceObject;
import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;
import eldaren.spiel.waffen.projektile.AntiMater;
import eldaren.spiel.waffen.projektile.LaserBlueProjektil;

public class Level1 extends AbstractLevel {

    private static final long serialVersionUID = 7428206568138121016L;

    public Level1(Fenster fenster) {
        super(fenster);
        this.setBackground(Color.black);
        // Index 0 ties this class to the first level entry in the configuration, and gameaction
        // needs xmldata on its first tick.
        this.xmldata = fenster.getConfig().getLevelData().get(0);
    }

    @Override
    public void gameaction() {

        // Whenever this check holds on a tick, six fighters are queued at x = 300, y = -100, above
        // the top edge; nextInt() % 4 can be negative, so each fighter gets an x step from -3 to 3
        // and a y step of 1 or 2.
        if (this.fenster.getGameTimer().timeTest(xmldata.getFightGegner1())) {
            for (int i = 0; i < 6; i++) {
                // Enemies go through gegner_add, so they join the live list at the end of the
                // following tick's flush rather than during this tick's iteration.
                gegner_add.add(new GouldHattak1(this, new Vektor(300, -100), new Vektor(0 + zahlengenerator.nextInt() % 4, 1 + Math.abs(zahlengenerator.nextInt() % 2))));
            }
        }
        // Two motherships are queued at the same spawn point, with an x step of 1 to 3 and a y
        // step of 1 to 5, so they always drift right and down.
        if (this.fenster.getGameTimer().timeTest(xmldata.getFightGegner2())) {
            for (int i = 0; i < 2; i++) {
                gegner_add.add(new GouldMothership1(this, new Vektor(300, -100), new Vektor(1 + Math.abs(zahlengenerator.nextInt() % 3), 1 + Math.abs(zahlengenerator.nextInt() % 5))));
            }
        }

        // The level manager switches to the next level from inside the tick; levelStop is expected
        // to stop this timer and the game timer.
        if (this.fenster.getGameTimer().timeTestPeriod(xmldata.getLevelEnd())) {
            this.fenster.getLevelmanager().nextObject();
        }
    }

    @Override
    public void levelStart() {
        this.fenster.getHud().setVisible(true);
        this.background.setVisible(true);

        gameengine.start();
        this.fenster.getGameTimer().start();
    }

    @Override
    public void levelStop() {
        // The HUD is hidden but the background is left visible; both timers stop, so spawn timing
        // pauses with the level.
        this.fenster.getHud().setVisible(false);
        gameengine.stop();
        this.fenster.getGameTimer().stop();
    }

    @Override
    public void levelpainter(Graphics2D g) {
        // Each caption shows only while its configured event period holds; the first and third
        // share y = 200, so they are meant for periods that do not overlap.
        if (this.fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(0))) {
            g.drawString("Chapter 1", 400, 200);
        }
        if (this.fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(1))) {
            g.drawString("Goa'uld territory", 400, 210);
        }
        if (this.fenster.getGameTimer().timeTestPeriod(xmldata.getEvent(2))) {
            g.drawString("Well done", 400, 200);
        }
    }

    @Override
    public void shoot(SpaceObject x) {
        // nextInt() % 100 is 0 for about one value in a hundred, so each enemy fires on roughly
        // one tick in a hundred, about once per second at the 10 ms tick.
        if (zahlengenerator.nextInt() % 100 == 0) {
            if (x instanceof GouldHattak1) {
                // The projectile is added straight to the live list, which is safe because the
                // tick calls shoot outside any loop over gegner_projektil_liste; it starts at the
                // enemy's top-left corner and falls 5 pixels per tick, while AntiMater falls 8.
                this.gegner_projektil_liste.add(new LaserBlueProjektil(fenster, x.getLinksOben().clone(), new Vektor(0, 5)));
            }
            if (x instanceof GouldMothership1) {
                this.gegner_projektil_liste.add(new AntiMater(fenster, x.getLinksOben().clone(), new Vektor(0, 8)));
            }
        }
    }
}
