/*
 * Each test starts the real game through Phone, sets the canvas fields it needs, then runs one
 * part (EnemyBehavior, SpriteStateMachine, StageScript or StageLogic) directly and checks the
 * canvas state that part leaves behind. Enemies sit in the flat enemies array, 16 ints per slot,
 * so slot k starts at k << 4. Setting comboCount to 0 before addEnemy makes the first enemy land
 * in slot 0, and comboCount then counts the slots in use. currentIndex picks the slot that a
 * behavior call works on.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The parts stepped one at a time on the real GameCanvas, as its tick steps them.
 */
public class PartsTest {

	@Test
	public void type49SpawnsFourSwingersEightTicksApart() throws Exception {
		GameCanvas c = Phone.start();
		c.comboCount = 0;
		c.addEnemy(49, 80, -10, 1, -1);
		c.currentIndex = 0;
		new EnemyBehavior(c).updateState(true);
		// The spawner plus its four children gives 5 slots in use.
		assertEquals(5, c.comboCount);
		for (int k = 1; k <= 4; k++) {
			assertEquals(48, c.enemies[k << 4]);
			// Offset 6 holds each child's wait: 0, 8, 16 and 24 for slots 1 to 4.
			assertEquals((k - 1) * 8, c.enemies[(k << 4) + 6]);
		}
	}

	@Test
	public void type4RunsItsSequenceAndHandsTheControlsBack() throws Exception {
		GameCanvas c = Phone.start();
		c.comboCount = 0;
		c.addEnemy(4, 88, -20, 100, -1);
		c.currentIndex = 0;
		SpriteStateMachine machine = new SpriteStateMachine(c);
		// The cap of 400 calls makes a machine that never finishes fail the assert rather than
		// hang the test.
		for (int i = 0; i < 400 && c.enemies[3] != 1000; i++) {
			machine.update(true);
		}
		assertEquals(1000, c.enemies[3]);
		assertEquals(0, c.controlMode);
	}

	@Test
	public void aBossPhaseMovedByTraceLineLandsOnItsTargetAndAdvances() throws Exception {
		GameCanvas c = Phone.start();
		c.gameState2 = 3;
		c.difficulty2 = 1;
		c.attackPhase = 2;
		c.centerX = 88;
		c.bonus2 = 45;
		StageScript script = new StageScript(c);
		// As above, the 100-step cap turns a phase that never ends into a failure.
		for (int i = 0; i < 100 && c.attackPhase == 2; i++) {
			script.updateStage();
		}
		assertEquals(3, c.attackPhase);
		// The trace ends exactly on its target of screenWidth - 70, screenHeight - 150, with no
		// overshoot.
		assertEquals(c.screenWidth - 70, c.centerX);
		assertEquals(c.screenHeight - 150, c.bonus2);
	}

	@Test
	public void aTracedEnemyBulletStepsTowardItsTargetEachUpdate() throws Exception {
		GameCanvas c = Phone.start();
		c.comboCount = 0;
		c.bulletCount = 0;
		// The shot starts at (50, 50), and each update moves it 5 on both axes toward (150, 150).
		c.addShot(50, 50, 150, 13, 150);
		StageLogic logic = new StageLogic(c);
		logic.update();
		assertEquals(55, c.bulletList[0]);
		assertEquals(55, c.bulletList[1]);
		logic.update();
		assertEquals(60, c.bulletList[0]);
		assertEquals(60, c.bulletList[1]);
	}

	@Test
	public void bossArmsAndTheChainHurtThePlayerWhereTheirPartsPutThem() throws Exception {
		GameCanvas c = Phone.start();
		c.comboCount = 0;
		c.bulletCount = 0;
		c.gameState2 = 3;
		c.difficulty2 = 1;
		c.centerX = 88;
		c.bonus2 = 45;
		new StageScript(c).updateStage();
		// Moving the ship onto the boss arm's aim point makes the next update hit it, costing one
		// ship.
		c.cameraX = c.aimX2;
		c.cameraY = c.aimY2;
		new StageLogic(c).update();
		assertEquals(2, c.shipsLeft);

		c = Phone.start();
		c.comboCount = 0;
		c.addEnemy(5, 40, 100, 20, -1);
		// The camera below is put at (40, 120), 20 under this enemy, where the chain set up by
		// this field must reach.
		c.enemies[4] = 14;
		c.currentIndex = 0;
		new SpriteStateMachine(c).update(true);
		c.cameraX = 40;
		c.cameraY = 120;
		new StageLogic(c).update();
		assertEquals(2, c.shipsLeft);
	}

	@Test
	public void anglesAndAimsFollowTheScreen() throws Exception {
		GameCanvas c = Phone.start();
		c.setAngle(30);
		// Sines are fixed point with 16384 as one, so sin 30 gives 8192.
		assertEquals(8192, c.sinValue);
		c.setAngle(370);
		int sin10 = c.sinValue;
		c.setAngle(10);
		assertEquals(sin10, c.sinValue);
		c.setAngle(-90);
		assertEquals(-16384, c.sinValue);
		assertEquals(0, c.cosValue);
		// The line straight down from (88, 100) through (88, 150) is carried on to the bottom
		// edge; the second line, from (100, 100) through (90, 90), runs up and left to the corner
		// (0, 0).
		c.clipTargetToBounds(88, 100, 88, 150);
		assertEquals(88, c.edgeX);
		assertEquals(c.screenHeight, c.targetY);
		c.clipTargetToBounds(100, 100, 90, 90);
		assertEquals(0, c.edgeX);
		assertEquals(0, c.targetY);
	}

	@Test
	public void pickupsRaiseTheWeaponAndTheShieldUpToItsCap() throws Exception {
		GameCanvas c = Phone.start();
		// All three pickups lie on the ship, so one update collects every one and clears slot 0 of
		// each.
		c.dropPickup(8, c.cameraX, c.cameraY, 0);
		c.dropPickup(5, c.cameraX, c.cameraY, 0);
		c.dropPickup(7, c.cameraX, c.cameraY, 0);
		new StageLogic(c).update();
		assertEquals(1, c.animFrame);
		assertEquals(5, c.shield);
		assertEquals(3, c.collectedCount);
		assertTrue(c.pickups[0][0] == 0 && c.pickups[1][0] == 0 && c.pickups[2][0] == 0);
	}

	@Test
	public void aHomingShotHitsAnEnemyFarDownTheList() throws Exception {
		GameCanvas c = Phone.start();
		c.comboCount = 0;
		// Slots 0 to 4 sit far from the shot at (100, 100), and slot 5 at (110, 90) is close.
		// Offset 3 starts at 3; the hit must lower only slot 5's offset 3, to 2.
		for (int i = 0; i < 5; i++) {
			c.addEnemy(11, 100, 20, 3, -1);
		}
		c.addEnemy(11, 110, 90, 3, -1);
		c.homingShots[0] = 100;
		c.homingShots[1] = 100;
		c.homingShotCount = 1;
		new StageLogic(c).update();
		assertEquals(0, c.homingShotCount);
		assertEquals(2, c.enemies[(5 << 4) + 3]);
		assertEquals(3, c.enemies[3]);
	}
}
