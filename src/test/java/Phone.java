import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

/**
 * Sets MicroEmulator's phone up once per test JVM, with a memory record store, and starts the
 * game the way the phone does. The canvas thread is stopped so that a test ticks the game itself.
 */
final class Phone {
	private static boolean ready;

	private static void ready() {
		if (!ready) {
			// The flag is static, so the emulator starts once per JVM however many tests run.
			org.microemu.app.Headless.main(new String[0]);
			ready = true;
		}
	}

	static GameCanvas start(MyMidlet midlet) throws Exception {
		ready();
		midlet.startApp();
		// The canvas field is private, so it is read by reflection.
		Field field = MyMidlet.class.getDeclaredField("canvas");
		field.setAccessible(true);
		GameCanvas canvas = (GameCanvas) field.get(midlet);
		canvas.midlet = null;
		Thread.sleep(150);
		return canvas;
	}

	static GameCanvas start() throws Exception {
		return start(new MyMidlet());
	}

	static void clearSave() {
		ready();
		try {
			// Deleting throws when no save exists yet.
			RecordStore.deleteRecordStore("dcn01108002");
		} catch (Exception e) {
			// no save yet
		}
	}

	static void press(GameCanvas canvas, int action) {
		canvas.keyPressed(canvas.getKeyCode(action));
	}

	/**
	 * Plays the stage's boss fight from its trigger until the next stage has begun, the ship
	 * under the boss and firing; returns the ticks it took.
	 */
	static int clearStage(GameCanvas canvas) {
		int stage = canvas.stage;
		canvas.distance = 859;
		// 99 ships keep the ship from running out during up to 3000 ticks.
		canvas.shipsLeft = 99;
		press(canvas, Canvas.FIRE);
		int ticks = 0;
		// The bound ends a stuck fight instead of hanging the test.
		while (canvas.stage == stage && ticks < 3000) {
			if (canvas.gameState2 == 3) {
				canvas.powerMeter = Math.min(canvas.powerMeter, 1);
				canvas.cameraX = canvas.centerX;
			}
			canvas.tick();
			ticks++;
		}
		return ticks;
	}
}
