import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the real SkyStunt once, in MicroEmulator's headless mode in this process, and hands it to
 * the tests. The start waits until the launch reaches the main menu.
 */
public class MidletHarness {

	private static SkyStunt midlet;

	/** The screens shown from the launch until the menu, in order. */
	static final List<Class<?>> launchScreens = new ArrayList<Class<?>>();

	static synchronized SkyStunt midlet() throws Exception {
		if (midlet == null) {
			System.setProperty("java.awt.headless", "true");
			Thread host = new Thread(new Runnable() {
				public void run() {
					Headless.main(new String[] { "--resizableDevice", "240", "400", "--rms", "memory",
							"--appclassloader", "system", "SkyStunt" });
				}
			});
			host.setDaemon(true);
			host.start();
			long end = System.currentTimeMillis() + 20000;
			while (!(MIDletBridge.getCurrentMIDlet() instanceof SkyStunt)) {
				if (System.currentTimeMillis() > end) {
					throw new AssertionError("SkyStunt did not start");
				}
				Thread.sleep(5);
			}
			midlet = (SkyStunt) MIDletBridge.getCurrentMIDlet();
			while (!(current() instanceof MenuCanvas) && System.currentTimeMillis() < end) {
				Displayable shown = current();
				if (shown != null && (launchScreens.isEmpty()
						|| launchScreens.get(launchScreens.size() - 1) != shown.getClass())) {
					launchScreens.add(shown.getClass());
				}
				Thread.sleep(2);
			}
			launchScreens.add(current().getClass());
		}
		return midlet;
	}

	static Displayable current() {
		return midlet.display.getCurrent();
	}

	/** Waits until a screen of the type, other than old, is current and returns it. */
	static <T> T await(final Class<T> type, final Object old) throws Exception {
		until("shown: " + type.getName(), new Callable<Boolean>() {
			public Boolean call() {
				return type.isInstance(current()) && current() != old;
			}
		});
		return type.cast(current());
	}

	static <T> T await(Class<T> type) throws Exception {
		return await(type, null);
	}

	static void until(String what, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what + " (current: " + current() + ")");
			}
			Thread.sleep(5);
		}
	}

	/** Opens the main menu, as the intro does. */
	static MenuCanvas menu() throws Exception {
		midlet().showMainMenu();
		return await(MenuCanvas.class);
	}

	/** After a back button: the splash, then the intro, then the menu open by themselves. */
	static void backToMenu() throws Exception {
		await(SplashCanvas.class);
		await(IntroCanvas.class);
		await(MenuCanvas.class);
	}
}
