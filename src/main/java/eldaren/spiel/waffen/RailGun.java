/*
 * Rail gun: fires one fast RailGunProjektil per shot and has no second shot.
 */
package eldaren.spiel.waffen;

import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;
import eldaren.spiel.waffen.projektile.AbstractProjektil;
import eldaren.spiel.waffen.projektile.RailGunProjektil;

public class RailGun extends AbstractWaffe{

	RailGun(Fenster fenster, Vektor linksoben, int width, int height) {
		super(fenster, linksoben, width, height);
		setIcon("railgun.jpg");
		init_sound("RailGun.wav");
	}

	@Override
	public AbstractProjektil getProjektil(Vektor lo) {
		sound.getAudio().play();
		// Starts 27 pixels right of the given point and moves 80 pixels up per step, eight times
		// the double laser's speed.
		return new RailGunProjektil(fenster, lo.clone().add(27, 0), 13, 50,new Vektor(0,-80));
	}

	@Override
	public AbstractProjektil getProjektil2(Vektor linksoben) {
		// null means there is no second projectile.
		return null;
	}

}
