/*
 * Runs one scrolling flight level on a touch canvas. A background thread scrolls the backdrop and
 * rings and moves the plane by the heading of its current sprite frame. It also tests ring hits
 * and pickups, requests a repaint and sleeps 60 ms between steps. paint() draws the scene and also
 * switches on the level-complete and game-over states, while taps turn the plane one frame either
 * way or leave the level. showNotify() must run before the loop or paint, since it loads every
 * image and sprite and starts the thread; hideNotify() stops the loop and drops them.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class PlayCanvas2 extends Canvas implements Runnable {

	
	/**
	 * Owner midlet; score, lives, sounds and every screen switch go through it.
	 */
	SkyStunt midlet ;
	public Image background;
	public Image leftImage;
	public Image rightImage;
	public Image levelCompleteImage;
	public Image gameOverImage;
	public Image backImage;
	public Sprite plane;
	public Sprite explosion;
	public Sprite heart;
	
	/**
	 * backgroundY runs from 0 down to -800 and wraps in run().
	 */
	public int backgroundX, backgroundY;
	/**
	 * planeY starts at -60, above the top edge, and the frame-14 heading set in loadImages() adds
	 * 2 per step, so the plane enters from above.
	 */
	public int planeX = 30 , planeY = -60;
	public int planeFrame;
	public int index;
	/**
	 * Top-left corners of copy 0 of each ring; paint() puts copy 1 340 pixels lower, and run()
	 * shifts every Y by 1 per step.
	 */
	public int ring0X = 160, ring0Y = 130;
	public int ring1X = 90, ring1Y = 131;
	public int ring2X = 100, ring2Y = 141;
	public int ring3X = 100, ring3Y = 127;
	 /**
	  * reverse picks the scroll direction and whether ring2s or ring3s score; down does the same
	  * for r2s and r3s. Each slotNOpen turns false once its ring is collected, and all four closed
	  * ends the level.
	  */
	 boolean spareFlag=false,running,reverse=false, leftExplosion = false, rightExplosion = false,
			 slot1Open= true, slot2Open= true,slot3Open= true,slot4Open= true, spareRing = true,
			 hit = false, gameOver = false, levelComplete = false, down=false, leftHit = true,
			 rightHit = true,nextLevelPending=false, restartPending = false;
	/**
	 * The loop keeps running only while this field refers to its own thread, and volatile lets it
	 * see hideNotify() clear it.
	 */
	volatile Thread thread;
	Timer timer;
	/**
	 * ring0s, ring1s, r0s and r1s explode the plane on contact; ring2s, ring3s, r2s and r3s score.
	 * Each array holds two copies of one image drawn at different offsets.
	 */
	public Sprite [] ring0s = new Sprite[2];
	public Sprite [] ring1s= new Sprite [2] ;
	public Sprite [] ring2s= new Sprite [2] ;
	public Sprite [] ring3s= new Sprite [2] ;
	public Sprite [] r0s = new Sprite [2] ;
	public Sprite [] r1s = new Sprite [2] ;
	public Sprite [] r2s = new Sprite [2] ;
	public Sprite [] r3s = new Sprite [2] ;
	public int hitX,hitY;
	/**
	 * paint() draws copy 0 of each r ring 30 pixels below these corners and copy 1 60 pixels left
	 * and 140 below.
	 */
	public int r0X = 181, r0Y = 159;
	public int r1X = 183, r1Y = 230;
	public int r2X = 193, r2Y = 170;
	public int r3X = 178, r3Y = 170;
	
	public PlayCanvas2(Display d, SkyStunt mid) {
		midlet = mid;
	}
	/**
	 * Top-left zone steps the plane sprite to its next frame and bottom-left to the previous one,
	 * turning the heading used by updatePlane(); MIDP nextFrame and prevFrame wrap around the
	 * frame sequence.
	 */
	protected void pointerPressed(int x, int y) {
		if (x>0 && x<100 && y>0 && y<150)
		{
			plane.nextFrame();
			
		}
		if (x>0 && x<100 && y>270 && y<400)
		{
			plane.prevFrame();
			
		}
		
		// Back button over backImage at (200, 360). The checks after it are not else branches, so
		// the same tap can also take the game-over or level-complete path.
		if (x>190 && x<240 && y>340 && y<400)
		{
			midlet.showSplash();
			midlet.stopSound(1);
			midlet.stopSound(5);
			midlet.playSound(2);
		}
		
		
		// Any tap after game over restores the sprites that paint() hid. It then saves
		// the score, and resets it to 0 before Level 1
		// starts again.
		if (gameOver && x>0 && x<240 && y>0 && y<400)
		{
			gameOver = false;
			restartPending = true;
			for(int i=0;i<2;i++){
			ring0s[i].setVisible(true);		
			ring1s[i].setVisible(true);		
			ring2s[i].setVisible(true);		
			ring3s[i].setVisible(true);
			
			r0s[i].setVisible(true);		
			r1s[i].setVisible(true);		
			r2s[i].setVisible(true);		
			r3s[i].setVisible(true);
			
			plane.setVisible(true);
			heart.setVisible(true);
			}
			midlet.saveScore(midlet.score);
			midlet.score=0;
			midlet.showLevel1();
			
		}
		
		// While levelComplete holds, any tap opens the next level; run() then stops sound 4 on
		// every step while nextLevelPending is set.
		if (levelComplete && x>0 && x<240 && y>0 && y<400)
		{
			nextLevelPending = true;
			midlet.showLevel5();
		}
	}
	/**
	 * Game loop. Each step while running scrolls, moves the rings and plane, schedules a timer
	 * task, repaints and sleeps. With running false it waits on this canvas's monitor until
	 * showNotify() calls notify().
	 */
	public void run() {
		
		while ( thread == Thread.currentThread()) {

			if (running) {
				if (reverse == false && levelComplete == false && gameOver == false) {

					// Not reversed: the backdrop climbs 3 per step. From 0 it takes 267 steps to
					// pass -800 (267 × 3 = 801), then snaps back to 0.
					backgroundY -= 3;
					if (backgroundY < -800) {
						backgroundY = 0;
					}
				
				} 
				else if(reverse && levelComplete == false && gameOver == false)
				{
					// Reversed: it moves down 3 and wraps from above 0 to -800, mirroring the
					// forward case.
					backgroundY += 3;
					if (backgroundY > 0) {
						backgroundY = -800;
					}
				}
				
				// Rings move 1 per step in the backdrop's direction, slower than its 3. Like the
				// backdrop, they freeze once the level is complete or the game is over.
				if (reverse == false && levelComplete == false && gameOver == false) {
					ring0Y--;
					ring1Y--;
					ring2Y--;
					ring3Y--;
				
				}
				else if(reverse && levelComplete == false && gameOver == false)
				{
					ring0Y++;
					ring1Y++;
					ring2Y++;
					ring3Y++;
				}
				
				if (reverse == false && levelComplete == false && gameOver == false) {
				
					r0Y--;
					r1Y--;
					r2Y--;
					r3Y--;
				
				} 
				else if(reverse && levelComplete == false && gameOver == false)
				{

					r0Y++;
					r1Y++;
					r2Y++;
					r3Y++;
				}
				
				
				// After completion the plane falls 10 per step; with reverse also true the next
				// block adds another 10, so 20.
				if(levelComplete)
				{
					planeY += 10;
				}
				if(levelComplete && reverse==true)
				{
					int x1,y1;
					x1 = ring1s[1].getX();
					y1 = ring1s[1].getY();
					plane.setFrame(14);
					plane.setPosition(x1, y1);
					planeY += 10;
				}
				
				// Leaving the play area ends the game: below y 400, right of x 220 or left of x
				// -80. At planeX -80 the 128-wide sprite still shows 48 pixels.
				if ((planeY>400 || planeX>220 || planeX<-80) && levelComplete == false)
				{
					gameOver = true;
					
				}
				
				// Hits and pickups are tested against ring positions already moved this step.
				updatePlane();
				// A new task is scheduled 1500 ms ahead on every step, so several stay pending at
				// once; hideNotify() cancels them with the timer.
				timer.schedule(new PlayTimerTask(this), 1500);
				repaint();
				if(nextLevelPending)
				{
					// Repeated on each step while the flag stays set.
					midlet.stopSound(4);
				}
				if(restartPending)
				{
					midlet.stopSound(3);
				}
				try {
					Thread.sleep(60);
				} catch (InterruptedException e) {

					e.printStackTrace();
				}

			} else {
				// Waits on the monitor that showNotify() notifies; the outer while then rechecks
				// thread.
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
		g.setColor(255,255,255);
		g.fillRect(0, 0, getWidth(), getHeight());
		// The backdrop is drawn twice, the second copy getHeight()+400 lower, so the window stays
		// covered while scrolling. If getHeight() is 400, that offset is 800, the distance run()
		// wraps at.
		g.drawImage(background, backgroundX, backgroundY,0);
		g.drawImage(background, backgroundX, backgroundY+getHeight()+400,0);
		g.drawImage(leftImage, 0, 0, 0);
		g.drawImage(rightImage, 0, 360, 0);
		g.drawImage(backImage, 200, 360, 0);
		
		// Draw order sets layering: ring3s, ring1s, r3s and r1s go behind the plane, while ring0s,
		// ring2s, r0s and r2s go in front of it.
		ring3s[0].setPosition(ring3X, ring3Y);
		ring3s[0].paint(g);
		
		ring1s[0].setPosition(ring1X, ring1Y);
		ring1s[0].paint(g);

		r3s[0].setPosition(r3X, r3Y+30);
		r3s[0].paint(g);
		
		r1s[0].setPosition(r1X, r1Y+30);
		r1s[0].paint(g);
		
		r3s[1].setPosition(r3X-60, r3Y+140);
		r3s[1].paint(g);
		
		r1s[1].setPosition(r1X-60, r1Y+140);
		r1s[1].paint(g);
		
		ring3s[1].setPosition(ring3X, ring3Y+340);
		ring3s[1].paint(g);
		
		ring1s[1].setPosition(ring1X, ring1Y+340);
		ring1s[1].paint(g);
		
		
		plane.setPosition(planeX, planeY);
		plane.paint(g);

		ring0s[0].setPosition(ring0X, ring0Y);
		ring0s[0].paint(g);
		
		ring2s[0].setPosition(ring2X, ring2Y);
		ring2s[0].paint(g);
		
		r0s[0].setPosition(r0X, r0Y+30);
		r0s[0].paint(g);
		
		r2s[0].setPosition(r2X, r2Y+30);
		r2s[0].paint(g);
		
		r0s[1].setPosition(r0X-60, r0Y+140);
		r0s[1].paint(g);
		
		r2s[1].setPosition(r2X-60, r2Y+140);
		r2s[1].paint(g);
		
		ring0s[1].setPosition(ring0X, ring0Y+340);
		ring0s[1].paint(g);
		
		ring2s[1].setPosition(ring2X, ring2Y+340);
		ring2s[1].paint(g);
		
		
		// While leftExplosion holds, each paint advances the explosion three frames and hides it
		// once its frame reaches 2. After that its paint draws nothing, since a hidden Sprite does
		// not paint.
		for (index =0; index<3 ;index++)
		{
			if (leftExplosion == true)
			{
				explosion.nextFrame();
				explosion.paint(g);
				if(explosion.getFrame()>=2)
				{
					explosion.setVisible(false);
				}
			}
		}
		
		for (index =0; index<3 ;index++)
		{
			if (rightExplosion == true)
			{
				explosion.nextFrame();
				explosion.paint(g);
				if(explosion.getFrame()>=2)
				{
					explosion.setVisible(false);
				}
			}
		}
		
		// One heart sprite is moved and painted over a hazard ring for each closed slot. All
		// hearts are skipped while leftExplosion is set.
		if (slot1Open==false && leftExplosion==false){
			heart.setPosition(ring0s[0].getX()+10, ring0s[0].getY());
			heart.paint(g);
		}
		if (slot2Open==false && leftExplosion==false){
			heart.setPosition(ring0s[1].getX()+10, ring0s[1].getY());
			heart.paint(g);
		}
		if (slot3Open==false && leftExplosion==false){
			heart.setPosition(r0s[0].getX()+20, r0s[0].getY() +30);
			heart.paint(g);
		}
		if (slot4Open==false && leftExplosion==false){
			heart.setPosition(r0s[1].getX()+20, r0s[1].getY() +30);
			heart.paint(g);
		}
		
		// This check runs on every paint, so while all four slots stay closed, levelComplete is
		// set and sound 4 is requested again on each repaint.
		if (slot1Open==false && slot2Open==false && slot3Open==false && slot4Open==false && gameOver==false)
		{
			g.drawImage(levelCompleteImage,70,0,0);
			levelComplete = true;
			midlet.stopSound(1);
			midlet.stopSound(5);
			midlet.playSound(4);
				
		}
		
		// Score text goes into a fresh mutable 90×20 image, which MIDP fills white. It is rotated
		// 90 degrees onto the right edge at x 220, so it reads top to bottom across y 0 to 90.
		Image img = Image.createImage(90, 20);
		Graphics g2 = img.getGraphics();
		g2.setColor(0, 0, 0);
		g2.drawString("Score  "+midlet.score, 0, 0, Graphics.TOP| Graphics.LEFT);
		g.drawRegion(img, 0, 0, 90, 20, Sprite.TRANS_ROT90, 220, 0, Graphics.TOP| Graphics.LEFT);
		// renders the Label
		
		Image img1 = Image.createImage(70, 20);
		Graphics g3 = img1.getGraphics();
		g3.setColor(0, 0, 0);
		g3.drawString("Level 4  ", 0, 0, Graphics.TOP| Graphics.LEFT);
		// The level label sits just below the score, from y 90 to 160.
		g.drawRegion(img1, 0, 0, 70, 20, Sprite.TRANS_ROT90, 220, 90, Graphics.TOP| Graphics.LEFT);
		
	// While the flag holds, each repaint draws the banner, requests sound 3 and hides every
	// sprite; pointerPressed() makes them visible again.
	if (gameOver) {
			g.drawImage(gameOverImage,70,50,0);
			midlet.playSound(3);
			
			for(int i=0;i<2;i++){
				ring0s[i].setVisible(false);		
				ring1s[i].setVisible(false);		
				ring2s[i].setVisible(false);		
				ring3s[i].setVisible(false);
				
				r0s[i].setVisible(false);		
				r1s[i].setVisible(false);		
				r2s[i].setVisible(false);		
				r3s[i].setVisible(false);
				
				plane.setVisible(false);
				heart.setVisible(false);
				}
		}
	
	
	}
	/**
	 * Runs when the canvas is shown. It loads images and sprites, makes a new Timer, starts or
	 * wakes the loop and starts sounds 1 and 5. An IOException is printed and leaves the sprites
	 * after the failing one null.
	 */
	protected void showNotify() {

		loadImages();
		timer = new Timer();
		
		try {

			// Two copies of each ring image, used as copy 0 and copy 1 in paint(). heart is
			// rebuilt on each pass, with 20×20 frames.
			for(int i=0;i<2;i++){
				ring0s[i] = new Sprite(Image.createImage("/ring0.png"));
				ring1s[i] = new Sprite(Image.createImage("/ring1.png"));
				ring2s[i] = new Sprite(Image.createImage("/ring2.png"));
				ring3s[i] = new Sprite(Image.createImage("/ring3.png"));
				r0s[i] = new Sprite(Image.createImage("/r0.png"));
				r1s[i] = new Sprite(Image.createImage("/r1.png"));
				r2s[i] = new Sprite(Image.createImage("/r2.png"));
				r3s[i] = new Sprite(Image.createImage("/r3.png"));
				heart = new Sprite(Image.createImage("/heart1.png"),20,20);
			}
		} catch (IOException e1) {

			e1.printStackTrace();
		}

		running = true;
		// hideNotify() sets thread to null, so after a hide a new thread starts here. The notify
		// path only wakes a loop that is still current and waiting.
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		} else {
			synchronized (this) {
				notify();
			}
		}

		midlet.playSound(1);
		midlet.playSound(5);

	}
	
	/**
	 * This clears the thread field, which ends the run() loop, waits for the loop to end, cancels
	 * the pending tasks and then drops the images and sprites. It also clears the midlet's
	 * level2Canvas and level4Canvas.
	 */
	protected void hideNotify() {
		// The local copy keeps the thread reachable for join() after the field is cleared. The
		// loop sees the change at its next check, after at most one 60 ms sleep.
		Thread loop = thread;
		thread = null;
		try {
			loop.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		timer.cancel();
		background = null;
		leftImage = null;
		rightImage = null;
		levelCompleteImage = null;
		gameOverImage = null;
		backImage = null;
		midlet.level2Canvas = null ;
		for(int i=0 ; i<3 ; i++){
			explosion = null;
		}
		for(int i=0 ;i<24 ;i++){
			plane = null ;
		}
		for(int i= 0 ; i<3 ;i++){
			heart = null;
		}
		for(int i=0; i<2;i++){
			ring0s[i] = null;
			ring1s[i] = null;
			ring2s[i] = null;
			ring3s[i] = null;
			
			r0s[i] = null;
			r1s[i] = null;
			r2s[i] = null;
			r3s[i] = null;
			
		}
		midlet.level4Canvas = null;
	}
	
	/**
	 * Loads the backdrop, control and banner images and builds explosion (64×64 frames, hidden)
	 * and plane (128×100 frames, set to frame 14). A failed load prints the error and leaves later
	 * fields unset.
	 */
	public void loadImages() {
		try {
			background = Image.createImage("/bg.jpg");
			leftImage = Image.createImage("/leftimg.png");
			rightImage = Image.createImage("/rightimg.png");
			levelCompleteImage = Image.createImage("/levelcomplete.png");
			gameOverImage = Image.createImage("/gameover1.png");
			backImage = Image.createImage("/back.png");
			
			for(int i=0 ; i<3 ; i++){
				explosion = new Sprite(Image.createImage("/Explosion.png"),64,64);
				explosion.setVisible(false);
				explosion.setFrame(i);
			}
			for(int i=0 ;i<24 ;i++){
				plane = new Sprite(Image.createImage("/User-Plane.png"),128,100);
				plane.setFrame(14);
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Moves the plane by the heading of its current frame and tests hits and pickups, unless the
	 * level is complete. Frames 0–8 set reverse and 9–23 clear it; 14–23 set down and 0–13 clear
	 * it. Example: frame 6 adds 2 to planeX and keeps y, and frame 21 subtracts 2 from both. A
	 * frame with no case changes nothing.
	 */
	public void updatePlane()
	{
		planeFrame = plane.getFrame();
		if (levelComplete== false){
		switch(planeFrame){
		case 0:
			planeY-=2;
			// checkRingHits() runs first, so a hit hides the plane and no pickup in that step can
			// score.
			checkRingHits();
			collectRings();
			System.out.println("sohilllllllllllll");
			reverse = true;
			down =false;
			break;	
		case 1:
			planeY-= 2;
			checkRingHits();
			collectRings();
			reverse = true;
			down =false;
			break;	
		case 2:
			planeX+=1;
			planeY-= 2;
			checkRingHits();
			collectRings();
			down =false;
			reverse = true;
			break;	
		case 3:
			planeX+=1;
			planeY-=2;
			checkRingHits();
			collectRings();
			down =false;
			reverse = true;
			break;	
		case 4:
			planeX+=1;
			planeY-=2;
			checkRingHits();
			collectRings();
			down =false;
			reverse = true;
			break;	
		case 5:
			planeX+=1;
			planeY-= 1;
			checkRingHits();
			collectRings();
			down =false;
			reverse = true;
			break;	
		case 6:
			planeX+=2;
			checkRingHits();
			collectRings();
			down =false;
			reverse = true;
			break;	
		case 7:
			planeX+=2;
			checkRingHits();
			collectRings();
			down =false;
			reverse = true;
			break;	
		case 8:
			planeX+=2;
			checkRingHits();
			collectRings();
			down =false;
			reverse = true;
			break;	
		case 9:
			planeX+=2;
			checkRingHits();
			collectRings();
			down =false;
			reverse = false;
			break;	
		
		case 10:
			planeY+=1;
			planeX+=2;
			checkRingHits();
			collectRings();
			down =false;
			reverse = false;
			break;	
		case 11:
			planeX+=2;
			planeY+=1;
			checkRingHits();
			collectRings();
			down =false;
			reverse = false;
			break;	
		case 12:
			planeX+=2;
			planeY+=1;
			checkRingHits();
			collectRings();
			down =false;
			reverse = false;
			break;	
		case 13:
			planeX+=1;
			planeY+=1;
			checkRingHits();
			collectRings();
			down = false;
			reverse = false;
			break;	
		case 14:
			planeY+=2;
			checkRingHits();
			collectRings();
			down = true;
			reverse = false;
			break;	
		case 15:
			planeX-=1;
			planeY+=2;
			checkRingHits();
			collectRings();
			down = true;
			reverse = false;
			break;	
		case 16:
			planeX-=2;
			planeY+=1;
			checkRingHits();
			collectRings();
			down = true;
			reverse = false;
			break;	
		case 17:
			planeX-=2;
			planeY+=1;
			checkRingHits();
			collectRings();
			down = true;
			reverse = false;
			break;	
		case 18:
			planeX-=2;
			planeY+=1;
			checkRingHits();
			collectRings();
			down = true;
			reverse = false;
			break;	
		case 19:
			planeX-=2;
			checkRingHits();
			collectRings();
			down = true;
			reverse = false;
			break;	
		case 20:
			planeX-=2;
			planeY-=1;
			checkRingHits();
			collectRings();
			down = true;
			reverse = false;
			break;	
		case 21:
			planeX-=2;
			planeY-=2;
			checkRingHits();
			collectRings();
			down = true;
			reverse = false;
			break;	
		case 22:
			planeX-=1;
			planeY-=2;
			checkRingHits();
			collectRings();
			down = true;
			reverse = false;
			break;	
		case 23:
			planeX-=1;
			planeY-=2;
			checkRingHits();
			collectRings();
			down = true;
			reverse = false;
			break;	
		}
		}
	}
	/**
	 * Collisions are pixel-level. A hit hides the plane, and MIDP reports no collision for a
	 * hidden sprite. At most one hit is counted per call, and lives drops by 1 for it.
	 */
	public void checkRingHits() {
		
		// The two copies are tested as an if/else pair, so copy 1 is checked only when copy 0
		// misses. The explosion is placed at the ring's top-left corner.
		if(ring0s[0].collidesWith(plane, true)){
			hitX = ring0s[0].getX();
			hitY = ring0s[0].getY();
			explosion.setPosition(hitX,hitY);
			explosion.setVisible(true);
			leftExplosion = true;
			leftHit = true;
			plane.setVisible(false);
			hit =  true;
			midlet.lives-=1;
		}
		else if(ring0s[1].collidesWith(plane,true)){
			hitX = ring0s[1].getX();
			hitY = ring0s[1].getY();
			explosion.setPosition(hitX,hitY);
			explosion.setVisible(true);
			leftHit = true;
			leftExplosion = true;
			plane.setVisible(false);
			hit =  true;
			midlet.lives-=1;
		}
		// ring1s and r1s hits set rightExplosion, while ring0s and r0s set leftExplosion.
		if(ring1s[0].collidesWith(plane, true)){
			hitX = ring1s[0].getX();
			hitY = ring1s[0].getY();
			explosion.setPosition(hitX,hitY);
			explosion.setVisible(true);
			rightHit = true;
			rightExplosion = true;
			plane.setVisible(false);
			hit =  true;
			midlet.lives-=1;
		}
		else if(ring1s[1].collidesWith(plane,true)){
			hitX = ring1s[1].getX();
			hitY = ring1s[1].getY();
			explosion.setPosition(hitX,hitY);
			explosion.setVisible(true);
			rightHit = true;
			rightExplosion = true;
			plane.setVisible(false);
			hit =  true;
			midlet.lives-=1;
		}
		if(r0s[0].collidesWith(plane, true)){
			hitX = r0s[0].getX();
			hitY = r0s[0].getY();
			explosion.setPosition(hitX,hitY);
			explosion.setVisible(true);
			leftHit = true;
			leftExplosion = true;
			plane.setVisible(false);
			hit =  true;
			midlet.lives-=1;
		}
		else if(r0s[1].collidesWith(plane,true)){
			hitX = r0s[1].getX();
			hitY = r0s[1].getY();
			explosion.setPosition(hitX,hitY);
			explosion.setVisible(true);
			leftHit = true;
			leftExplosion = true;
			plane.setVisible(false);
			hit =  true;
			midlet.lives-=1;
		}
		if(r1s[0].collidesWith(plane, true)){
			hitX = r1s[0].getX();
			hitY = r1s[0].getY();
			explosion.setPosition(hitX,hitY);
			explosion.setVisible(true);
			rightHit = true;
			rightExplosion = true;
			plane.setVisible(false);
			hit =  true;
			midlet.lives-=1;
		}
		else if(r1s[1].collidesWith(plane,true)){
			hitX = r1s[1].getX();
			hitY = r1s[1].getY();
			explosion.setPosition(hitX,hitY);
			explosion.setVisible(true);
			rightHit = true;
			rightExplosion = true;
			plane.setVisible(false);
			hit =  true;
			midlet.lives-=1;
		}
	}
	/**
	 * Pickups use pixel-level collision, so the plane must overlap opaque pixels of the ring
	 * image, not just its bounding box.
	 */
	public void collectRings() {
		
		
		// ring2s count only when reverse is false and ring3s only when it is true. slot1Open and
		// slot2Open are shared between them, so each slot scores once. A first copy adds 10 and a
		// second copy adds 15, for 50 in total across the four slots.
		if (ring2s[0].collidesWith(plane, true) && slot1Open ==true && reverse == false) {
			midlet.score=midlet.score+10;
			slot1Open = false;	
		}
		else if(ring2s[1].collidesWith(plane, true) && slot2Open ==true && reverse == false){
			midlet.score=midlet.score+15;
			slot2Open = false;
			
		}
		if (ring3s[0].collidesWith(plane, true) && slot1Open ==true && reverse == true) {
			midlet.score=midlet.score+10;
			slot1Open = false;	
		}
		else if(ring3s[1].collidesWith(plane, true) && slot2Open ==true && reverse == true){
			midlet.score=midlet.score+15;
			slot2Open = false;
			
		}
		// r2s count only when down is false and r3s only when it is true. They share slot3Open and
		// slot4Open.
		if (r2s[0].collidesWith(plane, true) && slot3Open ==true && down == false) {
			midlet.score=midlet.score+10;
			slot3Open = false;	
		}
		else if(r2s[1].collidesWith(plane, true) && slot4Open ==true && down == false){
			midlet.score=midlet.score+15;
			slot4Open = false;
			
		}

		if (r3s[0].collidesWith(plane, true) && slot3Open ==true && down == true) {
			midlet.score=midlet.score+10;
			slot3Open = false;	
		}
		else if(r3s[1].collidesWith(plane, true) && slot4Open ==true && down == true){
			midlet.score=midlet.score+15;
			slot4Open = false;
			
		}
		System.out.println("ring"+ring2s[0].getY());
		
		
	}
	
	
	
	

}
