/*
 * Checks that saveScore replaces the score in record 2 only with a higher one.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class ScoreTest {

	@Test
	public void onlyAHigherScoreReplacesTheOneTheHighScoreScreenShows() throws Exception {
		SkyStunt midlet = MidletHarness.midlet();
		midlet.saveScore(50);
		MidletHarness.menu().pointerPressed(200, 150);
		ScoreCanvas screen = MidletHarness.await(ScoreCanvas.class);
		assertEquals(50, screen.scoreData.getEntry(2).score);
		assertEquals("guest", screen.scoreData.getEntry(2).name);

		RecordStore store = RecordStore.openRecordStore("skyscore8", false);
		int version = store.getVersion();
		midlet.saveScore(20);
		midlet.saveScore(50);
		// The record store's version changes on every modification, so an equal version shows that
		// neither the lower nor the equal score was written.
		assertEquals(version, store.getVersion());
		assertEquals(50, screen.scoreData.getEntry(2).score);

		screen.pointerPressed(120, 200);
		MidletHarness.backToMenu();
	}
}
