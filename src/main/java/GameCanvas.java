import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's central class. It holds the state that every part reads and writes, runs the tick
 * that joins them, draws the game and takes the keys. Many field names do not tell their role;
 * the comments beside them do.
 */
public final class GameCanvas extends Canvas implements Runnable {

	public static boolean debugMode = false;

	public MyMidlet midlet;

	private EnemyBehavior enemyBehavior = new EnemyBehavior(this);
	private SpriteStateMachine spriteStateMachine = new SpriteStateMachine(this);
	private StageLogic stageLogic = new StageLogic(this);
	private StageScript stageScript = new StageScript(this);
	private OverlayLayer overlayLayer = new OverlayLayer(this);

	/* 屏幕与暂停 */
	public int screenWidth;
	public int screenHeight;
	// Non-zero freezes the game; pauseApp sets it.
	public int hideState;
	public boolean dialogOpen;
	public boolean inGame;
	public boolean gameLost;
	public boolean finished;

	/* 玩家 */
	public int cameraX;
	public int cameraY;
	// 0 may be hurt; 1 is the grace period after a hit, 2 the one a dying type 192 starts. Both
	// run out when graceTimer counts up to 0.
	public int graceMode;
	public int graceTimer;
	// The shield: pickups raise it, a hit takes it before a life.
	public int shield;
	// Weapon * 4 + level.
	public int animFrame;
	public int weaponType;
	public int fireCooldown;
	public int controlMode;
	public int beamLevel;
	public boolean autoFire;
	public boolean actionPending;
	public int[] slotState = new int[3];
	// The weapon-2 beam is on.
	public boolean beamFiring;
	// Pickup 3: nothing hurts and bullets near the ship burst, for INVINCIBLE_TICKS.
	public boolean invincible;
	public int shipsLeft = 3;
	public int lifeScore;
	public int score;
	public int bonusPickups;
	// StageLogic counts shot hits here; the player's lives are shipsLeft.
	public int shotHits;

	/* 布局 */
	// The row big enemies park on.
	public int parkY = 40;
	// The X margin of sweeping enemies.
	public int marginX = 30;
	// The step factor of homing shots.
	public int speed = 8;

	/* 关卡与头目 */
	// Counts the stage run up to 890; the boss trigger sets 5000.
	public int distance;
	// Above 0 in the boss phase.
	public int bossPhase;
	// 0 stage run, 3 boss fight, 4 boss destroyed.
	public int gameState2;
	// 1 while the boss comes into view.
	public int bossEntering;
	// The boss pattern, the stage.
	public int difficulty2;
	// The boss's health.
	public int powerMeter;
	public int attackPhase;
	public int actionTimer;
	// The boss position.
	public int centerX;
	public int bonus2;
	// Boss 1's arms.
	public int aimX1;
	public int aimY1;
	public int aimX2;
	public int aimY2;
	public int phase;
	public int phase2;
	public int blinkCounter;
	public int resultX;
	public int explosionIndex;
	// The phase of the end-of-level sequence.
	public int difficulty;
	public int frameTimer;
	public boolean alarmFlash;
	public boolean pendingBurst;
	public boolean bossWarning;
	public boolean achieved;
	public int achievementId;
	public int[] achievements = new int[19];
	public boolean firing;
	public boolean active2;
	public boolean beamActive;
	public int beamWidth;
	public int beamState;
	public int beamSide;
	public int bulletTimer;

	/* 辅助方法的结果 */
	public int sinValue;
	public int cosValue;
	// clipTargetToBounds leaves its point in edgeX and targetY.
	public int edgeX;
	public int targetY;
	public int targetX;
	// traceLine leaves its point in stepX and stepY.
	public int stepX;
	public int stepY;

	/* 各部分的暂存值 */
	public int offsetX;
	public int offsetY;
	public int rotatedX;
	public int rotatedY;
	public int deltaX;
	public int deltaY;
	public int boxW;
	public int boxH;
	public int objLeft;
	public int objTop;
	public int tgtLeft;
	public int tgtTop;
	public int counter;
	public int shiftStep;
	public int innerIndex;
	public int currentIndex;

	/* 列表；每个都多留一条记录，供移除时的移位读取 */
	private static final int MAX_ENEMIES = 60;
	private static final int MAX_BULLETS = 400;
	private static final int MAX_EFFECTS = 64;
	// 16 per enemy; comboCount of them.
	public int[] enemies = new int[(MAX_ENEMIES + 1) << 4];
	public int comboCount;
	// 7 per enemy bullet; bulletCount of them.
	public int[] bulletList = new int[(MAX_BULLETS + 1) * 7];
	public int bulletCount;
	// 5 per homing shot; homingShotCount of them.
	public int[] homingShots = new int[5 * 5];
	public int homingShotCount;
	// 3 per dot; dotCount of them.
	public int[] dotPositions = new int[64 * 3];
	public int dotCount;
	// A row per player shot: x, y, variant, direction, 0, active.
	public int[][] playerShots = new int[32][6];
	// A row per pickup: active, kind, x, y.
	public int[][] pickups = new int[12][4];
	// 3 per pickup collected this tick.
	public int[] collectedPickups = new int[12 * 3];
	public int collectedCount;
	// The chain: 10 per segment, 11 segments; field 0 hurts while below 1000, [8] the angle.
	public int[] segments = new int[110];
	// Triples from boss 1, used as a ring.
	public int[] ringPoints = new int[32 * 3];
	public int ringCount;
	// addExplosion's effects: x, y, kind, age.
	private int[] effects = new int[MAX_EFFECTS * 4];
	private int effectCount;

	/* 画布自己的状态 */
	private static final int INVINCIBLE_TICKS = 100;
	private static final int[] SHOT_SLANT = { 0, 2, -2, 4, -4 };
	// sin 0..90 with 14 fraction bits.
	private static final int[] SIN = new int[91];
	static {
		for (int i = 0; i <= 90; i++) {
			// Rounded to the nearest unit, so SIN[90] is 16384, exactly 1.0, and SIN[30] is 8192.
			SIN[i] = (int) (Math.sin(Math.toRadians(i)) * 16384 + 0.5);
		}
	}
	/**
	 * One row per stage; each entry is six ints: distance, enemy type, x in eighths of the width
	 * (-1 and 9 are just off the left and right edges), y, hit points, drop kind (-1 none). The
	 * last entry is the boss trigger, type 190 or 191.
	 */
	private static final int[][] STAGES = {
			{ 40, 11, 2, -10, 2, -1, 60, 11, 6, -10, 2, -1, 90, 6, 7, -10, 2, -1,
						110, 8, 1, -10, 2, -1, 150, 57, 2, -10, 3, 8, 200, 13, 3, -10, 2, -1,
						230, 32, 5, -10, 2, -1, 290, 49, 4, -10, 1, -1, 360, 51, 9, 40, 3, 2,
						420, 52, -1, 60, 3, -1, 480, 50, 2, -10, 2, -1, 510, 50, 6, -10, 2, -1,
						570, 45, 4, -10, 4, 5, 600, 89, 4, 40, 1, -1, 610, 16, 1, 0, 2, -1,
						620, 170, 2, -10, 2, -1, 630, 72, 5, 0, 2, -1, 650, 128, 3, -10, 2, -1,
						680, 161, 9, 50, 2, -1, 700, 162, 9, 70, 2, -1, 720, 58, 9, 70, 3, -1,
						740, 59, -1, 90, 3, 1, 760, 159, 9, 40, 2, -1, 780, 160, 9, 60, 2, -1,
						800, 11, 2, -10, 2, -1, 800, 11, 6, -10, 2, -1, 860, 190, 4, -20, 10, -1 },
			{ 20, 22, 4, 0, 2, -1, 25, 23, 4, 0, 2, -1, 40, 8, 1, -10, 3, -1, 70, 6, 7, -10, 3, -1,
						90, 33, 3, -10, 1, -1, 120, 57, 6, -10, 3, 8, 130, 24, 4, -10, 2, -1,
						145, 34, 5, -10, 1, -1, 170, 49, 2, -10, 1, -1, 200, 31, 2, -10, 2, -1,
						215, 40, 6, -10, 2, -1, 230, 41, 2, -10, 2, -1, 240, 128, 5, -10, 3, -1,
						240, 127, 6, -10, 2, 7, 250, 1, 4, -20, 20, -1, 260, 42, 6, -10, 3, -1,
						270, 43, 2, -10, 3, -1, 280, 60, 2, -10, 2, -1, 300, 50, 4, -10, 3, 2,
						300, 87, 6, -10, 2, -1, 310, 143, 4, -10, 2, -1, 330, 39, 1, -10, 2, -1,
						350, 73, 7, -10, 2, -1, 380, 45, 2, -10, 5, -1, 380, 45, 6, -10, 5, 5,
						420, 62, 1, -10, 2, -1, 440, 63, 7, -10, 2, -1, 470, 32, 3, -10, 3, -1,
						500, 70, 1, -10, 2, -1, 520, 88, 7, -10, 2, -1, 540, 51, 9, 40, 4, 1,
						560, 92, 1, -10, 2, -1, 580, 93, 7, -10, 2, -1, 600, 52, -1, 60, 4, -1,
						640, 114, 4, -10, 2, -1, 660, 142, 2, -10, 2, -1, 700, 61, 4, -10, 4, -1,
						740, 129, 3, 40, 2, -1, 760, 172, 6, 50, 2, -1, 780, 13, 5, -10, 3, -1,
						800, 173, 2, 30, 2, -1, 810, 174, 4, 40, 2, -1, 820, 175, 6, 30, 2, -1,
						860, 190, 4, -20, 10, -1 },
			{ 20, 53, 9, 60, 2, -1, 40, 13, 2, -10, 3, -1, 60, 54, -1, 80, 2, -1,
						80, 32, 6, -10, 3, -1, 110, 55, 9, 50, 2, -1, 120, 56, -1, 70, 2, -1,
						140, 49, 6, -10, 1, -1, 170, 82, 9, 90, 2, -1, 180, 83, -1, 100, 2, -1,
						200, 57, 2, -10, 4, 8, 230, 125, 9, 60, 2, -1, 240, 126, -1, 80, 2, -1,
						260, 50, 3, -10, 3, -1, 280, 50, 5, -10, 3, 1, 300, 71, 2, -10, 2, -1,
						330, 86, 1, -10, 3, -1, 360, 0, 4, -20, 20, 3, 390, 74, 2, -10, 2, -1,
						400, 75, 6, -10, 2, -1, 420, 135, 3, -10, 2, -1, 430, 137, 5, -10, 2, -1,
						450, 76, 9, 60, 2, -1, 470, 77, 9, 90, 2, -1, 490, 78, -1, 70, 2, -1,
						510, 79, -1, 100, 2, -1, 530, 80, 9, 50, 2, -1, 540, 81, -1, 50, 2, -1,
						560, 6, 7, -10, 3, -1, 580, 8, 1, -10, 3, -1, 600, 28, 9, 100, 1, -1,
						620, 30, -1, 120, 1, -1, 660, 45, 4, -10, 5, 5, 700, 3, -1, 50, 170, -1,
						760, 128, 3, -10, 3, -1, 780, 176, 2, 30, 2, -1, 790, 177, 4, 40, 2, -1,
						800, 178, 6, 30, 2, -1, 860, 190, 4, -20, 10, -1 },
			{ 20, 84, 9, 0, 2, -1, 30, 85, -1, 0, 2, -1, 40, 11, 4, -10, 3, -1, 60, 136, 9, 0, 3, -1,
						70, 138, -1, 0, 3, -1, 80, 58, 9, 50, 4, -1, 100, 59, -1, 70, 4, 2,
						120, 91, 1, 0, 2, -1, 130, 90, 6, 0, 2, -1, 160, 49, 3, -10, 1, -1,
						200, 122, 2, -10, 1, -1, 220, 124, 6, -10, 1, -1, 240, 5, 4, -20, 24, 8,
						300, 104, 4, -10, 1, -1, 340, 106, 4, -10, 1, -1, 380, 108, 4, -10, 1, -1,
						420, 111, 4, -10, 1, -1, 460, 116, 4, -10, 1, -1, 480, 118, 4, -10, 1, -1,
						520, 50, 2, -10, 3, -1, 540, 50, 6, -10, 3, -1, 560, 109, 9, 60, 2, -1,
						580, 112, -1, 80, 2, -1, 620, 61, 4, -10, 4, -1, 640, 113, 9, 70, 3, -1,
						660, 119, -1, 90, 3, -1, 700, 45, 4, -10, 5, 5, 720, 120, 4, -10, 3, -1,
						750, 47, 6, -10, 1, -1, 780, 32, 5, -10, 3, -1, 790, 179, 2, 30, 2, -1,
						800, 180, 4, 40, 2, -1, 810, 181, 6, 30, 2, -1, 860, 190, 4, -20, 10, -1 },
			{ 20, 21, 4, -10, 1, -1, 40, 6, 7, -10, 4, -1, 60, 8, 1, -10, 4, -1, 80, 98, 9, 70, 4, -1,
						100, 99, -1, 110, 4, -1, 120, 128, 4, -10, 4, 8, 150, 101, 2, 0, 1, -1,
						160, 102, 6, 0, 1, -1, 180, 44, 4, -20, 2, -1, 200, 51, 9, 40, 5, -1,
						220, 52, -1, 60, 5, 1, 250, 133, 4, -20, 1, -1, 280, 130, 1, 0, 3, -1,
						300, 49, 5, -10, 1, -1, 330, 132, 4, 0, 1, -1, 350, 139, 4, 0, 1, -1,
						380, 57, 3, -10, 5, 3, 420, 134, 4, -20, 30, 3, 460, 45, 2, -10, 6, 5,
						500, 155, 1, 40, 2, -1, 520, 156, 4, 30, 2, -1, 530, 158, 7, 40, 2, -1,
						540, 50, 4, -10, 4, -1, 580, 164, 9, 30, 2, -1, 600, 166, 2, -10, 2, -1,
						620, 13, 2, -10, 4, -1, 640, 32, 6, -10, 4, -1, 680, 168, 6, -10, 2, -1,
						760, 11, 3, -10, 4, -1, 780, 182, 2, 30, 2, -1, 790, 183, 4, 40, 2, -1,
						800, 184, 6, 30, 2, -1, 860, 190, 4, -20, 10, -1 },
			{ 20, 4, 4, -20, 200, -1, 40, 57, 2, -10, 5, 8, 60, 57, 6, -10, 5, -1,
						140, 49, 4, -10, 1, -1, 200, 50, 2, -10, 5, -1, 220, 50, 6, -10, 5, 2,
						300, 0, 4, -20, 30, 5, 400, 2, 4, -20, 25, -1, 520, 128, 3, -10, 5, -1,
						560, 32, 5, -10, 5, -1, 600, 185, 1, 30, 2, -1, 610, 186, 3, 40, 2, -1,
						620, 187, 5, 30, 2, -1, 630, 188, 7, 40, 2, -1, 640, 61, 4, -10, 5, -1,
						700, 45, 4, -10, 6, 1, 780, 6, 7, -10, 5, -1, 860, 191, 4, -20, 10, -1 } };
	// The stage being played, 0..5; its boss is difficulty2 of the same number.
	public int stage;
	private int invincibleTicks;
	private int medalTicks;
	private int medalShown;
	private long playTicks;
	private int keys;
	private boolean offerOpen;
	private boolean paying;

	public GameCanvas() {
		// Full-screen mode is set before the size is read, so screenWidth and screenHeight cover
		// the whole display.
		setFullScreenMode(true);
		screenWidth = getWidth();
		screenHeight = getHeight();
		SaveRecord record = StageScript.loadData(TextStrings.prefixA, TextStrings.prefixB, null,
				"", TextStrings.prefixCount);
		if (record != null) {
			// The modulo keeps a saved stage beyond the table's end inside STAGES.
			stage = record.getStage() % STAGES.length;
			lifeScore = record.getScore();
		}
		newStage();
		inGame = true;
	}

	/**
	 * Ticks the game at a steady rate until the MIDlet is gone.
	 */
	public void run() {
		while (midlet != null) {
			long start = System.currentTimeMillis();
			tick();
			repaint();
			serviceRepaints();
			// Each tick aims at 50 ms, about 20 per second. A late tick still sleeps 1 ms so other
			// threads get to run.
			long rest = 50 - (System.currentTimeMillis() - start);
			try {
				Thread.sleep(rest > 0 ? rest : 1);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/**
	 * One tick of the whole game: the enemies, the boss script, the stage simulation, then the
	 * canvas's own share (player, shots, pickups, effects, the stage run and its end).
	 */
	public void tick() {
		screenWidth = getWidth();
		screenHeight = getHeight();
		// While paused or lost nothing moves and distance stands still; only keyPressed leads out.
		if (hideState != 0 || gameLost) {
			return;
		}
		playTicks++;
		// collectedPickups holds only this tick's pickups. alarmFlash and pendingBurst must be
		// raised anew during each tick for paint to show them.
		collectedCount = 0;
		alarmFlash = false;
		pendingBurst = false;
		// comboCount is read on every pass, so an enemy added during the loop is also updated in
		// this tick.
		for (int i = 0; i < comboCount; i++) {
			currentIndex = i;
			enemyBehavior.updateState(true);
			spriteStateMachine.update(true);
		}
		stageScript.updateStage();
		stageLogic.update();

		movePlayer();
		// A live shot climbs 10 px a tick and drifts by SHOT_SLANT[direction], so the direction
		// must be 0..4. Direction 3 moves 4 px right per tick. The shot dies past the top or a
		// side.
		for (int i = 0; i < playerShots.length; i++) {
			if (playerShots[i][5] == 1) {
				playerShots[i][1] -= 10;
				playerShots[i][0] += SHOT_SLANT[playerShots[i][3]];
				if (playerShots[i][1] < 0 || playerShots[i][0] < 0 || playerShots[i][0] > screenWidth) {
					playerShots[i][5] = 0;
				}
			}
		}
		for (int i = 0; i < pickups.length; i++) {
			pickups[i][3] += 2;
			if (pickups[i][3] > screenHeight + 10) {
				pickups[i][0] = 0;
			}
		}
		// Walking backwards lets a removal shift the later entries down without skipping one. An
		// effect is drawn at ages 0..8 and removed when its age reaches 9. effectCount drops
		// first, so effectCount - i is the number of entries after it.
		for (int i = effectCount - 1; i >= 0; i--) {
			if (++effects[i * 4 + 3] > 8) {
				effectCount--;
				System.arraycopy(effects, (i + 1) * 4, effects, i * 4, (effectCount - i) * 4);
			}
		}
		// ringPoints holds 32 triples; the count starts again at 0 once it is full.
		if (ringCount == ringPoints.length / 3) {
			ringCount = 0;
		}
		// Invincibility ends on the 101st tick, about 5 seconds. The counter is reset for the next
		// pickup.
		if (invincible && ++invincibleTicks > INVINCIBLE_TICKS) {
			invincible = false;
			invincibleTicks = 0;
		}
		// graceTimer starts negative and counts up: -30 after a hit gives 30 ticks, -40 after a
		// revive gives 40.
		if (graceMode != 0 && ++graceTimer >= 0) {
			graceMode = 0;
		}
		// The chain hurts only while an enemy of type 3 or 5 swings it.
		boolean chain = false;
		for (int i = 0; i < comboCount; i++) {
			chain |= enemies[i << 4] == 3 || enemies[i << 4] == 5;
		}
		// Field 0 at 1000 stops every segment from hurting and from being drawn.
		if (!chain) {
			for (int i = 0; i < 110; i += 10) {
				segments[i] = 1000;
			}
		}

		// The stage run: its enemies come at set distances, the last of them the boss trigger.
		if (distance < 890) {
			// distance rises before the lookup, so an entry at 40 spawns on the stage's 40th tick,
			// and entries that share a distance spawn together. Entries past 890 never come.
			distance++;
			int[] rows = STAGES[stage];
			for (int i = 0; i < rows.length; i += 6) {
				if (rows[i] == distance) {
					// Columns 0..8 are eighths of the width: column 2 on a 240 px screen is x 60.
					// Below 0 gives x -12, above 8 gives screenWidth + 12.
					int x = rows[i + 2] < 0 ? -12
							: rows[i + 2] > 8 ? screenWidth + 12 : rows[i + 2] * screenWidth / 8;
					addEnemy(rows[i + 1], x, rows[i + 3], rows[i + 4], rows[i + 5]);
				}
			}
		}
		// After the trigger the boss comes into view, then the fight starts.
		if (bossPhase > 0 && gameState2 == 0) {
			// bonus2 is the boss's y. newStage sets it to -500, it climbs 2 px a tick and stops at
			// 45. The fight then starts with 40 + 10 * stage health: 40 for stage 0, 90 for stage
			// 5.
			bossEntering = 1;
			bonus2 += 2;
			if (bonus2 >= 45) {
				bonus2 = 45;
				bossEntering = 0;
				gameState2 = 3;
				difficulty2 = stage;
				powerMeter = 40 + stage * 10;
				attackPhase = 0;
				actionTimer = 0;
			}
		}
		if (gameState2 == 4) {
			overlayLayer.updateOverlay();
			// An earned medal is stored, and its name shows for 30 ticks.
			if (achieved) {
				achievements[achievementId] = 1;
				achieved = false;
				medalShown = achievementId;
				medalTicks = 30;
			}
			if (finished) {
				// After the last stage, play wraps round to stage 0.
				stage = (stage + 1) % STAGES.length;
				// The save is written before newStage and holds the next stage, so a restart
				// resumes there.
				SaveRecord record = new SaveRecord();
				record.setVersion(TextStrings.prefixCount - 1);
				record.setStage(stage);
				record.setScore(lifeScore);
				record.setCleared(true);
				// This is the tick count times 50: milliseconds at the nominal rate, not wall
				// time.
				record.setPlayTime(playTicks * 50);
				StageScript.saveData(record, TextStrings.prefixA, TextStrings.prefixB, null, "",
						TextStrings.prefixCount);
				newStage();
			}
		}
		if (medalTicks > 0) {
			medalTicks--;
		}
	}

	/**
	 * The state of a new stage; the score, the ship's weapon and the lives are kept.
	 */
	private void newStage() {
		comboCount = 0;
		bulletCount = 0;
		homingShotCount = 0;
		dotCount = 0;
		effectCount = 0;
		ringCount = 0;
		for (int i = 0; i < playerShots.length; i++) {
			playerShots[i][5] = 0;
		}
		for (int i = 0; i < pickups.length; i++) {
			pickups[i][0] = 0;
		}
		distance = 0;
		bossPhase = 0;
		gameState2 = 0;
		bossEntering = 0;
		difficulty2 = stage;
		difficulty = 0;
		resultX = 0;
		finished = false;
		centerX = screenWidth / 2;
		// -500 keeps the boss well above the screen. It only moves down after the boss trigger.
		bonus2 = -500;
		cameraX = screenWidth / 2;
		cameraY = screenHeight - 30;
		graceMode = 0;
		// A type 4 enemy holds the controls while it lives.
		controlMode = 0;
		graceTimer = 0;
	}

	private void movePlayer() {
		// While controlMode holds the controls, keys neither move the ship nor count fire down.
		if (controlMode != 0) {
			return;
		}
		if ((keys & (1 << LEFT)) != 0) {
			cameraX -= 4;
		}
		if ((keys & (1 << RIGHT)) != 0) {
			cameraX += 4;
		}
		if ((keys & (1 << UP)) != 0) {
			cameraY -= 4;
		}
		if ((keys & (1 << DOWN)) != 0) {
			cameraY += 4;
		}
		// The ship's centre stays 6 px inside every edge.
		cameraX = Math.max(6, Math.min(screenWidth - 6, cameraX));
		cameraY = Math.max(6, Math.min(screenHeight - 6, cameraY));
		if ((keys & (1 << FIRE)) != 0) {
			fireCooldown--;
		} else {
			beamFiring = false;
		}
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		// A key that closes a dialog or a pause only closes it and is not held. While the game is
		// lost, a pause does not swallow the key.
		if (dialogOpen || (hideState != 0 && !gameLost)) {
			dialogOpen = false;
			hideState = 0;
		} else if (offerOpen) {
			offerOpen = false;
			if (action == FIRE) {
				buyRevive();
			}
		} else if (gameLost && !paying) {
			shipsLeft = 3;
			lifeScore = 0;
			animFrame = 0;
			shield = 0;
			gameLost = false;
			newStage();
		} else {
			// Game actions are small numbers, so each fits a bit of an int. A key with no game
			// action sets bit 0, which no movement check reads.
			keys |= 1 << action;
		}
	}

	protected void keyReleased(int keyCode) {
		keys &= ~(1 << getGameAction(keyCode));
	}

	protected void showNotify() {
		if (!dialogOpen) {
			hideState = 0;
		}
	}

	/**
	 * Asks the billing service for the revive item; paymentState tells when it answers.
	 */
	private void buyRevive() {
		// This blocks the calling thread, polling every 50 ms until the callback sets
		// paymentState. Meanwhile paying shows the wait text.
		PaymentCallback.paymentState = 0;
		paying = true;
		Billing.pay(4, new PaymentCallback());
		while (PaymentCallback.paymentState == 0) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				break;
			}
		}
		paying = false;
		// Only state 1 revives. Any other answer, or an interrupt, leaves the game lost.
		if (PaymentCallback.paymentState == 1) {
			// A revive continues the same stage and score with full lives and 40 ticks of grace.
			shipsLeft = 3;
			gameLost = false;
			graceMode = 1;
			graceTimer = -40;
		}
		repaint();
	}

	/**
	 * A hit: the shield goes first, then a life, and the ship comes back with a short grace period
	 * in which nothing hurts it. With no lives left the game is lost.
	 */
	public void loseLife() {
		if (graceMode != 0 || invincible || gameLost) {
			return;
		}
		// Grace starts even when the shield takes the hit, so the next 30 ticks cannot also cost a
		// life.
		graceMode = 1;
		graceTimer = -30;
		if (shield > 0) {
			shield--;
			return;
		}
		addExplosion(cameraX, cameraY, 0);
		if (--shipsLeft <= 0) {
			shipsLeft = 0;
			gameLost = true;
			// With no lives left the revive offer opens, and keyPressed takes the answer.
			offerOpen = true;
			return;
		}
		cameraX = screenWidth / 2;
		cameraY = screenHeight - 30;
	}

	/**
	 * Sine and cosine of deg, any whole number of degrees, with 14 fraction bits.
	 */
	public void setAngle(int deg) {
		// Java's % keeps the sign, so -90 stays -90 here and becomes 270 below.
		deg %= 360;
		if (deg < 0) {
			deg += 360;
		}
		sinValue = sin(deg);
		// cos d = sin(d + 90). deg 30 gives sinValue 8192 and cosValue SIN[60], 14189.
		cosValue = sin((deg + 90) % 360);
	}

	private static int sin(int deg) {
		// deg must be 0..359 here. 181..359 mirror to minus sin(deg - 180), and 91..180 read index
		// 180 - deg.
		if (deg > 180) {
			return -sin(deg - 180);
		}
		return SIN[deg > 90 ? 180 - deg : deg];
	}

	/**
	 * The point where the line from (x0, y0) through (tx, ty) meets the screen border, in edgeX and
	 * targetY.
	 */
	public void clipTargetToBounds(int x0, int y0, int tx, int ty) {
		int dx = tx - x0;
		int dy = ty - y0;
		if (dx == 0 && dy == 0) {
			// A zero direction is taken as straight down.
			dy = 1;
		}
		// The ray reaches the border at the smallest fraction num / den of (dx, dy).
		int num = 0;
		int den = 0;
		if (dx != 0) {
			num = dx > 0 ? screenWidth - x0 : x0;
			den = Math.abs(dx);
		}
		if (dy != 0) {
			int n = dy > 0 ? screenHeight - y0 : y0;
			// Comparing n * den with num * |dy| picks the smaller fraction without dividing. On a
			// 240 x 320 screen, from (120, 160) toward (130, 200), x gives 120/10 and y gives
			// 160/40. y wins, and the point is (160, 320).
			if (den == 0 || n * den < num * Math.abs(dy)) {
				num = n;
				den = Math.abs(dy);
			}
		}
		edgeX = x0 + dx * num / den;
		targetY = y0 + dy * num / den;
	}

	/**
	 * One step of at most 5 pixels along each axis from (x, y) toward (tx, ty), in stepX and
	 * stepY; the last step lands on the target.
	 */
	public void traceLine(int x, int y, int tx, int ty) {
		int dx = tx - x;
		int dy = ty - y;
		// The larger axis takes 5 px and the other its share, truncated. From (0, 0) toward (20,
		// 10) the step is (5, 2).
		int d = Math.max(Math.abs(dx), Math.abs(dy));
		if (d <= 5) {
			stepX = tx;
			stepY = ty;
		} else {
			stepX = x + dx * 5 / d;
			stepY = y + dy * 5 / d;
		}
	}

	/**
	 * Appends an enemy bullet, its origin at (x, y). A last argument of 5 is the player's fire:
	 * it makes a player shot instead, a the variant and type the direction.
	 */
	public void addShot(int x, int y, int a, int type, int b) {
		if (b == 5) {
			// The shot takes the first free row. It is dropped when all 32 rows are live, and
			// field 4 is left as it was.
			for (int i = 0; i < playerShots.length; i++) {
				if (playerShots[i][5] == 0) {
					playerShots[i][0] = x;
					playerShots[i][1] = y;
					playerShots[i][2] = a;
					playerShots[i][3] = type;
					playerShots[i][5] = 1;
					return;
				}
			}
			return;
		}
		if (bulletCount == MAX_BULLETS) {
			return;
		}
		int p = bulletCount * 7;
		bulletList[p] = x;
		bulletList[p + 1] = y;
		bulletList[p + 2] = a;
		bulletList[p + 3] = type;
		bulletList[p + 4] = b;
		bulletList[p + 5] = x;
		bulletList[p + 6] = y;
		bulletCount++;
	}

	/**
	 * Appends an enemy record; drop is the kind of pickup it leaves (-1 none).
	 */
	public void addEnemy(int type, int x, int y, int hp, int drop) {
		if (comboCount == MAX_ENEMIES) {
			return;
		}
		int p = comboCount << 4;
		// Slots are reused after removal, so the whole record is cleared before the new values go
		// in.
		for (int i = 0; i < 16; i++) {
			enemies[p + i] = 0;
		}
		enemies[p] = type;
		enemies[p + 1] = x;
		enemies[p + 2] = y;
		enemies[p + 3] = hp;
		enemies[p + 5] = drop;
		comboCount++;
	}

	/**
	 * An explosion to draw: kind 0 small, 1 and 3 on the boss, 2 at the player.
	 */
	public void addExplosion(int x, int y, int kind) {
		if (effectCount == MAX_EFFECTS) {
			return;
		}
		int p = effectCount * 4;
		effects[p] = x;
		effects[p + 1] = y;
		effects[p + 2] = kind;
		effects[p + 3] = 0;
		effectCount++;
	}

	/**
	 * Drops a pickup of the kind into a free row.
	 */
	public void dropPickup(int kind, int x, int y, int unused) {
		// With all 12 rows live the pickup is lost. The last argument is not read.
		for (int i = 0; i < pickups.length; i++) {
			if (pickups[i][0] == 0) {
				pickups[i][0] = 1;
				pickups[i][1] = kind;
				pickups[i][2] = x;
				pickups[i][3] = y;
				return;
			}
		}
	}

	protected void paint(Graphics g) {
		int w = getWidth();
		int h = getHeight();
		g.setColor(alarmFlash ? 0x502020 : 0x101830);
		g.fillRect(0, 0, w, h);
		g.setColor(0x607090);
		for (int i = 0; i < 12; i++) {
			// Twelve fixed stars scroll at 1 to 3 px per unit of distance, so they stop when the
			// stage run ends at 890.
			g.fillRect(i * 53 % w, (i * 97 + distance * (1 + i % 3)) % h, 1, 1);
		}
		for (int i = 0; i < dotCount; i++) {
			g.setColor(0xffffff);
			g.fillRect(dotPositions[i * 3] - 1, dotPositions[i * 3 + 1] - 1, 3, 3);
		}
		for (int i = 0; i < 110; i += 10) {
			if (segments[i] < 1000) {
				g.setColor(0xa0a0a0);
				g.fillArc(segments[i + 1] - 6, segments[i + 2] - 6, 12, 12, 0, 360);
			}
		}
		for (int i = 0; i < comboCount; i++) {
			int type = enemies[i << 4];
			int ew = 18;
			int eh = 18;
			// Types 190 and up are not drawn here.
			if (type < 5 || type == 12 || type == 134) {
				ew = eh = 30;
			} else if (type == 98 || type == 99) {
				eh = 46;
			} else if (type == 100) {
				ew = 46;
			} else if (type == 44 || type == 133) {
				ew = w << 1;
				eh = enemies[(i << 4) + 4] == 1 || type == 133 ? 16 : 2;
			} else if (type >= 190) {
				continue;
			}
			g.setColor(type < 5 ? 0xd04040 : 0x40a040);
			g.fillRect(enemies[(i << 4) + 1] - ew / 2, enemies[(i << 4) + 2] - eh / 2, ew, eh);
			// Field 8 above 4 draws a band of that width from the enemy down to the bottom.
			if (enemies[(i << 4) + 8] > 4) {
				g.setColor(0xff8080);
				g.fillRect(enemies[(i << 4) + 1] - enemies[(i << 4) + 8] / 2,
						enemies[(i << 4) + 2], enemies[(i << 4) + 8], h);
			}
		}
		if (bossPhase > 0 && !finished) {
			// Boss 4 is drawn half a screen higher than bonus2.
			int by = difficulty2 == 4 ? bonus2 - h / 2 : bonus2;
			g.setColor(gameState2 == 4 ? 0x806060 : (pendingBurst ? 0xffffff : 0xc040c0));
			g.fillRect(centerX - 20, by - 20, 40, 40);
			if (difficulty2 == 1) {
				g.fillRect(aimX1 - 16, aimY1 - 16, 32, 32);
				g.fillRect(aimX2 - 16, aimY2 - 16, 32, 32);
			}
			if (gameState2 == 3) {
				g.setColor(0xff4040);
				g.fillRect(4, 4, Math.max(0, Math.min(powerMeter, w - 8)), 3);
			}
			// The boss warns of its next attack with a frame round the screen.
			if (bossWarning && gameState2 == 3) {
				g.setColor(0xffd000);
				g.drawRect(0, 0, w - 1, h - 1);
				g.drawRect(1, 1, w - 3, h - 3);
			}
		}
		for (int i = 0; i < pickups.length; i++) {
			if (pickups[i][0] == 1) {
				g.setColor(0x40ff40);
				g.drawRect(pickups[i][2] - 8, pickups[i][3] - 8, 16, 16);
				g.drawString("" + pickups[i][1], pickups[i][2], pickups[i][3] - 7,
						Graphics.TOP | Graphics.HCENTER);
			}
		}
		for (int i = 0; i < collectedCount; i++) {
			g.setColor(0xffffff);
			g.drawArc(collectedPickups[i * 3] - 10, collectedPickups[i * 3 + 1] - 10, 20, 20, 0, 360);
		}
		g.setColor(0xffa030);
		for (int i = 0; i < bulletCount; i++) {
			g.fillRect(bulletList[i * 7] - 2, bulletList[i * 7 + 1] - 2, 5, 5);
		}
		g.setColor(0xffff60);
		for (int i = 0; i < playerShots.length; i++) {
			if (playerShots[i][5] == 1) {
				g.fillRect(playerShots[i][0] - 1, playerShots[i][1] - 4, 2, 8);
			}
		}
		g.setColor(0x60ffff);
		for (int i = 0; i < homingShotCount; i++) {
			g.fillRect(homingShots[i * 5] - 3, homingShots[i * 5 + 1] - 3, 6, 6);
		}
		if (beamFiring) {
			int bw = 10 + beamLevel * 5;
			g.setColor(0xe0f0ff);
			g.fillRect(cameraX - bw / 2, 0, bw, cameraY);
		}
		// During grace the ship blinks: it is hidden while bit 1 of graceTimer is set, two ticks
		// on and two off.
		if (graceMode == 0 || (graceTimer & 2) == 0) {
			g.setColor(0x80c0ff);
			g.fillTriangle(cameraX, cameraY - 9, cameraX - 7, cameraY + 7, cameraX + 7, cameraY + 7);
			g.setColor(invincible ? 0xffff00 : 0x4080ff);
			if (shield > 0 || invincible) {
				g.drawArc(cameraX - 12, cameraY - 12, 24, 24, 0, 360);
			}
		}
		for (int i = 0; i < effectCount; i++) {
			// The radius grows 1 px per tick of age for kind 0 and 2 px for the others, so it is
			// 12 or 20 at age 8.
			int r = 4 + effects[i * 4 + 3] * (effects[i * 4 + 2] == 0 ? 1 : 2);
			g.setColor(effects[i * 4 + 2] == 2 ? 0x4080ff : 0xffd040);
			g.drawArc(effects[i * 4] - r, effects[i * 4 + 1] - r, r * 2, r * 2, 0, 360);
		}
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		g.setFont(font);
		g.setColor(0xffffff);
		g.drawString(TextStrings.countLabels[0] + lifeScore + " " + TextStrings.countLabels[1]
				+ shipsLeft + " " + TextStrings.countLabels[2] + (stage + 1), 2, h - 2,
				Graphics.BOTTOM | Graphics.LEFT);
		int y = h / 3;
		// The stage name shares its line with the dialogs, so it shows only while none is open.
		if (distance < 40 && !dialogOpen && !gameLost) {
			drawCentred(g, font, TextStrings.levelsDescribe[stage], y);
		}
		if (medalTicks > 0) {
			drawCentred(g, font, TextStrings.medalNames[medalShown], y + 20);
		}
		// Only one of the dialog, payment, offer and lost texts is drawn, in that order of
		// priority.
		if (dialogOpen) {
			y = drawCentred(g, font, TextStrings.dialogTitles[0], y);
			drawCentred(g, font, TextStrings.okHint, y);
		} else if (paying) {
			drawCentred(g, font, TextStrings.loadStr, y);
		} else if (offerOpen) {
			y = drawCentred(g, font, TextStrings.itemNames[4], y);
			y = drawCentred(g, font, TextStrings.itemDescriptions[4], y);
			drawCentred(g, font, TextStrings.dialogBoxTitles[0] + " / " + TextStrings.dialogBoxTitles[2], y);
		} else if (gameLost) {
			y = drawCentred(g, font, TextStrings.dialogTitles[1], y);
			drawCentred(g, font, TextStrings.okHint, y);
		}
	}

	/**
	 * Draws s centred at y, broken into lines that fit the screen; returns the y below it.
	 */
	private int drawCentred(Graphics g, Font font, String s, int y) {
		while (s.length() > 0) {
			int n = s.length();
			// n stops at 1, so a character wider than the line still moves the loop on. An empty
			// string draws nothing.
			while (n > 1 && OverlayLayer.measureWidth(s.substring(0, n), font) > getWidth() - 8) {
				n--;
			}
			String line = s.substring(0, n);
			int lw = OverlayLayer.measureWidth(line, font);
			g.setColor(0x000000);
			g.fillRect((getWidth() - lw) / 2 - 2, y, lw + 4, font.getHeight());
			g.setColor(0xffffff);
			g.drawString(line, getWidth() / 2, y, Graphics.TOP | Graphics.HCENTER);
			y += font.getHeight();
			s = s.substring(n);
		}
		return y;
	}
}
