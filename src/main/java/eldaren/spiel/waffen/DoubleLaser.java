/*
 * Double laser: each shot yields two projectiles that move 10 pixels up per step, and the sound
 * plays only for the first.
 */
package eldaren.spiel.waffen;

import eldaren.spiel.objekte.Vektor;
import eldaren.spiel.system.Fenster;
import eldaren.spiel.waffen.projektile.AbstractProjektil;
import eldaren.spiel.waffen.projektile.DoubleLaserProjektil;

public class DoubleLaser extends AbstractWaffe {

	DoubleLaser(Fenster fenster, Vektor linksoben, int width, int height) {
		super(fenster,linksoben,width,height);
		init_sound("DGFire2.wav");
		setIcon("doublelaser.jpg");

	}

	
	
	
	public AbstractProjektil getProjektil(Vektor lo) {
		sound.getAudio().play();
		return new DoubleLaserProjektil(fenster,lo.clone(),new Vektor(0,-10));
	}



	@Override
	public AbstractProjektil getProjektil2(Vektor lo) {
		// The second shot starts 54 pixels right of the given point (-11, then +65). No sound
		// here, so a pair plays it once.
		return new DoubleLaserProjektil(fenster,lo.clone().add(-11, 0).add(65, 0),new Vektor(0,-10));
	}

}
