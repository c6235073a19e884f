/*
 * Each test gets a canvas from Phone.start, drives it by calling tick directly and pressing keys,
 * and asserts on its public fields. Because the run loop is bypassed, every assertion is about an
 * exact number of ticks.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

/**
 * The game as MyMidlet starts it and GameCanvas ticks it.
 */
public class GameTest {

	@Before
	public void freshStore() {
		// Clearing the store first leaves the constructor no saved stage or score to resume, which
		// the stage-0 assertions rely on.
		Phone.clearSave();
	}

	@Test
	public void ticksSpawnTheFirstStagesEnemiesAndTheyMove() throws Exception {
		GameCanvas c = Phone.start();
		assertEquals(0, c.stage);
		// Stage 0's first row spawns type 11 at distance 40, so the loop stops at about tick 40.
		for (int i = 0; i < 100 && c.comboCount == 0; i++) {
			c.tick();
		}
		assertEquals(11, c.enemies[0]);
		int y = c.enemies[2];
		c.tick();
		// Pins type 11's fall at 4 pixels a tick.
		assertEquals(y + 4, c.enemies[2]);
	}

	@Test
	public void aPlayerShotKillsAnEnemyAndTheScoreRises() throws Exception {
		GameCanvas c = Phone.start();
		// Puts one hit point 100 pixels straight above the ship; player shots climb 10 a tick, so
		// 20 ticks leave room for the hit.
		c.addEnemy(11, c.cameraX, c.cameraY - 100, 1, -1);
		Phone.press(c, Canvas.FIRE);
		for (int i = 0; i < 20 && c.comboCount > 0; i++) {
			c.tick();
		}
		assertEquals(0, c.comboCount);
		assertEquals(50, c.lifeScore);
		assertEquals(3, c.shipsLeft);
	}

	@Test
	public void theBossArrivesAndItsPatternFires() throws Exception {
		GameCanvas c = Phone.start();
		// The next tick makes distance 860, stage 0's boss-trigger row.
		c.distance = 859;
		int ticks = 0;
		while (c.gameState2 != 3 && ticks++ < 200) {
			c.tick();
		}
		assertEquals(3, c.gameState2);
		assertEquals(0, c.difficulty2);
		// 40 + stage * 10 with stage 0.
		assertEquals(40, c.powerMeter);
		assertEquals(45, c.bonus2);
		for (int i = 0; i < 10; i++) {
			c.tick();
		}
		assertEquals(8, c.enemies[0]);
		// Records are 16 ints apart, so 0 and 16 are the first two enemies the boss pattern
		// spawned.
		assertEquals(6, c.enemies[16]);
	}

	@Test
	public void theBossDestroyedRunsTheEndOfLevelIntoTheNextStage() throws Exception {
		GameCanvas c = Phone.start();
		Phone.clearStage(c);
		assertEquals(1, c.stage);
		assertEquals(1, c.achievements[18]);
		assertTrue(c.lifeScore >= 30000);
		assertFalse(c.finished);
		assertEquals(0, c.gameState2);
		assertEquals(1, c.difficulty2);
		assertEquals(0, c.comboCount);
		int score = c.lifeScore;
		Phone.clearStage(c);
		assertEquals(2, c.stage);
		assertTrue(c.lifeScore >= score + 30000);
	}

	@Test
	public void hitsTakeTheShieldThenEveryLifeAndTheGameIsLost() throws Exception {
		GameCanvas c = Phone.start();
		c.shield = 1;
		// A traced bullet aimed at its own point stays on the ship's start point.
		c.addShot(c.cameraX, c.cameraY, c.cameraX, 200, c.cameraY);
		c.tick();
		// The shield takes the first hit; the lives stay at 3.
		assertEquals(0, c.shield);
		assertEquals(3, c.shipsLeft);
		// The bullet stays on the start point and hits again after each grace period.
		for (int i = 0; i < 500 && !c.gameLost; i++) {
			c.tick();
		}
		assertTrue(c.gameLost);
		assertEquals(0, c.shipsLeft);
		int distance = c.distance;
		c.tick();
		// Once the game is lost, tick returns early, so distance freezes.
		assertEquals(distance, c.distance);
	}

	@Test
	public void pauseFreezesTheEnemiesUntilAKeyClosesTheDialog() throws Exception {
		MyMidlet midlet = new MyMidlet();
		GameCanvas c = Phone.start(midlet);
		c.addEnemy(11, 80, 20, 5, -1);
		midlet.pauseApp();
		assertTrue(c.dialogOpen);
		c.tick();
		assertEquals(20, c.enemies[2]);
		// A key only closes the dialog and clears hideState; it is not recorded as held.
		Phone.press(c, Canvas.FIRE);
		assertFalse(c.dialogOpen);
		c.tick();
		assertEquals(24, c.enemies[2]);
	}

	@Test
	public void aDirectionKeyMovesTheShipAndTheEdgeStopsIt() throws Exception {
		GameCanvas c = Phone.start();
		int x = c.cameraX;
		Phone.press(c, Canvas.LEFT);
		c.tick();
		assertEquals(x - 4, c.cameraX);
		for (int i = 0; i < 50; i++) {
			c.tick();
		}
		// The clamp stops the ship 6 pixels from the edge.
		assertEquals(6, c.cameraX);
		c.keyReleased(c.getKeyCode(Canvas.LEFT));
		c.tick();
		assertEquals(6, c.cameraX);
	}

	@Test
	public void aRunningStagePaintsIntoAnImage() throws Exception {
		GameCanvas c = Phone.start();
		Image image = Image.createImage(c.getWidth(), c.getHeight());
		int[] pixel = new int[1];
		for (int i = 0; i < 400; i++) {
			c.tick();
			c.paint(image.getGraphics());
		}
		// Clearing graceMode keeps the ship from being skipped on a blink frame.
		c.graceMode = 0;
		c.paint(image.getGraphics());
		image.getRGB(pixel, 0, 1, c.cameraX, c.cameraY, 1, 1);
		assertEquals(0x80c0ff, pixel[0] & 0xffffff);
		image.getRGB(pixel, 0, 1, 0, 0, 1, 1);
		assertNotEquals(0x80c0ff, pixel[0] & 0xffffff);
	}
}
