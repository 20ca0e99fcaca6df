/*
 * Sound settings screen: showNotify() loads its backdrop and back button and paint() draws them.
 * Taps go through one else-if chain, so at most one zone acts. The left zone turns sound on, the
 * right zone turns it off and the bottom-right zone returns to the splash screen.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SoundCanvas extends Canvas {

	Image soundBackground;
	Image backButtonImage;

	SkyStunt midlet;

	public SoundCanvas(Display d, SkyStunt mid) {
		midlet = mid;
	}

	protected void pointerPressed(int x, int y) {

		if (x > 180 && x < 240 && y > 270 && y < 400) {
			
			midlet.showSplash();
		} else if (x > 10 && x < 100 && y > 100 && y < 190) {
			// The guards make repeated taps do nothing once the setting already matches.
			if (midlet.isSoundEnabled() == false) {
				midlet.setSoundEnabled(true);
				midlet.playSound(2);

			}

		} else if (x > 120 && x < 240 && y > 100 && y < 200) {
			if (midlet.isSoundEnabled() == true) {
				midlet.setSoundEnabled(false);
				midlet.stopSound(2);

			}

		}
	}

	protected void hideNotify() {
	}

	protected void showNotify() {
		try {
			soundBackground = Image.createImage("/sound-new.jpg");
			backButtonImage = Image.createImage("/back-b.png");

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	protected void paint(Graphics g) {
		g.drawImage(soundBackground, 0, 0, 0);
		g.drawImage(backButtonImage, 200, 360, 0);

	}
}
