/*
 * Timer-thread task that, after a left or right explosion, shows the plane, reopens all four slots
 * and the spare ring, sets reverse, then clears hit and both explosion flags.
 */
import java.util.TimerTask;

public class PlayTimerTask extends TimerTask {
	final PlayCanvas2 owner;

	public PlayTimerTask(PlayCanvas2 ownerCanvas) {
		this.owner = ownerCanvas;
	}

	public void run() {
		if ((owner.leftExplosion) || (owner.rightExplosion)) {
			owner.plane.setVisible(true);
			
			owner.slot1Open = true;
			owner.slot2Open = true;
			owner.slot3Open = true;
			owner.slot4Open = true;
			owner.spareRing = true;
			owner.reverse = true;

		}
		if (owner.midlet.lives < 0) {
			owner.gameOver = true;
			owner.midlet.stopSound(1);
			owner.midlet.stopSound(5);
		}
		if (owner.gameOver) {
			// Once over, lives such as -1 become 0.
			owner.midlet.lives = 0;
		}
		owner.hit = false;
		owner.leftExplosion = false;
		owner.rightExplosion = false;
	}
}
