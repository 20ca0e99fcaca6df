/*
 * Runs one level of a scrolling plane game on a touch canvas. A background thread started in
 * showNotify scrolls the background and rings, moves the plane by its current sprite frame through
 * updatePlane, requests a repaint, and sleeps 60 ms between frames. Taps in pointerPressed turn
 * the plane by stepping its frame, return to the splash screen, or, once gameOver or levelComplete
 * is set, move to another screen. paint draws the scene but also sets levelComplete and hides
 * sprites on game over, so state changes both on the loop thread and in paint. showNotify must run
 * before the loop or paint, since it builds every image and sprite they use; hideNotify stops the
 * loop and drops them.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class PlaneGameCanvas extends Canvas implements Runnable  {
	SkyStunt game;
	public Image bgImage;
	public Image leftImage;
	public Image rightImage;
	public Image levelCompleteImage;
	public Image gameOverImage;
	public Image backImage;
	public Sprite planeSprite;
	public Sprite explosionSprite;
	public Sprite heartSprite;
	Timer timer;
	/**
	 * planeY starts at -60, above the top edge. Each ring and bonus X/Y pair is the base of three
	 * stacked copies, which paint places at +0, +120 and +240 in Y, with the middle copy also 30
	 * px right.
	 */
	public int  bgX, bgY,  planeX=30, planeY=-60,planeFrame,i,ringsAX=180, ringsAY=130,ringsBX=107, ringsBY=131,bonusAX=118,bonusAY=142,bonusBX=118,bonusBY=127;
	/**
	 * running gates the loop's active branch. updatePlane sets reversing from the heading, and it
	 * flips the scroll direction and which bonus set can score. ringOpen0..2 each turn false once
	 * that slot's bonus is collected, and all three false ends the level.
	 */
	boolean hasSound = false,running,reversing=false,explosionAActive=false,explosionBActive=false,ringOpen0=true,ringOpen1=true,ringOpen2=true,ringOpen=false,gameOver=false,levelComplete=false,hitA=true,hitB=true,nextLevelPending=false,restartPending=false,paused=false;
	/**
	 * volatile so the loop thread sees the null that hideNotify writes; the loop keeps going only
	 * while this field still names the running thread.
	 */
	volatile Thread thread;
	public Sprite ringsA[]= new Sprite[3];
	public Sprite ringsB[]= new Sprite[3];
	public Sprite bonusA[]= new Sprite[3];
	public Sprite bonusB[]=new Sprite[3];
	
	public int hitX,hitY;

	
	
	protected void pointerPressed(int x,int y)
	{

		// Left strip: taps in the top 150 px step the heading one frame forward, and taps in the
		// band from 270 down step it back; taps between do nothing. Sprite frame stepping wraps,
		// so frame 23 stepped forward becomes 0.
		if( (x>0 && x<100) && (y>0 && y<150))
		{
			planeSprite.nextFrame();
		}
		else if( (x>0 && x<100) && (y>270 && y<400))
		{
			planeSprite.prevFrame();
			
		}
		
		// Bottom-right corner, where backImage is drawn at (200,360).
		if((x>190 && x<240) && (y>340 && y<400))
		{
			
			game.showSplash();
			game.stopSound(1);
			game.stopSound(5);
			game.playSound(2);
		}
		
		// These ifs are not chained, so a tap that restarts after game over can also have turned
		// the plane above.
		if(gameOver==true && (x>0 && x<240) && (y>0 && y<400))
		{
			gameOver=false;
			restartPending=true;
			
			game.showLevel1();
			// saveScore must run before score is zeroed, because score holds the
			// points shown in paint.
			game.saveScore(game.score);
			game.score=0;
			
		}
		
		
		// Any on-screen tap after the level is complete moves to the next level and sets the flag
		// the loop checks to stop sound 4.
		if(levelComplete==true && (x>0 && x<240) && (y>0 && y<400))
		{
			nextLevelPending=true;
			game.showLevel2();
		}
	}
	
	public PlaneGameCanvas(Display disp, SkyStunt g)
 	{
		game = g;
 	}

	public void run() 
	{
		while(Thread.currentThread()==thread) 
		{
			if(running) 
			{
				// The background scrolls 3 px per frame over an 800 px range. Going forward it
				// runs 0, -3, -6 and resets to 0 once below -800; reversing runs it back up and
				// jumps to -800 once above 0. Both freeze once the game is over or the level is
				// complete.
				if(reversing==false && gameOver==false && levelComplete==false)
				{
					bgY -= 3;
					if(bgY < -800) 
					{
						bgY = 0;
					}					
				}
				else if(reversing==true && gameOver==false && levelComplete==false)
				{
					bgY += 3;
					if(bgY >0) 
					{
						bgY = -800;
					}							
				}
				// Rings and bonuses drift 1 px per frame in the same direction as the background,
				// a third of its speed.
				if(reversing==false && gameOver==false &&  levelComplete==false)
				{
					ringsAY--;
					ringsBY--;
					bonusAY--;
					bonusBY--;
				}
				else if(reversing==true && gameOver==false &&  levelComplete==false)
				{
					ringsAY++;
					ringsBY++;
					bonusAY++;
					bonusBY++;
				}
				// Once the level is complete the plane drops 10 px per frame, and the bounds check
				// below ignores it.
				if(levelComplete==true && reversing==false)
				{
					
					planeY += 10;
				}
				if(levelComplete==true && reversing==true)
				{
					
					// When the level ends while reversing, the sprite is snapped to the last B
					// ring at frame 14, the straight-down heading. paint later sets its position
					// from planeX and planeY again.
					int ringBX=ringsB[2].getX();
					int ringBY=ringsB[2].getY();
					
					planeSprite.setFrame(14);
					planeSprite.setPosition(ringBX, ringBY);
					
					planeY += 10;

				}
				
				// the plane left the screen
				if((planeY>400 || planeX>220 || planeX<-80) && levelComplete==false)
					
				{
					// For example, heading 6 moves planeX from 30 by 2 px per frame, which reaches
					// 222 after 96 frames and passes the 220 limit.
					gameOver=true;
				}
				
				// Hits are tested against sprite positions set by the previous paint, because only
				// paint copies planeX and planeY into the sprite.
				updatePlane();
	
				// A FrameTask for this canvas is scheduled 1.5 s ahead on every frame, on the
				// Timer made in showNotify. The hideNotify cancel drops any still pending.
				timer.schedule(new FrameTask(this),1500);

				repaint();
				
				
				
				// Nothing here clears these flags, so once a tap sets one, the matching stop call
				// repeats every frame.
				if(nextLevelPending)
				{
					game.stopSound(4);
				}
				if(restartPending)
				{
					game.stopSound(3);
				}
	
				try 
				{
					Thread.sleep(60);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			else 
			{
				synchronized(this) 
				{
					try 
					{
						// With running false, the loop parks on this canvas's monitor until
						// showNotify notifies it.
						wait();
					} catch (InterruptedException e) { e.printStackTrace(); }
				}
			}
		}
	}

	 protected void paint(Graphics g)
	
	 {
		 g.setColor(255, 255, 255);
		 // Clearing to white first means any area the background misses shows no leftover pixels
		 // from the previous frame.
		 g.fillRect(0, 0,  getWidth(), getHeight());
		 
		 g.drawImage(bgImage, bgX, bgY, 0); 
		 // The second copy sits getHeight()+400 below the first. On a 400 px tall canvas that
		 // offset is 800, the same range bgY wraps over, so the two copies meet edge to edge.
		 g.drawImage(bgImage, bgX, bgY+ getHeight()+400, 0); 
		 g.drawImage(leftImage, 0,0, 0); 
		 g.drawImage(rightImage, 0,360, 0); 
		 g.drawImage(backImage, 200,360, 0); 


		
		 	// B sprites are drawn before the plane and A sprites after it, so the plane passes
		 	// over B rings and under A rings.
		 	bonusB[0].setPosition(bonusBX,bonusBY);
		 	bonusB[0].paint(g);
			ringsB[0].setPosition(ringsBX, ringsBY);
			ringsB[0].paint(g);
			
			bonusB[1].setPosition(bonusBX+30,bonusBY+120);
			bonusB[1].paint(g);
			ringsB[1].setPosition(ringsBX+30, ringsBY+120);
			ringsB[1].paint(g);

			bonusB[2].setPosition(bonusBX,bonusBY+240);
			bonusB[2].paint(g);
			ringsB[2].setPosition(ringsBX, ringsBY+240);
			ringsB[2].paint(g);
			planeSprite.setPosition(planeX, planeY);
			planeSprite.paint(g);

			ringsA[0].setPosition(ringsAX, ringsAY);
			ringsA[0].paint(g);
			bonusA[0].setPosition(bonusAX, bonusAY);
			bonusA[0].paint(g);
			
			ringsA[1].setPosition(ringsAX+30, ringsAY+120);
			ringsA[1].paint(g);
			bonusA[1].setPosition(bonusAX+30, bonusAY+120);
			bonusA[1].paint(g);

			ringsA[2].setPosition(ringsAX, ringsAY+240);
			ringsA[2].paint(g);
			bonusA[2].setPosition(bonusAX, bonusAY+240);
			bonusA[2].paint(g);
			
			
			
			// Both loops step the one shared explosion sprite, so it can advance up to six frames
			// in a single paint when both flags are set. Hiding it at frame 2 stops it drawing,
			// but the flags stay set.
			for(i=0;i<3;i++)
			{
				if(explosionAActive==true)
				{
					explosionSprite.nextFrame();
					explosionSprite.paint(g);
						if(explosionSprite.getFrame()>=2)
						{
							explosionSprite.setVisible(false);
						}
				}
				
				
			}
			for(i=0;i<3;i++)
			{
				if(explosionBActive==true)
				{
					explosionSprite.nextFrame();
					explosionSprite.paint(g);
					if(explosionSprite.getFrame()>=2)
					{
						explosionSprite.setVisible(false);
					}
				}
				
				
			}
			
			// A heart marks each A ring whose bonus has been taken, 10 px right of the ring, and
			// no heart is drawn while an A explosion is active.
			if(ringOpen0==false && explosionAActive==false)
			{
				heartSprite.setPosition(ringsA[0].getX()+10,ringsA[0].getY());
				heartSprite.paint(g);
			}
			if(ringOpen1==false && explosionAActive==false)
			{
				heartSprite.setPosition(ringsA[1].getX()+10,ringsA[1].getY());
				heartSprite.paint(g);
			}
			if(ringOpen2==false && explosionAActive==false)
			{
				heartSprite.setPosition(ringsA[2].getX()+10,ringsA[2].getY());
				heartSprite.paint(g);
			}
		
			// Level completion is decided here in paint, so the loop sees levelComplete on its
			// next frame. The sound calls repeat on each paint while the condition holds.
			if(ringOpen0==false && ringOpen1==false && ringOpen2==false && gameOver==false)
			{
				g.drawImage(levelCompleteImage,70, 0,0);
				levelComplete=true;
				game.stopSound(1);
				game.stopSound(5);
				game.playSound(4);
			}


			// The score is drawn into an offscreen 90x20 image and copied rotated 90 degrees at x
			// 220, giving vertical text along the right edge. The level label gets the same
			// treatment just below it, at y 90.
			Image scoreImage=Image.createImage(90, 20);
			Graphics scoreImageCtx=scoreImage.getGraphics();
			scoreImageCtx.setColor(0, 0,0);
			scoreImageCtx.drawString(new StringBuffer("Score  ").append(game.score).toString(),0,0,Graphics.TOP|Graphics.LEFT);
			g.drawRegion(scoreImage, 0, 0,90, 20, Sprite.TRANS_ROT90, 220, 0, Graphics.TOP|Graphics.LEFT);
			
			Image levelImage=Image.createImage(70, 20);
			Graphics levelImageCtx=levelImage.getGraphics();
			levelImageCtx.setColor(0, 0, 0);
			levelImageCtx.drawString("Level 1  ",0,0,Graphics.TOP|Graphics.LEFT);
			g.drawRegion(levelImage, 0, 0, 70, 20, Sprite.TRANS_ROT90, 220, 90, Graphics.TOP|Graphics.LEFT);

			// After game over the rings, bonuses, plane and heart are hidden, so later paints show
			// only the backgrounds, labels, explosion and game-over image.
			if(gameOver==true)
			{
				g.drawImage(gameOverImage,70, 50,0);
				game.playSound(3);

				for(i=0;i<3;i++)
				{
					ringsA[i].setVisible(false);
					ringsB[i].setVisible(false);
					bonusA[i].setVisible (false);
					bonusB[i].setVisible(false);
					planeSprite.setVisible(false);
					heartSprite.setVisible(false);
				}
			}
			
			
	}
	
	protected void showNotify() 
	 {		
				// Images are reloaded on every show because hideNotify drops them, and the timer
				// because hideNotify cancels it.
				loadImages();
				timer = new Timer();
				
				try 
				{
					// Each slot gets its own Sprite so the three copies keep separate positions.
					// heartSprite is rebuilt on each pass, and only the last one is kept.
					for(int j=0;j<3;j++)
					{
		
						ringsA[j]= new Sprite(Image.createImage("/ring0.png"));
						ringsB[j]= new Sprite(Image.createImage("/ring1.png"));
						bonusA[j]= new Sprite(Image.createImage("/ring2.png"));
						bonusB[j]= new Sprite(Image.createImage("/ring3.png"));
						
						heartSprite=new Sprite(Image.createImage("/heart1.png"),20,20);
					}
	
				} catch (IOException e) {
					e.printStackTrace();
				}
	
			// After hideNotify the thread field is null, so a fresh thread is started here; the
			// notify branch only wakes a loop that is still alive and parked with running false.
			running=true;
				if (thread == null) 
				{
					thread = new Thread(this);
					thread.start();
				}
				else 
				{
					synchronized(this) 
					{
						this.notify();
					}
				}
				
				game.playSound(1);
				game.playSound(5);
				
			}


	protected void hideNotify() 
	 {
		System.out.println("in hidenotify first level");

		// Nulling thread ends the run loop on its next check. That is waited for, and the
		// pending tasks are cancelled, before the sprites they use are dropped.
		Thread loop=thread;
		thread=null;
		try 
		{
			loop.join();
		} catch (InterruptedException e) { e.printStackTrace(); }
		timer.cancel();
		bgImage=null;
		leftImage=null;
		rightImage=null;
		levelCompleteImage=null;
		gameOverImage=null;
		backImage=null;
		game.level1Canvas=null;

		for(int i=0;i<3;i++)
		{
			explosionSprite=null;
		}
		for(int i=0;i<24;i++)
		{
			planeSprite=null;
		}
		for(int i=0;i<3;i++)
		{
			heartSprite=null;
		}
		for(int i=0;i<3;i++)
		{
			ringsA[i]=null;
			ringsB[i]=null;
			bonusA[i]=null;
			bonusB[i]=null;
			
		}
		
		 
	 }
	 /**
	  * If any createImage fails, the IOException stops loading partway, and the later fields keep
	  * their old values or stay null.
	  */
	 public void loadImages() {
		 
		 try {
			
			bgImage = Image.createImage("/bg.jpg");
			leftImage = Image.createImage("/leftimg.png");
			rightImage = Image.createImage("/rightimg.png");
			levelCompleteImage=Image.createImage("/levelcomplete.png");
			gameOverImage=Image.createImage("/gameover1.png");
			backImage=Image.createImage("/back.png");


			for(int i=0;i<3;i++)
			{
				// Only the last sprite from each loop is kept. The explosion therefore starts
				// hidden at frame 2, and the plane starts at frame 14, which moves it 2 px
				// straight down per tick.
				explosionSprite=new Sprite(Image.createImage("/Explosion.png"),64,64);
				explosionSprite.setVisible(false);
				explosionSprite.setFrame(i);
			}
			for(int i=0;i<24;i++)
			{
				planeSprite=new Sprite(Image.createImage("/User-Plane.png"),128,100);
				planeSprite.setFrame(14);
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	 }
	 
	 // each plane frame is a heading; move the plane along it and check hits
	 public void updatePlane()
	 {
		 	// Frames 0 to 8 set reversing true and frames 9 to 23 set it false, so the heading
		 	// chooses both the scroll direction and which bonus set can score. Every case moves
		 	// the plane 1 or 2 px per axis; a frame outside 0 to 23 moves nothing and skips the
		 	// hit checks.
		 	planeFrame=planeSprite.getFrame();
			 	if(gameOver==false)
				{
				 switch(planeFrame)
				 {
				 	case 0: 
				 		planeY-=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=true;
				 		break;
				 	case 1: 
				 		planeY-=2;											
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=true;
				 		break;
				 	case 2: 
				 		planeX+=1;
				 		planeY-=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=true;
				 		break;
				 	case 3: 
				 		planeX+=1;
				 		planeY-=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=true;
				 		break;
				 	case 4: 
				 		planeX+=1;
				 		planeY-=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=true;
				 		break;
				 	case 5: 
				 		planeX+=1;
				 		planeY-=1;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=true;
				 		break;
				 	case 6: 
				 		planeX+=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=true;
				 		break;
				 	case 7: 
				 		planeX+=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=true;
				 		break;
				 		
				 	case 8: 
				 		planeX+=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=true;
				 		break;
				 	case 9: 
				 		planeX+=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
				 		break;
				 	case 10: 
				 		planeY+=1;
				 		planeX+=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
				 		break;
				 	case 11: 
				 		planeX+=2;
				 		planeY+=1;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
				 		break;
				 	case 12:
				 		planeX+=2;
				 		planeY+=1;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
				 		break;
				 	case 13:
				 		planeX+=1;
				 		planeY+=1;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
				 		break;
				 	case 14: 
				 		planeY+=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
					 	
				 		break;
				 	case 15:
				 		planeX-=1;
				 		planeY+=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
				 		break;
				 	case 16:
				 		planeX-=2;
				 		planeY+=1;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
				 		break;
				 	case 17:
				 		planeX-=2;
				 		planeY+=1;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
				 		break;
				 	case 18:
				 		planeX-=2;
				 		planeY+=1;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
				 		break;
				 	case 19:
				 		planeX-=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
				 		break;
				 	case 20:
				 		planeX-=2;
				 		planeY-=1;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
				 		break;
				 	case 21:
				 		planeX-=2;
				 		planeY-=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
				 		break;
				 	case 22:
				 		planeX-=1;
				 		planeY-=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
				 		break;
				 	case 23:
				 		planeX-=1;
				 		planeY-=2;
				 		checkRingHits();
				 		checkBonusHits();
				 		reversing=false;
				 		break;
				 		
				 }
			 }
	 }
	 
	 /**
	  * The A and B sets are each tested as an else-if chain, so one call finds at most one hit per
	  * set and can take up to two lives. collidesWith with true tests at pixel level. A hit hides
	  * the plane and shows the explosion at the struck ring's top-left corner.
	  */
	 public void checkRingHits()
	 {
		 
		 if(ringsA[0].collidesWith(planeSprite, true )) 
		 { 
			 hitX=ringsA[0].getX();
			 hitY=ringsA[0].getY();
			 explosionAActive=true;

			 hitA=true;
			 explosionSprite.setPosition(hitX, hitY);
			 explosionSprite.setVisible(true);
			 planeSprite.setVisible(false);
			 // Each ring hit takes one from lives.
			 game.lives--;
		 } 
		 else if(ringsA[1].collidesWith(planeSprite, true )) 
		 {
			 hitX=ringsA[1].getX();
			 hitY=ringsA[1].getY();
			 explosionSprite.setPosition(hitX, hitY);
			explosionAActive=true;
			 hitA=true;
			 explosionSprite.setVisible(true);
			 planeSprite.setVisible(false);
			game.lives--;
		 }
		 
		 else if(ringsA[2].collidesWith(planeSprite, true )) 
		 {
			 hitX=ringsA[2].getX();
			 hitY=ringsA[2].getY();
			 explosionSprite.setPosition(hitX, hitY);
			 explosionAActive=true;
			 hitA=true;
			 explosionSprite.setVisible(true);
			 planeSprite.setVisible(false);
			 game.lives--;
		 }
		 if(ringsB[0].collidesWith(planeSprite, true )) 
		 {
			 hitX=ringsB[0].getX();
			 hitY=ringsB[0].getY();
			 explosionSprite.setPosition(hitX, hitY);
			 explosionBActive=true;
			 hitB=true;
			 explosionSprite.setVisible(true);
			 planeSprite.setVisible(false);
			 game.lives--;
		 } 
		 else if(ringsB[1].collidesWith(planeSprite, true )) 
		 {
			 hitX=ringsB[1].getX();
			 hitY=ringsB[1].getY();
			 explosionSprite.setPosition(hitX, hitY);
			 explosionBActive=true;
			 hitB=true;
			 explosionSprite.setVisible(true);
			 planeSprite.setVisible(false);
			 game.lives--;
		 }
		 
		 else if(ringsB[2].collidesWith(planeSprite, true )) 
		 {
			 hitX=ringsB[2].getX();
			 hitY=ringsB[2].getY();
			 explosionSprite.setPosition(hitX, hitY);
			 explosionBActive=true;
			 hitB=true;
			 explosionSprite.setVisible(true);
			 planeSprite.setVisible(false);
			 game.lives--;
		 }
	 }
	 
	 /**
	  * Only the set matching the direction can score: A when not reversing, B when reversing. The
	  * ringOpen flags are shared by both sets, so each slot pays once, through whichever set
	  * reaches it first. For example, flying forward through bonusA[1] adds 15 and closes slot 1,
	  * so bonusB[1] can no longer pay its 10.
	  */
	 public void checkBonusHits()
	 {
			 if(bonusA[0].collidesWith(planeSprite, true ) && ringOpen0==true && reversing==false ) 
			 {  
				 game.score=game.score+10;
				 ringOpen0=false;
				 
			 }
			 else if(bonusA[1].collidesWith(planeSprite, true ) && ringOpen1==true && reversing==false) 
			 {
				 game.score=game.score+15;
				 ringOpen1=false;
			 }
			 else if(bonusA[2].collidesWith(planeSprite, true )&& ringOpen2==true && reversing==false) 
			 {
				 game.score=game.score+10;
				 ringOpen2=false;
			 }
			 
			 if(bonusB[0].collidesWith(planeSprite, true )&& ringOpen0==true && reversing==true) 
			 {
				 game.score=game.score+15;
				 ringOpen0=false;
			 } 
			 else if(bonusB[1].collidesWith(planeSprite, true )&& ringOpen1==true && reversing==true) 
			 {
				 game.score=game.score+10;
				 ringOpen1=false;
				 
			 }
			 else if(bonusB[2].collidesWith(planeSprite, true )&& ringOpen2==true&& reversing==true ) 
			 {
				 game.score=game.score+15;
				 ringOpen2=false;
				 
			 }
	 }	 
	 
}
