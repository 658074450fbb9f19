package RenvoZo;

import game.hummingbird.HbeConfig;

/**
 * Each path method is a per-frame state machine keyed on _selfclock and tempPathPhase. Blocks are
 * tested in order within one call, so a step whose duration comes out 0 lets the next block fire
 * on the same frame. Otherwise a step fires only on the exact frame that equals tempPathTime.
 */
public class Enemy extends EnemyLib {

    /**
     * Frame at which the current shooting burst began; every fire phase resets it.
     */
    private int StartShoot_Time = 0;
    private int tempPathTime = 0; // frame at which the current phase ends
    private int tempPathPhase = 0; // Time Phase.



    private void GOPath19() {
        if (_selfclock == 0 && this.tempPathPhase == 0) {
            this.V_X = 0;
            this.V_Y = _enemySpeed;
            // Frames to reach P_Y 60 at constant speed, plus one; P_Y -40 at speed 2 gives 51.
            // This runs only if the method is called on _selfclock 0. _enemySpeed must be nonzero,
            // or the division becomes infinite.
            this.tempPathTime = (int) Math.abs((60 - this.P_Y) / (_enemySpeed)) + 1;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 1) {
            this.A_Y = -0.2f;
            // Compound assignment narrows the float quotient to int by truncation. Speed 3 braking
            // at 0.2 per frame gives about 15 frames, so V_Y is near zero, not exactly zero, when
            // phase 2 clears it.
            this.tempPathTime += Math.abs(this.V_Y / A_Y);
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 2) {
            this.A_Y = 0;
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            // Fires for 60 frames, then pauses 30 before the next move.
            this.tempPathTime += 60;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 3) {
            this._isShooting = false;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 4) {
            // Heads diagonally toward the horizontal centre for 24 frames, so enemies on either
            // side move inward.
            if (this.P_X < HbeConfig.GAME_WINDOW_WIDTH / 2.0f)
            {
                this.V_X = (_enemySpeed * (float) 0.6);
                this.V_Y = _enemySpeed * (float) 0.4;
            }
            else
            {
                this.V_X = -(_enemySpeed * (float) 0.6);
                this.V_Y = _enemySpeed * (float) 0.4;
            }

            this.tempPathPhase++;
            this.tempPathTime += 24;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 5) {
            this.V_X = 0;
            this.V_Y = 0;
            this._isShooting = true;
            this.StartShoot_Time = _selfclock;
            this.tempPathPhase++;
            this.tempPathTime += 30;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 6) {
            this._isShooting=false;
            this.tempPathPhase++;
            this.tempPathTime += 30;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 7) {
            // V_Y becomes -max(_enemySpeed, 1.6), so the enemy never leaves slower than 1.6.
            if(_enemySpeed>1.6)
            {
                this.V_Y = -this._enemySpeed;
            }
            else
            {
                this.V_Y = -1.6f;
            }

            this.A_Y = 0.2f;
            // Frames to go from -max(speed, 1.6) to -1.6 at 0.2 per frame, truncated; speed 3
            // gives about 7. With speed at or below 1.6 this adds 0, so phase 8 fires in this same
            // call.
            this.tempPathTime += Math.abs((-this.V_Y - 1.6) / A_Y);
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 8) {
            // Pins the exit speed at -1.6 and drops the acceleration, so V_Y cannot keep rising
            // toward zero.
            this.V_Y = -1.6f;
            this.A_Y = 0;
            this.tempPathPhase++;
        }
    }

    private void GOPath20() {
        if (_selfclock == 0 && this.tempPathPhase == 0) {
            this.V_X = _enemySpeed;
            this.V_Y = 0;
            // Frames to reach P_X 20 moving right, plus one. A_X then brakes the enemy as in the
            // vertical paths.
            this.tempPathTime = (int) Math.abs((20 - this.P_X) / (_enemySpeed)) + 1;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 1) {
            this.A_X = -0.2f;
            this.tempPathTime += Math.abs(this.V_X / A_X);
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 2) {
            this.A_X = 0;
            this.A_Y = 0;
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            this.tempPathTime += 60;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 3) {
            this._isShooting = false;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 4) {
            if(_enemySpeed>1.6)
            {
                this.V_Y = -this._enemySpeed;
            }
            else
            {
                this.V_Y = -1.6f;
            }

            this.A_Y = 0.2f;
            this.tempPathTime += Math.abs((-this.V_Y - 1.6) / A_Y);
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 5) {
            this.V_Y = -1.6f;
            this.A_Y = 0;
            this.tempPathPhase++;
        }
    }

    private void GOPath21() {
        if (_selfclock == 0 && this.tempPathPhase == 0) {
            this.V_X = -_enemySpeed;
            this.V_Y = 0;
            // Mirror of GOPath20, targeting 20 in from the right edge, P_X = GAME_WINDOW_WIDTH -
            // 20.
            this.tempPathTime = (int) Math.abs((this.P_X + 20 - HbeConfig.GAME_WINDOW_WIDTH) / (_enemySpeed)) + 1;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 1) {
            this.A_X = 0.2f;
            this.tempPathTime += Math.abs(this.V_X / A_X);
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 2) {
            this.A_X = 0;
            this.A_Y = 0;
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            this.tempPathTime += 60;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 3) {
            this._isShooting = false;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 4) {
            if(_enemySpeed>1.6)
            {
                this.V_Y = -this._enemySpeed;
            }
            else
            {
                this.V_Y = -1.6f;
            }

            this.A_Y = 0.2f;
            this.tempPathTime += Math.abs((-this.V_Y - 1.6) / A_Y);
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 5) {
            this.V_Y = -1.6f;
            this.A_Y = 0;
            this.tempPathPhase++;
        }
    }

    private void GOPath22() {
        if (_selfclock == 0 && this.tempPathPhase == 0) {
            this.V_X = 0;
            this.V_Y = _enemySpeed;
            this.tempPathTime = (int) Math.abs((50 - this.P_Y) / (_enemySpeed)) + 1;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 1) {
            this.A_Y = -0.2f;
            this.tempPathTime += Math.abs(this.V_Y / A_Y);
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 2) {
            this.A_Y = 0;
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            this.tempPathTime += 60;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 3) {
            this._isShooting = false;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 4) {
            // The four 30-frame legs (left-down, right-down, right-up, left-up) cancel out, so the
            // last stop is where the first one was. Speed 2 moves 36 across and 24 vertically per
            // leg.
            this.V_X = -(_enemySpeed * (float) 0.6);
            this.V_Y = _enemySpeed * (float) 0.4;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 5) {
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            this.tempPathTime += 60;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 6) {
            this._isShooting = false;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 7) {
            this.V_X = (_enemySpeed * (float) 0.6);
            this.V_Y = _enemySpeed * (float) 0.4;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 8) {
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            this.tempPathTime += 60;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 9) {
            this._isShooting = false;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 10) {
            this.V_X = (_enemySpeed * (float) 0.6);
            this.V_Y = _enemySpeed *(- (float) 0.4);
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 11) {
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            this.tempPathTime += 60;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 12) {
            this._isShooting = false;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 13) {
            this.V_X = -(_enemySpeed * (float) 0.6);
            this.V_Y = _enemySpeed * (- (float) 0.4);
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 14) {
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            this.tempPathTime += 60;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 15) {
            this._isShooting = false;
            // Waits one frame instead of 30 before leaving.
            this.tempPathTime++;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 16) {
            if(_enemySpeed>1.5)
            {
                this.V_Y = -this._enemySpeed;
            }
            else
            {
                this.V_Y = -1.5f;
            }

            this.A_Y = 0.2f;
            // Same exit as the other paths, with 1.5 in place of 1.6.
            this.tempPathTime += Math.abs((-this.V_Y - 1.5) / A_Y);
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 17) {
            this.V_Y = -1.5f;
            this.A_Y = 0;
            this.tempPathPhase++;
        }
    }

    private void GOPath23() {
        if (_selfclock == 0 && this.tempPathPhase == 0) {
            this.V_X = 0;
            this.V_Y = _enemySpeed;
            this.tempPathTime = (int) Math.abs((80 - this.P_Y) / (_enemySpeed)) + 1;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 1) {
            this.A_Y = -0.2f;
            this.tempPathTime += Math.abs(this.V_Y / A_Y);
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 2) {
            this.A_Y = 0;
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            this.tempPathTime += 60;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 3) {
            this._isShooting = false;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 4) {
            // The 9- and 18-frame legs cancel: left 9·speed, two diagonals of 9·speed right each
            // (up, then down), then left 9·speed again. The enemy ends at its first stop.
            this.V_X = -_enemySpeed;
            this.V_Y = 0;
            this.tempPathTime += 9;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 5) {
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            this.tempPathTime += 60;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 6) {
            this._isShooting = false;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 7) {
            this.V_X = (_enemySpeed * (float) 0.5);
            this.V_Y = (-(_enemySpeed * (float) 0.5));
            this.tempPathTime += 18;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 8) {
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            this.tempPathTime += 60;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 9) {
            this._isShooting = false;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 10) {
            this.V_X = (_enemySpeed * (float) 0.5);
            this.V_Y = (_enemySpeed * (float) 0.5);
            this.tempPathTime += 18;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 11) {
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            this.tempPathTime += 60;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 12) {
            this._isShooting = false;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 13) {
            this.V_X = -_enemySpeed;
            this.V_Y = 0;
            this.tempPathTime += 9;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 14) {
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            this.tempPathTime += 60;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 15) {
            this._isShooting = false;
            this.tempPathTime++;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 16) {
            if(_enemySpeed>1.5)
            {
                this.V_Y = -this._enemySpeed;
            }
            else
            {
                this.V_Y = -1.5f;
            }

            this.A_Y = 0.2f;
            this.tempPathTime += Math.abs((-this.V_Y - 1.5) / A_Y);
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 17) {
            this.V_Y = -1.5f;
            this.A_Y = 0;
            this.tempPathPhase++;
        }
    }

    private void GOPath24() {
        if (_selfclock == 0 && this.tempPathPhase == 0) {
            this.V_X = 0;
            this.V_Y = _enemySpeed;
            this.tempPathTime = (int) Math.abs((60 - this.P_Y) / (_enemySpeed)) + 1;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 1) {
            this._isShooting = true;
            this.StartShoot_Time = _selfclock;
            // Keeps descending and firing for about 90 units before the circle starts. Phase 2 is
            // taken in the left half of the window and phase 3 in the right half.
            this.tempPathTime += (int) Math.abs((90)/ (_enemySpeed)) + 1;
            if(this.P_X < HbeConfig.GAME_WINDOW_WIDTH / 2.0f)
            {
                this.tempPathPhase++;
            }
            else
            {
                this.tempPathPhase +=2;
            }
        }

        // fly one full circle, then continue straight down
        if(_selfclock >= tempPathTime && tempPathPhase ==2)
        {
            // Frames for one lap. Because |V| stays at _enemySpeed and the angle sweeps 2π in this
            // time, the radius is always 50. Speed 2 gives about 157 frames.
            float DisangleTime = 100 * (float)Math.PI / _enemySpeed;
            if (_selfclock - this.tempPathTime < DisangleTime)
            {
                // Starting the angle at π/2 makes the first velocity (0, speed), matching the
                // straight descent before it.
                double angle = (_selfclock - this.tempPathTime) * (float) (2 * Math.PI) / DisangleTime + (float) (Math.PI / 2);

                this.V_X = -_enemySpeed * (float)Math.cos(angle);
                this.V_Y = _enemySpeed *(float)Math.sin(angle) ;
            }

            // Exact match on the truncated lap length plus one. For the frame between the end of
            // the lap and this one, the velocity keeps its last circle value.
            if (_selfclock - tempPathTime == (int)(DisangleTime+ 1))
            {
                this.V_X = 0;
                this.V_Y = _enemySpeed;
                this.tempPathPhase +=2;
                // Keeps firing on the way down for (GAME_WINDOW_HIGHT - 210) / speed frames, after
                // which phase 4 stops it.
                tempPathTime = _selfclock + (int)(Math.abs((HbeConfig.GAME_WINDOW_HIGHT - 150 - 60) / (_enemySpeed)));

            }
        }
        else if(_selfclock >= tempPathTime && tempPathPhase ==3)
        {
            float DisangleTime = 100 * (float)Math.PI / _enemySpeed;
            if (_selfclock - tempPathTime < DisangleTime)
            {
                double angle = (_selfclock - tempPathTime) * (float) (2 * Math.PI) / DisangleTime + (float) (Math.PI / 2);
                // Mirror of phase 2 with V_X negated, so an enemy starting in the right half turns
                // the other way.
                this.V_X = _enemySpeed * (float)Math.cos(angle);
                this.V_Y = _enemySpeed * (float)Math.sin(angle);
            }

            if (_selfclock - tempPathTime == (int)(DisangleTime+ 1))
            {
                this.V_X = 0;
                this.V_Y = _enemySpeed;
                this.tempPathPhase++;
                tempPathTime = _selfclock + (int)(Math.abs((HbeConfig.GAME_WINDOW_HIGHT - 150 - 60) / (_enemySpeed)));

            }
        }

        if(_selfclock == tempPathTime && tempPathPhase == 4)
        {
            this._isShooting=false;
            this.V_X = 0;
            this.V_Y = _enemySpeed;
            // One frame later, phase 5 sets the same straight-down velocity again and ends the
            // path.
            this.tempPathTime++;
            this.tempPathPhase++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 5)
        {

            this.V_X = 0;
            this.V_Y = _enemySpeed;
            this.tempPathPhase++;
        }

    }

    private void GoPath25() {
        if (_selfclock == 0 && this.tempPathPhase == 0) {
            this.V_X = 0;
            this.V_Y = _enemySpeed;
            this.tempPathTime = (int) Math.abs((20 - this.P_Y) / (_enemySpeed)) + 1;
            // Phase -2 inserts a step between entry and braking. Numbering then continues from 1
            // as in the other paths.
            this.tempPathPhase = -2;
        }

        if (_selfclock == tempPathTime && tempPathPhase == -2) {
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            // Starts firing at P_Y 20 while still descending. P_Y is read now, so this is the gap
            // down to 30; 10 units at speed 2 gives 6 frames.
            this.tempPathTime += (int) Math.abs((30 - this.P_Y)/ (_enemySpeed)) + 1;
            tempPathPhase =1;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 1) {
            this.A_Y = -0.2f;
            // An explicit cast, giving the same truncation as the implicit narrowing elsewhere.
            this.tempPathTime += (int) Math.abs(this.V_Y / A_Y);
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 2) {
            this.A_Y = 0;
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            this.tempPathTime += 60;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 3) {
            this._isShooting = false;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 4) {
            if(_enemySpeed>1.6)
            {
                this.V_Y = -this._enemySpeed;
            }
            else
            {
                this.V_Y = -1.6f;
            }

            this.A_Y = 0.2f;
            this.tempPathTime += Math.abs((-this.V_Y - 1.6) / A_Y);
            this.tempPathPhase++;
       }
        if (_selfclock == tempPathTime && tempPathPhase == 5) {
            this.V_Y = -1.6f;
            this.A_Y = 0;
            this.tempPathPhase++;
        }
    }
    private void GoPath26() {

        if (_selfclock == 0 && this.tempPathPhase == 0) {
            this.V_X = 0;
            this.V_Y = _enemySpeed;
            this.tempPathTime = (int) Math.abs((20 - this.P_Y) / (_enemySpeed)) + 1;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == -2) {
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            this.tempPathTime += (int) Math.abs((60 - this.P_Y)/ (_enemySpeed)) + 1;
            tempPathPhase =1;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 1) {
            this.A_Y = -0.2f;
            this.tempPathTime += Math.abs(this.V_Y / A_Y);
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 2) {
            this.A_Y = 0;
            this.V_X = 0;
            this.V_Y = 0;
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            // Holds and fires for 90 frames, where the other paths use 60.
            this.tempPathTime += 90;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 3) {
            this._isShooting = false;
            this.tempPathTime += 30;
            this.tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 4) {
            if(_enemySpeed>1.6)
            {
                this.V_Y = -this._enemySpeed;
            }
            else
            {
                this.V_Y = -1.6f;
            }

            this.A_Y = 0.2f;
            this.tempPathTime += Math.abs((-this.V_Y - 1.6) / A_Y);
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 5) {
            this.V_Y = -1.6f;
            this.A_Y = 0;
            this.tempPathPhase++;
        }
    }
    private void GOPath27() {
        if (_selfclock == 0 && this.tempPathPhase == 0)
        {
            if(this.P_X < HbeConfig.GAME_WINDOW_WIDTH / 2.0f)
            {
                this.V_X = (_enemySpeed * 0.4f);
                this.V_Y = (_enemySpeed * 0.6f);
                // Speed is split 0.4 sideways and 0.6 down, toward the centre. The time uses V_Y
                // because only P_Y is targeted; speed 5 from P_Y -10 gives 45 / 3 + 1 = 16 frames.
                this.tempPathTime = (int) Math.abs((35 - this.P_Y) / V_Y) + 1;
            }
            else
            {
                this.V_X = -(_enemySpeed * 0.4f);
                this.V_Y = (_enemySpeed * 0.6f);
                this.tempPathTime = (int) Math.abs((35 - this.P_Y) / V_Y) + 1;
            }
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 1)
        {
            this._isShooting = true;
            this.StartShoot_Time = _selfclock;
            // Fires without stopping until about P_Y 300, at the same velocity.
            tempPathTime += (int) Math.abs((300 - this.P_Y) / V_Y) + 1;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 2) {
           // No new tempPathTime is set, so the enemy keeps its diagonal velocity after shooting
           // ends.
           this._isShooting = false;
                this.tempPathPhase++;
        }
    }
}
