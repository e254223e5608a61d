/*
 * Player ship that draws its image and, just below it, two 5-pixel bars scaled to the ship width.
 * Health uses width*health/100 and shield uses width*shield/200.
 */
package eldaren.spiel.spieler;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import eldaren.spiel.system.Fenster;

public class Odyssey extends AbstractSpieler {

	public Odyssey(Fenster fenster) {
		super(fenster);
		setImage("odyssey.png");
	}

	@Override
	public void paintMe(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		g2.drawImage(bild, getLinksOben().getX(),getLinksOben().getY(), getWidth(), getHeight(), imgobserve);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING ,RenderingHints.VALUE_ANTIALIAS_ON);
		// The gradient runs across the ship width, red to green for health and green to blue for
		// shield.
		g2.setPaint(new GradientPaint(linksoben.getX(), linksoben.getY(), Color.RED, linksoben.getX() + width, linksoben.getY(), Color.GREEN));
		// Example: health 50 gives a 30-pixel bar; shield 200 gives the full 60 pixels.
		g2.fillRect(getLinksOben().getX(),getLinksOben().getY() + getHeight(), (getWidth() * health.get() / 100), 5);
		g2.setPaint(new GradientPaint(linksoben.getX(), linksoben.getY(), Color.GREEN, linksoben.getX() + width	, linksoben.getY(), Color.BLUE));
		g2.fillRect(getLinksOben().getX(),getLinksOben().getY() + getHeight() + 5, (getWidth() * shield.get() / 200), 5);
	}

}
