/*
 * Timer-thread task that, after either explosion, shows the plane, reopens the three rings and
 * sets reversing, then clears both explosion flags.
 */
import java.util.TimerTask;

public class FrameTask extends TimerTask {
	final PlaneGameCanvas owner;

	public FrameTask(PlaneGameCanvas ownerCanvas) {
		this.owner = ownerCanvas;
	}

	public void run() {
		if ((owner.explosionAActive) || (owner.explosionBActive)) {
			owner.planeSprite.setVisible(true);
			
			owner.ringOpen0 = true;
			owner.ringOpen1 = true;
			owner.ringOpen2 = true;
			owner.reversing = true;

		}
		if (owner.game.lives < 0) {
			owner.gameOver = true;
			owner.game.stopSound(1);
			owner.game.stopSound(5);
		}
		if (owner.gameOver) {
			// Once the game is over, a count such as -1 is reset to 0.
			owner.game.lives = 0;
		}
		owner.explosionAActive = false;
		owner.explosionBActive = false;
	}
}
