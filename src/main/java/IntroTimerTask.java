import java.util.TimerTask;

/**
 * Runs on the timer thread 2500 ms after an intro paint. The first one to run ends the intro's
 * loop and opens the menu. Later ones find the loop ended and do nothing.
 */
public class IntroTimerTask extends TimerTask {
	final IntroCanvas owner;

	public IntroTimerTask(IntroCanvas ownerCanvas) {
		this.owner = ownerCanvas;
	}

	public void run() {
		if (owner.thread != null) {
			owner.thread = null;
			owner.game.showMainMenu();
		}
	}
}
