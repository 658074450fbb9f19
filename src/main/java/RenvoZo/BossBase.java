/*
 * Supplies shared state and movement helpers for bosses: life, level, speed, current action code
 * and shooting flags. GotoDestination sets a straight-line move, and JumpToDestination performs a
 * shrink, teleport and grow hop over repeated calls. Update, Draw and the other hooks are empty
 * here and do nothing unless a subclass overrides them.
 */
package RenvoZo;

import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.physics.HbeCollision;

public abstract class BossBase extends LiveElement {

    protected boolean _isReady;
    protected boolean _isShooting;
    protected boolean _isOver;
    protected int _bossLevel;
    protected float _bossSpeed;

    /**
     * Tracks which half of JumpToDestination is running: true while shrinking, false while growing
     * back; it persists between calls.
     */
    private boolean _readyJump = true;

    protected int _curBulletTime;
    protected int _BulletGapTime;
    protected int _life;
    protected int _totalife;
    protected int _curAction;

    public static final int ACTION_IDLE = 0;
    public static final int ACTION_FORWARD = 1;
    public static final int ACTION_LEFT = 2;
    public static final int ACTION_RIGHT = 3;
    public static final int ACTION_BACK = 4;
    public static final int ACTION_SHOOT = 5;
    public static final int ACTION_MAGIC = 6;
    public static final int ACTION_DEAD = 7;

    protected int _startTime;
    protected int _selfclock;

    protected HbeAnimation _boss_idle;
    protected HbeAnimation _boss_shoot;
    protected HbeCollision _collider;

    /**
     * Sets a constant velocity covering the distance in FrameTime updates, e.g. Y 100 to 400 in 60
     * frames gives V_Y = 5. The division is float, so a FrameTime of 0 gives infinite or NaN
     * velocity rather than an exception.
     */
    protected void GotoDestination(float End_X, float End_Y, int FrameTime) {
        V_X = (End_X - P_X) / FrameTime;
        V_Y = (End_Y - P_Y) / FrameTime;
        A_X = 0;
        A_Y = 0;
    }

    /**
     * @return true when jump finish,false when jumping
     */
    protected boolean JumpToDestination(float End_X, float End_Y, int FrameTime) {
        // Movement is zeroed because the hop relocates by assignment; call once per frame until it
        // returns true. _ScaleH moves by 2/FrameTime per call, so with FrameTime 30 it goes from 1
        // to 0 in 15 calls and back in 15.
        V_X = 0;
        V_Y = 0;
        A_X = 0;
        A_Y = 0;
        if (_readyJump) {
            _ScaleH -= 2f / FrameTime;
            if (_ScaleH <= 0) {
                _ScaleH = 0;
                _readyJump = false;
                // Once fully shrunk, a pooled effect is switched to type 9 if needed and played at
                // the old spot before the position jumps to the target.
                bulletEffects temp = StageManager.BE_S.GetFreeElement();
                if (temp.GetEffectType() != 9) {
                    temp.SetEffect(9);
                }

                temp.PlayEffects(P_X, P_Y);

                P_X = End_X;
                P_Y = End_Y;
            }
        } else {
            _ScaleH += 2f / FrameTime;
            if (_ScaleH >= 1) {
                _ScaleH = 1;
                _readyJump = true;
                return true;
            }
        }
        return false;
    }

    public void ResetBoss() {
    }

    public void isShoot(boolean isShoot) {
        _isShooting = isShoot;
    }

    public HbeCollision GetCollider() {
        return _collider;
    }

    public boolean IsShooting() {
        return _isShooting;
    }

    public boolean IsOver() {
        return _isOver;
    }

    public void SetCurAction(int Action) {
        _curAction = Action;
    }

    public int GetCurAction() {
        return _curAction;
    }

    public void SetBossSpeed(float speed) {
        // Stores the magnitude only, so -3 becomes 3.
        _bossSpeed = speed > 0 ? speed : -speed;
    }

    public float GetBossSpeed() {
        return _bossSpeed;
    }

    public void SetLife(int enemylife) {
        _life = enemylife;
    }

    public int GetEnemyLife() {
        return _life;
    }

    public void SetLevel(int level) {
        _bossLevel = level;
    }

    public int GetLevel() {
        return _bossLevel;
    }

    /**
     * built-in ai
     */
    protected void executeAI() {
    }

    public void Go() {
    }

    @Override
    public void Update() {

    }

    public void Draw() {
    }

    public void DrawShandow() {

    }
}
