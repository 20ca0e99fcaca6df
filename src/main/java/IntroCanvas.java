import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Intro slideshow of four images. The run thread requests a repaint every 650 ms.
 */
public class IntroCanvas extends Canvas implements Runnable {

	SkyStunt game;
	private Timer introTimer;
	public Image introImage1, introImage2, introImage3, introImage4;
	 int frameIndex = 0;
	boolean running;
	volatile Thread thread;
		
	protected void hideNotify() {
		
		introImage1=null;
		introImage2=null;
		introImage3=null;
		introImage4=null;
		thread = null;
		introTimer.cancel();

	}

	protected void showNotify() {
		try {		
		introImage1 = Image.createImage("/Sky-Stunt-front1.jpg");		
		introImage2 = Image.createImage("/Sky-Stunt-front2.jpg");		
		introImage3 = Image.createImage("/Sky-Stunt-front3.jpg");		
		introImage4 = Image.createImage("/Sky-Stunt-front4.jpg");		
		} catch (IOException e) {
				e.printStackTrace();
			}
			game.playSound(2);
		introTimer = new Timer();
		running = true;

		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		} else {
			synchronized (this) {
				notify();
			}
		}
	}

	public IntroCanvas(Display display, SkyStunt game) {
		this.game = game;
	
	}

	/**
	 * Each paint draws one image and advances frameIndex 0→1→2→3→0. The run thread paces the
	 * paints, so each image stays about 650 ms and all four show before the first task opens the
	 * menu.
	 */
	protected void paint(Graphics g) {
		
		if (frameIndex == 0) {
			
			g.drawImage(introImage1, 0, 0, Graphics.TOP | Graphics.LEFT);
			frameIndex = 1;
		} else if (frameIndex == 1) {
		g.drawImage(introImage2, 0, 0, Graphics.TOP | Graphics.LEFT);
			frameIndex = 2;
		} else if (frameIndex == 2) {
		g.drawImage(introImage3, 0, 0, Graphics.TOP | Graphics.LEFT);
			frameIndex = 3;
		} else if (frameIndex == 3) {
		g.drawImage(introImage4, 0, 0, Graphics.TOP | Graphics.LEFT);
			frameIndex = 0;
		}
		// A new task is scheduled on every paint, 2500 ms ahead.
		introTimer.schedule(new IntroTimerTask(this), 2500);
		
	}

	public void run() {
		// Ends once hideNotify clears thread.
		while (Thread.currentThread() == thread) {
			if (running) {
				System.out.println("inrun......");
				// The first image is painted when the intro is shown, each next one 650 ms later.
				try {
					Thread.sleep(650);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				repaint();				
			} else {
				synchronized (this) {
					try {
						wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
