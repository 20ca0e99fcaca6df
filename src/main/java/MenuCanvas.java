import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MenuCanvas extends Canvas {
	
	SkyStunt game;
	
	Image menuImage,helpImage,soundImage,backImage;
	
	public boolean startClicked = false,helpShown = false,helpPainted = false,menuOpened=false,soundOn=false;
	
	
	/**
	 * Menu screen. Its images are loaded on show and dropped on hide.
	 */
	public MenuCanvas(Display disp, SkyStunt g) 
	{
		
		game = g;    
				
	}
	protected void hideNotify()
	{
		
		
		System.out.println("in hide notify");
		menuImage=null;
		helpImage=null;
		soundImage=null;
		backImage=null;
	
	}
	protected void pointerPressed(int mouseX,int mouseY)
	{
		// The regions overlap, so the else-if order decides. Start (0-130, 0-45) wins over sound
		// (80-220, 0-80), and high score wins over help where those two overlap.
		if((mouseX >  0&& mouseX<130) && (mouseY>0 && mouseY<45) ) 
		{	startClicked = true;
			
			game.showLevel1();				
			game.stopSound(2);
		}
		
		else if ((mouseX > 105 && mouseX < 235) && (mouseY > 115 && mouseY < 195)) 
		{
			
			game.showHighScore();				

		}
		
		else if ((mouseX > 0&&mouseX < 135) && (mouseY>100 && mouseY<170) ) 
		{
			helpShown = true;

		}
				
		else if((mouseX >  80  && mouseX<220) && (mouseY>0 && mouseY<80) ) 
		{	
			game.showSoundSettings();
		}	
		
		else if((mouseX >  40 && mouseX<220) && (mouseY>200 && mouseY<280) ) 
		{	
			game.showPrivacyPolicy();
		}	
		
		
		// This check sits outside the chain. helpPainted is set once help is painted, so any tap
		// after that also opens the splash screen.
		if(helpPainted  && mouseX>0  && mouseX<240 && mouseY>0 && mouseY<400 ) 
		{
			game.showSplash();		
		}		
		// The bottom-left corner exits the application.
		if((mouseX>0 && mouseX<60) && (mouseY>340 && mouseY<400))
		{
			
			try {
				game.destroyApp(true);
			} catch (Exception e) {
		    	e.printStackTrace();
		    			System.out.println("catch block mai");
			}	
		}		
	
		repaint();
		
	}
	protected void showNotify() 
	{	
			try 
			{
				menuImage = Image.createImage("/menu-new.jpg");
				helpImage=Image.createImage("/help-about-bg-new.jpg");
				soundImage=Image.createImage("/sound-new.jpg");
				backImage=Image.createImage("/back-b.png");

		
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
	protected void paint(Graphics graphics)
	{                    
	
		
		graphics.drawImage(menuImage, 0, 0, 0);
		
		if(helpShown)
		{
			graphics.drawImage(helpImage, 0, 0, 0);
			// Set during paint, which arms the next tap to open the splash screen.
			helpPainted  = true;
			graphics.setColor(255,255,255);
			graphics.drawString("For changing the direction",5,40,0);
			graphics.drawString("of Plane use Clockwise",5,60,0);
			graphics.drawString("and AnticlockeWise button",5,80,0);
			graphics.drawString("",5,100,0);


		}

	}	
}
