/*
 * Runs the second level of a plane game on a MIDP Canvas: a background thread moves the
 * background, four ring groups and the plane about every 60 ms and repaints, while taps turn the
 * plane through its animation frames. showNotify loads images and sprites, then starts or wakes
 * the loop; hideNotify stops the loop, cancels the timer and drops the references. Each plane
 * frame fixes a step in x and y and a direction flag, and that flag picks which way the scene
 * scrolls and which ring group can score. Hitting ring0 or ring1 costs a life, scoring all four
 * ring positions completes the level, and leaving the bounds ends the game.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Level2Canvas extends Canvas implements Runnable
{
	/**
	 * Holds score, lives, sounds and screen switching; every score change and level change goes
	 * through it.
	 */
	SkyStunt game;
	/**
	 * Loaded by loadImages each time the canvas is shown, and set to null in hideNotify.
	 */
	public Image bgImage,leftImage,rightImage,levelCompleteImage,gameOverImage,backImage;
	/**
	 * Each ring group is placed by a base point; paint adds the same offsets to it for sprite
	 * index 0 to 3: (0,0), (25,80), (-30,210) and (0,290). The plane starts at (30,-60), above the
	 * top edge.
	 */
	public int bgX,bgY,planeX=30,planeY=-60,planeFrame,loopIndex,ring0X=180,ring0Y=150,ring1X=107,ring1Y=152,ring2X=118,ring2Y=162,ring3X=118,ring3Y=147;
	/**
	 * The four scoredRing flags start true and turn false once that position index has scored; all
	 * four false means the level is complete. movingRight is set by updatePlane from the plane
	 * frame and picks the scroll direction and the scoring group.
	 */
	boolean spareFlag=false,running, movingRight=false, ring0Hit=false, ring1Hit=false,scoredRing0=true,scoredRing1=true,scoredRing2=true,scoredRing3=true,spareRing=true,collided=false,gameOver=false,levelComplete=false
			,ring0Active=true,ring1Active=true,goNextLevel=false,restartPending=false;
	/**
	 * Read by the loop on every pass; hideNotify sets it to null to end the loop, and volatile
	 * makes that write visible to the loop thread.
	 */
	volatile Thread gameThread;
	/**
	 * Created anew on each showNotify and cancelled in hideNotify.
	 */
	Timer timer;
	/**
	 * The ring0 and ring1 groups are obstacles and ring2 and ring3 score; explosion and heart are
	 * single sprites moved to whichever ring they mark.
	 */
	public Sprite plane,explosion,heart, ring0Sprites[]= new Sprite[4], ring1Sprites[]= new Sprite[4], ring2Sprites[]= new Sprite[4], ring3Sprites[]= new Sprite[4];
	/**
	 * Top-left corner of the ring sprite the plane last crashed into, where the explosion is
	 * placed.
	 */
	public int hitX,hitY;
	/**
	 * Keeps only the game reference; all images and sprites are created in showNotify, not here.
	 */
	public Level2Canvas(Display display, SkyStunt g) {
		game=g;
	}
	public void run() 
	{
		// The loop runs only while this thread is still the current gameThread, so nulling or
		// replacing that field ends it after the current pass.
		Thread t = Thread.currentThread();
		while (t == gameThread) 
		{
			if (running)
			{

				// Scrolling stops once the game is over or the level is complete. When not moving
				// right, bgY steps by -3 and wraps after passing -800: 0, -3, ..., -798, -801,
				// then back to 0.
				if ((!movingRight && !gameOver) && !levelComplete)
				{
					bgY -= 3;
					if (bgY < -800) 
					{
						bgY = 0;
					}
				} else if ((movingRight && !gameOver) && !levelComplete) 
				{
					// Moving right runs the same 800-pixel cycle the other way, jumping from 3
					// back to -800.
					bgY += 3;
					if (bgY > 0) 
					{
						bgY = -800;
					}
				}
				// Ring bases move one pixel per tick in the background's direction, against three
				// pixels for the background.
				if ((!movingRight && !gameOver) && !levelComplete) {
					ring0Y--;
					ring1Y--;
					ring2Y--;
					ring3Y--;
				} else if ((movingRight && !gameOver) && !levelComplete) {
					ring0Y++;
					ring1Y++;
					ring2Y++;
					ring3Y++;
				}
				// After completion the plane drops 10 pixels per tick and is no longer tested
				// against the bounds below.
				if (levelComplete) {
					planeY+=10;

				}
				// When moving right it also snaps to the third ring1 sprite with frame 14 and
				// drops another 10, so 20 per tick in all; paint then moves the plane back to
				// (planeX, planeY) before drawing it.
				if (levelComplete && movingRight) {
					int x = ring1Sprites[2].getX();
					int y = ring1Sprites[2].getY();
					plane.setFrame(14);
					plane.setPosition(x, y);
					planeY+=10;
				}
				// Bounds for the plane's top-left corner. Example: left on its starting frame 14,
				// the plane drops 2 per tick from -60 and reaches 402 after 231 ticks, the first
				// value above 400.
				if (((planeY > 400) || (planeX > 220) || (planeX < -80)) && !levelComplete) {
					gameOver = true;
				}
				updatePlane();
				// A new ScreenResetTask is queued on the shared timer every tick, each due 1500 ms
				// later; hideNotify cancels any that are still pending.
				timer.schedule(new ScreenResetTask(this), 1500);
				repaint();
				// goNextLevel and restartPending are set by taps in pointerPressed and never
				// cleared here, so every later tick repeats the stop call for sound 4 or sound 3.
				if(goNextLevel){
					game.stopSound(4);
				}
				if(restartPending){
					game.stopSound(3);
				}
				try {
					Thread.sleep(60);
				} catch(InterruptedException e) {
					e.printStackTrace();
				}
			}
				else
				{
					// While running is false the thread blocks here until showNotify calls notify
					// on this same object.
					synchronized(this)
					{
						try {
							wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	/**
	 * Draws back to front: background, side images, the ring1 and ring3 groups, the plane, then
	 * ring0 and ring2 over it, then effects, labels and banners. It also moves every sprite to the
	 * position held in the fields and changes game state, so the level-complete and game-over
	 * steps happen only when paint runs.
	 */
	protected void paint(Graphics g)
	{
		g.setColor(255,255,255);
		g.fillRect(0,0,getWidth(),getHeight());
		g.drawImage(bgImage,bgX,bgY,0);
		// A second copy of the background below the first covers the space the first leaves as bgY
		// moves through its 800-pixel range.
		g.drawImage(bgImage,bgX,bgY+getHeight()+400,0);
		g.drawImage(leftImage,0,0,0);
		g.drawImage(rightImage,0,360,0);
		g.drawImage(backImage, 200, 360, 0);
		ring3Sprites[0].setPosition(ring3X, ring3Y);
		ring3Sprites[0].paint(g);
		ring1Sprites[0].setPosition(ring1X, ring1Y);
		ring1Sprites[0].paint(g);
		ring3Sprites[1].setPosition(ring3X+25, ring3Y+80);
		ring3Sprites[1].paint(g);
		ring1Sprites[1].setPosition(ring1X+25, ring1Y+80);
		ring1Sprites[1].paint(g);
		ring3Sprites[2].setPosition(ring3X-30, ring3Y+210);
		ring3Sprites[2].paint(g);
		ring1Sprites[2].setPosition(ring1X-30, ring1Y+210);
		ring1Sprites[2].paint(g);
		ring3Sprites[3].setPosition(ring3X, ring3Y+290);
		ring3Sprites[3].paint(g);
		ring1Sprites[3].setPosition(ring1X, ring1Y+290);
		ring1Sprites[3].paint(g);
		plane.setPosition(planeX, planeY);
		plane.paint(g);
		ring0Sprites[0].setPosition(ring0X, ring0Y);
		ring0Sprites[0].paint(g);
		ring2Sprites[0].setPosition(ring2X, ring2Y);
		ring2Sprites[0].paint(g);
		ring0Sprites[1].setPosition(ring0X+25, ring0Y+80);
		ring0Sprites[1].paint(g);
		ring2Sprites[1].setPosition(ring2X+25, ring2Y+80);
		ring2Sprites[1].paint(g);
		ring0Sprites[2].setPosition(ring0X-30, ring0Y+210);
		ring0Sprites[2].paint(g);
		ring2Sprites[2].setPosition(ring2X-30, ring2Y+210);
		ring2Sprites[2].paint(g);
		ring0Sprites[3].setPosition(ring0X, ring0Y+290);
		ring0Sprites[3].paint(g);
		ring2Sprites[3].setPosition(ring2X, ring2Y+290);
		ring2Sprites[3].paint(g);
		// While ring0Hit stays set, each paint advances the explosion three frames and hides it
		// once its frame index reaches 2 or more; a hidden sprite draws nothing. The ring1Hit loop
		// below does the same, so both flags together advance it six frames per paint.
		for(loopIndex=0;loopIndex<3;loopIndex++){
			if(ring0Hit) {
				explosion.nextFrame();
				explosion.paint(g);
				if (explosion.getFrame() >= 2) {
					explosion.setVisible(false);
				}
			}
		}
		for(loopIndex=0;loopIndex<3;loopIndex++){
			if(ring1Hit) {
				explosion.nextFrame();
				explosion.paint(g);
				if (explosion.getFrame() >= 2) {
					explosion.setVisible(false);
				}
			}
		}
		// A heart marks each position index already scored, drawn 10 pixels right of that index's
		// ring0 sprite; no hearts are drawn once ring0Hit is set.
		if(!scoredRing0){
			if (!ring0Hit) {
				heart.setPosition(ring0Sprites[0].getX() + 10, ring0Sprites[0].getY());
				heart.paint(g);
			}
		}
		if(!scoredRing1){
			if (!ring0Hit) {
				heart.setPosition(ring0Sprites[1].getX() + 10, ring0Sprites[1].getY());
				heart.paint(g);
			}
		}
		if(!scoredRing2){
			if (!ring0Hit) {
				heart.setPosition(ring0Sprites[2].getX() + 10, ring0Sprites[2].getY());
				heart.paint(g);
			}
		}
		if(!scoredRing3){
			if (!ring0Hit) {
				heart.setPosition(ring0Sprites[3].getX() + 10, ring0Sprites[3].getY());
				heart.paint(g);
			}
		}
			// Completion is detected here, not in the loop: once every position has scored and the
			// game is not over, the banner is drawn and the sound calls repeat on every paint from
			// then on.
			if (!(scoredRing0) && !(scoredRing1) && !(scoredRing2) && !(scoredRing3)) {
				if(!gameOver) {
					g.drawImage(levelCompleteImage, 70, 0, 0);
					levelComplete = true;
					game.stopSound(1);
					game.stopSound(5);
					game.playSound(4);
				}
		}
			// New mutable images are made on every paint; MIDP fills a new mutable image with
			// white, so the black text sits on a white strip.
			Image scoreImage=Image.createImage(90,20);
			Graphics gc=scoreImage.getGraphics();
			gc.setColor(0,0,0);
			gc.drawString("Score  "+game.score,0,0,Graphics.TOP | Graphics.LEFT);
			// Sprite.TRANS_ROT90 draws the 90x20 strip as a 20x90 column at
			// x 220. The level label at y 90 starts right where the score column ends.
			g.drawRegion(scoreImage, 0, 0, 90, 20, Sprite.TRANS_ROT90, 220, 0, Graphics.TOP| Graphics.LEFT);

			Image levelImage=Image.createImage(70,20);
			Graphics gc1=levelImage.getGraphics();
			gc1.setColor(0,0,0);
			gc1.drawString("Level 2  ",0,0,Graphics.TOP | Graphics.LEFT);
			g.drawRegion(levelImage, 0, 0, 70, 20, Sprite.TRANS_ROT90, 220, 90, Graphics.TOP| Graphics.LEFT);


		// Every paint while the game is over draws the banner, calls playSound(3) and hides all
		// sprites, and a hidden plane registers no collisions.
		if(gameOver){
			g.drawImage(gameOverImage,70,50,0);
			game.playSound(3);
			for (int i=0;i<4;i++){
				ring0Sprites[i].setVisible(false);
				ring1Sprites[i].setVisible(false);
				ring2Sprites[i].setVisible(false);
				ring3Sprites[i].setVisible(false);
				plane.setVisible(false);
				heart.setVisible(false);
			}
		}
	}
	/**
	 * Taps on the left strip steer: y 1 to 149 steps the plane one frame forward and y 271 to 399
	 * one frame back, and Sprite wraps at either end of its frame sequence. The checks below are
	 * separate ifs, so one tap can match several, such as the back button during game over.
	 */
	protected void pointerPressed(int x, int y) 
	{
			if(x>0 && x<100 && y>0 && y<150){
				plane.nextFrame();
			} else if(x>0 && x<100 && y>270 && y<400){
				plane.prevFrame();
			}
		// Back button area around backImage at (200,360): returns to the splash screen and
		// switches to sound 2.
		if(x>190 && x<240 && y>340 &&  y<400){
			game.showSplash();
			game.stopSound(1);
			game.stopSound(5);
			game.playSound(2);
		}
			// During game over, any tap restores sprite visibility, saves the score, zeroes it and
			// starts Level 1 again.
			if(gameOver && x>0 && x<240 && y>0 &&  y<400){
				gameOver=false;
				restartPending=true;
				for (int i=0;i<4;i++) {
					ring0Sprites[i].setVisible(true);
					ring1Sprites[i].setVisible(true);
					ring2Sprites[i].setVisible(true);
					ring3Sprites[i].setVisible(true);
					plane.setVisible(true);
					heart.setVisible(true);
				}
				game.saveScore(game.score);
				game.score=0;
				game.showLevel1();
			}
		// After completion any tap moves on to Level 3; goNextLevel lets the loop keep stopping
		// sound 4.
		if(levelComplete && x>0 && x<240 && y>0 &&  y<400){
			goNextLevel=true;
			game.showLevel3();
		}

	}
	/**
	 * Images and sprites are rebuilt on every show, which resets the plane to frame 14 and hides
	 * the explosion, while position fields and flags keep their values.
	 */
	protected void showNotify() {
		System.out.println("show notify level 2");
		loadImages();
		timer=new Timer();
		try {
			for(int i=0;i<4;i++){
				// Each index gets its own Sprite so the four sprites of a group can sit at
				// different positions; heart is rebuilt on each pass and only the last one is
				// kept.
				ring0Sprites[i] = new Sprite(Image.createImage("/ring0.png"));
				ring1Sprites[i] = new Sprite(Image.createImage("/ring1.png"));
				ring2Sprites[i] = new Sprite(Image.createImage("/ring2.png"));
				ring3Sprites[i] = new Sprite(Image.createImage("/ring3.png"));
                    heart = new Sprite(Image.createImage("/heart1.png"), 20, 20);

			}
		} catch(IOException e)
		{
			e.printStackTrace();
		}
		// running must be true before the thread starts or is woken, or the loop goes straight
		// back to waiting.
		running = true;
		// With no loop thread, as on the first show or after hideNotify cleared it, a new one
		// starts; otherwise a thread waiting in run is woken.
		if (gameThread == null)
		{
			gameThread = new Thread(this);
			gameThread.start();
		} else
		{
			synchronized(this)
			{
				notify();
			}
		}
		game.playSound(1);
		game.playSound(5);
	}
	/**
	 * The plane frame picks a fixed step: 0-1 go up 2, 2-4 right 1 and up 2, 6-9 right 2, 14 down
	 * 2, 19 left 2, 22-23 left 1 and up 2, with turning steps between. Frames 0 to 8 set
	 * movingRight and 9 to 23 clear it; any other frame, or a finished game, leaves the plane and
	 * flag as they are.
	 */
	public void updatePlane(){
		planeFrame = plane.getFrame();
		if (!gameOver) {
			switch (planeFrame) {
				case 0:
					planeY-=2;
					// The hit check runs first, so a crash in this tick hides the plane before
					// scoring is tested.
					checkRingHits();
					checkScoring();
					System.out.println("jonasssssssssssss");
					movingRight=true;
					break;
				case 1:
					planeY-=2;
					checkRingHits();
					checkScoring();
					movingRight=true;
					break;
				case 2:
					planeX++;
					planeY-=2;
					checkRingHits();
					checkScoring();
					movingRight=true;
					break;
				case 3:
					planeX++;
					planeY-=2;
					checkRingHits();
					checkScoring();
					movingRight=true;
					break;
				case 4:
					planeX++;
					planeY-=2;
					checkRingHits();
					checkScoring();
					movingRight=true;
					break;
				case 5:
					planeX++;
					planeY--;
					checkRingHits();
					checkScoring();
					movingRight=true;
					break;
				case 6:
					planeX += 2;
					checkRingHits();
					checkScoring();
					movingRight=true;
					break;
				case 7:
					planeX += 2;
					checkRingHits();
					checkScoring();
					movingRight=true;
					break;
				case 8:
					planeX += 2;
					checkRingHits();
					checkScoring();
					movingRight=true;
					break;
				case 9:
					planeX += 2;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
				case 10:
					planeY++;
					planeX += 2;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
				case 11:
					planeX += 2;
					planeY++;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
				case 12:
					planeX += 2;
					planeY++;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
				case 13:
					planeX++;
					planeY++;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
				case 14:
					planeY += 2;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
				case 15:
					planeX--;
					planeY += 2;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
				case 16:
					planeX -= 2;
					planeY++;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
				case 17:
					planeX -= 2;
					planeY++;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
				case 18:
					planeX -= 2;
					planeY++;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
				case 19:
					planeX -= 2;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
				case 20:
					planeX -= 2;
					planeY--;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
				case 21:
					planeX -= 2;
					planeY -= 2;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
				case 22:
					planeX--;
					planeY -= 2;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
				case 23:
					planeX--;
					planeY -= 2;
					checkRingHits();
					checkScoring();
					movingRight=false;
					break;
			}
		}
		
	}
	/**
	 * Touching any ring0 or ring1 sprite is a crash. The explosion moves to that sprite, the plane
	 * hides, and game.lives drops by one per group hit, so by up to two per tick.
	 */
	public void checkRingHits() {
		// Tests use pixel-level collision; MIDP finds no collision when either sprite is hidden,
		// so after a crash the hidden plane can neither crash nor score until pointerPressed shows
		// it again.
		if (ring0Sprites[0].collidesWith(plane, true)) {
			hitX=ring0Sprites[0].getX();
			hitY=ring0Sprites[0].getY();
			explosion.setPosition(hitX,hitY);
			explosion.setVisible(true);
			ring0Active=true;
			ring0Hit=true;
			plane.setVisible(false);
			collided = true;
			game.lives--;
		} else if (ring0Sprites[1].collidesWith(plane, true)) {
			hitX=ring0Sprites[1].getX();
			hitY=ring0Sprites[1].getY();
			explosion.setPosition(hitX,hitY);
			explosion.setVisible(true);
			ring0Active=true;
			ring0Hit=true;
			plane.setVisible(false);
			collided = true;
			game.lives--;
		} else if (ring0Sprites[2].collidesWith(plane, true)) {
			hitX=ring0Sprites[2].getX();
			hitY=ring0Sprites[2].getY();
			explosion.setPosition(hitX,hitY);
			explosion.setVisible(true);
			ring0Active=true;
			ring0Hit=true;
			plane.setVisible(false);
			collided = true;
			game.lives--;
		} else if (ring0Sprites[3].collidesWith(plane, true)) {
			hitX=ring0Sprites[3].getX();
			hitY=ring0Sprites[3].getY();
			explosion.setPosition(hitX,hitY);
			explosion.setVisible(true);
			ring0Active=true;
			ring0Hit=true;
			plane.setVisible(false);
			collided = true;
			game.lives--;
		}
			// A ring0 hit earlier in this call has already hidden the plane, so this chain can
			// only fire in a call where ring0 did not.
			if (ring1Sprites[0].collidesWith(plane, true)) {
				hitX=ring1Sprites[0].getX();
				hitY=ring1Sprites[0].getY();
				explosion.setPosition(hitX,hitY);
				explosion.setVisible(true);
				ring1Active=true;
				ring1Hit=true;
				plane.setVisible(false);
				collided = true;
				game.lives--;
			} else if (ring1Sprites[1].collidesWith(plane, true)) {
				hitX=ring1Sprites[1].getX();
				hitY=ring1Sprites[1].getY();
				explosion.setPosition(hitX,hitY);
				explosion.setVisible(true);
				ring1Active=true;
				ring1Hit=true;
				plane.setVisible(false);
				collided = true;
				game.lives--;
			} else if (ring1Sprites[2].collidesWith(plane, true)) {
				hitX=ring1Sprites[2].getX();
				hitY=ring1Sprites[2].getY();
				explosion.setPosition(hitX,hitY);
				explosion.setVisible(true);
				ring1Active=true;
				ring1Hit=true;
				plane.setVisible(false);
				collided = true;
				game.lives--;
			} else if (ring1Sprites[3].collidesWith(plane, true)) {
				hitX=ring1Sprites[3].getX();
				hitY=ring1Sprites[3].getY();
				explosion.setPosition(hitX,hitY);
				explosion.setVisible(true);
				ring1Active=true;
				ring1Hit=true;
				plane.setVisible(false);
				collided = true;
				game.lives--;
			}
		}
	/**
	 * Each position index scores once: its scoredRing flag is shared by the ring2 sprite, which
	 * counts only while not moving right, and the ring3 sprite, which counts only while moving
	 * right. Points by index are 10, 15, 10, 15 through ring2 and 10, 15, 10, 20 through ring3.
	 */
	public void checkScoring() {
		if (ring2Sprites[0].collidesWith(plane, true) && scoredRing0 && !movingRight) {
			game.score+=10;
			scoredRing0 = false;
		}
		else if (ring2Sprites[1].collidesWith(plane, true) && scoredRing1 && !movingRight) {
			game.score+=15;
			scoredRing1 = false;
		}
		else if (ring2Sprites[2].collidesWith(plane, true) && scoredRing2 && !movingRight) {
			game.score+=10;
			scoredRing2 = false;
		}
		else if (ring2Sprites[3].collidesWith(plane, true) && scoredRing3 && !movingRight) {
			game.score+=15;
			scoredRing3 = false;
		}
		// movingRight has one value per call and the two chains require opposite values, so at
		// most one index scores per call.
		if (ring3Sprites[0].collidesWith(plane, true) && scoredRing0 && movingRight) {
			game.score+=10;
			scoredRing0 = false;
		}
		else if (ring3Sprites[1].collidesWith(plane, true) && scoredRing1 && movingRight) {
			game.score+=15;
			scoredRing1 = false;
		}
		else if (ring3Sprites[2].collidesWith(plane, true) && scoredRing2 && movingRight) {
			game.score+=10;
			scoredRing2 = false;
		}
		else if (ring3Sprites[3].collidesWith(plane, true) && scoredRing3 && movingRight) {
			game.score+=20;
			scoredRing3 = false;
		}
		System.out.println("ring"+ring2Sprites[0].getY());

	}

	/**
	 * Each loop builds a new sprite per pass and keeps only the last, so explosion ends hidden on
	 * frame 2 and plane on frame 14. A failed load prints the trace and leaves the later images
	 * unloaded.
	 */
	public void loadImages(){
		try {
			bgImage=Image.createImage("/bg.jpg");
			leftImage=Image.createImage("/leftimg.png");
			rightImage=Image.createImage("/rightimg.png");
			levelCompleteImage=Image.createImage("/levelcomplete.png");
			gameOverImage=Image.createImage("/gameover1.png");
			backImage=Image.createImage("/back.png");
			for(int i=0;i<3;i++) {
				explosion = new Sprite(Image.createImage("/Explosion.png"),64,64);
				explosion.setVisible(false);
				explosion.setFrame(i);
			}
		for(int i=0;i<24;i++) {
			plane = new Sprite(Image.createImage("/User-Plane.png"),128,100);
			plane.setFrame(14);
		}				
		}
		catch(IOException e){
			e.printStackTrace();
		}
	}
	/**
	 * Nulling gameThread makes the run loop exit at its next check. That is waited for, and the
	 * pending tasks are cancelled, before the sprites they use are dropped.
	 */
	protected void hideNotify() {
		System.out.println("in hidenotify first level");
		Thread loop = gameThread;
		gameThread = null;
		try {
			// Waits for the loop to finish its current pass so it does not paint or schedule tasks
			// with the references cleared below.
			loop.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		timer.cancel();
		bgImage = null;
		leftImage = null;
		rightImage = null;
		levelCompleteImage = null;
		gameOverImage = null;
		backImage = null;
		game.level2Canvas=null;
		for (int i = 0; i < 3; i++) {
			explosion = null;
		}
		for (int i = 0; i < 24; i++) {
			plane = null;
		}
		for (int i = 0; i < 3; i++) {
			heart = null;
		}
		// Only the array slots are cleared, not the arrays, so showNotify can fill them again.
		for (int i = 0; i < 4; i++) {
			ring0Sprites[i] = null;
			ring1Sprites[i] = null;
			ring2Sprites[i] = null;
			ring3Sprites[i] = null;
		}
	}
}
