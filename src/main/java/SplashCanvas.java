import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows the logo centred for about two seconds, then switches to the intro.
 */
public class SplashCanvas extends Canvas {

	private Timer splashTimer;
	private Image logoImage;
	SkyStunt midlet;

	

	public SplashCanvas(Display display,SkyStunt midlet) {
		this.midlet = midlet;
		

	}
	protected void paint(Graphics gr) {
		gr.drawImage(logoImage, getWidth() / 2,  getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
	}

	/**
	 * The logo is reloaded here because hideNotify drops it. A new timer fires once, 2000 ms after
	 * each show, unless hideNotify cancels it first.
	 */
	protected void showNotify() {

		try {

			if (logoImage == null) {
				logoImage = Image.createImage("/mapps_lab_logo.png");
			}

		} catch (IOException e) {

			e.printStackTrace();

		}
		splashTimer = new Timer();
		splashTimer.schedule(new RefreshTask(), 2000);


	}

	

	protected void hideNotify() {

		logoImage = null;
		splashTimer.cancel();

		

	}

	private class RefreshTask extends TimerTask {

		public void run() {
			// This runs on the timer thread. It stops the menu sound, ID 2, before the intro
			// opens and starts it again.
			midlet.stopSound( 2 ) ;
			
			midlet.showIntro();

			
		}   

	}

}
