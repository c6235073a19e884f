/*
 * Drives the boss attack patterns one frame at a time, and reads and writes a single save record
 * in a MIDP record store. updateStage acts only while gameState2 is 3. It picks a pattern by
 * difficulty2 and steps it through attackPhase, while actionTimer counts frames inside a phase and
 * is usually reset to 0 when the phase changes. All moving state lives in the shared GameCanvas:
 * the boss position in centerX and bonus2, bullets and enemies through addShot and addEnemy, and
 * flags such as pendingBurst and bossWarning. The static loadData and saveData both open their
 * store through openStore, and they read and write the same field order in record 1.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

// Steps the boss attack patterns and stores the save record in the RMS.
public class StageScript {

	/**
	 * Shared canvas whose fields hold all boss, bullet and timer state. updateStage reads and
	 * writes these fields in place and keeps no state of its own, so a pattern's progress lives
	 * only in the canvas between calls.
	 */
	private GameCanvas game;

	/**
	 * Binds the canvas that every later updateStage call changes.
	 */
	public StageScript(GameCanvas g) {
		game = g;
	}

	/**
	 * Advances the active boss pattern by one step and is meant to be called once per frame. Each
	 * call picks up the counters the previous call left in the canvas. Each pattern loops: its
	 * last phase sets attackPhase back to an earlier value.
	 */
	public final void updateStage() {

		// Any other gameState2 leaves every canvas field untouched.
		if (game.gameState2 == 3) {

			// each value of difficulty2 runs its own pattern, stepped by attackPhase

			if (game.difficulty2 == 1) {

				// The bob runs in phases 0, 1 and 8 to 15, while the boss holds position. Phases 2
				// to 7 set bonus2 themselves and refresh the aim points in their own branches.
				if (game.attackPhase < 2 || game.attackPhase == 15
						|| game.attackPhase == 8 || game.attackPhase == 9
						|| game.attackPhase == 10
						|| game.attackPhase >= 11 && game.attackPhase <= 15) {
					// blinkCounter cycles -2, -1, 1, 2, 3, 4, 5, 6, then is set to -3, so the next
					// increment gives -2 again. Frames at -2, -1, 1 and 2 add 1 to bonus2 and
					// frames 3 to 6 subtract 1, so each eight-frame cycle moves bonus2 by +4 and
					// then -4 and ends where it began.
					game.blinkCounter++;
					// Skipping 0 keeps the cycle at eight values. After a reset to 0 the first
					// pass starts at 1 and adds only 2 before subtracting 4, which leaves a net
					// shift of -2 that the later full cycles keep.
					if (game.blinkCounter == 0) {
						game.blinkCounter = 1;
					}
					if (game.blinkCounter == -2 || game.blinkCounter == -1
							|| game.blinkCounter == 1 || game.blinkCounter == 2) {
						game.bonus2 = game.bonus2 + 1;
					}
					if (game.blinkCounter == 3 || game.blinkCounter == 4
							|| game.blinkCounter == 5 || game.blinkCounter == 6) {
						game.bonus2 = game.bonus2 - 1;
					}
					// In phases 11 and 12 aimY1 is swept by its own branch, so the bob must not
					// overwrite it there; phases 13 and 14 do the same for aimY2.
					if (game.attackPhase != 11 && game.attackPhase != 12) {
						game.aimY1 = game.bonus2 + 15;
					}
					if (game.attackPhase != 13 && game.attackPhase != 14) {
						game.aimY2 = game.bonus2 + 15;
					}
					if (game.blinkCounter == 6) {
						game.blinkCounter = -3;
					}
				}

				// Phase 0 is a timed script: fans at frames 5 and 10, a ring point at 15, two
				// enemies at 20 on wide screens, and the switch to phase 1 at 30.
				if (game.attackPhase == 0) {
					game.actionTimer++;
					// Frame 5 fires seven shots at angle values 0, 10, 20, 30, 349, 339 and 329
					// from the boss. Frame 10 adds six more at 5, 15, 25, 354, 344 and 334,
					// between them.
					if (game.actionTimer == 5) {
						// each added bullet gets its origin in slots 5 and 6 of its record
						game.addShot(game.centerX, game.bonus2, 0, 9, 0);
						// bulletCount - 1 indexes the record that was just created, so each pair
						// of writes must directly follow its own addShot. Two addShot calls in a
						// row would leave the first bullet without its origin.
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 10, 9, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 20, 9, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 30, 9, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 349, 9, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 339, 9, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 329, 9, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					} else if (game.actionTimer == 10) {
						game.addShot(game.centerX, game.bonus2, 5, 9, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 15, 9, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 25, 9, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 354, 9, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 344, 9, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 334, 9, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					} else if (game.actionTimer == 15) {
						// ringPoints holds triples indexed by ringCount * 3, since (h << 1) + h =
						// 3h. Each triple is x, y + 45 and 0, and ringCount is then advanced to
						// the next free triple. For example, with ringCount = 2 the writes land
						// on indices 6, 7 and 8.
						game.ringPoints[(game.ringCount << 1)
								+ game.ringCount + 0] = game.centerX;
						game.ringPoints[(game.ringCount << 1)
								+ game.ringCount + 1] = game.bonus2 + 45;
						game.ringPoints[(game.ringCount << 1)
								+ game.ringCount + 2] = 0;
						game.ringCount++;
					} else if (game.actionTimer == 20 
							&& game.screenWidth > 140) {
						game
								.addEnemy(57, 48, 0, 10, 0);
						// The pair mirror each other 48 pixels in from both side edges at y 0; on
						// a 176-wide screen they spawn at x 48 and 128.
						game.addEnemy(57, game.screenWidth - 48,
								0, 10, 0);
					} else if (game.actionTimer == 30) {
						// Resetting actionTimer together with the phase makes the next phase's
						// frame numbers count from 1.
						game.attackPhase = 1;
						game.actionTimer = 0;
					}
				} else if (game.attackPhase == 1) {
					game.actionTimer++;
					// pendingBurst is raised once, on the first frame of the phase. The phase then
					// idles until frame 20.
					if (game.actionTimer == 1) {
						game.pendingBurst = true;
					}
					if (game.actionTimer == 20) {
						game.actionTimer = 0;
						game.attackPhase = 2;
					}
				} else if (game.attackPhase == 2) {
					// traceLine steps from the current position toward the target and leaves the
					// new point in stepX and stepY. These are copied back into the
					// boss position. The phase advances only when both coordinates match the
					// target exactly.
					game.traceLine(game.centerX, game.bonus2, game.screenWidth - 70,
							game.screenHeight - 150);
					game.centerX = game.stepX;
					game.bonus2 = game.stepY;
					// Both targets depend on screen size. With a 176 by 208 screen the boss heads
					// for (106, 58).
					if (game.centerX == game.screenWidth - 70
							&& game.bonus2 == game.screenHeight - 150) {
						game.attackPhase = 3;
					}
					// The two aim points follow the boss, 26 pixels right and 25 left, 15 below
					// bonus2. They are recomputed on each movement frame because the bob block
					// does not run in phases 2 to 7.
					game.aimX1 = game.centerX + 26;
					game.aimX2 = game.centerX - 25;
					game.aimY1 = game.bonus2 + 15;
					game.aimY2 = game.bonus2 + 15;
				} else if (game.attackPhase == 3) {
					// Phase 3 fires the six-shot fan from frame 10 of phase 0 once, on arrival at
					// the right waypoint, and moves on within the same frame.
					game.addShot(game.centerX, game.bonus2, 5, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.addShot(game.centerX, game.bonus2, 15, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.addShot(game.centerX, game.bonus2, 25, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.addShot(game.centerX, game.bonus2, 354, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.addShot(game.centerX, game.bonus2, 344, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.addShot(game.centerX, game.bonus2, 334, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.attackPhase = 4;
				} else if (game.attackPhase == 4) {
					// Phase 4 mirrors phase 2 toward x 70 on the same row, and phase 5 then
					// repeats the fan there.
					game.traceLine(game.centerX, game.bonus2, 70,
							game.screenHeight - 150);
					game.centerX = game.stepX;
					game.bonus2 = game.stepY;
					if (game.centerX == 70
							&& game.bonus2 == game.screenHeight - 150) {
						game.attackPhase = 5;
					}
					game.aimX1 = game.centerX + 26;
					game.aimX2 = game.centerX - 25;
					game.aimY1 = game.bonus2 + 15;
					game.aimY2 = game.bonus2 + 15;
				} else if (game.attackPhase == 5) {
					game.addShot(game.centerX, game.bonus2, 5, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.addShot(game.centerX, game.bonus2, 15, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.addShot(game.centerX, game.bonus2, 25, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.addShot(game.centerX, game.bonus2, 354, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.addShot(game.centerX, game.bonus2, 344, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.addShot(game.centerX, game.bonus2, 334, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.attackPhase = 6;
				} else if (game.attackPhase == 6) {
					// Phase 6 returns the boss to the top centre at y 45 and then goes straight to
					// phase 8.
					game.traceLine(game.centerX, game.bonus2, game.screenWidth / 2, 45);
					game.centerX = game.stepX;
					game.bonus2 = game.stepY;
					if (game.centerX == game.screenWidth / 2
							&& game.bonus2 == 45) {
						game.attackPhase = 8;
					}
					game.aimX1 = game.centerX + 26;
					game.aimX2 = game.centerX - 25;
					game.aimY1 = game.bonus2 + 15;
					game.aimY2 = game.bonus2 + 15;
				} else if (game.attackPhase == 7) {
					// Each frame subtracts 3, clamps at 45 and then hands over to phase 8 with a
					// fresh timer. For example, from 51 the frames give 48 and then 45, and phase
					// 8 starts.
					if (game.bonus2 > 15) {
						game.bonus2 = game.bonus2 - 3;
						if (game.bonus2 <= 45) {
							game.bonus2 = 45;
							game.attackPhase = 8;
							game.actionTimer = 0;
						}
					}
					game.aimX1 = game.centerX + 26;
					game.aimX2 = game.centerX - 25;
					game.aimY1 = game.bonus2 + 15;
					game.aimY2 = game.bonus2 + 15;
				} else if (game.attackPhase == 8) {
					game.actionTimer++;
					if (game.actionTimer == 1) {
						// Phase 8 drops a ring point 45 below the boss on its first frame, raises
						// pendingBurst at frame 20 and moves on at frame 30.
						game.ringPoints[(game.ringCount << 1)
								+ game.ringCount + 0] = game.centerX;
						game.ringPoints[(game.ringCount << 1)
								+ game.ringCount + 1] = game.bonus2 + 45;
						game.ringPoints[(game.ringCount << 1)
								+ game.ringCount + 2] = 0;
						game.ringCount++;
					}
					if (game.actionTimer == 20) {
						game.pendingBurst = true;
					}
					if (game.actionTimer == 30) {
						game.actionTimer = 0;
						game.attackPhase = 9;
					}
				} else if (game.attackPhase == 9) {
					// Phase 9 spawns a pair just past each side edge, at x screenWidth + 10 and
					// -10, both at y 60, in a single frame.
					game
							.addEnemy(51, game.screenWidth + 10, 60, 100, 0);
					game.addEnemy(52, -10, 60, 100, 0);
					game.attackPhase = 10;
				} else if (game.attackPhase == 10) {
					game.actionTimer++;
					// Phase 10 is a ten-frame pause before the sweeps.
					if (game.actionTimer == 10) {
						game.actionTimer = 0;
						game.attackPhase = 11;
					}
				} else if (game.attackPhase == 11) {
					// Phases 11 to 14 sweep one aim point at a time, 12 pixels a frame, down to
					// screenHeight - 15 and back up to bonus2 + 15. With screenHeight 208 and
					// bonus2 45, aimY1 runs 60, 72, and so on to 192, then 204 is clamped to 193,
					// and the point climbs back to 60.
					game.aimY1 = game.aimY1 + 12;
					if (game.aimY1 >= game.screenHeight - 15) {
						game.aimY1 = game.screenHeight - 15;
						game.attackPhase = 12;
					}
				} else if (game.attackPhase == 12) {
					game.aimY1 = game.aimY1 - 12;
					// The return bound uses the current bonus2, which the bob still moves in these
					// phases, so the stop point tracks the boss.
					if (game.aimY1 <= game.bonus2 + 15) {
						game.aimY1 = game.bonus2 + 15;
						game.attackPhase = 13;
					}
				} else if (game.attackPhase == 13) {
					game.aimY2 = game.aimY2 + 12;
					if (game.aimY2 >= game.screenHeight - 15) {
						game.aimY2 = game.screenHeight - 15;
						game.attackPhase = 14;
					}
				} else if (game.attackPhase == 14) {
					game.aimY2 = game.aimY2 - 12;
					if (game.aimY2 <= game.bonus2 + 15) {
						game.aimY2 = game.bonus2 + 15;
						game.attackPhase = 15;
					}
				} else if (game.attackPhase == 15) {
					game.actionTimer++;
					// Phase 15 spawns the edge pair again. At frame 10 it restarts the loop at
					// phase 0 with blinkCounter reset to 0, which brings back the -2 first-pass
					// shift of the bob.
					if (game.actionTimer == 1) {
						game
								.addEnemy(51, game.screenWidth + 10, 60, 100,
										0);
						game.addEnemy(52, -10, 60, 100, 0);
					}
					if (game.actionTimer == 10) {
						game.attackPhase = 0;
						game.actionTimer = 0;
						game.blinkCounter = 0;
					}
				}

			} else if (game.difficulty2 == 3) {

				// Phase 0 spawns a pair 60 to either side of the boss and 50 below it on frames 10
				// and 20, then moves on at frame 20.
				if (game.attackPhase == 0) {
					game.actionTimer++;
					if (game.actionTimer % 10 == 0) {
						game.addEnemy(7, game.centerX - 60,
								game.bonus2 + 50, 100, 0);
						game.addEnemy(7, game.centerX + 60,
								game.bonus2 + 50, 100, 0);
					}
					if (game.actionTimer == 20) {
						game.actionTimer = 0;
						game.attackPhase = 1;
					}
				} else if (game.attackPhase == 1) {
					game.actionTimer++;
					if (game.actionTimer == 1) {
						// Both volleys leave from 50 below the boss, at x centerX - 60 and centerX
						// + 35. Each volley is five shots at angle values 0, 30, 60, 329 and 299.
						game.addShot(game.centerX - 60, game.bonus2 + 50, 0, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX - 60;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX - 60, game.bonus2 + 50, 30, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX - 60;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX - 60, game.bonus2 + 50, 60, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX - 60;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX - 60, game.bonus2 + 50, 329, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX - 60;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX - 60, game.bonus2 + 50, 299, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX - 60;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX + 35, game.bonus2 + 50, 0, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX + 35;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX + 35, game.bonus2 + 50, 30, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX + 35;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX + 35, game.bonus2 + 50, 60, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX + 35;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX + 35, game.bonus2 + 50, 329, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX + 35;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX + 35, game.bonus2 + 50, 299, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX + 35;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
					}
					// Frame 12 ends the phase and fixes the dash target once, so the boss does not
					// re-aim while it moves in phase 2.
					if (game.actionTimer == 12) {
						game.actionTimer = 0;
						game.attackPhase = 2;
						// clipTargetToBounds leaves its result in edgeX, which becomes
						// targetX. targetX is clamped to [40, screenWidth - 40], and targetY is
						// fixed at screenHeight / 2 + 50.
						game.clipTargetToBounds(game.centerX, game.bonus2, game.cameraX, game.cameraY);
						game.targetX = game.edgeX;
						game.targetY = game.screenHeight / 2 + 50;
						// For example, with screenWidth 176 an edgeX of 20 becomes 40 and an edgeX
						// of 160 becomes 136.
						if (game.targetX < 40) {
							game.targetX = 40;
						}
						if (game.targetX > game.screenWidth - 40) {
							game.targetX = game.screenWidth - 40;
						}
					}
				} else if (game.attackPhase == 2) {
					// Phase 2 dashes to the fixed target. Phase 3 then returns to (screenWidth /
					// 2, 45) and resets blinkCounter on arrival.
					game.traceLine(game.centerX, game.bonus2, game.targetX, game.targetY);
					game.centerX = game.stepX;
					game.bonus2 = game.stepY;
					if (game.centerX == game.targetX && game.bonus2 == game.targetY) {
						game.attackPhase = 3;
					}
				} else if (game.attackPhase == 3) {
					game.traceLine(game.centerX, game.bonus2, game.screenWidth / 2, 45);
					game.centerX = game.stepX;
					game.bonus2 = game.stepY;
					if (game.centerX == game.screenWidth / 2
							&& game.bonus2 == 45) {
						game.attackPhase = 4;
						game.blinkCounter = 0;
					}
				} else if (game.attackPhase == 4) {
					// Phase 4 raises pendingBurst at frame 5 and, because the test is > 25, moves
					// on at frame 26.
					game.actionTimer++;
					if (game.actionTimer == 5) {
						game.pendingBurst = true;
					}
					if (game.actionTimer > 25) {
						game.actionTimer = 0;
						game.attackPhase = 5;
					}
				} else if (game.attackPhase == 5) {
					// Phase 5 repeats phase 1's two volleys and retargeting, which leads to a
					// second dash in phase 6.
					game.actionTimer++;
					if (game.actionTimer == 1) {
						game.addShot(game.centerX - 60, game.bonus2 + 50, 0, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX - 60;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX - 60, game.bonus2 + 50, 30, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX - 60;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX - 60, game.bonus2 + 50, 60, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX - 60;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX - 60, game.bonus2 + 50, 329, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX - 60;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX - 60, game.bonus2 + 50, 299, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX - 60;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX + 35, game.bonus2 + 50, 0, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX + 35;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX + 35, game.bonus2 + 50, 30, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX + 35;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX + 35, game.bonus2 + 50, 60, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX + 35;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX + 35, game.bonus2 + 50, 329, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX + 35;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						game.addShot(game.centerX + 35, game.bonus2 + 50, 299, 18, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX + 35;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
					}
					if (game.actionTimer == 12) {
						game.actionTimer = 0;
						game.attackPhase = 6;
						game.clipTargetToBounds(game.centerX, game.bonus2, game.cameraX, game.cameraY);
						game.targetX = game.edgeX;
						game.targetY = game.screenHeight / 2 + 50;
						if (game.targetX < 40) {
							game.targetX = 40;
						}
						if (game.targetX > game.screenWidth - 40) {
							game.targetX = game.screenWidth - 40;
						}
					}
				} else if (game.attackPhase == 6) {
					game.traceLine(game.centerX, game.bonus2, game.targetX, game.targetY);
					game.centerX = game.stepX;
					game.bonus2 = game.stepY;
					if (game.centerX == game.targetX && game.bonus2 == game.targetY) {
						game.attackPhase = 7;
					}
				} else if (game.attackPhase == 7) {
					// Phase 7 returns to the lower centre at screenHeight - 140 instead of the
					// top. Phase 8 then repeats phase 4's timing there.
					game.traceLine(game.centerX, game.bonus2, game.screenWidth / 2,
							game.screenHeight - 140);
					game.centerX = game.stepX;
					game.bonus2 = game.stepY;
					if (game.centerX == game.screenWidth / 2
							&& game.bonus2 == game.screenHeight - 140) {
						game.attackPhase = 8;
					}
				} else if (game.attackPhase == 8) {
					game.actionTimer++;
					if (game.actionTimer == 5) {
						game.pendingBurst = true;
					}
					if (game.actionTimer > 25) {
						game.actionTimer = 0;
						game.attackPhase = 9;
					}
				} else if (game.attackPhase == 9) {
					// Phase 9 climbs 5 pixels a frame and clamps at 45. With screenHeight 208 it
					// starts at 68 and goes 63, 58, 53, 48, then 43, which is clamped to 45.
					game.bonus2 = game.bonus2 - 5;
					if (game.bonus2 < 45) {
						game.bonus2 = 45;
						game.attackPhase = 10;
					}
				} else if (game.attackPhase == 10) {
					// Phase 10 fires one group on each of frames 10, 20, 40 and 50: from the top,
					// bottom, left and right edges. Each group uses its own fourth addShot
					// argument, and the loop returns to phase 0 at frame 71.
					game.actionTimer++;
					if (game.actionTimer == 10) {
						// Top and left positions split the edge into fifths. With screenWidth 176,
						// 176 / 5 = 35 gives x 35, 70, 105 and 140, because the shifts multiply by
						// 2 and 4.
						game.addShot(game.screenWidth / 5, 0, 0, 112, 0);
						game.addShot((game.screenWidth / 5) << 1, 0, 0, 112, 0);
						game.addShot(game.screenWidth / 5 * 3, 0, 0, 112, 0);
						game.addShot((game.screenWidth / 5) << 2, 0, 0, 112, 0);
					}
					if (game.actionTimer == 20) {
						// Bottom and right positions split the edge into sixths. With screenWidth
						// 176, 176 / 6 = 29 gives x 29, 58, 87, 116 and 145.
						game.addShot(game.screenWidth / 6, game.screenHeight, 
								0, 113, 0);
						game.addShot((game.screenWidth / 6) << 1,
								game.screenHeight, 0, 113, 0);
						game.addShot(game.screenWidth / 6 * 3,
								game.screenHeight, 0, 113, 0);
						game.addShot((game.screenWidth / 6) << 2,
								game.screenHeight, 0, 113, 0);
						game.addShot(game.screenWidth / 6 * 5,
								game.screenHeight, 0, 113, 0);
					}
					if (game.actionTimer == 40) {
						game.addShot(0, game.screenHeight / 5, 0, 222, 0);
						game.addShot(0, (game.screenHeight / 5) << 1, 0, 222, 0);
						game.addShot(0,
								(game.screenHeight / 5) * 3, 0, 222, 0);
						game.addShot(0,
								(game.screenHeight / 5) << 2, 0, 222, 0);
					}
					if (game.actionTimer == 50) {
						game.addShot(game.screenWidth, game.screenHeight / 6, 
									0, 111, 0);
						game.addShot(game.screenWidth,
								(game.screenHeight / 6) << 1, 0, 111, 0);
						game.addShot(game.screenWidth,
								(game.screenHeight / 6) * 3, 0, 111, 0);
						game.addShot(game.screenWidth, 
								(game.screenHeight / 6) << 2, 0, 111, 0);
						game.addShot(game.screenWidth,
								(game.screenHeight / 6) * 5, 0, 111, 0);
					}
					if (game.actionTimer > 70) {
						game.actionTimer = 0;
						game.attackPhase = 0;
					}
				}
			} else if (game.difficulty2 == 0) {

				// This pattern bobs on every frame, whatever the phase, so the bob also runs while
				// phases 3 and 4 move bonus2 by 6.
				game.blinkCounter++;
				if (game.blinkCounter == 0) {
					game.blinkCounter = 1;
				}
				if (game.blinkCounter == -2 || game.blinkCounter == -1
						|| game.blinkCounter == 1 || game.blinkCounter == 2) {
					game.bonus2 = game.bonus2 + 1;
				}
				if (game.blinkCounter == 3 || game.blinkCounter == 4
						|| game.blinkCounter == 5 || game.blinkCounter == 6) {
					game.bonus2 = game.bonus2 - 1;
				}
				if (game.blinkCounter == 6) {
					game.blinkCounter = -3;
				}

				if (game.attackPhase == 0) {
					// Phase 0 eases bonus2 toward 50 by one pixel a frame, clamping when a step
					// reaches or crosses 50. The bob above still shifts it by one either way on
					// the same frame.
					if (game.bonus2 < 50) {
						game.bonus2 = game.bonus2 + 1;
						if (game.bonus2 >= 50) {
							game.bonus2 = 50;
						}
					} else if (game.bonus2 > 50) {
						game.bonus2 = game.bonus2 - 1;
						if (game.bonus2 <= 50) {
							game.bonus2 = 50;
						}
					}
					game.actionTimer++;
					// Spawns land on frames 10 and 20, and the > 20 test ends the phase at frame
					// 21. Each pass therefore spawns two waves of four enemies, 15 and 45 pixels
					// to each side of the boss.
					if (game.actionTimer % 10 == 0) {
						game.addEnemy(8, game.centerX - 15,
								game.bonus2 + 10, 200, 0);
						game.addEnemy(6, game.centerX + 15,
								game.bonus2 + 10, 2, 0);
						game.addEnemy(8, game.centerX - 45,
								game.bonus2 + 10, 2, 0);
						game.addEnemy(6, game.centerX + 45,
								game.bonus2 + 10, 2, 0);
					}
					if (game.actionTimer > 20) {
						game.attackPhase = 1;
						game.actionTimer = 0;
					}
				} else if (game.attackPhase == 1) {
					game.actionTimer++;
					if (game.actionTimer > 20) {
						game.attackPhase = 2;
						game.actionTimer = 0;
					}
				} else if (game.attackPhase == 2) {

					// Phase 2 fires a five-shot fan at angle values 0, 20, 40, 340 and 320 in one
					// frame and moves on.
					game.addShot(game.centerX, game.bonus2, 0, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.addShot(game.centerX, game.bonus2, 20, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.addShot(game.centerX, game.bonus2, 40, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.addShot(game.centerX, game.bonus2, 340, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.addShot(game.centerX, game.bonus2, 320, 9, 0);
					game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
					game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					game.attackPhase = 3;
				} else if (game.attackPhase == 3) {
					game.actionTimer++;
					// After a 20-frame wait the boss drops 6 a frame until it passes screenHeight
					// / 2 + 50, which is 154 when screenHeight is 208. Phase 4 then climbs 6 a
					// frame back to a clamp at 50.
					if (game.actionTimer > 20) {
						game.bonus2 += 6;
						if (game.bonus2 > (game.screenHeight / 2 + 50)) {

							game.actionTimer = 0;
							game.attackPhase = 4;
						}
					}
				} else if (game.attackPhase == 4) {
					game.bonus2 -= 6;
					if (game.bonus2 < 50) {
						game.bonus2 = 50;
						game.attackPhase = 5;
					}
				} else if (game.attackPhase == 5) {

					game.actionTimer++;
					// Frame 5 fires from the first four eighths of the width and frame 15 from the
					// fourth to the seventh. With screenWidth 176, 176 / 8 = 22 gives x 22, 44, 66
					// and 88, then 88, 110, 132 and 154.
					if (game.actionTimer == 5) {
						game.addShot(game.screenWidth / 8, game.bonus2, 0, 112, 0);
						game.addShot((game.screenWidth / 8) << 1, game.bonus2, 0,
								112, 0);
						game.addShot(game.screenWidth / 8 * 3, game.bonus2, 0,
								112, 0);
						game.addShot((game.screenWidth / 8) << 2, game.bonus2, 0,
								112, 0);
					} else if (game.actionTimer == 15) {
						game.addShot((game.screenWidth / 8) << 2, game.bonus2, 0,
								112, 0);
						game.addShot(game.screenWidth / 8 * 5, game.bonus2, 0,
								112, 0);
						game.addShot(game.screenWidth / 8 * 6, game.bonus2, 0,
								112, 0);
						game.addShot(game.screenWidth / 8 * 7, game.bonus2, 0,
								112, 0);
					}
					if (game.actionTimer > 30) {
						game.attackPhase = 6;
						game.actionTimer = 0;
					}
				}

				// This is a separate if, outside the chain above. On the frame phase 5 switches to
				// 6, the warning branch runs as well and actionTimer starts at 1 there.
				// bossWarning stays set for frames 1 to 10 and clears on frame 11.
				if (game.attackPhase == 6) {
					game.bossWarning = true;
					game.actionTimer++;
					if (game.actionTimer > 10) {
						game.attackPhase = 7;
						game.actionTimer = 0;
						game.bossWarning = false;
					}
				} else if (game.attackPhase == 7) {
					game.actionTimer++;
					// Both spawns require screenHeight above 150 and appear 60 above the bottom:
					// from the left edge at frame 5 and from the right edge at frame 11. Frame 25
					// restarts the pattern at phase 0.
					if (game.actionTimer == 5 && game.screenHeight > 150) {
						game.addEnemy(37, 0,
								game.screenHeight - 60, 10, 0);
					}
					if (game.actionTimer == 11 && game.screenHeight > 150) {
						game.addEnemy(35,
								game.screenWidth, game.screenHeight - 60, 10, 0);
					}
					if (game.actionTimer == 25) {
						game.attackPhase = 0;
						game.actionTimer = 0;
					}
				}

			} else if (game.difficulty2 == 2) {

				// Phase 0 only moves on to phase 1, so the slide starts on the next call.
				if (game.attackPhase == 0) {
					game.attackPhase = 1;
				} else if (game.attackPhase == 1) {
					// The boss slides left 5 a frame and clamps at 60. Phase 3 later slides it
					// right until it passes screenWidth / 2, where it is clamped.
					game.centerX -= 5;
					if (game.centerX < 60) {

						game.centerX = 60;
						game.attackPhase = 2;
					}
				} else if (game.attackPhase == 2) {
					game.actionTimer++;
					// Shots fire on frames 10, 20 and so on up to 60, six in all, and the > 60
					// test ends the phase at frame 61.
					if (game.actionTimer % 10 == 0) {

						game.addShot(game.centerX, game.bonus2, 0, 112, 0);

					}
					if (game.actionTimer > 60) {
						game.actionTimer = 0;
						game.attackPhase = 3;
					}
				} else if (game.attackPhase == 3) {
					game.centerX += 5;
					if (game.centerX > game.screenWidth / 2) {
						game.centerX = game.screenWidth / 2;
						game.attackPhase = 4;
					}
				} else if (game.attackPhase == 5) {
					// bossWarning is on for frames 1 to 9 of the phase. At frame 1 a single shot
					// leaves the boss. Rings of 9 bullets, one every 40, and 12 bullets, one every
					// 30, burst from the screen centre at frames 20 and 30.
					game.actionTimer++;
					if (game.actionTimer > 0 && game.actionTimer < 10) {
						game.bossWarning = true;
					} else {
						game.bossWarning = false;
					}
					if (game.actionTimer == 1) {
						game.addShot(game.centerX, game.bonus2, 0, 22, 0);
					}
					if (game.actionTimer == 20) {
						for (int i = 0; i < 360; i += 40) {
							game.addShot(game.screenWidth / 2,
									game.screenHeight / 2, i, 17, 0);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.screenWidth / 2;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.screenHeight / 2;
						}
					}
					if (game.actionTimer == 30) {
						for (int i = 0; i < 360; i += 30) {
							game.addShot(game.screenWidth / 2,
									game.screenHeight / 2, i, 17, 0);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.screenWidth / 2;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.screenHeight / 2;
						}
					}
					if (game.actionTimer > 40) {
						game.actionTimer = 0;
						game.attackPhase = 6;
					}
				} else if (game.attackPhase == 6) {
					// Phase 6 chases the point in cameraX and cameraY, reread on every frame, and
					// advances only when it lands on it exactly. Phase 7 then returns to
					// (screenWidth / 2, 45) and resets blinkCounter.
					game.traceLine(game.centerX, game.bonus2, game.cameraX, game.cameraY);
					game.centerX = game.stepX;
					game.bonus2 = game.stepY;
					if (game.centerX == game.cameraX && game.bonus2 == game.cameraY) {
						game.attackPhase = 7;
					}
				} else if (game.attackPhase == 7) {
					game.traceLine(game.centerX, game.bonus2, game.screenWidth / 2, 45);
					game.centerX = game.stepX;
					game.bonus2 = game.stepY;
					if (game.centerX == game.screenWidth / 2
							&& game.bonus2 == 45) {
						game.attackPhase = 8;
						game.blinkCounter = 0;
					}
				} else if (game.attackPhase == 8) {
					// Phase 8 repeats phase 5's timing, but its rings start at a third and at two
					// thirds of the width.
					game.actionTimer++;
					if (game.actionTimer > 0 && game.actionTimer < 10) {
						game.bossWarning = true;
					} else {
						game.bossWarning = false;
					}
					if (game.actionTimer == 1) {
						game.addShot(game.centerX, game.bonus2, 0, 22, 0);
					}
					if (game.actionTimer == 20) {
						for (int i = 0; i < 360; i += 40) {
							game.addShot(game.screenWidth / 3,
									game.screenHeight / 2, i, 17, 0);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.screenWidth / 2;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.screenHeight / 2;
						}
					}
					if (game.actionTimer == 30) {
						for (int i = 0; i < 360; i += 30) {
							game.addShot(game.screenWidth / 3 << 1,
									game.screenHeight / 2, i, 17, 0);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.screenWidth / 2;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.screenHeight / 2;
						}
					}
					if (game.actionTimer > 40) {
						game.actionTimer = 0;
						game.attackPhase = 9;
					}
				} else if (game.attackPhase == 9) {
					// Phase 9 slides left to 60 again. Phase 10 spawns an enemy at the boss on
					// frames 10, 20 and 30, and phase 11 returns the boss to the centre.
					game.centerX -= 5;
					if (game.centerX < 60) {
						game.centerX = 60;
						game.attackPhase = 10;
					}
				} else if (game.attackPhase == 10) {
					game.actionTimer++;
					if (game.actionTimer % 10 == 0) {

						game.addEnemy(7, game.centerX, game.bonus2, 100, 0);
					}
					if (game.actionTimer > 30) {
						game.actionTimer = 0;
						game.attackPhase = 11;
					}
				} else if (game.attackPhase == 11) {
					game.centerX += 5;
					if (game.centerX > game.screenWidth / 2) {
						game.centerX = game.screenWidth / 2;
						game.attackPhase = 12;
					}
				} else if (game.attackPhase == 13) {
					// Volleys fire on frames 5, 10, 15 and 20, each the same five angle values as
					// phase 2 of pattern 0. At frame 21 phase 14 sends the loop back to phase 1,
					// so phase 0 runs only on the first pass.
					game.actionTimer++;
					if (game.actionTimer % 5 == 0) {
						game.addShot(game.centerX, game.bonus2, 0, 17, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 20, 17, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 40, 17, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 340, 17, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
						game.addShot(game.centerX, game.bonus2, 320, 17, 0);
						game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
						game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2;
					}
					if (game.actionTimer > 20) {
						game.actionTimer = 0;
						game.attackPhase = 14;
					}
				} else if (game.attackPhase == 14) {

					game.attackPhase = 1;
				}
			} else if (game.difficulty2 == 5) {

				// resultX acts as a direction flag here. At 0 the boss moves right 7 a frame until
				// x reaches screenWidth - 40; at 1 it moves left 9 a frame until x reaches 40. The
				// two ifs are not exclusive, so on the frame the flag turns to 1 the left step
				// also runs: with screenWidth 176 and x 133, that frame gives 140, flips the flag
				// and ends at 131.
				if (game.attackPhase == 0) {
					if (game.resultX == 0) {
						game.centerX = game.centerX + 7;
						if (game.centerX >= game.screenWidth - 40) {
							game.resultX = 1;
						}
					}
					if (game.resultX == 1) {
						game.centerX = game.centerX - 9;
						if (game.centerX <= 40) {
							game.resultX = 0;
						}
					}
					game.actionTimer++;
					// Rings fire on frames 10 to 100, ten in all. At frame 101 the flag is
					// cleared, so the sweep restarts moving right.
					if (game.actionTimer % 10 == 0) {

						// Each ring is 18 bullets, one every 20 degrees, spawned and centred at
						// bonus2 + 50.
						for (int i = 0; i < 360; i += 20) {
							game.addShot(game.centerX, game.bonus2 + 50, i, 17, 0);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.centerX;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.bonus2 + 50;
						}
					}
					if (game.actionTimer > 100) {
						game.resultX = 0;
						game.actionTimer = 0;
						game.attackPhase = 1;
					}
				} else if (game.attackPhase == 1) {
					// Phase 1 dashes right. On reaching screenWidth - 40 it raises alarmFlash,
					// places an explosion 12 pixels from the right edge and snaps the boss to that
					// limit. It then spawns enemies at staggered heights above y 0: three on
					// screens narrower than 140 and four otherwise.
					game.centerX = game.centerX + 7;
					if (game.centerX >= game.screenWidth - 40) {
						game.alarmFlash = true;
						game.addExplosion(game.screenWidth - 12, game.bonus2, 1);

						game.centerX = game.screenWidth - 40;
						game.attackPhase = 2;
						if (game.screenWidth < 140) {
							game.addEnemy(66, 25, -10, 100, 0);
							game.addEnemy(66, game.screenWidth / 2, -40, 100, 0);
							game.addEnemy(66, game.screenWidth - 25, -60,
									100, 0);
						} else {
							game.addEnemy(66, 30, -10, 100, 0);
							game.addEnemy(66, (game.screenWidth / 2) + 25, -40,
									100, 0);
							game.addEnemy(66, (game.screenWidth / 2) - 25, -90,
									100, 0);
							game.addEnemy(66, game.screenWidth - 30, -130,
									100, 0);
						}
					}
				} else if (game.attackPhase == 2) {
					// Phase 2 does the same toward the left limit, with a left-edge explosion and
					// a spawn of two or three enemies depending on width.
					game.centerX = game.centerX - 9;
					if (game.centerX <= 40) {
						game.alarmFlash = true;
						game.addExplosion(12, game.bonus2, 1);

						game.centerX = 40;
						game.attackPhase = 3;
						if (game.screenWidth < 140) {
							game.addEnemy(66, 25, -50, 100, 0);
							game.addEnemy(66, game.screenWidth - 25, -90,
									100, 0);
						} else {
							game.addEnemy(66, game.screenWidth / 2, -10, 100, 0);
							game.addEnemy(66, 30, -90, 100, 0);
							game.addEnemy(66, game.screenWidth - 30, -50,
									100, 0);
						}
					}
				} else if (game.attackPhase == 3) {
					// Phase 3 returns right to screenWidth / 2. Phase 4 spawns two enemies above
					// the centre at frames 10 and 30 and ends at frame 50.
					game.centerX = game.centerX + 7;
					if (game.centerX >= game.screenWidth / 2) {
						game.centerX = game.screenWidth / 2;
						game.attackPhase = 4;
					}
				} else if (game.attackPhase == 4) {
					game.actionTimer++;
					if (game.actionTimer == 10) {
						game
								.addEnemy(69, game.screenWidth / 2, -10, 100, 0);
					}
					if (game.actionTimer == 30) {
						game
								.addEnemy(69, game.screenWidth / 2, -10, 100, 0);
					}
					if (game.actionTimer == 50) {
						game.actionTimer = 0;
						game.attackPhase = 5;
					}
				} else if (game.attackPhase == 5) {
					// pendingBurst is raised once, on frame 6, together with the phase change.
					game.actionTimer++;
					if (game.actionTimer > 5) {
						game.pendingBurst = true;
						game.actionTimer = 0;
						game.attackPhase = 6;
					}
				} else if (game.attackPhase == 6) {
					// After a 20-frame wait the boss rises 5 a frame until bonus2 is below -40.
					// Starting from 45, that takes 18 rising frames and ends at -45.
					game.actionTimer++;
					if (game.actionTimer > 20) {
						game.bonus2 -= 5;
						if (game.bonus2 < -40) {
							game.actionTimer = 0;
							game.attackPhase = 7;
						}
					}
				} else if (game.attackPhase == 7) {

					// Phase 7 runs while the boss is out past y 0. Frame 1 fires four shots from
					// the bottom edge at fifths of the width. Frame 28 bursts four 9-bullet rings
					// along y 45, and the phase ends at frame 81.
					game.actionTimer++;
					if (game.actionTimer == 1) {
						game
								.addShot(game.screenWidth / 5, game.screenHeight, 0, 5, 0);
						game.addShot(
								(game.screenWidth / 5) << 1, game.screenHeight, 0, 5, 0);
						game.addShot(game.screenWidth
								/ 5 * 3, game.screenHeight, 0, 5, 0);
						game.addShot((game.screenWidth
								/ 5) << 2, game.screenHeight, 0, 5, 0);

					} else if (game.actionTimer == 28) {

						for (int i = 0; i < 360; i += 40) {
							game.addShot(game.screenWidth / 5, 45, i, 17, 0);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.screenWidth / 5;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = 45;
						}
						for (int i = 0; i < 360; i += 40) {
							game.addShot((game.screenWidth / 5) << 1, 45, i, 17,
									0);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = (game.screenWidth / 5) << 1;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = 45;
						}
						for (int i = 0; i < 360; i += 40) {
							game.addShot(game.screenWidth / 5 * 3, 45, i, 17, 0);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.screenWidth / 5 * 3;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = 45;
						}
						for (int i = 0; i < 360; i += 40) {
							game.addShot((game.screenWidth / 5) << 2, 45, i, 17,
									0);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = (game.screenWidth / 5) << 2;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = 45;
						}

					}

					if (game.actionTimer > 80) {
						game.actionTimer = 0;
						game.attackPhase = 8;
					}
				} else if (game.attackPhase == 8) {
					// Phase 8 brings bonus2 back 5 a frame until it is above 0. From -45 it
					// reaches 0 after nine frames, which fails the test, and 5 on the tenth frame.
					game.bonus2 += 5;
					if (game.bonus2 > 0) {
						game.attackPhase = 9;
					}
				} else if (game.attackPhase == 9) {
					// Frame 1 fires one shot from the top centre. Frame 14 places four shots with
					// last argument 1 in a cross, 20 pixels around (screenWidth / 2, screenHeight
					// / 5). Frame 30 bursts four 6-bullet rings across the middle row with last
					// argument 2.
					game.actionTimer++;
					if (game.actionTimer == 1) {
						game.addShot(game.screenWidth / 2, 0, 0, 10, 0);
					} else if (game.actionTimer == 14) {

						game.addShot(game.screenWidth / 2, game.screenHeight / 5 + 20, 0,
								10, 1);
						game.addShot(game.screenWidth / 2, game.screenHeight / 5 - 20, 0,
								10, 1);
						game.addShot(game.screenWidth / 2 - 20, game.screenHeight / 5, 0,
								10, 1);
						game.addShot(game.screenWidth / 2 + 20, game.screenHeight / 5, 0,
								10, 1);
					} else if (game.actionTimer == 30) {
						for (int i = 0; i < 360; i += 60) {
							game.addShot(game.screenWidth / 5, 
									game.screenHeight / 2, i, 8, 2);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.screenWidth / 5;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.screenHeight / 2;
						}
						for (int i = 0; i < 360; i += 60) {
							game.addShot((game.screenWidth / 5) << 1,
									game.screenHeight / 2, i, 8, 2);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = (game.screenWidth / 5) << 1;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.screenHeight / 2;
						}
						for (int i = 0; i < 360; i += 60) {
							game.addShot(game.screenWidth / 5 * 3,
									game.screenHeight / 2, i, 8, 2);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.screenWidth / 5 * 3;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.screenHeight / 2;
						}
						for (int i = 0; i < 360; i += 60) {
							game.addShot((game.screenWidth / 5) << 2,
									game.screenHeight / 2, i, 8, 2);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = (game.screenWidth / 5) << 2;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.screenHeight / 2;
						}

					}
					if (game.actionTimer > 50) {
						game.actionTimer = 0;
						game.attackPhase = 10;
					}
				} else if (game.attackPhase == 10) {
					// Phase 10 continues the descent until bonus2 passes 45; starting from 5 it
					// lands at 50. The sweep then restarts at phase 0.
					game.bonus2 += 5;
					if (game.bonus2 > 45) {
						game.attackPhase = 0;
					}
				}

			} else if (game.difficulty2 == 4) {

				// Phase 0 walks the boss 2 pixels a frame toward the screen centre and moves on
				// only when both coordinates equal it exactly.
				if (game.attackPhase == 0) {
					if (game.centerX < game.screenWidth / 2) {
						game.centerX += 2;
					} else if (game.centerX > game.screenWidth / 2) {
						game.centerX -= 2;
					} else {
						game.centerX = game.screenWidth / 2;
					}
					if (game.bonus2 < game.screenHeight / 2) {
						game.bonus2 += 2;
					} else if (game.centerX > game.screenHeight / 2) {
						game.bonus2 -= 2;
					} else {
						game.bonus2 = game.screenHeight / 2;
					}
					if (game.centerX == game.screenWidth / 2
							&& game.bonus2 == game.screenHeight / 2) {

						game.attackPhase = 1;
					}
				} else if (game.attackPhase == 1) {
					game.actionTimer++;
					// The first volley, on frame 10, also resets the timer and leaves the phase,
					// so this phase fires once. It sends eight shots from the edge midpoints and
					// the quarter points, each with its own fourth argument.
					if (game.actionTimer % 10 == 0) {

						game.addShot(game.screenWidth / 2, 20, 0, 112, 0);
						game.addShot(game.screenWidth / 2, game.screenHeight, 0, 113,
								0);
						game.addShot(0, game.screenHeight / 2, 0, 222, 0);
						game.addShot(game.screenWidth, game.screenHeight / 2, 0, 111,
								0);
						game.addShot(game.screenWidth / 4, game.screenHeight / 4, 0,
								223, 0);
						game.addShot(game.screenWidth / 4, game.screenHeight / 4 * 3,
								0, 224, 0);
						game.addShot(game.screenWidth / 4 * 3, game.screenHeight / 4,
								0, 225, 0);
						game.addShot(game.screenWidth / 4 * 3,
								game.screenHeight / 4 * 3, 0, 226, 0);
						game.actionTimer = 0;
						game.attackPhase = 2;
					}
				} else if (game.attackPhase == 2) {
					// Phases 2 to 4 sweep the boss right past screenWidth, then left past 0, then
					// back to the centre, at 5 pixels a frame.
					game.centerX += 5;
					if (game.centerX > game.screenWidth) {
						game.attackPhase = 3;
					}
				} else if (game.attackPhase == 3) {
					game.centerX -= 5;
					if (game.centerX < 0) {
						game.attackPhase = 4;
					}
				} else if (game.attackPhase == 4) {
					game.centerX += 5;
					if (game.centerX > game.screenWidth / 2) {
						game.centerX = game.screenWidth / 2;
						game.attackPhase = 5;
					}
				} else if (game.attackPhase == 5) {

					// Phase 5 pins the boss to the screen centre on every frame, and the switch
					// fires one fan every tenth frame from 10 to 80 from eight points around the
					// screen. Each loop counts down by 20 three times; for example, case 20 fires
					// angle values 320, 300 and 280 from three quarters across and one quarter
					// down.
					game.centerX = game.screenWidth / 2;
					game.bonus2 = game.screenHeight / 2;

					game.actionTimer++;
					switch (game.actionTimer) {

						case 10 :
							game.addShot(game.screenWidth / 2, 20, 340, 17, 0);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.screenWidth / 2;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = 20;
							game.addShot(game.screenWidth / 2, 20, 360, 17, 0);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.screenWidth / 2;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = 20;
							game.addShot(game.screenWidth / 2, 20, 20, 17, 0);
							game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.screenWidth / 2;
							game.bulletList[(game.bulletCount - 1) * 7 + 6] = 20;
							break;
						case 20 :
							for (int i = 320; i > 260; i -= 20) {
								game.addShot(game.screenWidth / 4 * 3,
										game.screenHeight / 4, i, 17, 0);
								game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.screenWidth / 4 * 3;
								game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.screenHeight / 4;
							}
							break;
						case 30 :
							for (int i = 280; i > 220; i -= 20) {
								game.addShot(game.screenWidth, 
										game.screenHeight / 2, i, 17, 0);
								game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.screenWidth;
								game.bulletList[(game.bulletCount - 1) * 7 + 6] = 
										game.screenHeight / 2;
							}
							break;
						case 40 :
							for (int i = 220; i > 160; i -= 20) {
								game.addShot(game.screenWidth / 4 * 3,
										game.screenHeight / 4 * 3, i, 17, 0);
								game.bulletList[(game.bulletCount - 1) * 7 + 5] = 
										game.screenWidth / 4 * 3;
								game.bulletList[(game.bulletCount - 1) * 7 + 6] = 
										game.screenHeight / 4 * 3;
							}
							break;
						case 50 :
							for (int i = 200; i > 140; i -= 20) {
								game.addShot(game.screenWidth / 2,
										game.screenHeight, i, 17, 0);
								game.bulletList[(game.bulletCount - 1) * 7 + 5] = 
										game.screenWidth / 2;
								game.bulletList[(game.bulletCount - 1) * 7 + 6] = 
										game.screenHeight;
							}
							break;
						case 60 :
							for (int i = 175; i > 115; i -= 20) {
								game.addShot(game.screenWidth / 4,
										game.screenHeight / 4 * 3, i, 17, 0);
								game.bulletList[(game.bulletCount - 1) * 7 + 5] = 
										game.screenWidth / 4;
								game.bulletList[(game.bulletCount - 1) * 7 + 6] = 
										(game.screenHeight / 4) * 3;
							}
							break;
						case 70 :
							for (int i = 110; i > 50; i -= 20) {
								game.addShot(0, game.screenHeight / 2, i, 17, 0);
								game.bulletList[(game.bulletCount - 1) * 7 + 5] = 0;
								game.bulletList[(game.bulletCount - 1) * 7 + 6] = 
										game.screenHeight / 2;
							}
							break;
						case 80 :
							for (int i = 60; i > 0; i -= 20) {
								game.addShot(game.screenWidth / 4,
										game.screenHeight / 4, i, 17, 0);
								game.bulletList[(game.bulletCount - 1) * 7 + 5] = 
										game.screenWidth / 4;
								game.bulletList[(game.bulletCount - 1) * 7 + 6] = 
										game.screenHeight / 4;
							}
							break;

					}

					// The phase ends at frame 91, ten frames after the last fan.
					if (game.actionTimer > 90) {
						game.actionTimer = 0;
						game.attackPhase = 6;
					}

				} else if (game.attackPhase == 6) {
					// Phase 6 spawns two enemies above the centre at frames 10 and 30 and ends at
					// frame 51.
					game.actionTimer++;
					if (game.actionTimer == 10) {

						game.addEnemy(69, game.screenWidth / 2,
								-10, 100, 0);
					}
					if (game.actionTimer == 30) {

						game.addEnemy(69, game.screenWidth / 2,
								-10, 100, 0);
					}
					if (game.actionTimer > 50) {
						game.actionTimer = 0;
						game.attackPhase = 7;
					}
				} else if (game.attackPhase == 7) {
					// Phase 7 places enemies at the edge midpoints and quarter points on frames
					// 10, 20, 30, 40, 50, 70 and 80, two of them on frame 30. It restarts the
					// pattern at phase 0 on frame 100.
					game.actionTimer++;
					if (game.actionTimer == 10) {
						game.addEnemy(7, game.screenWidth / 2,
								20, 1, 0);
					}
					if (game.actionTimer == 20) {
						game.addEnemy(7, game.screenWidth / 2,
								game.screenHeight, 1, 0);
					}
					if (game.actionTimer == 30) {
						game.addEnemy(7, 0, game.screenHeight / 2,
								1, 0);
					}
					if (game.actionTimer == 30) {
						game.addEnemy(7, game.screenWidth,
								game.screenHeight / 2, 1, 0);
					}
					if (game.actionTimer == 50) {
						game.addEnemy(7, game.screenWidth / 4,
								game.screenHeight / 4, 1, 0);
					}
					if (game.actionTimer == 40) {
						game.addEnemy(7, game.screenWidth / 4,
								(game.screenHeight / 4) * 3, 1, 0);
					}
					if (game.actionTimer == 70) {
						game.addEnemy(7, (game.screenWidth / 4) * 3,
								game.screenHeight / 4, 1, 0);
					}
					if (game.actionTimer == 80) {
						game.addEnemy(7, (game.screenWidth / 4) * 3,
								(game.screenHeight / 4) * 3, 1, 0);
					}
					if (game.actionTimer == 100) {
						game.actionTimer = 0;
						game.attackPhase = 0;
					}
				}

			}
		}

	}

	public StageScript() {
	}

	/**
	 * Builds the store name from the fixed text dcn followed by prefix, middle, suffix and
	 * version, so each version number opens its own store. openRecordStore is asked to create the
	 * store if it is missing, with authmode 1 (AUTHMODE_ANY) and writable set. Any failure, such
	 * as a name longer than the 32-character limit for MIDP record stores, is printed and yields
	 * null, which both callers check.
	 */
	private static RecordStore openStore(String prefix, String middle, String suffix,
			String extra, int version) {
		RecordStore store = null;
		try {
			// A null or empty suffix is replaced by "00". Without this, a null would be
			// appended as the text "null" and would give a different store name.
			if (suffix == null || suffix.length() == 0) {
				suffix = "00";
			}
			StringBuffer buffer = new StringBuffer();
			buffer.append("dcn").append(prefix).append(middle).append(suffix).append(version);
			store = RecordStore.openRecordStore(buffer.toString(), true, 1, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return store;
	}

	/**
	 * Reads record 1 of the versioned store into a SaveRecord. Returns null when the store cannot
	 * be opened, when any read fails and when the store holds no records. Otherwise the returned
	 * record always has its version set, and the other fields are filled only when the stored
	 * version is below the version argument and the record holds more than the 4-byte version int.
	 */
	public static SaveRecord loadData(String prefix, String middle, String suffix,
			String extra, int version) {
		RecordStore store = openStore(prefix, middle, suffix, extra, version);
		SaveRecord record = null;
		// Nothing is open to close when openStore failed.
		if (store == null) {
			return null;
		}
		try {
			if (store.getNumRecords() != 0) {

				// The buffer is sized from record 1, and getRecord returns the number of bytes it
				// copied, which bounds the stream.
				byte[] data = new byte[store.getRecordSize(1)];

				int length = store.getRecord(1, data, 0);

				ByteArrayInputStream byteStream = new ByteArrayInputStream(data, 0, length);
				DataInputStream in = new DataInputStream(byteStream);
				record = new SaveRecord();
				int storedVersion = in.readInt();
				record.setVersion(storedVersion);
				if (storedVersion < version) {

					// A 4-byte record holds only the version int, which saveData writes alone when
					// the record's version is not below its version argument.
					if (data.length > 4) {

						// The reads follow saveData's writes one for one: an int, three UTF
						// strings, an int, two UTF strings, a boolean, an int and a long. A short
						// or reordered record makes a read throw, and the catch then returns null.
						record.setStage(in.readInt());
						record.setPlayerName(in.readUTF());
						record.setNickname(in.readUTF());
						record.setNote(in.readUTF());
						record.setRank(in.readInt());
						record.setTitle(in.readUTF());
						record.setCode(in.readUTF());
						record.setCleared(in.readBoolean());
						record.setScore(in.readInt());
						record.setPlayTime(in.readLong());
					}
				}
				byteStream.close();
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// This close runs on every path once the store is open, including the return in the
			// catch, so each open is balanced by one close, as RMS requires.
			try {
				store.closeRecordStore();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return record;
	}

	/**
	 * Serialises the record in the layout loadData reads and stores it as record 1, adding it when
	 * the store is empty and overwriting it otherwise. Only the version int is written when the
	 * record's version is not below the version argument. writeUTF throws NullPointerException on
	 * a null string; the catch prints it, and nothing is stored for that call.
	 */
	public static void saveData(SaveRecord record, String prefix, String middle,
			String suffix, String extra, int version) {
		RecordStore store = openStore(prefix, middle, suffix, extra, version);
		if (store == null) {
			return;
		}
		try {
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(byteStream);
			out.writeInt(record.getVersion());
			// This test must stay in step with loadData's storedVersion < version check, or the
			// reader and the writer disagree on the layout.
			if (record.getVersion() < version) {
				out.writeInt(record.getStage());
				out.writeUTF(record.getPlayerName());
				out.writeUTF(record.getNickname());
				out.writeUTF(record.getNote());
				out.writeInt(record.getRank());
				out.writeUTF(record.getTitle());
				out.writeUTF(record.getCode());

				out.writeBoolean(record.isCleared());

				out.writeInt(record.getScore());
				out.writeLong(record.getPlayTime());
			}
			byte[] data = byteStream.toByteArray();

			// In a store that has never held a record, addRecord assigns ID 1, which keeps this
			// setRecord and loadData's getRecord pointing at the same record.
			if (store.getNumRecords() == 0) {
				store.addRecord(data, 0, data.length);
			} else {
				store.setRecord(1, data, 0, data.length);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The store opened by openStore is closed even after a failed write.
			try {
				store.closeRecordStore();
			} catch (RecordStoreNotOpenException e) {
				e.printStackTrace();
			} catch (RecordStoreException e) {
				e.printStackTrace();
			}
		}
	}

}
