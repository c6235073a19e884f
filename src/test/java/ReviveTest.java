/*
 * Builds a lost game, then presses keys on the revive offer and checks
 * PaymentCallback.paymentState, the lives and whether play resumes. The result of the purchase
 * comes from Billing.paid, which each test sets before pressing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

/**
 * The revive offer when the game is lost, paid through PaymentCallback.
 */
public class ReviveTest {

	private static GameCanvas lostGame() throws Exception {
		GameCanvas c = Phone.start();
		c.shipsLeft = 1;
		// Putting the shot's start and end on the ship with one life left loses the game on the
		// first tick.
		c.addShot(c.cameraX, c.cameraY, c.cameraX, 200, c.cameraY);
		c.tick();
		assertTrue(c.gameLost);
		return c;
	}

	@After
	public void unpaid() {
		// Billing.paid is static, so a paid test would leave later tests paid unless it is reset.
		Billing.paid = false;
	}

	@Test
	public void acceptingWithTheStandInLeavesTheGameLost() throws Exception {
		GameCanvas c = lostGame();
		Phone.press(c, Canvas.FIRE);
		// An unpaid answer sets state 2 and keeps the game lost with no ships.
		assertEquals(2, PaymentCallback.paymentState);
		assertTrue(c.gameLost);
		assertEquals(0, c.shipsLeft);
		// The next key starts the game again with fresh lives.
		Phone.press(c, Canvas.FIRE);
		assertFalse(c.gameLost);
		assertEquals(3, c.shipsLeft);
		assertEquals(0, c.distance);
	}

	@Test
	public void decliningLeavesTheGameLostWithoutAPurchase() throws Exception {
		GameCanvas c = lostGame();
		// Clearing the state first shows that LEFT starts no purchase at all.
		PaymentCallback.paymentState = 0;
		Phone.press(c, Canvas.LEFT);
		assertEquals(0, PaymentCallback.paymentState);
		assertTrue(c.gameLost);
	}

	@Test
	public void aPaidAnswerGivesThreeLivesAndPlayGoesOn() throws Exception {
		GameCanvas c = lostGame();
		int distance = c.distance;
		Billing.paid = true;
		Phone.press(c, Canvas.FIRE);
		assertEquals(1, PaymentCallback.paymentState);
		assertFalse(c.gameLost);
		assertEquals(3, c.shipsLeft);
		c.tick();
		// The tick advancing distance by one shows the game is running again.
		assertEquals(distance + 1, c.distance);
	}
}
