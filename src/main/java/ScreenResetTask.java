/*
 * When ring0Hit or ring1Hit is set, shows the Level2Canvas plane again and sets the four
 * scoredRing flags, spareRing and movingRight. A negative life count sets game over and stops
 * sounds 1 and 5, game over pins lives to 0, and the hit flags are cleared.
 */
import java.util.TimerTask;

public class ScreenResetTask extends TimerTask {
	final Level2Canvas owner;

	public ScreenResetTask(Level2Canvas ownerCanvas) {
		this.owner = ownerCanvas;
	}

	public void run() {
		if ((owner.ring0Hit) || (owner.ring1Hit)) {
			owner.plane.setVisible(true);
			
			owner.scoredRing0 = true;
			owner.scoredRing1 = true;
			owner.scoredRing2 = true;
			owner.scoredRing3 = true;
			owner.spareRing = true;
			owner.movingRight = true;

		}
		if (owner.game.lives < 0) {
			owner.gameOver = true;
			owner.game.stopSound(1);
			owner.game.stopSound(5);
		}
		if (owner.gameOver) {
			owner.game.lives = 0;
		}
		owner.collided = false;
		owner.ring0Hit = false;
		owner.ring1Hit = false;
	}
}
