/*
 * Mine weapon: drops one PlasmaMine per shot and has no second shot.
 */
package eldaren.spiel.waffen;

import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;
import eldaren.spiel.waffen.projektile.AbstractProjektil;
import eldaren.spiel.waffen.projektile.PlasmaMine;

public class MineThrower extends AbstractWaffe{

	MineThrower(Fenster fenster, Vektor linksoben, int width, int height) {
		super(fenster, linksoben, width, height);
		setIcon("minefield.jpeg");
		init_sound("mine.wav");
	}

	@Override
	public AbstractProjektil getProjektil(Vektor lo) {
		sound.getAudio().play();
		// Placed 14 pixels right of and 8 pixels above the given point; the mine itself has zero
		// velocity.
		return new PlasmaMine(fenster, lo.clone().add(14, -8));
	}

	@Override
	public AbstractProjektil getProjektil2(Vektor linksoben) {
		// Returns null because this weapon has only one projectile.
		return null;
	}

}
