/*
 * Runs a timed stage-ending sequence on the shared GameCanvas, with difficulty as the step number
 * and resultX as the tick count within a step. Each updateOverlay call advances one tick, and the
 * step checks are separate ifs, so a step change is handled in the same call. measureWidth adds up
 * per-character font widths.
 */
import javax.microedition.lcdui.Font;

public class OverlayLayer {

	private GameCanvas canvas;

	public OverlayLayer(GameCanvas gamecanvas) {
		canvas = gamecanvas;
	}

	public final void updateOverlay() {

		canvas.graceTimer = 0;
		canvas.graceMode = 0;
		canvas.frameTimer = 4;

		if (canvas.difficulty == 0) {
			canvas.resultX++;
			if (canvas.resultX == 10) {
				canvas.difficulty = 1;
				canvas.resultX = 0;
			}
		}
		if (canvas.difficulty == 1) {
			canvas.resultX++;
			// explosionIndex cycles through eight offsets around centerX and bonus2; ticks 6 to 40
			// give 35 explosions before step 2.
			if (canvas.resultX > 5)
			{
				canvas.explosionIndex++;
				if (canvas.explosionIndex > 7) {
					canvas.explosionIndex = 0;
				}
				switch (canvas.explosionIndex) {
				case 0:
					canvas.addExplosion(canvas.centerX, canvas.bonus2, 1);
					break;
				case 1:
					canvas.addExplosion(canvas.centerX - 20, canvas.bonus2 + 20, 1);
					break;
				case 2:
					canvas.addExplosion(canvas.centerX + 20, canvas.bonus2 - 20, 1);
					break;
				case 3:
					canvas.addExplosion(canvas.centerX - 10, canvas.bonus2 + 5, 1);
					break;
				case 4:
					canvas.addExplosion(canvas.centerX + 20, canvas.bonus2 + 20, 1);
					break;
				case 5:
					canvas.addExplosion(canvas.centerX - 15, canvas.bonus2 + 20, 1);
					break;
				case 6:
					canvas.addExplosion(canvas.centerX - 20, canvas.bonus2 + 10, 1);
					break;
				case 7:
					canvas.addExplosion(canvas.centerX - 20, canvas.bonus2 - 15, 1);
				}
			}
			if (canvas.resultX == 40) {
				canvas.difficulty = 2;
				canvas.resultX = 0;
				canvas.cameraX = canvas.screenWidth / 2;
				canvas.cameraY = canvas.screenHeight + 16;
				canvas.bonus2 = -500;
			}
		}
		// While achievement 18 is unset, step 2 flags it and stays at step 2; once it is set, the
		// sequence goes to step 5.
		if (canvas.difficulty == 2) {
			if (canvas.achievements[18] == 0) {
				canvas.achieved = true;
				canvas.achievementId = 18;
			} else {
				canvas.difficulty = 5;
			}
		}
		if (canvas.difficulty == 5) {
			canvas.resultX++;
			if (canvas.resultX == 5) {
				GameCanvas.debugMode = false;
				canvas.phase2 = 1;
				canvas.finished = true;
				canvas.resultX = 0;
				canvas.difficulty = 0;

				// The bonus is clamped, e.g. 980000 plus 30000 gives 999999.
				canvas.lifeScore += 30000;
				if (canvas.lifeScore > 999999) {
					canvas.lifeScore = 999999;
				}
				canvas.cameraX = 0;
			}
		}
	}

	public OverlayLayer() {
	}

	public static int measureWidth(String s, Font font) {
		// An empty string measures 0.
		int width = 0;
		for (int i = 0; i < s.length(); i++) {
			width += font.charWidth(s.charAt(i));
		}
		return width;
	}

}
