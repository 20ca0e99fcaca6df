/*
 * Shows one stored score over a background image; any tap within 240x400 returns to the splash
 * screen.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ScoreCanvas extends Canvas {

	public SkyStunt game;
	String label = "nothing";
	RecordStore2 scoreData;
	Image background;

	protected void hideNotify() {

	}
	
	protected void showNotify(){
		try {
			// The image is reloaded on each showing; hideNotify is empty, so it stays referenced.
			background = Image.createImage("/score-bg-new.jpg");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public ScoreCanvas(Display display, SkyStunt game) {
		this.game = game;
		try {
			// If the store can't be created, scoreData stays null.
			scoreData = new RecordStore2();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void pointerPressed(int x, int y) {
		if ((x >= 0 && x <= 240) && (y >= 0 && y <= 400)) {
			game.showSplash();
		}
	}

	protected void paint(Graphics g) {
		
		g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setColor(255 , 255, 255);
		// Only the score of entry 2 is drawn.
		ScoreEntry hiscoreEntry = scoreData.getEntry(2);
		int highestScore = hiscoreEntry.score;
		// Concatenating with an empty string turns the int into text.
		g.drawString("" + highestScore, 100, 180, Graphics.TOP | Graphics.LEFT);

	}

}
