/*
 * Runs one scrolling flight level on a MIDP canvas. A background thread ticks every 60 ms: it
 * scrolls the background and obstacles, moves the plane according to its current frame, checks
 * hits and bonus pickups, and asks for a repaint. The plane's frame changes on taps at the left
 * edge, and it sets both the plane's heading in updatePlane() and whether the scene scrolls up or
 * down. paint() places every sprite from the shared coordinate fields, draws hearts for collected
 * bonuses and the rotated score and level labels, and decides the win or loss that run() and
 * pointerPressed() then act on. showNotify() must load the images and sprites and start or wake
 * the loop before anything else runs, and hideNotify() stops the loop and releases them. Score,
 * lives and sounds are held on the SkyStunt object.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The game thread in run() and the UI callbacks (paint, pointerPressed, showNotify, hideNotify)
 * all read and write the fields below without locks; only the wait and notify handshake on this
 * object is synchronized.
 */
public class GameCanvas extends Canvas implements Runnable {

    /**
     * Holds the shared score and lives, plays and stops sounds and switches screens; every one of
     * those is reached through this reference.
     */
    SkyStunt game;
    public Image background, leftImage, rightImage, congratsImage, gameOverImage, backImage;
    public Sprite plane, explosion, heart;
    /**
     * Base positions of the four r obstacles. paint() draws two copies of each at fixed offsets
     * from these values, and run() moves only the Y values, one pixel per tick. hitX and hitY hold
     * the top-left corner of the last obstacle the plane struck.
     */
    public int bgX, counter, hitX, hitY, bgY, r0X = 182, r0Y = 159, r1X = 184, r1Y = 232, r2X = 193, r2Y = 170, r3X = 179, r3Y = 169;
    /**
     * The plane starts at (30, -60), above the top edge. Its starting frame 14 moves it down 2
     * pixels per tick, so it reaches y 0 after 30 ticks.
     */
    public int planeFrame, planeX = 30, planeY = -60;
    /**
     * Base positions of the four rings; paint() draws three copies of each, spaced 180 pixels
     * apart vertically.
     */
    public int ring0X = 150, ring0Y = 130, ring1X = 80, ring1Y = 131, ring2X = 90, ring2Y = 141, ring3X = 90, ring3Y = 127;
    /**
     * Each bonusNPending flag stays true until checkBonusHits() collects its slot. When all five
     * are false, paint() declares the level won.
     */
    boolean hitFlag, running, isPaused = false, bonus0Pending = true, bonus1Pending = true, bonus2Pending = true;
    /**
     * updatePlane() sets scrollReverse and flyingDown on every tick from the plane's frame.
     * gameOver and levelWon freeze scrolling in run().
     */
    boolean bonus3Pending = true, bonus4Pending = true, gameOver = false, levelWon = false, ring0Hit = false, ring1Hit = false, scrollReverse = false, flyingDown = false;
    /**
     * A tap after a win sets winPending and a tap after a loss sets losePending. Each one makes
     * run() stop the matching sound on every later tick.
     */
    boolean pendingHit0 = true, pendingHit1 = true, winPending = false, losePending = false;
    /**
     * The loop in run() continues only while this field still names its own thread. volatile makes
     * the null written by hideNotify() visible to that loop.
     */
    volatile Thread gameThread;
    /**
     * Three copies of each ring, filled in showNotify() and cleared in hideNotify(). ring0 and
     * ring1 copies damage the plane; ring2 and ring3 copies pay bonuses.
     */
    public Sprite ring0Sprites[] = new Sprite[3], ring1Sprites[] = new Sprite[3], ring2Sprites[] = new Sprite[3], ring3Sprites[] = new Sprite[3];
    /**
     * Two copies of each r obstacle, with the same split as the rings: r0 and r1 damage the plane,
     * r2 and r3 pay.
     */
    public Sprite r0Sprites[] = new Sprite[2], r1Sprites[] = new Sprite[2], r2Sprites[] = new Sprite[2], r3Sprites[] = new Sprite[2];
    /**
     * A new timer is created in each showNotify(); run() schedules a PlaneResetTask on it every
     * tick.
     */
    Timer timer;

    /**
     * Only the owning game is stored here. Images, sprites and the timer are made in showNotify(),
     * so paint() and run() need that call first.
     */
    public GameCanvas(Display display, SkyStunt game) {
        this.game = game;
    }

    /**
     * Called when the screen is touched.
     */
    protected void pointerPressed(int x, int y) {
        // Taps are tested against a 240 by 400 layout. The left strip from y 0 to 150 steps the
        // plane one frame forward, and the strip from y 270 to 400 steps it one frame back, which
        // turns its heading; updatePlane() gives the movement for each frame.
        if (x > 0 && x < 100 && y > 0 && y < 150) {
            this.plane.nextFrame();
        } else if (x > 0 && x < 100 && y > 270 && y < 400) {
            this.plane.prevFrame();
        }

        // This box surrounds backImage, which is drawn at (200, 360). It is tested before the
        // game-over and win checks, so a tap here after a loss or a win also runs the matching
        // branch below.
        if (x > 190 && x < 240 && y > 340 && y < 400) {
            game.showSplash();
            game.stopSound(1);
            game.stopSound(5);
            game.playSound(2);
        }
        // After a game over, a tap anywhere restores the sprites hidden by paint() and starts
        // Level 1 again.
        if (gameOver && x > 0 && x < 240 && y > 0 && y < 400) {
            gameOver = false;
            // losePending makes run() stop sound 3 from now on; paint() had been starting that
            // sound on every frame while gameOver was set.
            losePending = true;
            for (int i = 0; i < 3; i++) {
                ring0Sprites[i].setVisible(true);
                ring1Sprites[i].setVisible(true);
                ring2Sprites[i].setVisible(true);
                ring3Sprites[i].setVisible(true);
                plane.setVisible(true);
                heart.setVisible(true);
            }
            for (int i = 0; i < 2; i++) {
                r0Sprites[i].setVisible(true);
                r1Sprites[i].setVisible(true);
                r2Sprites[i].setVisible(true);
                r3Sprites[i].setVisible(true);
                plane.setVisible(true);
            }
            // The score must be saved before it is reset to 0, or the saved value would
            // always be 0.
            game.saveScore(game.score);
            game.score = 0;
            game.showLevel1();
        }
        // After a win, any tap sets winPending, so the loop stops sound 4, and returns to the
        // splash screen. levelWon itself is not cleared here.
        if (levelWon && x > 0 && x < 240 && y > 0 && y < 400) {
            winPending = true;
            game.showSplash();
        }
    }

    public void run() {
        // The loop exits as soon as gameThread is replaced or set to null, which is how
        // hideNotify() ends it.
        Thread thisThread = Thread.currentThread();
        while (thisThread == gameThread) {
            // While running is false, the thread waits on this object in the else branch until
            // showNotify() calls notify().
            if (running) {
                if ((!scrollReverse) && (!gameOver) && (!levelWon)) {
                    // Forward scrolling moves the background up 3 pixels per tick and wraps after
                    // 800. Example: bgY -798 becomes -801, which is below -800, so it resets to 0.
                    bgY = bgY - 3;
                    if (bgY < -800) {
                        bgY = 0;
                    }

                } else if ((scrollReverse) && (!gameOver) && (!levelWon)) {
                    // Reversed scrolling runs the same cycle backwards. Example: bgY -1 becomes 2,
                    // which is above 0, so it jumps to -800.
                    bgY = bgY + 3;
                    if (bgY > 0) {
                        bgY = -800;
                    }
                }

                if ((!scrollReverse) && (!gameOver) && (!levelWon)) {
                    // Obstacles drift 1 pixel per tick, a third of the background speed, in the
                    // same direction. Unlike bgY, these values are not wrapped.
                    ring0Y--;
                    ring1Y--;
                    ring2Y--;
                    ring3Y--;
                } else if ((scrollReverse) && (!gameOver) && (!levelWon)) {
                    ring0Y++;
                    ring1Y++;
                    ring2Y++;
                    ring3Y++;
                }
                if ((!scrollReverse) && (!gameOver) && (!levelWon)) {
                    r0Y--;
                    r1Y--;
                    r2Y--;
                    r3Y--;
                } else if ((scrollReverse) && (!gameOver) && (!levelWon)) {
                    r0Y++;
                    r1Y++;
                    r2Y++;
                    r3Y++;
                }
                // After a win the plane falls 10 pixels per tick. The out-of-bounds test below
                // ignores this because levelWon is set.
                if (levelWon) {
                    planeY = planeY + 10;
                }

                // If the scene is reversed at the moment of winning, the frame is forced to 14.
                // updatePlane() later in this same tick then sets scrollReverse back to false, so
                // this branch runs for one tick only, adding 20 to planeY that tick. paint()
                // overwrites this setPosition with planeX and planeY.
                if ((levelWon) && (scrollReverse)) {
                    int px = ring1Sprites[2].getX();
                    int py = ring1Sprites[2].getY();
                    this.plane.setFrame(14);
                    plane.setPosition(px, py);
                    planeY = planeY + 10;
                }

                // Leaving the play area ends the game unless the level is already won. For
                // example, planeY 401, planeX 221 or planeX -81 each set gameOver. There is no
                // limit above the top edge, where the plane starts at y -60.
                if (((planeY > 400) || (planeX > 220) || (planeX < -80)) && (!levelWon)) {
                    gameOver = true;
                }

                // Movement and the hit and bonus checks all happen here. They test against sprite
                // positions last set by paint(), so hits are judged on the previous frame's
                // layout.
                updatePlane();

                // A new PlaneResetTask for this canvas is queued 1500 ms ahead on every tick. With
                // a 60 ms tick, about 25 of them are pending at once while the loop runs.
                timer.schedule(new PlaneResetTask(this), 1500);
                // repaint() only requests a paint, which runs later on the UI thread; the loop
                // does not wait for it.
                repaint();

                // These flags stay set once a tap sets them, so the stop call repeats on every
                // tick.
                if (winPending) {
                    game.stopSound(4);
                }

                if (losePending) {
                    game.stopSound(3);
                }

                try {
                    // The 60 ms sleep gives at most about 16 ticks per second, less the time the
                    // tick's own work takes.
                    Thread.sleep(60);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }
            } else {
                synchronized (this) {
                    try {
                        // showNotify() wakes this wait with notify(); the loop then checks
                        // gameThread and running again.
                        wait();
                    } catch (InterruptedException ie) {
                        ie.printStackTrace();
                    }
                }
            }
        }
    }

    protected void paint(Graphics g) {
        g.setColor(255, 255, 255); // set the color    
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(background, bgX, bgY, Graphics.TOP | Graphics.LEFT);
        // The second background copy is drawn getHeight()+400 pixels below the first, so the image
        // repeats as bgY scrolls toward -800. On a 400-pixel-high canvas, that copy sits 800
        // pixels below.
        g.drawImage(background, bgX, bgY + getHeight() + 400, Graphics.TOP | Graphics.LEFT);
        // These are drawn after the background, so they stay fixed while it scrolls. backImage at
        // (200, 360) lies inside the back-button box tested in pointerPressed().
        g.drawImage(leftImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(rightImage, 0, 360, Graphics.TOP | Graphics.LEFT);
        g.drawImage(backImage, 200, 360, Graphics.TOP | Graphics.LEFT);
        //obstacles drawn behind the plane
        ring3Sprites[0].setPosition(ring3X + 30, ring3Y);
        ring3Sprites[0].paint(g);
        ring1Sprites[0].setPosition(ring1X + 30, ring1Y);
        ring1Sprites[0].paint(g);

        // Each r obstacle has two copies: one 80 pixels left of its base and 20 down, the other 10
        // right and 200 down. Example: r3 at (179, 169) is drawn at (99, 189) and (189, 369).
        r3Sprites[0].setPosition(r3X - 80, r3Y + 20);
        r3Sprites[0].paint(g);
        r1Sprites[0].setPosition(r1X - 80, r1Y + 20);
        r1Sprites[0].paint(g);

        // Ring copies are stacked at Y, Y+180 and Y+360, all 30 pixels right of the base X.
        // Example: ring1 at (80, 131) is drawn at x 110 and y 131, 311 and 491.
        ring3Sprites[1].setPosition(ring3X + 30, ring3Y + 180);
        ring3Sprites[1].paint(g);
        ring1Sprites[1].setPosition(ring1X + 30, ring1Y + 180);
        ring1Sprites[1].paint(g);

        r3Sprites[1].setPosition(r3X + 10, r3Y + 200);
        r3Sprites[1].paint(g);
        r1Sprites[1].setPosition(r1X + 10, r1Y + 200);
        r1Sprites[1].paint(g);

        ring3Sprites[2].setPosition(ring3X + 30, ring3Y + 360);
        ring3Sprites[2].paint(g);
        ring1Sprites[2].setPosition(ring1X + 30, ring1Y + 360);
        ring1Sprites[2].paint(g);

        // Drawing order sets the layering: ring3, ring1, r3 and r1 are painted before the plane,
        // and ring0, ring2, r0 and r2 after it, on top. planeX and planeY are copied into the
        // sprite here on every paint.
        plane.setPosition(planeX, planeY);
        plane.paint(g);

        //obstacles drawn over the plane
        ring0Sprites[0].setPosition(ring0X + 30, ring0Y);
        ring0Sprites[0].paint(g);
        ring2Sprites[0].setPosition(ring2X + 30, ring2Y);
        ring2Sprites[0].paint(g);

        r0Sprites[0].setPosition(r0X - 80, r0Y + 20);
        r0Sprites[0].paint(g);
        r2Sprites[0].setPosition(r2X - 80, r2Y + 20);
        r2Sprites[0].paint(g);

        ring0Sprites[1].setPosition(ring0X + 30, ring0Y + 180);
        ring0Sprites[1].paint(g);
        ring2Sprites[1].setPosition(ring2X + 30, ring2Y + 180);
        ring2Sprites[1].paint(g);

        r0Sprites[1].setPosition(r0X + 10, r0Y + 200);
        r0Sprites[1].paint(g);
        r2Sprites[1].setPosition(r2X + 10, r2Y + 200);
        r2Sprites[1].paint(g);

        ring0Sprites[2].setPosition(ring0X + 30, ring0Y + 360);
        ring0Sprites[2].paint(g);
        ring2Sprites[2].setPosition(ring2X + 30, ring2Y + 360);
        ring2Sprites[2].paint(g);

        // While ring0Hit is set, this loop advances the explosion three frames and paints it after
        // each step. Once its frame is 2 or more it is hidden, and Sprite.paint draws nothing for
        // a hidden sprite. counter is a field, reused here as the loop index.
        for (counter = 0; counter < 3; counter++) {

            if (ring0Hit) {
                explosion.nextFrame();
                explosion.paint(g);

                if (explosion.getFrame() >= 2) {

                    explosion.setVisible(false);
                }
            }
        }
        // The same three steps run again for ring1Hit on the one shared explosion sprite, so a
        // paint with both flags set advances it six times.
        for (counter = 0; counter < 3; counter++) {

            if (ring1Hit) {
                explosion.nextFrame();
                explosion.paint(g);

                if (explosion.getFrame() >= 2) {

                    explosion.setVisible(false);
                }
            }
        }

        // A single heart sprite is moved and painted once for each collected slot. Slots 0 to 2
        // are drawn 10 pixels right of the matching ring0 copy, and slots 3 and 4 are drawn 20
        // right and 30 down from the r0 copies. No hearts are drawn while ring0Hit is set.
        if ((!bonus0Pending) && (!ring0Hit)) {

            heart.setPosition(ring0Sprites[0].getX() + 10, ring0Sprites[0].getY());
            heart.paint(g);
        }

        if ((!bonus1Pending) && (!ring0Hit)) {

            heart.setPosition(ring0Sprites[1].getX() + 10, ring0Sprites[1].getY());
            heart.paint(g);
        }

        if ((!bonus2Pending) && (!ring0Hit)) {

            heart.setPosition(ring0Sprites[2].getX() + 10, ring0Sprites[2].getY());
            heart.paint(g);
        }

        if ((!bonus3Pending) && (!ring0Hit)) {

            heart.setPosition(r0Sprites[0].getX() + 20, r0Sprites[0].getY() + 30);
            heart.paint(g);
        }

        if ((!bonus4Pending) && (!ring0Hit)) {

            heart.setPosition(r0Sprites[1].getX() + 20, r0Sprites[1].getY() + 30);
            heart.paint(g);
        }

        // The win is decided here in paint(), not in run(). With all five slots collected and no
        // game over, the banner is drawn and levelWon is set, which stops scrolling in run(). The
        // test repeats on every paint while it holds, so the sounds are stopped and started again
        // on each frame.
        if ((!bonus0Pending) && (!bonus1Pending) && (!bonus2Pending) && (!bonus3Pending) && (!bonus4Pending) && (!gameOver)) {
            g.drawImage(congratsImage, 70, 50, Graphics.TOP | Graphics.LEFT);
            levelWon = true;
            game.stopSound(1);
            game.stopSound(5);
            game.playSound(4);

        }

//Sets up a temporary cache image in memory
        Image textImage = Image.createImage(90, 20);
        // A new mutable image starts all white, so the rotated label shows black text on a white
        // box.
        Graphics tempGraphics = textImage.getGraphics();

        tempGraphics.setColor(0, 0, 0);
        tempGraphics.drawString("Score  " + game.score, 0, 0,
                Graphics.TOP | Graphics.LEFT);
        // The score is drawn into a 90x20 off-screen image and
        // then drawn rotated at x 220, so it reads down the right edge.
        g.drawRegion(textImage, 0, 0, 90, 20, Sprite.TRANS_ROT90, 220, 0, Graphics.TOP | Graphics.LEFT);

        // The level label gets its own 70 by 20 image, rotated like the score and placed at y 90,
        // just below the 90 pixels the rotated score covers.
        Image textImage1 = Image.createImage(70, 20);
        Graphics tempGraphics1 = textImage1.getGraphics();

        tempGraphics1.setColor(0, 0, 0);
        tempGraphics1.drawString("Level 6  ", 0, 0,
                Graphics.TOP | Graphics.LEFT);
        g.drawRegion(textImage1, 0, 0, 70, 20, Sprite.TRANS_ROT90, 220, 90, Graphics.TOP | Graphics.LEFT);

        // While gameOver holds, each paint draws the banner, starts sound 3 and hides every
        // obstacle, the plane and the heart; pointerPressed() makes them visible again on the next
        // tap. Hidden sprites never report a collision, and updatePlane() skips movement once
        // gameOver is set.
        if (gameOver) {
            g.drawImage(gameOverImage, 70, 50, Graphics.TOP | Graphics.LEFT);
            game.playSound(3);
            for (int i = 0; i < 3; i++) {
                ring0Sprites[i].setVisible(false);
                ring1Sprites[i].setVisible(false);
                ring2Sprites[i].setVisible(false);
                ring3Sprites[i].setVisible(false);
                plane.setVisible(false);
                heart.setVisible(false);
            }
            for (int i = 0; i < 2; i++) {
                r0Sprites[i].setVisible(false);
                r1Sprites[i].setVisible(false);
                r2Sprites[i].setVisible(false);
                r3Sprites[i].setVisible(false);
            }
        }
    }

    /**
     * Called when the canvas is shown
     */
    protected void showNotify() {
        // Images and sprites are created before running is set and the thread is started or woken,
        // because both the loop and paint() use them. The reset tasks get a new timer, since
        // hideNotify() cancels the old one.
        loadImages();
        timer = new Timer();
        try {
            // Each copy gets its own Sprite, because paint() gives each copy its own position.
            // heart is rebuilt on every pass, so only the last one, with 20 by 20 frames, is kept.
            for (int i = 0; i < 3; i++) {
                ring0Sprites[i] = new Sprite(Image.createImage("/ring0.png"));
                ring1Sprites[i] = new Sprite(Image.createImage("/ring1.png"));
                ring2Sprites[i] = new Sprite(Image.createImage("/ring2.png"));
                ring3Sprites[i] = new Sprite(Image.createImage("/ring3.png"));
                heart = new Sprite(Image.createImage("/heart1.png"), 20, 20);
            }
            for (int i = 0; i < 2; i++) {
                r0Sprites[i] = new Sprite(Image.createImage("/r0.png"));
                r1Sprites[i] = new Sprite(Image.createImage("/r1.png"));
                r2Sprites[i] = new Sprite(Image.createImage("/r2.png"));
                r3Sprites[i] = new Sprite(Image.createImage("/r3.png"));
            }

        } catch (IOException ie) {
            ie.printStackTrace();
        }
        // running must be true before the thread starts or is notified; otherwise the loop would
        // go straight back to wait().
        running = true;
        // The first show creates the thread, and a later show only notifies a waiting thread.
        // After hideNotify(), gameThread is null, so the next show makes a new thread.
        if (gameThread == null) {
            gameThread = new Thread(this);
            gameThread.start();
        } else {
            synchronized (this) {
                notify();
            }
        }
        game.playSound(1);
        game.playSound(5);
    }

    /**
     * Called when the canvas is hidden
     */
    protected void hideNotify() {
        // The loop is ended and waited for, and the pending reset tasks are cancelled, before the
        // images and sprites they use are cleared.
        Thread loop = gameThread;
        // The loop checks gameThread at the top of each pass, so join() returns once the current
        // tick and its 60 ms sleep finish.
        gameThread = null;
        try {
            loop.join();
        } catch (InterruptedException ie) {
            ie.printStackTrace();
        }
        timer.cancel();
        background = null;
        leftImage = null;
        rightImage = null;
        congratsImage = null;
        gameOverImage = null;
        backImage = null;
        game.level2Canvas = null;

        for (int i = 0; i < 3; i++) {

            explosion = null;
        }
        for (int i = 0; i < 24; i++) {

            plane = null;
        }
        for (int i = 0; i < 3; i++) {

            heart = null;
        }
        // Both arrays are emptied, so showNotify() must run again before paint() or run() can use
        // them.
        for (int i = 0; i < 3; i++) {

            ring0Sprites[i] = null;
            ring1Sprites[i] = null;
            ring2Sprites[i] = null;
            ring3Sprites[i] = null;

        }
        for (int i = 0; i < 2; i++) {

            r0Sprites[i] = null;
            r1Sprites[i] = null;
            r2Sprites[i] = null;
            r3Sprites[i] = null;
        }
        game.level6Canvas = null;
    }

    /**
     * Loads the fixed images and builds the explosion and plane sprites. showNotify() calls it
     * before it makes the obstacle sprites.
     */
    public void loadImages() {
        try {
            background = Image.createImage("/bg.jpg");
            leftImage = Image.createImage("/leftimg.png");
            rightImage = Image.createImage("/rightimg.png");
            congratsImage = Image.createImage("/congrats.png");
            gameOverImage = Image.createImage("/gameover1.png");
            backImage = Image.createImage("/back.png");
            // Each pass replaces explosion, so the field keeps the last sprite: 64 by 64 frames,
            // hidden and set to frame 2. checkRingHits() shows it at the hit point, and paint()
            // hides it again once its frame is 2 or more.
            for (int i = 0; i < 3; i++) {
                explosion = new Sprite(Image.createImage("/Explosion.png"), 64, 64);

                explosion.setVisible(false);
                explosion.setFrame(i);
            }
            // As with the explosion, only the last plane sprite is kept: 128 by 100 frames with
            // frame 14 selected, so a new game begins moving down 2 pixels per tick.
            for (int i = 0; i < 24; i++) {
                plane = new Sprite(Image.createImage("/User-Plane.png"), 128, 100);

                plane.setFrame(14);

            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }

    }

    /**
     * Reads the plane's current frame, moves planeX and planeY by a fixed step for that frame,
     * runs the hit and bonus checks, and sets the two direction flags that run() and
     * checkBonusHits() read. Frames 0 to 8 set scrollReverse and frames 14 to 23 set flyingDown.
     * Example: frame 16 moves the plane left 2 and down 1 per tick.
     */
    public void updatePlane() {
        planeFrame = plane.getFrame();
        // After a game over the plane stops moving, and no more hits or bonuses are counted.
        if (!gameOver) {
            switch (planeFrame) {
                // Frames 0 to 5 climb: 2 pixels per tick up to frame 4 and 1 pixel at frame 5,
                // with frames 2 to 5 also moving right 1. Climbing reverses the scroll.
                case 0:
                    planeY = planeY - 2;
                    checkRingHits();
                    checkBonusHits();
                    System.out.println("jordannnnnnnnnnnn");
                    scrollReverse = true;
                    flyingDown = false;
                    break;
                case 1:
                    planeY = planeY - 2;
                    checkRingHits();
                    checkBonusHits();
                    scrollReverse = true;
                    flyingDown = false;
                    break;
                case 2:
                    planeX++;
                    planeY = planeY - 2;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = false;
                    scrollReverse = true;
                    break;
                case 3:
                    planeX++;
                    planeY = planeY - 2;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = false;
                    scrollReverse = true;
                    break;
                case 4:
                    planeX++;
                    planeY = planeY - 2;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = false;
                    scrollReverse = true;
                    break;
                case 5:
                    planeX++;
                    planeY = planeY - 1;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = false;
                    scrollReverse = true;
                    break;
                // Frames 6 to 9 fly level, 2 pixels right per tick. Frames 6 to 8 still reverse
                // the scroll, but frame 9 does not.
                case 6:
                    planeX++;
                    planeX++;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = false;
                    scrollReverse = true;
                    break;
                case 7:
                    planeX++;
                    planeX++;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = false;
                    scrollReverse = true;
                    break;
                case 8:
                    planeX++;
                    planeX++;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = false;
                    scrollReverse = true;
                    break;
                case 9:
                    planeX++;
                    planeX++;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = false;
                    scrollReverse = false;
                    break;
                // Frames 10 to 13 descend 1 pixel per tick while moving right: 2 pixels for frames
                // 10 to 12 and 1 pixel for frame 13.
                case 10:
                    planeY++;
                    planeX++;
                    planeX++;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = false;
                    scrollReverse = false;
                    break;
                case 11:
                    planeX++;
                    planeX++;
                    planeY++;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = false;
                    scrollReverse = false;
                    break;
                case 12:
                    planeX++;
                    planeX++;
                    planeY++;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = false;
                    scrollReverse = false;
                    break;
                case 13:
                    planeX++;
                    planeY++;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = false;
                    scrollReverse = false;
                    break;
                // From frame 14 on, flyingDown is set. Frame 14 drops 2 pixels, frame 15 drops 2
                // and moves left 1, and frames 16 to 18 move left 2 and down 1.
                case 14:
                    planeY++;
                    planeY++;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = true;
                    scrollReverse = false;
                    break;
                case 15:
                    planeX--;
                    planeY++;
                    planeY++;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = true;
                    scrollReverse = false;
                    break;
                case 16:
                    planeX--;
                    planeX--;
                    planeY++;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = true;
                    scrollReverse = false;
                    break;
                case 17:
                    planeX--;
                    planeX--;
                    planeY++;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = true;
                    scrollReverse = false;
                    break;
                case 18:
                    planeX--;
                    planeX--;
                    planeY++;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = true;
                    scrollReverse = false;
                    break;
                // Frames 19 to 23 turn back upward while moving left. Frame 19 is level, 20 rises
                // 1 and 21 rises 2, all moving left 2; frames 22 and 23 rise 2 and move left 1.
                // flyingDown stays set even while the plane climbs.
                case 19:
                    planeX--;
                    planeX--;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = true;
                    scrollReverse = false;
                    break;
                case 20:
                    planeX--;
                    planeX--;
                    planeY--;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = true;
                    scrollReverse = false;
                    break;
                case 21:
                    planeX--;
                    planeX--;
                    planeY--;
                    planeY--;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = true;
                    scrollReverse = false;
                    break;
                case 22:
                    planeX--;
                    planeY--;
                    planeY--;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = true;
                    scrollReverse = false;
                    break;
                case 23:
                    planeX--;
                    planeY--;
                    planeY--;
                    checkRingHits();
                    checkBonusHits();
                    flyingDown = true;
                    scrollReverse = false;
                    break;
                // Any frame outside 0 to 23 leaves the position and both flags as they were.
                default:
                    break;
            }
        }
    }

    /**
     * Pixel-level collision with the damaging obstacles. Hits on ring0 or r0 set ring0Hit, and
     * hits on ring1 or r1 set ring1Hit. Each group counts only its first colliding copy, so one
     * tick can subtract at most 4 from lives. Sprite.collidesWith is false when either
     * sprite is hidden, so hiding the plane stops further hits.
     */
    public void checkRingHits() {
        //collision check
        if (ring0Sprites[0].collidesWith(plane, true)) {
            // The explosion is placed at the top-left corner of the struck copy, not at the plane,
            // and the plane is hidden.
            hitX = ring0Sprites[0].getX();
            hitY = ring0Sprites[0].getY();
            explosion.setPosition(hitX, hitY);
            explosion.setVisible(true);
            pendingHit0 = true;
            ring0Hit = true;
            plane.setVisible(false);
            hitFlag = true;
            // Lives are kept on the game object and only decreased here. In this class, game over
            // comes from leaving the play area, not from lives running out.
            game.lives = game.lives - 1;
        } else if (ring0Sprites[1].collidesWith(plane, true)) {
            hitX = ring0Sprites[1].getX();

            hitY = ring0Sprites[1].getY();
            explosion.setPosition(hitX, hitY);
            explosion.setVisible(true);
            pendingHit0 = true;
            ring0Hit = true;
            plane.setVisible(false);
            hitFlag = true;
            game.lives = game.lives - 1;
        } else if (ring0Sprites[2].collidesWith(plane, true)) {
            hitX = ring0Sprites[2].getX();

            hitY = ring0Sprites[2].getY();
            explosion.setPosition(hitX, hitY);
            explosion.setVisible(true);
            pendingHit0 = true;
            ring0Hit = true;
            plane.setVisible(false);
            hitFlag = true;
            game.lives = game.lives - 1;
        }
        // Any hit above hides the plane, and collidesWith is false for a hidden sprite, so after
        // one hit the checks below find nothing and each call takes at most one life.
        if (ring1Sprites[0].collidesWith(plane, true)) {
            hitX = ring1Sprites[0].getX();
            hitY = ring1Sprites[0].getY();
            explosion.setPosition(hitX, hitY);
            explosion.setVisible(true);
            pendingHit1 = true;
            ring1Hit = true;
            plane.setVisible(false);
            hitFlag = true;
            game.lives = game.lives - 1;
        } else if (ring1Sprites[1].collidesWith(plane, true)) {
            hitX = ring1Sprites[1].getX();
            hitY = ring1Sprites[1].getY();
            explosion.setPosition(hitX, hitY);
            explosion.setVisible(true);
            pendingHit1 = true;
            ring1Hit = true;
            plane.setVisible(false);
            hitFlag = true;
            game.lives = game.lives - 1;
        } else if (ring1Sprites[2].collidesWith(plane, true)) {
            hitX = ring1Sprites[2].getX();
            hitY = ring1Sprites[2].getY();
            explosion.setPosition(hitX, hitY);
            explosion.setVisible(true);
            pendingHit1 = true;
            ring1Hit = true;
            plane.setVisible(false);
            hitFlag = true;
            game.lives = game.lives - 1;
        }
        // r0 hits set the same ring0Hit and pendingHit0 flags as the rings, so paint() shows the
        // same explosion for either.
        if (r0Sprites[0].collidesWith(plane, true)) {
            hitX = r0Sprites[0].getX();
            hitY = r0Sprites[0].getY();
            explosion.setPosition(hitX, hitY);
            explosion.setVisible(true);
            pendingHit0 = true;
            ring0Hit = true;
            plane.setVisible(false);
            hitFlag = true;
            game.lives = game.lives - 1;
        } else if (r0Sprites[1].collidesWith(plane, true)) {
            hitX = r0Sprites[1].getX();
            hitY = r0Sprites[1].getY();
            explosion.setPosition(hitX, hitY);
            explosion.setVisible(true);
            pendingHit0 = true;
            ring0Hit = true;
            plane.setVisible(false);
            hitFlag = true;
            game.lives = game.lives - 1;
        }
        // r1 hits count the same way as ring1 hits, through ring1Hit.
        if (r1Sprites[0].collidesWith(plane, true)) {
            hitX = r1Sprites[0].getX();
            hitY = r1Sprites[0].getY();
            explosion.setPosition(hitX, hitY);
            explosion.setVisible(true);
            pendingHit1 = true;
            ring1Hit = true;
            plane.setVisible(false);
            hitFlag = true;
            game.lives = game.lives - 1;
        } else if (r1Sprites[1].collidesWith(plane, true)) {
            hitX = r1Sprites[1].getX();
            hitY = r1Sprites[1].getY();
            explosion.setPosition(hitX, hitY);
            explosion.setVisible(true);
            pendingHit1 = true;
            ring1Hit = true;
            plane.setVisible(false);
            hitFlag = true;
            game.lives = game.lives - 1;
        }
    }

    /**
     * Bonus pickups add points to game.score. Each slot pays once, whichever of its two
     * paired sprites is touched. ring2 counts only when not reversed and ring3 only when reversed,
     * sharing bonus slots 0-2. r2 counts when not flying down and r3 when flying down, sharing
     * slots 3-4.
     */
    public void checkBonusHits() {
        // Within each else-if chain, only the first matching copy pays in a call, and a slot
        // already collected is skipped. Example: moving forward through ring2 copies 0 to 2 pays
        // 10 + 15 + 10 = 35.
        if (ring2Sprites[0].collidesWith(plane, true) && (bonus0Pending) && (!scrollReverse)) {
            game.score = game.score + 10;
            bonus0Pending = false;

        } else if (ring2Sprites[1].collidesWith(plane, true) && (bonus1Pending) && (!scrollReverse)) {
            game.score = game.score + 15;
            bonus1Pending = false;
        } else if (ring2Sprites[2].collidesWith(plane, true) && (bonus2Pending) && (!scrollReverse)) {
            game.score = game.score + 10;
            bonus2Pending = false;
        }

        // ring3 copies pay for the same slots as ring2, but only while reversed: 15 + 10 + 15 = 40
        // for all three. Once ring2 copy 1 has paid slot 1, ring3 copy 1 pays nothing.
        if (ring3Sprites[0].collidesWith(plane, true) && (bonus0Pending) && scrollReverse) {
            game.score = game.score + 15;
            bonus0Pending = false;

        } else if (ring3Sprites[1].collidesWith(plane, true) && (bonus1Pending) && scrollReverse) {
            game.score = game.score + 10;
            bonus1Pending = false;
        } else if (ring3Sprites[2].collidesWith(plane, true) && (bonus2Pending) && scrollReverse) {
            game.score = game.score + 15;
            bonus2Pending = false;
        }

        // The r slots work the same way: copy 0 pays 10 and copy 1 pays 15, through r2 while not
        // flying down or through r3 while flying down. Collecting all five slots therefore gives
        // between 55 and 70 points, and the next paint ends the level.
        if (r2Sprites[0].collidesWith(plane, true) && (bonus3Pending) && (!flyingDown)) {
            game.score = game.score + 10;
            bonus3Pending = false;
        } else if (r2Sprites[1].collidesWith(plane, true) && (bonus4Pending) && (!flyingDown)) {
            game.score = game.score + 15;
            bonus4Pending = false;
        }

        if (r3Sprites[0].collidesWith(plane, true) && (bonus3Pending) && flyingDown) {
            game.score = game.score + 10;
            bonus3Pending = false;
        } else if (r3Sprites[1].collidesWith(plane, true) && (bonus4Pending) && flyingDown) {
            game.score = game.score + 15;
            bonus4Pending = false;
        }
        System.out.println("ring" + ring2Sprites[0].getY());
    }
}
