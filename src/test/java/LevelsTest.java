/*
 * Plays all six levels through one table that gives each level's SkyStunt opener, screen class and
 * differently named fields, read and written by reflection. fly swaps in opaque sprites so the
 * level's own loop finds a pass or a crash, and until polls a boolean field until the level
 * reacts. The tests check score totals, game over and its save, turning taps, hiding and showing,
 * and the back corner.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

/**
 * The six levels share their rules under other field names. Blank placeholder sprites never
 * collide, so a hit or a pass puts opaque sprites (mutable images) where the level keeps them.
 */
public class LevelsTest {

	/** A level: the SkyStunt method that opens it, its screen and the names of its fields. */
	static class Level {
		/**
		 * Names of the plane sprite field, the completion flag, the loop thread and a hit flag,
		 * each looked up on the level's own class.
		 */
		final String show, plane, complete, thread, hit;
		final Class<?> screen;
		final String[] scoring, crash;

		Level(String show, Class<?> screen, String plane, String complete, String thread, String hit,
				String[] scoring, String[] crash) {
			this.show = show;
			this.screen = screen;
			this.plane = plane;
			this.complete = complete;
			this.thread = thread;
			this.hit = hit;
			this.scoring = scoring;
			this.crash = crash;
		}
	}

	/**
	 * Order matters: completingEachLevelOpensTheNext expects entry i + 1 to be the screen that
	 * entry i opens.
	 */
	static final Level[] LEVELS = {
			new Level("showLevel1", PlaneGameCanvas.class, "planeSprite", "levelComplete", "thread", "explosionAActive",
					new String[] { "bonusA", "bonusB" }, new String[] { "ringsA", "ringsB" }),
			new Level("showLevel2", Level2Canvas.class, "plane", "levelComplete", "gameThread", "ring0Hit",
					new String[] { "ring2Sprites", "ring3Sprites" }, new String[] { "ring0Sprites", "ring1Sprites" }),
			new Level("showLevel3", GameCanvas2.class, "planeSprite", "levelComplete", "thread", "coinExplosion",
					new String[] { "ringSprites", "ringSprites2" }, new String[] { "coinSprites", "bonusSprites" }),
			new Level("showLevel4", PlayCanvas2.class, "plane", "levelComplete", "thread", "leftExplosion",
					new String[] { "ring2s", "ring3s", "r2s", "r3s" }, new String[] { "ring0s", "ring1s", "r0s", "r1s" }),
			new Level("showLevel5", PlayCanvas.class, "planeSprite", "levelComplete", "gameThread", "ring0Hit",
					new String[] { "ring2Sprites", "ring3Sprites" }, new String[] { "ring0Sprites", "ring1Sprites" }),
			new Level("showLevel6", GameCanvas.class, "plane", "levelWon", "gameThread", "ring0Hit",
					new String[] { "ring2Sprites", "ring3Sprites", "r2Sprites", "r3Sprites" },
					new String[] { "ring0Sprites", "ring1Sprites", "r0Sprites", "r1Sprites" }) };

	/** Frame 19 heads left (forward), frame 6 heads right (reversed); neither changes y. */
	static final int FORWARD = 19, REVERSED = 6;

	SkyStunt midlet;

	/**
	 * getDeclaredField looks only at the runtime class, so each named field must be declared by
	 * the level class itself.
	 */
	static Object get(Object canvas, String name) throws Exception {
		Field field = canvas.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(canvas);
	}

	static void set(Object canvas, String name, Object value) throws Exception {
		Field field = canvas.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(canvas, value);
	}

	/**
	 * getDeclaredMethod needs the level class to declare its own pointerPressed; setAccessible
	 * lets a protected override be called.
	 */
	static void tap(Canvas canvas, int x, int y) throws Exception {
		Method pointerPressed = canvas.getClass().getDeclaredMethod("pointerPressed", int.class, int.class);
		pointerPressed.setAccessible(true);
		pointerPressed.invoke(canvas, x, y);
	}

	/**
	 * The named field must hold a Boolean; polling stops when it is true or the harness times out
	 * after 10 s.
	 */
	static void until(final Object canvas, final String flag) throws Exception {
		MidletHarness.until(flag, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return (Boolean) get(canvas, flag);
			}
		});
	}

	/** Opens the level through its SkyStunt method and waits until its showNotify has run. */
	Canvas open(Level level) throws Exception {
		midlet = MidletHarness.midlet();
		Object old = MidletHarness.current();
		SkyStunt.class.getMethod(level.show).invoke(midlet);
		// Passing the previous screen keeps one of the same class that is already shown from
		// counting as the new one.
		Canvas canvas = (Canvas) MidletHarness.await(level.screen, old);
		until(canvas, "running");
		return canvas;
	}

	/** Makes the named sprites opaque and puts an opaque plane where they all reach it. */
	static void fly(Canvas canvas, Level level, String[] opaque, int frame) throws Exception {
		// A 640x500 image cut into 128x100 frames gives 5 by 5, that is frames 0 to 24, so frames
		// 6 and 19 exist.
		Sprite plane = new Sprite(Image.createImage(640, 500), 128, 100);
		plane.setFrame(frame);
		plane.setPosition(100, 398);
		// Setting the plane twice, 100 ms apart, lets the level's loop run with it in place and
		// puts back any move made in between.
		for (int i = 0; i < 2; i++) {
			set(canvas, "planeX", 100);
			set(canvas, "planeY", 398);
			set(canvas, level.plane, plane);
			Thread.sleep(100);
		}
		// The heading has set the direction by now. Each new sprite starts where the old one
		// stands: paint moves sprites while the level's thread checks them, and a long jump in
		// between throws in MicroEmulator.
		for (String name : opaque) {
			Sprite[] sprites = (Sprite[]) get(canvas, name);
			for (int i = 0; i < sprites.length; i++) {
				Sprite sprite = new Sprite(Image.createImage(240, 800));
				sprite.setPosition(sprites[i].getX(), sprites[i].getY());
				sprites[i] = sprite;
			}
		}
	}

	@Test
	public void completingEachLevelOpensTheNext() throws Exception {
		// Running totals: forward passes add 35, 50, 60, 50, 70 and 60 points on levels one to
		// six.
		int[] totals = { 35, 85, 145, 195, 265, 325 };
		Canvas canvas = open(LEVELS[0]);
		midlet.score = 0;
		for (int i = 0; i < LEVELS.length; i++) {
			fly(canvas, LEVELS[i], LEVELS[i].scoring, FORWARD);
			until(canvas, LEVELS[i].complete);
			Thread.sleep(200);
			assertEquals("after level " + (i + 1), totals[i], midlet.score);
			// A tap at (120, 200) on the finished level opens the next one; after level six no
			// next screen is awaited.
			tap(canvas, 120, 200);
			if (i + 1 < LEVELS.length) {
				canvas = (Canvas) MidletHarness.await(LEVELS[i + 1].screen);
				until(canvas, "running");
			}
		}
		MidletHarness.backToMenu();
	}

	@Test
	public void reversedSlotsPayTheirOwnPointsAndTheLoopGoesOnAfterTheLevel() throws Exception {
		// Reversed passes pay 5 more than forward ones on levels one, two and six and the same on
		// three, four and five.
		int[] points = { 40, 55, 60, 50, 70, 65 };
		for (int i = 0; i < LEVELS.length; i++) {
			final Canvas canvas = open(LEVELS[i]);
			midlet.score = 0;
			fly(canvas, LEVELS[i], LEVELS[i].scoring, REVERSED);
			until(canvas, LEVELS[i].complete);
			Thread.sleep(200);
			assertEquals("level " + (i + 1), points[i], midlet.score);
			// The sum of x and y only has to grow, which shows the loop still moves the plane
			// after completion.
			final int moved = (Integer) get(canvas, "planeX") + (Integer) get(canvas, "planeY");
			MidletHarness.until("the plane to move on", new Callable<Boolean>() {
				public Boolean call() throws Exception {
					return (Integer) get(canvas, "planeX") + (Integer) get(canvas, "planeY") > moved;
				}
			});
		}
	}

	@Test
	public void aCrashEndsTheGameThroughTheResetTaskWithNoLifeLeft() throws Exception {
		for (Level level : LEVELS) {
			final Canvas canvas = open(level);
			// With lives at 0, the crash is expected to take lives below zero, so the hit task
			// sets gameOver and then puts lives back to 0.
			midlet.lives = 0;
			fly(canvas, level, level.crash, FORWARD);
			until(canvas, "gameOver");
			MidletHarness.until("lives reset", new Callable<Boolean>() {
				public Boolean call() {
					return midlet.lives == 0;
				}
			});
			assertTrue(level.show, (Integer) get(canvas, "planeX") > -80);
		}
	}

	@Test
	public void leavingTheScreenEndsTheGame() throws Exception {
		for (Level level : LEVELS) {
			Canvas canvas = open(level);
			set(canvas, "planeX", 221);
			until(canvas, "gameOver");
		}
	}

	@Test
	public void theGameOverTapSavesTheScoreAndRestartsLevelOne() throws Exception {
		for (int i = 0; i < LEVELS.length; i++) {
			Canvas canvas = open(LEVELS[i]);
			set(canvas, "planeX", 221);
			until(canvas, "gameOver");
			// Set after game over, so the tap's save stores exactly this value; 100 + i rises each
			// level, so each save is higher than the last.
			midlet.score = 100 + i;
			tap(canvas, 120, 200);
			// Level one restarts as a new PlaneGameCanvas; passing the old canvas stops level
			// one's own screen from matching.
			MidletHarness.await(PlaneGameCanvas.class, canvas);
			assertEquals(0, midlet.score);
			assertEquals(100 + i, midlet.scoreStore.getEntry(2).score);
		}
	}

	@Test
	public void theLeftTapsTurnThePlane() throws Exception {
		for (Level level : LEVELS) {
			Canvas canvas = open(level);
			Sprite plane = (Sprite) get(canvas, level.plane);
			// From frame 14, a tap near the top left turns one frame up and two taps lower left
			// turn two frames down, to 13.
			plane.setFrame(14);
			tap(canvas, 50, 50);
			assertEquals(15, plane.getFrame());
			tap(canvas, 50, 300);
			tap(canvas, 50, 300);
			assertEquals(13, plane.getFrame());
		}
	}

	/** Waits until the plane has flown on for some ticks. */
	static void fliesOn(final Canvas canvas) throws Exception {
		// Needs planeY to grow by more than 20 pixels, so the loop has run for some ticks.
		final int y = (Integer) get(canvas, "planeY");
		MidletHarness.until("the plane to fly on", new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return (Integer) get(canvas, "planeY") > y + 20;
			}
		});
	}

	@Test
	public void aLevelHiddenAndShownAgainEndsItsLoopBeforeDroppingTheSpritesAndPlaysOn() throws Exception {
		for (final Level level : LEVELS) {
			final Canvas canvas = open(level);
			fliesOn(canvas);
			Thread loop = (Thread) get(canvas, level.thread);
			// Another screen comes over the level, as an incoming call would.
			midlet.display.setCurrent(new Canvas() {
				protected void paint(Graphics g) {
				}
			});
			// The level drops its plane sprite when hidden, and its loop thread must already have
			// ended by then.
			MidletHarness.until("the level hidden", new Callable<Boolean>() {
				public Boolean call() throws Exception {
					return get(canvas, level.plane) == null;
				}
			});
			assertFalse(level.show, loop.isAlive());
			// A hit on the last tick: the reset tasks still pending would meet the dropped plane.
			set(canvas, level.hit, true);
			// 1.6 s lets any reset task still pending run while the plane is null, before the
			// level is shown again.
			Thread.sleep(1600);
			midlet.display.setCurrent(canvas);
			fliesOn(canvas);
		}
	}

	@Test
	public void backOpensTheSplash() throws Exception {
		for (Level level : LEVELS) {
			// (220, 370) is the back corner, expected to lead to the splash and on to the menu.
			tap(open(level), 220, 370);
			MidletHarness.backToMenu();
		}
	}
}
