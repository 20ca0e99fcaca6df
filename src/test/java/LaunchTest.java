/*
 * Checks the launch order the harness recorded, the order of the intro's frames and that the
 * bottom-left corner ends the MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class LaunchTest {

	@Test
	public void launchShowsTheSplashThenTheIntroThenTheMenu() throws Exception {
		MidletHarness.midlet();
		// launchScreens is filled only when midlet() first starts SkyStunt, so it holds that one
		// launch whichever test runs first.
		assertEquals(Arrays.asList(SplashCanvas.class, IntroCanvas.class, MenuCanvas.class),
				MidletHarness.launchScreens);
	}

	@Test
	public void theIntroShowsItsFourImagesInTurnBeforeTheMenu() throws Exception {
		MidletHarness.midlet().showIntro();
		final IntroCanvas intro = MidletHarness.await(IntroCanvas.class);
		final List<Integer> shown = new ArrayList<Integer>();
		// Polls every 5 ms and records each new frameIndex, starting from 0, until the menu is
		// current.
		MidletHarness.until("the menu", new Callable<Boolean>() {
			int last = 0;

			public Boolean call() {
				if (intro.frameIndex != last) {
					last = intro.frameIndex;
					shown.add(last);
				}
				return MidletHarness.current() instanceof MenuCanvas;
			}
		});
		assertTrue(shown.toString(), shown.size() <= 5);
		// The first four changes must be 1, 2, 3 and back to 0; one more change is allowed in case
		// the index moves again before the menu is seen.
		assertEquals(Arrays.asList(1, 2, 3, 0), shown.subList(0, 4));
	}

	@Test
	public void theExitCornerEndsTheMidlet() throws Exception {
		final SkyStunt midlet = MidletHarness.midlet();
		MidletHarness.menu().pointerPressed(30, 370);
		MidletHarness.until("the MIDlet to end", new Callable<Boolean>() {
			public Boolean call() {
				return MIDletBridge.getCurrentMIDlet() != midlet;
			}
		});
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}
}
