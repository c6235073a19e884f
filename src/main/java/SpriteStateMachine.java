/**
 * Runs one frame of behaviour for a single enemy. It reads the 16-int record that
 * game.currentIndex selects in the shared game.enemies array and steps the state machine picked by
 * that record's type slot. Every piece of state lives in the GameCanvas object, and scratch fields
 * such as edgeX, targetY, sinValue, cosValue, offsetX and offsetY are shared by all enemies, so
 * currentIndex must point at the intended enemy before each call. Enemies act by moving their own
 * X and Y, by calling addShot and addEnemy and then patching the newest bulletList or enemies
 * record, and many branches end by writing 1000 into the life slot. Circular and elliptical paths
 * come from setAngle, then a multiply by a radius and a right shift by 14, added to an origin
 * stored in the record.
 */
public final class SpriteStateMachine {
    /**
     * The only reference this class holds. Every read and write in update goes through it, so
     * per-enemy data survives between calls only inside game.enemies, game.bulletList and
     * game.segments.
     */
    private GameCanvas game;

    /**
     * Stores the reference and reads nothing from game; no fields are touched until update runs.
     */
    public SpriteStateMachine(GameCanvas game) {
        this.game = game;
    }

    // Advances the movement and attack pattern of the current enemy by one frame.
    public final void update(boolean active) {
        // Both guards return before any slot is read or written, so a frame with active false or a
        // nonzero hideState leaves the record, the bullet list and the spawn list exactly as they
        // were.
        if (!active) return;
        if (game.hideState != 0) return;

        // Each enemy occupies 16 consecutive slots of the enemies array.
        int E_STRIDE = 16;
        // The record for index idx starts at idx * 16. For example, index 3 gives offset 48, so
        // E_X is slot 49 and E_STATE is slot 52. No bounds check is made here, so currentIndex
        // must address a record that lies inside enemies.
        int idx = game.currentIndex;
        int offset = idx * E_STRIDE;

        // Slots 5, 7 and 10 get no name. Several types reuse the named slots for other jobs: type
        // 12 reads E_TIMER and E_SUBTIMER as ellipse radii, spawners write start delays into slot
        // 6 (E_TIMER), and types 31 and 40 store a target point in E_ORIGIN_Y and E_ANGLE.
        int E_TYPE     = offset + 0;
        int E_X        = offset + 1;
        int E_Y        = offset + 2;
        int E_LIFE     = offset + 3;
        int E_STATE    = offset + 4;
        int E_TIMER    = offset + 6;
        int E_FLAG     = offset + 8;
        int E_COUNTER  = offset + 9;
        int E_SUBTIMER = offset + 11;
        int E_ORIGIN_X = offset + 12;
        int E_ORIGIN_Y = offset + 13;
        int E_ANGLE    = offset + 14;
        int E_SPEED    = offset + 15;

        // The type slot picks the behaviour. Some cases share one body and test E_TYPE again
        // inside it. A type without a case reaches default and is left unchanged for this frame.
        switch (game.enemies[E_TYPE]) {
            // Type 0 runs as a loop. It descends to parkY, fires one triple volley, sweeps side to
            // side while firing every 10 frames, then bobs while timed side spawners appear. It
            // plunges to near the bottom and climbs back to parkY, and then starts again at state
            // 1.
            case 0:
                // Drops 3 per frame until it reaches parkY, snaps exactly onto it so later
                // comparisons with parkY hold, then starts the attack.
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_Y] += 3;
                    if (game.enemies[E_Y] >= game.parkY) {
                        game.enemies[E_Y] = game.parkY;
                        game.enemies[E_STATE] = 1;
                    }
                } else if (game.enemies[E_STATE] == 1) {
                    // E_TIMER counts up until it equals 10, when the volley fires. The timer is
                    // then cleared because state 2 reuses it as the sweep direction, with 0 for
                    // leftward and 1 for rightward.
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 10) {
                        // These three addShot calls match the repeating volley in state 2.
                        // Changing one set without the other makes the opening volley differ from
                        // the rest.
                        game.addShot(game.enemies[E_X], game.enemies[E_Y] + 18, 0, 4, 0);
                        game.addShot(game.enemies[E_X], game.enemies[E_Y] + 18, 35, 21, 0);
                        game.addShot(game.enemies[E_X] + 50, game.enemies[E_Y], 35, 100, 0);
                        
                        game.enemies[E_STATE] = 2;
                        game.enemies[E_TIMER] = 0;
                    }
                } else if (game.enemies[E_STATE] == 2) {
                    // E_SUBTIMER counts frames on its own, apart from the sweep. It wraps at 10,
                    // so a volley goes out on every 10th frame of state 2 wherever the enemy is on
                    // its sweep.
                    game.enemies[E_SUBTIMER]++;
                    if (game.enemies[E_SUBTIMER] == 10) {
                        game.enemies[E_SUBTIMER] = 0;
                        game.addShot(game.enemies[E_X], game.enemies[E_Y] + 18, 0, 4, 0);
                        game.addShot(game.enemies[E_X], game.enemies[E_Y] + 18, 35, 21, 0);
                        game.addShot(game.enemies[E_X] + 50, game.enemies[E_Y], 35, 100, 0);
                    }

                    // Sweeps between marginX and screenWidth - marginX at 6 per frame. Each
                    // edge reached adds one to E_COUNTER, and both branches stop once it reaches
                    // 4.
                    if (game.enemies[E_TIMER] == 0 && game.enemies[E_COUNTER] < 4) {
                        // Example with screenWidth 176 and marginX 30, starting from X 88: the
                        // enemy steps 82, 76, and so on down to 28. It is clamped to 30, its
                        // direction flips to rightward, and one edge is counted.
                        game.enemies[E_X] -= 6;
                        if (game.enemies[E_X] <= game.marginX) {
                            game.enemies[E_X] = game.marginX;
                            game.enemies[E_TIMER] = 1;
                            game.enemies[E_COUNTER]++;
                        }
                    } else if (game.enemies[E_TIMER] == 1 && game.enemies[E_COUNTER] < 4) {
                        // The right edge is screenWidth - marginX, which is 146 for the numbers
                        // above. The clamp keeps X exactly on the edge, so every leftward run
                        // starts from the same point.
                        game.enemies[E_X] += 6;
                        if (game.enemies[E_X] >= game.screenWidth - game.marginX) {
                            game.enemies[E_X] = game.screenWidth - game.marginX;
                            game.enemies[E_TIMER] = 0;
                            game.enemies[E_COUNTER]++;
                        }
                    }

                    // Edges are counted left, right, left, right, so the fourth edge is on the
                    // right. Once E_COUNTER is 4 both sweep branches are skipped, and this drift
                    // moves the enemy left by 6 until it snaps to centre. The counters and timers
                    // are cleared because state 3 reuses E_TIMER as the bob phase and E_COUNTER as
                    // a frame count.
                    if (game.enemies[E_COUNTER] == 4) {
                        game.enemies[E_X] -= 6;
                        if (game.enemies[E_X] <= game.screenWidth / 2) {
                            game.enemies[E_X] = game.screenWidth / 2;
                            game.enemies[E_STATE] = 3;
                            game.enemies[E_COUNTER] = 0;
                            game.enemies[E_TIMER] = 0;
                            game.enemies[E_SUBTIMER] = 0;
                        }
                    }
                } else if (game.enemies[E_STATE] == 3) {
                    // This is an eight-frame bob. Phases 0, 1, 6 and 7 move up and phases 2 to 5
                    // move down, so each cycle nets zero and the enemy stays within two pixels of
                    // its starting height.
                    if (game.enemies[E_TIMER] == 0 || game.enemies[E_TIMER] == 1 || game.enemies[E_TIMER] == 6 || game.enemies[E_TIMER] == 7) {
                        game.enemies[E_Y]--;
                    } else {
                        game.enemies[E_Y]++;
                    }
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 8) game.enemies[E_TIMER] = 0;

                    // Screens taller than 140 get four spawns, at counts 5, 10, 15 and 20 of this
                    // state. Shorter screens get two, both at half height. Type 25 is placed at
                    // the right edge and type 26 at x 0, which matches the directions their own
                    // cases move them.
                    if (game.screenHeight > 140) {
                        if (game.enemies[E_COUNTER] == 5) {
                            game.addEnemy(25, game.screenWidth, game.screenHeight - 20, 1, 0);
                        }
                        if (game.enemies[E_COUNTER] == 10) {
                            game.addEnemy(26, 0, game.screenHeight - 20, 1, 0);
                        }
                        if (game.enemies[E_COUNTER] == 15) {
                            game.addEnemy(25, game.screenWidth, game.screenHeight / 2, 1, 0);
                        }
                        if (game.enemies[E_COUNTER] == 20) {
                            game.addEnemy(26, 0, game.screenHeight / 2, 1, 0);
                        }
                    } else {
                        if (game.enemies[E_COUNTER] == 5) {
                            game.addEnemy(25, game.screenWidth, game.screenHeight / 2, 1, 0);
                        }
                        if (game.enemies[E_COUNTER] == 10) {
                            game.addEnemy(26, 0, game.screenHeight / 2, 1, 0);
                        }
                    }
                    // The plunge starts once E_COUNTER exceeds 50 on tall screens or 40 on short
                    // ones. Each frame adds 12 to Y until Y reaches screenHeight - 18. There Y is
                    // clamped and the climb in state 6 begins.
                    if ((game.enemies[E_COUNTER] > 50 && game.screenHeight > 140) || (game.enemies[E_COUNTER] > 40 && game.screenHeight <= 140)) {
                        game.enemies[E_Y] += 12;
                        if (game.enemies[E_Y] >= game.screenHeight - 18) {
                            game.enemies[E_Y] = game.screenHeight - 18;
                            game.enemies[E_STATE] = 6;
                            game.enemies[E_TIMER] = 0;
                            // E_COUNTER is set to -1 because the increment at the end of this
                            // state still runs in the same frame, which brings it back to 0.
                            game.enemies[E_COUNTER] = -1;
                            game.enemies[E_SUBTIMER] = 0;
                        }
                    }
                    game.enemies[E_COUNTER]++;
                } else if (game.enemies[E_STATE] == 4) {
                    // These two states are a rise of 7 per frame until Y is above screenHeight -
                    // 30, then a drop of 5 per frame that clamps at screenHeight - 15 and hands
                    // over to the climb in state 6.
                    game.enemies[E_Y] -= 7;
                    if (game.enemies[E_Y] < game.screenHeight - 30) game.enemies[E_STATE] = 5;
                } else if (game.enemies[E_STATE] == 5) {
                    game.enemies[E_Y] += 5;
                    if (game.enemies[E_Y] >= game.screenHeight - 15) {
                        game.enemies[E_STATE] = 6;
                        game.enemies[E_Y] = game.screenHeight - 15;
                    }
                } else if (game.enemies[E_STATE] == 6) {
                    game.enemies[E_Y] -= 10;
                    // Rises 10 per frame back to parkY, snaps onto it, and re-enters the
                    // volley state, so type 0 loops indefinitely.
                    if (game.enemies[E_Y] <= game.parkY) {
                        game.enemies[E_STATE] = 1;
                        game.enemies[E_Y] = game.parkY;
                    }
                }
                break;

            // Type 1 descends like type 0, then weaves narrowly around the centre and fires a fan
            // after each turn. After four turns it stops at centre, spawns two type 10 helpers,
            // fires two spreads with pauses between them, and returns to the weave.
            case 1:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_Y] += 3;
                    if (game.enemies[E_Y] >= game.parkY) {
                        game.enemies[E_Y] = game.parkY;
                        game.enemies[E_STATE] = 1;
                    }
                } else if (game.enemies[E_STATE] == 1) {
                    // E_SUBTIMER is not counted up anywhere in this type. It reaches 13 only when
                    // a turn of the weave sets it, so the fan fires on the frame after each turn.
                    if (game.enemies[E_SUBTIMER] == 13) {
                        game.enemies[E_SUBTIMER] = 0;
                        // One straight shot from 20 below the enemy. Six more come from points 15
                        // to the left and right and 15 below: the left point uses third arguments
                        // 324, 339 and 354, and the right point uses 40, 20 and 5. Slots 5 and 6
                        // of each of the six records are set to the point that shot started from.
                        game.addShot(game.enemies[E_X], game.enemies[E_Y] + 20, 0, 100, 0);
                        game.addShot(game.enemies[E_X] - 15, game.enemies[E_Y] + 15, 324, 9, 0);
                        // Writes fields 5 and 6 of the newest bulletList record (7 ints per
                        // record). This must come directly after the addShot it belongs to,
                        // because the next addShot changes bulletCount.
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X] - 15;
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y] + 15;

                        game.addShot(game.enemies[E_X] + 15, game.enemies[E_Y] + 15, 40, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X] + 15;
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y] + 15;

                        game.addShot(game.enemies[E_X] - 15, game.enemies[E_Y] + 15, 339, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X] - 15;
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y] + 15;

                        game.addShot(game.enemies[E_X] + 15, game.enemies[E_Y] + 15, 20, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X] + 15;
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y] + 15;

                        game.addShot(game.enemies[E_X] + 15, game.enemies[E_Y] + 15, 5, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X] + 15;
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y] + 15;

                        game.addShot(game.enemies[E_X] - 15, game.enemies[E_Y] + 15, 354, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X] - 15;
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y] + 15;
                        game.enemies[E_SUBTIMER] = 0;
                    }
                    // The weave spans screenWidth / 2 - 26 to screenWidth / 2 + 26 at 3 per frame.
                    // For width 176 that is 62 to 114, a 52-pixel leg that takes 18 frames. Each
                    // turn sets E_SUBTIMER to 13 so the fan goes out next frame.
                    if (game.enemies[E_TIMER] == 0 && game.enemies[E_COUNTER] < 6) {
                        game.enemies[E_X] -= 3;
                        if (game.enemies[E_X] <= game.screenWidth / 2 - 26) {
                            game.enemies[E_SUBTIMER] = 13;
                            game.enemies[E_X] = game.screenWidth / 2 - 26;
                            game.enemies[E_TIMER] = 1;
                            game.enemies[E_COUNTER]++;
                        }
                    }
                    // This is a separate if rather than an else-if. On the frame the left turn
                    // flips E_TIMER to 1, the enemy therefore also moves 3 to the right straight
                    // away.
                    if (game.enemies[E_TIMER] == 1 && game.enemies[E_COUNTER] < 6) {
                        game.enemies[E_X] += 3;
                        if (game.enemies[E_X] >= game.screenWidth / 2 + 26) {
                            game.enemies[E_SUBTIMER] = 13;
                            game.enemies[E_X] = game.screenWidth / 2 + 26;
                            game.enemies[E_TIMER] = 0;
                            game.enemies[E_COUNTER]++;
                        }
                    }
                    // The weave ends once four turns are counted and X has come back to centre or
                    // further left. After the fourth turn, on the right, the enemy keeps weaving
                    // leftward until it crosses centre, where it snaps to centre and state 3
                    // begins with all counters cleared.
                    if (game.enemies[E_COUNTER] == 4 && game.enemies[E_X] <= game.screenWidth / 2) {
                        game.enemies[E_SUBTIMER] = 13;
                        game.enemies[E_X] = game.screenWidth / 2;
                        game.enemies[E_STATE] = 3;
                        game.enemies[E_COUNTER] = 0;
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_SUBTIMER] = 0;
                    }
                } else if (game.enemies[E_STATE] == 3) {
                    // E_TIMER counts from 0 and passes 10 on the 11th frame. The two type 10
                    // helpers are then placed 18 to either side and 6 below the enemy.
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] > 10) {
                        game.addEnemy(10, game.enemies[E_X] - 18, game.enemies[E_Y] + 6, 10, 0);
                        game.addEnemy(10, game.enemies[E_X] + 18, game.enemies[E_Y] + 6, 10, 0);
                        game.enemies[E_STATE] = 4;
                        game.enemies[E_TIMER] = 0;
                    }
                } else if (game.enemies[E_STATE] == 4) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] > 15) {
                        // After 16 frames this state fires one straight shot from 5 below the
                        // enemy, plus four shots from its own position with third arguments 339,
                        // 20, 45 and 314. Each of the four gets slots 5 and 6 set straight after
                        // its own addShot, because the next addShot changes bulletCount.
                        game.addShot(game.enemies[E_X], game.enemies[E_Y] + 5, 0, 1, 0);
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 339, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 20, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 45, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 314, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];
                        game.enemies[E_STATE] = 5;
                        game.enemies[E_TIMER] = 0;
                    }
                } else if (game.enemies[E_STATE] == 5) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] > 10) {
                        game.enemies[E_STATE] = 6;
                        game.enemies[E_TIMER] = 0;
                    }
                } else if (game.enemies[E_STATE] == 6) {
                    // This state lasts a single frame. It fires two shots 30 to either side and
                    // two from fixed points on the top edge, 45 in from each side, then moves to
                    // the pause in state 7.
                    game.addShot(game.enemies[E_X] - 30, game.enemies[E_Y], 0, 21, 0);
                    game.addShot(game.enemies[E_X] + 30, game.enemies[E_Y], 0, 21, 0);
                    game.addShot(45, 0, 0, 1, 0);
                    game.addShot(game.screenWidth - 45, 0, 0, 1, 0);
                    game.enemies[E_STATE] = 7;
                } else if (game.enemies[E_STATE] == 7) {
                    // After 11 frames the enemy returns to the weave. E_COUNTER is still 0 from
                    // state 3, so four more turns are needed before the next break. E_SUBTIMER is
                    // left at 8, which does not fire the fan.
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] > 10) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 1;
                        game.enemies[E_SUBTIMER] = 8;
                    }
                }
                break;

            // Type 2 descends at 2 per frame, then runs four legs: left, back to centre, right,
            // and back to centre, with a pause before each. It then fires a fan and three aimed
            // shots, orbits an ellipse together with a spawned type 12 companion, and resets to
            // centre at parkY in state 1.
            case 2:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_Y] += 2;
                    if (game.enemies[E_Y] >= game.parkY) {
                        game.enemies[E_Y] = game.parkY;
                        game.enemies[E_STATE] = 1;
                        // Within update, E_SPEED is written only here, so every leg of this type
                        // moves 6 per frame.
                        game.enemies[E_SPEED] = 6;
                    }
                } else if (game.enemies[E_STATE] == 1) {
                    // Each pause ends by setting E_FLAG to 1 and clearing E_COUNTER before the
                    // next leg starts. This type never reads E_FLAG itself.
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 4) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_FLAG] = 1;
                        game.enemies[E_COUNTER] = 0;
                        game.enemies[E_STATE] = 2;
                    }
                } else if (game.enemies[E_STATE] == 2) {
                    // E_TIMER keeps counting through the leg, and movement starts only from its
                    // 11th frame. That gives a 10-frame hold after each pause before the enemy
                    // moves.
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] >= 11) {
                        game.enemies[E_X] -= game.enemies[E_SPEED];
                        // The left stop is the larger of 44 and screenWidth / 2 - 62. For width
                        // 176 the second value is 26, so the enemy stops when it first reaches 44
                        // or less and snaps to 44. For width 240 the second value is 58, which is
                        // met first.
                        if (game.enemies[E_X] <= 44 || game.enemies[E_X] <= (game.screenWidth / 2 - 62)) {
                            if (game.enemies[E_X] <= (game.screenWidth / 2 - 62)) {
                                game.enemies[E_X] = game.screenWidth / 2 - 62;
                            } else if (game.enemies[E_X] <= 44) {
                                game.enemies[E_X] = 44;
                            }
                            game.enemies[E_TIMER] = 0;
                            game.enemies[E_STATE] = 3;
                        }
                    }
                } else if (game.enemies[E_STATE] == 3) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 4) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_FLAG] = 1;
                        game.enemies[E_COUNTER] = 0;
                        game.enemies[E_STATE] = 4;
                    }
                } else if (game.enemies[E_STATE] == 4) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] >= 11) {
                        game.enemies[E_X] += game.enemies[E_SPEED];
                        // The return leg snaps to exactly screenWidth / 2, so the right leg always
                        // starts from centre whatever the step size left over.
                        if (game.enemies[E_X] >= game.screenWidth / 2) {
                            game.enemies[E_X] = game.screenWidth / 2;
                            game.enemies[E_TIMER] = 0;
                            game.enemies[E_STATE] = 5;
                        }
                    }
                } else if (game.enemies[E_STATE] == 5) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 4) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_FLAG] = 1;
                        game.enemies[E_COUNTER] = 0;
                        game.enemies[E_STATE] = 6;
                    }
                } else if (game.enemies[E_STATE] == 6) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] >= 11) {
                        game.enemies[E_X] += game.enemies[E_SPEED];
                        // This mirrors the left stop: the enemy halts at the smaller of
                        // screenWidth - 44 and screenWidth / 2 + 62. For width 176 these are 132
                        // and 150, so a step that lands on 136 is snapped back to 132.
                        if (game.enemies[E_X] >= game.screenWidth - 44 || game.enemies[E_X] >= (game.screenWidth / 2 + 62)) {
                            if (game.enemies[E_X] >= (game.screenWidth / 2 + 62)) {
                                game.enemies[E_X] = game.screenWidth / 2 + 62;
                            } else if (game.enemies[E_X] >= game.screenWidth - 44) {
                                game.enemies[E_X] = game.screenWidth - 44;
                            }
                            game.enemies[E_TIMER] = 0;
                            game.enemies[E_STATE] = 7;
                        }
                    }
                } else if (game.enemies[E_STATE] == 7) {
                    game.enemies[E_TIMER]++;
                    // The last pause ends at E_TIMER 5, one frame longer than the other pauses. It
                    // then sets the flag and starts the leftward return to centre.
                    if (game.enemies[E_TIMER] == 5) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_FLAG] = 1;
                        game.enemies[E_COUNTER] = 0;
                        game.enemies[E_STATE] = 8;
                    }
                } else if (game.enemies[E_STATE] == 8) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] >= 11) {
                        game.enemies[E_X] -= game.enemies[E_SPEED];
                        // Once the enemy is back at centre, state 9 fires the four-shot fan on the
                        // very next frame.
                        if (game.enemies[E_X] <= game.screenWidth / 2) {
                            game.enemies[E_X] = game.screenWidth / 2;
                            game.enemies[E_TIMER] = 0;
                            game.enemies[E_STATE] = 9;
                        }
                    }
                } else if (game.enemies[E_STATE] == 9) {
                    // One frame, four shots fanned around the enemy. Each shot's record gets the
                    // enemy position at once, before the next addShot.
                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 349, 9, 0);
                    // This is the same pattern as the other fans: slots 5 and 6 of the record just
                    // added receive the enemy position, and only then may the next addShot run.
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 10, 9, 0);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 35, 9, 0);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 324, 9, 0);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];
                    game.enemies[E_STATE] = 10;
                } else if (game.enemies[E_STATE] == 10) {
                    // The enemy holds for 10 frames, then jumps straight to state 16. This type
                    // has no branch for states 11 to 15.
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 10) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 16;
                    }
                } else if (game.enemies[E_STATE] == 16) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 8) {
                        // Three aimed effects, 8 frames apart, at screen centre, then 80 to the
                        // right, then 80 to the left. edgeX and targetY are passed as the
                        // target.
                        if (game.enemies[E_COUNTER] == 0) {
                            game.edgeX = game.screenWidth / 2;
                        } else if (game.enemies[E_COUNTER] == 1) {
                            game.edgeX = game.screenWidth / 2 + 80;
                        } else {
                            game.edgeX = game.screenWidth / 2 - 80;
                        }

                        // targetY is the bottom edge each time, so the three aimed shots head to
                        // the bottom at centre, centre + 80 and centre - 80. For width 176 those x
                        // values are 88, 168 and 8.
                        game.targetY = game.screenHeight;
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], game.edgeX, 14, game.targetY);
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_COUNTER]++;
                        // After the third shot E_COUNTER returns to 0, so the next pass through
                        // this state starts again with the centre target.
                        if (game.enemies[E_COUNTER] == 3) {
                            game.enemies[E_COUNTER] = 0;
                            game.enemies[E_STATE] = 17;
                        }
                    }
                } else if (game.enemies[E_STATE] == 17) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 10) {
                        // Ellipse radii fitted to the play area. For example, screenHeight 208 and
                        // parkY 40 give radiusY 71, and screenWidth 176 gives radiusX 48.
                        int radiusY = (game.screenHeight - 26 - game.parkY) / 2;
                        int radiusX = (game.screenWidth - 80) / 2;
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 18;
                        // The orbit origin is the enemy's X and a point radiusY below it, and
                        // E_ANGLE starts at 180. The spawned companion is given the same origin
                        // and angle just below, so both start their ellipses from the same point.
                        game.enemies[E_ORIGIN_X] = game.enemies[E_X];
                        game.enemies[E_ORIGIN_Y] = game.enemies[E_Y] + radiusY;
                        game.enemies[E_ANGLE] = 180;

                        // (comboCount - 1 << 4) is the record of the enemy just spawned, because
                        // << binds looser than -. For example, comboCount 5 gives 64. These writes
                        // must follow the addEnemy call.
                        game.addEnemy(12, game.enemies[E_X], game.enemies[E_Y], 100, 0);
                        game.enemies[(game.comboCount - 1 << 4) + 12] = game.enemies[E_X];
                        game.enemies[(game.comboCount - 1 << 4) + 13] = game.enemies[E_Y] + radiusY;
                        game.enemies[(game.comboCount - 1 << 4) + 14] = 180;
                        // The new type 12 record gets the ellipse radii in slots 6 and 11, which
                        // type 12 reads as E_TIMER and E_SUBTIMER for its X and Y radius. Its slot
                        // 5 is cleared.
                        game.enemies[(game.comboCount - 1 << 4) + 6] = radiusX;
                        game.enemies[(game.comboCount - 1 << 4) + 11] = radiusY;
                        game.enemies[(game.comboCount - 1 << 4) + 5] = 0;
                    }
                } else if (game.enemies[E_STATE] == 18) {
                    // The radii are recomputed each frame from the screen size and parkY rather
                    // than stored. They must match the formula in state 17, or the enemy and its
                    // type 12 companion trace different ellipses.
                    int radiusY = (game.screenHeight - 26 - game.parkY) / 2;
                    int radiusX = (game.screenWidth - 80) / 2;
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * radiusX;
                    game.offsetY = game.cosValue * radiusY;
                    // The shift divides each product by 16384. For example, radiusX 48 and a
                    // sinValue of 8192 give 393216, which shifts to 24, and that is added to
                    // E_ORIGIN_X.
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    
                    // Steps of 10 from 180 land exactly on 0 after 18 frames, so the equality test
                    // is met. State 19 then carries on from 359.
                    game.enemies[E_ANGLE] -= 10;
                    if (game.enemies[E_ANGLE] == 0) {
                        game.enemies[E_STATE] = 19;
                        game.enemies[E_ANGLE] = 359;
                    }
                } else if (game.enemies[E_STATE] == 19) {
                    int radiusY = (game.screenHeight - 26 - game.parkY) / 2;
                    int radiusX = (game.screenWidth - 80) / 2;
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * radiusX;
                    game.offsetY = game.cosValue * radiusY;
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y];
                    // From 359 the angle runs 349, 339 and so on down to 179, then 169. That
                    // value, 169, is the first under 178 and comes after 19 steps. The enemy is
                    // then put back at centre and parkY with the angle restored to 180.
                    game.enemies[E_ANGLE] -= 10;
                    if (game.enemies[E_ANGLE] < 178) {
                        game.enemies[E_ANGLE] = 180;
                        game.enemies[E_STATE] = 1;
                        game.enemies[E_X] = game.screenWidth / 2;
                        game.enemies[E_Y] = game.parkY;
                    }
                }
                break;

            // Type 3 slides right at a fixed height and fires a shot every 10 frames for 60
            // frames, then drifts back past centre. It follows centerX and bonus2 until
            // attackPhase is 9, runs a second pass that spawns type 7 enemies, waits for
            // attackPhase 14, and starts over.
            case 3:
                if (game.enemies[E_STATE] == 0) {
                    // Life and Y are rewritten on every frame of state 0, so any damage taken
                    // during the entry slide does not last past it.
                    game.enemies[E_LIFE] = 170;
                    game.enemies[E_Y] = 50;
                    game.enemies[E_X] += 5;
                    if (game.enemies[E_X] > game.screenWidth - 60) {
                        game.enemies[E_X] = game.screenWidth - 60;
                        game.enemies[E_STATE] = 1;
                    }
                } else if (game.enemies[E_STATE] == 1) {
                    game.enemies[E_TIMER]++;
                    // With E_TIMER counting from 0, shots fire at 10, 20, 30, 40, 50 and 60, six
                    // in all. The state ends on the frame the count reaches 61.
                    if (game.enemies[E_TIMER] % 10 == 0) {
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 112, 0);
                    }
                    if (game.enemies[E_TIMER] > 60) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 2;
                    }
                } else if (game.enemies[E_STATE] == 2) {
                    game.enemies[E_X] -= 5;
                    if (game.enemies[E_X] < game.screenWidth / 2) {
                        game.enemies[E_STATE] = 3;
                    }
                } else if (game.enemies[E_STATE] == 3) {
                    // In this state the position is copied from centerX and bonus2 each frame.
                    // Only the attackPhase test moves the enemy on, placing it at centre with Y
                    // 45.
                    game.enemies[E_X] = game.centerX;
                    game.enemies[E_Y] = game.bonus2;

                    if (game.attackPhase == 9) {
                        game.enemies[E_X] = game.screenWidth / 2;
                        game.enemies[E_Y] = 45;
                        game.enemies[E_STATE] = 4;
                    }
                } else if (game.enemies[E_STATE] == 4) {
                    game.enemies[E_X] += 5;
                    if (game.enemies[E_X] > game.screenWidth - 60) {
                        game.enemies[E_X] = game.screenWidth - 60;
                        game.enemies[E_STATE] = 5;
                    }
                } else if (game.enemies[E_STATE] == 5) {
                    game.enemies[E_TIMER]++;
                    // This uses the same 10-frame rhythm as state 1 but spawns type 7 enemies.
                    // E_TIMER was cleared on leaving state 1 and is untouched until here, so
                    // spawns come at 10, 20 and 30, and the state ends at 31.
                    if (game.enemies[E_TIMER] % 10 == 0) {
                        game.addEnemy(7, game.enemies[E_X], game.enemies[E_Y], 100, 0);
                    }
                    if (game.enemies[E_TIMER] > 30) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 6;
                    }
                } else if (game.enemies[E_STATE] == 6) {
                    game.enemies[E_X] -= 5;
                    if (game.enemies[E_X] < game.screenWidth / 2) {
                        game.enemies[E_STATE] = 7;
                    }
                } else if (game.enemies[E_STATE] == 7) {
                    game.enemies[E_X] = game.centerX;
                    game.enemies[E_Y] = game.bonus2;
                    // The second hold is released at attackPhase 14. Returning to state 0 also
                    // writes life 170 again on the next frame.
                    if (game.attackPhase == 14) {
                        game.enemies[E_X] = game.screenWidth / 2;
                        game.enemies[E_Y] = 45;
                        game.enemies[E_STATE] = 0;
                    }
                }
                break;
            // Type 4 sets life 200, controlMode 2, phase 1 and frameTimer 3 at the start of every
            // frame it is updated, whatever its state. It then eases the camera, hovers at parkY,
            // fires three shots from the camera point, and leaves upward.
            case 4:
                game.enemies[E_LIFE] = 200;
                game.controlMode = 2;
                game.phase = 1;
                game.frameTimer = 3;
                
                // Camera easing is skipped for the whole frame once finished is true or graceMode
                // is 1. The hover and the state steps below still run.
                if (!game.finished && game.graceMode != 1) {
                    // Ease the camera toward the bottom centre of the screen
                    if (game.cameraY > game.screenHeight - 50) {
                        game.cameraY -= 4;
                        if (game.cameraY < game.screenHeight - 50) game.cameraY = game.screenHeight - 50;
                    } else if (game.cameraY < game.screenHeight - 50) {
                        game.cameraY += 4;
                        if (game.cameraY > game.screenHeight - 50) game.cameraY = game.screenHeight - 50;
                    }
                    if (game.cameraX > game.screenWidth / 2) {
                        game.cameraX -= 4;
                        if (game.cameraX < game.screenWidth / 2) game.cameraX = game.screenWidth / 2;
                    } else if (game.cameraX < game.screenWidth / 2) {
                        game.cameraX += 4;
                        if (game.cameraX > game.screenWidth / 2) game.cameraX = game.screenWidth / 2;
                    }
                }

                // In states 1 to 3 the enemy hovers between parkY - 4 and parkY + 4, with
                // E_COUNTER holding the direction.
                if (game.enemies[E_STATE] > 0 && game.enemies[E_STATE] < 4) {
                    if (game.enemies[E_COUNTER] == 1) {
                        if (game.enemies[E_Y] < game.parkY + 4) {
                            game.enemies[E_Y]++;
                            if (game.enemies[E_Y] >= game.parkY + 4) game.enemies[E_COUNTER] = 0;
                        }
                    } else {
                        if (game.enemies[E_Y] > game.parkY - 4) {
                            game.enemies[E_Y]--;
                            if (game.enemies[E_Y] <= game.parkY - 4) game.enemies[E_COUNTER] = 1;
                        }
                    }
                }

                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_Y] += 3;
                    // There is no clamp here, unlike types 0 to 2. Y passes parkY by 1 to 3 pixels
                    // before state 1 begins, and the hover band then corrects it one pixel per
                    // frame.
                    if (game.enemies[E_Y] > game.parkY) game.enemies[E_STATE] = 1;
                } else if (game.enemies[E_STATE] == 1) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] > 10) {
                        game.enemies[E_STATE] = 2;
                        game.enemies[E_TIMER] = 0;
                    }
                } else if (game.enemies[E_STATE] == 2) {
                    game.enemies[E_TIMER]++;
                    // Nothing changes until E_TIMER passes 31. The move to state 3 needs E_TIMER
                    // to equal exactly 61 on a frame when finished is false.
                    if (game.enemies[E_TIMER] > 31 && game.enemies[E_TIMER] <= 61 && !game.finished) {
                        if (game.enemies[E_TIMER] == 61) {
                            game.enemies[E_TIMER] = 0;
                            game.enemies[E_STATE] = 3;
                        }
                    }
                } else if (game.enemies[E_STATE] == 3) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 10) {
                        // Three shots come from 15 above the camera point at counts 10, 15 and 20,
                        // with fourth arguments 11, 12 and 99, and each sets alarmFlash. The state
                        // ends at 40 with the timer cleared.
                        game.addShot(game.cameraX, game.cameraY - 15, 0, 11, 0);
                        game.alarmFlash = true;
                    }
                    if (game.enemies[E_TIMER] == 15) {
                        game.addShot(game.cameraX, game.cameraY - 15, 0, 12, 0);
                        game.alarmFlash = true;
                    }
                    if (game.enemies[E_TIMER] == 20) {
                        game.addShot(game.cameraX, game.cameraY - 15, 0, 99, 0);
                        game.alarmFlash = true;
                    }
                    if (game.enemies[E_TIMER] == 40) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 4;
                    }
                } else if (game.enemies[E_STATE] == 4) {
                    // The enemy climbs 3 per frame. The 10-frame wait counts only after Y is above
                    // -30, so the exit time depends on how far down the climb started.
                    game.enemies[E_Y] -= 3;
                    if (game.enemies[E_Y] < -30) {
                        game.enemies[E_TIMER]++;
                        if (game.enemies[E_TIMER] > 10) {
                            game.enemies[E_STATE] = 5;
                            game.enemies[E_TIMER] = 0;
                        }
                    }
                } else if (game.enemies[E_STATE] == 5) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] > 10) {
                        game.enemies[E_STATE] = 6;
                        game.enemies[E_TIMER] = 0;
                    }
                } else if (game.enemies[E_STATE] == 6) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] > 20) {
                        // Once E_TIMER passes 20, these writes repeat on every later frame. The
                        // fixed writes at the top of this case run first in the same frame, so
                        // within one update these values are the last ones written.
                        game.enemies[E_LIFE] = 1000;
                        game.phase = 0;
                        game.controlMode = 0;
                    }
                }
                break;
            // Type 5 bobs in states 1 to 12 and sweeps and fires through states 1 to 5. In state
            // 14 it builds an 11-entry segment table in game.segments, one entry per frame, then
            // swings that table through angle sequences. It fires a ten-shot ring and carries it
            // along an arc, with every bullet's slots 5 and 6 following the enemy, and then
            // returns to state 1.
            case 5:
                if (game.enemies[E_STATE] > 0 && game.enemies[E_STATE] < 13) {
                    // This is the same eight-phase bob as type 0, driven by E_SUBTIMER so that
                    // E_TIMER stays free for the timed steps of states 6 to 12.
                    if (game.enemies[E_SUBTIMER] == 0 || game.enemies[E_SUBTIMER] == 1 || game.enemies[E_SUBTIMER] == 6 || game.enemies[E_SUBTIMER] == 7) {
                        game.enemies[E_Y]--;
                    } else {
                        game.enemies[E_Y]++;
                    }

                    game.enemies[E_SUBTIMER]++;
                    if (game.enemies[E_SUBTIMER] == 8) game.enemies[E_SUBTIMER] = 0;
                }

                // States below 6 use separate ifs, so one frame can finish a state and run the
                // next. For example, state 1 fires and then makes the first 3-pixel step of state
                // 2 in the same frame.
                if (game.enemies[E_STATE] < 6) {
                    if (game.enemies[E_STATE] == 0) {
                        game.enemies[E_Y] += 3;
                        if (game.enemies[E_Y] >= game.parkY) {
                            game.enemies[E_STATE] = 1;
                            game.enemies[E_Y] = game.parkY;
                        }
                    } else if (game.enemies[E_STATE] == 1) {
                        // Fires one shot with fourth argument 17 and a pair with fourth argument
                        // 18 at third arguments 25 and 334. The pair's slots 5 and 6 are set to
                        // the enemy position.
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 17, 0);
                        game.enemies[E_STATE] = 2;
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 25, 18, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 334, 18, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];
                    }
                    if (game.enemies[E_STATE] == 2) {
                        // The sweep goes right to screenWidth - marginX, left to centre (firing
                        // the 17 shot plus the same pair), left to marginX, and right to centre.
                        // Single 17 shots are fired at the outer turns, and the arrival at centre
                        // leads to state 14.
                        game.enemies[E_X] += 3;
                        if (game.enemies[E_X] >= game.screenWidth - game.marginX) {
                            game.enemies[E_X] = game.screenWidth - game.marginX;
                            game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 17, 0);
                            game.enemies[E_STATE] = 3;
                        }
                    }
                    if (game.enemies[E_STATE] == 3) {
                        game.enemies[E_X] -= 3;
                        if (game.enemies[E_X] <= game.screenWidth / 2) {
                            game.enemies[E_X] = game.screenWidth / 2;
                            game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 17, 0);
                            game.enemies[E_STATE] = 4;
                            game.addShot(game.enemies[E_X], game.enemies[E_Y], 25, 18, 0);
                            game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                            game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];
                            game.addShot(game.enemies[E_X], game.enemies[E_Y], 334, 18, 0);
                            game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                            game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];
                        }
                    }
                    if (game.enemies[E_STATE] == 4) {
                        game.enemies[E_X] -= 3;
                        if (game.enemies[E_X] <= game.marginX) {
                            game.enemies[E_X] = game.marginX;
                            game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 17, 0);
                            game.enemies[E_STATE] = 5;
                        }
                    }
                    if (game.enemies[E_STATE] == 5) {
                        game.enemies[E_X] += 3;
                        if (game.enemies[E_X] >= game.screenWidth / 2) {
                            game.enemies[E_X] = game.screenWidth / 2;
                            game.enemies[E_STATE] = 14;
                        }
                    }
                } else if (game.enemies[E_STATE] == 6) {
                    // States 6 to 12 do one thing every 10 frames. They fire the 16 and 19 shots,
                    // whose slot 6 is placed 35 below the enemy, then the 17 shot, then three
                    // aimed 20 shots, then a pause.
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 10) {
                        game.enemies[E_TIMER] = 0;
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 16, 180);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y] + 35;
                        game.enemies[E_STATE] = 7;
                    }
                } else if (game.enemies[E_STATE] == 7) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 10) {
                        game.enemies[E_TIMER] = 0;
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 17, 0);
                        game.enemies[E_STATE] = 8;
                    }
                } else if (game.enemies[E_STATE] == 8) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 10) {
                        game.enemies[E_TIMER] = 0;
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 19, 180);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y] + 35;
                        game.enemies[E_STATE] = 9;
                    }
                } else if (game.enemies[E_STATE] == 9) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 10) {
                        // clipTargetToBounds must run first, because its results are read from
                        // edgeX and targetY by the addShot that follows.
                        game.clipTargetToBounds(game.enemies[E_X], game.enemies[E_Y], game.cameraX, game.cameraY);
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], game.edgeX, 20, game.targetY);
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 10;
                    }
                } else if (game.enemies[E_STATE] == 10) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 10) {
                        game.clipTargetToBounds(game.enemies[E_X], game.enemies[E_Y], game.cameraX, game.cameraY);
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], game.edgeX, 20, game.targetY);
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 11;
                    }
                } else if (game.enemies[E_STATE] == 11) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 10) {
                        game.clipTargetToBounds(game.enemies[E_X], game.enemies[E_Y], game.cameraX, game.cameraY);
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], game.edgeX, 20, game.targetY);
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 12;
                    }
                } else if (game.enemies[E_STATE] == 12) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 10) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 13;
                    }
                } else if (game.enemies[E_STATE] == 13) {
                    if (game.enemies[E_TYPE] == 3) {
                        game.enemies[E_STATE] = 200;
                    } else {
                        game.enemies[E_STATE] = 14;
                    }
                } else if (game.enemies[E_STATE] == 200) {
                    if (game.enemies[E_Y] < game.screenWidth - 10) {
                        game.enemies[E_Y]++;
                    } else {
                        game.enemies[E_STATE] = 14;
                    }
                } else if (game.enemies[E_STATE] == 14) {
                    // E_TIMER counts the frames spent in state 14. On counts 1 to 11 one segment
                    // entry is filled, and the table is complete after the 11th frame.
                    game.enemies[E_TIMER] = game.enemies[E_TIMER] + 1;
                    int wingOffset = 0;
                    // wingOffset shrinks by 2 per frame from 58 for type 5, or from 38 otherwise.
                    // For example, on count 3 type 5 stores 52 in that entry's slot 9.
                    if (game.enemies[E_TYPE] == 5) {
                        wingOffset = 58 - (game.enemies[E_TIMER] << 1);
                    } else {
                        wingOffset = 38 - (game.enemies[E_TIMER] << 1);
                    }
                    
                    // Each frame fills the 10-int entry p = E_TIMER - 1. Slots 1 and 2 hold a
                    // point 15p + 20 below the enemy, slots 5 and 6 hold the enemy position as the
                    // pivot, slot 7 holds that length, and slot 9 holds wingOffset. For example,
                    // entry 2 gets length 50 at index 27. Slots 4 and 8 are left alone.
                    if (game.enemies[E_TIMER] == 1) {
                        game.segments[0] = 0;
                        game.segments[1] = game.enemies[E_X];
                        game.segments[2] = game.enemies[E_Y] + 20;
                        game.segments[3] = 0;
                        game.segments[5] = game.enemies[E_X];
                        game.segments[6] = game.enemies[E_Y];
                        game.segments[7] = 20;
                        game.segments[9] = wingOffset;
                    } else if (game.enemies[E_TIMER] == 2) {
                        game.segments[10] = 0;
                        game.segments[11] = game.enemies[E_X];
                        game.segments[12] = game.enemies[E_Y] + 35;
                        game.segments[13] = 0;
                        game.segments[15] = game.enemies[E_X];
                        game.segments[16] = game.enemies[E_Y];
                        game.segments[17] = 35;
                        game.segments[19] = wingOffset;
                    } else if (game.enemies[E_TIMER] == 3) {
                        game.segments[20] = 0;
                        game.segments[21] = game.enemies[E_X];
                        game.segments[22] = game.enemies[E_Y] + 50;
                        game.segments[23] = 0;
                        game.segments[25] = game.enemies[E_X];
                        game.segments[26] = game.enemies[E_Y];
                        game.segments[27] = 50;
                        game.segments[29] = wingOffset;
                    } else if (game.enemies[E_TIMER] == 4) {
                        game.segments[30] = 0;
                        game.segments[31] = game.enemies[E_X];
                        game.segments[32] = game.enemies[E_Y] + 65;
                        game.segments[33] = 0;
                        game.segments[35] = game.enemies[E_X];
                        game.segments[36] = game.enemies[E_Y];
                        game.segments[37] = 65;
                        game.segments[39] = wingOffset;
                    } else if (game.enemies[E_TIMER] == 5) {
                        game.segments[40] = 0;
                        game.segments[41] = game.enemies[E_X];
                        game.segments[42] = game.enemies[E_Y] + 80;
                        game.segments[43] = 0;
                        game.segments[45] = game.enemies[E_X];
                        game.segments[46] = game.enemies[E_Y];
                        game.segments[47] = 80;
                        game.segments[49] = wingOffset;
                    } else if (game.enemies[E_TIMER] == 6) {
                        game.segments[50] = 0;
                        game.segments[51] = game.enemies[E_X];
                        game.segments[52] = game.enemies[E_Y] + 95;
                        game.segments[53] = 0;
                        game.segments[55] = game.enemies[E_X];
                        game.segments[56] = game.enemies[E_Y];
                        game.segments[57] = 95;
                        game.segments[59] = wingOffset;
                    } else if (game.enemies[E_TIMER] == 7) {
                        game.segments[60] = 0;
                        game.segments[61] = game.enemies[E_X];
                        game.segments[62] = game.enemies[E_Y] + 110;
                        game.segments[63] = 0;
                        game.segments[65] = game.enemies[E_X];
                        game.segments[66] = game.enemies[E_Y];
                        game.segments[67] = 110;
                        game.segments[69] = wingOffset;
                    } else if (game.enemies[E_TIMER] == 8) {
                        game.segments[70] = 0;
                        game.segments[71] = game.enemies[E_X];
                        game.segments[72] = game.enemies[E_Y] + 125;
                        game.segments[73] = 0;
                        game.segments[75] = game.enemies[E_X];
                        game.segments[76] = game.enemies[E_Y];
                        game.segments[77] = 125;
                        game.segments[79] = wingOffset;
                    } else if (game.enemies[E_TIMER] == 9) {
                        game.segments[80] = 0;
                        game.segments[81] = game.enemies[E_X];
                        game.segments[82] = game.enemies[E_Y] + 140;
                        game.segments[83] = 0;
                        game.segments[85] = game.enemies[E_X];
                        game.segments[86] = game.enemies[E_Y];
                        game.segments[87] = 140;
                        game.segments[89] = wingOffset;
                    } else if (game.enemies[E_TIMER] == 10) {
                        game.segments[90] = 0;
                        game.segments[91] = game.enemies[E_X];
                        game.segments[92] = game.enemies[E_Y] + 155;
                        game.segments[93] = 0;
                        game.segments[95] = game.enemies[E_X];
                        game.segments[96] = game.enemies[E_Y];
                        game.segments[97] = 155;
                        game.segments[99] = wingOffset;
                    } else if (game.enemies[E_TIMER] == 11) {
                        game.segments[100] = 0;
                        game.segments[101] = game.enemies[E_X];
                        game.segments[102] = game.enemies[E_Y] + 170;
                        game.segments[103] = 0;
                        game.segments[105] = game.enemies[E_X];
                        game.segments[106] = game.enemies[E_Y];
                        game.segments[107] = 170;
                        game.segments[109] = wingOffset;
                    }
                    
                    // On count 20 the swing begins. A camera right of centre picks the path that
                    // starts at angle 0 (state 15); otherwise the path starts at 359 (state 19).
                    // segments[8], slot 8 of entry 0, holds the shared swing angle.
                    if (game.enemies[E_TIMER] == 20) {
                        if (game.cameraX > game.screenWidth / 2) {
                            game.enemies[E_STATE] = 15;
                            game.segments[8] = 0;
                        } else {
                            game.enemies[E_STATE] = 19;
                            game.segments[8] = 359;
                        }
                    }
                }

                // Entered from state 14 in the same frame as well
                if (game.enemies[E_STATE] == 15) {
                    if (game.enemies[E_TYPE] == 3) {
                        game.enemies[E_TIMER]++;
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 23;
                    }
                    if (game.enemies[E_TYPE] == 5) {
                        // All 11 entries are rotated about their own pivots. Each endpoint becomes
                        // the pivot plus the entry's length times sinValue or cosValue, shifted
                        // down by 14. For example, length 50 with a sinValue of 4096 moves X by
                        // 12.
                        game.setAngle(game.segments[8]);
                        for (int p = 0; p < 11; p++) {
                            int dx = game.sinValue * game.segments[p * 10 + 7];
                            int dy = game.cosValue * game.segments[p * 10 + 7];
                            game.segments[p * 10 + 1] = game.segments[p * 10 + 5] + (dx >> 14);
                            game.segments[p * 10 + 2] = game.segments[p * 10 + 6] + (dy >> 14);
                        }
                        // The angle steps 0, 10, 20, 30 and stops at exactly 40, where state 16
                        // takes over and swings it back down.
                        game.segments[8] += 10;
                        if (game.segments[8] == 40) {
                            game.enemies[E_STATE] = 16;
                        }
                    }
                } else if (game.enemies[E_STATE] == 16) {
                    if (game.enemies[E_TYPE] == 5) {
                        game.setAngle(game.segments[8]);
                        for (int p = 0; p < 11; p++) {
                            int dx = game.sinValue * game.segments[p * 10 + 7];
                            int dy = game.cosValue * game.segments[p * 10 + 7];
                            game.segments[p * 10 + 1] = game.segments[p * 10 + 5] + (dx >> 14);
                            game.segments[p * 10 + 2] = game.segments[p * 10 + 6] + (dy >> 14);
                        }
                        // The angle runs 40 down through 0 to -10, where it is replaced by 349, so
                        // state 17 keeps counting down from the top of the range.
                        game.segments[8] -= 10;
                        if (game.segments[8] == -10) {
                            game.enemies[E_STATE] = 17;
                            game.segments[8] = 349;
                        }
                    }
                } else if (game.enemies[E_STATE] == 17) {
                    if (game.enemies[E_TYPE] == 5) {
                        game.setAngle(game.segments[8]);
                        for (int p = 0; p < 11; p++) {
                            int dx = game.sinValue * game.segments[p * 10 + 7];
                            int dy = game.cosValue * game.segments[p * 10 + 7];
                            game.segments[p * 10 + 1] = game.segments[p * 10 + 5] + (dx >> 14);
                            game.segments[p * 10 + 2] = game.segments[p * 10 + 6] + (dy >> 14);
                        }
                        game.segments[8] -= 10;
                        // The angle goes from 349 down to 319, and then state 18 hands over to the
                        // 20-frame hold in state 23.
                        if (game.segments[8] == 319) {
                            game.enemies[E_STATE] = 18;
                            game.segments[8] = 319;
                        }
                    }
                } else if (game.enemies[E_STATE] == 18) {
                    game.enemies[E_STATE] = 23;
                    game.enemies[E_TIMER] = 0;
                } else if (game.enemies[E_STATE] == 19) {
                    if (game.enemies[E_TYPE] == 3) {
                        game.enemies[E_TIMER]++;
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 23;
                    }
                    if (game.enemies[E_TYPE] == 5) {
                        // The other path is a mirror: 359 down to 319, then state 20 climbs back
                        // to 359 and restarts at 0, state 21 runs 0 up to 40, and state 22 hands
                        // over to state 23.
                        game.setAngle(game.segments[8]);
                        for (int p = 0; p < 11; p++) {
                            int dx = game.sinValue * game.segments[p * 10 + 7];
                            int dy = game.cosValue * game.segments[p * 10 + 7];
                            game.segments[p * 10 + 1] = game.segments[p * 10 + 5] + (dx >> 14);
                            game.segments[p * 10 + 2] = game.segments[p * 10 + 6] + (dy >> 14);
                        }
                        game.segments[8] -= 10;
                        if (game.segments[8] == 319) {
                            game.enemies[E_STATE] = 20;
                        }
                    }
                } else if (game.enemies[E_STATE] == 20) {
                    if (game.enemies[E_TYPE] == 5) {
                        game.setAngle(game.segments[8]);
                        for (int p = 0; p < 11; p++) {
                            int dx = game.sinValue * game.segments[p * 10 + 7];
                            int dy = game.cosValue * game.segments[p * 10 + 7];
                            game.segments[p * 10 + 1] = game.segments[p * 10 + 5] + (dx >> 14);
                            game.segments[p * 10 + 2] = game.segments[p * 10 + 6] + (dy >> 14);
                        }
                        game.segments[8] += 10;
                        if (game.segments[8] == 359) {
                            game.enemies[E_STATE] = 21;
                            game.segments[8] = 0;
                        }
                    }
                } else if (game.enemies[E_STATE] == 21) {
                    if (game.enemies[E_TYPE] == 5) {
                        game.setAngle(game.segments[8]);
                        for (int p = 0; p < 11; p++) {
                            int dx = game.sinValue * game.segments[p * 10 + 7];
                            int dy = game.cosValue * game.segments[p * 10 + 7];
                            game.segments[p * 10 + 1] = game.segments[p * 10 + 5] + (dx >> 14);
                            game.segments[p * 10 + 2] = game.segments[p * 10 + 6] + (dy >> 14);
                        }
                        game.segments[8] += 10;
                        if (game.segments[8] == 40) {
                            game.enemies[E_STATE] = 22;
                        }
                    }
                } else if (game.enemies[E_STATE] == 22) {
                    game.enemies[E_STATE] = 23;
                    game.enemies[E_TIMER] = 0;
                } else if (game.enemies[E_STATE] == 23) {
                    // After a 20-frame hold, state 100 adds 1 to Y while it is under 40. It moves
                    // on once Y is 40 or more, so a record already that low goes straight to the
                    // ring.
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 20) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 100;
                    }
                } else if (game.enemies[E_STATE] == 100) {
                    if (game.enemies[E_Y] < 40) {
                        game.enemies[E_Y]++;
                    }
                    if (game.enemies[E_Y] >= 40) {
                        game.enemies[E_STATE] = 24;
                    }
                } else if (game.enemies[E_STATE] == 24) {
                    // In one frame this lays out ten shots with fifth arguments 0, 36, 72 and so
                    // on up to 324, evenly spaced by 36. Each shot's slots 5 and 6 are set to the
                    // enemy position before the next addShot.
                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 7, 0);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 7, 36);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 7, 72);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 7, 108);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 7, 144);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 7, 180);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 7, 216);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 7, 252);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];
                    game.enemies[E_STATE] = 25;

                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 7, 288);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];
                    game.enemies[E_STATE] = 25;

                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 7, 324);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];
                    game.enemies[E_STATE] = 25;
                } else if (game.enemies[E_STATE] == 25) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 20) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 26;
                        // The origin is placed (screenWidth - 40 - screenWidth / 2) to the left of
                        // the enemy, which is the same amount used as the X radius in the arc
                        // states. For width 176 that is 176 - 40 - 88 = 48.
                        game.enemies[E_ORIGIN_X] = game.enemies[E_X] - (game.screenWidth - 40 - game.screenWidth / 2);
                        game.enemies[E_ORIGIN_Y] = game.enemies[E_Y];
                        game.enemies[E_ANGLE] = 90;
                    }
                } else if (game.enemies[E_STATE] == 26) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    // The X radius is screenWidth - 40 - screenWidth / 2 and the Y radius is
                    // screenHeight - 80. For a 176 by 208 screen these are 48 and 128.
                    game.offsetX = game.sinValue * (game.screenWidth - 40 - game.screenWidth / 2);
                    game.offsetY = game.cosValue * (game.screenHeight - 80);
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    // The angle steps from 90 down by 5 and reaches exactly 0 after 18 frames.
                    // State 27 then steps it back up to 90.
                    game.enemies[E_ANGLE] -= 5;
                    
                    // Every one of the bulletCount records gets slots 5 and 6 set to the enemy's
                    // new position each frame, not only the ten just fired.
                    for (int p = 0; p < game.bulletCount; p++) {
                        game.bulletList[p * 7 + 5] = game.enemies[E_X];
                        game.bulletList[p * 7 + 6] = game.enemies[E_Y];
                    }
                    if (game.enemies[E_ANGLE] == 0) game.enemies[E_STATE] = 27;
                } else if (game.enemies[E_STATE] == 27) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * (game.screenWidth - 40 - game.screenWidth / 2);
                    game.offsetY = game.cosValue * (game.screenHeight - 80);
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] += 5;
                    
                    for (int p = 0; p < game.bulletCount; p++) {
                        game.bulletList[p * 7 + 5] = game.enemies[E_X];
                        game.bulletList[p * 7 + 6] = game.enemies[E_Y];
                    }
                    if (game.enemies[E_ANGLE] == 90) {
                        game.enemies[E_STATE] = 28;
                        game.enemies[E_ANGLE] = 270;
                        // At 90 the origin moves the same radius to the right of the enemy and the
                        // angle restarts at 270, and the next arc runs from there.
                        game.enemies[E_ORIGIN_X] = game.enemies[E_X] + (game.screenWidth - 40 - game.screenWidth / 2);
                        game.enemies[E_ORIGIN_Y] = game.enemies[E_Y];
                    }
                } else if (game.enemies[E_STATE] == 28) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * (game.screenWidth - 40 - game.screenWidth / 2);
                    game.offsetY = game.cosValue * (game.screenHeight - 80);
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] += 5;
                    
                    for (int p = 0; p < game.bulletCount; p++) {
                        game.bulletList[p * 7 + 5] = game.enemies[E_X];
                        game.bulletList[p * 7 + 6] = game.enemies[E_Y];
                    }
                    // The angle climbs from 270 by 5 until it passes 369. The first such value is
                    // 370, after 20 frames, so setAngle also receives 360 and 365 along the way.
                    if (game.enemies[E_ANGLE] > 369) game.enemies[E_STATE] = 29;
                } else if (game.enemies[E_STATE] == 29) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * (game.screenWidth - 40 - game.screenWidth / 2);
                    game.offsetY = game.cosValue * (game.screenHeight - 80);
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] -= 5;
                    
                    for (int p = 0; p < game.bulletCount; p++) {
                        game.bulletList[p * 7 + 5] = game.enemies[E_X];
                        game.bulletList[p * 7 + 6] = game.enemies[E_Y];
                    }
                    // The angle counts back down by 5 from where state 28 left it, and the state
                    // ends once the value drops under 270.
                    if (game.enemies[E_ANGLE] < 270) game.enemies[E_STATE] = 30;
                } else if (game.enemies[E_STATE] == 30) {
                    // Settles Y onto parkY one step per frame, then holds for 20 frames before
                    // restarting at state 1.
                    if (game.enemies[E_Y] < game.parkY) game.enemies[E_Y]++;
                    // The two tests are separate, so Y moves by at most one pixel per frame and
                    // stops once it equals parkY.
                    if (game.enemies[E_Y] > game.parkY) game.enemies[E_Y]--;
                    
                    for (int p = 0; p < game.bulletCount; p++) {
                        game.bulletList[p * 7 + 5] = game.enemies[E_X];
                        game.bulletList[p * 7 + 6] = game.enemies[E_Y];
                    }
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 20) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 1;
                    }
                } else if (game.enemies[E_STATE] == 600) {
                    // A 20-frame wait that leads to state 1.
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 20) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 1;
                    }
                } else if (game.enemies[E_STATE] == 101) {
                    // Fires the same 16 shot as state 6, with slot 6 placed 35 below the enemy,
                    // then joins the sequence at state 11, which fires one aimed shot 10 frames
                    // later.
                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 16, 180);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y] + 35;
                    game.enemies[E_STATE] = 11;
                }
                break;
            // Type 6 zigzags down, moving 7 sideways and 5 down each frame, and reverses when X
            // passes 10 or screenWidth - 10. It writes life 1000 once Y is more than 20 below the
            // screen.
            case 6:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_X] -= 7;
                    game.enemies[E_Y] += 5;
                    // The state tests are separate ifs, so a turning frame moves the enemy twice.
                    // For example, X 12 becomes 5, the state flips to 1, X returns to 12, and Y
                    // gains 10 instead of 5.
                    if (game.enemies[E_X] < 10) game.enemies[E_STATE] = 1;
                }
                if (game.enemies[E_STATE] == 1) {
                    game.enemies[E_X] += 7;
                    game.enemies[E_Y] += 5;
                    if (game.enemies[E_X] > game.screenWidth - 10) game.enemies[E_STATE] = 2;
                }
                // State 2 sends the enemy back to state 0 in the same frame as the right turn.
                if (game.enemies[E_STATE] == 2) {
                    game.enemies[E_STATE] = 0;
                }
                if (game.enemies[E_Y] > game.screenHeight + 20) {
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Type 7 waits one frame, fires a single aimed shot with fourth argument 227 using the
            // results that clipTargetToBounds leaves in edgeX and targetY, then drifts left 2 per
            // frame.
            case 7:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_STATE] = 1;
                } else if (game.enemies[E_STATE] == 1) {
                    game.clipTargetToBounds(game.enemies[E_X], game.enemies[E_Y], game.cameraX, game.cameraY);
                    game.addShot(game.enemies[E_X], game.enemies[E_Y], game.edgeX, 227, game.targetY);
                    game.enemies[E_STATE] = 2;
                } else {
                    game.enemies[E_X] -= 2;
                }
                // The right-edge test skips state 0, so a spawn placed past the right edge is not
                // dropped on its first frame. The left-edge test applies in every state.
                if (game.enemies[E_X] > game.screenWidth + 6 && game.enemies[E_STATE] != 0) {
                    game.enemies[E_LIFE] = 1000;
                }
                if (game.enemies[E_X] < -6) {
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Type 8 mirrors type 6: it starts moving right, turns at screenWidth - 10 and again
            // at 10, and makes the same double move on turning frames.
            case 8:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_X] += 7;
                    game.enemies[E_Y] += 5;
                    if (game.enemies[E_X] > game.screenWidth - 10) game.enemies[E_STATE] = 1;
                }
                if (game.enemies[E_STATE] == 1) {
                    game.enemies[E_X] -= 7;
                    game.enemies[E_Y] += 5;
                    if (game.enemies[E_X] < 10) game.enemies[E_STATE] = 2;
                }
                if (game.enemies[E_STATE] == 2) game.enemies[E_STATE] = 0;
                if (game.enemies[E_Y] > game.screenHeight + 20) {
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Type 10 sets E_FLAG and clears E_COUNTER on its first frame. It then writes life
            // 1000 once E_TIMER passes 10.
            case 10:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_FLAG] = 1;
                    game.enemies[E_COUNTER] = 0;
                    game.enemies[E_STATE] = 1;
                } else if (game.enemies[E_STATE] == 1) {
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] > 10) {
                        game.enemies[E_LIFE] = 1000;
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_COUNTER] = 0;
                    }
                }
                break;
            // Type 11 falls 4 per frame and writes life 1000 once Y is more than 10 below
            // screenHeight.
            case 11: {
                int threshold = game.screenHeight;
                game.enemies[E_Y] += 4;
                if (game.enemies[E_Y] > game.screenHeight + 10) {
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            }
            case 12:
                // i << 4 is slot 0, the type, of record i. If any of the first comboCount records
                // has type 192, this enemy's life is set to 0 before it moves.
                for (int i = 0; i < game.comboCount; i++) {
                    if (game.enemies[i << 4] == 192) game.enemies[E_LIFE] = 0;
                }
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_STATE] = 1;
                } else if (game.enemies[E_STATE] == 1) {
                    // E_TIMER and E_SUBTIMER hold the X and Y radii written by the type 2 spawner,
                    // and the origin and start angle of 180 match that spawner's. Both therefore
                    // trace the same ellipse, but this one steps the angle up while type 2 steps
                    // it down.
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * game.enemies[E_TIMER];
                    game.offsetY = game.cosValue * game.enemies[E_SUBTIMER];
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] += 10;
                    // From 180 the angle climbs by 10 to 360, which is over 359, after 18 frames.
                    // State 2 then runs 0 up to 180 in another 18 frames, and state 3 writes life
                    // 1000.
                    if (game.enemies[E_ANGLE] > 359) {
                        game.enemies[E_STATE] = 2;
                        game.enemies[E_ANGLE] = 0;
                    }
                } else if (game.enemies[E_STATE] == 2) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * game.enemies[E_TIMER];
                    game.offsetY = game.cosValue * game.enemies[E_SUBTIMER];
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y];
                    game.enemies[E_ANGLE] += 10;
                    // The equality test is met because steps of 10 from 0 land exactly on 180.
                    if (game.enemies[E_ANGLE] == 180) {
                        game.enemies[E_ANGLE] = 180;
                        game.enemies[E_STATE] = 3;
                    }
                } else if (game.enemies[E_STATE] == 3) {
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Types 13, 32, 60, 87 and 128 fall 8 per frame and use E_STATE as a 9-step weave
            // phase. Phases 0 to 2 move 2 right, 3 to 6 move 2 left, and 7 and 8 move 2 right
            // before wrapping to 0, a net 2 pixels to the right every 9 frames.
            case 13:
            case 32:
            case 60:
            case 87:
            case 128:
                if (game.enemies[E_Y] > game.screenHeight - 10) {
                    // Type 32 fires one aimed shot on the first frame it is found below
                    // screenHeight - 10. E_SUBTIMER 1 then blocks further shots.
                    if (game.enemies[E_TYPE] == 32 && game.enemies[E_SUBTIMER] == 0) {
                        game.clipTargetToBounds(game.enemies[E_X], game.enemies[E_Y], game.cameraX, game.cameraY);
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], game.edgeX, 13, game.targetY);
                        game.enemies[E_SUBTIMER] = 1;
                    }
                }
                game.enemies[E_Y] += 8;
                if (game.enemies[E_STATE] < 3) {
                    game.enemies[E_X] += 2;
                    game.enemies[E_STATE]++;
                } else if (game.enemies[E_STATE] < 7) {
                    game.enemies[E_X] -= 2;
                    game.enemies[E_STATE]++;
                } else if (game.enemies[E_STATE] >= 7) {
                    game.enemies[E_X] += 2;
                    game.enemies[E_STATE]++;
                }
                // Only type 128 fires here, once, on the first frame its Y exceeds 50 or
                // screenHeight - 80, whichever is smaller. E_TIMER 1 blocks later shots.
                if (((game.enemies[E_Y] > 50 && game.enemies[E_TIMER] == 0 && game.enemies[E_TYPE] == 128) || 
                    (game.enemies[E_Y] > game.screenHeight - 80 && game.enemies[E_TIMER] == 0 && game.enemies[E_TYPE] == 128))) {
                    game.enemies[E_TIMER] = 1;
                    game.clipTargetToBounds(game.enemies[E_X], game.enemies[E_Y], game.cameraX, game.cameraY);
                    game.addShot(game.enemies[E_X], game.enemies[E_Y], game.edgeX, 13, game.targetY);
                }
                if (game.enemies[E_STATE] == 9) game.enemies[E_STATE] = 0;
                // Writes life 1000 once Y is more than 6 below the screen.
                if (game.enemies[E_Y] > game.screenHeight + 6) {
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Types 14, 74 and 135 drop 10 per frame until Y is below screenHeight - 75, then
            // swing along an arc whose origin is 10 left of the screen at the height where the
            // drop ended.
            case 14:
            case 74:
            case 135:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_Y] += 10;
                    if ((game.enemies[E_Y] > game.screenHeight - 75 && game.enemies[E_TYPE] == 135) ||
                        game.enemies[E_Y] > game.screenHeight - 75) {
                        game.enemies[E_ANGLE] = 85;
                        game.enemies[E_ORIGIN_Y] = game.enemies[E_Y];
                        game.enemies[E_ORIGIN_X] = -10;
                        game.enemies[E_STATE] = 1;
                        // The X radius is X + 10, the horizontal distance to the origin at -10;
                        // for example, X 60 gives 70. The Y radius is fixed at 55.
                        game.enemies[E_SUBTIMER] = game.enemies[E_X] + 10;
                    }
                } else {
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * game.enemies[E_SUBTIMER];
                    game.offsetY = game.cosValue * 55;
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    // The angle falls from 85 by 6, and life 1000 is written once it is 0 or less.
                    // 85 - 6 * 15 = -5, so that happens on the 15th frame of the swing.
                    game.enemies[E_ANGLE] -= 6;
                    if (game.enemies[E_ANGLE] <= 0) game.enemies[E_LIFE] = 1000;
                }
                break;
            // Types 15, 75 and 137 mirror the previous group. The origin is 10 past the right edge
            // and the angle starts at 275 and rises by 6.
            case 15:
            case 75:
            case 137:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_Y] += 10;
                    if ((game.enemies[E_Y] > game.screenHeight - 75 && game.enemies[E_TYPE] == 137) ||
                        game.enemies[E_Y] > game.screenHeight - 75) {
                        game.enemies[E_ANGLE] = 275;
                        game.enemies[E_ORIGIN_Y] = game.enemies[E_Y];
                        game.enemies[E_ORIGIN_X] = game.screenWidth + 10;
                        game.enemies[E_STATE] = 1;
                        // The X radius is the distance from X to the origin at screenWidth + 10.
                        // For example, width 176 and X 120 give 66.
                        game.enemies[E_SUBTIMER] = game.screenWidth - game.enemies[E_X] + 10;
                    }
                } else {
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * game.enemies[E_SUBTIMER];
                    game.offsetY = game.cosValue * 55;
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] += 6;
                    // The angle passes 359 at 365, after 15 frames, and life 1000 is written then.
                    if (game.enemies[E_ANGLE] > 359) game.enemies[E_LIFE] = 1000;
                }
                break;
            // Types 16 and 72 chain three states through separate ifs. First comes an arc with
            // radii 50 and 80 about a point 50 right of the spawn X on the top edge. Next is a
            // 10-frame drift right by 1 that ends with three shots. Last is a second arc with
            // radii 30 and 90 about a point 10 above the top.
            case 16:
            case 72:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_ANGLE] = 280;
                    game.enemies[E_ORIGIN_Y] = 0;
                    game.enemies[E_ORIGIN_X] = game.enemies[E_X] + 50;
                    game.enemies[E_STATE] = 1;
                }
                if (game.enemies[E_STATE] == 1) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * 50;
                    game.offsetY = game.cosValue * 80;
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] += 6;
                    // From 280 the angle rises by 6 and reaches 364, the first value at or over
                    // 359, after 14 frames. State 2 then also runs in that same frame.
                    if (game.enemies[E_ANGLE] >= 359) game.enemies[E_STATE] = 2;
                }
                if (game.enemies[E_STATE] == 2) {
                    game.enemies[E_X] += 1;
                    game.enemies[E_TIMER]++;
                    if (game.enemies[E_TIMER] == 10) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 3;
                        game.enemies[E_ORIGIN_Y] = -10;
                        game.enemies[E_ORIGIN_X] = game.enemies[E_X];
                        game.enemies[E_ANGLE] = 359;
                        // Three shots with third arguments 0, 20 and 339. The first starts 10
                        // below the enemy and the other two 5 below, and each record's slots 5 and
                        // 6 are set to its own start point.
                        game.addShot(game.enemies[E_X], game.enemies[E_Y] + 10, 0, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y] + 10;

                        game.addShot(game.enemies[E_X], game.enemies[E_Y] + 5, 20, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y] + 5;

                        game.addShot(game.enemies[E_X], game.enemies[E_Y] + 5, 339, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y] + 5;
                    }
                }
                if (game.enemies[E_STATE] == 3) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * 30;
                    game.offsetY = game.cosValue * 90;
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] -= 7;
                    // From 359 the angle steps down by 7 and reaches 268, the first value at or
                    // under 270, after 13 frames.
                    if (game.enemies[E_ANGLE] <= 270) game.enemies[E_LIFE] = 1000;
                }
                break;
            // Types 17 and 23 wait out a countdown, then follow one wide arc that ends with life
            // 1000.
            case 17:
            case 23:
                // E_TIMER is a countdown written by the spawner: type 18 writes 0, 3, 6 and 9.
                // Each is counted below zero, so the four members start 1, 4, 7 and 10 frames
                // after spawning, and the arc begins in that same frame.
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_TIMER]--;
                    if (game.enemies[E_TIMER] < 0) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 1;
                        game.enemies[E_ANGLE] = 270;
                        game.enemies[E_ORIGIN_Y] = 0;
                        game.enemies[E_ORIGIN_X] = game.screenWidth + 15;
                    }
                }
                if (game.enemies[E_STATE] == 1) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    // The arc spans the screen, with X radius screenWidth - 33, Y radius
                    // screenHeight - 5, and origin 15 past the right edge at Y 0. The angle rises
                    // from 270 by 4, and 270 + 4 * 23 = 362 ends it after 23 frames.
                    game.offsetX = game.sinValue * (game.screenWidth - 48 + 15);
                    game.offsetY = game.cosValue * (game.screenHeight - 5);
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] += 4;
                    if (game.enemies[E_ANGLE] >= 359) {
                        game.enemies[E_STATE] = 2;
                        game.enemies[E_LIFE] = 1000;
                    }
                }
                break;
            // Type 18 spawns four type 17 enemies at its own X, 10 above the top. Each new
            // record's slot 6 receives its delay straight after its addEnemy, then this record
            // writes its own life 1000.
            case 18:
                if (game.enemies[E_STATE] == 0) {
                    game.addEnemy(17, game.enemies[E_X], -10, 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 0;
                    game.addEnemy(17, game.enemies[E_X], -10, 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 3;
                    game.addEnemy(17, game.enemies[E_X], -10, 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 6;
                    game.addEnemy(17, game.enemies[E_X], -10, 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 9;
                    
                    game.enemies[E_STATE] = 1;
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Types 19 and 22 mirror 17: the origin is 15 left of the screen and the angle goes
            // from 90 down by 4, ending at -2 after 23 frames.
            case 19:
            case 22:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_TIMER]--;
                    if (game.enemies[E_TIMER] < 0) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 1;
                        game.enemies[E_ANGLE] = 90;
                        game.enemies[E_ORIGIN_Y] = 0;
                        game.enemies[E_ORIGIN_X] = -15;
                    }
                }
                if (game.enemies[E_STATE] == 1) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * (game.screenWidth - 48 + 15);
                    game.offsetY = game.cosValue * (game.screenHeight - 5);
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] -= 4;
                    if (game.enemies[E_ANGLE] <= 0) {
                        game.enemies[E_LIFE] = 1000;
                        game.enemies[E_STATE] = 2;
                    }
                }
                break;
            // Type 20 is the spawner for type 19, with the same delays of 0, 3, 6 and 9 written
            // into slot 6 of each new record.
            case 20:
                if (game.enemies[E_STATE] == 0) {
                    game.addEnemy(19, game.enemies[E_X], -10, 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 0;
                    game.addEnemy(19, game.enemies[E_X], -10, 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 3;
                    game.addEnemy(19, game.enemies[E_X], -10, 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 6;
                    game.addEnemy(19, game.enemies[E_X], -10, 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 9;
                    
                    game.enemies[E_LIFE] = 1000;
                    game.enemies[E_STATE] = 1;
                }
                break;
            // Type 21 spawns a type 18 leader 25 in from the left and a type 20 leader 25 in from
            // the right. Through them, four type 17 and four type 19 arcs follow.
            case 21:
                if (game.enemies[E_STATE] == 0) {
                    game.addEnemy(18, 25, -10, 2, 0);
                    game.addEnemy(20, game.screenWidth - 25, -10, 2, 0);
                    game.enemies[E_LIFE] = 1000;
                    game.enemies[E_STATE] = 1;
                }
                break;
            // Type 24 falls 7 per frame and writes life 1000 once Y is more than 20 below the
            // screen.
            case 24:
                game.enemies[E_Y] += 7;
                if (game.enemies[E_Y] > game.screenHeight + 20) {
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Type 25 enters from the right moving left 2 per frame until within 15 of the edge.
            // Type 26 enters from the left until 15 in. Each then fires one aimed shot, reverses,
            // and writes life 1000 once more than 6 beyond the edge it came from.
            case 25:
            case 26:
                if (game.enemies[E_STATE] == 0) {
                    if (game.enemies[E_TYPE] == 25) game.enemies[E_X] -= 2;
                    else game.enemies[E_X] += 2;
                    
                    if (game.enemies[E_X] <= game.screenWidth - 15 && game.enemies[E_TYPE] == 25) {
                        game.enemies[E_STATE] = 1;
                    }
                    if (game.enemies[E_X] >= 15 && game.enemies[E_TYPE] == 26) {
                        game.enemies[E_STATE] = 1;
                    }
                } else if (game.enemies[E_STATE] == 1) {
                    // clipTargetToBounds receives the enemy and camera positions, and the addShot
                    // that follows reads its results from edgeX and targetY. That one shot is
                    // fired in state 1 only.
                    game.clipTargetToBounds(game.enemies[E_X], game.enemies[E_Y], game.cameraX, game.cameraY);
                    game.addShot(game.enemies[E_X], game.enemies[E_Y], game.edgeX, 13, game.targetY);
                    game.enemies[E_STATE] = 2;
                } else {
                    if (game.enemies[E_TYPE] == 25) game.enemies[E_X] += 2;
                    else game.enemies[E_X] -= 2;
                }
                if (game.enemies[E_X] > game.screenWidth + 6 && game.enemies[E_TYPE] == 25 && game.enemies[E_STATE] != 0) {
                    game.enemies[E_LIFE] = 1000;
                }
                if (game.enemies[E_X] < -6 && game.enemies[E_TYPE] == 26) {
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Type 27 waits out the delay its spawner wrote into slot 6, moves left, makes a
            // quarter turn of radius 25, and leaves upward.
            case 27:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_TIMER]--;
                    if (game.enemies[E_TIMER] < 0) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 1;
                    }
                }
                if (game.enemies[E_STATE] == 1) {
                    game.enemies[E_TIMER]++;
                    game.enemies[E_X] -= 4;
                    
                    // The countdown clears E_TIMER, and state 1 runs in the same frame, so its
                    // first count is 1. Shots go out at counts 6 and 15 while moving left 4 per
                    // frame.
                    if (game.enemies[E_TIMER] == 6 || game.enemies[E_TIMER] == 15) {
                        game.addShot(game.enemies[E_X], game.enemies[E_Y] + 5, 0, 0, 0);
                    }
                    if (game.enemies[E_X] <= 70) {
                        game.enemies[E_X] = 70;
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 2;
                        game.enemies[E_ORIGIN_X] = game.enemies[E_X];
                        game.enemies[E_ORIGIN_Y] = game.enemies[E_Y] - 25;
                        game.enemies[E_ANGLE] = 359;
                    }
                }
                // The turn is about a point 25 above the stop at X 70. The angle runs from 359
                // down by 10 to 269, the first value at or under 270, after 9 frames. State 3 then
                // climbs 4 per frame until Y is -10 or less.
                if (game.enemies[E_STATE] == 2) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * 25;
                    game.offsetY = game.cosValue * 25;
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] -= 10;
                    if (game.enemies[E_ANGLE] <= 270) game.enemies[E_STATE] = 3;
                } else if (game.enemies[E_STATE] == 3) {
                    game.enemies[E_Y] -= 4;
                }
                if (game.enemies[E_Y] <= -10) {
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Type 28 spawns four type 27 enemies at its own position with delays 0, 8, 16 and 24
            // in slot 6, then writes its own life 1000.
            case 28:
                if (game.enemies[E_STATE] == 0) {
                    game.addEnemy(27, game.enemies[E_X], game.enemies[E_Y], 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 0;
                    game.addEnemy(27, game.enemies[E_X], game.enemies[E_Y], 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 8;
                    game.addEnemy(27, game.enemies[E_X], game.enemies[E_Y], 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 16;
                    game.addEnemy(27, game.enemies[E_X], game.enemies[E_Y], 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 24;
                    game.enemies[E_STATE] = 1;
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Type 29 mirrors type 27. It moves right to screenWidth - 70, turns with the angle
            // going from 0 up by 10 to 90 in 9 frames, and climbs away.
            case 29:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_TIMER]--;
                    if (game.enemies[E_TIMER] < 0) {
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 1;
                    }
                }
                if (game.enemies[E_STATE] == 1) {
                    game.enemies[E_TIMER]++;
                    game.enemies[E_X] += 4;
                    
                    if (game.enemies[E_TIMER] == 6 || game.enemies[E_TIMER] == 15) {
                        game.addShot(game.enemies[E_X], game.enemies[E_Y] + 5, 0, 0, 0);
                    }
                    if (game.enemies[E_X] >= game.screenWidth - 70) {
                        game.enemies[E_X] = game.screenWidth - 70;
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 2;
                        game.enemies[E_ORIGIN_X] = game.enemies[E_X];
                        game.enemies[E_ORIGIN_Y] = game.enemies[E_Y] - 25;
                        // The turn starts at angle 0 here, against 359 for type 27, so the two
                        // groups curve in opposite directions about points 25 above their stops.
                        game.enemies[E_ANGLE] = 0;
                    }
                }
                if (game.enemies[E_STATE] == 2) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * 25;
                    game.offsetY = game.cosValue * 25;
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] += 10;
                    if (game.enemies[E_ANGLE] >= 90) game.enemies[E_STATE] = 3;
                } else if (game.enemies[E_STATE] == 3) {
                    game.enemies[E_Y] -= 4;
                }
                if (game.enemies[E_Y] <= -10) {
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Type 30 is the spawner for type 29, with the same delays of 0, 8, 16 and 24 as type
            // 28.
            case 30:
                if (game.enemies[E_STATE] == 0) {
                    game.addEnemy(29, game.enemies[E_X], game.enemies[E_Y], 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 0;
                    game.addEnemy(29, game.enemies[E_X], game.enemies[E_Y], 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 8;
                    game.addEnemy(29, game.enemies[E_X], game.enemies[E_Y], 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 16;
                    game.addEnemy(29, game.enemies[E_X], game.enemies[E_Y], 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 24;
                    game.enemies[E_STATE] = 1;
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Type 31 falls 7 per frame to Y 50, then fixes a target point. E_ORIGIN_Y holds the
            // target X and E_ANGLE holds screenHeight as the target Y, and traceLine steps toward
            // that point while the enemy is on screen.
            case 31:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_Y] += 7;
                    if (game.enemies[E_Y] >= 50) {
                        game.clipTargetToBounds(game.enemies[E_X], game.enemies[E_Y], game.cameraX, game.cameraY);
                        // The target X is kept between 30 and screenWidth - 30. For example, edgeX
                        // 12 becomes 30, and with width 176 an edgeX of 160 becomes 146.
                        if (game.edgeX < 30) game.edgeX = 30;
                        if (game.edgeX > game.screenWidth - 30) game.edgeX = game.screenWidth - 30;
                        
                        game.enemies[E_ORIGIN_Y] = game.edgeX;
                        game.enemies[E_ANGLE] = game.screenHeight;
                        game.enemies[E_STATE] = 1;
                    }
                } else if (game.enemies[E_STATE] == 1) {
                    // Stepping stops once X is at or past either side or Y reaches the bottom.
                    // State 2 then writes life 1000 in the same frame.
                    if (game.enemies[E_X] > 0 && game.enemies[E_X] < game.screenWidth && game.enemies[E_Y] < game.screenHeight) {
                        game.traceLine(game.enemies[E_X], game.enemies[E_Y], game.enemies[E_ORIGIN_Y], game.enemies[E_ANGLE]);
                        // After traceLine, the next position is read back from stepX and
                        // stepY.
                        game.enemies[E_X] = game.stepX;
                        game.enemies[E_Y] = game.stepY;
                    } else {
                        game.enemies[E_STATE] = 2;
                    }
                }
                if (game.enemies[E_STATE] == 2) {
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Type 33 spawns three type 13 fallers 25 apart above its X. The middle one starts
            // with E_STATE 5, so its weave phase differs from the other two.
            case 33:
                if (game.enemies[E_STATE] == 0) {
                    game.addEnemy(13, game.enemies[E_X], 0, 1, 0);
                    game.addEnemy(13, game.enemies[E_X], -25, 1, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 4] = 5;
                    game.addEnemy(13, game.enemies[E_X], -50, 1, 0);
                    
                    game.enemies[E_STATE] = 1;
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Type 34 spawns a column of types 14, 15 and 14 at Y 0, -15 and -30. Types 14 and 15
            // swing to opposite sides when they reach the lower screen.
            case 34:
                if (game.enemies[E_STATE] == 0) {
                    game.addEnemy(14, game.enemies[E_X], 0, 2, 0);
                    game.addEnemy(15, game.enemies[E_X], -15, 2, 0);
                    game.addEnemy(14, game.enemies[E_X], -30, 2, 0);
                    
                    game.enemies[E_STATE] = 1;
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // On screens of height 140 or less with difficulty2 under 5, life 1000 is written at
            // the start of every frame, before the movement below runs.
            case 35:
                if (game.screenHeight < 141 && game.difficulty2 < 5) {
                    game.enemies[E_LIFE] = 1000;
                }
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_X] -= 2;
                    if (game.enemies[E_X] <= game.screenWidth - 12) {
                        // This shot starts at screenWidth - 28 rather than at the enemy, on the
                        // frame X first reaches screenWidth - 12 or less. After that the enemy
                        // moves back right and writes life 1000 once more than 20 past the edge.
                        game.addShot(game.screenWidth - 28, game.enemies[E_Y], 0, 111, 0);
                        game.enemies[E_STATE] = 1;
                    }
                } else {
                    game.enemies[E_X] += 2;
                    if (game.enemies[E_X] > game.screenWidth + 20) {
                        game.enemies[E_LIFE] = 1000;
                    }
                }
                break;
            // Type 37 mirrors type 35 from the left. It fires from x 28 with fourth argument 222
            // once X reaches 12, then retreats left until past -20.
            case 37:
                if (game.screenHeight < 141 && game.difficulty2 < 5) {
                    game.enemies[E_LIFE] = 1000;
                }
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_X] += 2;
                    if (game.enemies[E_X] >= 12) {
                        game.addShot(28, game.enemies[E_Y], 0, 222, 0);
                        game.enemies[E_STATE] = 1;
                    }
                } else {
                    game.enemies[E_X] -= 2;
                    if (game.enemies[E_X] < -20) {
                        game.enemies[E_LIFE] = 1000;
                    }
                }
                break;
            // Types 39 and 73 snap to 27 pixels in from the nearer side, move down 4 per frame
            // until Y passes 120, wait, and then rewrite their own type.
            case 39:
            case 73:
                if (game.enemies[E_STATE] == 0) {
                    if (game.enemies[E_X] > game.screenWidth / 2) game.enemies[E_X] = game.screenWidth - 27;
                    else game.enemies[E_X] = 27;
                    if (game.enemies[E_TYPE] == 70 || game.enemies[E_TYPE] == 93) {
                        game.enemies[E_Y] = game.screenHeight + 6;
                    }
                    game.enemies[E_STATE] = 1;
                } else if (game.enemies[E_STATE] == 1) {
                    if (game.enemies[E_TYPE] == 70 || game.enemies[E_TYPE] == 93) {
                        game.enemies[E_Y] -= 4;
                        if (game.enemies[E_Y] < game.screenHeight - 80) game.enemies[E_STATE] = 2;
                    } else {
                        game.enemies[E_Y] += 4;
                        if (game.enemies[E_Y] > 120) game.enemies[E_STATE] = 2;
                    }
                } else if (game.enemies[E_STATE] == 2) {
                    game.enemies[E_TIMER]++;
                    // Once E_TIMER passes 2, the type becomes 64 on the right half or 65 on the
                    // left half, since 39 and 73 are both under 90. In this switch 64 and 65 reach
                    // default, so update no longer moves the record.
                    if (game.enemies[E_TIMER] > 2) {
                        if (game.enemies[E_X] > game.screenWidth / 2) {
                            if (game.enemies[E_TYPE] < 90) game.enemies[E_TYPE] = 64;
                            else game.enemies[E_TYPE] = 96;
                        } else {
                            if (game.enemies[E_TYPE] < 90) game.enemies[E_TYPE] = 65;
                            else game.enemies[E_TYPE] = 97;
                        }
                        game.enemies[E_TIMER] = 0;
                        game.enemies[E_STATE] = 0;
                    }
                }
                break;
            // Type 40 makes the same dive as type 31 but falls 4 per frame. When it leaves the
            // screen on a screen taller than 140, it fires four shots from its last position with
            // third arguments 100, 260, 170 and 190 before writing life 1000.
            case 40:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_Y] += 4;
                    if (game.enemies[E_Y] >= 50) {
                        game.clipTargetToBounds(game.enemies[E_X], game.enemies[E_Y], game.cameraX, game.cameraY);
                        if (game.edgeX < 30) game.edgeX = 30;
                        if (game.edgeX > game.screenWidth - 30) game.edgeX = game.screenWidth - 30;
                        
                        game.enemies[E_ORIGIN_Y] = game.edgeX;
                        game.enemies[E_ANGLE] = game.screenHeight;
                        game.enemies[E_STATE] = 1;
                    }
                } else if (game.enemies[E_STATE] == 1) {
                    if (game.enemies[E_X] > 0 && game.enemies[E_X] < game.screenWidth && game.enemies[E_Y] < game.screenHeight) {
                        game.traceLine(game.enemies[E_X], game.enemies[E_Y], game.enemies[E_ORIGIN_Y], game.enemies[E_ANGLE]);
                        game.enemies[E_X] = game.stepX;
                        game.enemies[E_Y] = game.stepY;
                    } else {
                        game.enemies[E_STATE] = 2;
                    }
                }
                if (game.enemies[E_STATE] == 2) {
                    if (game.enemies[E_TYPE] == 40 && game.screenHeight > 140) {
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 100, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 260, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 170, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 190, 9, 0);
                        game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                        game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];
                    }
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Types 41 and 127 descend 4 per frame to Y 90, fire three shots in one frame with
            // third arguments 0, 331 and 28, then climb 5 per frame until above -20.
            case 41:
            case 127:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_Y] += 4;
                    if (game.enemies[E_Y] >= 90) {
                        game.enemies[E_STATE] = 1;
                    }
                } else if (game.enemies[E_STATE] == 1) {
                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 9, 0);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 331, 9, 0);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];

                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 28, 9, 0);
                    game.bulletList[(game.bulletCount - 1) * 7 + 5] = game.enemies[E_X];
                    game.bulletList[(game.bulletCount - 1) * 7 + 6] = game.enemies[E_Y];
                    game.enemies[E_STATE] = 2;
                } else {
                    game.enemies[E_Y] -= 5;
                    if (game.enemies[E_Y] < -20) {
                        game.enemies[E_LIFE] = 1000;
                    }
                }
                break;
            // Type 42 falls to Y 40, fires, then sweeps along an ellipse about the screen centre
            // with X radius screenWidth / 2 - 48 (40 for width 176) and Y radius 20. It fires at
            // each switch of state and leaves upward.
            case 42:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_Y] += 5;
                    if (game.enemies[E_Y] >= 40) game.enemies[E_STATE] = 1;
                } else if (game.enemies[E_STATE] == 1) {
                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 0, 0);
                    game.enemies[E_STATE] = 2;
                    game.enemies[E_ORIGIN_X] = game.screenWidth / 2;
                    game.enemies[E_ORIGIN_Y] = game.enemies[E_Y];
                    game.enemies[E_ANGLE] = 90;
                }
                if (game.enemies[E_STATE] == 2) {
                    // The angle goes from 90 down by 10 to exactly 0 in 9 frames, then restarts at
                    // 359 and runs down to 269 in another 9 frames.
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * (game.screenWidth / 2 - 48);
                    game.offsetY = game.cosValue * 20;
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] -= 10;
                    if (game.enemies[E_ANGLE] <= 0) {
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 0, 0);
                        game.enemies[E_ANGLE] = 359;
                        game.enemies[E_STATE] = 3;
                    }
                } else if (game.enemies[E_STATE] == 3) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * (game.screenWidth / 2 - 48);
                    game.offsetY = game.cosValue * 20;
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] -= 10;
                    if (game.enemies[E_ANGLE] <= 269) {
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 0, 0);
                        game.enemies[E_STATE] = 4;
                    }
                } else if (game.enemies[E_STATE] == 4) {
                    game.enemies[E_Y] -= 5;
                    if (game.enemies[E_Y] <= -10) {
                        game.enemies[E_LIFE] = 1000;
                    }
                }
                break;
            // Type 43 mirrors type 42. The angle climbs from 270 to 360 in 9 frames, then restarts
            // at 0 and runs to 90, firing at each switch.
            case 43:
                if (game.enemies[E_STATE] == 0) {
                    game.enemies[E_Y] += 5;
                    if (game.enemies[E_Y] >= 40) game.enemies[E_STATE] = 1;
                } else if (game.enemies[E_STATE] == 1) {
                    game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 0, 0);
                    game.enemies[E_STATE] = 2;
                    game.enemies[E_ORIGIN_X] = game.screenWidth / 2;
                    game.enemies[E_ORIGIN_Y] = game.enemies[E_Y];
                    game.enemies[E_ANGLE] = 270;
                }
                if (game.enemies[E_STATE] == 2) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * (game.screenWidth / 2 - 48);
                    game.offsetY = game.cosValue * 20;
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] += 10;
                    if (game.enemies[E_ANGLE] >= 359) {
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 0, 0);
                        game.enemies[E_ANGLE] = 0;
                        game.enemies[E_STATE] = 3;
                    }
                } else if (game.enemies[E_STATE] == 3) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    game.offsetX = game.sinValue * (game.screenWidth / 2 - 48);
                    game.offsetY = game.cosValue * 20;
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] += 10;
                    if (game.enemies[E_ANGLE] >= 90) {
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], 0, 0, 0);
                        game.enemies[E_STATE] = 4;
                    }
                } else if (game.enemies[E_STATE] == 4) {
                    game.enemies[E_Y] -= 5;
                    if (game.enemies[E_Y] <= -10) {
                        game.enemies[E_LIFE] = 1000;
                    }
                }
                break;
            // Types 46, 90 and 123 wait out a countdown, then swing down an arc and back up. Type
            // 46 uses radii 20 and screenHeight - 50, and the others use 40 and screenHeight - 20.
            // The origin is on the top edge, one X radius left of the start X.
            case 46:
            case 90:
            case 123:
                if (game.enemies[E_STATE] == 0) {
                    // The test is at or below zero, so delays 0, 8, 16 and 24 from type 47 start
                    // on frames 1, 8, 16 and 24 rather than at even spacing.
                    game.enemies[E_TIMER]--;
                    if (game.enemies[E_TIMER] <= 0) {
                        game.enemies[E_STATE] = 1;
                    }
                }
                if (game.enemies[E_STATE] == 1) {
                    if (game.enemies[E_TYPE] == 46) game.enemies[E_ORIGIN_X] = game.enemies[E_X] - 20;
                    else game.enemies[E_ORIGIN_X] = game.enemies[E_X] - 40;
                    
                    game.enemies[E_ORIGIN_Y] = 0;
                    game.enemies[E_ANGLE] = 85;
                    game.enemies[E_STATE] = 2;
                }
                if (game.enemies[E_STATE] == 2) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    if (game.enemies[E_TYPE] == 46) {
                        game.offsetX = game.sinValue * 20;
                        game.offsetY = game.cosValue * (game.screenHeight - 50);
                    } else {
                        game.offsetX = game.sinValue * 40;
                        game.offsetY = game.cosValue * (game.screenHeight - 20);
                    }
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] -= 5;
                    if (game.enemies[E_ANGLE] <= 0) game.enemies[E_STATE] = 3;
                }
                // Only type 46 fires here. It aims one shot at the turning point, then the return
                // arc restarts from 359.
                if (game.enemies[E_STATE] == 3) {
                    if (game.enemies[E_TYPE] == 46) {
                        game.clipTargetToBounds(game.enemies[E_X], game.enemies[E_Y], game.cameraX, game.cameraY);
                        game.addShot(game.enemies[E_X], game.enemies[E_Y], game.edgeX, 13, game.targetY);
                    }
                    game.enemies[E_STATE] = 4;
                    game.enemies[E_ANGLE] = 359;
                }
                if (game.enemies[E_STATE] == 4) {
                    game.setAngle(game.enemies[E_ANGLE]);
                    if (game.enemies[E_TYPE] == 46) {
                        game.offsetX = game.sinValue * 20;
                        game.offsetY = game.cosValue * (game.screenHeight - 50);
                    } else {
                        game.offsetX = game.sinValue * 40;
                        game.offsetY = game.cosValue * (game.screenHeight - 20);
                    }
                    game.enemies[E_X] = (game.offsetX >> 14) + game.enemies[E_ORIGIN_X];
                    game.enemies[E_Y] = (game.offsetY >> 14) + game.enemies[E_ORIGIN_Y]; 
                    game.enemies[E_ANGLE] -= 5;
                    // The descent runs 85 down to 0 in 17 frames. The return runs 359 down by 5 to
                    // 179, the first value at or under 180, after 36 frames.
                    if (game.enemies[E_ANGLE] <= 180) {
                        game.enemies[E_LIFE] = 1000;
                    }
                }
                break;
            // Type 47 spawns four type 46 enemies with delays 0, 8, 16 and 24 in slot 6, the first
            // at its own Y and the rest 10 above the top. Its life 1000 is written on the
            // following frame, not the first.
            case 47:
                if (game.enemies[E_STATE] == 0) {
                    game.addEnemy(46, game.enemies[E_X], game.enemies[E_Y], 6, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 0;
                    game.addEnemy(46, game.enemies[E_X], -10, 6, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 8;
                    game.addEnemy(46, game.enemies[E_X], -10, 6, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 16;
                    game.addEnemy(46, game.enemies[E_X], -10, 6, 0);
                    game.enemies[(game.comboCount - 1 << 4) + 6] = 24;
                    
                    game.enemies[E_STATE] = 1;
                } else {
                    game.enemies[E_LIFE] = 1000;
                }
                break;
            // Types with no case, including the 64 and 65 that types 39 and 73 write, are left
            // unchanged by this call.
            default:
                break;
        }
    }
}
