package eldaren.spiel.soundssystem;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;

import eldaren.spiel.waffen.DroneGun;

/**
 * Die Klasse Soundhandler ermöglicht es den Waffen einen Sound von einer Soundklasse zu holen,
 * 
 * Jene Waffen, welche einen Sound besitzen, benötigen pro Schuss einen Sound,
 * 
 * Realisiert wurde dies, indem gleich 10 AudioClips in einem AudioClipArray gespeichert werden.
 * Pro Sound-Verwendung geht der Array weiter zum nächsten Index, wenn er am Ende
 * des Arrays angekommen ist, wird der Index auf 0 gesetzt und von Vorne angefangen,
 * 
 * 
 *
 */
public class Soundhandler {
	
	protected URL url;
	protected int index = 0;
	protected int maxindex = 10;
	protected AudioClip[] sndarr;
	
	public Soundhandler(String name) {
		// The leading slash makes the path absolute on the classpath; DroneGun's class serves only
		// to reach a class loader.
		url = DroneGun.class.getResource("/eldaren/spiel/soundssystem/sounds/" + name);
		// Ten separate clips let up to ten overlapping shots play the same sound.
		sndarr = new AudioClip[maxindex];
		for (int i =0;i<maxindex;i++)
			sndarr[i]=Applet.newAudioClip(url);
		
	}
	
	/**
	 * Hands out clips round robin: after index 9 it wraps to 0, so the eleventh call returns the
	 * first clip again.
	 */
	public AudioClip getAudio() {
		AudioClip tmp = sndarr[index];
		if(index==maxindex-1)
			index=0;
		else index++;
		return tmp;
	}
}
