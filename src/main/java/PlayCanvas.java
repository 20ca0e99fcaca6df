/*
 * Runs one level of a plane game: the player taps to turn a plane sprite, and it flies over a
 * vertically scrolling background past four sets of five rings. showNotify loads images and
 * sprites, then starts or wakes a loop on gameThread. Every 60 ms that loop scrolls the background
 * and rings, ends the game if the plane leaves the area, moves the plane through updatePlane and
 * repaints. updatePlane runs checkRingHits, where sets 0 and 1 cost a life, and collectRings,
 * where sets 2 and 3 add score. Both use the sprite positions that paint last set. paint also
 * declares the level complete once all five slot flags are cleared. State flags are shared between
 * the loop, the paint call and the pointer handler, and hideNotify stops the loop and drops every
 * resource.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class PlayCanvas extends Canvas implements Runnable {
	SkyStunt midlet;

	public Image bgImage, leftImage, rightImage, levelCompleteImage,
			gameOverImage, backImage;
	/**
	 * bgY scrolls within -800..0. planeFrame copies planeSprite's current frame and selects the
	 * per-tick move in updatePlane.
	 */
	public int bgX, bgY, planeX, planeY, planeFrame;
	public int explosionStep;
	public int ring0X, ring0Y, ring1X, ring1Y, ring2X, ring2Y, ring3X, ring3Y;

	boolean wasPaused = false;
	boolean running;
	boolean movingRight = false;
	boolean ring0Hit = false, ring1Hit = false;
	/**
	 * Each slot flag is true while that ring slot has not paid out. collectRings clears it, and
	 * paint ends the level when all five are false.
	 */
	boolean slot0Scored = true, slot1Scored = true, slot2Scored = true,
			slot3Scored = true, slot4Scored = true;
	boolean ring2Flag = true, ring3Flag = true, anyRingHit = false,gameOver = false, levelComplete = false;
	boolean ring0Flag = true, ring1Flag = true, nextLevelRequested = false,
			restartRequested = false;
	/**
	 * Declared volatile so the loop sees hideNotify set it to null and leaves its while condition.
	 */
	volatile Thread gameThread;
	/**
	 * Created anew in each showNotify, because a cancelled Timer cannot take new tasks.
	 */
	Timer timer;

	public Sprite planeSprite, explosionSprite, heartSprite;
	public Sprite ring0Sprites[] = new Sprite[5];
	public Sprite ring1Sprites[] = new Sprite[5];
	public Sprite ring2Sprites[] = new Sprite[5];
	public Sprite ring3Sprites[] = new Sprite[5];

	/**
	 * Top-left corner of the ring last hit; the explosion is placed there.
	 */
	public int hitX, hitY;

	public PlayCanvas(Display dis, SkyStunt midlet) {
		this.midlet = midlet;

		// The plane starts 60 pixels above the top edge. The ring values are base points that
		// paint offsets for each of the five sprites in a set.
		planeX = 30;
		planeY = -60;
		ring0X = 170;
		ring0Y = 150;
		ring1X = 96;
		ring1Y = 151;
		ring2X = 108;
		ring2Y = 161;
		ring3X = 108;
		ring3Y = 146;
	}

	public void run() {
		// The loop continues only while this thread is still the published gameThread.
		while (Thread.currentThread() == gameThread) {
			if (running) {

				// The background moves 3 pixels per tick, up when movingRight is false and down
				// when it is true, and wraps. For example, -798 becomes -801, which is below -800,
				// so it resets to 0.
				if (!movingRight && !gameOver && !levelComplete) {
					bgY = bgY - 3;
					if (bgY < -800) {
						bgY = 0;
					}
				} else if (movingRight && !gameOver && !levelComplete) {
					bgY = bgY + 3;
					if (bgY > 0) {
						bgY = -800;
					}
				}
				// All four ring bases move 1 pixel per tick in the same direction as the
				// background. Both stop after game over or level completion.
				if (!movingRight && !gameOver && !levelComplete) {
					ring0Y--;
					ring1Y--;
					ring2Y--;
					ring3Y--;
				} else if (movingRight && !gameOver && !levelComplete) {
					ring0Y++;
					ring1Y++;
					ring2Y++;
					ring3Y++;
				}

				// After level completion planeY grows by 10 per tick. The bounds check below skips
				// this state, so flying off screen then does not end the game.
				if (levelComplete) {
					planeSprite.setPosition(120, 330);
					planeY = planeY + 10;
				}
				// Leaving the play area ends the game. This means going below y 400, or having x
				// outside the range -80..220.
				if (((planeY > 400) || (planeX > 220) || (planeX < -80))
						&& !levelComplete) {
					gameOver = true;

				}

				updatePlane();
				// Schedules one task per tick to run 1.5 s later, so with a 60 ms sleep about 25
				// are pending at a time. hideNotify's timer.cancel discards them.
				timer.schedule(new TimerResetTask(this), 1500);
				repaint();
			
				if (nextLevelRequested)
					midlet.stopSound(4);
				if (restartRequested)
					midlet.stopSound(3);
				try {
					Thread.sleep(60);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {
				// When running is false the thread waits on this object, and showNotify's notify
				// wakes it.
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

	protected void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, getWidth(), getHeight());
		// A second copy is drawn getHeight()+400 below the first, so the scrolling strip keeps the
		// screen covered.
		g.drawImage(bgImage, bgX, bgY, 0);
		g.drawImage(bgImage, bgX, bgY + getHeight() + 400, 0);
		g.drawImage(leftImage, 0, 0, 0);
		g.drawImage(rightImage, 0, 360, 0);
		g.drawImage(backImage, 200, 360, 0);
		
		// Sets 3 and 1 are drawn before the plane and sets 0 and 2 after it. Sprite i in every set
		// gets the same offset from its base: (0,0), (+40,+100), (-20,+160), (+40,+220), (0,+320).
		// These positions are the ones the collision checks use on the next tick.
		ring3Sprites[0].setPosition(ring3X, ring3Y);
		ring3Sprites[0].paint(g);
		ring1Sprites[0].setPosition(ring1X, ring1Y);
		ring1Sprites[0].paint(g);
		ring3Sprites[1].setPosition(ring3X + 40, ring3Y + 100);
		ring3Sprites[1].paint(g);
		ring1Sprites[1].setPosition(ring1X + 40, ring1Y + 100);
		ring1Sprites[1].paint(g);
		ring3Sprites[2].setPosition(ring3X - 20, ring3Y + 160);
		ring3Sprites[2].paint(g);
		ring1Sprites[2].setPosition(ring1X - 20, ring1Y + 160);
		ring1Sprites[2].paint(g);
		ring3Sprites[3].setPosition(ring3X + 40, ring3Y + 220);
		ring3Sprites[3].paint(g);
		ring1Sprites[3].setPosition(ring1X + 40, ring1Y + 220);
		ring1Sprites[3].paint(g);
		ring3Sprites[4].setPosition(ring3X, ring3Y + 320);
		ring3Sprites[4].paint(g);
		ring1Sprites[4].setPosition(ring1X, ring1Y + 320);
		ring1Sprites[4].paint(g);
		
		planeSprite.setPosition(planeX, planeY);
		planeSprite.paint(g);
		
		ring0Sprites[0].setPosition(ring0X, ring0Y);
		ring0Sprites[0].paint(g);
		ring2Sprites[0].setPosition(ring2X, ring2Y);
		ring2Sprites[0].paint(g);
		ring0Sprites[1].setPosition(ring0X + 40, ring0Y + 100);
		ring0Sprites[1].paint(g);
		ring2Sprites[1].setPosition(ring2X + 40, ring2Y + 100);
		ring2Sprites[1].paint(g);
		ring0Sprites[2].setPosition(ring0X - 20, ring0Y + 160);
		ring0Sprites[2].paint(g);
		ring2Sprites[2].setPosition(ring2X - 20, ring2Y + 160);
		ring2Sprites[2].paint(g);
		ring0Sprites[3].setPosition(ring0X + 40, ring0Y + 220);
		ring0Sprites[3].paint(g);
		ring2Sprites[3].setPosition(ring2X + 40, ring2Y + 220);
		ring2Sprites[3].paint(g);
		ring0Sprites[4].setPosition(ring0X, ring0Y + 320);
		ring0Sprites[4].paint(g);
		ring2Sprites[4].setPosition(ring2X, ring2Y + 320);
		ring2Sprites[4].paint(g);

		
		// On each paint after a set-0 hit, the explosion advances and is drawn three times. It is
		// hidden once its frame index reaches 2.
		for (explosionStep = 0; explosionStep < 3; explosionStep++) {
			if (ring0Hit) {
				explosionSprite.nextFrame();
				explosionSprite.paint(g);
				int frame = explosionSprite.getFrame();
				if (frame >= 2) {
					explosionSprite.setVisible(false);
					
				}
				

			}
		}
		for (explosionStep = 0; explosionStep < 3; explosionStep++) {
			if (ring1Hit) {
				explosionSprite.nextFrame();
				explosionSprite.paint(g);
				int frame = explosionSprite.getFrame();
				if (frame >= 2) {
					explosionSprite.setVisible(false);
				}
			}
		}

		// A heart is drawn 10 pixels right of each set-0 ring whose slot has already paid,
		// provided there has been no set-0 hit.
		if (!slot0Scored && !ring0Hit) {
			heartSprite.setPosition(ring0Sprites[0].getX() + 10,
					ring0Sprites[0].getY());
			heartSprite.paint(g);

		}
		if (!slot1Scored && !ring0Hit) {
			heartSprite.setPosition(ring0Sprites[1].getX() + 10,
					ring0Sprites[1].getY());
			heartSprite.paint(g);

		}
		if (!slot2Scored && !ring0Hit) {
			heartSprite.setPosition(ring0Sprites[2].getX() + 10,
					ring0Sprites[2].getY());
			heartSprite.paint(g);

		}
		if (!slot3Scored && !ring0Hit) {
			heartSprite.setPosition(ring0Sprites[3].getX() + 10,
					ring0Sprites[3].getY());
			heartSprite.paint(g);

		}
		if (!slot4Scored && !ring0Hit) {
			heartSprite.setPosition(ring0Sprites[4].getX() + 10,
					ring0Sprites[4].getY());
			heartSprite.paint(g);

		}

		// Level completion is detected here, during drawing. The level-complete image and the
		// sound change are repeated on every paint while the condition holds.
		if (!slot0Scored && !slot1Scored && !slot2Scored && !slot3Scored
				&& !slot4Scored && !gameOver) {
			g.drawImage(levelCompleteImage, 70, 0, 0);
			levelComplete = true;			
			midlet.stopSound(1);
			midlet.stopSound(5);
			midlet.playSound(4);

		}
		
		// Labels are drawn into small offscreen images. They are then blitted with
		// Sprite.TRANS_ROT90, so they read vertically. The 90x20 score
		// image lands as 20x90 at (0,20). The level image lands at (90,20).
		Image imgScore = Image.createImage(90, 20);
		Graphics tempImageG = imgScore.getGraphics();
		tempImageG.setColor(0, 0, 0);
		tempImageG.drawString("Score  " + midlet.score, 0, 0, Graphics.TOP | Graphics.LEFT);
		// Anchored at (220,0), the rotated strip is 20 wide and 90 tall and covers x 220-240, y
		// 0-90. The 20x70 level strip below covers y 90-160.
		g.drawRegion(imgScore, 0, 0, 90, 20, Sprite.TRANS_ROT90, 220, 0, Graphics.TOP | Graphics.LEFT);
		Image imgLvl = Image.createImage(70, 20);
		Graphics tempImageG2 = imgLvl.getGraphics();
		tempImageG2.setColor(0, 0, 0);
		tempImageG2.drawString("Level 5  ", 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawRegion(imgLvl, 0, 0, 70, 20, Sprite.TRANS_ROT90, 220, 90, Graphics.TOP | Graphics.LEFT);

		// Game over hides every ring, the plane and the heart, which also stops further
		// collisions. The image and sound 3 are repeated on each paint.
		if (gameOver) {
			g.drawImage(gameOverImage, 70, 50, 0);
			midlet.playSound(3);

			for (int i = 0; i < 5; i++) {
				ring0Sprites[i].setVisible(false);
				ring1Sprites[i].setVisible(false);
				ring2Sprites[i].setVisible(false);
				ring3Sprites[i].setVisible(false);
				planeSprite.setVisible(false);
				heartSprite.setVisible(false);
			}

		}

	}

	protected void pointerPressed(int pointerX, int pointerY) {
		// Taps in the left column turn the plane. The upper area moves to the next sprite frame
		// and the lower area to the previous one, and updatePlane turns that frame into a
		// direction.
		if (pointerX > 0 && pointerX < 100 && pointerY > 0 && pointerY < 150) {
			planeSprite.nextFrame();
		} else if (pointerX > 0 && pointerX < 100 && pointerY > 270
				&& pointerY < 400) {
			planeSprite.prevFrame();
		}

		// These checks are not exclusive. During game over or level completion, a tap on this back
		// area also matches the full-screen tests below.
		if (pointerX > 190 && pointerX < 240 && pointerY > 340
				&& pointerY < 400) {

			midlet.showSplash();
			midlet.stopSound(1);
			midlet.stopSound(5);
			midlet.playSound(2);
		}
		if (gameOver) {
			// Any tap restarts the game. The score is saved before it is zeroed, the sprites are
			// made visible again, and level 1 is shown.
			if (pointerX > 0 && pointerX < 240 && pointerY > 0
					&& pointerY < 400) {

				gameOver = false;
				restartRequested = true;
				for (int i = 0; i < 5; i++) {
					ring0Sprites[i].setVisible(true);
					ring1Sprites[i].setVisible(true);
					ring2Sprites[i].setVisible(true);
					ring3Sprites[i].setVisible(true);
					planeSprite.setVisible(true);
					heartSprite.setVisible(true);
				}
				midlet.saveScore(midlet.score);
				midlet.score = 0;
				midlet.showLevel1();

			}
		}
		// Any tap after level completion sets nextLevelRequested, which the loop turns into
		// stopSound(4), and shows level 6.
		if (levelComplete) {
			if (pointerX > 0 && pointerX < 240 && pointerY > 0
					&& pointerY < 400) {
				nextLevelRequested = true;
				midlet.showLevel6();

			}
		}

	}

	/**
	 * Rebuilds everything hideNotify dropped before the loop resumes, because paint and the
	 * collision code use these objects without null checks.
	 */
	protected void showNotify() {

		loadImages();
		timer = new Timer();

		try {
			// New ring sprites are created for every index. The heart is recreated on each pass
			// with 20x20 frames, and only the last one is kept.
			for (int j = 0; j < 5; j++) {
				ring0Sprites[j] = new Sprite(Image.createImage("/ring0.png"));
				ring1Sprites[j] = new Sprite(Image.createImage("/ring1.png"));
				ring2Sprites[j] = new Sprite(Image.createImage("/ring2.png"));
				ring3Sprites[j] = new Sprite(Image.createImage("/ring3.png"));
				heartSprite = new Sprite(Image.createImage("/heart1.png"), 20,
						20);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// running must be true before the thread starts or is notified, or the loop would go
		// straight back to waiting. After hideNotify gameThread is null, so each later show starts
		// a fresh thread.
		running = true;
		if (gameThread == null) {
			gameThread = new Thread(this);
			gameThread.start();
		} else {
			synchronized (this) {
				notify();

			}

		}

		midlet.playSound(1);
		midlet.playSound(5);

	}

	public void updatePlane() {
		// Each frame index maps to a per-tick move. For example, frame 14, the start frame set by
		// loadImages, adds 2 to planeY with no sideways move, so the plane sinks. Frames 0-8 set
		// movingRight and 9-23 clear it. Any other index leaves the plane still and skips both
		// collision checks.
		planeFrame = planeSprite.getFrame();
		// After game over the plane neither moves nor collides.
		if (!gameOver) {
			switch (planeFrame) {

			case 0:

				planeY -= 2;
				checkRingHits();
				collectRings();
				System.out.println("frame0");
				movingRight = true;
				break;
			case 1:

				planeY -= 2;
				checkRingHits();
				collectRings();
				movingRight = true;
				break;
			case 2:

				planeX++;
				planeY -= 2;
				checkRingHits();
				collectRings();
				movingRight = true;

				break;
			case 3:

				planeX++;
				planeY -= 2;
				checkRingHits();
				collectRings();
				movingRight = true;
				break;
			case 4:
				planeX++;
				planeY -= 2;
				checkRingHits();
				collectRings();
				movingRight = true;
				break;
			case 5:

				planeX++;
				planeY--;
				checkRingHits();
				collectRings();
				movingRight = true;
				break;
			case 6:

				planeX += 2;
				checkRingHits();
				collectRings();
				movingRight = true;
				break;
			case 7:

				planeX += 2;
				checkRingHits();
				collectRings();
				movingRight = true;
				break;
			case 8:

				planeX += 2;
				checkRingHits();
				collectRings();
				movingRight = true;
				break;
			case 9:

				planeX += 2;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;
			case 10:

				planeY++;
				planeX += 2;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;
			case 11:
				planeX += 2;
				planeY++;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;

			case 12:
				planeX += 2;
				planeY++;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;
			case 13:
				planeX++;
				planeY++;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;
			case 14:
				planeY += 2;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;
			case 15:
				planeX--;
				planeY += 2;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;
			case 16:
				planeX -= 2;
				planeY++;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;
			case 17:
				planeX -= 2;
				planeY++;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;
			case 18:
				planeX -= 2;
				planeY++;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;
			case 19:
				planeX -= 2;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;
			case 20:
				planeX -= 2;
				planeY--;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;

			case 21:
				planeX -= 2;
				planeY -= 2;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;
			case 22:
				planeX--;
				planeY -= 2;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;
			case 23:
				planeX--;
				planeY -= 2;
				checkRingHits();
				collectRings();
				movingRight = false;
				break;

			}
		}

	}

	/**
	 * Pixel-level collision against ring sets 0 and 1. At most one sprite per set counts per call.
	 * A hit puts the explosion at that ring's top-left corner, hides the plane and decrements
	 * midlet.lives.
	 */
	public void checkRingHits() {
		// A hit hides the plane. collidesWith finds no collision with an invisible sprite, so
		// later tests fail until the plane is made visible again on restart. This includes the
		// set-1 chain in the same call and the ring collection.
		if (ring0Sprites[0].collidesWith(planeSprite, true)) {
			hitX = ring0Sprites[0].getX();
			hitY = ring0Sprites[0].getY();
			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			ring0Flag = true;
			ring0Hit = true;
			planeSprite.setVisible(false);
			anyRingHit = true;
			midlet.lives--;

		} else if (ring0Sprites[1].collidesWith(planeSprite, true)) {
			hitX = ring0Sprites[1].getX();
			hitY = ring0Sprites[1].getY();
			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			ring0Flag = true;
			ring0Hit = true;
			planeSprite.setVisible(false);
			anyRingHit = true;
			midlet.lives--;
		} else if (ring0Sprites[2].collidesWith(planeSprite, true)) {
			hitX = ring0Sprites[2].getX();
			hitY = ring0Sprites[2].getY();
			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			ring0Flag = true;
			ring0Hit = true;
			planeSprite.setVisible(false);
			anyRingHit = true;
			midlet.lives--;
		} else if (ring0Sprites[3].collidesWith(planeSprite, true)) {
			hitX = ring0Sprites[3].getX();
			hitY = ring0Sprites[3].getY();
			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			ring0Flag = true;
			ring0Hit = true;
			planeSprite.setVisible(false);
			anyRingHit = true;
			midlet.lives--;
		} else if (ring0Sprites[4].collidesWith(planeSprite, true)) {
			hitX = ring0Sprites[4].getX();
			hitY = ring0Sprites[4].getY();
			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			ring0Flag = true;
			ring0Hit = true;
			planeSprite.setVisible(false);
			anyRingHit = true;
			midlet.lives--;
		}

		if (ring1Sprites[0].collidesWith(planeSprite, true)) {

			hitX = ring1Sprites[0].getX();
			hitY = ring1Sprites[0].getY();
			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			ring1Flag = true;
			ring1Hit = true;
			planeSprite.setVisible(false);
			anyRingHit = true;
			midlet.lives--;
		} else if (ring1Sprites[1].collidesWith(planeSprite, true)) {

			hitX = ring1Sprites[1].getX();
			hitY = ring1Sprites[1].getY();
			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			ring1Flag = true;
			ring1Hit = true;
			planeSprite.setVisible(false);
			anyRingHit = true;
			midlet.lives--;
		} else if (ring1Sprites[2].collidesWith(planeSprite, true)) {

			hitX = ring1Sprites[2].getX();
			hitY = ring1Sprites[2].getY();
			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			ring1Flag = true;
			ring1Hit = true;
			planeSprite.setVisible(false);
			anyRingHit = true;
			midlet.lives--;
		} else if (ring1Sprites[3].collidesWith(planeSprite, true)) {

			hitX = ring1Sprites[3].getX();
			hitY = ring1Sprites[3].getY();

			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			ring1Flag = true;
			ring1Hit = true;
			planeSprite.setVisible(false);
			anyRingHit = true;
			midlet.lives--;
		} else if (ring1Sprites[3].collidesWith(planeSprite, true)) {

			hitX = ring1Sprites[3].getX();
			hitY = ring1Sprites[3].getY();

			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			ring1Flag = true;
			ring1Hit = true;
			planeSprite.setVisible(false);

			anyRingHit = true;
			midlet.lives--;
		} else if (ring1Sprites[4].collidesWith(planeSprite, true)) {

			hitX = ring1Sprites[4].getX();
			hitY = ring1Sprites[4].getY();

			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			ring1Flag = true;
			ring1Hit = true;
			planeSprite.setVisible(false);
			anyRingHit = true;
			midlet.lives--;
		}
	}

	/**
	 * Set 2 scores only while movingRight is false, and set 3 only while it is true. Both sets
	 * share the slot flags, so each slot pays once. Slots 1 and 3 are worth 20 and the others 10,
	 * so all five together add 70 to midlet.score.
	 */
	public void collectRings() {
		// Each if-chain pays at most one slot per call. For example, touching set-3 sprite 1 while
		// movingRight adds 20 and clears slot1Scored, so set-2 sprite 1 later pays nothing.
		if (ring2Sprites[0].collidesWith(planeSprite, true) && slot0Scored
				&& !movingRight) {

			midlet.score = midlet.score + 10;
			slot0Scored = false;

		} else if (ring2Sprites[1].collidesWith(planeSprite, true)
				&& slot1Scored && !movingRight) {

			midlet.score = midlet.score + 20;
			slot1Scored = false;

		} else if (ring2Sprites[2].collidesWith(planeSprite, true)
				&& slot2Scored && !movingRight) {

			midlet.score = midlet.score + 10;
			slot2Scored = false;

		} else if (ring2Sprites[3].collidesWith(planeSprite, true)
				&& slot3Scored && !movingRight) {

			midlet.score = midlet.score + 20;
			slot3Scored = false;

		} else if (ring2Sprites[4].collidesWith(planeSprite, true)
				&& slot4Scored && !movingRight) {

			midlet.score = midlet.score + 10;
			slot4Scored = false;

		}

		if (ring3Sprites[0].collidesWith(planeSprite, true) && slot0Scored
				&& movingRight) {

			midlet.score = midlet.score + 10;
			slot0Scored = false;

		} else if (ring3Sprites[1].collidesWith(planeSprite, true)
				&& slot1Scored && movingRight) {

			midlet.score = midlet.score + 20;
			slot1Scored = false;

		} else if (ring3Sprites[2].collidesWith(planeSprite, true)
				&& slot2Scored && movingRight) {

			midlet.score = midlet.score + 10;
			slot2Scored = false;

		} else if (ring3Sprites[3].collidesWith(planeSprite, true)
				&& slot3Scored && movingRight) {

			midlet.score = midlet.score + 20;
			slot3Scored = false;

		} else if (ring3Sprites[4].collidesWith(planeSprite, true)
				&& slot4Scored && movingRight) {

			midlet.score = midlet.score + 10;
			slot4Scored = false;

		}
		System.out.println("ring" + ring2Sprites[0].getY());

	}

	public void loadImages() {
		try {

			bgImage = Image.createImage("/bg.jpg");
			leftImage = Image.createImage("/leftimg.png");
			rightImage = Image.createImage("/rightimg.png");
			levelCompleteImage = Image.createImage("/levelcomplete.png");
			gameOverImage = Image.createImage("/gameover1.png");
			backImage = Image.createImage("/back.png");

			// Each pass builds a new explosion sprite with 64x64 frames. Only the last one is
			// kept, set to frame 2 and hidden until checkRingHits shows it.
			for (int j = 0; j < 3; j++) {
				explosionSprite = new Sprite(
						Image.createImage("/Explosion.png"), 64, 64);
				explosionSprite.setVisible(false);
				explosionSprite.setFrame(j);
			}

			// Only the final plane sprite is kept. It has 128x100 frames and starts on frame 14,
			// which makes the plane sink each tick.
			for (int j = 0; j < 24; j++) {
				planeSprite = new Sprite(Image.createImage("/User-Plane.png"),
						128, 100);
				planeSprite.setFrame(14);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Drops the images, sprites and thread reference so they can be collected while hidden.
	 * showNotify loads them again. The loop is ended and waited for, and the pending tasks are
	 * cancelled, before the sprites they use are dropped.
	 */
	protected void hideNotify() {
		Thread loop = gameThread;
		gameThread = null;
		try {
			// Once gameThread is null, the loop exits at its next while check. join waits for
			// that, so a tick in progress finishes before its sprites are dropped.
			loop.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		timer.cancel();
// paint must not run between here and the next showNotify, because these images are now null.
bgImage = null;
leftImage = null;
rightImage = null;
levelCompleteImage = null;
gameOverImage = null;
backImage = null;
// Clears the midlet's level2Canvas reference here and its level5Canvas reference at the end.
midlet.level2Canvas = null;
		  for(int d=0;d<3;d++) 
		  { 
		  explosionSprite=null;
		  }
		  for(int d=0;d<24;d++)
		  { 
		  planeSprite =null;
		  } 
		  for(int d=0;d<3;d++)
		  {
		  heartSprite=null;
		  } 
		  for(int d=0;d<5;d++)
		  { 
		  ring0Sprites[d]=null;
		  ring1Sprites[d]=null;
		  ring2Sprites[d]=null;
		  ring3Sprites[d]=null;
		  } 
		  
		  midlet.level5Canvas=null;
		

	}

}
