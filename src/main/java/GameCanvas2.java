/*
 * Runs one level of a scrolling plane game on a MIDP canvas: a thread started by showNotify moves
 * the background and targets on each 60 ms tick, steers the plane, checks collisions and repaints.
 * Tapping the left strip steps the plane sprite's frame, and updatePlane turns that frame into a
 * per-tick move and into the scrollDown and flyingDown flags that the loop and checkCoinCollisions
 * read. Touching a coinSprites or bonusSprites copy costs a life, and a ring passed while its slot
 * is open adds 20 points and closes the slot. When all three slots are closed, paint completes the
 * level and a tap calls game.showLevel4; leaving the play area ends the game, and a tap then
 * restarts Level 1. showNotify must load images and sprites and create the timer before the loop
 * runs, and hideNotify stops the loop, cancels the timer and drops the resources.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameCanvas2 extends Canvas implements Runnable{

	SkyStunt game;
	/**
	 * Loaded by loadImages and released in hideNotify; paint draws leftImage, rightImage and
	 * backImage at fixed spots over the scrolling background.
	 */
	Image background,leftImage,rightImage,levelCompleteImage,gameOverImage,backImage;
	public Sprite heartSprite;
	/**
	 * bgY stays between -800 and 0 because the loop scrolls it 3 px per tick and wraps it; bgX is
	 * never assigned, so it stays 0.
	 */
	public int bgX,bgY;
	/**
	 * The plane starts 80 px above the top edge on frame 14, which drops it 2 px per tick. Left
	 * unsteered, it reaches planeY 402 and ends the game after 482 / 2 = 241 ticks, about 14.5 s.
	 */
	public int planeX=30;
	public int planeY=-80;
	public int planeFrame;
	public int index;
	/**
	 * Base positions of the four target and ring columns. paint draws each column at its y minus
	 * 20, plus 150 and plus 320, and the loop moves all four y values 1 px per tick in the same
	 * direction as the 3 px background scroll.
	 */
	public int coinAX=150;
    public int coinAY=160; 
    public int coinBX=151;
    public int coinBY=230; 
    public int coinCX=161;
    public int coinCY=170;
    public int ringAX=147;
    public int ringAY=170;  
    /**
     * Set by updatePlane from the plane frame: true scrolls the background and targets down, false
     * scrolls them up.
     */
    boolean scrollDown=false;
    boolean running;
    boolean scrollUp=false;
    boolean bonusExplosion=false;
    boolean coinExplosion=false;
    /**
     * Each slot flag stays true until checkCoinCollisions counts a ring in that slot. paint draws
     * a heart for each closed slot among the first three and completes the level once all three
     * are closed.
     */
    boolean slot0Open = true;
	boolean slot1Open = true;
	boolean slot2Open = true;
	boolean slot3Open = true;
	boolean slot4Open = true;
    boolean collided = false;
    boolean gameOver = false;
    boolean levelComplete = false;
    boolean flyingDown = false;
    boolean bonusHit = true;
    boolean coinHit = true;
    /**
     * Set by taps in pointerPressed; on every later tick the loop then stops the sound that paint
     * starts on level complete (4) or on game over (3).
     */
    boolean nextLevelPending=false;
    boolean restartPending=false;
     
    /**
     * Marks the live loop thread: run continues only while this equals the current thread, so
     * setting it to null stops the loop at its next check.
     */
    volatile Thread thread;
    Timer timer;
     public Sprite   planeSprite;
     public Sprite   explosionSprite;
     /**
      * Three copies each, recreated on every showNotify; a given index uses the same vertical
      * offset in paint for every group.
      */
     public Sprite[] coinSprites=new Sprite[3];
     public Sprite[] ringSprites=new Sprite[3];
     public Sprite[] ringSprites2=new Sprite[3];
     public Sprite[] bonusSprites=new Sprite[3];
     public int hitX,hitY;
	
	public GameCanvas2(Display display,SkyStunt game) {
		this.game = game;
	}

	public void run() {
		
		while (Thread.currentThread() == thread) {
			
				if(running){
					  //update background
						if ((!scrollDown) && (!gameOver)&&(!levelComplete)) {
							// Worked example: from 0, after 267 ticks bgY is -801, which is below
							// -800, so it wraps back to 0.
							bgY=bgY-3;
							if (bgY < -800) {
								bgY =0;
							}
						} else if ((scrollDown) && (!gameOver)&&(!levelComplete)) {
							// The downward scroll mirrors this: -2 + 3 = 1 is past 0, so bgY jumps
							// to -800.
							bgY=bgY+3;
							if (bgY > 0) {
								bgY = -800;
							}
							
						}
					  
					//update coins
					   if ((!scrollDown) && (!gameOver)&&(!levelComplete)) {
							coinAY--;
							coinBY--;
							coinCY--;
							ringAY--;
						} else if ((scrollDown) && (!gameOver)&&(!levelComplete)) {
							coinAY++;
							coinBY++;
							coinCY++;
							ringAY++;
						}
					   
					 // Once the level is complete, the background and targets stop and the plane
					 // flies off sideways 10 px per tick, to the left unless its last frame set
					 // scrollDown.
					 if((levelComplete)&&(!scrollDown)){
					   	planeX = planeX-10;
					   } 
					 if((levelComplete)&&(scrollDown)){
					   	planeX = planeX+10;
					   }
						// Leaving the area below y 400, right of x 220 or left of x -80 ends the
						// game; a completed level is exempt because its fly-off carries the plane
						// out.
						if (((planeY > 400) || (planeX > 220)||(planeX < -80)) && (!levelComplete)) {
							gameOver = true;
						} 
						//update player's plane
						updatePlane();
						// A new task is scheduled on every tick, so at the 60 ms pace about 1500 /
						// 60 = 25 are pending at once, all on the single timer made in showNotify.
						timer.schedule(new PlaneTimerTask(this),1500);
						repaint();
						if(nextLevelPending)
							game.stopSound(4);
						// After a restart tap, this stops the game-over sound 3 on each tick.
						if(restartPending)
							game.stopSound(3);
						// This sleep sets the tick length that every per-tick speed above is
						// measured in.
						try {
							Thread.sleep(60);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}		
				}else {
					// Parks the thread until showNotify calls notify on this canvas.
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
		
		g.drawImage(background, bgX, bgY, Graphics.TOP | Graphics.LEFT);
		// A second copy is drawn the canvas height plus 400 px below the first, so it moves into
		// view as bgY heads toward -800.
		g.drawImage(background, bgX, bgY+getHeight()+400, Graphics.TOP | Graphics.LEFT);
		g.drawImage(leftImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(rightImage, 0, 360, Graphics.TOP | Graphics.LEFT);
		// backImage is drawn inside the region that pointerPressed treats as a back tap.
		g.drawImage(backImage,200, 360, Graphics.TOP | Graphics.LEFT);
		
		// Draw order sets the layering: ringSprites2 and bonusSprites are painted before the
		// plane, which covers them, and coinSprites and ringSprites after it, so they cover the
		// plane.
		ringSprites2[0].setPosition(ringAX,ringAY-20);ringSprites2[0].paint(g);
		bonusSprites[0].setPosition(coinBX,coinBY-20);bonusSprites[0].paint(g);
		ringSprites2[1].setPosition(ringAX,ringAY+150);ringSprites2[1].paint(g);
		bonusSprites[1].setPosition(coinBX,coinBY+150);bonusSprites[1].paint(g);
		ringSprites2[2].setPosition(ringAX,ringAY+320);ringSprites2[2].paint(g);
		bonusSprites[2].setPosition(coinBX,coinBY+320);bonusSprites[2].paint(g);
		
		planeSprite.setPosition(planeX, planeY);
		planeSprite.paint(g);
		
		coinSprites[0].setPosition(coinAX,coinAY-20);coinSprites[0].paint(g);
		ringSprites[0].setPosition(coinCX,coinCY-20); ringSprites[0].paint(g);
		coinSprites[1].setPosition(coinAX,coinAY+150);coinSprites[1].paint(g);
		ringSprites[1].setPosition(coinCX,coinCY+150); ringSprites[1].paint(g);
		coinSprites[2].setPosition(coinAX,coinAY+320);coinSprites[2].paint(g);
		ringSprites[2].setPosition(coinCX,coinCY+320); ringSprites[2].paint(g);
		

	// While coinExplosion is set, each paint advances the explosion three frames and hides it once
	// the frame reaches 2.
	for (index = 0; index < 3; index++) {			
			if (coinExplosion) {
				explosionSprite.nextFrame();
				explosionSprite.paint(g);				
				if (explosionSprite.getFrame() >= 2) {
					explosionSprite.setVisible(false);
				}
			}
		}
		for (index = 0; index < 3; index++) {
			if (bonusExplosion) {
				explosionSprite.nextFrame();
				explosionSprite.paint(g);				
				if (explosionSprite.getFrame() >= 2) {
					explosionSprite.setVisible(false);
				}
			}
		}

		// A heart marks each closed slot, 20 px right of and 30 px below that slot's coinSprites
		// copy; hearts are skipped while a coin explosion shows.
		if (!slot0Open) {
			if(!coinExplosion){
			heartSprite.setPosition(coinSprites[0].getX()+20,
					coinSprites[0].getY()+30);
			heartSprite.paint(g);
			}
		}
		
		if (!slot1Open) {
			if(!coinExplosion){
			heartSprite.setPosition(coinSprites[1].getX()+20,
					coinSprites[1].getY()+30);
			heartSprite.paint(g);
			}
		}
		if (!slot2Open) {
			if(!coinExplosion){
			heartSprite.setPosition(coinSprites[2].getX()+20,
					coinSprites[2].getY()+30);
			heartSprite.paint(g);
			}
		}
		
		// paint itself sets levelComplete, so the loop sees it from the next tick on, and this
		// block runs again on every later paint while the three slots stay closed.
		if(slot0Open==false && slot1Open==false && slot2Open==false && gameOver==false){
		g.drawImage(levelCompleteImage , 50, 0, Graphics.TOP
				| Graphics.LEFT);
		levelComplete = true;
		game.stopSound(1);
		game.stopSound(5);
		game.playSound(4);
		}
		
		// The text is drawn into an offscreen image and then blitted with a 90°
		// rotation. A 90x20 strip becomes 20x90 at x=220, so the level label below starts at
		// y=90.
		Image scoreImage = Image.createImage(90, 20);
		Graphics scoreGraphics = scoreImage.getGraphics();
		scoreGraphics.setColor(0,0,0);
		scoreGraphics.drawString("Score  " + game.score,0,0,Graphics.TOP | Graphics.LEFT);
		g.drawRegion(scoreImage, 0, 0, 90, 20, Sprite.TRANS_ROT90, 220, 0, Graphics.TOP
				| Graphics.LEFT);
		
		Image levelImage = Image.createImage(70, 20);
		Graphics gr = levelImage.getGraphics();
		gr.setColor(0,0,0);
		gr.drawString("Level 3  ",0,0,Graphics.TOP | Graphics.LEFT);
		g.drawRegion(levelImage, 0, 0, 70, 20, Sprite.TRANS_ROT90, 220, 90, Graphics.TOP
				| Graphics.LEFT);

		// Hidden sprites also drop out of collision tests, because collidesWith reports no
		// collision for an invisible sprite; pointerPressed shows them again on restart.
		if (gameOver) {
			g.drawImage(gameOverImage , 70, 50, Graphics.TOP
					| Graphics.LEFT);
			game.playSound(3);
			for(int i=0;i<3;i++){
				coinSprites[i].setVisible(false);
				 bonusSprites[i].setVisible(false);
				 ringSprites[i].setVisible(false);
				   ringSprites2[i].setVisible(false);
				   
				   planeSprite.setVisible(false);
						heartSprite.setVisible(false);
		   
		   }
		}
	}

	/**
	 * Dropping thread ends the run loop, which is waited for, and the pending tasks are cancelled
	 * before the sprites they use are dropped. The other fields are reloaded by showNotify and
	 * loadImages.
	 */
	protected void hideNotify() {
		// The thread is copied before the field is cleared so it can still be joined; join returns
		// once run sees the mismatch and exits.
		Thread loop = thread;
		thread = null;
		try {
			loop.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// A cancelled Timer cannot schedule again, which is why showNotify builds a new one.
		timer.cancel();
		background = null;
		leftImage = null;
		rightImage = null;
		levelCompleteImage = null;
		gameOverImage = null;
		backImage = null;
		// Clears game.level2Canvas here and game.level3Canvas at the end.
		game.level2Canvas = null;
		for (int i = 0; i < 3 ; i++) {
		  explosionSprite = null;
		}
		for (int i = 0; i < 24 ; i++) {
			 planeSprite = null;
		}
		for (int i = 0; i < 3 ; i++) {
			heartSprite = null;
		}
		
		for (int i = 0 ; i <3 ; i++) {
			coinSprites[i] = null;
			bonusSprites[i]=null;
			ringSprites[i] = null;
			  ringSprites2[i] = null;   
         }
		
		game.level3Canvas = null;
	}

	protected void pointerPressed(int x, int y) {

		// In the left strip, a tap at the top calls nextFrame, which wraps from the last frame to
		// 0, and a tap at the bottom steps back; taps between y 150 and 270 do nothing.
		if (((x > 0) && (x < 100)) && ((y > 0) && (y < 150))) {
			planeSprite.nextFrame();
		}
		else if (((x > 0) && (x < 100)) && ((y > 270) && (y < 400))) {
			planeSprite.prevFrame();
		}
		// These checks are not else-linked, so one tap can trigger several of them; for example, a
		// back tap after game over also restarts Level 1.
		if (((x > 190) && (x < 240)) && ((y > 340) && (y < 400))) {
			
			game.showSplash();
			game.stopSound(1);
			game.stopSound(5);
			game.playSound(2);

		}
		// After game over, any tap saves the score, resets it to 0 and starts
		// Level 1 again.
		if ((gameOver == true) && ((x >0) && (x <240)) && ((y >0) && (y < 400))) {
			gameOver = false;
			restartPending=true;
            // Shows again the sprites that paint hid on game over, before showLevel1 takes over.
            for(int i=0;i<3;i++){
   		    	   coinSprites[i].setVisible(true);
   		    	   bonusSprites[i].setVisible(true);
    		   ringSprites[i].setVisible(true);
    		   ringSprites2[i].setVisible(true);
    		   
    		   planeSprite.setVisible(true);
    		   heartSprite.setVisible(true);
           }
           
            game.saveScore(game.score);
            game.score=0;
            game.showLevel1();
		}
		if ((levelComplete == true) && ((x >0) && (x <240)) && ((y >0) && (y < 400))) {
			// nextLevelPending makes the run loop stop sound 4 on its next tick.
			nextLevelPending=true;
			game.showLevel4();
		}
	}

	protected void showNotify() {
		
		// Images, sprites and the timer must exist before the loop runs, since its first tick
		// paints them and schedules on timer.
		loadImages();
		timer=new Timer();
		
		try {
	            // Each pass replaces heartSprite, so a single heart sprite is reused for all three
	            // hearts; an IOException stops creation, and the sprites not yet made stay unset.
	            for (int i = 0; i < 3 ; i++) {
	                  coinSprites[i] = new Sprite(Image.createImage("/r0.png"));
	                  bonusSprites[i] = new Sprite(Image.createImage("/r1.png"));
	                  ringSprites[i] = new Sprite(Image.createImage("/r2.png"));
	                  ringSprites2[i] = new Sprite(Image.createImage("/r3.png"));
	                  heartSprite = new Sprite(Image.createImage("/heart1.png"), 20, 20);
	            }
	      } catch (IOException e) {
	            e.printStackTrace();
	      }

		running = true;		
		
		// The first show starts the loop; a later show with a live thread wakes it from its wait
		// in run.
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		} else {
			synchronized (this) {
				notify();
			}
		}
		game.playSound(1);
		game.playSound(5);		
	}



	/**
	 * The plane frame decides the per-tick dx/dy. Frames 0-8 set scrollDown, and frames 14-23 set
	 * flyingDown, which chooses the ring set counted in checkCoinCollisions. Nothing moves after
	 * game over.
	 */
	public void updatePlane() {
		// The frame is read fresh on each tick; a frame number with no case leaves the plane still
		// and skips both collision checks.
		planeFrame = planeSprite.getFrame();
		if (!gameOver) {
			switch (planeFrame) {
			
			// Every case runs the checks before updating flyingDown, so checkCoinCollisions sees
			// the value from the previous tick's frame. Frame 0 climbs straight up 2 px per tick.
			case 0:
				planeY -=2;
				checkTargetHits();
				checkCoinCollisions();
				System.out.println("sohilllllllllllll");
				scrollDown=true;
				flyingDown=false;
				break;
			case 1:
				planeY -=2;
				checkTargetHits();
				checkCoinCollisions();
				scrollDown=true;
				flyingDown=false;
				break;
			case 2:
				planeX +=1;
				planeY -=2;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=false;
				scrollDown=true;
				break;
			case 3:
				planeX +=1;
				planeY -=2;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=false;
				scrollDown=true;
				break;
			case 4:
				planeX +=1;
				planeY -=2;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=false;
				scrollDown=true;
				break;
			case 5:
				planeX +=1;
				planeY -=1;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=false;
				scrollDown=true;
				break;
			case 6:
				// Frames 6 to 9 fly level to the right at 2 px per tick; frame 9 also switches the
				// scroll to upward.
				planeX +=2;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=false;
				scrollDown=true;
				break;
			case 7:
				planeX +=2;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=false;
				scrollDown=true;
				break;
			case 8:
				planeX +=2;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=false;
				scrollDown=true;
				break;
			case 9:
				planeX +=2;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=false;
				scrollDown=false;
				break;
			case 10:
				planeY +=1;
				planeX +=2;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=false;
				scrollDown=false;
				
				break;
			case 11:
				planeX +=2;
				planeY +=1;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=false;
				scrollDown=false;

				break;
			case 12:
				planeX +=2;
				planeY +=1;
				 checkTargetHits();
				checkCoinCollisions();
				flyingDown=false;
				scrollDown=false;

				break;
			case 13:
				planeX +=1;
				planeY +=1;
				 checkTargetHits();
				 checkCoinCollisions();
				flyingDown=false;
				scrollDown=false;
				break;
			case 14:
				// Frame 14, the starting frame, dives straight down 2 px per tick; frames 14 to 23
				// are the only ones that count ringSprites2.
				planeY +=2;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=true;
				scrollDown=false;
				break;
			case 15:
				planeX -=1;
				planeY +=2;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=true;
				scrollDown=false;
				break;
			case 16:
				planeX -=2;
				planeY +=1;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=true;
				scrollDown=false;
				break;
			case 17:
				planeX -=2;
				planeY +=1;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=true;
				scrollDown=false;
				break;
			case 18:
				planeX -=2;
				planeY +=1;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=true;
				scrollDown=false;
				break;
			case 19:
				planeX -=2;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=true;
				scrollDown=false;
				break;
			case 20:
				planeX -=2;
				planeY -=1;
				 checkTargetHits();
				checkCoinCollisions();
				flyingDown=true;
				scrollDown=false;
				break;
			case 21:
				planeX -=2;
				planeY -=2;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=true;
				scrollDown=false;
				break;
			case 22:
				planeX -=1;
				planeY -=2;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=true;
				scrollDown=false;
				break;
			case 23:
				planeX -=1;
				planeY -=2;
				checkTargetHits();
				checkCoinCollisions();
				flyingDown=true;
				scrollDown=false;
				break;
			}
		}
	}

	
	/**
	 * Touching a coinSprites or bonusSprites copy (pixel-level) explodes there, hides the plane
	 * and takes 1 from lives. At most one copy per group counts, so a single tick can
	 * take 2.
	 */
	public void checkTargetHits() {
		
		// Pixel-level test; the hit point is the copy's top-left corner, where the 64x64 explosion
		// is placed.
		if (coinSprites[0].collidesWith(planeSprite, true)) {
			hitX=coinSprites[0].getX();
			hitY=coinSprites[0].getY();
			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			coinHit = true;
			coinExplosion = true;
			planeSprite.setVisible(false);
			collided = true;
			game.lives-=1;
		} else if (coinSprites[1].collidesWith(planeSprite, true)) {
			hitX=coinSprites[1].getX();
			hitY=coinSprites[1].getY();
			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			coinHit = true;
			coinExplosion = true;
			planeSprite.setVisible(false);
			collided = true;
			game.lives-=1;
		}
		else if (coinSprites[2].collidesWith(planeSprite, true)) {
			hitX=coinSprites[2].getX();
			hitY=coinSprites[2].getY();
			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			coinHit = true;
			coinExplosion = true;
			planeSprite.setVisible(false);
			collided = true;
			game.lives-=1;
		}
		// This runs after the coin group. If that group hit, the plane is already hidden, and
		// collidesWith is false for an invisible sprite, so this group cannot match on the same
		// tick.
		if (bonusSprites[0].collidesWith(planeSprite, true)) {
			hitX=bonusSprites[0].getX();
			hitY=bonusSprites[0].getY();
			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			bonusHit = true;
			bonusExplosion = true;
			planeSprite.setVisible(false);
			collided = true;
			game.lives-=1;
		} else if (bonusSprites[1].collidesWith(planeSprite, true)) {
			hitX=bonusSprites[1].getX();
			hitY=bonusSprites[1].getY();
			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			bonusHit = true;
			bonusExplosion = true;
			planeSprite.setVisible(false);
			collided = true;
			game.lives-=1;
		}
		else if (bonusSprites[2].collidesWith(planeSprite, true)) {
			hitX=bonusSprites[2].getX();
			hitY=bonusSprites[2].getY();
			explosionSprite.setPosition(hitX, hitY);
			explosionSprite.setVisible(true);
			bonusHit = true;
			bonusExplosion = true;
			planeSprite.setVisible(false);
			collided = true;
			game.lives-=1;
		}
	}
	/**
	 * Each slot adds 20 to score once, giving at most 60. ringSprites count only while
	 * flyingDown is false and ringSprites2 only while it is true. Both sets share the slot flags.
	 */
	public void checkCoinCollisions() {
		
		// The ring, slot and direction checks form one condition, so a ring touched in a closed
		// slot falls through to the next copy. At most one ring per set counts per tick, and
		// flyingDown lets only one set count, so a tick adds at most 20.
		if (ringSprites[0].collidesWith(planeSprite, true)
				&& slot0Open&& !flyingDown) {
			game.score=game.score+20;
			slot0Open = false;
		} else if (ringSprites[1].collidesWith(planeSprite, true)
				&& slot1Open&& !flyingDown) {
			game.score=game.score+20;
			slot1Open = false;
		} else if (ringSprites[2].collidesWith(planeSprite, true)
				&& slot2Open&& !flyingDown) {
			
			game.score=game.score+20;
			slot2Open = false;
		}
		
        if (ringSprites2[0].collidesWith(planeSprite, true)
				&& slot0Open&&flyingDown) {
			game.score=game.score+20;
			slot0Open = false;
		} else if (ringSprites2[1].collidesWith(planeSprite, true)
				&& slot1Open&& flyingDown) {
			game.score=game.score+20;
			slot1Open = false;
		} else if (ringSprites2[2].collidesWith(planeSprite, true)
				&& slot2Open&& flyingDown) {
			game.score=game.score+20;
			slot2Open = false;
		}
		
		 System.out.println("ring"+ringSprites[0].getY());
	}
	

	public void loadImages() {
		try {
			// An IOException stops loading at the failing image, leaving it and every later field
			// unchanged.
			background = Image.createImage("/bg.jpg");
			leftImage = Image.createImage("/leftimg.png");
			rightImage = Image.createImage("/rightimg.png");
			levelCompleteImage = Image.createImage("/levelcomplete.png");
			gameOverImage = Image.createImage("/gameover1.png");
			backImage = Image.createImage("/back.png");
			 for (int i = 0; i < 3; i++) {
				 // Each loop keeps only its last sprite, so the explosion ends hidden on frame 2
				 // with 64x64 frames, and the plane on frame 14 with 128x100 frames.
				 explosionSprite = new Sprite(Image
						 .createImage("/Explosion.png"), 64, 64);
				 explosionSprite.setVisible(false);
				 explosionSprite.setFrame(i);
			 }
			 for (int i = 0; i < 24 ; i++) {
				 planeSprite = new Sprite(Image
						 .createImage("/User-Plane.png"), 128, 100);
              planeSprite.setFrame(14);
			 }
            } catch (IOException e) {
            	e.printStackTrace();
            }
	}
	

}
