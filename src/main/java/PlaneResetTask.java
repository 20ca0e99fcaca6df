/*
 * When ring0Hit or ring1Hit is set, shows the GameCanvas plane again and sets its five
 * bonusPending flags and scrollReverse. A negative life count sets game over and stops sounds 1
 * and 5, game over pins lives to 0, and the hit flags are always cleared.
 */
import java.util.TimerTask;

public class PlaneResetTask extends TimerTask {
	final GameCanvas owner;

	public PlaneResetTask(GameCanvas ownerCanvas) {
		this.owner = ownerCanvas;
	}

	public void run() {
		if ((owner.ring0Hit) || (owner.ring1Hit)) {
			owner.plane.setVisible(true);
			
			owner.bonus0Pending = true;
			owner.bonus1Pending = true;
			owner.bonus2Pending = true;
			owner.bonus3Pending = true;
			owner.bonus4Pending = true;
			owner.scrollReverse = true;

		}
		if (owner.game.lives < 0) {
			owner.gameOver = true;
			owner.game.stopSound(1);
			owner.game.stopSound(5);
		}
		if (owner.gameOver) {
			owner.game.lives = 0;
		}
		owner.hitFlag = false;
		owner.ring0Hit = false;
		owner.ring1Hit = false;
	}
}
