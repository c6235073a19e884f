/**
 * Per-frame behaviour state machines for enemies, selected by the type code
 * of the current enemy slot in {@code GameCanvas.enemies}.
 */
public final class EnemyBehavior {

    /**
     * The class keeps no state of its own. Every value it reads or writes lives in the shared
     * GameCanvas, so an enemy's progress between ticks survives only in its 16-int slot of
     * canvas.enemies and in canvas-wide fields such as bulletList, bulletCount, dotPositions,
     * dotCount and frameTimer.
     */
    private GameCanvas canvas;

    /**
     * Binds the behaviour code to one canvas. updateState reads canvas.enemies, currentIndex and
     * the screen and camera fields directly, so these must be set up on the canvas before the
     * first tick.
     */
    public EnemyBehavior(GameCanvas canvas) {
        this.canvas = canvas;
    }

    // Advances the enemy at canvas.currentIndex by one tick.
    public final void updateState(boolean active) {
        // Only two groups use this local. The 104 spawner group keeps the child type code in it,
        // and the 113/119/120 spray keeps the shot angle in it. Every other case leaves it at 0.
        int scratch = 0;
        // When active is false or hideState is non-zero the method returns before computing any
        // offset, so that frame changes no enemy slot, bullet or canvas counter at all.
        if (!active || canvas.hideState != 0) {
            return;
        }
        // Each enemy occupies 16 consecutive ints; the first holds its type code.
        int slot = canvas.currentIndex;
        // Shifting left by 4 multiplies by 16, so slot 3 starts at index 48. Its X is then at 49,
        // Y at 50, health at 51, status at 52, animTick at 54, the origin pair at 60 and 61, and
        // the angle at 62.
        int offsetType = slot << 4;
        int offsetPosX = offsetType + 1;
        int offsetPosY = offsetType + 2;
        int offsetHealth = offsetType + 3;
        int offsetStatus = offsetType + 4;
        int offsetAnimTick = offsetType + 6;
        // The named offsets do not always hold what their names say. Several cases keep a line end
        // point in offsetOriginY and offsetAngle, and case 134 keeps a step size in offsetType +
        // 12, which is the same index as offsetOriginX. Offsets 5, 7, 8, 9 and 11 have no local
        // and are reached as offsetType + n.
        int offsetOriginX = offsetType + 12;
        int offsetOriginY = offsetType + 13;
        int offsetAngle = offsetType + 14;
        // Dispatch is on the type code in the slot's first int. Some cases rewrite that code in
        // place, for example 62 becoming 64 or 65, 96 becoming 95, 155 becoming 154 and 164
        // becoming 165. The enemy then follows the new case from the next tick on, usually with
        // status and animTick reset to 0 so the new machine starts fresh.
        switch (canvas.enemies[offsetType]) {
            case 44:
            case 133:
                // Types 44 and 133 use animTick as a 9-tick timer. It counts 1 to 9, wraps to 0 at
                // 9, and on each wrap flips status. Status 1 always drops to 0. Status 0 rises to
                // 1 only while Y is at most screenHeight - 15, so near the bottom the enemy stays
                // in status 0.
                canvas.enemies[offsetAnimTick]++;
                if (canvas.enemies[offsetAnimTick] == 9) {
                    canvas.enemies[offsetAnimTick] = 0;
                    if (canvas.enemies[offsetStatus] == 1) {
                        canvas.enemies[offsetStatus] = 0;
                    } else if ((canvas.enemies[offsetStatus] == 0) && (canvas.enemies[offsetPosY] <= canvas.screenHeight - 15)) {
                        canvas.enemies[offsetStatus] = 1;
                    }
                }
                // The fall runs every tick whatever the status. With screenHeight 160 and a start
                // at Y 0, Y reaches 192 on the 48th tick, the first value above 190, and the
                // health slot then gets 1000.
                canvas.enemies[offsetPosY] += 4;
                if (canvas.enemies[offsetPosY] > (canvas.screenHeight + 30)) {
                    canvas.enemies[offsetHealth] = 1000;
                    return;
                }
                break;

            case 45:
                // Type 45 runs four phases in order. Status 0 descends, status 1 waits, status 2
                // waits again and status 3 climbs away. Each phase returns on its transition tick,
                // so the next phase begins on the following tick.
                if (canvas.enemies[offsetStatus] == 0) {
                    // Descends 7 pixels a tick until Y is at least 45. From a start at -10 that
                    // takes 8 ticks: -3, 4, 11, 18, 25, 32, 39, then 46.
                    canvas.enemies[offsetPosY] += 7;
                    if (canvas.enemies[offsetPosY] >= 45) {
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    // animTick is not reset when status 1 ends, so status 2 carries on from 8 and
                    // stops at 15. That gives 7 more ticks, assuming animTick entered status 1 at
                    // 0.
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] == 8) {
                        // Writes 1 to offset 8 and 0 to offset 9 of this slot. Types 51/52, 129
                        // and 134 make the same pair of writes at a similar point in their cycles.
                        canvas.enemies[offsetType + 8] = 1;
                        canvas.enemies[offsetType + 9] = 0;
                        canvas.enemies[offsetStatus] = 2;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] == 15) {
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetStatus] = 3;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 3) {
                    canvas.enemies[offsetAnimTick]++;
                    // The test is greater than 5 and animTick keeps growing, so climbing starts on
                    // the sixth tick of status 3 and then happens every tick. From Y 45, eight
                    // climbs of 8 give -19, which is the first value below -16.
                    if (canvas.enemies[offsetAnimTick] > 5) {
                        canvas.enemies[offsetPosY] -= 8;
                        if (canvas.enemies[offsetPosY] < -16) {
                            canvas.enemies[offsetHealth] = 1000;
                            return;
                        }
                    }
                }
                break;

            case 48:
            case 91:
            case 121:
                // Types 48, 91 and 121 use animTick as a start delay. The status checks below are
                // separate ifs, not else-ifs, so on the tick the delay runs out the enemy passes
                // through statuses 1 and 2 and gets its first arc position in that same tick. A
                // delay of 0 becomes -1 at once and starts immediately.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetAnimTick]--;
                    if (canvas.enemies[offsetAnimTick] <= 0) {
                        canvas.enemies[offsetStatus] = 1;
                    }
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    if (canvas.enemies[offsetType] == 48) {
                        // The arc centre sits one horizontal radius to the right of the current X,
                        // 20 for type 48 and 40 otherwise. At 275 degrees the sine is about
                        // -0.996, so the first computed X lands back near where the enemy was. The
                        // cosine is about 0.087, so on a 160-high screen type 48 starts near Y 9.
                        canvas.enemies[offsetOriginX] = canvas.enemies[offsetPosX] + 20;
                    } else {
                        canvas.enemies[offsetOriginX] = canvas.enemies[offsetPosX] + 40;
                    }
                    canvas.enemies[offsetOriginY] = 0;
                    canvas.enemies[offsetAngle] = 275;
                    canvas.enemies[offsetStatus] = 2;
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    // The arc is an ellipse. Type 48 uses a horizontal radius of 20 and a vertical
                    // radius of screenHeight - 50; the others use 40 and screenHeight - 20. With
                    // screenHeight 160, type 48 swings down to about Y 110 while moving at most 20
                    // pixels sideways.
                    canvas.setAngle(canvas.enemies[offsetAngle]);
                    if (canvas.enemies[offsetType] == 48) {
                        canvas.offsetY = canvas.cosValue * (canvas.screenHeight - 50);
                        canvas.offsetX = canvas.sinValue * 20;
                    } else {
                        canvas.offsetY = canvas.cosValue * (canvas.screenHeight - 20);
                        canvas.offsetX = canvas.sinValue * 40;
                    }
                    // sin/cos values are fixed point; >> 14 scales the offsets back to pixels
                    canvas.enemies[offsetPosX] = (canvas.offsetX >> 14) + canvas.enemies[offsetOriginX];
                    canvas.enemies[offsetPosY] = (canvas.offsetY >> 14) + canvas.enemies[offsetOriginY];
                    canvas.enemies[offsetAngle] += 5;
                    // The angle runs 275, 280 and on to 355, then becomes 360, which passes the
                    // test after 17 increments. The last position was computed from 355, close to
                    // the bottom of the ellipse.
                    if (canvas.enemies[offsetAngle] >= 359) {
                        canvas.enemies[offsetStatus] = 3;
                    }
                }
                if (canvas.enemies[offsetStatus] == 3) {
                    // Only type 48 fires between its two arcs. Types 91 and 121 go straight from
                    // status 3 to status 4 with no shot.
                    if (canvas.enemies[offsetType] == 48) {
                        // clipTargetToBounds leaves its result in edgeX and targetY. The
                        // addShot call that follows passes them straight on, so the two calls
                        // must stay in this order.
                        canvas.clipTargetToBounds(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.cameraX,
                                canvas.cameraY);
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.edgeX, 13, canvas.targetY);
                    }
                    // Restarting at angle 0 gives a cosine of 1, which places Y at originY plus
                    // the vertical radius. That is the same bottom point the first arc reached, so
                    // the second arc continues without a jump.
                    canvas.enemies[offsetStatus] = 4;
                    canvas.enemies[offsetAngle] = 0;
                }
                if (canvas.enemies[offsetStatus] == 4) {
                    canvas.setAngle(canvas.enemies[offsetAngle]);
                    if (canvas.enemies[offsetType] == 48) {
                        canvas.offsetY = canvas.cosValue * (canvas.screenHeight - 50);
                        canvas.offsetX = canvas.sinValue * 20;
                    } else {
                        canvas.offsetY = canvas.cosValue * (canvas.screenHeight - 20);
                        canvas.offsetX = canvas.sinValue * 40;
                    }
                    canvas.enemies[offsetPosX] = (canvas.offsetX >> 14) + canvas.enemies[offsetOriginX];
                    canvas.enemies[offsetPosY] = (canvas.offsetY >> 14) + canvas.enemies[offsetOriginY];
                    canvas.enemies[offsetAngle] += 5;
                    // From 0 to 180 in steps of 5 takes 36 ticks. Past 90 degrees the cosine turns
                    // negative, so Y passes above originY 0 and the enemy has left through the top
                    // before the 1000 is written.
                    if (canvas.enemies[offsetAngle] >= 180) {
                        canvas.enemies[offsetHealth] = 1000;
                    }
                }
                break;

            case 49:
                // Type 49 runs for two ticks only. On the first it spawns four type-48 enemies and
                // sets status 1. On the second it reaches the health write below.
                if (canvas.enemies[offsetStatus] == 0) {
                    // The shot is spawned first, and then the newest slot is patched. (comboCount
                    // - 1 << 4) parses as (comboCount - 1) << 4 because shift binds looser than
                    // minus, so it addresses the slot that addEnemy just filled.
                    canvas.addEnemy(48, canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY], 6, 0);
                    canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 0;
                    // The later children spawn at Y -10 rather than at this enemy's Y. They stay
                    // there only while counting down, because once their arc starts the ellipse
                    // formula overwrites both coordinates.
                    canvas.addEnemy(48, canvas.enemies[offsetPosX], -10, 6, 0);
                    canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 8;
                    canvas.addEnemy(48, canvas.enemies[offsetPosX], -10, 6, 0);
                    canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 16;
                    canvas.addEnemy(48, canvas.enemies[offsetPosX], -10, 6, 0);
                    canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 24;
                    canvas.enemies[offsetStatus] = 1;
                    return;
                }
                // Any status other than 0 lands here, so the spawner's slot gets 1000 on its
                // second tick whatever else happens.
                canvas.enemies[offsetHealth] = 1000;
                return;

            case 50:
                // Type 50 descends to Y 80 and then waits in status 4. After that, status 1 picks
                // a target and status 2 travels in a straight line. Status 0 and status 1 are an
                // if/else-if pair, but the status-4 check at the end is separate, so it also runs
                // on the tick status 0 hands over.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetPosY] += 8;
                    if (canvas.enemies[offsetPosY] >= 80) {
                        canvas.enemies[offsetStatus] = 4;
                    }
                } else if (canvas.enemies[offsetStatus] == 1) {
                    // Only edgeX from the clip result is kept, as the line's end X. The end Y is
                    // screenHeight, the bottom edge, so targetY is not used here.
                    canvas.clipTargetToBounds(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY],
                            canvas.cameraX,
                            canvas.cameraY);
                    // offsetOriginY and offsetAngle hold the line's end point in this case, X and
                    // Y respectively, not an origin or an angle.
                    canvas.enemies[offsetOriginY] = canvas.edgeX;
                    canvas.enemies[offsetAngle] = canvas.screenHeight;
                    canvas.enemies[offsetStatus] = 2;
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    // The line is followed only while X is strictly inside the screen width and Y
                    // is above screenHeight. The first step outside sets status 3, and the
                    // status-3 check right after writes 1000 in the same tick.
                    if ((canvas.enemies[offsetPosX] > 0) && (canvas.enemies[offsetPosX] < canvas.screenWidth)
                            && (canvas.enemies[offsetPosY] < canvas.screenHeight)) {
                        // traceLine returns the next point on the line in stepX and
                        // stepY. Those two values become the new position, which is why
                        // they are read straight after the call.
                        canvas.traceLine(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.enemies[offsetOriginY],
                                canvas.enemies[offsetAngle]);
                        canvas.enemies[offsetPosX] = canvas.stepX;
                        canvas.enemies[offsetPosY] = canvas.stepY;
                    } else {
                        canvas.enemies[offsetStatus] = 3;
                    }
                }
                if (canvas.enemies[offsetStatus] == 3) {
                    canvas.enemies[offsetHealth] = 1000;
                }
                if (canvas.enemies[offsetStatus] == 4) {
                    canvas.enemies[offsetAnimTick]++;
                    // Status 4 is a short pause: animTick reaches 4, which is greater than 3, on
                    // the fourth tick. The return defers target selection to the next tick.
                    if (canvas.enemies[offsetAnimTick] > 3) {
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                }
                break;

            case 51:
            case 52:
                // Types 51 and 52 are mirror images. Type 51 slides in from the right until X is
                // at most screenWidth - 40. Type 52 slides in from the left until X is at least
                // 40. Both move 8 pixels a tick.
                if (canvas.enemies[offsetStatus] == 0) {
                    if (canvas.enemies[offsetType] == 51) {
                        canvas.enemies[offsetPosX] -= 8;
                        if (canvas.enemies[offsetPosX] <= (canvas.screenWidth - 40)) {
                            canvas.enemies[offsetStatus] = 1;
                            return;
                        }
                        break;
                    }
                    canvas.enemies[offsetPosX] += 8;
                    if (canvas.enemies[offsetPosX] >= 40) {
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    // Status 1 waits 8 ticks, writes the offset 8 and 9 pair, and moves to status
                    // 2. animTick is not reset, so status 2 only needs 7 more ticks to reach 15.
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] == 8) {
                        canvas.enemies[offsetType + 8] = 1;
                        canvas.enemies[offsetType + 9] = 0;
                        canvas.enemies[offsetStatus] = 2;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] == 15) {
                        // The three-shot fan at angles 0, 339 and 20 fires only when difficulty2
                        // is 1 or distance is exactly 5000. Types 190 and 191 set distance to
                        // 5000, so after one of them has run, this enemy fires while distance
                        // keeps that value. Otherwise status still advances and no bullets are
                        // added.
                        if ((canvas.difficulty2 == 1) || (canvas.distance == 5000)) {
                            canvas.addShot(canvas.enemies[offsetPosX],
                                    canvas.enemies[offsetPosY], 0, 9, 0);
                            // bulletList entries are 7 ints wide, and (bulletCount - 1) * 7
                            // addresses the entry that addShot just appended. These writes must
                            // come straight after their own addShot call, or they will overwrite
                            // a different bullet.
                            canvas.bulletList[((canvas.bulletCount - 1) * 7) + 5] = canvas.enemies[offsetPosX];
                            canvas.bulletList[((canvas.bulletCount - 1) * 7) + 6] = canvas.enemies[offsetPosY];
                            canvas.addShot(canvas.enemies[offsetPosX],
                                    canvas.enemies[offsetPosY], 339, 9, 0);
                            canvas.bulletList[((canvas.bulletCount - 1) * 7) + 5] = canvas.enemies[offsetPosX];
                            canvas.bulletList[((canvas.bulletCount - 1) * 7) + 6] = canvas.enemies[offsetPosY];
                            canvas.addShot(canvas.enemies[offsetPosX],
                                    canvas.enemies[offsetPosY], 20, 9, 0);
                            canvas.bulletList[((canvas.bulletCount - 1) * 7) + 5] = canvas.enemies[offsetPosX];
                            canvas.bulletList[((canvas.bulletCount - 1) * 7) + 6] = canvas.enemies[offsetPosY];
                        }
                        // The reset and the status change happen whether or not the fan fired, so
                        // the exit phase always starts with animTick at 0.
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetStatus] = 3;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 3) {
                    canvas.enemies[offsetAnimTick]++;
                    // Status 3 waits until animTick passes 5, then each enemy leaves the way it
                    // came. Type 51 heads back right and ends past screenWidth + 12. Type 52 heads
                    // back left and ends below -12.
                    if (canvas.enemies[offsetAnimTick] > 5) {
                        if (canvas.enemies[offsetType] == 51) {
                            canvas.enemies[offsetPosX] += 8;
                            if (canvas.enemies[offsetPosX] > (canvas.screenWidth + 12)) {
                                canvas.enemies[offsetHealth] = 1000;
                                return;
                            }
                            break;
                        }
                        canvas.enemies[offsetPosX] -= 8;
                        if (canvas.enemies[offsetPosX] < -12) {
                            canvas.enemies[offsetHealth] = 1000;
                            return;
                        }
                    }
                }
                break;

            case 53:
            case 54:
                // Types 53 and 54 fire a straight shot when animTick reads 10, 17, 24 and 31 while
                // sliding 5 pixels a tick. The shots stop as soon as status changes, so a short
                // run fires fewer. A type-53 enemy starting at X 176 falls below 45 on tick 27
                // (176 - 135 = 41) and fires only three times.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] == 10) {
                        canvas.addShot(canvas.enemies[offsetPosX] + 1,
                                canvas.enemies[offsetPosY] + 4, 0, 21, 0);
                    }
                    if (canvas.enemies[offsetAnimTick] == 17) {
                        canvas.addShot(canvas.enemies[offsetPosX] + 1,
                                canvas.enemies[offsetPosY] + 4, 0, 21, 0);
                    }
                    if (canvas.enemies[offsetAnimTick] == 24) {
                        canvas.addShot(canvas.enemies[offsetPosX] + 1,
                                canvas.enemies[offsetPosY] + 4, 0, 21, 0);
                    }
                    if (canvas.enemies[offsetAnimTick] == 31) {
                        canvas.addShot(canvas.enemies[offsetPosX] + 1,
                                canvas.enemies[offsetPosY] + 4, 0, 21, 0);
                    }
                    if (canvas.enemies[offsetType] == 53) {
                        canvas.enemies[offsetPosX] -= 5;
                        if (canvas.enemies[offsetPosX] < 45) {
                            canvas.enemies[offsetStatus] = 1;
                            // On reaching the edge zone the enemy aims at once. As in case 50, the
                            // clipped edgeX becomes the line's end X, screenHeight its end Y, and
                            // the two are stored in the origin-Y and angle slots.
                            canvas.clipTargetToBounds(canvas.enemies[offsetPosX],
                                    canvas.enemies[offsetPosY],
                                    canvas.cameraX,
                                    canvas.cameraY);
                            canvas.enemies[offsetOriginY] = canvas.edgeX;
                            canvas.enemies[offsetAngle] = canvas.screenHeight;
                        }
                    } else {
                        canvas.enemies[offsetPosX] += 5;
                        if (canvas.enemies[offsetPosX] > (canvas.screenWidth - 45)) {
                            canvas.enemies[offsetStatus] = 1;
                            canvas.clipTargetToBounds(canvas.enemies[offsetPosX],
                                    canvas.enemies[offsetPosY],
                                    canvas.cameraX,
                                    canvas.cameraY);
                            canvas.enemies[offsetOriginY] = canvas.edgeX;
                            canvas.enemies[offsetAngle] = canvas.screenHeight;
                        }
                    }
                }
                // This check follows the status-0 block in the same tick, so the first step along
                // the line happens on the tick the target is chosen. Leaving the screen bounds
                // gives status 2, which writes 1000 straight away.
                if (canvas.enemies[offsetStatus] == 1) {
                    if ((canvas.enemies[offsetPosX] > 0) && (canvas.enemies[offsetPosX] < canvas.screenWidth)
                            && (canvas.enemies[offsetPosY] < canvas.screenHeight)) {
                        canvas.traceLine(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.enemies[offsetOriginY],
                                canvas.enemies[offsetAngle]);
                        canvas.enemies[offsetPosX] = canvas.stepX;
                        canvas.enemies[offsetPosY] = canvas.stepY;
                    } else {
                        canvas.enemies[offsetStatus] = 2;
                    }
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.enemies[offsetHealth] = 1000;
                    return;
                }
                break;

            case 55:
            case 56:
            case 82:
            case 83:
            case 125:
            case 126:
                // Types 55, 82 and 125 move left, and 56, 83 and 126 move right, 6 pixels a tick.
                // On screens under 140 high the entry Y is held at most at screenHeight - 80; with
                // screenHeight 128 that is 48.
                if (canvas.enemies[offsetStatus] == 0) {
                    if ((canvas.screenHeight < 140) && (canvas.enemies[offsetPosY] > (canvas.screenHeight - 80))) {
                        canvas.enemies[offsetPosY] = canvas.screenHeight - 80;
                    }
                    if ((canvas.enemies[offsetType] != 55)
                            && (canvas.enemies[offsetType] != 82)
                            && (canvas.enemies[offsetType] != 125)) {
                        canvas.enemies[offsetPosX] += 6;
                        // The two width tests cover every int, since a width is either above 169
                        // or below 170. Right movers stop at X 40 on wider screens and at X 30 on
                        // narrower ones. Their line then ends at X screenWidth - 50 on the bottom
                        // edge, and only type 56 fires on arrival.
                        if (((canvas.screenWidth > 169)
                                && (canvas.enemies[offsetPosX] >= 40))
                                || ((canvas.screenWidth < 170)
                                && (canvas.enemies[offsetPosX] >= 30))) {
                            canvas.enemies[offsetStatus] = 3;
                            canvas.enemies[offsetOriginY] = canvas.screenWidth - 50;
                            canvas.enemies[offsetAngle] = canvas.screenHeight;
                            if (canvas.enemies[offsetType] == 56) {
                                canvas.addShot(canvas.enemies[offsetPosX] + 1,
                                        canvas.enemies[offsetPosY] + 4, 0, 21, 0);
                            }
                        }
                    } else {
                        // Left movers stop at screenWidth - 40, or at screenWidth - 30 on narrow
                        // screens, and aim their line at X 50 on the bottom edge. Of this side,
                        // only type 55 fires on arrival.
                        canvas.enemies[offsetPosX] -= 6;
                        if (((canvas.screenWidth > 169)
                                && (canvas.enemies[offsetPosX] <= (canvas.screenWidth - 40)))
                                || ((canvas.screenWidth < 170)
                                && (canvas.enemies[offsetPosX] <= (canvas.screenWidth - 30)))) {
                            canvas.enemies[offsetStatus] = 3;
                            canvas.enemies[offsetOriginY] = 50;
                            canvas.enemies[offsetAngle] = canvas.screenHeight;
                            if (canvas.enemies[offsetType] == 55) {
                                canvas.addShot(canvas.enemies[offsetPosX] + 1,
                                        canvas.enemies[offsetPosY] + 4, 0, 21, 0);
                            }
                        }
                    }
                } else if (canvas.enemies[offsetStatus] == 1) {
                    if ((canvas.enemies[offsetPosX] > 0) && (canvas.enemies[offsetPosX] < canvas.screenWidth)
                            && (canvas.enemies[offsetPosY] < canvas.screenHeight)) {
                        canvas.traceLine(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.enemies[offsetOriginY],
                                canvas.enemies[offsetAngle]);
                        canvas.enemies[offsetPosX] = canvas.stepX;
                        canvas.enemies[offsetPosY] = canvas.stepY;
                    } else {
                        canvas.enemies[offsetStatus] = 2;
                    }
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.enemies[offsetHealth] = 1000;
                }
                // Status 3 is a pause between arriving and following the line. The status-0 branch
                // does not return, so this block also runs on the arrival tick. After six
                // increments animTick passes 5, is reset, and the return makes line-following
                // start on the next tick.
                if (canvas.enemies[offsetStatus] == 3) {
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] > 5) {
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                }
                break;

            case 57:
            case 58:
            case 59:
                // Types 57, 58 and 59 share one plan from three directions. Type 57 drops from the
                // top to Y 50, type 58 enters from the right to screenWidth - 40, and type 59
                // enters from the left to X 40, each at 6 pixels a tick. Each then fires once and
                // retreats.
                if (canvas.enemies[offsetStatus] == 0) {
                    if (canvas.enemies[offsetType] == 57) {
                        canvas.enemies[offsetPosY] += 6;
                        if (canvas.enemies[offsetPosY] >= 50) {
                            canvas.enemies[offsetStatus] = 1;
                            return;
                        }
                        break;
                    }
                    if (canvas.enemies[offsetType] == 58) {
                        canvas.enemies[offsetPosX] -= 6;
                        if (canvas.enemies[offsetPosX] <= (canvas.screenWidth - 40)) {
                            canvas.enemies[offsetStatus] = 1;
                            return;
                        }
                        break;
                    }
                    if (canvas.enemies[offsetType] == 59) {
                        canvas.enemies[offsetPosX] += 6;
                        if (canvas.enemies[offsetPosX] >= 40) {
                            canvas.enemies[offsetStatus] = 1;
                            return;
                        }
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    canvas.enemies[offsetAnimTick]++;
                    // The single straight shot leaves from 8 pixels below the enemy, on the first
                    // tick of status 1 when animTick entered at 0. Retreat starts once animTick
                    // passes 5 and continues every tick after.
                    if (canvas.enemies[offsetAnimTick] == 1) {
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY] + 8,
                                0, 21, 0);
                    }
                    if (canvas.enemies[offsetAnimTick] > 5) {
                        // Each type leaves back through the side it entered. Type 57 ends above
                        // -10, type 58 past screenWidth + 20, and type 59 below -20.
                        if (canvas.enemies[offsetType] == 57) {
                            canvas.enemies[offsetPosY] -= 6;
                            if (canvas.enemies[offsetPosY] < -10) {
                                canvas.enemies[offsetHealth] = 1000;
                                return;
                            }
                            break;
                        }
                        if (canvas.enemies[offsetType] == 58) {
                            canvas.enemies[offsetPosX] += 6;
                            if (canvas.enemies[offsetPosX] > (canvas.screenWidth + 20)) {
                                canvas.enemies[offsetHealth] = 1000;
                                return;
                            }
                            break;
                        }
                        if (canvas.enemies[offsetType] == 59) {
                            canvas.enemies[offsetPosX] -= 6;
                            if (canvas.enemies[offsetPosX] < -20) {
                                canvas.enemies[offsetHealth] = 1000;
                                return;
                            }
                        }
                    }
                }
                break;

            case 61:
                // Appends one 3-int entry to dotPositions: X, Y minus 8, and 0. Entry n starts at
                // index n times 3, so with dotCount 2 the writes go to indices 6, 7 and 8.
                // dotCount then grows by one, and this happens once per enemy because status moves
                // to 1.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.dotPositions[canvas.dotCount * 3] = canvas.enemies[offsetPosX];
                    canvas.dotPositions[(canvas.dotCount * 3) + 1] = canvas.enemies[offsetPosY] - 8;
                    canvas.dotPositions[(canvas.dotCount * 3) + 2] = 0;
                    canvas.dotCount++;
                    canvas.enemies[offsetStatus] = 1;
                }
                // The status-0 block does not return, so the first 3-pixel descent happens on the
                // spawn tick. From Y -10 the enemy reaches 17 in nine steps, overshoots to 20 on
                // the next, and is snapped back to 18 on the tick after that.
                if (canvas.enemies[offsetStatus] == 1) {
                    if (canvas.enemies[offsetPosY] < 18) {
                        canvas.enemies[offsetPosY] += 3;
                        return;
                    }
                    canvas.enemies[offsetStatus] = 2;
                    canvas.enemies[offsetPosY] = 18;
                    return;
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.enemies[offsetAnimTick]++;
                    // The fan fires when animTick reaches 3. When animTick passes 7, on the eighth
                    // tick, status 3 begins and the enemy climbs 3 pixels a tick until Y is below
                    // -10.
                    if (canvas.enemies[offsetAnimTick] == 3) {
                        // Three-way fan: angles 0, 15 and 344
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY] + 10, 0, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY] + 10;
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY] + 10, 15, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY] + 10;
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY] + 10, 344, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY] + 10;
                    }
                    if (canvas.enemies[offsetAnimTick] > 7) {
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetStatus] = 3;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 3) {
                    canvas.enemies[offsetPosY] -= 3;
                    if (canvas.enemies[offsetPosY] < -10) {
                        canvas.enemies[offsetHealth] = 1000;
                        return;
                    }
                }
                break;

            case 62:
            case 70:
            case 92:
            case 93:
                // Status 0 snaps X to a fixed lane 27 pixels in from whichever half the enemy is
                // in; with width 176, X 100 becomes 149. Types 70 and 93 are also moved below the
                // screen, to screenHeight + 10, so that status 1 can bring them up.
                if (canvas.enemies[offsetStatus] == 0) {
                    if (canvas.enemies[offsetPosX] > (canvas.screenWidth / 2)) {
                        canvas.enemies[offsetPosX] = canvas.screenWidth - 27;
                    } else {
                        canvas.enemies[offsetPosX] = 27;
                    }
                    if ((canvas.enemies[offsetType] == 70) || (canvas.enemies[offsetType] == 93)) {
                        canvas.enemies[offsetPosY] = canvas.screenHeight + 10;
                    }
                    canvas.enemies[offsetStatus] = 1;
                    return;
                }
                // Types 62 and 92 descend 6 pixels a tick until Y is above 120. Types 70 and 93
                // rise from below until Y is under screenHeight - 80. Either way status 2 follows.
                if (canvas.enemies[offsetStatus] == 1) {
                    if ((canvas.enemies[offsetType] != 70) && (canvas.enemies[offsetType] != 93)) {
                        canvas.enemies[offsetPosY] += 6;
                        if (canvas.enemies[offsetPosY] > 120) {
                            canvas.enemies[offsetStatus] = 2;
                            return;
                        }
                        break;
                    }
                    canvas.enemies[offsetPosY] -= 6;
                    if (canvas.enemies[offsetPosY] < (canvas.screenHeight - 80)) {
                        canvas.enemies[offsetStatus] = 2;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.enemies[offsetAnimTick]++;
                    // After three ticks of status 2 the type is rewritten by lane and by code
                    // range. Codes below 90, that is 62 and 70, become 64 on the right or 65 on
                    // the left. Codes 92 and 93 become 96 or 97. Status and animTick are cleared
                    // so the new case begins at its own status 0.
                    if (canvas.enemies[offsetAnimTick] > 2) {
                        if (canvas.enemies[offsetPosX] > (canvas.screenWidth / 2)) {
                            if (canvas.enemies[offsetType] < 90) {
                                canvas.enemies[offsetType] = 64;
                            } else {
                                canvas.enemies[offsetType] = 96;
                            }
                        } else if (canvas.enemies[offsetType] < 90) {
                            canvas.enemies[offsetType] = 65;
                        } else {
                            canvas.enemies[offsetType] = 97;
                        }
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetStatus] = 0;
                        return;
                    }
                }
                break;

            case 63:
            case 88:
                // Types 63 and 88 reuse the same three steps. Neither is 70 or 93, so both take
                // the descending branch in status 1. Both are below 90, so status 2 turns either
                // into 64 or 65, depending on the lane.
                if (canvas.enemies[offsetStatus] == 0) {
                    if (canvas.enemies[offsetPosX] > (canvas.screenWidth / 2)) {
                        canvas.enemies[offsetPosX] = canvas.screenWidth - 27;
                    } else {
                        canvas.enemies[offsetPosX] = 27;
                    }
                    if ((canvas.enemies[offsetType] == 70) || (canvas.enemies[offsetType] == 93)) {
                        canvas.enemies[offsetPosY] = canvas.screenHeight + 10;
                    }
                    canvas.enemies[offsetStatus] = 1;
                    return;
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    if ((canvas.enemies[offsetType] != 70) && (canvas.enemies[offsetType] != 93)) {
                        canvas.enemies[offsetPosY] += 6;
                        if (canvas.enemies[offsetPosY] > 120) {
                            canvas.enemies[offsetStatus] = 2;
                            return;
                        }
                        break;
                    }
                    canvas.enemies[offsetPosY] -= 6;
                    if (canvas.enemies[offsetPosY] < (canvas.screenHeight - 80)) {
                        canvas.enemies[offsetStatus] = 2;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] > 2) {
                        if (canvas.enemies[offsetPosX] > (canvas.screenWidth / 2)) {
                            if (canvas.enemies[offsetType] < 90) {
                                canvas.enemies[offsetType] = 64;
                            } else {
                                canvas.enemies[offsetType] = 96;
                            }
                        } else if (canvas.enemies[offsetType] < 90) {
                            canvas.enemies[offsetType] = 65;
                        } else {
                            canvas.enemies[offsetType] = 97;
                        }
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetStatus] = 0;
                        return;
                    }
                }
                break;

            case 64:
            case 65:
            case 94:
            case 95:
                // Types 64, 65, 94 and 95 swing on a circle of radius 50 whose centre is 50 pixels
                // below the current point. At 180 degrees the cosine is -1 and the sine 0, which
                // is exactly the current point. The start angles 195 and 165 sit 15 degrees either
                // side of it.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetOriginX] = canvas.enemies[offsetPosX];
                    if ((canvas.enemies[offsetType] != 64) && (canvas.enemies[offsetType] != 94)) {
                        canvas.enemies[offsetOriginY] = canvas.enemies[offsetPosY] + 50;
                        canvas.enemies[offsetAngle] = 165;
                    } else {
                        canvas.enemies[offsetOriginY] = canvas.enemies[offsetPosY] + 50;
                        canvas.enemies[offsetAngle] = 195;
                    }
                    canvas.enemies[offsetStatus] = 1;
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    canvas.setAngle(canvas.enemies[offsetAngle]);
                    canvas.offsetX = canvas.sinValue * 50;
                    canvas.offsetY = canvas.cosValue * 50;
                    canvas.enemies[offsetPosX] = (canvas.offsetX >> 14) + canvas.enemies[offsetOriginX];
                    canvas.enemies[offsetPosY] = (canvas.offsetY >> 14) + canvas.enemies[offsetOriginY];
                    // Types 65 and 95 step down by 15 from 165 to 90, which takes 5 ticks. At 90
                    // the sine is 1, so X ends 50 pixels right of the start. Types 64 and 94 step
                    // up from 195 to 270, which takes 6 ticks, and end 50 pixels to the left.
                    // Lanes on the right become 64, so they swing in toward the middle.
                    if ((canvas.enemies[offsetType] != 64) && (canvas.enemies[offsetType] != 94)) {
                        canvas.enemies[offsetAngle] -= 15;
                        if (canvas.enemies[offsetAngle] <= 90) {
                            canvas.enemies[offsetStatus] = 2;
                        }
                    } else {
                        canvas.enemies[offsetAngle] += 15;
                        if (canvas.enemies[offsetAngle] >= 270) {
                            canvas.enemies[offsetStatus] = 2;
                        }
                    }
                }
                // After the swing the enemy drops 8 pixels a tick. The status-1 block does not
                // return, so the drop begins on the tick the swing ends.
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.enemies[offsetPosY] += 8;
                    if (canvas.enemies[offsetPosY] > (canvas.screenHeight + 15)) {
                        canvas.enemies[offsetHealth] = 1000;
                        return;
                    }
                }
                break;

            case 67:
            case 68:
                // Types 67 and 68 fall 12 pixels a tick while moving 12 sideways, and read status
                // in opposite senses. With status 0, type 67 moves right and type 68 moves left.
                if (canvas.enemies[offsetType] == 67) {
                    canvas.enemies[offsetPosY] += 12;
                    if (canvas.enemies[offsetStatus] != 0) {
                        canvas.enemies[offsetPosX] -= 12;
                    } else {
                        canvas.enemies[offsetPosX] += 12;
                    }
                } else {
                    canvas.enemies[offsetPosY] += 12;
                    if (canvas.enemies[offsetStatus] == 0) {
                        canvas.enemies[offsetPosX] -= 12;
                    } else {
                        canvas.enemies[offsetPosX] += 12;
                    }
                }
                // On touching either side the status flips, which reverses the direction, an
                // explosion is added at the point before clamping, and X is clamped. Any status
                // other than 1 becomes 1 here. With width 176 the walls are at X 25 and X 151.
                if (canvas.enemies[offsetPosX] >= (canvas.screenWidth - 25)) {
                    if (canvas.enemies[offsetStatus] == 1) {
                        canvas.enemies[offsetStatus] = 0;
                    } else {
                        canvas.enemies[offsetStatus] = 1;
                    }
                    canvas.addExplosion(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY], 0);
                    canvas.enemies[offsetPosX] = canvas.screenWidth - 25;
                }
                if (canvas.enemies[offsetPosX] <= 25) {
                    if (canvas.enemies[offsetStatus] == 1) {
                        canvas.enemies[offsetStatus] = 0;
                    } else {
                        canvas.enemies[offsetStatus] = 1;
                    }
                    canvas.addExplosion(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY], 0);
                    canvas.enemies[offsetPosX] = 25;
                }
                if (canvas.enemies[offsetPosY] > (canvas.screenHeight + 10)) {
                    canvas.enemies[offsetHealth] = 1000;
                    return;
                }
                break;

            case 69:
                // Type 69 is a two-tick spawner. It places eight children in three columns
                // (centre, screenWidth - 30 and 30), stacked from Y 0 down to -150, so they enter
                // one after another as they descend. Type 66 has no case in this switch, so
                // updateState leaves those children unchanged.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.addEnemy(66, (canvas.screenWidth / 2), 0, 100, 0);
                    canvas.addEnemy(67, (canvas.screenWidth - 30), -20, 100, 0);
                    canvas.addEnemy(68, (canvas.screenWidth / 2), -50, 100, 0);
                    canvas.addEnemy(66, (canvas.screenWidth - 30), -60, 100, 0);
                    canvas.addEnemy(67, (canvas.screenWidth / 2), -90, 100, 0);
                    canvas.addEnemy(66, 30, -110, 100, 0);
                    canvas.addEnemy(68, (canvas.screenWidth / 2), -130, 100, 0);
                    canvas.addEnemy(67, (canvas.screenWidth - 30), -150, 100, 0);
                    canvas.enemies[offsetStatus] = 1;
                    return;
                }
                canvas.enemies[offsetHealth] = 1000;
                return;

            case 71:
                // On screens narrower than 150, an enemy spawned exactly at screenWidth/2 - 16 or
                // screenWidth/2 + 16 goes to status 100 and is given 1000 in the same tick by the
                // last check of this case. With width 128 those X values are 48 and 80.
                if (canvas.enemies[offsetStatus] == 0) {
                    if ((canvas.enemies[offsetPosX] == ((canvas.screenWidth / 2) - 16))
                            && (canvas.screenWidth < 150)) {
                        canvas.enemies[offsetStatus] = 100;
                    }
                    if ((canvas.enemies[offsetPosX] == ((canvas.screenWidth / 2) + 16))
                            && (canvas.screenWidth < 150)) {
                        canvas.enemies[offsetStatus] = 100;
                    }
                }
                // The dot entry and the descent use the same layout as type 61, but this chain is
                // if/else-if. Type 71 therefore does one step per tick, and its first descent
                // comes on the tick after the dot is added.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.dotPositions[canvas.dotCount * 3] = canvas.enemies[offsetPosX];
                    canvas.dotPositions[(canvas.dotCount * 3) + 1] = canvas.enemies[offsetPosY] - 8;
                    canvas.dotPositions[(canvas.dotCount * 3) + 2] = 0;
                    canvas.dotCount++;
                    canvas.enemies[offsetStatus] = 1;
                } else if (canvas.enemies[offsetStatus] == 1) {
                    if (canvas.enemies[offsetPosY] < 18) {
                        canvas.enemies[offsetPosY] += 3;
                    } else {
                        canvas.enemies[offsetStatus] = 2;
                        canvas.enemies[offsetPosY] = 18;
                    }
                } else if (canvas.enemies[offsetStatus] == 2) {
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] > 3) {
                        canvas.enemies[offsetStatus] = 3;
                    }
                } else if (canvas.enemies[offsetStatus] == 3) {
                    // The enemy drops 12 pixels a tick and is clamped to screenHeight - 10. It
                    // then picks an arc by comparing X with half of screenHeight, not width. With
                    // screenHeight 160: X below 80 takes status 4, X above 80 takes status 5, and
                    // X exactly 80 takes status 7.
                    canvas.enemies[offsetPosY] += 12;
                    if (canvas.enemies[offsetPosY] > (canvas.screenHeight - 10)) {
                        canvas.enemies[offsetPosY] = canvas.screenHeight - 10;
                        canvas.enemies[offsetAnimTick] = 0;
                        if (canvas.enemies[offsetPosX] < (canvas.screenHeight / 2)) {
                            // The arc centre is 30 pixels to the side of the enemy. At 250 degrees
                            // the sine is about -0.94, so X begins within a few pixels of its
                            // current value; at 100 degrees the sine is about 0.98, which matches
                            // the centre at X minus 30.
                            canvas.enemies[offsetAngle] = 250;
                            canvas.enemies[offsetOriginX] = canvas.enemies[offsetPosX] + 30;
                            canvas.enemies[offsetOriginY] = canvas.enemies[offsetPosY];
                            canvas.enemies[offsetStatus] = 4;
                        } else if (canvas.enemies[offsetPosX] > (canvas.screenHeight / 2)) {
                            canvas.enemies[offsetAngle] = 100;
                            canvas.enemies[offsetOriginX] = canvas.enemies[offsetPosX] - 30;
                            canvas.enemies[offsetOriginY] = canvas.enemies[offsetPosY];
                            canvas.enemies[offsetStatus] = 5;
                        } else {
                            canvas.enemies[offsetStatus] = 7;
                        }
                    }
                } else if ((canvas.enemies[offsetStatus] == 4)
                        || (canvas.enemies[offsetStatus] == 5)) {
                    canvas.setAngle(canvas.enemies[offsetAngle]);
                    canvas.offsetX = canvas.sinValue * 30;
                    // For widths of 171 and up, the condition reduces to animTick being non-zero.
                    // For widths of 170 and below it is false. So the vertical radius is 10 on the
                    // first arc, when animTick is 0, and on every arc for narrow screens; it is 3
                    // only on repeated arcs on wide screens.
                    if ((canvas.screenWidth >= 171)
                            && ((canvas.screenWidth <= 170)
                            || (canvas.enemies[offsetAnimTick] != 0))) {
                        canvas.offsetY = canvas.cosValue * 3;
                    } else {
                        canvas.offsetY = canvas.cosValue * 10;
                    }
                    canvas.enemies[offsetPosX] = (canvas.offsetX >> 14) + canvas.enemies[offsetOriginX];
                    canvas.enemies[offsetPosY] = (canvas.offsetY >> 14) + canvas.enemies[offsetOriginY];
                    // Status 4 steps the angle down by 20 from 250 to 50, taking 10 ticks. Status
                    // 5 steps it up by 20 from 100 until it reaches 280, taking 9 ticks. With
                    // screenWidth above 1700 one extra arc is run, with a 12-pixel centre offset
                    // and animTick set to 1; otherwise status 6 follows.
                    if (canvas.enemies[offsetStatus] == 4) {
                        canvas.enemies[offsetAngle] -= 20;
                        if (canvas.enemies[offsetAngle] <= 50) {
                            if (canvas.screenWidth > 1700) {
                                if (canvas.enemies[offsetAnimTick] > 0) {
                                    canvas.enemies[offsetStatus] = 6;
                                    canvas.enemies[offsetAnimTick] = 0;
                                } else {
                                    canvas.enemies[offsetAnimTick] = 1;
                                    canvas.enemies[offsetAngle] = 250;
                                    canvas.enemies[offsetOriginX] = canvas.enemies[offsetPosX] + 12;
                                    canvas.enemies[offsetOriginY] = canvas.enemies[offsetPosY];
                                    canvas.enemies[offsetStatus] = 4;
                                }
                            } else {
                                canvas.enemies[offsetStatus] = 6;
                            }
                        }
                    } else if (canvas.enemies[offsetStatus] == 5) {
                        canvas.enemies[offsetAngle] += 20;
                        if (canvas.enemies[offsetAngle] >= 270) {
                            if (canvas.screenWidth > 1700) {
                                if (canvas.enemies[offsetAnimTick] > 0) {
                                    canvas.enemies[offsetStatus] = 6;
                                    canvas.enemies[offsetAnimTick] = 0;
                                } else {
                                    canvas.enemies[offsetAnimTick] = 1;
                                    canvas.enemies[offsetAngle] = 100;
                                    canvas.enemies[offsetOriginX] = canvas.enemies[offsetPosX] - 12;
                                    canvas.enemies[offsetOriginY] = canvas.enemies[offsetPosY];
                                    canvas.enemies[offsetStatus] = 5;
                                }
                            } else {
                                canvas.enemies[offsetStatus] = 6;
                            }
                        }
                    }
                }
                // Status 6 falls off the bottom at 5 pixels a tick. Status 7 first climbs 4 pixels
                // a tick until Y is under screenHeight - 20, and status 8 then falls at 3 pixels a
                // tick. Both end once Y is past screenHeight + 10.
                if (canvas.enemies[offsetStatus] == 6) {
                    canvas.enemies[offsetPosY] += 5;
                    if (canvas.enemies[offsetPosY] > (canvas.screenHeight + 10)) {
                        canvas.enemies[offsetHealth] = 1000;
                    }
                }
                if (canvas.enemies[offsetStatus] == 7) {
                    canvas.enemies[offsetPosY] -= 4;
                    if (canvas.enemies[offsetPosY] < (canvas.screenHeight - 20)) {
                        canvas.enemies[offsetStatus] = 8;
                    }
                } else if (canvas.enemies[offsetStatus] == 8) {
                    canvas.enemies[offsetPosY] += 3;
                    if (canvas.enemies[offsetPosY] > (canvas.screenHeight + 10)) {
                        canvas.enemies[offsetHealth] = 1000;
                    }
                }
                if (canvas.enemies[offsetStatus] == 100) {
                    canvas.enemies[offsetHealth] = 1000;
                    return;
                }
                break;

            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
                // Types 76 to 81 are clamped every tick to Y at most screenHeight - 85. Types 76,
                // 77 and 80 enter leftward, and 78, 79 and 81 rightward, at 11 pixels a tick.
                if (canvas.enemies[offsetPosY] > (canvas.screenHeight - 85)) {
                    canvas.enemies[offsetPosY] = canvas.screenHeight - 85;
                }
                if (canvas.enemies[offsetStatus] == 0) {
                    if ((canvas.enemies[offsetType] == 76)
                            || (canvas.enemies[offsetType] == 77)
                            || (canvas.enemies[offsetType] == 80)) {
                        canvas.enemies[offsetPosX] -= 11;
                    }
                    if ((canvas.enemies[offsetType] == 78)
                            || (canvas.enemies[offsetType] == 79)
                            || (canvas.enemies[offsetType] == 81)) {
                        canvas.enemies[offsetPosX] += 11;
                    }
                    // The stop points differ by type. Type 76 stops at screenWidth - 35 on screens
                    // of 150 and wider, and at screenWidth - 25 below that. Type 77 stops at
                    // screenWidth - 55 and type 80 at screenWidth - 45. Types 78, 79 and 81 mirror
                    // these at 35 (or 25), 55 and 45 from the left edge.
                    if (((canvas.enemies[offsetPosX] <= (canvas.screenWidth - 35))
                            && (canvas.enemies[offsetType] == 76)
                            && (canvas.screenWidth > 149))
                            || ((canvas.enemies[offsetPosX] <= (canvas.screenWidth - 25))
                            && (canvas.enemies[offsetType] == 76)
                            && (canvas.screenWidth < 150))) {
                        canvas.enemies[offsetStatus] = 1;
                    }
                    if ((canvas.enemies[offsetPosX] <= (canvas.screenWidth - 55))
                            && (canvas.enemies[offsetType] == 77)) {
                        canvas.enemies[offsetStatus] = 1;
                    }
                    if ((canvas.enemies[offsetPosX] <= (canvas.screenWidth - 45))
                            && (canvas.enemies[offsetType] == 80)) {
                        canvas.enemies[offsetStatus] = 1;
                    }
                    if (((canvas.enemies[offsetPosX] >= 35)
                            && (canvas.enemies[offsetType] == 78)
                            && (canvas.screenWidth > 149))
                            || ((canvas.enemies[offsetPosX] >= 25)
                            && (canvas.enemies[offsetType] == 78)
                            && (canvas.screenWidth < 150))) {
                        canvas.enemies[offsetStatus] = 1;
                    }
                    if ((canvas.enemies[offsetPosX] >= 55)
                            && (canvas.enemies[offsetType] == 79)) {
                        canvas.enemies[offsetStatus] = 1;
                    }
                    if ((canvas.enemies[offsetPosX] >= 45)
                            && (canvas.enemies[offsetType] == 81)) {
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    // Status 1 waits until animTick reaches 5 and resets it. Types 76 to 79 then
                    // fire straight (angle 0, kind 2) from 20 pixels below. Types 80 and 81 aim
                    // with clipTargetToBounds from 16 pixels above and fire kind 200 from 20
                    // pixels above toward edgeX and targetY.
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] == 5) {
                        canvas.enemies[offsetAnimTick] = 0;
                        if ((canvas.enemies[offsetType] != 80)
                                && (canvas.enemies[offsetType] != 81)) {
                            canvas.addShot(canvas.enemies[offsetPosX],
                                    canvas.enemies[offsetPosY] + 20,
                                    0, 2, 0);
                        } else {
                            canvas.clipTargetToBounds(canvas.enemies[offsetPosX],
                                    canvas.enemies[offsetPosY] - 16,
                                    canvas.cameraX,
                                    canvas.cameraY);
                            canvas.addShot(canvas.enemies[offsetPosX],
                                    canvas.enemies[offsetPosY] - 20,
                                    canvas.edgeX, 200,
                                    canvas.targetY);
                        }
                        canvas.enemies[offsetStatus] = 2;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.enemies[offsetAnimTick]++;
                    // animTick restarted at 0, so the exit starts on the 11th tick of status 2 and
                    // then moves 10 pixels a tick back the way the enemy came. Left-entering types
                    // end past screenWidth + 10 and right-entering types below -10.
                    if (canvas.enemies[offsetAnimTick] > 10) {
                        if ((canvas.enemies[offsetType] == 76)
                                || (canvas.enemies[offsetType] == 77)
                                || (canvas.enemies[offsetType] == 80)) {
                            canvas.enemies[offsetPosX] += 10;
                        }
                        if ((canvas.enemies[offsetType] == 78)
                                || (canvas.enemies[offsetType] == 79)
                                || (canvas.enemies[offsetType] == 81)) {
                            canvas.enemies[offsetPosX] -= 10;
                        }
                        if ((canvas.enemies[offsetPosX] > (canvas.screenWidth + 10))
                                && ((canvas.enemies[offsetType] == 76)
                                || (canvas.enemies[offsetType] == 77)
                                || (canvas.enemies[offsetType] == 80))) {
                            canvas.enemies[offsetHealth] = 1000;
                        }
                        if ((canvas.enemies[offsetPosX] < -10)
                                && ((canvas.enemies[offsetType] == 78)
                                || (canvas.enemies[offsetType] == 79)
                                || (canvas.enemies[offsetType] == 81))) {
                            canvas.enemies[offsetHealth] = 1000;
                            return;
                        }
                    }
                }
                break;

            case 84:
            case 85:
            case 136:
            case 138:
                // While the delay in animTick counts down, status 0 pins the enemy below the
                // screen at X 35 for 85 and 138, or at screenWidth - 35 for 84 and 136. When
                // animTick goes below 0 the arc is set up. Status 1 follows in the same tick, so
                // the first arc position is computed at once.
                if (canvas.enemies[offsetStatus] == 0) {
                    if ((canvas.enemies[offsetType] != 84) && (canvas.enemies[offsetType] != 136)) {
                        canvas.enemies[offsetPosX] = 35;
                    } else {
                        canvas.enemies[offsetPosX] = canvas.screenWidth - 35;
                    }
                    canvas.enemies[offsetPosY] = canvas.screenHeight + 10;
                    canvas.enemies[offsetAnimTick]--;
                    if (canvas.enemies[offsetAnimTick] < 0) {
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetStatus] = 1;
                        if ((canvas.enemies[offsetType] != 84) && (canvas.enemies[offsetType] != 136)) {
                            canvas.enemies[offsetAngle] = 0;
                            canvas.enemies[offsetOriginY] = 0;
                            canvas.enemies[offsetOriginX] = 30;
                        } else {
                            canvas.enemies[offsetAngle] = 359;
                            canvas.enemies[offsetOriginY] = 0;
                            canvas.enemies[offsetOriginX] = canvas.screenWidth - 30;
                        }
                    }
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    canvas.setAngle(canvas.enemies[offsetAngle]);
                    // The product sinValue * (screenWidth - 100) is taken before dividing by 2, so
                    // the horizontal radius is half of screenWidth - 100; with width 176 that is
                    // 38. At angle 0 or 359 the cosine is about 1, so the arc starts near
                    // screenHeight - 15 and rises as the angle moves away from 0.
                    canvas.offsetX = canvas.sinValue * (canvas.screenWidth - 100) / 2;
                    canvas.offsetY = canvas.cosValue * (canvas.screenHeight - 15);
                    canvas.enemies[offsetPosX] = (canvas.offsetX >> 14) + canvas.enemies[offsetOriginX];
                    canvas.enemies[offsetPosY] = (canvas.offsetY >> 14) + canvas.enemies[offsetOriginY];
                    // The angle moves only while animTick is 0, which holds after the status-0
                    // reset. Types 85 and 138 go from 0 to 72 in 12 steps of 6 before passing 70.
                    // Types 84 and 136 go from 359 to 287 in 12 steps before dropping to 290 or
                    // below.
                    if (canvas.enemies[offsetAnimTick] == 0) {
                        if ((canvas.enemies[offsetType] != 84) && (canvas.enemies[offsetType] != 136)) {
                            canvas.enemies[offsetAngle] += 6;
                        } else {
                            canvas.enemies[offsetAngle] -= 6;
                        }
                    }
                    if (((canvas.enemies[offsetAngle] <= 290) && ((canvas.enemies[offsetType] == 84) || (canvas.enemies[offsetType] == 136)))
                            || ((canvas.enemies[offsetAngle] >= 70) && ((canvas.enemies[offsetType] == 85) || (canvas.enemies[offsetType] == 138)))) {
                        canvas.enemies[offsetStatus] = 2;
                        return;
                    }
                    break;
                }
                // The whole fan fires in one tick and moves to status 3. Types 84 and 85 fire kind
                // 9 at angles 0, 20 and 339, from 10 and then 5 pixels below. Types 136 and 138
                // fire kind 18 at angles 0, 25 and 334, from 20 and then 15 below. Each bullet's
                // offsets 5 and 6 are rewritten right after its own addShot.
                if (canvas.enemies[offsetStatus] == 2) {
                    if ((canvas.enemies[offsetType] != 136) && (canvas.enemies[offsetType] != 138)) {
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY] + 10, 0, 9, 0);
                        canvas.bulletList[((canvas.bulletCount - 1) * 7) + 6] = canvas.enemies[offsetPosY] + 10;
                    } else {
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY] + 20, 0, 18, 0);
                        canvas.bulletList[((canvas.bulletCount - 1) * 7) + 6] = canvas.enemies[offsetPosY] + 20;
                    }
                    canvas.bulletList[((canvas.bulletCount - 1) * 7) + 5] = canvas.enemies[offsetPosX];
                    if ((canvas.enemies[offsetType] != 136) && (canvas.enemies[offsetType] != 138)) {
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY] + 5, 20, 9, 0);
                        canvas.bulletList[((canvas.bulletCount - 1) * 7) + 6] = canvas.enemies[offsetPosY] + 5;
                    } else {
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY] + 15, 25, 18, 0);
                        canvas.bulletList[((canvas.bulletCount - 1) * 7) + 6] = canvas.enemies[offsetPosY] + 15;
                    }
                    canvas.bulletList[((canvas.bulletCount - 1) * 7) + 5] = canvas.enemies[offsetPosX];
                    if ((canvas.enemies[offsetType] != 136) && (canvas.enemies[offsetType] != 138)) {
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY] + 5, 339, 9, 0);
                        canvas.bulletList[((canvas.bulletCount - 1) * 7) + 6] = canvas.enemies[offsetPosY] + 5;
                    } else {
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY] + 15, 334, 18, 0);
                        canvas.bulletList[((canvas.bulletCount - 1) * 7) + 6] = canvas.enemies[offsetPosY] + 15;
                    }
                    canvas.bulletList[((canvas.bulletCount - 1) * 7) + 5] = canvas.enemies[offsetPosX];
                    canvas.enemies[offsetStatus] = 3;
                    return;
                }
                // This drift runs in status 3 and also on countdown ticks of status 0. The
                // countdown ticks do not matter, because status 0 resets X and Y on its next tick.
                // In status 3 the enemy falls 4 pixels and slides 6 a tick toward the side
                // opposite its start, and ends once it is 15 pixels past that edge.
                canvas.enemies[offsetPosY] += 4;
                if ((canvas.enemies[offsetType] != 84) && (canvas.enemies[offsetType] != 136)) {
                    canvas.enemies[offsetPosX] -= 6;
                } else {
                    canvas.enemies[offsetPosX] += 6;
                }
                if ((canvas.enemies[offsetPosX] > (canvas.screenWidth + 15))
                        && ((canvas.enemies[offsetType] == 84) || (canvas.enemies[offsetType] == 136))) {
                    canvas.enemies[offsetHealth] = 1000;
                }
                if ((canvas.enemies[offsetPosX] < -15)
                        && ((canvas.enemies[offsetType] == 85) || (canvas.enemies[offsetType] == 138))) {
                    canvas.enemies[offsetHealth] = 1000;
                    return;
                }
                break;

            case 86:
                // Type 86 waits out its animTick delay and then zigzags, moving 8 pixels sideways
                // and 5 down each tick. Status 1 heads right and is clamped at screenWidth - 30;
                // status 2 heads left and is clamped at 30. Each clamp flips the direction.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetAnimTick]--;
                    if (canvas.enemies[offsetAnimTick] < 0) {
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetStatus] = 1;
                    }
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    canvas.enemies[offsetPosX] += 8;
                    canvas.enemies[offsetPosY] += 5;
                    if (canvas.enemies[offsetPosX] > (canvas.screenWidth - 30)) {
                        canvas.enemies[offsetPosX] = canvas.screenWidth - 30;
                        canvas.enemies[offsetStatus] = 2;
                    }
                } else {
                    canvas.enemies[offsetPosX] -= 8;
                    canvas.enemies[offsetPosY] += 5;
                    if (canvas.enemies[offsetPosX] < 30) {
                        canvas.enemies[offsetPosX] = 30;
                        canvas.enemies[offsetStatus] = 1;
                    }
                }
                // The enemy ends once Y is past screenHeight + 10. From Y 0 with screenHeight 160,
                // that happens on tick 35, when Y reaches 175.
                if (canvas.enemies[offsetPosY] > (canvas.screenHeight + 10)) {
                    canvas.enemies[offsetHealth] = 1000;
                    return;
                }
                break;

            case 89:
                // Type 89 is a pure timer. With animTick at 3 it reads 2, 1, 0 and then -1, so the
                // health slot gets 0 on the fourth tick.
                canvas.enemies[offsetAnimTick]--;
                if (canvas.enemies[offsetAnimTick] < 0) {
                    canvas.enemies[offsetHealth] = 0;
                    return;
                }
                break;

            case 96:
                // Type 96 slides left 10 pixels and down 2 a tick, is clamped at X 20, and then
                // waits 10 ticks before becoming 95. The 62 group reset animTick to 0 before
                // turning into 96, so the wait is exactly 10 ticks. Type 97 mirrors this on the
                // right and becomes 94.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetPosX] -= 10;
                    canvas.enemies[offsetPosY] += 2;
                    if (canvas.enemies[offsetPosX] < 20) {
                        canvas.enemies[offsetPosX] = 20;
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                    break;
                }
                canvas.enemies[offsetAnimTick]++;
                if (canvas.enemies[offsetAnimTick] == 10) {
                    canvas.enemies[offsetType] = 95;
                    canvas.enemies[offsetAnimTick] = 0;
                    canvas.enemies[offsetStatus] = 0;
                    return;
                }
                break;

            case 97:
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetPosX] += 10;
                    canvas.enemies[offsetPosY] += 2;
                    if (canvas.enemies[offsetPosX] > (canvas.screenWidth - 20)) {
                        canvas.enemies[offsetPosX] = canvas.screenWidth - 20;
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                    break;
                }
                canvas.enemies[offsetAnimTick]++;
                if (canvas.enemies[offsetAnimTick] == 10) {
                    canvas.enemies[offsetType] = 94;
                    canvas.enemies[offsetAnimTick] = 0;
                    canvas.enemies[offsetStatus] = 0;
                    return;
                }
                break;

            case 98:
                // Types 98 and 99 cross the screen at 7 pixels a tick on screens narrower than
                // 150, and at 10 otherwise. Type 98 goes left and ends below -30; type 99 goes
                // right and ends past screenWidth + 30.
                if (canvas.screenWidth < 150) {
                    canvas.enemies[offsetPosX] = canvas.enemies[offsetPosX] - 7;
                } else {
                    canvas.enemies[offsetPosX] = canvas.enemies[offsetPosX] - 10;
                }
                if (canvas.enemies[offsetPosX] < -30) {
                    canvas.enemies[offsetHealth] = 1000;
                    return;
                }
                break;

            case 99:
                if (canvas.screenWidth < 150) {
                    canvas.enemies[offsetPosX] = canvas.enemies[offsetPosX] + 7;
                } else {
                    canvas.enemies[offsetPosX] = canvas.enemies[offsetPosX] + 10;
                }
                if (canvas.enemies[offsetPosX] > (canvas.screenWidth + 30)) {
                    canvas.enemies[offsetHealth] = 1000;
                    return;
                }
                break;

            case 101:
            case 102:
                // Types 101 and 102 fire one shot and are given 1000 on the next tick. Type 101
                // fires kind 2 from the top edge, type 102 fires kind 201 from the bottom, both at
                // this enemy's X.
                if (canvas.enemies[offsetStatus] == 0) {
                    if (canvas.enemies[offsetType] == 101) {
                        canvas.addShot(canvas.enemies[offsetPosX], 0, 0, 2, 0);
                    } else {
                        canvas.addShot(canvas.enemies[offsetPosX], canvas.screenHeight, 0, 201, 0);
                    }
                    canvas.enemies[offsetStatus] = 1;
                    return;
                }
                canvas.enemies[offsetHealth] = 1000;
                return;

            case 103:
            case 105:
                // After its delay, type 103 starts at angle 90 and type 105 at 270, on an ellipse
                // centred at the top middle. At 90 the sine is 1, so X starts at screenWidth/2 +
                // (screenWidth/2 - 40), which is screenWidth - 40, at Y 0. Type 105 starts at X
                // 40.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetAnimTick]--;
                    if (canvas.enemies[offsetAnimTick] <= 0) {
                        if (canvas.enemies[offsetType] == 103) {
                            canvas.enemies[offsetAngle] = 90;
                        } else {
                            canvas.enemies[offsetAngle] = 270;
                        }
                        canvas.enemies[offsetOriginX] = canvas.screenWidth / 2;
                        canvas.enemies[offsetOriginY] = 0;
                        canvas.enemies[offsetStatus] = 1;
                    }
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    canvas.setAngle(canvas.enemies[offsetAngle]);
                    canvas.offsetX = canvas.sinValue * ((canvas.screenWidth / 2) - 40);
                    canvas.offsetY = canvas.cosValue * (canvas.screenHeight / 2);
                    canvas.enemies[offsetPosX] = (canvas.offsetX >> 14) + canvas.enemies[offsetOriginX];
                    canvas.enemies[offsetPosY] = (canvas.offsetY >> 14) + canvas.enemies[offsetOriginY];
                    // Steps of 7 take 13 ticks. Type 103 goes from 90 to -1 and type 105 from 270
                    // to 361. Both end near the bottom middle of the ellipse, at Y about
                    // screenHeight/2.
                    if (canvas.enemies[offsetType] == 103) {
                        canvas.enemies[offsetAngle] -= 7;
                    } else {
                        canvas.enemies[offsetAngle] += 7;
                    }
                    if (((canvas.enemies[offsetType] == 103) && (canvas.enemies[offsetAngle] <= 0))
                            || ((canvas.enemies[offsetType] == 105) && (canvas.enemies[offsetAngle] >= 359))) {
                        canvas.enemies[offsetStatus] = 2;
                        // The small loop's centre is set 25 pixels above the current point, and
                        // the angle is set to about 0, where the cosine is 1. This places the
                        // loop's start at originY + 25, the point the big arc ended on, so there
                        // is no jump.
                        canvas.enemies[offsetOriginX] = canvas.enemies[offsetPosX];
                        canvas.enemies[offsetOriginY] = canvas.enemies[offsetPosY] - 25;
                        if (canvas.enemies[offsetType] == 103) {
                            canvas.enemies[offsetAngle] = 359;
                        } else {
                            canvas.enemies[offsetAngle] = 0;
                        }
                    }
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.setAngle(canvas.enemies[offsetAngle]);
                    canvas.offsetX = canvas.sinValue * 30;
                    canvas.offsetY = canvas.cosValue * 25;
                    canvas.enemies[offsetPosX] = (canvas.offsetX >> 14) + canvas.enemies[offsetOriginX];
                    canvas.enemies[offsetPosY] = (canvas.offsetY >> 14) + canvas.enemies[offsetOriginY];
                    // Steps of 17 take 11 ticks to reach 180 from either side: 359 falls to 172,
                    // and 0 rises to 187. Near 180 the cosine is -1, so the aimed shot leaves from
                    // about 25 pixels above the loop's start point.
                    if (canvas.enemies[offsetType] == 103) {
                        canvas.enemies[offsetAngle] -= 17;
                    } else {
                        canvas.enemies[offsetAngle] += 17;
                    }
                    if (((canvas.enemies[offsetType] == 103) && (canvas.enemies[offsetAngle] <= 180))
                            || ((canvas.enemies[offsetType] == 105) && (canvas.enemies[offsetAngle] >= 180))) {
                        canvas.clipTargetToBounds(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.cameraX,
                                canvas.cameraY);
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.edgeX, 13, canvas.targetY);
                        canvas.enemies[offsetStatus] = 3;
                        canvas.enemies[offsetOriginX] = canvas.enemies[offsetPosX];
                        // The exit arc is centred below the screen, at screenHeight + 25. Angles
                        // 175 and 185 lie near 180, where the cosine is -1, so the exit begins
                        // about one vertical radius above that centre.
                        canvas.enemies[offsetOriginY] = canvas.screenHeight + 25;
                        if (canvas.enemies[offsetType] == 103) {
                            canvas.enemies[offsetAngle] = 175;
                        } else {
                            canvas.enemies[offsetAngle] = 185;
                        }
                        canvas.enemies[offsetAnimTick] = 0;
                    }
                }
                if (canvas.enemies[offsetStatus] == 3) {
                    canvas.setAngle(canvas.enemies[offsetAngle]);
                    canvas.offsetX = canvas.sinValue * ((canvas.screenWidth / 2) - 40);
                    // The vertical radius is computed left to right, as ((screenHeight + 25) -
                    // screenHeight/2) + 50. With screenHeight 160 that is 155, so the exit starts
                    // near Y 30 and sweeps down off the bottom. Steps of 5 take 35 ticks to reach
                    // 0 or 359.
                    canvas.offsetY = canvas.cosValue * (canvas.screenHeight + 25 - canvas.screenHeight / 2 + 50);
                    canvas.enemies[offsetPosX] = (canvas.offsetX >> 14) + canvas.enemies[offsetOriginX];
                    canvas.enemies[offsetPosY] = (canvas.offsetY >> 14) + canvas.enemies[offsetOriginY];
                    if (canvas.enemies[offsetType] == 103) {
                        canvas.enemies[offsetAngle] -= 5;
                    } else {
                        canvas.enemies[offsetAngle] += 5;
                    }
                    // The shot fires only while animTick is 0, and animTick is set to 1 first. So
                    // each enemy fires once, on the first tick it is within 20 pixels of the
                    // bottom; status 2 cleared animTick before this phase.
                    if ((canvas.enemies[offsetPosY] >= (canvas.screenHeight - 20))
                            && (canvas.enemies[offsetAnimTick] == 0)) {
                        canvas.enemies[offsetAnimTick] = 1;
                        canvas.clipTargetToBounds(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.cameraX,
                                canvas.cameraY);
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.edgeX, 13, canvas.targetY);
                    }
                    if (((canvas.enemies[offsetType] == 103) && (canvas.enemies[offsetAngle] <= 0))
                            || ((canvas.enemies[offsetType] == 105) && (canvas.enemies[offsetAngle] >= 359))) {
                        if (canvas.enemies[offsetType] == 103) {
                            canvas.enemies[offsetAngle] = 0;
                        } else {
                            canvas.enemies[offsetAngle] = 359;
                        }
                        canvas.enemies[offsetHealth] = 1000;
                        return;
                    }
                }
                break;

            case 104:
            case 106:
            case 108:
            case 111:
            case 116:
            case 118:
            case 122:
            case 124:
                // Each spawner code maps to the code one below it, for example 104 to 103 and 116
                // to 115. Four children of that type are placed at this X and Y -10.
                if (canvas.enemies[offsetType] == 104) {
                    scratch = 103;
                } else if (canvas.enemies[offsetType] == 106) {
                    scratch = 105;
                } else if (canvas.enemies[offsetType] == 108) {
                    scratch = 107;
                } else if (canvas.enemies[offsetType] == 111) {
                    scratch = 110;
                } else if (canvas.enemies[offsetType] == 116) {
                    scratch = 115;
                } else if (canvas.enemies[offsetType] == 118) {
                    scratch = 117;
                } else if (canvas.enemies[offsetType] == 122) {
                    scratch = 121;
                } else if (canvas.enemies[offsetType] == 124) {
                    scratch = 123;
                }
                if (canvas.enemies[offsetStatus] == 0) {
                    // The children's animTick delays are 0, 3, 6 and 9, or 0, 6, 12 and 18 for 116
                    // and 118. Those spawn 115 and 117, whose status 0 counts that slot down, so
                    // the four fly the same path in single file.
                    canvas.addEnemy(scratch, canvas.enemies[offsetPosX], -10, 1, 0);
                    canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 0;
                    // Children of codes 103, 105, 107 and 110 also get 100 in their health slot.
                    // This is written through the same comboCount - 1 index as the delay, so it
                    // must follow its own addEnemy call.
                    if ((scratch == 103)
                            || (scratch == 105)
                            || (scratch == 107)
                            || (scratch == 110)) {
                        canvas.enemies[(canvas.comboCount - 1 << 4) + 3] = 100;
                    }
                    canvas.addEnemy(scratch, canvas.enemies[offsetPosX], -10, 1, 0);
                    if ((canvas.enemies[offsetType] != 116) && (canvas.enemies[offsetType] != 118)) {
                        canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 3;
                    } else {
                        canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 6;
                    }
                    if ((scratch == 103)
                            || (scratch == 105)
                            || (scratch == 107)
                            || (scratch == 110)) {
                        canvas.enemies[(canvas.comboCount - 1 << 4) + 3] = 100;
                    }
                    canvas.addEnemy(scratch, canvas.enemies[offsetPosX], -10, 1, 0);
                    if ((canvas.enemies[offsetType] != 116) && (canvas.enemies[offsetType] != 118)) {
                        canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 6;
                    } else {
                        canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 12;
                    }
                    if ((scratch == 103)
                            || (scratch == 105)
                            || (scratch == 107)
                            || (scratch == 110)) {
                        canvas.enemies[(canvas.comboCount - 1 << 4) + 3] = 100;
                    }
                    canvas.addEnemy(scratch, canvas.enemies[offsetPosX], -10, 1, 0);
                    if ((canvas.enemies[offsetType] != 116) && (canvas.enemies[offsetType] != 118)) {
                        canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 9;
                    } else {
                        canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 18;
                    }
                    if ((scratch == 103)
                            || (scratch == 105)
                            || (scratch == 107)
                            || (scratch == 110)) {
                        canvas.enemies[(canvas.comboCount - 1 << 4) + 3] = 100;
                    }
                    // The spawner writes 1000 and status 1 on its first tick. Later ticks, if any,
                    // find status 1 and do nothing more here.
                    canvas.enemies[offsetHealth] = 1000;
                    canvas.enemies[offsetStatus] = 1;
                    return;
                }
                break;

            case 107:
            case 110:
                // After the delay, type 107 starts an arc centred at (screenWidth - 68, 0) and
                // type 110 one centred at (68, 0). Both start at angle 180, where the cosine is
                // -1, so the enemy begins about screenHeight/2 above the top edge and swings down.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetAnimTick]--;
                    if (canvas.enemies[offsetAnimTick] <= 0) {
                        if (canvas.enemies[offsetType] == 107) {
                            canvas.enemies[offsetOriginX] = canvas.screenWidth - 68;
                        } else {
                            canvas.enemies[offsetOriginX] = 68;
                        }
                        canvas.enemies[offsetAngle] = 180;
                        canvas.enemies[offsetOriginY] = 0;
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    canvas.setAngle(canvas.enemies[offsetAngle]);
                    canvas.offsetX = canvas.sinValue * 20;
                    canvas.offsetY = canvas.cosValue * (canvas.screenHeight / 2);
                    canvas.enemies[offsetPosX] = (canvas.offsetX >> 14) + canvas.enemies[offsetOriginX];
                    canvas.enemies[offsetPosY] = (canvas.offsetY >> 14) + canvas.enemies[offsetOriginY];
                    // Steps of 10 take 18 ticks to get from 180 to 0 or 360. Between those angles
                    // the sine keeps one sign, so type 107 bulges up to 20 pixels right of its
                    // centre and type 110 up to 20 pixels left of it.
                    if (canvas.enemies[offsetType] == 107) {
                        canvas.enemies[offsetAngle] -= 10;
                    } else {
                        canvas.enemies[offsetAngle] += 10;
                    }
                    if (((canvas.enemies[offsetAngle] <= 0) && (canvas.enemies[offsetType] == 107))
                            || ((canvas.enemies[offsetAngle] >= 359) && (canvas.enemies[offsetType] == 110))) {
                        canvas.clipTargetToBounds(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.cameraX,
                                canvas.cameraY);
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.edgeX, 13, canvas.targetY);
                        if (canvas.enemies[offsetType] == 107) {
                            canvas.enemies[offsetAngle] = 359;
                        } else {
                            canvas.enemies[offsetAngle] = 0;
                        }
                        // After the aimed shot the vertical radius halves and the centre drops to
                        // screenHeight/4. At angle 0 or 359 the new Y is screenHeight/4 +
                        // screenHeight/4, which is screenHeight/2, the point the first arc ended
                        // on.
                        canvas.enemies[offsetStatus] = 2;
                        canvas.enemies[offsetOriginY] = canvas.screenHeight / 4;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.setAngle(canvas.enemies[offsetAngle]);
                    canvas.offsetX = canvas.sinValue * 20;
                    canvas.offsetY = canvas.cosValue * (canvas.screenHeight / 4);
                    canvas.enemies[offsetPosX] = (canvas.offsetX >> 14) + canvas.enemies[offsetOriginX];
                    canvas.enemies[offsetPosY] = (canvas.offsetY >> 14) + canvas.enemies[offsetOriginY];
                    if (canvas.enemies[offsetType] == 107) {
                        canvas.enemies[offsetAngle] -= 10;
                    } else {
                        canvas.enemies[offsetAngle] += 10;
                    }
                    // Nine steps of 10 bring the angle to 269 or 90. At 270 or 90 the sine is -1
                    // or 1, so X ends 20 pixels past the centre. For type 107 with width 176 that
                    // is X 88.
                    if (((canvas.enemies[offsetAngle] <= 270) && (canvas.enemies[offsetType] == 107))
                            || ((canvas.enemies[offsetAngle] >= 90) && (canvas.enemies[offsetType] == 110))) {
                        if (canvas.enemies[offsetType] == 107) {
                            // The next centre is X 10 with angle 90 for type 107, and screenWidth
                            // - 10 with angle 270 for type 110. At those angles the big arc puts X
                            // at screenWidth - 88 or 88, the same X the previous arc ended on.
                            canvas.enemies[offsetAngle] = 90;
                            canvas.enemies[offsetOriginX] = 10;
                            canvas.enemies[offsetOriginY] = canvas.enemies[offsetPosY] + 20;
                        } else {
                            canvas.enemies[offsetAngle] = 270;
                            canvas.enemies[offsetOriginX] = canvas.screenWidth - 10;
                            canvas.enemies[offsetOriginY] = canvas.enemies[offsetPosY] + 20;
                        }
                        // Status 5 is a 7-tick pause, from animTick 0 to 7, before status 3 runs
                        // the wide arc. Status 2 goes straight to status 5, and the status-3 block
                        // is reached only through it.
                        canvas.enemies[offsetStatus] = 5;
                        canvas.enemies[offsetAnimTick] = 0;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 3) {
                    canvas.setAngle(canvas.enemies[offsetAngle]);
                    // The wide arc's horizontal radius is screenWidth - 98 and its vertical radius
                    // is screenHeight/2 + 20. Type 107 steps down by 8 from 90 and reaches -6
                    // after 12 ticks, which triggers the 1000 write. There is no return at that
                    // point, so the rest of this block still runs on that tick.
                    canvas.offsetX = canvas.sinValue * (canvas.screenWidth - 98);
                    canvas.offsetY = canvas.cosValue * (canvas.screenHeight / 2 + 20);
                    canvas.enemies[offsetPosX] = (canvas.offsetX >> 14) + canvas.enemies[offsetOriginX];
                    canvas.enemies[offsetPosY] = (canvas.offsetY >> 14) + canvas.enemies[offsetOriginY];
                    if (canvas.enemies[offsetType] == 107) {
                        canvas.enemies[offsetAngle] -= 8;
                    } else {
                        canvas.enemies[offsetAngle] += 8;
                    }
                    if (((canvas.enemies[offsetAngle] <= 0) && (canvas.enemies[offsetType] == 107))
                            || ((canvas.enemies[offsetAngle] >= 359) && (canvas.enemies[offsetType] == 110))) {
                        if (canvas.enemies[offsetType] == 107) {
                            canvas.enemies[offsetAngle] = 10;
                        } else {
                            canvas.enemies[offsetAngle] = 349;
                        }
                        canvas.enemies[offsetHealth] = 1000;
                    }
                    if ((canvas.enemies[offsetPosY] >= (canvas.screenHeight - 10))
                            && (canvas.enemies[offsetAnimTick] == 0)) {
                        canvas.enemies[offsetAnimTick] = 1;
                        canvas.clipTargetToBounds(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.cameraX,
                                canvas.cameraY);
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.edgeX, 13, canvas.targetY);
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 5) {
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] == 7) {
                        canvas.enemies[offsetStatus] = 3;
                        return;
                    }
                }
                break;

            case 109:
            case 112:
                // Type 109 enters from the right to screenWidth - 60, and type 112 from the left
                // to 60, both at 7 pixels a tick.
                if (canvas.enemies[offsetStatus] == 0) {
                    if (canvas.enemies[offsetType] == 109) {
                        canvas.enemies[offsetPosX] -= 7;
                        if (canvas.enemies[offsetPosX] <= (canvas.screenWidth - 60)) {
                            canvas.enemies[offsetStatus] = 1;
                            return;
                        }
                        break;
                    }
                    canvas.enemies[offsetPosX] += 7;
                    if (canvas.enemies[offsetPosX] >= 60) {
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    canvas.enemies[offsetAnimTick]++;
                    // On the fifth tick of status 1 the health slot gets 0 and an eight-way ring
                    // of kind-9 bullets fires: 0, 180, 90, 270, 45, 135, 314 and 225. Each
                    // bullet's offsets 5 and 6 are set to this enemy's position straight after its
                    // addShot.
                    if (canvas.enemies[offsetAnimTick] == 5) {
                        canvas.enemies[offsetHealth] = 0;
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 180, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 90, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 270, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 45, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 135, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 314, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 225, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        return;
                    }
                }
                break;

            case 113:
            case 119:
            case 120:
                // Type 113 enters from the right to screenWidth - 50, type 119 from the left to X
                // 50, and type 120 from the top to Y 55, each at 10 pixels a tick.
                if (canvas.enemies[offsetStatus] == 0) {
                    if (canvas.enemies[offsetType] == 113) {
                        canvas.enemies[offsetPosX] -= 10;
                        if (canvas.enemies[offsetPosX] <= (canvas.screenWidth - 50)) {
                            canvas.enemies[offsetStatus] = 1;
                            return;
                        }
                        break;
                    }
                    if (canvas.enemies[offsetType] == 119) {
                        canvas.enemies[offsetPosX] += 10;
                        if (canvas.enemies[offsetPosX] >= 50) {
                            canvas.enemies[offsetStatus] = 1;
                            return;
                        }
                        break;
                    }
                    canvas.enemies[offsetPosY] += 10;
                    if (canvas.enemies[offsetPosY] >= 55) {
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                    break;
                }
                // Statuses 1 and 2 are left out of this block on purpose: both fall through to the
                // spray code below. Status 3 is the retreat back the way the enemy came.
                if ((canvas.enemies[offsetStatus] != 1) && (canvas.enemies[offsetStatus] != 2)) {
                    if (canvas.enemies[offsetStatus] == 3) {
                        if (canvas.enemies[offsetType] == 113) {
                            // Type 113 ends past screenWidth + 10, type 119 below X 10, and type
                            // 120 above Y 15, the last because it came in from the top.
                            canvas.enemies[offsetPosX] += 10;
                            if (canvas.enemies[offsetPosX] > (canvas.screenWidth + 10)) {
                                canvas.enemies[offsetHealth] = 1000;
                                return;
                            }
                            break;
                        }
                        if (canvas.enemies[offsetType] == 119) {
                            canvas.enemies[offsetPosX] -= 10;
                            if (canvas.enemies[offsetPosX] < 10) {
                                canvas.enemies[offsetHealth] = 1000;
                                return;
                            }
                            break;
                        }
                        canvas.enemies[offsetPosY] -= 10;
                        if (canvas.enemies[offsetPosY] < 15) {
                            canvas.enemies[offsetHealth] = 1000;
                            return;
                        }
                    }
                    break;
                }
                // Rotating spray: one bullet per tick, angle chosen by the tick counter
                if (canvas.enemies[offsetAnimTick] == 0) {
                    scratch = 90;
                } else if (canvas.enemies[offsetAnimTick] == 1) {
                    scratch = 75;
                } else if (canvas.enemies[offsetAnimTick] == 2) {
                    scratch = 50;
                } else if (canvas.enemies[offsetAnimTick] == 3) {
                    scratch = 25;
                } else if (canvas.enemies[offsetAnimTick] == 3) {
                    scratch = 0;
                } else if (canvas.enemies[offsetAnimTick] == 4) {
                    scratch = 335;
                } else if (canvas.enemies[offsetAnimTick] == 5) {
                    scratch = 310;
                } else if (canvas.enemies[offsetAnimTick] == 6) {
                    scratch = 285;
                } else if (canvas.enemies[offsetAnimTick] == 7) {
                    scratch = 260;
                } else if (canvas.enemies[offsetAnimTick] == 8) {
                    scratch = 235;
                } else if (canvas.enemies[offsetAnimTick] == 9) {
                    scratch = 210;
                } else if (canvas.enemies[offsetAnimTick] == 10) {
                    scratch = 185;
                } else if (canvas.enemies[offsetAnimTick] == 11) {
                    scratch = 160;
                } else if (canvas.enemies[offsetAnimTick] == 12) {
                    scratch = 135;
                } else if (canvas.enemies[offsetAnimTick] == 13) {
                    scratch = 110;
                }
                // The spray fires on animTick 0 through 12, so 13 bullets per sweep. The angles
                // fall 90, 75, 50, 25, then jump to 335 and drop by 25 each tick down to 135.
                if (canvas.enemies[offsetAnimTick] < 13) {
                    canvas.addShot(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY], scratch, 9, 0);
                    canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                    canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                    canvas.enemies[offsetAnimTick]++;
                    return;
                }
                // Offset 7 counts finished sweeps. If it starts at 0, the first sweep makes it 1
                // and a second sweep follows in status 2 with animTick reset. The second makes it
                // 2, and the enemy retreats in status 3.
                canvas.enemies[offsetType + 7]++;
                if (canvas.enemies[offsetType + 7] == 1) {
                    canvas.enemies[offsetStatus] = 2;
                    canvas.enemies[offsetAnimTick] = 0;
                    return;
                }
                canvas.enemies[offsetStatus] = 3;
                return;

            case 114:
                // Type 114 falls 9 pixels every tick in both statuses. Once it is past half the
                // screen it also steps 6 pixels toward cameraX each tick, so it ends up weaving
                // within 6 pixels of that X until Y reaches screenHeight + 7.
                canvas.enemies[offsetPosY] += 9;
                if (canvas.enemies[offsetStatus] == 0) {
                    if (canvas.enemies[offsetPosY] >= (canvas.screenHeight / 2)) {
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetPosX] > canvas.cameraX) {
                    canvas.enemies[offsetPosX] -= 6;
                } else {
                    canvas.enemies[offsetPosX] += 6;
                }
                if (canvas.enemies[offsetPosY] >= (canvas.screenHeight + 7)) {
                    canvas.enemies[offsetHealth] = 1000;
                    return;
                }
                break;

            case 115:
            case 117:
                // Type 115 swings about the top-left corner (0, 0) and type 117 about the
                // top-right corner (screenWidth, 0). The horizontal radius is 90 and the vertical
                // radius is screenHeight - 30. They start at angles 90 and 270, which puts them 90
                // pixels in from their edge at Y 0. animTick is reset here to serve as the
                // one-shot flag.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetAnimTick]--;
                    if (canvas.enemies[offsetAnimTick] <= 0) {
                        if (canvas.enemies[offsetType] == 115) {
                            canvas.enemies[offsetOriginX] = 0;
                            canvas.enemies[offsetAngle] = 90;
                        } else {
                            canvas.enemies[offsetOriginX] = canvas.screenWidth;
                            canvas.enemies[offsetAngle] = 270;
                        }
                        canvas.enemies[offsetOriginY] = 0;
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    canvas.setAngle(canvas.enemies[offsetAngle]);
                    canvas.offsetX = canvas.sinValue * 90;
                    canvas.offsetY = canvas.cosValue * (canvas.screenHeight - 30);
                    canvas.enemies[offsetPosX] = (canvas.offsetX >> 14) + canvas.enemies[offsetOriginX];
                    canvas.enemies[offsetPosY] = (canvas.offsetY >> 14) + canvas.enemies[offsetOriginY];
                    if (canvas.enemies[offsetType] == 115) {
                        canvas.enemies[offsetAngle] -= 4;
                        // Stepping down by 4 from 90, the angle reaches 50 on the tenth tick, and
                        // the single aimed shot fires then. It reaches -2 on tick 23, where it is
                        // clamped to 0 and the enemy is given 1000. Type 117 mirrors this, firing
                        // at 310 and ending at 362, which is clamped to 359.
                        if ((canvas.enemies[offsetAngle] <= 50) && (canvas.enemies[offsetAnimTick] == 0)) {
                            canvas.enemies[offsetAnimTick] = 1;
                            canvas.clipTargetToBounds(canvas.enemies[offsetPosX],
                                    canvas.enemies[offsetPosY],
                                    canvas.cameraX,
                                    canvas.cameraY);
                            canvas.addShot(canvas.enemies[offsetPosX],
                                    canvas.enemies[offsetPosY],
                                    canvas.edgeX, 13, canvas.targetY);
                        }
                        if (canvas.enemies[offsetAngle] <= 0) {
                            canvas.enemies[offsetAngle] = 0;
                            canvas.enemies[offsetHealth] = 1000;
                            return;
                        }
                        break;
                    }
                    canvas.enemies[offsetAngle] += 4;
                    if ((canvas.enemies[offsetAngle] >= 309) && (canvas.enemies[offsetAnimTick] == 0)) {
                        canvas.enemies[offsetAnimTick] = 1;
                        canvas.clipTargetToBounds(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.cameraX,
                                canvas.cameraY);
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.edgeX, 13, canvas.targetY);
                    }
                    if (canvas.enemies[offsetAngle] >= 359) {
                        canvas.enemies[offsetAngle] = 359;
                        canvas.enemies[offsetHealth] = 1000;
                        return;
                    }
                }
                break;

            case 129:
                // Type 129 writes the offset 8 and 9 pair once. It then counts animTick in the
                // same tick and on each tick after, and gives the health slot 0 when animTick
                // reaches 15.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetType + 8] = 1;
                    canvas.enemies[offsetType + 9] = 0;
                    canvas.enemies[offsetStatus] = 1;
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] == 15) {
                        canvas.enemies[offsetHealth] = 0;
                        return;
                    }
                }
                break;

            case 130:
                // Type 130 is placed below the screen and rises 11 pixels a tick. With
                // screenHeight 160 it starts at 170 and drops under 30 on the 13th tick, at 27.
                // Status 20 is in an else-if with status 1, so the volley comes on the following
                // tick.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetPosY] = canvas.screenHeight + 10;
                    canvas.enemies[offsetStatus] = 1;
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    canvas.enemies[offsetPosY] -= 11;
                    if (canvas.enemies[offsetPosY] < (canvas.screenHeight - 130)) {
                        canvas.enemies[offsetStatus] = 20;
                    }
                } else if (canvas.enemies[offsetStatus] == 20) {
                    canvas.enemies[offsetStatus] = 2;
                    // Four kind-95 bullets fire at 20, 40, 339 and 319, two on each side of
                    // straight ahead. The status-2 check below runs in the same tick, so the first
                    // 6-pixel lift comes together with the volley.
                    canvas.addShot(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY], 20, 95, 0);
                    canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                    canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                    canvas.addShot(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY], 40, 95, 0);
                    canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                    canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                    canvas.addShot(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY], 339, 95, 0);
                    canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                    canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                    canvas.addShot(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY], 319, 95, 0);
                    canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                    canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.enemies[offsetAnimTick]++;
                    // Three lifts of 6 follow, on animTick 1 to 3. On the fourth tick status 3
                    // begins, and the enemy falls 11 pixels a tick until it is past screenHeight +
                    // 10.
                    if (canvas.enemies[offsetAnimTick] > 3) {
                        canvas.enemies[offsetStatus] = 3;
                    } else {
                        canvas.enemies[offsetPosY] -= 6;
                    }
                }
                if (canvas.enemies[offsetStatus] == 3) {
                    canvas.enemies[offsetPosY] += 11;
                    if (canvas.enemies[offsetPosY] > (canvas.screenHeight + 10)) {
                        canvas.enemies[offsetHealth] = 1000;
                        return;
                    }
                }
                break;

            case 131:
                // When its delay ends, type 131 adds an explosion at its own position. It then
                // counts to 10 and sets health to 1, and counts 5 more before aiming. Here the aim
                // is kept in the real origin pair, edgeX and targetY, and status 3 runs in the
                // same tick.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetAnimTick]--;
                    if (canvas.enemies[offsetAnimTick] <= 0) {
                        canvas.enemies[offsetStatus] = 1;
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.addExplosion(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0);
                    }
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] == 10) {
                        canvas.enemies[offsetStatus] = 2;
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetHealth] = 1;
                    }
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] == 5) {
                        canvas.enemies[offsetStatus] = 3;
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.clipTargetToBounds(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY],
                                canvas.cameraX,
                                canvas.cameraY);
                        canvas.enemies[offsetOriginX] = canvas.edgeX;
                        canvas.enemies[offsetOriginY] = canvas.targetY;
                    }
                }
                if (canvas.enemies[offsetStatus] == 3) {
                    // The enemy ends only when traceLine's output matches the stored target
                    // exactly on both axes. Until then it keeps stepping toward the target every
                    // tick.
                    canvas.traceLine(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY],
                            canvas.enemies[offsetOriginX],
                            canvas.enemies[offsetOriginY]);
                    canvas.enemies[offsetPosX] = canvas.stepX;
                    canvas.enemies[offsetPosY] = canvas.stepY;
                    if ((canvas.enemies[offsetPosX] == canvas.enemies[offsetOriginX])
                            && (canvas.enemies[offsetPosY] == canvas.enemies[offsetOriginY])) {
                        canvas.enemies[offsetHealth] = 1000;
                        return;
                    }
                }
                break;

            case 132:
                // Type 132 spawns four type-131 enemies with health argument 400: top centre,
                // right middle, bottom left and lower centre. Their delays of 0, 15, 30 and 45
                // make them appear one at a time, 15 ticks apart.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.addEnemy(131, (canvas.screenWidth / 2), 30, 400, 0);
                    canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 0;
                    canvas.addEnemy(131, (canvas.screenWidth - 30), (canvas.screenHeight / 2), 400, 0);
                    canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 15;
                    canvas.addEnemy(131, 30, (canvas.screenHeight - 30), 400, 0);
                    canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 30;
                    canvas.addEnemy(131, (canvas.screenWidth / 2), (canvas.screenHeight - 50), 400, 0);
                    canvas.enemies[(canvas.comboCount - 1 << 4) + 6] = 45;
                    canvas.enemies[offsetStatus] = 1;
                    return;
                }
                canvas.enemies[offsetHealth] = 1000;
                return;

            case 134:
                // Type 134 descends 4 pixels a tick and parks at parkY. frameTimer advances on
                // each descent tick.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.frameTimer++;
                    canvas.enemies[offsetPosY] += 4;
                    // The enemy descends to Y = parkY and parks there.
                    if (canvas.enemies[offsetPosY] > canvas.parkY) {
                        canvas.enemies[offsetPosY] = canvas.parkY;
                        canvas.enemies[offsetStatus] = 1;
                    }
                } else if (canvas.enemies[offsetStatus] == 1) {
                    // frameTimer goes on advancing for the first 72 ticks of status 1, and status
                    // 2 starts at tick 85. The 8 written to offset 12 is the pixel step that
                    // statuses 4, 6, 8 and 10 add to or subtract from X.
                    if (canvas.enemies[offsetAnimTick] < 72) {
                        canvas.frameTimer++;
                    }
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] == 85) {
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetStatus] = 2;
                        canvas.enemies[offsetType + 12] = 8;
                    }
                }
                // Bob up and down around parkY while active
                if ((canvas.enemies[offsetStatus] > 0) && (canvas.enemies[offsetStatus] < 12)) {
                    if (canvas.enemies[offsetType + 11] == 1) {
                        if (canvas.enemies[offsetPosY] < (canvas.parkY + 4)) {
                            canvas.enemies[offsetPosY]++;
                            if (canvas.enemies[offsetPosY] >= (canvas.parkY + 4)) {
                                canvas.enemies[offsetType + 11] = 0;
                            }
                        }
                    } else if (canvas.enemies[offsetPosY] > (canvas.parkY - 4)) {
                        canvas.enemies[offsetPosY]--;
                        if (canvas.enemies[offsetPosY] <= (canvas.parkY - 4)) {
                            canvas.enemies[offsetType + 11] = 1;
                        }
                    }
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] == 1) {
                        // The first volley is ten kind-7 bullets that all pass angle 0. What
                        // varies is the last argument, 0 to 324 in steps of 36. The loop after
                        // them then writes 2000 into offset 2 of every live bullet whose offset 3
                        // holds 7, which includes kind-7 bullets left from earlier volleys.
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 36);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 72);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 108);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 144);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 180);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 216);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 252);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 288);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 324);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        for (int i = 0; i < canvas.bulletCount; i++) {
                            if (canvas.bulletList[i * 7 + 3] == 7) {
                                canvas.bulletList[i * 7 + 2] = 2000;
                            }
                        }
                    }
                    // Three ticks after the ring, a five-bullet kind-18 fan fires at 0, 30, 60,
                    // 329 and 299. At animTick 15 the offset 8 and 9 pair is written and status 4
                    // begins.
                    if (canvas.enemies[offsetAnimTick] == 4) {
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 18, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 30, 18, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 60, 18, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 329, 18, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 299, 18, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                    }
                    if (canvas.enemies[offsetAnimTick] == 15) {
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetType + 8] = 1;
                        canvas.enemies[offsetType + 9] = 0;
                        canvas.enemies[offsetStatus] = 4;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 4) {
                    canvas.enemies[offsetAnimTick]++;
                    // After 11 ticks of waiting, X moves left by the offset-12 step each tick
                    // until it reaches 52. animTick keeps counting during the slide, so it stays
                    // at 11 or more. With width 176 the boss slides from 88 to 80, 72, 64, 56,
                    // then 48, which is clamped to 52.
                    if (canvas.enemies[offsetAnimTick] >= 11) {
                        canvas.enemies[offsetPosX] -= canvas.enemies[offsetType + 12];
                        if (canvas.enemies[offsetPosX] <= 52) {
                            canvas.enemies[offsetPosX] = 52;
                            canvas.enemies[offsetAnimTick] = 0;
                            canvas.enemies[offsetStatus] = 5;
                            return;
                        }
                    }
                    break;
                }
                // Statuses 5 and 9 each last one tick. They clear animTick and write the offset 8
                // and 9 pair before the next slide.
                if (canvas.enemies[offsetStatus] == 5) {
                    canvas.enemies[offsetAnimTick] = 0;
                    canvas.enemies[offsetType + 8] = 1;
                    canvas.enemies[offsetType + 9] = 0;
                    canvas.enemies[offsetStatus] = 6;
                    return;
                }
                if (canvas.enemies[offsetStatus] == 6) {
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] >= 11) {
                        canvas.enemies[offsetPosX] += canvas.enemies[offsetType + 12];
                        if (canvas.enemies[offsetPosX] >= (canvas.screenWidth / 2)) {
                            canvas.enemies[offsetPosX] = canvas.screenWidth / 2;
                            canvas.enemies[offsetAnimTick] = 0;
                            canvas.enemies[offsetStatus] = 7;
                            return;
                        }
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 7) {
                    canvas.enemies[offsetAnimTick]++;
                    // This repeats the status-2 volleys. The difference is that this loop writes
                    // 2000 into offset 2 of every live bullet, whatever its kind.
                    if (canvas.enemies[offsetAnimTick] == 1) {
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 36);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 72);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 108);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 144);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 180);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 216);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 252);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 288);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 7, 324);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        for (int i = 0; i < canvas.bulletCount; i++) {
                            canvas.bulletList[i * 7 + 2] = 2000;
                        }
                    }
                    if (canvas.enemies[offsetAnimTick] == 4) {
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 18, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 30, 18, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 60, 18, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 329, 18, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 299, 18, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                    }
                    if (canvas.enemies[offsetAnimTick] == 15) {
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetType + 8] = 1;
                        canvas.enemies[offsetType + 9] = 0;
                        canvas.enemies[offsetStatus] = 8;
                        return;
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 8) {
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] >= 11) {
                        canvas.enemies[offsetPosX] += canvas.enemies[offsetType + 12];
                        if (canvas.enemies[offsetPosX] >= (canvas.screenWidth - 52)) {
                            canvas.enemies[offsetPosX] = canvas.screenWidth - 52;
                            canvas.enemies[offsetAnimTick] = 0;
                            canvas.enemies[offsetStatus] = 9;
                            return;
                        }
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 9) {
                    canvas.enemies[offsetAnimTick] = 0;
                    canvas.enemies[offsetType + 8] = 1;
                    canvas.enemies[offsetType + 9] = 0;
                    canvas.enemies[offsetStatus] = 10;
                    return;
                }
                if (canvas.enemies[offsetStatus] == 10) {
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] >= 11) {
                        canvas.enemies[offsetPosX] -= canvas.enemies[offsetType + 12];
                        if (canvas.enemies[offsetPosX] <= (canvas.screenWidth / 2)) {
                            canvas.enemies[offsetPosX] = canvas.screenWidth / 2;
                            canvas.enemies[offsetAnimTick] = 0;
                            canvas.enemies[offsetStatus] = 11;
                            return;
                        }
                    }
                    break;
                }
                if (canvas.enemies[offsetStatus] == 11) {
                    canvas.enemies[offsetAnimTick]++;
                    // Status 11 adds helpers on animTick 1, 6, 11 and 16: types 37 and 35 from the
                    // sides, then two type-100 enemies above the screen. It also fires a
                    // seven-bullet kind-9 fan on tick 1. At tick 24 it goes back to status 2, so
                    // the cycle of statuses 2 to 11 repeats.
                    if (canvas.enemies[offsetAnimTick] == 1) {
                        canvas.addEnemy(37, 0, canvas.screenHeight - 20, 100, 0);
                    }
                    if (canvas.enemies[offsetAnimTick] == 6) {
                        canvas.addEnemy(35, canvas.screenWidth, canvas.screenHeight - 50, 100, 0);
                    }
                    if (canvas.enemies[offsetAnimTick] == 11) {
                        canvas.addEnemy(100, 30, -100, 100, 0);
                    }
                    if (canvas.enemies[offsetAnimTick] == 16) {
                        canvas.addEnemy(100, canvas.screenWidth - 30, -100, 100, 0);
                    }
                    if (canvas.enemies[offsetAnimTick] == 1) {
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 0, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 20, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 40, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 60, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 340, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 320, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY], 300, 9, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY];
                    }
                    if (canvas.enemies[offsetAnimTick] == 24) {
                        canvas.enemies[offsetAnimTick] = 0;
                        canvas.enemies[offsetStatus] = 2;
                        return;
                    }
                }
                break;

            case 139:
                // Type 139 spawns five type-144 enemies spread across the top and staggered in Y.
                // With width 176, (176 - 50) / 4 is 31, so the middle three sit at X 88, 119 and
                // 57. The next tick gives this slot 1000.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetAnimTick]++;
                    canvas.addEnemy(144, canvas.screenWidth / 2, 0, 200, 0);
                    canvas.addEnemy(144, canvas.screenWidth / 2 + (canvas.screenWidth - 50) / 4, -20, 200, 0);
                    canvas.addEnemy(144, canvas.screenWidth / 2 - (canvas.screenWidth - 50) / 4, -40, 200, 0);
                    canvas.addEnemy(144, 30, -80, 200, 0);
                    canvas.addEnemy(144, canvas.screenWidth - 30, -60, 200, 0);
                    canvas.enemies[offsetStatus] = 1;
                    return;
                }
                canvas.enemies[offsetHealth] = 1000;
                return;

            case 142:
                // Type 142 aims once and stores the clipped end point in the origin-Y and angle
                // slots. Because of the else-if, the first traceLine step comes on the next tick.
                // The status-2 check follows in the same tick as arrival, so the enemy ends as
                // soon as it lands exactly on the end point.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.clipTargetToBounds(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY],
                            canvas.cameraX,
                            canvas.cameraY);
                    canvas.enemies[offsetOriginY] = canvas.edgeX;
                    canvas.enemies[offsetAngle] = canvas.targetY;
                    canvas.enemies[offsetStatus] = 1;
                } else if (canvas.enemies[offsetStatus] == 1) {
                    canvas.traceLine(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY],
                            canvas.enemies[offsetOriginY],
                            canvas.enemies[offsetAngle]);
                    canvas.enemies[offsetPosX] = canvas.stepX;
                    canvas.enemies[offsetPosY] = canvas.stepY;
                    if ((canvas.enemies[offsetPosX] == canvas.enemies[offsetOriginY])
                            && (canvas.enemies[offsetPosY] == canvas.enemies[offsetAngle])) {
                        canvas.enemies[offsetStatus] = 2;
                    }
                }
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.enemies[offsetHealth] = 1000;
                    return;
                }
                break;

            case 143:
                if (canvas.enemies[offsetStatus] == 0) {
                    // Type 143 drops 5 pixels a tick until Y is above 25, then fires a
                    // three-bullet kind-18 fan at 0, 25 and 334. Offset 6 is written before offset
                    // 5 here, which gives the same result because both index the bullet just
                    // added.
                    canvas.enemies[offsetPosY] += 5;
                    if (canvas.enemies[offsetPosY] > 25) {
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY] + 20, 0, 18, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY] + 20;
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY] + 15, 25, 18, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY] + 15;
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY] + 15, 334, 18, 0);
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 6] = canvas.enemies[offsetPosY] + 15;
                        canvas.bulletList[(canvas.bulletCount - 1) * 7 + 5] = canvas.enemies[offsetPosX];
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                    break;
                }
                // After firing, type 143 waits until animTick passes 10 and then climbs 4 pixels a
                // tick until Y is below -10.
                canvas.enemies[offsetAnimTick]++;
                if (canvas.enemies[offsetAnimTick] > 10) {
                    canvas.enemies[offsetPosY] -= 4;
                    if (canvas.enemies[offsetPosY] < -10) {
                        canvas.enemies[offsetHealth] = 1000;
                        return;
                    }
                }
                break;

            case 144:
                // Type 144 drops until Y is above 30, fires one kind-1 shot from 5 pixels below,
                // and starts climbing 4 pixels a tick on the next tick with no wait. It ends above
                // Y -10.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetPosY] += 5;
                    if (canvas.enemies[offsetPosY] > 30) {
                        canvas.addShot(canvas.enemies[offsetPosX],
                                canvas.enemies[offsetPosY] + 5, 0, 1, 0);
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                    break;
                }
                canvas.enemies[offsetPosY] -= 4;
                if (canvas.enemies[offsetPosY] < -10) {
                    canvas.enemies[offsetHealth] = 1000;
                    return;
                }
                break;

            case 154:
                // Type 154 slides right 6 pixels a tick and then stays clamped at screenWidth -
                // 110 on every later tick.
                canvas.enemies[offsetPosX] += 6;
                if (canvas.enemies[offsetPosX] >= (canvas.screenWidth - 110)) {
                    canvas.enemies[offsetPosX] = canvas.screenWidth - 110;
                    return;
                }
                break;

            case 155:
            case 156:
            case 158:
                // Types 155, 156 and 158 hop: 3 ticks up at 4 pixels, then 3 ticks down at 4
                // pixels, which returns Y to where it started. They then change type: 155 to 154,
                // 156 to 153 and 158 to 157. Type 153 has no case here, so updateState leaves
                // those enemies unchanged.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetPosY] -= 4;
                    canvas.enemies[offsetAnimTick]++;
                    if (canvas.enemies[offsetAnimTick] == 3) {
                        canvas.enemies[offsetStatus] = 1;
                        return;
                    }
                    break;
                }
                canvas.enemies[offsetPosY] += 4;
                canvas.enemies[offsetAnimTick]--;
                if (canvas.enemies[offsetAnimTick] == 0) {
                    canvas.enemies[offsetStatus] = 0;
                    canvas.enemies[offsetAnimTick] = 0;
                    if (canvas.enemies[offsetType] == 155) {
                        canvas.enemies[offsetType] = 154;
                        return;
                    }
                    if (canvas.enemies[offsetType] == 156) {
                        canvas.enemies[offsetType] = 153;
                        return;
                    }
                    canvas.enemies[offsetType] = 157;
                    return;
                }
                break;

            case 157:
                // Type 157 slides left 5 pixels a tick and then stays clamped at screenWidth - 90.
                canvas.enemies[offsetPosX] -= 5;
                if (canvas.enemies[offsetPosX] <= (canvas.screenWidth - 90)) {
                    canvas.enemies[offsetPosX] = canvas.screenWidth - 90;
                    return;
                }
                break;

            case 159:
                // Type 159 moves left 9 pixels a tick and is given 1000 once X is -15 or less. It
                // is also given 1000 on any tick when resultX equals 290, wherever it is.
                canvas.enemies[offsetPosX] -= 9;
                if ((canvas.enemies[offsetPosX] > -15) && (canvas.resultX != 290)) {
                    break;
                }
                canvas.enemies[offsetHealth] = 1000;
                return;

            case 160:
            case 161:
            case 162:
                // Type 160 moves 9 pixels a tick and types 161 and 162 move 8. All three leave on
                // the left and are given 1000 once X reaches -15.
                if (canvas.enemies[offsetType] == 160) {
                    canvas.enemies[offsetPosX] -= 9;
                } else {
                    canvas.enemies[offsetPosX] -= 8;
                }
                if (canvas.enemies[offsetPosX] <= -15) {
                    canvas.enemies[offsetHealth] = 1000;
                    return;
                }
                break;

            case 164:
                // Type 164 slides in from the right. On passing screenWidth - 40 it becomes type
                // 165 with status 1, which skips 165's descent and goes straight to the bob in
                // place.
                canvas.enemies[offsetPosX] -= 9;
                if (canvas.enemies[offsetPosX] < (canvas.screenWidth - 40)) {
                    canvas.enemies[offsetType] = 165;
                    canvas.enemies[offsetPosX] = canvas.screenWidth - 40;
                    canvas.enemies[offsetStatus] = 1;
                    return;
                }
                break;

            case 165:
            case 167:
            case 169:
                // Status 0 drops 10 pixels a tick and moves to status 1 once Y is above 100. The
                // bob runs in the same tick.
                if (canvas.enemies[offsetStatus] == 0) {
                    canvas.enemies[offsetPosY] += 10;
                    if (canvas.enemies[offsetPosY] > 100) {
                        canvas.enemies[offsetStatus] = 1;
                    }
                }
                if (canvas.enemies[offsetStatus] == 1) {
                    // The bob is an 8-tick cycle over animTick 1 to 8. Ticks 3 to 6 move up 2 and
                    // ticks 1, 2, 7 and 8 move down 2, so the net change per cycle is 0 and Y
                    // ranges 4 pixels either side.
                    canvas.enemies[offsetAnimTick]++;
                    if ((canvas.enemies[offsetAnimTick] >= 3)
                            && (canvas.enemies[offsetAnimTick] <= 6)) {
                        canvas.enemies[offsetPosY] -= 2;
                    } else {
                        canvas.enemies[offsetPosY] += 2;
                    }
                    if (canvas.enemies[offsetAnimTick] == 8) {
                        canvas.enemies[offsetAnimTick] = 0;
                    }
                }
                // In status 2 the enemy travels straight toward the origin pair and gives its
                // health slot 0 when it lands exactly on it.
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.traceLine(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY],
                            canvas.enemies[offsetOriginX],
                            canvas.enemies[offsetOriginY]);
                    canvas.enemies[offsetPosX] = canvas.stepX;
                    canvas.enemies[offsetPosY] = canvas.stepY;
                    if ((canvas.enemies[offsetPosX] == canvas.enemies[offsetOriginX])
                            && (canvas.enemies[offsetPosY] == canvas.enemies[offsetOriginY])) {
                        canvas.enemies[offsetHealth] = 0;
                        return;
                    }
                }
                break;

            case 166:
                // Types 166 and 168 drop 9 pixels a tick and stop at Y 50 or Y 60. They then
                // become 167 or 169 in status 1, which starts their bob.
                canvas.enemies[offsetPosY] += 9;
                if (canvas.enemies[offsetPosY] > 50) {
                    canvas.enemies[offsetType] = 167;
                    canvas.enemies[offsetPosY] = 50;
                    canvas.enemies[offsetStatus] = 1;
                    return;
                }
                break;

            case 168:
                canvas.enemies[offsetPosY] += 9;
                if (canvas.enemies[offsetPosY] > 60) {
                    canvas.enemies[offsetType] = 169;
                    canvas.enemies[offsetPosY] = 60;
                    canvas.enemies[offsetStatus] = 1;
                    return;
                }
                break;

            case 170:
                // Type 170 drops 14 pixels a tick. Once past screenHeight - 60 it is clamped there
                // and its health slot gets 0.
                canvas.enemies[offsetPosY] += 14;
                if (canvas.enemies[offsetPosY] > (canvas.screenHeight - 60)) {
                    canvas.enemies[offsetHealth] = 0;
                    canvas.enemies[offsetPosY] = canvas.screenHeight - 60;
                    return;
                }
                break;

            case 172:
                // animTick runs 1 to 10 and then wraps to 0. On each wrap status goes up by one,
                // and health is set to 0 once status passes 2, which is the third wrap if status
                // started at 0.
                canvas.enemies[offsetAnimTick]++;
                if (canvas.enemies[offsetAnimTick] > 10) {
                    canvas.enemies[offsetAnimTick] = 0;
                    canvas.enemies[offsetStatus]++;
                    if (canvas.enemies[offsetStatus] > 2) {
                        canvas.enemies[offsetHealth] = 0;
                    }
                }
                // Explosions are keyed to animTick 0 to 7, each at its own offset from the centre,
                // and ticks 8 to 10 have none. That gives eight bursts per 11-tick cycle, the last
                // three with style 1.
                if (canvas.enemies[offsetAnimTick] == 0) {
                    canvas.addExplosion(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY], 0);
                } else if (canvas.enemies[offsetAnimTick] == 1) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] - 20,
                            canvas.enemies[offsetPosY] + 20, 0);
                } else if (canvas.enemies[offsetAnimTick] == 2) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] + 20,
                            canvas.enemies[offsetPosY] - 20, 0);
                } else if (canvas.enemies[offsetAnimTick] == 3) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] - 10,
                            canvas.enemies[offsetPosY] + 5, 0);
                } else if (canvas.enemies[offsetAnimTick] == 4) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] + 16,
                            canvas.enemies[offsetPosY] + 18, 0);
                } else if (canvas.enemies[offsetAnimTick] == 5) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] - 15,
                            canvas.enemies[offsetPosY] + 20, 1);
                } else if (canvas.enemies[offsetAnimTick] == 6) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] - 20,
                            canvas.enemies[offsetPosY] + 10, 1);
                } else if (canvas.enemies[offsetAnimTick] == 7) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] - 20,
                            canvas.enemies[offsetPosY] - 15, 1);
                }
                // During status 2 an extra style-1 burst is added on animTick 6, at 20 right and
                // 10 below.
                if ((canvas.enemies[offsetAnimTick] == 6)
                        && (canvas.enemies[offsetStatus] == 2)) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] + 20,
                            canvas.enemies[offsetPosY] + 10, 1);
                    return;
                }
                break;

            case 173:
            case 174:
            case 175:
            case 176:
            case 177:
            case 178:
            case 179:
            case 180:
            case 181:
            case 182:
            case 183:
            case 184:
            case 185:
            case 186:
            case 187:
            case 188:
                // Only status 1 moves. Odd codes move 15 pixels left a tick and even codes 13, and
                // both stop at X 34. An odd code starting at X 100 passes 85, 70, 55 and 40, then
                // 25, which is clamped to 34.
                if (canvas.enemies[offsetStatus] == 1) {
                    if (canvas.enemies[offsetType] % 2 == 1) {
                        canvas.enemies[offsetPosX] = canvas.enemies[offsetPosX]
                                - 15;
                    } else {
                        canvas.enemies[offsetPosX] = canvas.enemies[offsetPosX]
                                - 13;
                    }
                    if (canvas.enemies[offsetPosX] < 34) {
                        canvas.enemies[offsetPosX] = 34;
                        return;
                    }
                }
                break;

            case 190:
            case 191:
                // Types 190 and 191 write a fixed set of canvas fields on their first tick and are
                // given 1000 at once. Setting distance to 5000 is what lets the 51/52 fan fire
                // without difficulty2 being 1.
                canvas.gameState2 = 0;
                canvas.distance = 5000;
                canvas.bossPhase = 1;
                canvas.centerX = canvas.screenWidth / 2;
                canvas.bonus2 = -40;
                canvas.phase = 1;
                canvas.enemies[offsetHealth] = 1000;
                return;

            case 192:
            case 193:
            case 194:
            case 196:
                // Every tick, each live bullet is replaced by an explosion at its offsets 0 and 1,
                // and bulletCount is set to 0. Any bullet fired during this sequence is therefore
                // gone by the next tick.
                if (canvas.bulletCount > 0) {
                    for (int i = 0; i < canvas.bulletCount; i++) {
                        canvas.addExplosion(canvas.bulletList[i * 7],
                                canvas.bulletList[i * 7 + 1], 0);
                    }
                    canvas.bulletCount = 0;
                }
                // frameTimer goes up each tick for 193, 194 and 196. For 192 it goes up only while
                // offset 5 of its slot holds 1.
                if ((canvas.enemies[offsetType] != 192)
                        || ((canvas.enemies[offsetType] == 192)
                                && (canvas.enemies[offsetType + 5] == 1))) {
                    canvas.frameTimer++;
                }
                // On type 196's second pass animTick is 1, so the health slot gets 0 when a tick
                // begins with status at 10.
                if ((canvas.enemies[offsetStatus] == 10)
                        && (canvas.enemies[offsetAnimTick] == 1)) {
                    canvas.enemies[offsetHealth] = 0;
                }
                // status is the sequence clock. Each even value from 2 to 24 adds a burst, cycling
                // through the centre and the four diagonals 22 pixels out. Starting from 0, the
                // 26th tick takes status past 25.
                canvas.enemies[offsetStatus]++;
                if (canvas.enemies[offsetStatus] == 2) {
                    canvas.addExplosion(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY], 0);
                }
                if (canvas.enemies[offsetStatus] == 4) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] - 22,
                            canvas.enemies[offsetPosY] - 22, 0);
                }
                if (canvas.enemies[offsetStatus] == 6) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] + 22,
                            canvas.enemies[offsetPosY] + 22, 1);
                }
                if (canvas.enemies[offsetStatus] == 8) {
                    canvas.addExplosion(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY], 0);
                }
                if (canvas.enemies[offsetStatus] == 10) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] - 22,
                            canvas.enemies[offsetPosY] + 22, 0);
                }
                if (canvas.enemies[offsetStatus] == 12) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] + 22,
                            canvas.enemies[offsetPosY] - 22, 1);
                }
                if (canvas.enemies[offsetStatus] == 14) {
                    canvas.addExplosion(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY], 0);
                }
                if (canvas.enemies[offsetStatus] == 16) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] - 22,
                            canvas.enemies[offsetPosY] - 22, 0);
                }
                if (canvas.enemies[offsetStatus] == 18) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] + 22,
                            canvas.enemies[offsetPosY] + 22, 1);
                }
                if (canvas.enemies[offsetStatus] == 20) {
                    canvas.addExplosion(canvas.enemies[offsetPosX],
                            canvas.enemies[offsetPosY], 0);
                }
                if (canvas.enemies[offsetStatus] == 22) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] - 22,
                            canvas.enemies[offsetPosY] + 22, 1);
                }
                if (canvas.enemies[offsetStatus] == 24) {
                    canvas.addExplosion(canvas.enemies[offsetPosX] + 22,
                            canvas.enemies[offsetPosY] - 22, 0);
                }
                // Past 25, type 196 runs the sequence a second time by setting animTick to 1 and
                // status to 0. Otherwise status jumps to 260, and health gets 0 in the same tick.
                if (canvas.enemies[offsetStatus] > 25) {
                    if ((canvas.enemies[offsetType] == 196)
                            && (canvas.enemies[offsetAnimTick] == 0)) {
                        canvas.enemies[offsetAnimTick] = 1;
                        canvas.enemies[offsetStatus] = 0;
                    } else {
                        canvas.enemies[offsetStatus] = 260;
                    }
                }
                if (canvas.enemies[offsetStatus] == 260) {
                    canvas.enemies[offsetHealth] = 0;
                    return;
                }
                break;

            default:
                // Codes with no case, such as 35, 37, 66, 100, 123 and 153, return with their slot
                // unchanged.
                return;
        }
    }
}
