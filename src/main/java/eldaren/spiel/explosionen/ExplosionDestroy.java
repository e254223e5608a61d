package eldaren.spiel.explosionen;

import java.awt.Color;
import java.awt.Graphics;

import eldaren.spiel.objekte.Vektor;

/**
 * Explosion of a destroyed enemy, 50 ticks (half a second at 10 ms). No art exists, so it is drawn
 * as a fire ball over the enemy's box.
 */
public class ExplosionDestroy extends AbstractExplosion {

	public ExplosionDestroy(Vektor linksoben, int width, int height) {
		super(linksoben, width, height, 50);
	}

	@Override
	public void paintMe(Graphics g) {
		g.setColor(Color.ORANGE);
		g.fillOval(linksoben.getX(), linksoben.getY(), width, height);
		g.setColor(Color.YELLOW);
		g.fillOval(linksoben.getX() + width / 4, linksoben.getY() + height / 4, width / 2, height / 2);
	}
}
