import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class LaunchTest {

	@Test
	public void launchShowsTheSplashThenTheIntroThenTheMenu() throws Exception {
		MidletHarness.midlet();
		assertEquals(Arrays.asList(SplashCanvas.class, IntroCanvas.class, MenuCanvas.class),
				MidletHarness.launchScreens);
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
