import java.util.TimerTask;

/**
 * Runs on the timer thread after a hit. It restores the plane and flags, ends the game below zero
 * and clears the hit flags.
 */
public class PlaneTimerTask extends TimerTask {
	final GameCanvas2 owner;

	public PlaneTimerTask(GameCanvas2 ownerCanvas) {
		this.owner = ownerCanvas;
	}

	public void run() {
		if ((owner.explodeS) || (owner.explodeT)) {
			owner.planeSprite.setVisible(true);
			
			owner.slotT = true;
			owner.slotU = true;
			owner.slotW = true;
			owner.scrollDown = true;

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
		owner.explodeS = false;
		owner.explodeT = false;
	}
}
