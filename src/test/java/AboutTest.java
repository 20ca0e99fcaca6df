/*
 * Opens the help page from the menu, checks its wrapping and scrolling, and checks that an empty
 * text still wraps to one line.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class AboutTest {

	@Test
	public void theAboutPageWrapsTheTextAndScrollsWithinItsBounds() throws Exception {
		MidletHarness.midlet();
		MidletHarness.menu().pointerPressed(150, 240);
		HelpCanvas page = MidletHarness.await(HelpCanvas.class);
		Graphics screen = Image.createImage(240, 400).getGraphics();
		int lines = page.lineCount;
		assertTrue(lines > 20);
		for (int i = 0; i < lines; i++) {
			// Lines are trimmed before measuring, so only spaces at their ends may pass the
			// 220-pixel width; the failing line itself is the assertion message.
			assertTrue(page.lines[i], AppConfig.textWidth(page.lines[i].trim()) <= 220);
		}
		page.paint(screen);
		assertTrue(page.lastVisibleLine < lines);

		// A tap at (160, 370) is expected to scroll up, and at the top it must leave the first
		// visible line at 0.
		page.pointerPressed(160, 370);
		assertEquals(0, page.firstVisibleLine);
		for (int i = 0; i < lines; i++) {
			page.pointerPressed(50, 370);
			page.paint(screen);
		}
		assertEquals(lines, page.lastVisibleLine);
		int last = page.firstVisibleLine;
		page.keyPressed(page.getKeyCode(Canvas.DOWN));
		assertEquals(last, page.firstVisibleLine);
		page.keyPressed(page.getKeyCode(Canvas.UP));
		page.pointerPressed(160, 370);
		// The UP key and the tap at (160, 370) together move back two lines from the end, where
		// DOWN had no effect.
		assertEquals(last - 2, page.firstVisibleLine);

		page.pointerPressed(220, 380);
		MidletHarness.backToMenu();
		MidletHarness.menu().pointerPressed(150, 240);
		assertEquals(lines, MidletHarness.await(HelpCanvas.class).lineCount);
	}

	@Test
	public void anEmptyTextWrapsToOneLine() throws Exception {
		MidletHarness.midlet().showPrivacyPolicy();
		HelpCanvas page = MidletHarness.await(HelpCanvas.class);
		page.setText("");
		assertEquals(1, page.lineCount);
	}
}
