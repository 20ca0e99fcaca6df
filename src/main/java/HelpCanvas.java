/*
 * Runs a full-screen text page with a centred title and a list of wrapped lines that scrolls one
 * line at a time, laid out for a fixed 240x400 screen. setText splits a string into the lines
 * array and sets totalLines, and ensureLineCapacity grows the array as needed. paint draws from
 * firstVisibleLine down to a reserved bottom band and records lastVisibleLine. pointerPressed and
 * keyPressed compare that value with totalLines before they move firstVisibleLine, then repaint.
 * Tapping the lower-right corner calls midlet.showSplash, and the two soft keys forward okCommand
 * or backCommand to the listener given to the constructor.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class HelpCanvas extends Canvas {
	String noDataText = "No Data ";
	String title;
	/**
	 * Starts with room for five lines. ensureLineCapacity adds five more whenever setText's index
	 * reaches the end.
	 */
	String[] lines = new String[5];
	/**
	 * firstVisibleLine is the scroll offset and is reset to 0 by setText. lastVisibleLine is
	 * written by paint as one past the last line drawn.
	 */
	int lineCount, firstVisibleLine, totalLines, lastVisibleLine;
	int width, height;
	int lineHeight;
	int padding = 6;
	int bgColor[] = {255,255,255 };
	int textColor[] = { 255, 255, 255 };
	Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
			Font.SIZE_SMALL);

	Command okCommand, backCommand;

	CommandListener commandListener;
	Image bgImage;
	Image upArrowImage, downArrowImage;
	Image backButtonImage;
	SkyStunt midlet;

	public HelpCanvas(CommandListener commandListener, String title,
			SkyStunt midlet) {

		this.midlet = midlet;
		this.title = title;
		// Width and height are fixed at 240x400 rather than taken from getWidth/getHeight. The tap
		// rectangles in pointerPressed use the same coordinates.
		this.width = 240;
		this.height = 400;
		// A text row's height is the font height plus the 6-pixel padding.
		lineHeight = font.getHeight() + padding;
		this.commandListener = commandListener;
		setFullScreenMode(true);
		// Load failures are ignored. A null bgImage makes paint fill the background with bgColor
		// instead.
		try {
			bgImage = Image.createImage("/help-about-bg-new.jpg");
			backButtonImage = Image.createImage("/back-b.png");
		} catch (Exception e) {
		}

		try {

			upArrowImage = Image.createImage("/Up-arrow.png");
			downArrowImage = Image.createImage("/Down-arrow.png");

		} catch (IOException e) {

		}

	}

	public void setCommandListener(CommandListener l) {

	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void paint(Graphics g) {
		g.setFont(font);
		int y = 0;
		if (bgImage == null) {
			g.setColor(bgColor[0], bgColor[1], bgColor[2]);
			g.fillRect(0, y, width, height);
		} else {
			g.drawImage(bgImage, 0, 0,Graphics.TOP | Graphics.LEFT);
			g.drawImage(backButtonImage, 210, 370, Graphics.TOP | Graphics.LEFT);
		}
		g.drawImage(upArrowImage, 140, 350, 0);
		g.drawImage(downArrowImage, 40, 350, 0);
		g.setColor(255, 255, 255);
		if (title != null) {
			AppConfig.drawText(g, title, (width - font.stringWidth(title)) / 2, y + padding / 2, Graphics.TOP | Graphics.LEFT,
					1);
			// lastTextBottom reports where AppConfig.drawText finished the title, so the list
			// starts half a padding below it.
			y = AppConfig.lastTextBottom() + padding / 2;
		}
		y = y+20;
		if (lineCount != 0) {
			g.setColor(255, 255, 255);
			int i;
			// Rows are drawn while the next one still ends above height-60, which is y 340 on this
			// 400-pixel screen. This keeps the arrow and back-button band free.
			for (i = firstVisibleLine; i < lineCount && y + lineHeight < height-60; i++) {
				System.out.println("aform"+lines[i]);
				if (title=="HIGH SCORE"){
					AppConfig.drawText(g, lines[i], this.getWidth()/2, y-7, Graphics.TOP | Graphics.HCENTER, 1);
				}else{
					AppConfig.drawText(g, lines[i], 20, y-7, Graphics.TOP | Graphics.LEFT, 1);
				}
			

				y += lineHeight;
			}
			// Holds the index after the last drawn row. Scrolling down stays allowed while
			// totalLines exceeds it.
			lastVisibleLine = i;
		} else {
			g.setColor(255, 255, 255);
			// Shown when setText has produced no lines. The text is centred and then shifted 20
			// pixels left.
			g.drawString(noDataText, (width - font.stringWidth(noDataText))
					/ 2 - 20, y + padding / 2, Graphics.TOP | Graphics.LEFT);
		}
		g.setColor(0, 0, 0);
		if (okCommand != null) {
			AppConfig.drawText(g, okCommand.getLabel(), 0, height+1, Graphics.BOTTOM | Graphics.LEFT,
					1);
		}
		if (backCommand != null) {
			AppConfig.drawText(g, backCommand.getLabel(), width
					- AppConfig.textWidth(backCommand.getLabel()), height+1, Graphics.BOTTOM | Graphics.LEFT,
					1);
		}

	}

	// Splits the text into lines that fit the screen width, breaking on spaces and newlines.
	public void setText(String str) {
		// New text always scrolls back to the top.
		lineCount = firstVisibleLine = 0;
		lines[lineCount] = "";
		int xPos = 0;

		// The appended space makes the final word end on a separator, so the loop also flushes it.
		char str1[] = (str + " ").toCharArray();

		for (int i = 0, j = 0; i < str1.length; i++) {
			if (str1[i] == ' ' || str1[i] == '\n') {
				// j counts the characters since the last separator, so the word spans indexes i-j
				// to i-1.
				String nextWord = String.valueOf(str1, i - j, j);
				int wordlength;
				wordlength = AppConfig.textWidth(nextWord);
				// Wraps when the word is wider than the space left minus a 20-pixel margin. For
				// example, with xPos 180 and a 50-pixel word, 50 > 240-180-20 = 40, so it starts a
				// new line.
				if (wordlength > width - xPos - 20) {
					xPos = 0;
					lineCount++;
					ensureLineCapacity(lineCount);
					lines[lineCount] = "";
				}
				lines[lineCount] = lines[lineCount] + nextWord + " ";
				// Each word advances xPos by its width plus 10, which allows for the trailing
				// space.
				xPos += wordlength + 10;
				if (str1[i] == '\n') {
					xPos = 0;
					lineCount++;
					ensureLineCapacity(lineCount);
					lines[lineCount] = "";
				}
				j = 0;
			} else {
				j++;
			}
		}
		// Counts the last line only if it has content. Text ending in a newline leaves xPos 0, so
		// that empty line is not counted.
		if (xPos > 0) {
			lineCount = lineCount + 1;
		}
	ensureLineCapacity(lineCount);
	totalLines = lineCount;
	}

	public void ensureLineCapacity(int lineCount) {
		// Growth is checked only for equality, which works because each caller raises lineCount by
		// exactly one before calling.
		if (lineCount == lines.length) {
			String[] newLines = new String[lines.length + 5];
			System.arraycopy(lines, 0, newLines, 0, lines.length);
			lines = null;
			lines = newLines;
			System.gc();
		}
	}

	public void pointerPressed(int pointerX, int pointerY) {
		System.out.println("Info X" + pointerX + "Info Y" + pointerY);
		// The left rectangle, under downArrowImage at x 40, scrolls forward. The rectangle at x
		// 140-185, under upArrowImage, scrolls back.
		if (pointerX > 30 && pointerX < 75 && pointerY > 345 && pointerY < 393) {
			if (totalLines > lastVisibleLine)
				firstVisibleLine++;

		} else if (pointerX > 140 && pointerX < 185 && pointerY > 345
				&& pointerY < 393) {
			if (firstVisibleLine > 0)
				firstVisibleLine--;

		}
		
		// This test runs apart from the arrow checks and covers the back-button image drawn at
		// (210,370).
		if (pointerX >= 202 && pointerX <= 240 && pointerY >= 347 && pointerY <= 400){
			System.out.println("pointerX"+pointerX+"pointerY"+pointerY);		
			    midlet.showSplash();
			
		}

		repaint();

	}

	public void keyPressed(int keyCode) {

		if (getGameAction(keyCode) == DOWN) {
			if (totalLines > lastVisibleLine)
				firstVisibleLine++;
		} else if (getGameAction(keyCode) == UP) {
			if (firstVisibleLine > 0)
				firstVisibleLine--;
		} else if (keyCode == -6) {
			if (okCommand != null)
				commandListener.commandAction(okCommand, this);
		} else if (keyCode == -7) {
			if (backCommand != null)
				commandListener.commandAction(backCommand, this);
		}
		repaint();
	}

	public void showNotify() {
		
		repaint();

	}

}
