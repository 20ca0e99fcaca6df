import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's text helper. It keeps the font of the page text and where the last text drawn ends.
 */
public class AppConfig {

	private static Font font;
	private static int textBottom;

	public static void init() {
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
	}

	/**
	 * lines is how many lines of the font the text takes. With a BOTTOM anchor the text ends at y.
	 */
	public static void drawText(Graphics g, String text, int x, int y, int anchor, int lines) {
		g.setFont(font);
		g.drawString(text, x, y, anchor);
		if ((anchor & Graphics.BOTTOM) != 0) {
			textBottom = y;
		} else {
			textBottom = y + font.getHeight() * lines;
		}
	}

	public static int lastTextBottom() {
		return textBottom;
	}

	public static int textWidth(String text) {
		return font.stringWidth(text);
	}

}
