/*
 * The MIDlet that owns the display and moves between screens. Each show method builds a new
 * full-screen canvas from the display and this MIDlet, then makes it current. Five audio players
 * are created on first use, each keyed by a sound ID from 1 to 5. playSound starts a player only
 * while soundEnabled is true, and stopSound releases the player and nulls it so the next play
 * builds it again. The constructor creates the score and settings stores, calls AppConfig.init,
 * and ends by showing the splash screen.
 */
import java.io.DataInputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class SkyStunt extends MIDlet
implements CommandListener {
        /**
         * Fetched once in the constructor and handed to every canvas this class creates.
         */
        public Display display;

        /**
         * Each level field is replaced by a new canvas on every call to its show method, so any
         * state in the old canvas is dropped.
         */
        public PlaneGameCanvas level1Canvas;

        public Level2Canvas level2Canvas;

        public GameCanvas2 level3Canvas;

        public PlayCanvas2 level4Canvas;

        public PlayCanvas level5Canvas;

        public GameCanvas level6Canvas;

        public MenuCanvas mainMenuCanvas;

        public SplashCanvas splashCanvas;

        public IntroCanvas introCanvas;

        public SoundCanvas soundCanvas;

		/**
		 * Unlike the other screens, this one is built only on the first call to showPrivacyPolicy
		 * and then reused.
		 */
		public HelpCanvas aboutDialog;
		
		public ScoreCanvas highScoreCanvas;
		
		
		
	public RecordStore2 scoreStore;

	 public SettingsStore settingsStore;
	

	
	/**
	 * A null player means its sound has not been played yet or has been released by stopSound, and
	 * the next playSound call for that ID creates it again.
	 */
	private Player gameplayPlayer;
    private Player menuPlayer;
	private Player gameOverPlayer;
	  private Player winPlayer;
		private Player stageClearPlayer;
	
	/**
	 * Only playSound reads this flag, so turning it off does not stop a player that is already
	 * running.
	 */
	public boolean soundEnabled=true;


	public int score;

public int lives=0;

	public SkyStunt() {

      display = Display.getDisplay(this);
	  scoreStore=new RecordStore2();			
	  AppConfig.init();
	 
		settingsStore=new SettingsStore();
	  // The splash screen is made current here, which is why startApp can stay empty.
	  showSplash();
    }
	// play music by using music id
public void playSound(int soundID) 
	{
		
		
			try
			{	
				if(soundEnabled)
				{
				switch(soundID) 
				{ 
					case 1:
				
						if(gameplayPlayer==null){
							gameplayPlayer=Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/GamePlay Sound.wav")),"audio/wav");
						}
						// Only ID 1 checks the state, so its player is started again whenever it
						// is not running. For IDs 2 to 5, a player that still exists is never
						// started again, and stopSound for that ID must null it first.
						if(gameplayPlayer.getState()!=Player.STARTED) {
							// A loop count of -1 repeats without end. MMAPI rejects setLoopCount
							// on a started player, and the state check above keeps this call off
							// that path.
							gameplayPlayer.setLoopCount(-1);
							gameplayPlayer.prefetch();
							gameplayPlayer.realize();
							gameplayPlayer.start();
						}
						 
					break;
					case 2:
						
							if(menuPlayer==null){		
							
										menuPlayer=Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/Menu Bg sound.mp3")),"audio/mpeg");
										
										// The menu loop is set up only when the player is first
										// created.
										menuPlayer.setLoopCount(-1);
										menuPlayer.prefetch();
										menuPlayer.realize();
										menuPlayer.start();
									}
							
					break;
					case 3:
							if(gameOverPlayer==null){		
										gameOverPlayer=Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/game_over.mid")),"audio/midi");
										
											// A count of 1 plays the clip once. After it ends the
											// player stays non-null, so playSound(3) is silent
											// until stopSound(3) is called.
											gameOverPlayer.setLoopCount(1);
										gameOverPlayer.prefetch();
										gameOverPlayer.realize();
										gameOverPlayer.start();
									}
							
					break;
					case 4:
							if(winPlayer==null){		
										winPlayer=Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/Winning bygle.mp3")),"audio/mpeg");
										winPlayer.setLoopCount(1);
										winPlayer.prefetch();
										winPlayer.realize();
										winPlayer.start();
									}
							
					break;
					
					case 5:
							if(stageClearPlayer==null){		
										stageClearPlayer=Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/stage_clear.mid")),"audio/midi");
										// Unlike game over and win, the stage-clear clip loops
										// until stopSound(5) is called.
										stageClearPlayer.setLoopCount(-1);
										stageClearPlayer.prefetch();
										stageClearPlayer.realize();
										stageClearPlayer.start();
									}
							
					break;
				}
				}
			}catch(Exception ex)
			{
				System.out.println("eeeeee-----"+ex);
			}
}

/**
 * Each case stops, deallocates and closes its player and then nulls the field. The null check
 * makes a call for a sound that was never played do nothing. Unknown IDs and any exception are
 * ignored without a message.
 */
public void stopSound(int soundID) 
	{
			try
			{
			switch(soundID) 
				{ 
					case 1:
 							if(gameplayPlayer!=null)
							{
								gameplayPlayer.stop();
								
								gameplayPlayer.deallocate();
								gameplayPlayer.close();
								// Nulling the field is what lets playSound create a fresh player
								// for this ID next time.
								gameplayPlayer = null;
								// Asks the VM to reclaim the closed player's resources now.
								System.gc();
							}
						 
					 break; 
					case 2:
						
							if(menuPlayer!=null)
							{
								menuPlayer.stop();
								
								menuPlayer.deallocate();
								menuPlayer.close();
								menuPlayer = null;
								System.gc();
							}
						
					 break; 
					case 3:
						if(gameOverPlayer!=null)
							{
								gameOverPlayer.stop();
								
								gameOverPlayer.deallocate();
								gameOverPlayer.close();
								gameOverPlayer = null;
								System.gc();
							}
						
					 break;
					case 4:
						if(winPlayer!=null)
							{
								winPlayer.stop();
								
								winPlayer.deallocate();
								winPlayer.close();
								winPlayer = null;
								System.gc();
							}
						
					 break; 
					 
					 case 5:
						if(stageClearPlayer!=null)
							{
								stageClearPlayer.stop();
								
								stageClearPlayer.deallocate();
								stageClearPlayer.close();
								stageClearPlayer = null;
								System.gc();
							}
						
					 break;
				}
				
			}catch(Exception ex){}
}


public boolean isSoundEnabled() {
        return soundEnabled;
    }

    /**
     * Only the flag changes here; no player is started or stopped.
     */
    public void setSoundEnabled(boolean soundEnabled) {
      this.soundEnabled =soundEnabled;
    }
	
    /**
     * Players are not stopped here before the MIDlet tells the platform it is finished.
     */
    protected void destroyApp(boolean unconditional) {
         System.out.println("in midlet destroy app");
		notifyDestroyed();       
	}

    protected void pauseApp() {
    }

    protected void startApp() {
    }

    public void commandAction(Command c,
            Displayable s) {
    }

    /**
     * Every call builds a fresh level 1 canvas, so the level restarts from whatever state its
     * constructor sets.
     */
    public void showLevel1() {
        level1Canvas = new PlaneGameCanvas(display, this);
		
       level1Canvas.setFullScreenMode(true);
        display.setCurrent(level1Canvas);
    }

    public void showLevel2() {
		level2Canvas=new Level2Canvas(display,this);
		level2Canvas.setFullScreenMode(true);
        display.setCurrent(level2Canvas);
    }

    public void showLevel3() {
		level3Canvas=new GameCanvas2(display,this);
		level3Canvas.setFullScreenMode(true);
        display.setCurrent(level3Canvas);
    }

    public void showLevel4() {
       level4Canvas=new PlayCanvas2(display,this);
	   level4Canvas.setFullScreenMode(true);
        display.setCurrent(level4Canvas);
    }

    public void showLevel5() {
		level5Canvas=new PlayCanvas(display,this);
		level5Canvas.setFullScreenMode(true);
        display.setCurrent(level5Canvas);
    }

    public void showLevel6() {
		level6Canvas=new GameCanvas(display,this);
		level6Canvas.setFullScreenMode(true);
        display.setCurrent(level6Canvas);
    }
	
	public void showIntro() {
		introCanvas=new IntroCanvas(display,this);
		introCanvas.setFullScreenMode(true);
        display.setCurrent(introCanvas);
    }
	
	public void showMainMenu() {
        mainMenuCanvas = new MenuCanvas(display, this);
		mainMenuCanvas.setFullScreenMode(true);
        display.setCurrent(mainMenuCanvas);
    }
	
	public void showSplash() {
        splashCanvas = new SplashCanvas(display, this);
		splashCanvas.setFullScreenMode(true);
        display.setCurrent(splashCanvas);
    }
	
	public void showHighScore() {
        highScoreCanvas = new ScoreCanvas(display, this);
		highScoreCanvas.setFullScreenMode(true);
        display.setCurrent(highScoreCanvas);
    }
	
	public void showSoundSettings() {
        soundCanvas = new SoundCanvas(display, this);
		soundCanvas.setFullScreenMode(true);
        display.setCurrent(soundCanvas);
    }
	
	 /**
	  * The dialog is created once, but its text is set again on every call before it is shown.
	  */
	 public void showPrivacyPolicy() {
        if (aboutDialog == null) {
            aboutDialog = new HelpCanvas(this,"ABOUT US",this);
        }
		String about="Copyright 2013 \n Example Studio \n Division of Example Studio \n training Example City \n For more details please \n contact us at \n www.studio.example \n Sky Stunt Version 1.0.0 \nPrivacy Policy \nwhat information do we collect? \nWe collect information from you when you complete your game we take your name for displaying score by your name.\nWhat do we use information for?\n We use information only for saving the score of user by his name \n How do we protect your information?\n Even though we only take user’s name then too we take variety of measures to protect the information of user\n Do we use cookies?\n No, we do not use cookies\nDo we disclose information to outside parties?\nNo we don’t sell, trade or otherwise transfer to outside parties your personally identifiable information.\nThis does not include trusted third parties who assist us in operating our website, conducting our business, or serving you so long as those parties agree to keep this information confidential.We may also release your information when we believe such a release is appropriate to comply with the law, enforce our company policies, and protect ours or others rights, property or safety.\nHowever non personally identifiable visitor information may be provided to other parties for marketing, advertising or other uses.\nThird Party Links\nOccasionally, at our discretion, we may include, advertise or offer third party products or services in our apps/ games. These parties have separate and independent privacy policies. We therefore have no responsibility or liability for the content and activities of these parties. Nonetheless, we seek to protect integrity of our site and welcome any feedback about these parties.\nOnline (game/ app) privacy policy only\nThis privacy policy applies only to information collected through our games/apps and not to information collected offline or through any other source.\nTerms and Conditions.\nPlease also visit our terms and conditions section establishing the use, disclaimers and limitations of liability governing the use of our website at www.studio.example  \nYour consent\n By downloading our app/ game on your handset you consent to our Privacy Policy.\nChanges to our privacy policy.\nIf we decide to change our privacy policy, we will post those changes on these pages.\nThese policies were last modified on 8/03/13\nContacting Us\nIf there are any questions regarding privacy policies you may contact us using the information below.\nExample Studio \n1 Example Street, Example City.\nCont: +00-000-0000000\nEmail: info@studio.example\nWeb: www.studio.example ";
        aboutDialog.setText(about);
        display.setCurrent(aboutDialog);
    }
	/**
	 * Keeps the best score in a single record slot under the name "guest". The new score is
	 * written only when it is strictly higher. For example, with 120 stored, 150 is saved, while
	 * 120 or 90 leaves the record as it is.
	 */
	public void saveScore(int score)
     {
			// Slot 2 is fixed, so each call compares against and overwrites the same record.
			int id=2;
		// The returned entry is used without a null check, so slot 2 must already hold an entry.
		ScoreEntry entry=scoreStore.getEntry(id);		
		if(entry.score<score)
		{
		scoreStore.saveEntry("guest",Integer.toString(score),id);
		}
		}
}
