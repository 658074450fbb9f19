package RenvoZo;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.physics.HbeCycleCollider;

/**
 * Enemy whose type is chosen by SetEnemy and whose flight is scripted tick by tick by the GoPath
 * methods, all keyed to _selfclock.
 */
public class Enemy
        extends EnemyLib{

    private boolean _isOutWindow;       //当飞机移动到窗口外时，置为true

    private int _pathIndex = 0;          //当前敌机所采用的飞行路径标识号
    private int _shootAIndex = 0;       //当前敌机所采用的子弹发射模式标识号

    private float _shootP_X = 0, _shootP_Y = 0;
    private int _actGap = 0;


    private int StartShoot_Time = 0;
    private int tempPathTime = 0;
    private int tempPathPhase = 0;

    private double _shootRadian = 0;

    private int tempInt = 0;

    private int _shadowOffsetX, _shadowOffsetY;

    //渲染模式
    private boolean _isHurt;
    private boolean _isOver;

    /**
     * Builds a type-1 enemy at Y = -32, above the stopping lines the paths use. The animations and
     * collider made here are reconfigured, not replaced, by every later SetEnemy call.
     */
    public Enemy() {

        _enemyIndex = 1;
        tempInt = 0;
        _selfclock = 0;
        _startTime = 0;
        _isShooting = false;

        _BaseTexture = AdventConfig.T_ENEMY_NO1;

        _enemy_idle = new HbeAnimation(_BaseTexture,4, 6, 0, 0, 64,64);
        _enemy_idle.setHotSpot(32,32);
        _enemy_idle.play();
        _enemy_shoot = new HbeAnimation(AdventConfig.T_ENEMY_NO1,1,1,0,0,64,64);
        _enemy_shoot.setHotSpot(32,32);
        _enemy_shoot.play();
        _curAction = 1;         //0 shoot/ 1 idle/
        _life = 240;
        _enemySpeed = 3;
        _Radian = 0;
        _Optical = 255;

        P_X = 32;
        P_Y = -32;
        _shootP_X = 0;
        _shootP_Y = 28;
        _shootRadian = 0;

        _shadowOffsetX = 30;
        _shadowOffsetY = 30;

        _collider = new HbeCycleCollider(P_X, P_Y, 24);

        // A freshly built enemy starts flagged dead and over; SetEnemy changes neither flag.
        _isDead =true;
        _isHurt=false;
        _isOver = true;
    }

    /**
     * Turns this object into enemy type index, reusing its animations and collider. Only the
     * clock, start time and shooting flag are reset for every index. An index outside 1 to 14
     * leaves the previous type's texture, life, speed and position in place. Path state
     * (tempPathPhase, tempPathTime, tempInt) is not touched here.
     */
    @Override
    public void SetEnemy(int index){

        _enemyIndex = index;

        _selfclock = 0;
        _startTime = 0;
        _isShooting = false;

        // Each branch sets the hot spot to half the size it passes, and re-pivots the collider
        // afterwards because P_X and P_Y were just overwritten.
        if(_enemyIndex == 1){
            //敌机信息汇总
            //1.表示方式
            //敌机ID
            //2.基本属性
            //生命力、移动速度、震动修正量
            //死后得分、地面/空中
            //3.图像
            //基础贴图指针
            //待机状态Animation对象
            //攻击状态Animation对象
            //死亡状态Animation对象
            //4.固定参数：
            //001 双葫芦 N
            _BaseTexture = AdventConfig.T_ENEMY_NO1;

            _enemy_idle.SetAnimation(_BaseTexture,4, 6, 0, 0, 64,64);
            _enemy_idle.setHotSpot(32,32);
            _enemy_idle.play();
            // Type 1 uses the same 4 by 6 animation for shooting as for idling, unlike the
            // single-frame one built in the constructor.
            _enemy_shoot.SetAnimation(_BaseTexture,4,6,0,0,64,64);
            _enemy_shoot.setHotSpot(32,32);
            _enemy_shoot.play();
            _curAction = 1;
            _life = 240;
            _enemySpeed = 5;
            _Radian = 0;

            P_X = 32;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 28;

            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(24);
        }
        else if(_enemyIndex == 2){
            //01 蓝阴阳师 L
            _BaseTexture = AdventConfig.T_ENEMY_MAGIC_SPRITE_FLY;
            _enemy_idle.SetAnimation(_BaseTexture, 4,6,0,0,40,40);
            _enemy_idle.setHotSpot(20,20);
            _enemy_idle.play();

            _enemy_shoot.SetAnimation(AdventConfig.T_ENEMY_MAGIC_SPRITE_ATTACK, 1,1,0,0,40,40);
            _enemy_shoot.setHotSpot(20,20);
            _enemy_shoot.play();

            _curAction = 1;
            _life = 72;
            _enemySpeed = 3.6f;
            _Radian = 0;

            P_X = 40;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 12;

            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(16);
        }
        else if(_enemyIndex == 3){
            //02 蓝少年魔术师
            _BaseTexture = AdventConfig.T_ENEMY_MAGIC_BOY;

            _enemy_idle.SetAnimation(_BaseTexture, 4,6,0,0,40,40);
            _enemy_idle.setHotSpot(20,20);
            _enemy_idle.play();

            _enemy_shoot.SetAnimation(AdventConfig.T_ENEMY_MAGIC_BOY,4, 6,0,0,40,40);
            _enemy_shoot.setHotSpot(20,20);
            _enemy_shoot.play();
            _curAction = 1;
            _life = 9;
            _enemySpeed = 4;
            _Radian = 0;

            P_X = 40;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 12;

            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(16);
        }
        else if(_enemyIndex == 4){
            //03 蓝少女魔术师
            _BaseTexture = AdventConfig.T_ENEMY_MAGIC_GIRL;

            _enemy_idle.SetAnimation(_BaseTexture, 4,6,0,0,40,40);
            _enemy_idle.setHotSpot(20,20);
            _enemy_idle.play();

            _enemy_shoot.SetAnimation(AdventConfig.T_ENEMY_MAGIC_GIRL,4, 6,0,0,40,40);
            _enemy_shoot.setHotSpot(20,20);
            _enemy_shoot.play();
            _curAction = 1;
            _life = 26;
            _enemySpeed = 4.5f;
            _Radian = 0;

            P_X = 40;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 12;

            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(16);
        }
        else if(_enemyIndex == 5){
            //04 蓝妖怪
            _BaseTexture = AdventConfig.T_ENEMY_EVIL;

            _enemy_idle.SetAnimation(_BaseTexture, 4,6,0,0,48,48);
            _enemy_idle.setHotSpot(24,24);
            _enemy_idle.play();

            _enemy_shoot.SetAnimation(AdventConfig.T_ENEMY_EVIL,4, 6,0,0,48,48);
            _enemy_shoot.setHotSpot(24,24);
            _enemy_shoot.play();
            _curAction = 1;
            _life = 320;
            _enemySpeed = 4;
            _Radian = 0;

            P_X = 40;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 12;

            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(18);
        }
        else if(_enemyIndex == 6){
            //05 灵界魔术师2
            _BaseTexture = AdventConfig.T_ENEMY_MAGIC_BOY1;

            _enemy_idle.SetAnimation(_BaseTexture,4, 6,0,0,40,40);
            _enemy_idle.setHotSpot(20,20);
            _enemy_idle.play();

            _enemy_shoot.SetAnimation(AdventConfig.T_ENEMY_MAGIC_BOY1,4, 6,0,0,40,40);
            _enemy_shoot.setHotSpot(20,20);
            _enemy_shoot.play();
            _curAction = 1;
            _life = 41;
            _enemySpeed = 4;
            _Radian = 0;

            P_X = 40;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 12;

            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(16);
        }
        else if(_enemyIndex == 7){
            //06 灵界魔术师1
            _BaseTexture = AdventConfig.T_ENEMY_MAGIC_GIRL1;

            _enemy_idle.SetAnimation(_BaseTexture,4, 6,0,0,40,40);
            _enemy_idle.setHotSpot(20,20);
            _enemy_idle.play();

            _enemy_shoot.SetAnimation(AdventConfig.T_ENEMY_MAGIC_GIRL1,4, 6,0,0,40,40);
            _enemy_shoot.setHotSpot(20,20);
            _enemy_shoot.play();
            _curAction = 1;
            _life = 50;
            _enemySpeed = 4.5f;
            _Radian = 0;

            P_X = 40;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 12;

            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(16);
        }
        else if(_enemyIndex == 8){
            //07UFO 红
            _BaseTexture = AdventConfig.T_ENEMY_UFO_RED;

            _enemy_idle.SetAnimation(_BaseTexture, 3,10,0,0,40,40);
            _enemy_idle.setHotSpot(20,20);
            _enemy_idle.play();

            _enemy_shoot.SetAnimation(AdventConfig.T_ENEMY_UFO_RED, 3,10,0,0,40,40);
            _enemy_shoot.setHotSpot(20,20);
            _enemy_shoot.play();
            _curAction = 1;
            _life = 40;
            _enemySpeed = 5;
            _Radian = 0;

            P_X = 40;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 12;

            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(16);
        }
        else if(_enemyIndex == 9){
            //08UFO 蓝
            _BaseTexture = AdventConfig.T_ENEMY_UFO_BLUE;

            _enemy_idle.SetAnimation(_BaseTexture, 3,10,0,0,40,40);
            _enemy_idle.setHotSpot(20,20);
            _enemy_idle.play();

            _enemy_shoot.SetAnimation(AdventConfig.T_ENEMY_UFO_BLUE, 3,10,0,0,40,40);
            _enemy_shoot.setHotSpot(20,20);
            _enemy_shoot.play();
            _curAction = 1;
            _life = 21;
            _enemySpeed = 5;
            _Radian = 0;

            P_X = 40;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 12;

            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(16);
        }
        else if(_enemyIndex == 10){
            //09UFO 黄
            _BaseTexture = AdventConfig.T_ENEMY_UFO_YELLOW;

            _enemy_idle.SetAnimation(_BaseTexture,3, 10,0,0,40,40);
            _enemy_idle.setHotSpot(20,20);
            _enemy_idle.play();

            _enemy_shoot.SetAnimation(AdventConfig.T_ENEMY_UFO_YELLOW,3, 10,0,0,40,40);
            _enemy_shoot.setHotSpot(20,20);
            _enemy_shoot.play();
            _curAction = 1;
            _life = 18;
            _enemySpeed = 5;
            _Radian = 0;

            P_X = 40;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 12;

            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(16);
        }
        else if(_enemyIndex == 11){
            //10坦克
            _BaseTexture = AdventConfig.T_ENEMY_TANK;

            _enemy_idle.SetAnimation(_BaseTexture, 1,1,0,0,32,32);
            _enemy_idle.setHotSpot(16,16);
            _enemy_idle.play();

            _enemy_shoot.SetAnimation(AdventConfig.T_ENEMY_TANK, 1,1,0,0,32,32);
            _enemy_shoot.setHotSpot(16,16);
            _enemy_shoot.play();
            _curAction = 1;
            _life = 53;
            _enemySpeed = 3;
            _Radian = 0;

            P_X = 40;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 12;

            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(12);
        }
        else if(_enemyIndex == 12){
            //11空中要塞_井
            _BaseTexture = AdventConfig.T_ENEMY_WELL;

            _enemy_idle.SetAnimation(_BaseTexture,1, 1,0,0,32,32);
            _enemy_idle.setHotSpot(16,16);
            _enemy_idle.play();

            _enemy_shoot.SetAnimation(AdventConfig.T_ENEMY_WELL_FIRE,1, 1,0,0,32,32);
            _enemy_shoot.setHotSpot(16,16);
            _enemy_shoot.play();
            _curAction = 1;
            _life = 35;
            _enemySpeed = 2;
            _Radian = 0;

            P_X = 40;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 12;

            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(13);
        }
        else if(_enemyIndex == 13){
            //12空中要塞_火柱
            _BaseTexture = AdventConfig.T_ENEMY_SWELL;

            _enemy_idle.SetAnimation(_BaseTexture,1, 1,0,0,28,28);
            _enemy_idle.setHotSpot(14,14);
            _enemy_idle.play();

            _enemy_shoot.SetAnimation(AdventConfig.T_ENEMY_SWELL_FIRE, 1,1,0,0,28,28);
            _enemy_shoot.setHotSpot(14,14);
            _enemy_shoot.play();
            _curAction = 1;
            _life = 28;
            _enemySpeed = 2;
            _Radian = 0;

            P_X = 40;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 12;

            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(12);
        }
        else if(_enemyIndex == 14){
            //13少年魔术师
            _BaseTexture = AdventConfig.T_ENEMY_MAGIC_BOY;

            _enemy_idle.SetAnimation(_BaseTexture,4, 6,0,0,40,40);
            _enemy_idle.setHotSpot(20,20);
            _enemy_idle.play();

            _enemy_shoot.SetAnimation(AdventConfig.T_ENEMY_MAGIC_BOY,4, 6,0,0,40,40);
            _enemy_shoot.setHotSpot(20,20);
            _enemy_shoot.play();

            _curAction = 1;
            _life = 16;
            _enemySpeed = 4;
            _Radian = 0;

            P_X = 40;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 12;

            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(16);
        }

    }
    /**
     * Path 01 dives at _enemySpeed, brakes, holds and shoots for 60 ticks, waits 30, then climbs
     * away. Each phase fires only on the exact tick where _selfclock equals tempPathTime, so the
     * clock must pass through every value. The ifs are not chained with else, so a phase whose
     * duration comes out as zero runs on the same tick as the one before it.
     */
    private void GoPath01() {
        //敌机的飞行路径
        //向下飞入，停下发射子弹后向上退出
        if (_selfclock == 0 && tempPathPhase == 0) {
            V_X = 0;
            V_Y = _enemySpeed;

            //敌机到达需要停止移动的位置（Y=50）的时间
            tempPathTime = (int) Math.abs((50 - P_Y) / _enemySpeed) + 1;
            tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 1) {
            //进行减速
            A_Y = -0.2f;

            // V_Y still equals _enemySpeed here, so braking lasts _enemySpeed / 0.2 ticks; speed 5
            // gives about 25, ending near tick 42.
            tempPathTime += (int) Math.abs(V_Y / A_Y);
            tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 2) {
            A_Y = 0;
            V_X = 0;
            V_Y = 0;

            // StartShoot_Time marks the first shooting tick. With the numbers above, the 60-tick
            // volley spans about ticks 42 to 102 and the pause ends near 132.
            StartShoot_Time = _selfclock;
            _isShooting = true;

            //设置敌机在(Y=50)位置的发射子弹持续时间
            tempPathTime += 60;
            tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 3) {
            _isShooting = false;

            tempPathTime += 30;
            tempPathPhase++;
        }

        // The climb starts at -_enemySpeed, or at -1.6 for slower enemies, and A_Y = 0.2 eases it
        // toward -1.6. With a speed of 1.6 or less the added time is zero, so phase 5 runs on this
        // same tick.
        if (_selfclock == tempPathTime && tempPathPhase == 4) {
            //敌机加速到一定快的速度退出阶段
            if (_enemySpeed > 1.6) V_Y = -_enemySpeed;
            else V_Y = -1.6f;
            A_Y = 0.2f;

            // The compound assignment truncates the double quotient; speed 5 gives (5 - 1.6) /
            // 0.2, about 17 ticks before truncation.
            tempPathTime += Math.abs((-V_Y - 1.6) / A_Y);
            tempPathPhase++;
        }
        // Phase 6 is final: V_Y stays at -1.6 and no branch here fires again.
        if (_selfclock == tempPathTime && tempPathPhase == 5) {
            V_Y = -1.6f;
            A_Y = 0;

            tempPathPhase++;
        }
    }

    /**
     * Same as path 01, but it stops at Y = 64.
     */
    private void GoPath02() {
        //敌机的飞行路径
        //向下飞入，停下发射子弹后向上退出
        if (_selfclock == 0 && tempPathPhase == 0) {
            V_X = 0;
            V_Y = _enemySpeed;

            //敌机到达需要停止移动的位置（Y=64）的时间
            tempPathTime = (int) Math.abs((64 - P_Y) / _enemySpeed) + 1;
            tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 1) {
            //进行减速
            A_Y = -0.2f;

            // There is no explicit cast here; the compound assignment drops the fraction the same
            // way.
            tempPathTime += Math.abs(V_Y / A_Y);
            tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 2) {
            A_Y = 0;
            V_X = 0;
            V_Y = 0;

            StartShoot_Time = _selfclock;
            _isShooting = true;

            //设置敌机在(Y=64)位置的发射子弹持续时间
            tempPathTime += 60;
            tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 3) {
            _isShooting = false;

            tempPathTime += 30;
            tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 4) {
            //敌机加速到一定快的速度退出阶段
            if (_enemySpeed > 1.6) V_Y = -_enemySpeed;
            else V_Y = -1.6f;
            A_Y = 0.2f;

            tempPathTime += Math.abs((-V_Y - 1.6) / A_Y);
            tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 5) {
            V_Y = -1.6f;
            A_Y = 0;

            tempPathPhase++;
        }
    }

    /**
     * Same as path 01, but it stops at Y = 80 and shoots for 90 ticks instead of 60.
     */
    private void GoPath03() {
        //敌机的飞行路径
        //向下飞入，停下发射子弹后向上退出
        if (_selfclock == 0 && tempPathPhase == 0) {
            V_X = 0;
            V_Y = _enemySpeed;

            //敌机到达需要停止移动的位置（Y=80）的时间
            tempPathTime = (int) Math.abs((80 - P_Y) / _enemySpeed) + 1;
            tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 1) {
            //进行减速
            A_Y = -0.2f;

            tempPathTime += Math.abs(V_Y / A_Y);
            tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 2) {
            A_Y = 0;
            V_X = 0;
            V_Y = 0;

            StartShoot_Time = _selfclock;
            _isShooting = true;

            //设置敌机在(Y=80)位置的发射子弹持续时间
            tempPathTime += 90;
            tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 3) {
            _isShooting = false;

            tempPathTime += 30;
            tempPathPhase++;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 4) {
            //敌机加速到一定快的速度退出阶段
            if (_enemySpeed > 1.6) V_Y = -_enemySpeed;
            else V_Y = -1.6f;
            A_Y = 0.2f;

            tempPathTime += Math.abs((-V_Y - 1.6) / A_Y);
            tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 5) {
            V_Y = -1.6f;
            A_Y = 0;

            tempPathPhase++;
        }
    }

    /**
     * tempInt counts direction reversals. After 5, the velocity is no longer updated, so the enemy
     * keeps its last heading.
     */
    private void GoPath04() {
        //先向下飞入，再左右往返移动（最多折返5次），并周期性发射子弹
        if(_selfclock == 1){
            // The reset happens on tick 1, so tick 0 still sees the count left from an earlier run
            // and skips the dive if that count reached 5.
            tempInt = 0;
        }
        if(tempInt < 5){
            if(_selfclock < 30){
                V_X = 0;
                // Ticks 0 to 29 dive at twice _enemySpeed; tick 30 turns right at _enemySpeed.
                V_Y = 2*_enemySpeed;
            }
            else if(_selfclock == 30){
                V_X = _enemySpeed;
                V_Y = 0;
            }
            else if(_selfclock > 30){
                // The bounds are 32 and 208. tempInt rises on every tick P_X stays outside a
                // bound, not once per turn.
                if(P_X > 208){
                    V_X = -_enemySpeed;
                    V_Y = 0;
                    tempInt++;
                }
                if(P_X < 32){
                    V_X = _enemySpeed;
                    V_Y = 0;
                    tempInt++;
                }
            }
        }

        // The shooting windows are ticks 31 to 59, 90 to 149, 180 to 239 and so on: the first 60
        // of every 90 ticks, minus the dive.
        if(_selfclock%90 < 60 && _selfclock > 30){
            _isShooting = true;
            // The window from 31 to 59 holds no multiple of 90, so StartShoot_Time is not set
            // there and keeps its earlier value.
            if(_selfclock%90 == 0)
                StartShoot_Time = _selfclock;
        }
        else
            _isShooting = false;

    }

}
