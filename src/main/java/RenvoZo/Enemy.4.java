package RenvoZo;

import game.hummingbird.HbeConfig;

/**
 * Movement scripts, one per GOPath method. Each is a frame-driven state machine: tempPathPhase
 * names the current step and tempPathTime is the _selfclock value at which the next step fires.
 * Every duration divides by _enemySpeed, so the scripts assume it is nonzero.
 */
public class Enemy extends EnemyLib
{
    private int StartShoot_Time = 0;
    private int tempPathTime = 0;
    private int tempPathPhase = 0;

    /**
     * Drops in, fires while descending, brakes to a stop, fires for 90 frames, waits 30, then
     * leaves diagonally upward away from its nearer side.
     */
    private void GOPath28()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
            V_X = 0.0F; V_Y = _enemySpeed;
            // The +1 keeps the first step from landing on clock 0. For example, P_Y = -45 at speed
            // 3 gives 60/3 + 1 = 21.
            tempPathTime = (int)Math.abs((15-P_Y)/_enemySpeed) + 1;
            tempPathPhase = -1;
        }
        if(_selfclock == tempPathTime && tempPathPhase == -1)
        {
            StartShoot_Time = _selfclock; _isShooting = true;
            // The int compound assignment truncates the float quotient toward zero.
            tempPathTime += Math.abs((65-P_Y)/_enemySpeed);
            tempPathPhase = 1;
        }
        // Steps are separate ifs checked in order within one call. If the added duration is 0, the
        // next step fires in the same frame.
        if(_selfclock == tempPathTime  && tempPathPhase == 1)
        {
            // decelerate until the vertical speed reaches zero
            A_Y = -0.15F;
            // V_Y of 3 with A_Y of -0.15 gives 20 frames of braking.
            tempPathTime += Math.abs(V_Y / A_Y);
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime  && tempPathPhase == 2)
        {
            A_Y = 0.0F;
            // V_Y is zeroed outright because the truncated braking time rarely brings it exactly
            // to 0.
            V_X = 0.0F;    V_Y = 0.0F;
            StartShoot_Time = _selfclock; _isShooting = true;
            tempPathTime += 90;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 3)
        {
            _isShooting = false;
            tempPathTime += 30;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 4)
        {
            if(P_X < HbeConfig.GAME_WINDOW_WIDTH/2)
            {
                V_X = -0.35F * _enemySpeed; V_Y = _enemySpeed * -0.65F;
            }
            else
            {
                V_X = 0.35F * _enemySpeed; V_Y = _enemySpeed * -0.65F;
            }
            tempPathPhase ++;
        }
    }
    private void GOPath29()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
            V_X = _enemySpeed; V_Y = 0.0F;
            tempPathTime = (int)Math.abs((10-P_X)/_enemySpeed) + 1;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 1)
        {
            _isShooting = true;
            StartShoot_Time = _selfclock;
            tempPathTime += (int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH - 80.0f - 10)/_enemySpeed) + 1;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 2)
        {
            _isShooting = false;
            tempPathTime ++;
            tempPathPhase ++;
        }
        // This is >= rather than == because the turn spans many frames and recomputes the velocity
        // each one.
        if(_selfclock >= tempPathTime && tempPathPhase == 3)
        {
            // half-circle turn: the velocity direction rotates by pi over NeedTime frames
            float NeedTime = 32 * 3.1415927F/_enemySpeed;
            if (_selfclock - tempPathTime < NeedTime)
            {
                // theta runs from 0 to pi, so the velocity turns from +X through +Y to -X at
                // constant speed.
                double theta = 3.1415927F * (_selfclock - tempPathTime)/NeedTime;
                V_X = _enemySpeed * (float)Math.cos(theta); V_Y =  _enemySpeed * (float)Math.sin(theta);
            }
            // Snaps to the exact exit velocity. Frames between the end of the arc and this offset
            // keep the last arc velocity.
            if (_selfclock - tempPathTime == (int)(NeedTime + 1)) { V_X = -_enemySpeed; V_Y = 0;  tempPathPhase++; tempPathTime = _selfclock + 1; }
        }
        if(_selfclock == tempPathTime && tempPathPhase == 4)
        {
            V_X = -_enemySpeed; V_Y = 0;
            tempPathPhase++;
        }
    }
    private void GOPath30()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
            V_X = -_enemySpeed; V_Y = 0.0F;
            tempPathTime = (int)Math.abs((P_X - HbeConfig.GAME_WINDOW_WIDTH + 10)/_enemySpeed) + 1;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 1)
        {
            _isShooting = true;
            StartShoot_Time = _selfclock;
            tempPathTime += (int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH - 80.0f - 10)/_enemySpeed) + 1;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 2)
        {
            _isShooting = false;
            tempPathTime ++;
            tempPathPhase ++;
        }
        if(_selfclock >= tempPathTime && tempPathPhase == 3)
        {
            // half-circle turn in the opposite direction
            float NeedTime = 32 * 3.1415927F/_enemySpeed;
            if (_selfclock - tempPathTime < NeedTime)
            {
                // theta runs from pi down to 0, turning from -X through +Y to +X.
                double theta = 3.1415927F - 3.1415927F * (_selfclock - tempPathTime)/NeedTime;
                V_X = _enemySpeed * (float)Math.cos(theta); V_Y =  _enemySpeed * (float)Math.sin(theta);
            }
            if (_selfclock - tempPathTime == (int)(NeedTime + 1)) { V_X = _enemySpeed; V_Y = 0;  tempPathPhase++; tempPathTime = _selfclock + 1; }
        }
        if(_selfclock == tempPathTime && tempPathPhase == 4)
        {
            V_X = _enemySpeed; V_Y = 0;
            tempPathPhase++;
        }
    }

    private void GOPath31()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
            V_X = _enemySpeed; V_Y = 0.0F;
            tempPathTime = (int)Math.abs((30 - P_X)/_enemySpeed) + 1;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 1)
        {
            _isShooting = true;
            StartShoot_Time = _selfclock;
            tempPathTime += (int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH/2 - 30)/_enemySpeed) + 1;
            tempPathPhase ++;
        }
        if(_selfclock >= tempPathTime && tempPathPhase == 2)
        {
            // full circle loop
            float NeedTime = 100 * 3.1415927F/_enemySpeed;
            if (_selfclock - tempPathTime < NeedTime)
            {
                double theta = 6.2831855F * (_selfclock - tempPathTime)/NeedTime;
                V_X = _enemySpeed * (float)Math.cos(theta); V_Y =  _enemySpeed * (float)Math.sin(theta);
            }
            // No +1 here, so phase 3 fires exactly one straight half-width leg after the loop
            // ends.
            if (_selfclock - tempPathTime == (int)(NeedTime + 1)) { V_X = _enemySpeed; V_Y = 0;  tempPathPhase++; tempPathTime = _selfclock + (int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH/2 - 30)/_enemySpeed); }
        }
        if(_selfclock == tempPathTime && tempPathPhase == 3)
        {
            _isShooting = false;
            V_X = _enemySpeed; V_Y = 0;
            tempPathTime ++;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 4)
        {
            V_X = _enemySpeed; V_Y = 0;
            tempPathPhase ++;
        }
    }
    private void GOPath32()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
            V_X = -_enemySpeed; V_Y = 0.0F;
            tempPathTime = (int)Math.abs((P_X - HbeConfig.GAME_WINDOW_WIDTH + 30)/_enemySpeed) + 1;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 1)
        {
            _isShooting = true;
            StartShoot_Time = _selfclock;
            tempPathTime += (int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH/2 - 30)/_enemySpeed) + 1;
            tempPathPhase ++;
        }
        if(_selfclock >= tempPathTime && tempPathPhase == 2)
        {
            // full circle loop, mirrored horizontally
            float NeedTime = 100 * 3.1415927F/_enemySpeed;
            if (_selfclock - tempPathTime < NeedTime)
            {
                double theta = 6.2831855F * (_selfclock - tempPathTime)/NeedTime;
                // Negating only the cos term mirrors the loop left-to-right and keeps the vertical
                // sense.
                V_X = -_enemySpeed * (float)Math.cos(theta); V_Y =  _enemySpeed * (float)Math.sin(theta);
            }
            if (_selfclock - tempPathTime == (int)(NeedTime + 1)) { V_X = -_enemySpeed; V_Y = 0;  tempPathPhase++; tempPathTime = _selfclock + (int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH/2 - 30)/_enemySpeed); }
        }
        if(_selfclock == tempPathTime && tempPathPhase == 3)
        {
            _isShooting = false;
            V_X = -_enemySpeed; V_Y = 0;
            tempPathTime ++;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 4)
        {
            V_X = -_enemySpeed; V_Y = 0;
            tempPathPhase ++;
        }
    }


    private void GOPath33()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
            V_X = 0.0F; V_Y = _enemySpeed;
            tempPathTime = (int)Math.abs((10-P_Y)/_enemySpeed) + 1;
            tempPathPhase = -1;
        }
        if(_selfclock == tempPathTime && tempPathPhase == -1)
        {
            StartShoot_Time = _selfclock; _isShooting = true;
            tempPathTime += (int)Math.abs((50-P_Y)/_enemySpeed) + 1;
            tempPathPhase = 1;
        }
        if(_selfclock == tempPathTime  && tempPathPhase == 1)
        {
            A_Y = -0.2F;
            tempPathTime += Math.abs(V_Y / A_Y);
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime  && tempPathPhase == 2)
        {
            A_Y = 0.0F;
            V_X = 0.0F;    V_Y = 0.0F;
            StartShoot_Time = _selfclock; _isShooting = true;
            tempPathTime += 60;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 3)
        {
            _isShooting = false;
            tempPathTime += 30;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 4)
        {
            if(P_X < HbeConfig.GAME_WINDOW_WIDTH/2)
            {
                V_X = 0.6F * _enemySpeed; V_Y = _enemySpeed * 0.4F;
            }
            else
            {
                V_X = -0.6F * _enemySpeed; V_Y = _enemySpeed * 0.4F;

            }
            tempPathPhase ++;
            tempPathTime += 24;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 5)
        {
            V_X = 0.0F;
            V_Y = 0.0F;
            _isShooting = true;
            StartShoot_Time = _selfclock;
            tempPathPhase ++;
            tempPathTime += 30;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 6)
        {
            _isShooting = false;
            tempPathPhase ++;
            tempPathTime += 30;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 7)
        {
            // leave upwards, slowing down to a speed of 1.6
            if (_enemySpeed > 1.6) V_Y = -_enemySpeed; else V_Y = -1.6F;
            // A_Y is positive while V_Y is negative, so the upward speed shrinks.
            A_Y = 0.2F;
            // With speed 3, (3 - 1.6) / 0.2 is about 7 frames. Truncation can make it one short,
            // and phase 8 then snaps V_Y to -1.6.
            tempPathTime += Math.abs((-V_Y - 1.6)/A_Y);
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 8)
        {
            V_Y = -1.6F;
            A_Y = 0;
            tempPathPhase ++;
        }
    }

    private void GOPath34()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
            // A spawn Y off the window is replaced by 100 before any timing is derived.
            if (P_Y > HbeConfig.GAME_WINDOW_HIGHT || P_Y < 0) P_Y = 100;
            if (P_X < HbeConfig.GAME_WINDOW_WIDTH/2)
            {
                V_X = _enemySpeed; V_Y = 0.0F;
                tempPathTime = (int)Math.abs((20-P_X)/_enemySpeed) + 1;
            }
            else
            {
                V_X = -_enemySpeed; V_Y = 0.0F;
                tempPathTime = (int)Math.abs((P_X + 20 -HbeConfig.GAME_WINDOW_WIDTH)/_enemySpeed) + 1;
            }
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 1)
        {
            _isShooting = true;   StartShoot_Time = _selfclock;
            // This is an assignment, not +=, so the value is a clock frame counted from 0. Phase 2
            // fires only if it is later than the current clock.
            tempPathTime = (int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH - 20 - 60)/_enemySpeed) + 1;
            tempPathPhase++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 2)
        {
            _isShooting = false;
            tempPathPhase++;
        }
    }

    private void GOPath35()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
            // A spawn X more than 10 outside the window is replaced by 120.
            if (P_X > HbeConfig.GAME_WINDOW_WIDTH + 10 || P_X < -10) P_X = 120;
            if (P_Y < HbeConfig.GAME_WINDOW_HIGHT/2)
            {
                V_X = 0; V_Y = _enemySpeed;
                tempPathTime = (int)Math.abs((20-P_Y)/_enemySpeed) + 1;
            }
            else
            {
                V_X = 0.0F; V_Y = -_enemySpeed;
                tempPathTime = (int)Math.abs((P_Y + 20 -HbeConfig.GAME_WINDOW_HIGHT)/_enemySpeed) + 1;
            }
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 1)
        {
            _isShooting = true;   StartShoot_Time = _selfclock;
            // This is an absolute clock frame, as in GOPath34.
            tempPathTime = (int)Math.abs((HbeConfig.GAME_WINDOW_HIGHT - 20 - 100)/_enemySpeed) + 1;
            tempPathPhase++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 2)
        {
            _isShooting = false;
            tempPathPhase++;
        }
    }


    private void GOPath36()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
            if (P_X > HbeConfig.GAME_WINDOW_WIDTH + 10 || P_X < -10) P_X = 120;
            if (P_Y < HbeConfig.GAME_WINDOW_HIGHT/2)
            {
                V_X = 0; V_Y = _enemySpeed;
                // The acceleration points the same way as the initial velocity, so the enemy
                // speeds up.
                A_Y = 0.08F;
                // Both steps use fixed clock frames (30, then 50), independent of speed and
                // position.
                tempPathTime = 30;
            }
            else
            {
                V_X = 0.0F; V_Y = -_enemySpeed;
                A_Y = -0.08F;
                tempPathTime = 30;
            }
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 1)
        {
            _isShooting = true;   StartShoot_Time = _selfclock;
            tempPathTime = 50;
            tempPathPhase++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 2)
        {
            _isShooting = false;
            tempPathPhase++;
        }
    }



    private void GOPath37()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
            V_X = 0.0F; V_Y = _enemySpeed;
            tempPathTime = (int)Math.abs((30-P_Y)/_enemySpeed) + 1;
            tempPathPhase = -1;
        }
        if(_selfclock == tempPathTime && tempPathPhase == -1)
        {
            StartShoot_Time = _selfclock; _isShooting = true;
            // The duration is taken from the P_Y reached at this point, not the spawn P_Y.
            tempPathTime += (int)Math.abs((30-P_Y)/_enemySpeed) + 1;
            tempPathPhase = 1;
        }
        if(_selfclock == tempPathTime  && tempPathPhase == 1)
        {
            A_Y = -0.2F;
            tempPathTime += Math.abs(V_Y / A_Y);
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime  && tempPathPhase == 2)
        {
            A_Y = 0.0F;
            V_X = 0.0F;    V_Y = 0.0F;
            StartShoot_Time = _selfclock; _isShooting = true;
            tempPathTime += 90;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 3)
        {
            _isShooting = false;
            tempPathTime += 30;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 4)
        {
            if(P_X < HbeConfig.GAME_WINDOW_WIDTH/2)
            {
                V_X = 0.6F * _enemySpeed; V_Y = _enemySpeed * 0.4F;
            }
            else
            {
                V_X = -0.6F * _enemySpeed; V_Y = _enemySpeed * 0.4F;

            }
            tempPathPhase ++;
            tempPathTime += 15;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 5)
        {
            V_X = 0.0F;
            V_Y = 0.0F;
            _isShooting = true;
            StartShoot_Time = _selfclock;
            tempPathPhase ++;
            tempPathTime += 60;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 6)
        {
            _isShooting = false;
            tempPathPhase ++;
            tempPathTime += 60;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 7)
        {
            if (_enemySpeed > 1.6) V_Y = -_enemySpeed; else V_Y = -1.6F;
            A_Y = 0.2F;
            tempPathTime += Math.abs((-V_Y - 1.6)/A_Y);
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 8)
        {
            V_Y = -1.6F;
            A_Y = 0;
            tempPathPhase ++;
        }
    }

    private void GOPath38()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
            V_X = 0.0F; V_Y = _enemySpeed;
            tempPathTime = (int)Math.abs((40-P_Y)/_enemySpeed) + 1;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 1)
        {
            _isShooting = true;   StartShoot_Time = _selfclock;
            // Only this step chooses between two phases. The left half goes to 2 and the right
            // half to 3, and both converge on phase 4.
            tempPathTime += (int)Math.abs((110)/_enemySpeed) + 1;
            // phase 2 loops on the left half, phase 3 on the right half
            if(P_X < HbeConfig.GAME_WINDOW_WIDTH/2)
                tempPathPhase ++;
            else tempPathPhase += 2;
        }
        if(_selfclock >= tempPathTime && tempPathPhase == 2)
        {
            float NeedTime = 100 * 3.1415927F/_enemySpeed;
            if (_selfclock - tempPathTime < NeedTime)
            {
                // Starting at pi/2 makes the first loop velocity (0, v), which continues the
                // downward entry without a jump.
                double theta = 3.1415927F/2 + 6.2831855F * (_selfclock - tempPathTime)/NeedTime;
                V_X = -_enemySpeed * (float)Math.cos(theta); V_Y =  _enemySpeed * (float)Math.sin(theta);
            }
            // This adds 2 to skip phase 3 and land on phase 4, the same target as the right-hand
            // loop.
            if (_selfclock - tempPathTime == (int)(NeedTime + 1)) { V_X = 0; V_Y = _enemySpeed;  tempPathPhase+=2; tempPathTime = _selfclock + (int)Math.abs((HbeConfig.GAME_WINDOW_HIGHT - 150 - 120)/_enemySpeed); }
        }
        else
        if(_selfclock >= tempPathTime && tempPathPhase == 3)
        {
            float NeedTime = 100 * 3.1415927F/_enemySpeed;
            if (_selfclock - tempPathTime < NeedTime)
            {
                double theta = 3.1415927F/2 + 6.2831855F * (_selfclock - tempPathTime)/NeedTime;
                // With cos unnegated, this loop turns the opposite way to phase 2.
                V_X = _enemySpeed * (float)Math.cos(theta); V_Y =  _enemySpeed * (float)Math.sin(theta);
            }
            // The exit descends for (height - 270) / v frames before shooting stops.
            if (_selfclock - tempPathTime == (int)(NeedTime + 1)) { V_X = 0; V_Y = _enemySpeed;  tempPathPhase += 1; tempPathTime = _selfclock + (int)Math.abs((HbeConfig.GAME_WINDOW_HIGHT - 150 - 120)/_enemySpeed); }
        }

        if(_selfclock == tempPathTime && tempPathPhase == 4)
        {
            _isShooting = false;
            V_X = 0; V_Y = _enemySpeed;
            tempPathTime ++;
            tempPathPhase ++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 5)
        {
            V_X = 0; V_Y = _enemySpeed;
            tempPathPhase ++;
        }
    }

}
