/**
 * Advances one frame of a shooting stage by reading and rewriting flat int arrays and counters
 * held in a shared GameCanvas. update is the only entry point, and the constructor just stores
 * that reference and zeroes three counters. The passes move, fire, cull or resolve collisions, and
 * they call back into GameCanvas to add shots, explosions, pickups and enemies and to take lives.
 * Every removal shifts the later fixed-stride records down one slot and lowers the matching count,
 * so each count and its array must stay in step. Across frames the class keeps its own beam tick
 * counter, beam width and volley counter.
 */
public final class StageLogic {
    /**
     * Shared game state; every read and write in update goes through it. That includes scratch
     * fields such as tgtLeft, objTop, boxW, boxH, deltaX and deltaY, which each pass overwrites
     * before use, so after update they hold whatever the last test wrote.
     */
    private GameCanvas state;
    /**
     * Beam tick counter shared by the boss beam pass and the enemy beam pass. Each overlapping
     * test either adds one or, once it is above 2, applies damage and resets it to 0, so damage
     * lands on every fourth tick. It keeps its value between frames and is not reset when the beam
     * stops overlapping.
     */
    private int cooldown;
    /**
     * Width in pixels of the beam strip centred on cameraX. It is written only on a firing frame
     * with animFrame 8 to 11 and otherwise keeps its last value, including between frames. While
     * it is 0, as after construction, every beam pass is skipped.
     */
    private int attackRange;
    /**
     * Counts firing frames for the extra volley from 0 to 10. The volley fires on the frame the
     * counter is found at 10, which also resets it, so one volley comes per 11 qualifying frames.
     * A byte is wide enough because the counter never passes 10.
     */
    private byte burstCounter;

    /**
     * Shared static table of six int rows, each a run of four-value groups closed by a single 0.
     * The rows differ in length: the last row starts one group later and holds one group fewer
     * than the other five.
     */
    public static int[][] patterns = new int[][] {
        {-39, 0, 90, 1, -5, 0, 90, 1, 29, 0, 90, 1, 63, 0, 90, 1, 97, 1, 90, 1, 131, 1, 90, 1, 165, 1, 90, 1, 199, 1, 90, 1, 233, 0, 90, 1, 267, 0, 90, 1, 301, 0, 90, 1, 335, 0, 90, 1, 369, 0, 90, 1, 403, 1, 90, 1, 437, 1, 90, 1, 471, 1, 90, 1, 505, 0, 90, 1, 539, 0, 90, 1, 573, 0, 90, 1, 607, 0, 90, 1, 641, 0, 90, 1, 675, 0, 90, 1, 709, 1, 90, 1, 743, 0, 90, 1, 777, 0, 90, 1, 811, 0, 90, 1, 845, 0, 90, 1, 879, 0, 90, 1, 913, 1, 90, 1, 947, 1, 90, 1, 981, 1, 90, 1, 0},
        {-39, 0, 90, 1, -5, 0, 90, 1, 29, 0, 90, 1, 63, 0, 90, 1, 97, 1, 90, 1, 131, 0, 90, 1, 165, 1, 90, 1, 199, 0, 90, 1, 233, 1, 90, 1, 267, 0, 90, 1, 301, 0, 90, 1, 335, 0, 90, 1, 369, 1, 90, 1, 403, 0, 90, 1, 437, 0, 90, 1, 471, 0, 90, 1, 505, 1, 90, 1, 539, 0, 90, 1, 573, 0, 90, 1, 607, 1, 90, 1, 641, 0, 90, 1, 675, 1, 90, 1, 709, 0, 90, 1, 743, 1, 90, 1, 777, 0, 90, 1, 811, 1, 90, 1, 845, 0, 90, 1, 879, 1, 90, 1, 913, 0, 90, 1, 947, 0, 90, 1, 981, 1, 90, 1, 0},
        {-39, 1, 90, 1, -5, 1, 90, 1, 29, 0, 90, 1, 63, 1, 90, 1, 97, 0, 90, 1, 131, 1, 90, 1, 165, 1, 90, 1, 199, 0, 90, 1, 233, 0, 90, 1, 267, 0, 90, 1, 301, 0, 90, 1, 335, 1, 90, 1, 369, 0, 90, 1, 403, 0, 90, 1, 437, 1, 90, 1, 471, 1, 90, 1, 505, 1, 90, 1, 539, 1, 90, 1, 573, 0, 90, 1, 607, 0, 90, 1, 641, 0, 90, 1, 675, 0, 90, 1, 709, 1, 90, 1, 743, 1, 90, 1, 777, 1, 90, 1, 811, 1, 90, 1, 845, 1, 90, 1, 879, 0, 90, 1, 913, 1, 90, 1, 947, 1, 90, 1, 981, 1, 90, 1, 0},
        {-39, 1, 90, 1, -5, 1, 90, 1, 29, 1, 90, 1, 63, 0, 90, 1, 97, 0, 90, 1, 131, 1, 90, 1, 165, 1, 90, 1, 199, 0, 90, 1, 233, 1, 90, 1, 267, 1, 90, 1, 301, 0, 90, 1, 335, 1, 90, 1, 369, 0, 90, 4, 403, 1, 90, 1, 437, 0, 90, 4, 471, 1, 90, 1, 505, 1, 90, 1, 539, 1, 90, 1, 573, 0, 90, 1, 607, 0, 90, 1, 641, 0, 90, 4, 675, 1, 90, 1, 709, 1, 90, 1, 743, 0, 90, 1, 777, 1, 90, 1, 811, 0, 90, 4, 845, 1, 90, 1, 879, 0, 90, 1, 913, 1, 90, 1, 947, 0, 90, 1, 981, 1, 90, 1, 0},
        {-39, 0, 90, 1, -5, 0, 90, 1, 29, 0, 90, 1, 63, 0, 90, 1, 97, 0, 90, 1, 131, 0, 90, 1, 165, 0, 90, 1, 199, 0, 90, 1, 233, 0, 90, 1, 267, 0, 90, 1, 301, 0, 90, 1, 335, 0, 90, 1, 369, 0, 90, 1, 403, 0, 90, 1, 437, 0, 90, 1, 471, 0, 90, 1, 505, 0, 90, 1, 539, 0, 90, 1, 573, 0, 90, 1, 607, 0, 90, 1, 641, 0, 90, 1, 675, 0, 90, 1, 709, 0, 90, 1, 743, 0, 90, 1, 777, 0, 90, 1, 811, 0, 90, 1, 845, 0, 90, 1, 879, 0, 90, 1, 913, 0, 90, 1, 947, 0, 90, 1, 981, 0, 90, 1, 0},
        {-5, 0, 90, 1, 29, 1, 90, 1, 63, 0, 90, 1, 97, 0, 90, 1, 131, 1, 90, 1, 165, 1, 90, 1, 199, 0, 90, 2, 233, 1, 90, 1, 267, 1, 90, 1, 301, 0, 90, 3, 335, 1, 90, 1, 369, 0, 90, 4, 403, 1, 90, 1, 437, 0, 90, 4, 471, 1, 90, 1, 505, 1, 90, 1, 539, 1, 90, 1, 573, 0, 90, 1, 607, 0, 90, 1, 641, 6, 90, 4, 675, 1, 90, 1, 709, 1, 90, 1, 743, 0, 90, 4, 777, 1, 90, 1, 811, 0, 90, 1, 845, 1, 90, 1, 879, 0, 90, 1, 913, 1, 90, 1, 947, 0, 90, 1, 981, 1, 90, 1, 0},
    };

    /**
     * Only stores the shared state. With attackRange at 0, no beam pass runs until a firing frame
     * at animFrame 8 to 11 sets a width, and the first beam damage then needs four overlapping
     * ticks starting from cooldown 0.
     */
    public StageLogic(GameCanvas game) {
        this.state = game;
        this.cooldown = 0;
        this.attackRange = 0;
        this.burstCounter = 0;
    }

    /**
     * Runs one frame of stage simulation on the shared GameCanvas state. The passes run in a fixed
     * order: movement, firing, culling, collisions, pickups and then removal of destroyed enemies.
     * A later pass sees the positions, counts and hit points already changed by earlier passes in
     * the same frame. The flat arrays use fixed strides: dotPositions 3, homingShots 5, bulletList
     * 7, enemies 16 (index i << 4) and segments 10.
     */
    public final void update() {
        // Each dot record is three ints, and fields 1 and 2 drive a rise, a hold and a fall. While
        // field 2 is 0, field 1 rises by 3 per frame. Field 2 then counts up by one per frame, and
        // from 10 on field 1 also drops by 3 each frame. A negative field 2 leaves the dot
        // untouched, and field 0 is never changed here.
        if (this.state.dotCount > 0) {
            for (int i = 0; i < this.state.dotCount; i++) {
                if (this.state.dotPositions[(i * 3) + 2] == 0) {
                    this.state.dotPositions[(i * 3) + 1] = this.state.dotPositions[(i * 3) + 1] + 3;
                    // Starting from field 1 at 0, the values go 3, 6, 9, then 12, which is clamped
                    // to 10. The clamp means the fall always starts from 10, whatever the last
                    // step overshot by.
                    if (this.state.dotPositions[(i * 3) + 1] >= 10) {
                        this.state.dotPositions[(i * 3) + 2] = 1;
                        this.state.dotPositions[(i * 3) + 1] = 10;
                    }
                } else if (this.state.dotPositions[(i * 3) + 2] <= 0 || this.state.dotPositions[(i * 3) + 2] >= 10) {
                    // Trace of the fall: at field 2 = 10 + k, field 1 = 10 - 3k. So at k = 10,
                    // field 2 is 20 and field 1 is -20, the first frame that passes the removal
                    // test below.
                    if (this.state.dotPositions[(i * 3) + 2] >= 10) {
                        this.state.dotPositions[(i * 3) + 2] = this.state.dotPositions[(i * 3) + 2] + 1;
                        this.state.dotPositions[(i * 3) + 1] = this.state.dotPositions[(i * 3) + 1] - 3;
                    }
                } else {
                    this.state.dotPositions[(i * 3) + 2] = this.state.dotPositions[(i * 3) + 2] + 1;
                }
            }
            // Only the head dot at index 0 is tested, and at most one dot is removed per frame. A
            // later dot that finishes first therefore waits until every dot ahead of it has gone.
            // The shift copies records 1 to count-1 down one slot and reads nothing past the last
            // live record.
            if (this.state.dotPositions[2] >= 20 && this.state.dotPositions[1] < -10) {
                for (int i = 0; i < this.state.dotCount - 1; i++) {
                    this.state.dotPositions[i * 3] = this.state.dotPositions[(i + 1) * 3];
                    this.state.dotPositions[(i * 3) + 1] = this.state.dotPositions[((i + 1) * 3) + 1];
                    this.state.dotPositions[(i * 3) + 2] = this.state.dotPositions[((i + 1) * 3) + 2];
                }
                this.state.dotCount--;
            }
        }
        // Steer homing shots toward the current target
        for (int i = 0; i < this.state.homingShotCount; i++) {
            if (this.state.homingShotCount > 0) {
                // With no enemies outside the boss fight, the target becomes a point above the
                // screen at the player's x, and the count is zeroed, which drops every homing shot
                // at once. The shot at index i still takes one step toward (cameraX, -10) before
                // the loop condition ends the loop.
                if (this.state.comboCount == 0 && this.state.gameState2 != 3) {
                    this.state.targetX = this.state.cameraX;
                    this.state.targetY = -10;
                    this.state.homingShotCount = 0;
                }
                // Outside the boss fight the target is always the enemy in record 0, read from its
                // fields 1 and 2. If that enemy is lower on screen than the player (larger y),
                // continue skips the step and the shot stays where it is for this frame.
                if (this.state.comboCount > 0 && this.state.gameState2 != 3) {
                    this.state.targetX = this.state.enemies[1];
                    this.state.targetY = this.state.enemies[2];
                    if (this.state.targetY > this.state.cameraY) {
                        continue;
                    }
                } else if (this.state.gameState2 == 3) {
                    // In the boss fight the target is the boss centre (centerX, bonus2). When
                    // difficulty2 is 4 it is raised by half of screenHeight, matching the boss
                    // boxes used by the hit tests further down.
                    if (this.state.difficulty2 == 4) {
                        this.state.targetX = this.state.centerX;
                        this.state.targetY = this.state.bonus2 - (this.state.screenHeight / 2);
                    } else {
                        this.state.targetX = this.state.centerX;
                        this.state.targetY = this.state.bonus2;
                    }
                }
                // The four branches cover the quadrants of the shot relative to the target, so
                // deltaX and deltaY always hold non-negative distances. Each branch moves both
                // axes toward the target by the same integer step, speed * deltaX / (deltaX +
                // deltaY) + 10. Example: speed 8, deltaX 30 and deltaY 10 give 240 / 40 + 10 = 16
                // on each axis.
                if (this.state.homingShots[i * 5] > this.state.targetX) {
                    if (this.state.homingShots[(i * 5) + 1] > this.state.targetY) {
                        this.state.deltaX = this.state.homingShots[i * 5] - this.state.targetX;
                        this.state.deltaY = this.state.homingShots[(i * 5) + 1] - this.state.targetY;
                        // The sum is 0 only when the shot sits exactly on the target. This guard
                        // keeps the division from throwing ArithmeticException, and the shot then
                        // stays put for that frame. With a non-negative speed every step is at
                        // least 10, so a shot within 10 pixels of the target jumps past it, and
                        // the quadrant changes on the next frame.
                        if (this.state.deltaX + this.state.deltaY != 0) {
                            this.state.homingShots[i * 5] = this.state.homingShots[i * 5] - (((this.state.speed * this.state.deltaX) / (this.state.deltaX + this.state.deltaY)) + 10);
                            this.state.homingShots[(i * 5) + 1] = this.state.homingShots[(i * 5) + 1] - (((this.state.speed * this.state.deltaX) / (this.state.deltaX + this.state.deltaY)) + 10);
                        }
                    } else {
                        this.state.deltaX = this.state.homingShots[i * 5] - this.state.targetX;
                        this.state.deltaY = this.state.targetY - this.state.homingShots[(i * 5) + 1];
                        if (this.state.deltaX + this.state.deltaY != 0) {
                            this.state.homingShots[i * 5] = this.state.homingShots[i * 5] - (((this.state.speed * this.state.deltaX) / (this.state.deltaX + this.state.deltaY)) + 10);
                            this.state.homingShots[(i * 5) + 1] = this.state.homingShots[(i * 5) + 1] + (((this.state.speed * this.state.deltaX) / (this.state.deltaX + this.state.deltaY)) + 10);
                        }
                    }
                } else if (this.state.homingShots[(i * 5) + 1] > this.state.targetY) {
                    this.state.deltaX = this.state.targetX - this.state.homingShots[i * 5];
                    this.state.deltaY = this.state.homingShots[(i * 5) + 1] - this.state.targetY;
                    if (this.state.deltaX + this.state.deltaY != 0) {
                        this.state.homingShots[i * 5] = this.state.homingShots[i * 5] + (((this.state.speed * this.state.deltaX) / (this.state.deltaX + this.state.deltaY)) + 10);
                        this.state.homingShots[(i * 5) + 1] = this.state.homingShots[(i * 5) + 1] - (((this.state.speed * this.state.deltaX) / (this.state.deltaX + this.state.deltaY)) + 10);
                    }
                } else {
                    this.state.deltaX = this.state.targetX - this.state.homingShots[i * 5];
                    this.state.deltaY = this.state.targetY - this.state.homingShots[(i * 5) + 1];
                    if (this.state.deltaX + this.state.deltaY != 0) {
                        this.state.homingShots[i * 5] = this.state.homingShots[i * 5] + (((this.state.speed * this.state.deltaX) / (this.state.deltaX + this.state.deltaY)) + 10);
                        this.state.homingShots[(i * 5) + 1] = this.state.homingShots[(i * 5) + 1] + (((this.state.speed * this.state.deltaX) / (this.state.deltaX + this.state.deltaY)) + 10);
                    }
                }
            }
        }
        // Drop homing shots that left the screen
        for (int i = 0; i < this.state.homingShotCount; i++) {
            // A shot counts as off screen when y is outside 0..screenHeight or x is outside
            // 0..screenWidth; the edges themselves count as on screen. The shift copies count-i
            // records, so it reads the record just past the last live one. i is not stepped back
            // after a removal, so the record moved into slot i is first tested on the next frame.
            if (this.state.homingShots[(i * 5) + 1] < 0 || this.state.homingShots[(i * 5) + 1] > this.state.screenHeight || this.state.homingShots[i * 5] < 0 || this.state.homingShots[i * 5] > this.state.screenWidth) {
                if (this.state.homingShotCount > 0) {
                    int j = i;
                    for (int n = 0; n < this.state.homingShotCount - i; n++) {
                        this.state.homingShots[j * 5] = this.state.homingShots[(j + 1) * 5];
                        this.state.homingShots[(j * 5) + 1] = this.state.homingShots[((j + 1) * 5) + 1];
                        this.state.homingShots[(j * 5) + 2] = this.state.homingShots[((j + 1) * 5) + 2];
                        this.state.homingShots[(j * 5) + 3] = this.state.homingShots[((j + 1) * 5) + 3];
                        this.state.homingShots[(j * 5) + 4] = this.state.homingShots[((j + 1) * 5) + 4];
                        j++;
                    }
                }
                this.state.homingShotCount--;
            }
        }
        // Fire the player's weapon
        if (this.state.fireCooldown < 0 && this.state.controlMode == 0 && this.state.cameraY < this.state.screenHeight + 20) {
            // animFrame is the weapon level. Pickup kind 8 below raises it within 0 to 3 for
            // weaponType 0, within 4 to 7 for weaponType 1 and within 8 to 11 for weaponType 2.
            // Levels 0 to 7 spawn one to four shots 17 pixels above the player through addShot,
            // while levels 8 to 11 switch the beam on instead.
            switch (this.state.animFrame) {
                case 0:
                    this.state.addShot(this.state.cameraX, this.state.cameraY - 17, 0, 0, 5);
                    break;
                case 1:
                    this.state.addShot(this.state.cameraX - 5, this.state.cameraY - 17, 0, 0, 5);
                    this.state.addShot(this.state.cameraX + 5, this.state.cameraY - 17, 0, 0, 5);
                    break;
                case 2:
                    this.state.addShot(this.state.cameraX, this.state.cameraY - 17, 0, 0, 5);
                    this.state.addShot(this.state.cameraX + 8, this.state.cameraY - 17, 0, 0, 5);
                    this.state.addShot(this.state.cameraX - 8, this.state.cameraY - 17, 0, 0, 5);
                    break;
                case 3:
                    // Level 3 repeats the layout of level 2, spread to 9 pixels instead of 8, and
                    // level 7 repeats level 6. Both pass 1 as the third addShot argument. From
                    // level 5 up, the outer shots carry a non-zero fourth argument.
                    this.state.addShot(this.state.cameraX, this.state.cameraY - 17, 1, 0, 5);
                    this.state.addShot(this.state.cameraX + 9, this.state.cameraY - 17, 1, 0, 5);
                    this.state.addShot(this.state.cameraX - 9, this.state.cameraY - 17, 1, 0, 5);
                    break;
                case 4:
                    this.state.addShot(this.state.cameraX, this.state.cameraY - 17, 0, 0, 5);
                    break;
                case 5:
                    this.state.addShot(this.state.cameraX, this.state.cameraY - 17, 0, 0, 5);
                    this.state.addShot(this.state.cameraX + 5, this.state.cameraY - 17, 0, 1, 5);
                    this.state.addShot(this.state.cameraX - 5, this.state.cameraY - 17, 0, 2, 5);
                    break;
                case 6:
                    this.state.addShot(this.state.cameraX + 5, this.state.cameraY - 17, 0, 0, 5);
                    this.state.addShot(this.state.cameraX - 5, this.state.cameraY - 17, 0, 0, 5);
                    this.state.addShot(this.state.cameraX - 12, this.state.cameraY - 17, 0, 4, 5);
                    this.state.addShot(this.state.cameraX + 12, this.state.cameraY - 17, 0, 3, 5);
                    break;
                case 7:
                    this.state.addShot(this.state.cameraX + 5, this.state.cameraY - 17, 1, 0, 5);
                    this.state.addShot(this.state.cameraX - 5, this.state.cameraY - 17, 1, 0, 5);
                    this.state.addShot(this.state.cameraX - 12, this.state.cameraY - 17, 1, 4, 5);
                    this.state.addShot(this.state.cameraX + 12, this.state.cameraY - 17, 1, 3, 5);
                    break;
                case 8:
                    // Beam levels set the strip width: 10, 15, 20 and 20 pixels for animFrame 8 to
                    // 11, with beamLevel 0, 1, 2 and 2. autoFire with slotState[2] at 1 widens the
                    // strip to 70. actionPending is tested last and overrides both with the full
                    // screenWidth. Example: animFrame 9 with autoFire and slot 2 set gives 70.
                    // beamFiring is only ever set to true in this method.
                    this.state.beamFiring = true;
                    attackRange = 10;
                    if (this.state.autoFire && this.state.slotState[2] == 1) {
                        this.attackRange = 70;
                    }
                    if (this.state.actionPending) {
                        this.attackRange = this.state.screenWidth;
                    }
                    this.state.beamLevel = 0;
                    break;
                case 9:
                    this.state.beamFiring = true;
                    attackRange = 15;
                    if (this.state.autoFire && this.state.slotState[2] == 1) {
                        this.attackRange = 70;
                    }
                    if (this.state.actionPending) {
                        this.attackRange = this.state.screenWidth;
                    }
                    this.state.beamLevel = 1;
                    break;
                case 10:
                    this.state.beamFiring = true;
                    attackRange = 20;
                    if (this.state.autoFire && this.state.slotState[2] == 1) {
                        this.attackRange = 70;
                    }
                    if (this.state.actionPending) {
                        this.attackRange = this.state.screenWidth;
                    }
                    this.state.beamLevel = 2;
                    break;
                case 11:
                    this.state.beamFiring = true;
                    attackRange = 20;
                    if (this.state.autoFire && this.state.slotState[2] == 1) {
                        this.attackRange = 70;
                    }
                    if (this.state.actionPending) {
                        this.attackRange = this.state.screenWidth;
                    }
                    this.state.beamLevel = 2;
                    break;
            }
            // The volley uses the slot of the current weaponType. burstCounter counts up to 10,
            // the volley fires on the next qualifying frame and the counter restarts, so volleys
            // come every eleventh firing frame. weaponType 2 has no volley case, although the
            // counter still cycles.
            if (this.state.autoFire && this.state.slotState[this.state.weaponType] == 1) {
                if (this.burstCounter < 10) {
                    this.burstCounter++;
                } else {
                    this.burstCounter = 0;
                    switch (this.state.weaponType) {
                        case 0:
                            // Weapon 0's volley adds two shots with third argument 2, one 23
                            // pixels right of the player and one 25 pixels left.
                            this.state.addShot(this.state.cameraX + 23, this.state.cameraY - 17, 2, 0, 5);
                            this.state.addShot(this.state.cameraX - 25, this.state.cameraY - 17, 2, 0, 5);
                            break;
                        case 1:
                            // Weapon 1's extra volley adds two homing shots, only while fewer than
                            // 2 exist and there is a target. Starting from 1 shot the count
                            // reaches 3, so homingShots must hold at least that many records plus
                            // the spare read by the removal shifts. Field 2 is set to 2000 and
                            // fields 3 and 4 to 0.
                            if (this.state.homingShotCount < 2 && (this.state.comboCount > 0 || this.state.gameState2 == 3)) {
                                this.state.homingShots[this.state.homingShotCount * 5] = this.state.cameraX + 25;
                                this.state.homingShots[(this.state.homingShotCount * 5) + 1] = this.state.cameraY - 17;
                                this.state.homingShots[(this.state.homingShotCount * 5) + 2] = 2000;
                                this.state.homingShots[(this.state.homingShotCount * 5) + 3] = 0;
                                this.state.homingShots[(this.state.homingShotCount * 5) + 4] = 0;
                                this.state.homingShotCount++;
                                this.state.homingShots[this.state.homingShotCount * 5] = this.state.cameraX - 25;
                                this.state.homingShots[(this.state.homingShotCount * 5) + 1] = this.state.cameraY - 17;
                                this.state.homingShots[(this.state.homingShotCount * 5) + 2] = 2000;
                                this.state.homingShots[(this.state.homingShotCount * 5) + 3] = 0;
                                this.state.homingShots[(this.state.homingShotCount * 5) + 4] = 0;
                                this.state.homingShotCount++;
                                break;
                            }
                            break;
                    }
                }
            }
            // Set on every firing frame, whichever case ran. That includes the beam levels and any
            // animFrame outside 0 to 11, which fires nothing.
            this.state.fireCooldown = 1;
        }
        // Move bullets according to their type
        for (int i = 0; i < this.state.bulletCount; i++) {
            // Field 3 picks the movement rule, and fields 0 and 1 are the position that the
            // culling and hit tests use. Type 100 falls faster on taller screens: 6 per frame when
            // screenHeight is below 141, otherwise 8.
            if (this.state.bulletList[(i * 7) + 3] == 100) {
                if (this.state.screenHeight < 141) {
                    this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 6;
                } else {
                    this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 8;
                }
            } else if (this.state.bulletList[(i * 7) + 3] == 201) {
                // Straight movers: 201 goes up 11, 15 down 8, 111 left 10, 112 down 10, 113 up 10
                // and 222 right 10. Types 223 to 226 move 10 on both axes: right-down, right-up,
                // left-down and left-up.
                this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] - 11;
            } else if (this.state.bulletList[(i * 7) + 3] == 15) {
                this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 8;
            } else if (this.state.bulletList[(i * 7) + 3] == 111) {
                this.state.bulletList[i * 7] = this.state.bulletList[i * 7] - 10;
            } else if (this.state.bulletList[(i * 7) + 3] == 112) {
                this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 10;
            } else if (this.state.bulletList[(i * 7) + 3] == 113) {
                this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] - 10;
            } else if (this.state.bulletList[(i * 7) + 3] == 222) {
                this.state.bulletList[i * 7] = this.state.bulletList[i * 7] + 10;
            } else if (this.state.bulletList[(i * 7) + 3] == 223) {
                this.state.bulletList[i * 7] = this.state.bulletList[i * 7] + 10;
                this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 10;
            } else if (this.state.bulletList[(i * 7) + 3] == 224) {
                this.state.bulletList[i * 7] = this.state.bulletList[i * 7] + 10;
                this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] - 10;
            } else if (this.state.bulletList[(i * 7) + 3] == 225) {
                this.state.bulletList[i * 7] = this.state.bulletList[i * 7] - 10;
                this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 10;
            } else if (this.state.bulletList[(i * 7) + 3] == 226) {
                this.state.bulletList[i * 7] = this.state.bulletList[i * 7] - 10;
                this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] - 10;
            } else if (this.state.bulletList[(i * 7) + 3] == 5) {
                // Type 5 moves up 10, and once y drops below 45 it is parked at -100. The culling
                // pass then removes it, because y is at or below 0. The same -100 marker also ends
                // types 22 and 10 further down.
                this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] - 10;
                if (this.state.bulletList[(i * 7) + 1] < 45) {
                    this.state.bulletList[(i * 7) + 1] = -100;
                }
            } else if (this.state.bulletList[(i * 7) + 3] != 13 && this.state.bulletList[(i * 7) + 3] != 14 && this.state.bulletList[(i * 7) + 3] != 20 && this.state.bulletList[(i * 7) + 3] != 200 && this.state.bulletList[(i * 7) + 3] != 227) {
                if (this.state.bulletList[(i * 7) + 3] == 21) {
                    this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 12;
                } else if (this.state.bulletList[(i * 7) + 3] == 22) {
                    // Type 22 falls 6 per frame and ends past half the screen height. For example,
                    // with screenHeight 208 it is parked once y exceeds 104.
                    this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 6;
                    if (this.state.bulletList[(i * 7) + 1] > this.state.screenHeight / 2) {
                        this.state.bulletList[(i * 7) + 1] = -100;
                    }
                } else if (this.state.bulletList[(i * 7) + 3] != 11 && this.state.bulletList[(i * 7) + 3] != 12 && this.state.bulletList[(i * 7) + 3] != 99) {
                    // Type 10 falls 5 per frame, and its field 4 sets where it ends: at a fifth of
                    // screenHeight for 0, and at half for 1. Any other field 4 value leaves it
                    // unmoved.
                    if (this.state.bulletList[(i * 7) + 3] == 10) {
                        if (this.state.bulletList[(i * 7) + 4] == 0) {
                            this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 5;
                            if (this.state.bulletList[(i * 7) + 1] > this.state.screenHeight / 5) {
                                this.state.bulletList[(i * 7) + 1] = -100;
                            }
                        } else if (this.state.bulletList[(i * 7) + 4] == 1) {
                            this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 5;
                            if (this.state.bulletList[(i * 7) + 1] > this.state.screenHeight / 2) {
                                this.state.bulletList[(i * 7) + 1] = -100;
                            }
                        }
                    } else if (this.state.bulletList[(i * 7) + 3] != 8 && this.state.bulletList[(i * 7) + 3] != 9 && this.state.bulletList[(i * 7) + 3] != 18 && this.state.bulletList[(i * 7) + 3] != 95 && this.state.bulletList[(i * 7) + 3] != 333 && this.state.bulletList[(i * 7) + 3] != 17) {
                        if (this.state.bulletList[(i * 7) + 3] == 7) {
                            // Type 7 stage 1 (field 2 below 1000): field 2 is the radius and grows
                            // by 5 per frame around the centre in fields 5 and 6, at the angle in
                            // field 4. Starting from 0, the radii used are 0, 5, 10, 15, 20 and
                            // 25, and the step to 30 then jumps field 2 to 1000.
                            if (this.state.bulletList[(i * 7) + 2] < 1000) {
                                this.state.setAngle(this.state.bulletList[(i * 7) + 4]);
                                // sinValue and cosValue are read right after setAngle, and each
                                // product is shifted right by 14, which divides by 16384 rounding
                                // toward minus infinity. Example: sinValue 16384 and radius 25
                                // give 409600 >> 14 = 25. Sine feeds x and cosine feeds y.
                                this.state.rotatedX = this.state.sinValue * this.state.bulletList[(i * 7) + 2];
                                this.state.rotatedY = this.state.cosValue * this.state.bulletList[(i * 7) + 2];
                                this.state.bulletList[i * 7] = (this.state.rotatedX >> 14) + this.state.bulletList[(i * 7) + 5];
                                this.state.bulletList[(i * 7) + 1] = (this.state.rotatedY >> 14) + this.state.bulletList[(i * 7) + 6];
                                this.state.bulletList[(i * 7) + 2] = this.state.bulletList[(i * 7) + 2] + 5;
                                if (this.state.bulletList[(i * 7) + 2] >= 30) {
                                    this.state.bulletList[(i * 7) + 2] = 1000;
                                }
                            } else if (this.state.bulletList[(i * 7) + 2] >= 1000 && this.state.bulletList[(i * 7) + 2] < 2000) {
                                // Stage 2 (1000 to 1999): the bullet orbits at radius 30 while the
                                // angle in field 4 climbs 10 per frame, and field 2 counts frames.
                                // At 1100, after 100 frames or 1000 degrees, field 2 jumps to
                                // 2030, so stage 3 starts at radius 30 with no jump in position.
                                this.state.setAngle(this.state.bulletList[(i * 7) + 4]);
                                this.state.rotatedX = this.state.sinValue * 30;
                                this.state.rotatedY = this.state.cosValue * 30;
                                this.state.bulletList[i * 7] = (this.state.rotatedX >> 14) + this.state.bulletList[(i * 7) + 5];
                                this.state.bulletList[(i * 7) + 1] = (this.state.rotatedY >> 14) + this.state.bulletList[(i * 7) + 6];
                                this.state.bulletList[(i * 7) + 4] = this.state.bulletList[(i * 7) + 4] + 10;
                                // The angle is reset to 0 rather than reduced modulo 360. So 350 +
                                // 10 gives 0, but 355 + 10 = 365 also gives 0, and a start angle
                                // that is not a multiple of 10 snaps onto one after the first lap.
                                if (this.state.bulletList[(i * 7) + 4] >= 360) {
                                    this.state.bulletList[(i * 7) + 4] = 0;
                                }
                                this.state.bulletList[(i * 7) + 2] = this.state.bulletList[(i * 7) + 2] + 1;
                                if (this.state.bulletList[(i * 7) + 2] == 1100) {
                                    this.state.bulletList[(i * 7) + 2] = 2030;
                                }
                            } else if (this.state.bulletList[(i * 7) + 2] >= 2000) {
                                // Stage 3 (2000 and up): the radius is field 2 minus 2000 and
                                // grows by 10 per frame at a fixed angle, so the bullet flies
                                // straight out until culling removes it. The type 3 death handling
                                // below can force field 2 to 2000, which restarts this stage at
                                // radius 0.
                                this.state.setAngle(this.state.bulletList[(i * 7) + 4]);
                                this.state.rotatedX = this.state.sinValue * (this.state.bulletList[(i * 7) + 2] - 2000);
                                this.state.rotatedY = this.state.cosValue * (this.state.bulletList[(i * 7) + 2] - 2000);
                                this.state.bulletList[i * 7] = (this.state.rotatedX >> 14) + this.state.bulletList[(i * 7) + 5];
                                this.state.bulletList[(i * 7) + 1] = (this.state.rotatedY >> 14) + this.state.bulletList[(i * 7) + 6];
                                this.state.bulletList[(i * 7) + 2] = this.state.bulletList[(i * 7) + 2] + 10;
                            }
                        } else if (this.state.bulletList[(i * 7) + 3] != 0 && this.state.bulletList[(i * 7) + 3] != 2) {
                            if (this.state.bulletList[(i * 7) + 3] == 1) {
                                this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 10;
                            } else if (this.state.bulletList[(i * 7) + 3] == 3) {
                                this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 12;
                            } else if (this.state.bulletList[(i * 7) + 3] == 4) {
                                this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 10;
                                // Type 4 bursts when it reaches 12 pixels above the bottom. The
                                // explosion is placed on that line, and y is moved to screenHeight
                                // + 30 so the culling pass removes the bullet in the same frame.
                                if (this.state.bulletList[(i * 7) + 1] >= this.state.screenHeight - 12) {
                                    this.state.addExplosion(this.state.bulletList[i * 7], this.state.screenHeight - 12, 0);
                                    this.state.bulletList[(i * 7) + 1] = this.state.screenHeight + 30;
                                }
                            } else if (this.state.bulletList[(i * 7) + 3] == 23) {
                                this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] - 20;
                            }
                        } else if (this.state.bulletList[(i * 7) + 2] == 0) {
                            this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 9;
                            if (this.state.bulletList[(i * 7) + 3] == 2) {
                                this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] + 2;
                            }
                        }
                    } else {
                        // Spiral: field 4 is the radius and grows by 5 before it is used, so the
                        // first frame already draws at radius 5. Field 2 holds the angle and
                        // fields 5 and 6 the centre, scaled by the same >> 14 as type 7.
                        this.state.bulletList[(i * 7) + 4] = this.state.bulletList[(i * 7) + 4] + 5;
                        this.state.setAngle(this.state.bulletList[(i * 7) + 2]);
                        this.state.rotatedX = this.state.sinValue * this.state.bulletList[(i * 7) + 4];
                        this.state.rotatedY = this.state.cosValue * this.state.bulletList[(i * 7) + 4];
                        this.state.bulletList[i * 7] = (this.state.rotatedX >> 14) + this.state.bulletList[(i * 7) + 5];
                        this.state.bulletList[(i * 7) + 1] = (this.state.rotatedY >> 14) + this.state.bulletList[(i * 7) + 6];
                    }
                } else {
                    // Types 11 and 12 move up-left and up-right by 12 on each axis, and type 99
                    // rises 14.
                    switch (this.state.bulletList[(i * 7) + 3]) {
                        case 11:
                            this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] - 12;
                            this.state.bulletList[i * 7] = this.state.bulletList[i * 7] - 12;
                            break;
                        case 12:
                            this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] - 12;
                            this.state.bulletList[i * 7] = this.state.bulletList[i * 7] + 12;
                            break;
                        case 99:
                            this.state.bulletList[(i * 7) + 1] = this.state.bulletList[(i * 7) + 1] - 14;
                            break;
                    }
                }
            } else {
                // These bullet types step along a line toward fields 2 and 4: traceLine leaves the
                // next point in stepX and stepY.
                this.state.traceLine(this.state.bulletList[i * 7], this.state.bulletList[(i * 7) + 1], this.state.bulletList[(i * 7) + 2], this.state.bulletList[(i * 7) + 4]);
                this.state.bulletList[i * 7] = this.state.stepX;
                this.state.bulletList[(i * 7) + 1] = this.state.stepY;
            }
        }
        // Drop bullets that left the screen
        if (this.state.bulletCount > 0) {
            for (int i = 0; i < this.state.bulletCount; i++) {
                // Culling treats the edges themselves as off screen (y at 0 or screenHeight, x at
                // 0 or screenWidth), which is how the -100 and screenHeight + 30 markers set above
                // get caught. This shift moves count-i-1 records and reads nothing past the last
                // live one. i is not stepped back, so the bullet moved into slot i waits for the
                // next frame's check.
                if (this.state.bulletList[(i * 7) + 1] >= this.state.screenHeight || this.state.bulletList[(i * 7) + 1] <= 0 || this.state.bulletList[i * 7] <= 0 || this.state.bulletList[i * 7] >= this.state.screenWidth) {
                    int j = i;
                    for (int n = 0; n < (this.state.bulletCount - i) - 1; n++) {
                        this.state.bulletList[j * 7] = this.state.bulletList[(j + 1) * 7];
                        this.state.bulletList[(j * 7) + 1] = this.state.bulletList[((j + 1) * 7) + 1];
                        this.state.bulletList[(j * 7) + 2] = this.state.bulletList[((j + 1) * 7) + 2];
                        this.state.bulletList[(j * 7) + 3] = this.state.bulletList[((j + 1) * 7) + 3];
                        this.state.bulletList[(j * 7) + 4] = this.state.bulletList[((j + 1) * 7) + 4];
                        this.state.bulletList[(j * 7) + 5] = this.state.bulletList[((j + 1) * 7) + 5];
                        this.state.bulletList[(j * 7) + 6] = this.state.bulletList[((j + 1) * 7) + 6];
                        j++;
                    }
                    this.state.bulletCount--;
                }
            }
        }
        // Homing shots against enemies
        if (this.state.homingShotCount > 0) {
            for (int i = 0; i < this.state.homingShotCount; i++) {
                for (int j = 0; j < this.state.comboCount; j++) {
                    // Enemy boxes for homing hits are 30x30 for types below 5 and type 12, 18 wide
                    // by 46 tall for 98 and 99, 46 wide by 18 tall for 100, and 18x18 for the
                    // rest. The shot is a 6x6 box around its point. Edges that only touch count as
                    // a hit, because the tests use >= and <=.
                    if (this.state.enemies[j << 4] < 5 || this.state.enemies[j << 4] == 12) {
                        this.state.boxH = 30;
                        this.state.boxW = 30;
                    } else if (this.state.enemies[j << 4] == 98 || this.state.enemies[j << 4] == 99) {
                        this.state.boxH = 46;
                        this.state.boxW = 18;
                    } else if (this.state.enemies[j << 4] == 100) {
                        this.state.boxH = 18;
                        this.state.boxW = 46;
                    } else {
                        this.state.boxH = 18;
                        this.state.boxW = 18;
                    }
                    this.state.tgtLeft = this.state.homingShots[i * 5] - 3;
                    this.state.tgtTop = this.state.homingShots[(i * 5) + 1] - 3;
                    this.state.objLeft = this.state.enemies[(j << 4) + 1] - (this.state.boxW / 2);
                    this.state.objTop = this.state.enemies[(j << 4) + 2] - (this.state.boxH / 2);
                    if (this.state.objTop + this.state.boxH >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + 6 && this.state.objLeft + this.state.boxW >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + 6) {
                        // This shift runs k from i while k is below count - i, so it moves count -
                        // 2i records. With i at 0 that covers every live record and reads the
                        // spare slot past them.
                        if (this.state.homingShotCount > 1) {
                            for (int k = i; k < this.state.homingShotCount - i; k++) {
                                this.state.homingShots[k * 5] = this.state.homingShots[(k + 1) * 5];
                                this.state.homingShots[(k * 5) + 1] = this.state.homingShots[((k + 1) * 5) + 1];
                                this.state.homingShots[(k * 5) + 2] = this.state.homingShots[((k + 1) * 5) + 2];
                                this.state.homingShots[(k * 5) + 3] = this.state.homingShots[((k + 1) * 5) + 3];
                                this.state.homingShots[(k * 5) + 4] = this.state.homingShots[((k + 1) * 5) + 4];
                            }
                        }
                        if (this.state.homingShotCount > 0) {
                            this.state.homingShotCount--;
                        }
                        // A homing hit takes one hit point, and only while the enemy still has
                        // any. The explosion reads slot i after the shift, which holds the shot
                        // moved down into it when more than one shot existed. A pickup of kind
                        // field 5 drops on the hit that empties the enemy, unless field 5 is -1.
                        if (this.state.enemies[(j << 4) + 3] > 0) {
                            this.state.enemies[(j << 4) + 3] = this.state.enemies[(j << 4) + 3] - 1;
                            this.state.addExplosion(this.state.homingShots[i * 5], this.state.homingShots[(i * 5) + 1], 0);
                            if (this.state.enemies[(j << 4) + 3] <= 0 && this.state.enemies[(j << 4) + 5] != -1) {
                                this.state.dropPickup(this.state.enemies[(j << 4) + 5], this.state.enemies[(j << 4) + 1], this.state.enemies[(j << 4) + 2], 0);
                            }
                        }
                    }
                }
            }
        }
        // Touching any of the ten segments (14x14 around its point, against the player's 12x12)
        // costs a life, while field 0 is below 1000, graceMode is 0 and the player is not
        // invincible.
        for (int i = 0; i < 10; i++) {
            this.state.tgtLeft = this.state.segments[(i * 10) + 1] - 7;
            this.state.tgtTop = this.state.segments[(i * 10) + 2] - 7;
            this.state.objLeft = this.state.cameraX - 6;
            this.state.objTop = this.state.cameraY - 6;
            if (this.state.objTop + 12 >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + 14 && this.state.objLeft + 12 >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + 14 && this.state.segments[i * 10] < 1000 && this.state.graceMode == 0 && !this.state.invincible) {
                // Wherever a life is lost, an effect of kind 2 is spawned at the player first, but
                // only while shield is above 0.
                if (this.state.shield > 0) {
                    this.state.addExplosion(this.state.cameraX, this.state.cameraY, 2);
                }
                // Like the other contact tests, this loop rereads graceMode and invincible for
                // each segment. Overlapping several segments in one frame can therefore call
                // loseLife several times, unless loseLife itself changes one of those fields.
                this.state.loseLife();
            }
        }
        // A player shot of type 0, 9 or 13 that touches an active playerShots entry is destroyed with
        // an explosion, and the entry is deactivated. Removal shifts read one record past the last
        // live one.
        for (int i = 0; i < this.state.playerShots.length; i++) {
            // Only active entries (field 5 equal to 1) are tested, and the flag is checked once
            // per entry. After the entry is cleared, the inner loop keeps going, so the same shot
            // can still cancel further bullets in this frame. The bullet shift runs count-j times
            // and reads the record past the last live one, and j is not stepped back.
            if (this.state.playerShots[i][5] == 1) {
                for (int j = 0; j < this.state.bulletCount; j++) {
                    this.state.boxW = 8;
                    this.state.boxH = 8;
                    this.state.tgtLeft = this.state.playerShots[i][0] - 4;
                    this.state.tgtTop = this.state.playerShots[i][1] - 4;
                    this.state.objLeft = this.state.bulletList[j * 7] - (this.state.boxW / 2);
                    this.state.objTop = this.state.bulletList[(j * 7) + 1] - (this.state.boxH / 2);
                    if (this.state.objTop + this.state.boxH >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + 8 && this.state.objLeft + this.state.boxW >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + 8 && ((this.state.bulletList[(j * 7) + 3] == 9 || this.state.bulletList[(j * 7) + 3] == 13 || this.state.bulletList[(j * 7) + 3] == 0) && this.state.bulletList[(j * 7) + 3] != 227)) {
                        this.state.addExplosion(this.state.bulletList[j * 7], this.state.bulletList[(j * 7) + 1], 0);
                        int k = j;
                        for (int n = 0; n < this.state.bulletCount - j; n++) {
                            this.state.bulletList[k * 7] = this.state.bulletList[(k + 1) * 7];
                            this.state.bulletList[(k * 7) + 1] = this.state.bulletList[((k + 1) * 7) + 1];
                            this.state.bulletList[(k * 7) + 2] = this.state.bulletList[((k + 1) * 7) + 2];
                            this.state.bulletList[(k * 7) + 3] = this.state.bulletList[((k + 1) * 7) + 3];
                            this.state.bulletList[(k * 7) + 4] = this.state.bulletList[((k + 1) * 7) + 4];
                            this.state.bulletList[(k * 7) + 5] = this.state.bulletList[((k + 1) * 7) + 5];
                            this.state.bulletList[(k * 7) + 6] = this.state.bulletList[((k + 1) * 7) + 6];
                            k++;
                        }
                        this.state.bulletCount--;
                        this.state.playerShots[i][5] = 0;
                    }
                }
            }
        }
        // Enemies with field 8 above 4 project a column field 8 pixels wide, centred on their x
        // and reaching screenHeight pixels down from their y. Example: x 100 and field 8 of 20
        // cover 90 to 110, so a player at x 85 (box 79 to 91) is inside it. A life is taken only
        // with graceMode at 0 and the player not invincible.
        for (int i = 0; i < this.state.comboCount; i++) {
            if (this.state.enemies[(i << 4) + 8] > 4 && this.state.graceMode == 0) {
                this.state.tgtLeft = this.state.enemies[(i << 4) + 1] - (this.state.enemies[(i << 4) + 8] / 2);
                this.state.tgtTop = this.state.enemies[(i << 4) + 2];
                this.state.objLeft = this.state.cameraX - 6;
                this.state.objTop = this.state.cameraY - 6;
                if (this.state.objTop + 12 >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + this.state.screenHeight && this.state.objLeft + 12 >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + this.state.enemies[(i << 4) + 8] && !this.state.invincible) {
                    if (this.state.shield > 0) {
                        this.state.addExplosion(this.state.cameraX, this.state.cameraY, 2);
                    }
                    this.state.loseLife();
                }
            }
        }
        // While invincible, any enemy bullet within 24x24 around the player is destroyed with an
        // explosion instead of hurting the player.
        if (this.state.bulletCount > 0 && this.state.invincible) {
            for (int i = 0; i < this.state.bulletCount; i++) {
                this.state.tgtLeft = this.state.cameraX - 12;
                this.state.tgtTop = this.state.cameraY - 12;
                // The bullet box is asymmetric: it reaches 2 pixels above and left of the bullet's
                // point and 4 below and right, tested against the player's 24x24 area. The shift
                // reads one record past the last live one.
                if (this.state.bulletList[(i * 7) + 1] + 4 >= this.state.tgtTop && this.state.bulletList[(i * 7) + 1] - 2 <= this.state.tgtTop + 24 && this.state.bulletList[i * 7] + 4 >= this.state.tgtLeft && this.state.bulletList[i * 7] - 2 <= this.state.tgtLeft + 24) {
                    this.state.addExplosion(this.state.bulletList[i * 7], this.state.bulletList[(i * 7) + 1], 0);
                    int j = i;
                    for (int n = 0; n < this.state.bulletCount - i; n++) {
                        this.state.bulletList[j * 7] = this.state.bulletList[(j + 1) * 7];
                        this.state.bulletList[(j * 7) + 1] = this.state.bulletList[((j + 1) * 7) + 1];
                        this.state.bulletList[(j * 7) + 2] = this.state.bulletList[((j + 1) * 7) + 2];
                        this.state.bulletList[(j * 7) + 3] = this.state.bulletList[((j + 1) * 7) + 3];
                        this.state.bulletList[(j * 7) + 4] = this.state.bulletList[((j + 1) * 7) + 4];
                        this.state.bulletList[(j * 7) + 5] = this.state.bulletList[((j + 1) * 7) + 5];
                        this.state.bulletList[(j * 7) + 6] = this.state.bulletList[((j + 1) * 7) + 6];
                        j++;
                    }
                    this.state.bulletCount--;
                }
            }
        }
        // While invincible, nearby enemies (44x44 around the player) with field 4 above 0 have
        // their hit points zeroed, except types 0, 1, 2, 3, 12 and 134. The removal pass at the
        // end destroys them.
        if (this.state.comboCount > 0 && this.state.invincible) {
            for (int i = 0; i < this.state.comboCount; i++) {
                // Only type 134 would get the 30x30 box, and the test below excludes type 134, so
                // every enemy that can be affected here uses 18x18.
                if (this.state.enemies[i << 4] == 0 || this.state.enemies[i << 4] != 134) {
                    this.state.boxH = 18;
                    this.state.boxW = 18;
                } else {
                    this.state.boxH = 30;
                    this.state.boxW = 30;
                }
                this.state.tgtLeft = this.state.cameraX - 22;
                this.state.tgtTop = this.state.cameraY - 22;
                this.state.objLeft = this.state.enemies[(i << 4) + 1] - (this.state.boxW / 2);
                this.state.objTop = this.state.enemies[(i << 4) + 2] - (this.state.boxH / 2);
                // Field 4 must also be above 0. The hit points are only zeroed here; explosion,
                // score and after-effects come from the removal pass at the end of update.
                if (this.state.enemies[i << 4] != 0 && this.state.enemies[i << 4] != 1 && this.state.enemies[i << 4] != 2 && this.state.enemies[i << 4] != 12 && this.state.enemies[i << 4] != 3 && this.state.enemies[i << 4] != 134 && this.state.objTop + this.state.boxH >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + 44 && this.state.objLeft + this.state.boxW >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + 44 && this.state.enemies[(i << 4) + 4] > 0) {
                    this.state.enemies[(i << 4) + 3] = 0;
                }
            }
        }
        // The boss box is 40x40 around (centerX, bonus2), or half a screen higher when difficulty2
        // is 4. The shot box is 3 wide and 6 tall, starting 1 pixel left of the shot and 3 above
        // it.
        if (this.state.homingShotCount > 0 && this.state.gameState2 == 3) {
            for (int i = 0; i < this.state.homingShotCount; i++) {
                this.state.tgtLeft = this.state.homingShots[i * 5] - 1;
                this.state.tgtTop = this.state.homingShots[(i * 5) + 1] - 3;
                if (this.state.difficulty2 == 4) {
                    this.state.objLeft = this.state.centerX - 20;
                    this.state.objTop = (this.state.bonus2 - (this.state.screenHeight / 2)) - 20;
                } else {
                    this.state.objLeft = this.state.centerX - 20;
                    this.state.objTop = this.state.bonus2 - 20;
                }
                if (this.state.objTop + 40 >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + 6 && this.state.objLeft + 40 >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + 3) {
                    // powerMeter is tested before this hit's decrement, so the hit that takes it
                    // from 1 to 0 leaves gameState2 at 3. The switch to 4 then waits for a later
                    // test that finds powerMeter at or below 0. finished blocks the switch.
                    if (this.state.powerMeter <= 0 && !this.state.finished) {
                        this.state.gameState2 = 4;
                        this.state.attackPhase = 0;
                        this.state.actionTimer = 0;
                    }
                    // This is the same shift as in the enemy pass: k runs from i while it is below
                    // count - i. The explosion is then placed 20 pixels above whichever shot now
                    // sits in slot i.
                    if (this.state.homingShotCount > 1) {
                        for (int j = i; j < this.state.homingShotCount - i; j++) {
                            this.state.homingShots[j * 5] = this.state.homingShots[(j + 1) * 5];
                            this.state.homingShots[(j * 5) + 1] = this.state.homingShots[((j + 1) * 5) + 1];
                            this.state.homingShots[(j * 5) + 2] = this.state.homingShots[((j + 1) * 5) + 2];
                            this.state.homingShots[(j * 5) + 3] = this.state.homingShots[((j + 1) * 5) + 3];
                            this.state.homingShots[(j * 5) + 4] = this.state.homingShots[((j + 1) * 5) + 4];
                        }
                    }
                    if (this.state.homingShotCount > 0) {
                        this.state.homingShotCount--;
                    }
                    this.state.addExplosion(this.state.homingShots[i * 5], this.state.homingShots[(i * 5) + 1] - 20, 0);
                    this.state.powerMeter--;
                }
            }
        }
        // The beam is a strip attackRange wide, centred on cameraX, running from y 0 down to the
        // player's y, and it is tested against the 40x40 boss box. Every difficulty2 from 0 to 5
        // is accepted. Damage lands on the fourth overlapping tick from cooldown 0: 2 for
        // animFrame 8 and 9, 3 for 10 and 11. Example: powerMeter 10 at level 10 falls to 7, 4, 1
        // and -2 over 16 overlapping frames.
        if (this.state.beamFiring && this.attackRange > 0 && this.state.gameState2 == 3) {
            this.state.tgtLeft = this.state.cameraX - (this.attackRange / 2);
            this.state.tgtTop = 0;
            if (this.state.difficulty2 == 4) {
                this.state.objLeft = this.state.centerX - 20;
                this.state.objTop = (this.state.bonus2 - (this.state.screenHeight / 2)) - 20;
            } else {
                this.state.objLeft = this.state.centerX - 20;
                this.state.objTop = this.state.bonus2 - 20;
            }
            if (this.state.objTop + 40 >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + this.state.cameraY && this.state.objLeft + 40 >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + this.attackRange && (this.state.difficulty2 == 0 || this.state.difficulty2 == 1 || this.state.difficulty2 == 2 || this.state.difficulty2 == 3 || this.state.difficulty2 == 4 || this.state.difficulty2 == 5)) {
                if (this.cooldown > 2) {
                    if (this.state.animFrame == 8 || this.state.animFrame == 9) {
                        this.state.powerMeter -= 2;
                    } else if (this.state.animFrame == 10 || this.state.animFrame == 11) {
                        this.state.powerMeter -= 3;
                    }
                    this.cooldown = 0;
                    // explosionIndex is shared with the player-shot pass against the boss, so both
                    // passes advance the same cycle of effect positions.
                    this.state.explosionIndex++;
                    if (this.state.explosionIndex > 3) {
                        this.state.explosionIndex = 0;
                    }
                    // explosionIndex cycles 0 to 3 and picks where the boss hit effect appears. It is
                    // centred, left or right at 30 pixels, or lower, and offset by half a screen
                    // when difficulty2 is 4.
                    switch (this.state.explosionIndex) {
                        case 0:
                            if (this.state.difficulty2 == 4) {
                                this.state.addExplosion(this.state.centerX, (this.state.bonus2 - (this.state.screenHeight / 2)) + 20, 1);
                                break;
                            } else {
                                this.state.addExplosion(this.state.centerX, this.state.bonus2 - 10, 1);
                                break;
                            }
                        case 1:
                            if (this.state.difficulty2 == 4) {
                                this.state.addExplosion(this.state.centerX - 30, (this.state.bonus2 - (this.state.screenHeight / 2)) + 20, 3);
                                break;
                            } else {
                                this.state.addExplosion(this.state.centerX - 30, this.state.bonus2 - 10, 3);
                                break;
                            }
                        case 2:
                            if (this.state.difficulty2 == 4) {
                                this.state.addExplosion(this.state.centerX + 30, (this.state.bonus2 - (this.state.screenHeight / 2)) + 20, 3);
                                break;
                            } else {
                                this.state.addExplosion(this.state.centerX + 30, this.state.bonus2 - 10, 3);
                                break;
                            }
                        case 3:
                            if (this.state.difficulty2 == 4) {
                                this.state.addExplosion(this.state.centerX, (this.state.bonus2 - (this.state.screenHeight / 2)) + 30, 3);
                                break;
                            } else {
                                this.state.addExplosion(this.state.centerX, this.state.bonus2 - 20, 3);
                                break;
                            }
                    }
                } else {
                    this.cooldown++;
                }
                // Unlike the homing pass, this check runs after the damage. The tick that empties
                // powerMeter therefore moves gameState2 to 4 at once, unless finished is set.
                if (this.state.powerMeter <= 0 && !this.state.finished) {
                    this.state.gameState2 = 4;
                    this.state.attackPhase = 0;
                    this.state.actionTimer = 0;
                }
            }
        }
        // Only type 2 gets a 30x30 box here, and all others use 18x18. The strip reaches 8 pixels
        // below the player. Types 12, 98 to 100, 129, 131, 142, 190, 191 and anything from 192 up
        // are not hit. Hits on type 3 also lower powerMeter by one.
        if (this.state.beamFiring && this.attackRange > 0 && this.state.comboCount > 0) {
            for (int i = 0; i < this.state.comboCount; i++) {
                if (this.state.enemies[i << 4] == 0 || this.state.enemies[i << 4] != 2) {
                    this.state.boxH = 18;
                    this.state.boxW = 18;
                } else {
                    this.state.boxH = 30;
                    this.state.boxW = 30;
                }
                this.state.tgtLeft = this.state.cameraX - (this.attackRange / 2);
                this.state.tgtTop = 0;
                this.state.objLeft = this.state.enemies[(i << 4) + 1] - (this.state.boxW / 2);
                this.state.objTop = this.state.enemies[(i << 4) + 2] - (this.state.boxH / 2);
                if (this.state.objTop + this.state.boxH >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + this.state.cameraY + 8 && this.state.objLeft + this.state.boxW >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + this.attackRange && this.state.enemies[i << 4] != 12 && this.state.enemies[i << 4] != 131 && this.state.enemies[i << 4] < 192 && this.state.enemies[i << 4] != 129 && this.state.enemies[i << 4] != 98 && this.state.enemies[i << 4] != 99 && this.state.enemies[i << 4] != 100 && this.state.enemies[i << 4] != 142 && this.state.enemies[i << 4] != 190 && this.state.enemies[i << 4] != 191) {
                    // cooldown advances once per overlapping enemy, not once per frame. With four
                    // enemies in the strip in the same order every frame, the first three raise it
                    // to 3 and only the fourth takes damage, every frame.
                    if (this.cooldown > 2) {
                        this.state.addExplosion(this.state.enemies[(i << 4) + 1], this.state.enemies[(i << 4) + 2], 0);
                        if (this.state.enemies[i << 4] == 3) {
                            this.state.powerMeter--;
                        }
                        if (this.state.animFrame == 8 || this.state.animFrame == 9) {
                            this.state.enemies[(i << 4) + 3] = this.state.enemies[(i << 4) + 3] - 2;
                        } else if (this.state.animFrame == 10 || this.state.animFrame == 11) {
                            this.state.enemies[(i << 4) + 3] = this.state.enemies[(i << 4) + 3] - 3;
                        }
                        this.cooldown = 0;
                    } else {
                        this.cooldown++;
                    }
                    // This hit-point test runs on every overlapping frame, not only on a damaging
                    // tick. An enemy with a drop (field 5 not -1) only drops it here and stays in
                    // the list for the removal pass, which adds score and after-effects. An enemy
                    // with field 5 at -1 is removed right here and gets neither: types 0 to 3 and
                    // 134 spawn a type 193 enemy, and the rest explode.
                    if (this.state.enemies[(i << 4) + 3] <= 0) {
                        if (this.state.enemies[(i << 4) + 5] != -1) {
                            this.state.dropPickup(this.state.enemies[(i << 4) + 5], this.state.enemies[(i << 4) + 1], this.state.enemies[(i << 4) + 2], 0);
                        } else {
                            if (this.state.enemies[i << 4] == 0 || this.state.enemies[i << 4] == 1 || this.state.enemies[i << 4] == 2 || this.state.enemies[i << 4] == 3 || this.state.enemies[i << 4] == 134) {
                                this.state.addEnemy(193, this.state.enemies[(i << 4) + 1], this.state.enemies[(i << 4) + 2], 100, 0);
                            } else {
                                this.state.addExplosion(this.state.enemies[(i << 4) + 1], this.state.enemies[(i << 4) + 2], 0);
                            }
                            // This shift reads the record past the last live one. i is not stepped
                            // back, so the beam skips the enemy moved into slot i this frame.
                            int j = i;
                            for (int n = 0; n < this.state.comboCount - i; n++) {
                                this.state.enemies[j << 4] = this.state.enemies[(j + 1) << 4];
                                this.state.enemies[(j << 4) + 1] = this.state.enemies[((j + 1) << 4) + 1];
                                this.state.enemies[(j << 4) + 2] = this.state.enemies[((j + 1) << 4) + 2];
                                this.state.enemies[(j << 4) + 3] = this.state.enemies[((j + 1) << 4) + 3];
                                this.state.enemies[(j << 4) + 4] = this.state.enemies[((j + 1) << 4) + 4];
                                this.state.enemies[(j << 4) + 5] = this.state.enemies[((j + 1) << 4) + 5];
                                this.state.enemies[(j << 4) + 6] = this.state.enemies[((j + 1) << 4) + 6];
                                this.state.enemies[(j << 4) + 7] = this.state.enemies[((j + 1) << 4) + 7];
                                this.state.enemies[(j << 4) + 8] = this.state.enemies[((j + 1) << 4) + 8];
                                this.state.enemies[(j << 4) + 9] = this.state.enemies[((j + 1) << 4) + 9];
                                this.state.enemies[(j << 4) + 10] = this.state.enemies[((j + 1) << 4) + 10];
                                this.state.enemies[(j << 4) + 11] = this.state.enemies[((j + 1) << 4) + 11];
                                this.state.enemies[(j << 4) + 12] = this.state.enemies[((j + 1) << 4) + 12];
                                this.state.enemies[(j << 4) + 13] = this.state.enemies[((j + 1) << 4) + 13];
                                this.state.enemies[(j << 4) + 14] = this.state.enemies[((j + 1) << 4) + 14];
                                this.state.enemies[(j << 4) + 15] = this.state.enemies[((j + 1) << 4) + 15];
                                j++;
                            }
                            this.state.comboCount--;
                        }
                    }
                }
            }
        }
        // Every bullet inside the strip is destroyed each frame, with no cooldown and in any game
        // state. Bullets count as 10x10 boxes here.
        if (this.state.beamFiring && this.attackRange > 0) {
            for (int i = 0; i < this.state.bulletCount; i++) {
                this.state.boxH = 10;
                this.state.boxW = 10;
                this.state.tgtLeft = this.state.cameraX - (this.attackRange / 2);
                this.state.tgtTop = 0;
                this.state.objLeft = this.state.bulletList[i * 7] - (this.state.boxW / 2);
                this.state.objTop = this.state.bulletList[(i * 7) + 1] - (this.state.boxH / 2);
                if (this.state.objTop + this.state.boxH >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + this.state.cameraY + 8 && this.state.objLeft + this.state.boxW >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + this.attackRange) {
                    this.state.addExplosion(this.state.bulletList[i * 7], this.state.bulletList[(i * 7) + 1], 0);
                    int j = i;
                    for (int n = 0; n < this.state.bulletCount - i; n++) {
                        this.state.bulletList[j * 7] = this.state.bulletList[(j + 1) * 7];
                        this.state.bulletList[(j * 7) + 1] = this.state.bulletList[((j + 1) * 7) + 1];
                        this.state.bulletList[(j * 7) + 2] = this.state.bulletList[((j + 1) * 7) + 2];
                        this.state.bulletList[(j * 7) + 3] = this.state.bulletList[((j + 1) * 7) + 3];
                        this.state.bulletList[(j * 7) + 4] = this.state.bulletList[((j + 1) * 7) + 4];
                        this.state.bulletList[(j * 7) + 5] = this.state.bulletList[((j + 1) * 7) + 5];
                        this.state.bulletList[(j * 7) + 6] = this.state.bulletList[((j + 1) * 7) + 6];
                        j++;
                    }
                    this.state.bulletCount--;
                }
            }
        }
        // Touching the boss body (40x40) costs a life. When difficulty2 is 1, the two extra 32x32
        // points, boss 1's arms (aimX1/aimY1 and aimX2/aimY2), also count.
        if (this.state.gameState2 == 3 && this.state.graceMode == 0) {
            if (this.state.difficulty2 == 4) {
                this.state.tgtLeft = this.state.centerX - 20;
                this.state.tgtTop = (this.state.bonus2 - (this.state.screenHeight / 2)) - 20;
            } else {
                this.state.tgtLeft = this.state.centerX - 20;
                this.state.tgtTop = this.state.bonus2 - 20;
            }
            this.state.objLeft = this.state.cameraX - 6;
            this.state.objTop = this.state.cameraY - 6;
            if (this.state.objTop + 12 >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + 40 && this.state.objLeft + 12 >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + 40 && !this.state.invincible) {
                if (this.state.shield > 0) {
                    this.state.addExplosion(this.state.cameraX, this.state.cameraY, 2);
                }
                this.state.loseLife();
            }
        }
        if (this.state.gameState2 == 3 && this.state.graceMode == 0 && this.state.difficulty2 == 1) {
            // The arm boxes are 32x32, centred on their aim points, 8 pixels narrower than the
            // 40x40 body box. The body and each arm are tested separately.
            this.state.tgtLeft = this.state.aimX1 - 16;
            this.state.tgtTop = this.state.aimY1 - 16;
            this.state.objLeft = this.state.cameraX - 6;
            this.state.objTop = this.state.cameraY - 6;
            if (this.state.objTop + 12 >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + 32 && this.state.objLeft + 12 >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + 32 && !this.state.invincible) {
                if (this.state.shield > 0) {
                    this.state.addExplosion(this.state.cameraX, this.state.cameraY, 2);
                }
                this.state.loseLife();
            }
        }
        if (this.state.gameState2 == 3 && this.state.graceMode == 0 && this.state.difficulty2 == 1) {
            this.state.tgtLeft = this.state.aimX2 - 16;
            this.state.tgtTop = this.state.aimY2 - 16;
            this.state.objLeft = this.state.cameraX - 6;
            this.state.objTop = this.state.cameraY - 6;
            if (this.state.objTop + 12 >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + 32 && this.state.objLeft + 12 >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + 32 && !this.state.invincible) {
                if (this.state.shield > 0) {
                    this.state.addExplosion(this.state.cameraX, this.state.cameraY, 2);
                }
                this.state.loseLife();
            }
        }
        // During the boss fight, shotHits serves as a hit counter for player shots reaching the boss.
        // The boss takes damage only on the fourth hit, when the counter is at 3; the counter then
        // resets to 0. The damage depends on the weapon level in animFrame.
        if (this.state.gameState2 == 3) {
            for (int i = 0; i < this.state.playerShots.length; i++) {
                if (this.state.playerShots[i][5] == 1) {
                    if (this.state.difficulty2 == 4) {
                        this.state.tgtLeft = this.state.centerX - 20;
                        this.state.tgtTop = (this.state.bonus2 - (this.state.screenHeight / 2)) - 20;
                    } else {
                        this.state.tgtLeft = this.state.centerX - 20;
                        // Outside difficulty2 4, the box here starts 30 pixels above bonus2, which
                        // is 10 pixels higher than the body box used by the contact and homing
                        // tests. The shot counts as a 4x4 box.
                        this.state.tgtTop = this.state.bonus2 - 30;
                    }
                    this.state.objLeft = this.state.playerShots[i][0] - 2;
                    this.state.objTop = this.state.playerShots[i][1] - 2;
                    if (this.state.objTop + 4 >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + 40 && this.state.objLeft + 4 >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + 40) {
                        if (this.state.shotHits >= 3) {
                            this.state.shotHits = 0;
                            // Damage per counted hit is 1 for animFrame 0, 1, 4 and 5, and 2 for
                            // 2, 3, 6, 7 and 8. animFrame 9 to 11 reach the default and take 1.
                            // shotHits is shared with the enemy pass below, so hits on enemies and
                            // on the boss advance the same count.
                            switch (this.state.animFrame) {
                                case 0:
                                case 1:
                                case 4:
                                case 5:
                                    this.state.powerMeter--;
                                    break;
                                case 2:
                                case 3:
                                case 6:
                                case 7:
                                    this.state.powerMeter -= 2;
                                    break;
                                case 8:
                                    this.state.powerMeter -= 2;
                                    break;
                                default:
                                    this.state.powerMeter--;
                                    break;
                            }
                        } else {
                            this.state.shotHits++;
                        }
                        // The effect cycle advances on every hit that reaches the box, whether it
                        // only counts or also does damage. The switch picks among the same four
                        // spots as the beam pass.
                        this.state.explosionIndex++;
                        if (this.state.explosionIndex > 3) {
                            this.state.explosionIndex = 0;
                        }
                        switch (this.state.explosionIndex) {
                            case 0:
                                if (this.state.difficulty2 == 4) {
                                    this.state.addExplosion(this.state.centerX, (this.state.bonus2 - (this.state.screenHeight / 2)) + 20, 1);
                                    break;
                                } else {
                                    this.state.addExplosion(this.state.centerX, this.state.bonus2 - 10, 1);
                                    break;
                                }
                            case 1:
                                if (this.state.difficulty2 == 4) {
                                    this.state.addExplosion(this.state.centerX - 30, (this.state.bonus2 - (this.state.screenHeight / 2)) + 20, 3);
                                    break;
                                } else {
                                    this.state.addExplosion(this.state.centerX - 30, this.state.bonus2 - 10, 3);
                                    break;
                                }
                            case 2:
                                if (this.state.difficulty2 == 4) {
                                    this.state.addExplosion(this.state.centerX + 30, (this.state.bonus2 - (this.state.screenHeight / 2)) + 20, 3);
                                    break;
                                } else {
                                    this.state.addExplosion(this.state.centerX + 30, this.state.bonus2 - 10, 3);
                                    break;
                                }
                            case 3:
                                if (this.state.difficulty2 == 4) {
                                    this.state.addExplosion(this.state.centerX, (this.state.bonus2 - (this.state.screenHeight / 2)) + 30, 3);
                                    break;
                                } else {
                                    this.state.addExplosion(this.state.centerX, this.state.bonus2 - 20, 3);
                                    break;
                                }
                        }
                        if (this.state.powerMeter <= 0 && !this.state.finished) {
                            this.state.gameState2 = 4;
                            this.state.attackPhase = 0;
                            this.state.actionTimer = 0;
                        }
                        // Every shot that reaches the box is deactivated, including hits that only
                        // raise shotHits, so only one shot in four does damage.
                        this.state.playerShots[i][5] = 0;
                    }
                }
            }
        }
        // Outside the boss fight, player shots reaching the boss position are simply deactivated.
        // In state 0 this happens only when bossEntering is 1.
        if (this.state.gameState2 != 3 && (this.state.gameState2 > 0 || (this.state.gameState2 == 0 & this.state.bossEntering == 1))) {
            for (int i = 0; i < this.state.playerShots.length; i++) {
                if (this.state.playerShots[i][5] == 1) {
                    if (this.state.difficulty2 == 4) {
                        this.state.tgtLeft = this.state.centerX - 20;
                        this.state.tgtTop = (this.state.bonus2 - (this.state.screenHeight / 2)) - 20;
                    } else {
                        this.state.tgtLeft = this.state.centerX - 20;
                        this.state.tgtTop = this.state.bonus2 - 20;
                    }
                    this.state.objLeft = this.state.playerShots[i][0] - 2;
                    this.state.objTop = this.state.playerShots[i][1] - 2;
                    // Shots that reach the boss box are switched off with no damage and no effect.
                    if (this.state.objTop + 4 >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + 40 && this.state.objLeft + 4 >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + 40) {
                        this.state.playerShots[i][5] = 0;
                    }
                }
            }
        }
        if (this.state.bulletCount > 0 && this.state.graceMode == 0) {
            for (int i = 0; i < this.state.bulletCount; i++) {
                this.state.tgtLeft = this.state.cameraX - 6;
                this.state.tgtTop = this.state.cameraY - 6;
                // Each bullet counts as a 3x3 box running down and right from its point, tested
                // against the player's 12x12 box. The bullet is not removed, so it keeps calling
                // loseLife on later frames while it overlaps, unless graceMode or invincible stops
                // it.
                if (this.state.bulletList[(i * 7) + 1] + 3 >= this.state.tgtTop && this.state.bulletList[(i * 7) + 1] <= this.state.tgtTop + 12 && this.state.bulletList[i * 7] + 3 >= this.state.tgtLeft && this.state.bulletList[i * 7] <= this.state.tgtLeft + 12 && !this.state.invincible) {
                    if (this.state.shield > 0) {
                        this.state.addExplosion(this.state.cameraX, this.state.cameraY, 2);
                    }
                    this.state.loseLife();
                }
            }
        }
        // Contact boxes: type 44 is a 16-pixel band twice the screen width while field 4 is 1, and
        // a 0x0 point otherwise. Type 133 is always that band. Types 134, 2 and 12 are 30x30, type
        // 0 is 20x20 and the rest are 16x16. Example: type 44 at x 50 with screenWidth 176 spans
        // -126 to 226, covering the whole width.
        if (this.state.comboCount > 0) {
            for (int i = 0; i < this.state.comboCount; i++) {
                if (this.state.enemies[i << 4] == 44) {
                    if (this.state.enemies[(i << 4) + 4] == 1) {
                        this.state.boxH = 16;
                        this.state.boxW = this.state.screenWidth << 1;
                    } else {
                        this.state.boxH = 0;
                        this.state.boxW = 0;
                    }
                } else if (this.state.enemies[i << 4] == 133) {
                    this.state.boxH = 16;
                    this.state.boxW = this.state.screenWidth << 1;
                } else if (this.state.enemies[i << 4] == 134) {
                    this.state.boxH = 30;
                    this.state.boxW = 30;
                } else if (this.state.enemies[i << 4] == 0) {
                    this.state.boxH = 20;
                    this.state.boxW = 20;
                } else if (this.state.enemies[i << 4] == 2) {
                    this.state.boxH = 30;
                    this.state.boxW = 30;
                } else if (this.state.enemies[i << 4] == 12) {
                    this.state.boxH = 30;
                    this.state.boxW = 30;
                } else {
                    this.state.boxH = 16;
                    this.state.boxW = 16;
                }
                this.state.tgtLeft = this.state.cameraX - 6;
                this.state.tgtTop = this.state.cameraY - 6;
                this.state.objLeft = this.state.enemies[(i << 4) + 1] - (this.state.boxW / 2);
                this.state.objTop = this.state.enemies[(i << 4) + 2] - (this.state.boxH / 2);
                if (this.state.objTop + this.state.boxH >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + 12 && this.state.objLeft + this.state.boxW >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + 12 && !this.state.invincible) {
                    // A life is lost unless the enemy is type 131 with field 4 at 2 or below, type
                    // 134 with field 7 not 0, or any type from 192 up.
                    if (this.state.graceMode == 0 && ((this.state.enemies[i << 4] != 131 || (this.state.enemies[i << 4] == 131 && this.state.enemies[(i << 4) + 4] > 2)) && ((this.state.enemies[i << 4] != 134 || (this.state.enemies[i << 4] == 134 && this.state.enemies[(i << 4) + 7] == 0)) && this.state.enemies[i << 4] < 192))) {
                        if (this.state.shield > 0) {
                            this.state.addExplosion(this.state.cameraX, this.state.cameraY, 2);
                        }
                        this.state.loseLife();
                    }
                    // An enemy already at 0 hit points that the player touches is exploded and
                    // removed here when gameLost is false. This applies to types above 10 except
                    // 12, 44, 98 to 100, 129, 133, 134, 131 with field 4 at 2 or below, and 192
                    // up. It skips the removal pass, so there is no lifeScore or after-effect.
                    if (this.state.enemies[(i << 4) + 3] <= 0 && !this.state.gameLost && this.state.enemies[i << 4] > 10 && this.state.enemies[i << 4] != 44 && this.state.enemies[i << 4] != 133 && this.state.enemies[i << 4] != 12 && this.state.enemies[i << 4] != 98 && this.state.enemies[i << 4] != 99 && this.state.enemies[i << 4] != 100 && this.state.enemies[i << 4] != 129 && this.state.enemies[i << 4] != 134 && this.state.enemies[i << 4] < 192 && (this.state.enemies[i << 4] != 131 || (this.state.enemies[i << 4] == 131 && this.state.enemies[(i << 4) + 4] > 2))) {
                        this.state.addExplosion(this.state.enemies[(i << 4) + 1], this.state.enemies[(i << 4) + 2], 0);
                        int j = i;
                        for (int n = 0; n < this.state.comboCount - i; n++) {
                            this.state.enemies[j << 4] = this.state.enemies[(j + 1) << 4];
                            this.state.enemies[(j << 4) + 1] = this.state.enemies[((j + 1) << 4) + 1];
                            this.state.enemies[(j << 4) + 2] = this.state.enemies[((j + 1) << 4) + 2];
                            this.state.enemies[(j << 4) + 3] = this.state.enemies[((j + 1) << 4) + 3];
                            this.state.enemies[(j << 4) + 4] = this.state.enemies[((j + 1) << 4) + 4];
                            this.state.enemies[(j << 4) + 5] = this.state.enemies[((j + 1) << 4) + 5];
                            this.state.enemies[(j << 4) + 6] = this.state.enemies[((j + 1) << 4) + 6];
                            this.state.enemies[(j << 4) + 7] = this.state.enemies[((j + 1) << 4) + 7];
                            this.state.enemies[(j << 4) + 8] = this.state.enemies[((j + 1) << 4) + 8];
                            this.state.enemies[(j << 4) + 9] = this.state.enemies[((j + 1) << 4) + 9];
                            this.state.enemies[(j << 4) + 10] = this.state.enemies[((j + 1) << 4) + 10];
                            this.state.enemies[(j << 4) + 11] = this.state.enemies[((j + 1) << 4) + 11];
                            this.state.enemies[(j << 4) + 12] = this.state.enemies[((j + 1) << 4) + 12];
                            this.state.enemies[(j << 4) + 13] = this.state.enemies[((j + 1) << 4) + 13];
                            this.state.enemies[(j << 4) + 14] = this.state.enemies[((j + 1) << 4) + 14];
                            this.state.enemies[(j << 4) + 15] = this.state.enemies[((j + 1) << 4) + 15];
                            j++;
                        }
                        this.state.comboCount--;
                    }
                    // The break ends the pass at the first enemy whose box touches the player,
                    // whether or not a life was lost. Enemies later in the list are not checked
                    // this frame.
                    break;
                }
            }
        }
        // Player shots hit enemies that still have hit points. Boxes are 34x34 for types 0 and
        // 193, wide 52x28 for 1 and 194, tall 28x52 for 4, 134 and 196, and 30x30 otherwise. Here
        // shotHits counts shot hits again, so damage lands on every third hit. After that hit the
        // shot is deactivated.
        for (int i = 0; i < this.state.playerShots.length; i++) {
            if (this.state.playerShots[i][5] == 1) {
                for (int j = 0; j < this.state.comboCount; j++) {
                    if (this.state.enemies[(j << 4) + 3] > 0) {
                        if (this.state.enemies[j << 4] == 0 || this.state.enemies[j << 4] == 193) {
                            this.state.boxH = 34;
                            this.state.boxW = 34;
                        } else if (this.state.enemies[j << 4] == 1 || this.state.enemies[j << 4] == 194) {
                            this.state.boxH = 28;
                            this.state.boxW = 52;
                        } else if (this.state.enemies[j << 4] == 4 || this.state.enemies[j << 4] == 134 || this.state.enemies[j << 4] == 196) {
                            this.state.boxH = 52;
                            this.state.boxW = 28;
                        } else {
                            this.state.boxH = 30;
                            this.state.boxW = 30;
                        }
                        // The shot box is 6 wide and 8 tall. It starts 3 pixels left of the shot
                        // and spans from 15 to 7 pixels above it.
                        this.state.tgtLeft = this.state.playerShots[i][0] - 3;
                        this.state.tgtTop = this.state.playerShots[i][1] - 15;
                        this.state.objLeft = this.state.enemies[(j << 4) + 1] - (this.state.boxW / 2);
                        this.state.objTop = this.state.enemies[(j << 4) + 2] - (this.state.boxH / 2);
                        if (this.state.objTop + this.state.boxH >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + 8 && this.state.objLeft + this.state.boxW >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + 6) {
                            // shotHits rises on every overlap, and damage applies when it passes
                            // 2. A shot that touches without doing damage stays active and can
                            // count again next frame or against another enemy in this loop. The
                            // active flag is read once per shot, so after deactivation the loop
                            // still tests the remaining enemies.
                            this.state.shotHits++;
                            if (this.state.shotHits > 2) {
                                this.state.shotHits = 0;
                                // The | between the type 2 and type 3 tests is the
                                // non-short-circuit operator and gives the same result. These
                                // large types get an explosion on each damaging hit.
                                if (this.state.enemies[j << 4] == 0 || this.state.enemies[j << 4] == 1 || this.state.enemies[j << 4] == 2 | this.state.enemies[j << 4] == 3 || this.state.enemies[j << 4] == 134) {
                                    this.state.addExplosion(this.state.enemies[(j << 4) + 1], this.state.enemies[(j << 4) + 2], 0);
                                }
                                if (this.state.enemies[j << 4] == 3) {
                                    this.state.powerMeter--;
                                }
                                // Damage per third hit is 1 for animFrame 0, 1, 4 and 5; 2 for 2,
                                // 3 and 6 to 9; 3 for 10 and 11; and 1 for anything else. For
                                // levels 8 to 11 this matches the beam damage.
                                switch (this.state.animFrame) {
                                    case 0:
                                    case 1:
                                    case 4:
                                    case 5:
                                        this.state.enemies[(j << 4) + 3] = this.state.enemies[(j << 4) + 3] - 1;
                                        break;
                                    case 2:
                                    case 3:
                                    case 6:
                                    case 7:
                                        this.state.enemies[(j << 4) + 3] = this.state.enemies[(j << 4) + 3] - 2;
                                        break;
                                    case 8:
                                    case 9:
                                        this.state.enemies[(j << 4) + 3] = this.state.enemies[(j << 4) + 3] - 2;
                                        break;
                                    case 10:
                                    case 11:
                                        this.state.enemies[(j << 4) + 3] = this.state.enemies[(j << 4) + 3] - 3;
                                        break;
                                    default:
                                        this.state.enemies[(j << 4) + 3] = this.state.enemies[(j << 4) + 3] - 1;
                                        break;
                                }
                                this.state.playerShots[i][5] = 0;
                            }
                            // This runs only on the hit that empties the enemy, because enemies at
                            // 0 hit points fail the test above. Field 5 values 3, 5, 7 and 8 add
                            // an extra drop 25 pixels higher, of kind 1, 0, 2 and 1. The drop of
                            // kind field 5 at the enemy itself always follows. Example: field 5 at
                            // 5 calls dropPickup(0, x, y - 25, 0), then dropPickup(5, x, y, 0).
                            if (this.state.enemies[(j << 4) + 3] <= 0 && this.state.enemies[(j << 4) + 5] != -1) {
                                if (this.state.enemies[(j << 4) + 5] == 3) {
                                    this.state.dropPickup(1, this.state.enemies[(j << 4) + 1], this.state.enemies[(j << 4) + 2] - 25, 0);
                                }
                                if (this.state.enemies[(j << 4) + 5] == 5) {
                                    this.state.dropPickup(0, this.state.enemies[(j << 4) + 1], this.state.enemies[(j << 4) + 2] - 25, 0);
                                }
                                if (this.state.enemies[(j << 4) + 5] == 7) {
                                    this.state.dropPickup(2, this.state.enemies[(j << 4) + 1], this.state.enemies[(j << 4) + 2] - 25, 0);
                                }
                                if (this.state.enemies[(j << 4) + 5] == 8) {
                                    this.state.dropPickup(1, this.state.enemies[(j << 4) + 1], this.state.enemies[(j << 4) + 2] - 25, 0);
                                }
                                this.state.dropPickup(this.state.enemies[(j << 4) + 5], this.state.enemies[(j << 4) + 1], this.state.enemies[(j << 4) + 2], 0);
                            }
                        }
                    }
                }
            }
        }
        // Collect items touched by the player
        for (int i = 0; i < this.state.pickups.length; i++) {
            // Active items (field 0 equal to 1) are 18x18 boxes around fields 2 and 3, tested
            // against a 20x20 player box. The kind in field 1 decides the effect: 0 adds 200 score
            // and one bonusPickups, 1 and 2 add 100 and 50 lifeScore, 3 sets invincible, 5 and 7
            // add shield, and 8 raises the weapon level.
            if (this.state.pickups[i][0] == 1) {
                this.state.tgtLeft = this.state.pickups[i][2] - 9;
                this.state.tgtTop = this.state.pickups[i][3] - 9;
                this.state.objLeft = this.state.cameraX - 10;
                this.state.objTop = this.state.cameraY - 10;
                if (this.state.objTop + 20 >= this.state.tgtTop && this.state.objTop <= this.state.tgtTop + 18 && this.state.objLeft + 20 >= this.state.tgtLeft && this.state.objLeft <= this.state.tgtLeft + 18) {
                    if (this.state.pickups[i][1] == 0) {
                        this.state.bonusPickups++;
                        this.state.score += 200;
                    }
                    if (this.state.pickups[i][1] == 1) {
                        this.state.lifeScore += 100;
                    }
                    if (this.state.pickups[i][1] == 2) {
                        this.state.lifeScore += 50;
                    }
                    if (this.state.pickups[i][1] == 3) {
                        this.state.invincible = true;
                    }
                    // shield never exceeds 5 from pickups.
                    if (this.state.pickups[i][1] == 7) {
                        // Example: shield 4 plus 2 is 6, which is capped to 5. Kind 5 taken at
                        // shield 1 gives exactly 5.
                        this.state.shield += 2;
                        if (this.state.shield > 5) {
                            this.state.shield = 5;
                        }
                    }
                    if (this.state.pickups[i][1] == 5) {
                        this.state.shield += 4;
                        if (this.state.shield > 5) {
                            this.state.shield = 5;
                        }
                    }
                    // Level-ups stay within the current weapon's range: 0 to 3, 4 to 7 or 8 to 11.
                    // At the top level, or when animFrame belongs to another weapon's range, the
                    // item changes nothing.
                    if (this.state.pickups[i][1] == 8) {
                        switch (this.state.weaponType) {
                            case 0:
                                switch (this.state.animFrame) {
                                    case 0:
                                        this.state.animFrame = 1;
                                        break;
                                    case 1:
                                        this.state.animFrame = 2;
                                        break;
                                    case 2:
                                        this.state.animFrame = 3;
                                        break;
                                }
                                break;
                            case 1:
                                switch (this.state.animFrame) {
                                    case 4:
                                        this.state.animFrame = 5;
                                        break;
                                    case 5:
                                        this.state.animFrame = 6;
                                        break;
                                    case 6:
                                        this.state.animFrame = 7;
                                        break;
                                }
                                break;
                            case 2:
                                switch (this.state.animFrame) {
                                    case 8:
                                        this.state.animFrame = 9;
                                        break;
                                    case 9:
                                        this.state.animFrame = 10;
                                        break;
                                    case 10:
                                        this.state.animFrame = 11;
                                        break;
                                }
                                break;
                        }
                    }
                    // Each collected item is appended as x, y and kind. collectedCount is only
                    // ever increased in this method, so collectedPickups needs three slots per
                    // collected item until other code resets the count. Clearing field 0 stops the
                    // item from being collected again.
                    this.state.collectedPickups[this.state.collectedCount * 3] = this.state.pickups[i][2];
                    this.state.collectedPickups[(this.state.collectedCount * 3) + 1] = this.state.pickups[i][3];
                    this.state.collectedPickups[(this.state.collectedCount * 3) + 2] = this.state.pickups[i][1];
                    this.state.collectedCount++;
                    this.state.pickups[i][0] = 0;
                }
            }
        }
        // Remove destroyed enemies and trigger their after-effects
        for (int i = 0; i < this.state.comboCount; i++) {
            // Enemies leave the list at 0 hit points or below, or above 500. The over-500 case is
            // removed silently, with no explosion, score or after-effect. Dying enemies add 300
            // lifeScore for types up to 5 and 50 for the rest.
            if (this.state.enemies[(i << 4) + 3] > 500 || this.state.enemies[(i << 4) + 3] <= 0) {
                if (this.state.enemies[(i << 4) + 3] <= 0) {
                    this.state.addExplosion(this.state.enemies[(i << 4) + 1], this.state.enemies[(i << 4) + 2], 0);
                    if (this.state.enemies[i << 4] > 5) {
                        this.state.lifeScore = this.state.lifeScore + 50;
                    } else {
                        this.state.lifeScore = this.state.lifeScore + 300;
                    }
                    // When a type 3 enemy dies, field 9 of all ten segments is reset to fixed
                    // values. Every type 7 bullet still in its growing or orbiting stage (field 2
                    // at or below 2000) is forced into the outward stage at radius 0.
                    if (this.state.enemies[i << 4] == 3) {
                        this.state.segments[9] = 8;
                        this.state.segments[19] = 7;
                        this.state.segments[29] = 6;
                        this.state.segments[39] = 5;
                        this.state.segments[49] = 4;
                        this.state.segments[59] = 3;
                        this.state.segments[69] = 2;
                        this.state.segments[79] = 2;
                        this.state.segments[89] = 2;
                        this.state.segments[99] = 2;
                        // innerIndex, and further down counter and shiftStep, are GameCanvas
                        // fields used as loop variables, so they keep their final values after
                        // update returns.
                        this.state.innerIndex = 0;
                        while (this.state.innerIndex < this.state.bulletCount) {
                            if (this.state.bulletList[this.state.innerIndex * 7 + 3] == 7) {
                                if (this.state.bulletList[this.state.innerIndex * 7 + 2] <= 2000) {
                                    this.state.bulletList[this.state.innerIndex * 7 + 2] = 2000;
                                }
                            }
                            this.state.innerIndex += 1;
                        }
                    }
                    // The death of any of the spawned types 192 to 196 sets phase to 0.
                    if (this.state.enemies[i << 4] == 192 || this.state.enemies[i << 4] == 193 || this.state.enemies[i << 4] == 194 || this.state.enemies[i << 4] == 195 || this.state.enemies[i << 4] == 196) {
                        this.state.phase = 0;
                    }
                    // Types 0, 1, 3 and 134 zero the hit points of every enemy in the list,
                    // themselves included. Those enemies are then removed by this same pass, or on
                    // the next frame for the one shifted into slot i. Types 2 and 12 leave the
                    // others alone. The addEnemy calls come after the zeroing, so whatever they
                    // add is not zeroed here.
                    if (this.state.enemies[i << 4] < 4 || this.state.enemies[i << 4] == 12 || this.state.enemies[i << 4] == 134) {
                        if (this.state.enemies[i << 4] != 2 && this.state.enemies[i << 4] != 12) {
                            for (int j = 0; j < this.state.comboCount; j++) {
                                this.state.enemies[(j << 4) + 3] = 0;
                            }
                        }
                        // Each of these types spawns a follow-up enemy at its own position: 2 and
                        // 12 give type 192, 0 gives 193, 1 gives 194, 3 gives 195 and 134 gives
                        // 196.
                        if (this.state.enemies[i << 4] == 2) {
                            this.state.addEnemy(192, this.state.enemies[(i << 4) + 1], this.state.enemies[(i << 4) + 2], 100, 5);
                        }
                        if (this.state.enemies[i << 4] == 12) {
                            this.state.addEnemy(192, this.state.enemies[(i << 4) + 1], this.state.enemies[(i << 4) + 2], 100, 5);
                        }
                        if (this.state.enemies[i << 4] == 0) {
                            this.state.addEnemy(193, this.state.enemies[(i << 4) + 1], this.state.enemies[(i << 4) + 2], 100, 5);
                        }
                        if (this.state.enemies[i << 4] == 1) {
                            this.state.addEnemy(194, this.state.enemies[(i << 4) + 1], this.state.enemies[(i << 4) + 2], 100, 5);
                        }
                        if (this.state.enemies[i << 4] == 3) {
                            this.state.addEnemy(195, this.state.enemies[(i << 4) + 1], this.state.enemies[(i << 4) + 2], 100, 5);
                        }
                        if (this.state.enemies[i << 4] == 134) {
                            this.state.addEnemy(196, this.state.enemies[(i << 4) + 1], this.state.enemies[(i << 4) + 2], 100, 5);
                        }
                    }
                    // While the stage is not finished, a dying type 192 with field 5 equal to 1
                    // switches to graceMode 2 with a graceTimer of -40. Types 193 and 194 start
                    // the beam state, with the side taken from the type.
                    if (!this.state.finished) {
                        if (this.state.enemies[i << 4] == 192 && this.state.enemies[(i << 4) + 5] == 1) {
                            this.state.firing = true;
                            // active2 is set only when the grace mode being replaced is 1.
                            if (this.state.graceMode == 1) {
                                this.state.active2 = true;
                            }
                            this.state.graceMode = 2;
                            this.state.graceTimer = -40;
                        }
                        if (this.state.enemies[i << 4] == 193 || this.state.enemies[i << 4] == 194) {
                            this.state.beamActive = true;
                            this.state.beamWidth = 1;
                            this.state.beamState = 0;
                            this.state.bulletTimer = 0;
                            if (this.state.enemies[i << 4] == 193) {
                                this.state.beamSide = 0;
                            } else {
                                this.state.beamSide = 1;
                            }
                        }
                    }
                }
                // The removal shift copies all 16 fields of comboCount - i records, reading the
                // record just past the last live one. i is not stepped back, so the enemy moved
                // into slot i is checked on the next frame.
                this.state.counter = i;
                this.state.shiftStep = 0;
                while (this.state.shiftStep < this.state.comboCount - i) {
                    for (this.state.innerIndex = 0; this.state.innerIndex < 16; this.state.innerIndex++) {
                        this.state.enemies[(this.state.counter << 4) + this.state.innerIndex] = this.state.enemies[((this.state.counter + 1) << 4) + this.state.innerIndex];
                    }
                    this.state.counter++;
                    this.state.shiftStep++;
                }
                this.state.comboCount--;
            }
        }
        // At difficulty2 4 the boss fight adds two vertical lines at centerX minus and plus half
        // the screen width. A player strictly within 20 pixels of either line loses a life.
        // Example: centerX 88 and screenWidth 176 put the lines at 0 and 176, and a player at x 15
        // is hit by the left one.
        if (this.state.gameState2 == 3 && this.state.graceMode == 0 && this.state.difficulty2 == 4 && !this.state.invincible) {
            if (this.state.centerX - (this.state.screenWidth / 2) > this.state.cameraX - 20 && this.state.centerX - (this.state.screenWidth / 2) < this.state.cameraX + 20) {
                if (this.state.shield > 0) {
                    this.state.addExplosion(this.state.cameraX, this.state.cameraY, 2);
                }
                this.state.loseLife();
            }
            if (this.state.centerX + (this.state.screenWidth / 2) > this.state.cameraX - 20 && this.state.centerX + (this.state.screenWidth / 2) < this.state.cameraX + 20) {
                if (this.state.shield > 0) {
                    this.state.addExplosion(this.state.cameraX, this.state.cameraY, 2);
                }
                this.state.loseLife();
            }
        }
    }
}
