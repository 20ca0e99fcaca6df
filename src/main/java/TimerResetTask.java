/*
 * When ring0Hit or ring1Hit is set, shows the PlayCanvas plane again and sets its five slotScored
 * flags and movingRight. A negative life count sets game over and stops sounds 1 and 5, game over
 * pins lives to 0, and the hit flags are cleared.
 */
import java.util.TimerTask;

public class TimerResetTask extends TimerTask {
	final PlayCanvas owner;

	public TimerResetTask(PlayCanvas ownerCanvas) {
		this.owner = ownerCanvas;
	}

	public void run() {
		if ((owner.ring0Hit) || (owner.ring1Hit)) {
			owner.planeSprite.setVisible(true);
			
			owner.slot0Scored = true;
			owner.slot1Scored = true;
			owner.slot2Scored = true;
			owner.slot3Scored = true;
			owner.slot4Scored = true;
			owner.movingRight = true;

		}
		if (owner.midlet.lives < 0) {
			owner.gameOver = true;
			owner.midlet.stopSound(1);
			owner.midlet.stopSound(5);
		}
		if (owner.gameOver) {
			owner.midlet.lives = 0;
		}
		owner.anyRingHit = false;
		owner.ring0Hit = false;
		owner.ring1Hit = false;
	}
}
