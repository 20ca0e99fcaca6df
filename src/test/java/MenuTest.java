/*
 * Taps each menu area and checks the screen it opens, then turns sound off and on; menu() reopens
 * the menu before each tap.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.Test;

public class MenuTest {

	@Test
	public void eachMenuAreaOpensItsScreen() throws Exception {
		MidletHarness.midlet();
		MidletHarness.menu().pointerPressed(50, 20);
		MidletHarness.await(PlaneGameCanvas.class);
		MidletHarness.menu().pointerPressed(200, 150);
		MidletHarness.await(ScoreCanvas.class);
		MidletHarness.menu().pointerPressed(150, 40);
		MidletHarness.await(SoundCanvas.class);
		MidletHarness.menu().pointerPressed(150, 240);
		MidletHarness.await(HelpCanvas.class);

		// Help draws its text on the menu itself; the next tap opens the splash.
		final MenuCanvas menu = MidletHarness.menu();
		// A tap at (50, 130) draws help on the menu itself, and waiting for helpPainted keeps the
		// next tap from arriving first.
		menu.pointerPressed(50, 130);
		MidletHarness.until("the help text", new Callable<Boolean>() {
			public Boolean call() {
				return menu.helpPainted;
			}
		});
		menu.pointerPressed(200, 300);
		MidletHarness.backToMenu();
	}

	@Test
	public void theSoundScreenTurnsSoundOffAndOn() throws Exception {
		SkyStunt midlet = MidletHarness.midlet();
		MidletHarness.menu().pointerPressed(150, 40);
		SoundCanvas sound = MidletHarness.await(SoundCanvas.class);
		// A tap right of centre turns sound off and one left of centre turns it back on.
		sound.pointerPressed(150, 150);
		assertFalse(midlet.isSoundEnabled());
		sound.pointerPressed(50, 150);
		assertTrue(midlet.isSoundEnabled());
		// (200, 300) is expected to leave for the splash.
		sound.pointerPressed(200, 300);
		MidletHarness.backToMenu();
	}
}
