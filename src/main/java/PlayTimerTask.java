import java.util.TimerTask;

/**
 * Runs on the timer thread after a hit. It restores the plane and flags, ends the game below zero
 * and clears the hit flags.
 */
public class PlayTimerTask extends TimerTask {
	final PlayCanvas2 owner;

	public PlayTimerTask(PlayCanvas2 ownerCanvas) {
		this.owner = ownerCanvas;
	}

	public void run() {
		if ((owner.leftExplosion) || (owner.rightExplosion)) {
			owner.plane.setVisible(true);
			
			owner.r1 = true;
			owner.r2 = true;
			owner.r3 = true;
			owner.r4 = true;
			owner.spareRing = true;
			owner.reverse = true;

		}
		if (owner.midlet.lives < 0) {
			owner.gameOver = true;
			owner.midlet.stopSound(1);
			owner.midlet.stopSound(5);
		}
		if (owner.gameOver) {
			owner.midlet.lives = 0;
		}
		owner.hit = false;
		owner.leftExplosion = false;
		owner.rightExplosion = false;
	}
}
