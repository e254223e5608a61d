/*
 * Drone weapon: fires one homing DroneProjektil per shot and has no second shot.
 */
package eldaren.spiel.waffen;

import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;
import eldaren.spiel.waffen.projektile.AbstractProjektil;
import eldaren.spiel.waffen.projektile.DroneProjektil;

public class DroneGun extends AbstractWaffe{

	DroneGun(Fenster fenster, Vektor linksoben, int width, int height) {
		super(fenster,linksoben, width, height);
		setIcon("drone.jpg");
		init_sound("drone.wav");
	}

	@Override
	public AbstractProjektil getProjektil(Vektor lo) {
		sound.getAudio().play();
		// Starts 35 - 12 = 23 pixels right of the given point, is 13 by 50, and moves 8 pixels up
		// per step.
		return new DroneProjektil(fenster, lo.clone().add(35, 0).add(-12,0), 13, 50,new Vektor(0,-8));
	}

	@Override
	public AbstractProjektil getProjektil2(Vektor linksoben) {
		// No second projectile; callers get null.
		return null;
	}

}
