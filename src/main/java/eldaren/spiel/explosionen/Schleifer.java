package eldaren.spiel.explosionen;

import java.awt.Color;
import java.awt.Graphics;

import eldaren.spiel.objekte.Vektor;

/**
 * Short flash where the player rams an enemy or a plasma mine hits, 10 ticks (a tenth of a
 * second). Drawn as a ring over the given box.
 */
public class Schleifer extends AbstractExplosion {

	public Schleifer(Vektor linksoben, int width, int height) {
		super(linksoben, width, height, 10);
	}

	@Override
	public void paintMe(Graphics g) {
		g.setColor(Color.YELLOW);
		g.drawOval(linksoben.getX(), linksoben.getY(), width, height);
	}
}
