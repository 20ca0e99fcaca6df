/*
 * Timer-thread task that, after a coin or bonus explosion, shows the plane, reopens the three
 * slots and sets scrollDown, then clears collided and both explosion flags.
 */
import java.util.TimerTask;

public class PlaneTimerTask extends TimerTask {
	final GameCanvas2 owner;

	public PlaneTimerTask(GameCanvas2 ownerCanvas) {
		this.owner = ownerCanvas;
	}

	public void run() {
		if ((owner.coinExplosion) || (owner.bonusExplosion)) {
			owner.planeSprite.setVisible(true);
			
			owner.slot0Open = true;
			owner.slot1Open = true;
			owner.slot2Open = true;
			owner.scrollDown = true;

		}
		if (owner.game.lives < 0) {
			owner.gameOver = true;
			owner.game.stopSound(1);
			owner.game.stopSound(5);
		}
		if (owner.gameOver) {
			// Once the game is over, lives such as -1 become 0.
			owner.game.lives = 0;
		}
		owner.collided = false;
		owner.coinExplosion = false;
		owner.bonusExplosion = false;
	}
}
