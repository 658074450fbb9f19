/*
 * Supplies shared state for ordinary enemies: index, level, speed, life, current action code and
 * shooting flag, plus GotoDestination for straight-line moves. SetEnemy, Go, Update and the draw
 * methods are empty hooks that do nothing unless a subclass overrides them.
 */
package RenvoZo;

import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.physics.HbeCollision;

public abstract class EnemyLib extends LiveElement {

    protected int _enemyIndex = 0;
    protected float _enemySpeed;
    protected int _startTime;
    protected boolean _isShooting;

    protected int _enemyLevel;
    protected int _curAction;

    public static final int ACTION_IDLE = 0;
    public static final int ACTION_FORWARD = 1;
    public static final int ACTION_LEFT = 2;
    public static final int ACTION_RIGHT = 3;
    public static final int ACTION_BACK = 4;
    public static final int ACTION_SHOOT = 5;
    public static final int ACTION_MAGIC = 6;
    public static final int ACTION_DEAD = 7;

    protected int _life;

    protected int _selfclock;

    protected HbeCollision _collider;

    protected HbeAnimation _enemy_idle;
    protected HbeAnimation _enemy_shoot;

    /**
     * Sets a constant velocity reaching the target in FrameTime updates, e.g. X 0 to 300 in 100
     * frames gives V_X = 3; FrameTime must be nonzero, since float division by 0 yields infinite
     * or NaN velocity.
     */
    protected void GotoDestination(float End_X, float End_Y, int FrameTime) {
        V_X = (End_X - P_X) / FrameTime;
        V_Y = (End_Y - P_Y) / FrameTime;
        A_X = 0;
        A_Y = 0;
    }

    public void isShoot(boolean isShoot) {
        _isShooting = isShoot;
    }

    public HbeCollision GetCollider() {
        return _collider;
    }

    public int GetEnemyIndex() {
        return _enemyIndex;
    }

    public boolean GetIsShooting() {
        return _isShooting;
    }

    public int GetEnemyLevel() {
        return _enemyLevel;
    }

    public void SetCurAction(int Action) {
        _curAction = Action;
    }

    public int GetCurAction() {
        return _curAction;
    }

    public void SetEnemySpeed(float speed) {
        // Keeps the magnitude only, so -2 becomes 2.
        _enemySpeed = speed > 0 ? speed : -speed;
    }

    public float GetEnemySpeed() {
        return _enemySpeed;
    }

    public void SetLife(int enemylife) {
        _life = enemylife;
    }

    public int GetEnemyLife() {
        return _life;
    }

    /**
     * built-in ai
     */
    protected void executeAI() {
    }

    public void SetEnemy(int index) {
    }

    public void Go(int PathID, int enmeyLevel, int shootAI) {
    }

    @Override
    public void Update() {

    }

    public void Draw() {
    }

    public void DrawShandow() {
    	
    }
}
