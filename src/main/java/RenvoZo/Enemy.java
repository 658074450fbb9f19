/*
 * Runs one enemy craft from spawn to removal. SetEnemy loads the sprites, life, speed, muzzle
 * offset and collider size for a type number, and Go starts a run with a flight path, a difficulty
 * level and a firing routine. On each Update the chosen path state machine sets velocity,
 * acceleration and _isShooting from the enemy's own frame clock, and while that flag is up the
 * chosen ShootAI routine fires bullets from StageManager.BTE_S, timing them from StartShoot_Time.
 * Update then moves the enemy, re-centres its collider, picks a facing pose, applies hits from
 * StageManager.BTP_S and the bomb, and on death spawns an effect, items and score; later calls
 * fade the sprite out until it is released. SetEnemy (or the constructor) must leave _selfclock at
 * 0 before Go, because Go does not reset it and most paths start their first step only when it is
 * 0.
 */
package RenvoZo;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.physics.HbeCycleCollider;
import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeHelper;
import game.hummingbird.core.HbeSound;

/**
 * All per-run state lives in instance fields, so one object can serve many runs: SetEnemy reloads
 * the type, Go restarts the run, and _isDead and _isOver decide whether Update steers it, fades it
 * or skips it.
 */
public class Enemy
        extends EnemyLib{

    /**
     * StateCheck recomputes this every Update from the new position. While it is true,
     * DetectCollison ignores player bullets and the bomb, but its life check at the end still
     * runs.
     */
    private boolean _isOutWindow;       //当飞机移动到窗口外时，置为true

    private int _pathIndex = 0;          //当前敌机所采用的飞行路径标识号
    private int _shootAIndex = 0;       //当前敌机所采用的子弹发射模式标识号

    /**
     * Offset from P_X/P_Y to the muzzle. Every ShootAI routine adds these to the position to get
     * SP_X/SP_Y. SetEnemy sets (0, 28) for type 1 and (0, 12) for every other type it knows.
     */
    private float _shootP_X = 0, _shootP_Y = 0;
    /**
     * Counts how many frames the shooting pose has been shown. Each shot sets it to 0, Draw adds
     * 1, and once it passes 5 Draw drops _curAction from 5 to 0. GOPath12 holds it at 0 for its
     * whole firing step.
     */
    private int _actGap = 0;


    /**
     * Value of _selfclock when the current firing window opened. Every ShootAI routine times its
     * shots by the elapsed count e = _selfclock − StartShoot_Time, so each path sets this together
     * with _isShooting. Go sets it to 0, and ShootAI09 and ShootAI10 read 0 as not started.
     */
    private int StartShoot_Time = 0;
    /**
     * Clock value at which the current path step ends. Most steps add their own length, so the end
     * times chain. A few paths assign an absolute clock value instead. Compound assignments from
     * float or double results truncate toward zero.
     */
    private int tempPathTime = 0;
    /**
     * Step number of the path state machine; 0 means not yet started. GoPath09, GoPath25 and
     * GoPath26 use −2, and GOPath28, GOPath33 and GOPath37 use −1, for an extra entry step that
     * then jumps to step 1.
     */
    private int tempPathPhase = 0;

    /**
     * Aim angle kept between frames. Later shots in a cycle can reuse the angle the first shot
     * measured instead of aiming again. Routines that only fire single aimed shots use a local r
     * or radian instead.
     */
    private double _shootRadian = 0;

    /**
     * Bounce counter used only by GoPath04, which resets it at clock 1 and stops steering once it
     * reaches 5.
     */
    private int tempInt = 0;

    /**
     * Pixel offset of the shadow that DrawShandow draws. Both values are 30 and nothing in this
     * class changes them after construction.
     */
    private int _shadowOffsetX, _shadowOffsetY;

    //渲染模式
    private boolean _isHurt;
    /**
     * True before the first Go and once the fade-out has finished; Update, Draw and DrawShandow
     * then do nothing. _isHurt, just above, asks Draw to tint the next frame red, and that draw
     * clears it.
     */
    private boolean _isOver;

    /**
     * Creates the two animation objects and the collider once, so SetEnemy can later reconfigure
     * them in place. The enemy starts both dead and over, so it neither moves nor draws until Go.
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
        // Action codes as the rest of the class uses them: 0 still, 1 moving down, 2 moving left,
        // 3 moving right, 4 moving up (all from StateCheck), and 5 the shooting pose that each
        // shot sets.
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

        // The collider starts at the spawn point with radius 24. SetEnemy moves and resizes it for
        // each type, and Update re-centres it on P_X/P_Y every frame.
        _collider = new HbeCycleCollider(P_X, P_Y, 24);

        _isDead =true;
        _isHurt=false;
        _isOver = true;
    }

    /**
     * Reloads the look and stats for a type into the existing objects. It puts the enemy at (40,
     * −32), or (32, −32) for type 1, so the negative Y leaves the sprite just outside the window.
     * It also zeroes _selfclock, which the paths need before Go. An index outside 1 to 14 resets
     * only the clock and the shooting flag and keeps the previous type's textures, life and speed.
     * The new index still selects the items, score and death effect.
     */
    @Override
    public void SetEnemy(int index){

        _enemyIndex = index;

        _selfclock = 0;
        _startTime = 0;
        _isShooting = false;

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

            // SetAnimation reuses the HbeAnimation objects built in the constructor instead of
            // creating new ones, and play() restarts each of them.
            _enemy_idle.SetAnimation(_BaseTexture,4, 6, 0, 0, 64,64);
            _enemy_idle.setHotSpot(32,32);
            _enemy_idle.play();
            _enemy_shoot.SetAnimation(_BaseTexture,4,6,0,0,64,64);
            _enemy_shoot.setHotSpot(32,32);
            _enemy_shoot.play();
            _curAction = 1;
            // Type 1 has 240 life. On death it earns the highest bonus in AddScore (1000 down to
            // 500) and drops weapon items in MakeItem.
            _life = 240;
            _enemySpeed = 5;
            _Radian = 0;

            P_X = 32;
            P_Y = -32;
            _shootP_X = 0;
            _shootP_Y = 28;

            // Only the collider's pivot and radius change here. Update overwrites the pivot again
            // on every frame from P_X/P_Y.
            _collider.SetCyclePivot(P_X, P_Y);
            _collider.SetCycleRadius(24);
        }
        else if(_enemyIndex == 2){
            //01 蓝阴阳师 L
            _BaseTexture = AdventConfig.T_ENEMY_MAGIC_SPRITE_FLY;
            _enemy_idle.SetAnimation(_BaseTexture, 4,6,0,0,40,40);
            _enemy_idle.setHotSpot(20,20);
            _enemy_idle.play();

            // Type 2's shooting pose uses a separate attack texture. Types 12 and 13 do the same
            // with their FIRE textures; every other type shoots with its idle sheet.
            _enemy_shoot.SetAnimation(AdventConfig.T_ENEMY_MAGIC_SPRITE_ATTACK, 1,1,0,0,40,40);
            _enemy_shoot.setHotSpot(20,20);
            _enemy_shoot.play();

            _curAction = 1;
            // Type 2 has 72 life. It shares the 500-to-250 score band with types 7, 8 and 11, and
            // it drops all-item sets together with types 4, 7, 8 and 11.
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
            // Type 3 is the frailest at 9 life. It gets the default 100-to-50 score and normal
            // items.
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
            // Type 5 is the sturdiest here at 320 life. It uses a larger 48-pixel frame, collider
            // radius 18, and drops vital items on death.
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

            // UFO types 8 to 10 pass 3 and 10 where most types pass 4 and 6. Update also forces
            // their action to 0, so only their idle animation ever plays.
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

            // Types 11 to 13 use single-frame sprites of 32 or 28 pixels. DrawShandow draws no
            // shadow for any of them, and SetDead removes 11 and 12 at once instead of fading
            // them.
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
     * Dive, hover, fire and climb-away path. For type 1 (speed 5, start Y −32) the dive ends at
     * clock (int)(82 / 5) + 1 = 17. Braking at −0.2 per frame adds 5 / 0.2 = 25 frames, to clock
     * 42. Firing lasts until 102, a pause until 132, and the climb starts there. The step blocks
     * are tested in order within one call, so a step that adds 0 frames lets the next step run in
     * the same frame.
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
        // Braking starts at the Y=50 mark rather than stopping there. At speed 5 the 25 braking
        // frames carry the enemy about 5 × 25 / 2 ≈ 62 px further down.
        if (_selfclock == tempPathTime && tempPathPhase == 1) {
            //进行减速
            A_Y = -0.2f;

            // Braking lasts |V_Y / A_Y| frames, which is when V_Y has fallen to about 0. The cast
            // truncates, so a fractional result ends braking a frame early. Step 2 zeroes any
            // small speed that is left.
            tempPathTime += (int) Math.abs(V_Y / A_Y);
            tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 2) {
            // A_Y has to go back to 0 here. Update adds A_Y to V_Y every frame, so a leftover −0.2
            // would push the enemy upward while it fires.
            A_Y = 0;
            V_X = 0;
            V_Y = 0;

            // StartShoot_Time takes this frame's clock, so the ShootAI timing formulas count from
            // e = 0 at the start of the hover.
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

        // Climb-away. V_Y starts at −speed, or at −1.6 when the speed is 1.6 or less, and A_Y =
        // +0.2 slows the climb until it is down to 1.6. At speed 5 that takes (5 − 1.6) / 0.2,
        // about 17 frames, and the int compound assignment truncates the sum.
        if (_selfclock == tempPathTime && tempPathPhase == 4) {
            //敌机加速到一定快的速度退出阶段
            if (_enemySpeed > 1.6) V_Y = -_enemySpeed;
            else V_Y = -1.6f;
            A_Y = 0.2f;

            tempPathTime += Math.abs((-V_Y - 1.6) / A_Y);
            tempPathPhase++;
        }
        // Holds the climb at a constant −1.6 and clears A_Y; otherwise the +0.2 would turn the
        // enemy back down. When the speed is 1.6 or less the previous step added 0 frames, so this
        // block runs in the same call.
        if (_selfclock == tempPathTime && tempPathPhase == 5) {
            V_Y = -1.6f;
            A_Y = 0;

            tempPathPhase++;
        }
    }

    /**
     * Same six steps as GoPath01, but the dive aims at Y=64. The braking time is added here
     * without an explicit cast; the int compound assignment truncates it the same way.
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
     * GoPath01's steps with the dive aimed at Y=80 and a 90-frame firing hover instead of 60
     * frames.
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
     * Dives at twice the speed for the first 30 frames (about 240 px at speed 4). At clock 30 it
     * turns right and reverses whenever X passes 208 or drops below 32. tempInt counts every frame
     * found beyond an edge. After 5 the whole steering block is skipped, so the enemy keeps its
     * last velocity and flies off.
     */
    private void GoPath04() {
        //先向下飞入，再左右往返移动（最多折返5次），并周期性发射子弹
        if(_selfclock == 1){
            // This is the only place the bounce count is reset; it happens at clock 1 of every
            // run.
            tempInt = 0;
        }
        if(tempInt < 5){
            if(_selfclock < 30){
                V_X = 0;
                V_Y = 2*_enemySpeed;
            }
            else if(_selfclock == 30){
                V_X = _enemySpeed;
                V_Y = 0;
            }
            else if(_selfclock > 30){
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

        // Fires while the clock mod 90 is below 60 and the clock is past 30: frames 31–59, 90–149,
        // 180–239 and so on. StartShoot_Time is renewed at each multiple of 90, so the first
        // window, 31–59, is timed from the 0 that Go left.
        if(_selfclock%90 < 60 && _selfclock > 30){
            _isShooting = true;
            if(_selfclock%90 == 0)
                StartShoot_Time = _selfclock;
        }
        else
            _isShooting = false;

    }


	
	/**
	 * Like GoPath04, but it dives at 1.5 × speed, turns left at clock 30 and bounces between X=20
	 * and X=220 with no bounce limit, so it keeps patrolling until it is killed. Firing follows
	 * the same 90-frame cycle.
	 */
	private void GoPath05(){//路径5     
	
		if(_selfclock<30)
		{
			V_X=0;
			V_Y=1.5f*_enemySpeed;
		}
		else if (_selfclock==30)
		{
			V_X=-1*_enemySpeed;
			V_Y=0;
		}
		else if (_selfclock>30)
		{
			if(this.P_X>220)
			{
				V_X=-1*_enemySpeed;
				V_Y=0;

			}
			if(this.P_X<20) {
				V_X=_enemySpeed;
				V_Y=0;

			}
		}
		

		if((_selfclock)%90<60&& _selfclock>30) {
			_isShooting=true;
			if((_selfclock)%90==0){
				StartShoot_Time=_selfclock;
			}
		}
		else
		{
			_isShooting=false;
		}
		

	}

    /**
     * Dives to Y=50, brakes, fires for 90 frames and pauses for 30. It then drifts at 0.75 × speed
     * sideways and 0.25 × speed down, heading right from the left half of the window and left
     * otherwise. There is no step after 5, so the drift continues until the enemy leaves.
     */
    private void GoPath06() {
    				
				
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    					V_X=0f;
    					V_Y=_enemySpeed;
    					
    					tempPathTime=(int)Math.abs((50-P_Y)/_enemySpeed)+1;
    					
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==1)
    				{
    					
    					A_Y=-0.2f;
    					tempPathTime+=Math.abs(V_Y/A_Y);
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==2)//tempPathPhase2，发射子弹
    				{
    					A_Y=0;
    					V_X=0;
    					V_Y=0;
    					
    					 StartShoot_Time=_selfclock;
    					 _isShooting=true;
    					 tempPathTime=tempPathTime+90;
    					 tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==3)
    				{
    					_isShooting=false;
    					tempPathTime=tempPathTime+30;
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==4)
    				{
    					if(P_X<HbeConfig.GAME_WINDOW_WIDTH/2.0f)
    					{	
    						V_X=0.75f*_enemySpeed;
        					V_Y=_enemySpeed*0.25f;
    					}
    					else 
    					{
    						V_X=-0.75f*_enemySpeed;
        					V_Y=_enemySpeed*0.25f;
    					}
    					tempPathPhase++;
    				}
    				
    			
    		
    }

    /**
     * GoPath06's steps with the dive to Y=64 and a steeper exit of 0.6 × speed sideways and 0.4 ×
     * speed down.
     */
    private void GoPath07() {
    				
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    					V_X=0f;
    					V_Y=_enemySpeed;
    					
    					tempPathTime=(int)Math.abs((64-P_Y)/_enemySpeed)+1;
    					
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==1)
    				{
    					A_Y=-0.2f;
    					tempPathTime+=Math.abs(V_Y/A_Y);
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==2)//tempPathPhase2，发射子弹
    				{
    					A_Y=0;
    					V_X=0;
    					V_Y=0;
    					StartShoot_Time=_selfclock;
    					_isShooting=true;
    					tempPathTime=tempPathTime+90;
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==3)
    				{
    					_isShooting=false;
    					tempPathTime=tempPathTime+30;
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==4)
    				{
    					if(P_X<HbeConfig.GAME_WINDOW_WIDTH/2.0f)
    					{
    						V_X=0.6f*_enemySpeed;
        					V_Y=_enemySpeed*0.4f;
    					}
    					else 
    					{
    						V_X=-0.6f*_enemySpeed;
        					V_Y=_enemySpeed*0.4f;
    					}
    					tempPathPhase++;
    				}
    				
    	
    }

    /**
     * Dives to Y=60 with gentler braking, fires for 60 frames and pauses for 30. It then retreats
     * upward at 0.65 × speed while moving at 0.35 × speed toward the nearer side edge.
     */
    private void GoPath08() {
    			
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    					V_X=0f;
    					V_Y=_enemySpeed;
    					
    					tempPathTime=(int)Math.abs((60-P_Y)/_enemySpeed)+1;
    					
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==1)
    				{
    					// At −0.15 per frame, braking takes |V_Y| / 0.15 frames: about 33 at speed
    					// 5, against 25 with −0.2.
    					A_Y=-0.15f;
    					tempPathTime+=Math.abs(V_Y/A_Y);
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==2)//tempPathPhase2，发射子弹
    				{
    					A_Y=0;
    					V_X=0;
    					V_Y=0;
    					
    					 StartShoot_Time=_selfclock;
    					 _isShooting=true;
    					 tempPathTime=tempPathTime+60;
    					 tempPathPhase++;
    				}
    				if(_selfclock == tempPathTime  && tempPathPhase == 3)
    				{
    					_isShooting=false;
    					tempPathTime=tempPathTime+30;
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==4)
    				{
    					if(P_X<HbeConfig.GAME_WINDOW_WIDTH/2.0f)
    					{	
    						V_X=-0.35f*_enemySpeed;
        					V_Y=_enemySpeed*-0.65f;
    					}
    					else 
    					{
    						V_X=0.35f*_enemySpeed;
        					V_Y=_enemySpeed*-0.65f;
    					}
    					tempPathPhase++;
    				}
    	
    }

    /**
     * A dive that opens fire early. At about Y=20 it starts a firing window while still moving,
     * carries on to about Y=40, then brakes, hovers and fires. It exits at 0.6 × speed toward the
     * nearer side and 0.4 × speed down.
     */
    private void GoPath09() {
    				
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    					V_X=0f;
    					V_Y=_enemySpeed;
    					
    					tempPathTime=(int)Math.abs((20-P_Y)/_enemySpeed)+1;
    					
    					// −2 marks the extra entry step. The next block sets the step to 1 so that
    					// the shared braking block takes over.
    					tempPathPhase=-2;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==-2)
    				{
    					StartShoot_Time=_selfclock;
   					    _isShooting=true;
    					 // The travel time to Y=40 is measured from where the enemy is at the Y≈20
    					 // mark, so the leg lasts about 20 / speed + 1 frames, added onto the
    					 // chained end time.
    					 tempPathTime=tempPathTime+(int)Math.abs((40-P_Y)/_enemySpeed)+1;
     					tempPathPhase=1;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==1)
    				{
    					A_Y=-0.15f;
    					tempPathTime+=Math.abs(V_Y/A_Y);
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==2)//tempPathPhase2，发射子弹
    				{
    					A_Y=0;
    					V_X=0;
    					V_Y=0;
    					
    					 StartShoot_Time=_selfclock;
    					 _isShooting=true;
    					 tempPathTime=tempPathTime+90;
    					 tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==3)
    				{
    					_isShooting=false;
    					tempPathTime=tempPathTime+30;
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==4)
    				{
    					if(P_X<HbeConfig.GAME_WINDOW_WIDTH/2.0f)
    					{
    						V_X=-0.6f*_enemySpeed;
        					V_Y=_enemySpeed*0.4f;
    					}
    					else 
    					{
    						V_X=0.6f*_enemySpeed;
        					V_Y=_enemySpeed*0.4f;
    					}
    					tempPathPhase++;
    				}
    				
    			
    		
    }

    /**
     * Dives to Y=80, brakes, fires for 90 frames, pauses for 30, then exits at 0.4 × speed toward
     * the nearer side and 0.6 × speed down.
     */
    private void GoPath10() {
    			
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    					V_X=0f;
    					V_Y=_enemySpeed;
    					
    					tempPathTime=(int)Math.abs((80-P_Y)/_enemySpeed)+1;
    					
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==1)
    				{
    					
    					A_Y=-0.2f;
    					tempPathTime+=Math.abs(V_Y/A_Y);
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==2)//tempPathPhase2，发射子弹
    				{
    					A_Y=0;
    					V_X=0;
    					V_Y=0;
    					 StartShoot_Time=_selfclock;
    					 _isShooting=true;
    					 tempPathTime=tempPathTime+90;
    					 tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==3)
    				{
    					_isShooting=false;
    					tempPathTime=tempPathTime+30;
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==4)
    				{
    					if(P_X<HbeConfig.GAME_WINDOW_WIDTH/2.0f)
    					{
    						V_X=-0.4f*_enemySpeed;
        					V_Y=_enemySpeed*0.6f;
    					}
    					else 
    					{
    						V_X=0.4f*_enemySpeed;
        					V_Y=_enemySpeed*0.6f;
    					}
    					tempPathPhase++;
    				}
    				
    	
    }

    /**
     * Horizontal sweep. It flies toward the far side from whichever half it starts in and opens
     * fire at X=40, or at X=W−40 when starting in the right half. For example, from X=0 at speed 5
     * firing starts after (int)8 + 1 = 9 frames.
     */
    private void GOPath11() {
	
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    					// A P_Y above the top or below the bottom is replaced with 100 before the
    					// sweep; P_X is kept as it is.
    					if(P_Y>HbeConfig.GAME_WINDOW_HIGHT||P_Y<0)
    					{
    						P_Y=100;
    					}
    					if(P_X<HbeConfig.GAME_WINDOW_WIDTH/2.0f)
    					{
    						V_X=_enemySpeed;
       						V_Y=0;
       						tempPathTime=(int)Math.abs((40-P_X)/_enemySpeed)+1;

    					}
    					else
    					{

    						V_X=-_enemySpeed;
    						V_Y=0;
    						tempPathTime=(int)Math.abs((P_X+40-HbeConfig.GAME_WINDOW_WIDTH)/_enemySpeed)+1;
    					}
						
						
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==1)
    				{
    					
    					_isShooting=true;
    					StartShoot_Time=_selfclock;
    					 // Assigned rather than added: firing stops when the clock reaches (W −
    					 // 80) / speed + 1 counted from spawn. No later step changes the velocity,
    					 // so the enemy keeps flying past the far edge.
    					 tempPathTime=(int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH-40-40)/_enemySpeed)+1;
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==2)
    				{
    					_isShooting=false;
    					tempPathPhase++;
    				}
    }
    /**
     * Vertical form of GOPath11. A P_X more than 10 px outside the window becomes 120. The enemy
     * then flies down from the top half or up from the bottom half and starts firing 50 px in from
     * its edge.
     */
    private void GOPath12() {
    	
    	
				if(_selfclock==0&&tempPathPhase==0)
				{
				    if(P_X>HbeConfig.GAME_WINDOW_WIDTH+10||P_X<-10)
                    {
                        P_X=120;
                    }
					if(P_Y<HbeConfig.GAME_WINDOW_HIGHT/2.0f)
					{

						V_X=0;
						V_Y=_enemySpeed;
						tempPathTime=(int)Math.abs((50-P_Y)/_enemySpeed)+1;

					}else
					{

						V_X=0;
						V_Y=-_enemySpeed;
						tempPathTime=(int)Math.abs((P_Y+50-HbeConfig.GAME_WINDOW_HIGHT)/_enemySpeed)+1;
					}

					tempPathPhase++;

				}
				if(_selfclock==tempPathTime&&tempPathPhase==1)
				{

					_isShooting=true;
					StartShoot_Time=_selfclock;
					// Assigned as an absolute clock value: firing stops at (H − 100) / speed + 1
					// frames after spawn, where H is GAME_WINDOW_HIGHT.
					tempPathTime=(int)Math.abs((HbeConfig.GAME_WINDOW_HIGHT-50-50)/_enemySpeed)+1;
					tempPathPhase++;

				}
				if(tempPathPhase==2)
				{

					// Holding _actGap at 0 on every frame of this step stops Draw from counting
					// past 5. Once a shot sets _curAction to 5, the shooting pose stays up for the
					// rest of the step.
					_actGap=0;

				}
				if(_selfclock==tempPathTime&&tempPathPhase==2)
				{
					_isShooting=false;
					tempPathPhase++;
				}
	}

    /**
     * Enters moving right, fires from X=30 across W − 110 px, then makes a downward half loop of
     * radius 32 and flies back left. The loop turns the velocity from +X through +Y to −X at
     * constant speed over temp = 32π / speed frames. Here 100.53097 is 32π, the same value
     * GOPath29 writes as 32 × 3.1415927.
     */
    private void GOPath13() {
		 
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    

    						V_X=_enemySpeed;
       						V_Y=0;
       						tempPathTime=(int)Math.abs((30-P_X)/_enemySpeed)+1;

    	
						
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==1)
    				{
    					
    					_isShooting=true;
    					StartShoot_Time=_selfclock;
    					 // Chained onto the start of firing, so the firing leg lasts the time
    					 // needed to cross W − 110 px.
    					 tempPathTime=tempPathTime+(int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH-80-30)/_enemySpeed)+1;
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==2)
    				{
    					
    						_isShooting=false;
    					 // Adding 1 starts the loop on the next frame. The >= test in step 3 then
    					 // keeps steering on every frame until the turn ends.
    					 tempPathTime++;
    						tempPathPhase++;
    				}
    				if(_selfclock>=tempPathTime&&tempPathPhase==3)
    				{
    					// half circle
    					float temp=100.53097f/_enemySpeed;
    					if((_selfclock-tempPathTime)<temp)
    					{
    						// The angle grows from 0 to π over temp frames. At speed 5, temp ≈
    						// 20.1, so the enemy steers on offsets 0 to 20, about 0.156 rad per
    						// frame.
    						double angle=((_selfclock-tempPathTime)*3.1415927f)/temp;
        					V_X=_enemySpeed*(float)Math.cos(angle);
    					    V_Y=_enemySpeed*(float)Math.sin(angle);
    					
    					}
    					// (int)(temp + 1) is the first whole offset past the turn, 21 at speed 5.
    					// Step 4 is set for the next frame and then sets the straight leftward
    					// flight once more.
    					if((_selfclock-tempPathTime)==(int)(temp + 1)){
    						
    						V_X=-_enemySpeed;
        					V_Y=0;
        					tempPathPhase++;
        					tempPathTime=(int)(_selfclock+1);
    						
    					}
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==4)
    				{
    					V_X=-_enemySpeed;
        				V_Y=0;
        				tempPathPhase++;
    				}
    				
    }

    /**
     * Mirror of GOPath13: enters moving left, fires from X=W−30, loops downward and flies back
     * right.
     */
    private void GOPath14() {
        				if(_selfclock==0&&tempPathPhase==0)
        				{


        						V_X=-_enemySpeed;
           						V_Y=0;
           						tempPathTime=(int)Math.abs((P_X-HbeConfig.GAME_WINDOW_WIDTH+30)/_enemySpeed)+1;



        					tempPathPhase++;
        				}
        				if(_selfclock==tempPathTime&&tempPathPhase==1)
        				{

        					_isShooting=true;
        					 StartShoot_Time=_selfclock;
        					 tempPathTime=tempPathTime+(int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH-80-30)/_enemySpeed)+1;
        					tempPathPhase++;

        				}
        				if(_selfclock==tempPathTime&&tempPathPhase==2)
        				{

        					_isShooting=false;
        					 tempPathTime++;
        						tempPathPhase++;
        				}
        				if(_selfclock>=tempPathTime&&tempPathPhase==3)
        				{
        					// half circle
        					float temp=100.53097f/_enemySpeed;
        					if((_selfclock-tempPathTime)<temp)
        					{
        						// Starting the angle at π makes the velocity point left first (cos
        						// π = −1). It then turns through downward to rightward as the
        						// angle falls to 0.
        						double angle=3.1415927f-((_selfclock-tempPathTime)*3.1415927f)/temp;
        						V_X=_enemySpeed*(float)Math.cos(angle);
        					    V_Y=_enemySpeed*(float)Math.sin(angle);

        					}
        					if((_selfclock-tempPathTime)==(int)(temp + 1)){

        						V_X=_enemySpeed;
            					V_Y=0;
            					tempPathPhase++;
            					tempPathTime=(int)(_selfclock+1);

        					}
        				}
        				if(_selfclock==tempPathTime&&tempPathPhase==4)
        				{
        					V_X=_enemySpeed;
            				V_Y=0;
            				tempPathPhase++;
        				}

        }

    /**
     * Enters moving right, opens fire at X=60 and flies to mid-window. There it makes one full
     * loop of radius 50; 314.15927 is 100π, the length of that circle. It then continues right for
     * the same half-width time and stops firing. The loop dips downward first because sin is
     * positive for the first half turn.
     */
    private void GOPath15() {
		
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    

    						V_X=_enemySpeed;
       						V_Y=0;
       						tempPathTime=(int)Math.abs((60-P_X)/_enemySpeed)+1;

    	
						
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==1)
    				{
    					
    					_isShooting=true;
    					StartShoot_Time=_selfclock;
    					 tempPathTime=tempPathTime+(int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH/2.0f-60)/_enemySpeed)+1;
    					tempPathPhase++;
    					
    				}
    				
    				if(_selfclock>=tempPathTime&&tempPathPhase==2)
    				{
    					// full circle
    					float temp=314.15927f/_enemySpeed;
    					if((_selfclock-tempPathTime)<temp)
    					{
    						// At speed 5, temp ≈ 62.8, so the velocity turns by 2π / 62.8 ≈ 0.1
    						// rad per frame, and offset 63 ends the loop.
    						double angle=((_selfclock-tempPathTime)*6.2831855f)/temp;
        					V_X=_enemySpeed*(float)Math.cos(angle);
    					    V_Y=_enemySpeed*(float)Math.sin(angle);
    					
    					}
    					if((_selfclock-tempPathTime)==(int)(temp + 1)){
    						
    						V_X=_enemySpeed;
        					V_Y=0;
        					tempPathPhase++;
        					// This leg's time is truncated without the +1 used on the way in. Step
        					// 3 then adds one more frame before step 4 sets the rightward velocity
        					// again.
        					tempPathTime=(int)(_selfclock)
        							+(int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH/2.0f-60)/_enemySpeed);
    						
    					}
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==3)
    				{
    					 _isShooting=false;
    					V_X=_enemySpeed;
       						V_Y=0;
       						 tempPathTime++;
        				tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==4)
    				{
    					V_X=_enemySpeed;
        				V_Y=0;
        				tempPathPhase++;
    				}
    				
    	}

    /**
     * Mirror of GOPath15: enters moving left, fires from X=W−60, loops with V_X negated and leaves
     * to the left.
     */
    private void GOPath16() {
    	
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    					

    						V_X=-_enemySpeed;
       						V_Y=0;
       						tempPathTime=(int)Math.abs((P_X-HbeConfig.GAME_WINDOW_WIDTH+60)/_enemySpeed)+1;
    
						
					
						
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==1)
    				{
    					
    					_isShooting=true;
    					 StartShoot_Time=_selfclock;
    					 tempPathTime=tempPathTime+(int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH/2.0f-60)/_enemySpeed)+1;
    					tempPathPhase++;
    					
    				}
    				
    				if(_selfclock>=tempPathTime&&tempPathPhase==2)
    				{
    					// full circle
    					float temp=314.15927f/_enemySpeed;
    					if((_selfclock-tempPathTime)<temp)
    					{
    						double angel=((_selfclock-tempPathTime)*6.2831855f)/temp;
        					// Negating the cos term mirrors the loop, so the enemy starts moving
        					// left and dips downward first, as in GOPath15.
        					V_X=-_enemySpeed*(float)Math.cos(angel);
    					    V_Y=_enemySpeed*(float)Math.sin(angel);
    					
    					}
    					if((_selfclock-tempPathTime)==(int)(temp+1)){
    						

    						V_X=-_enemySpeed;
        					V_Y=0;
        					tempPathPhase++;
        					tempPathTime=(int)(_selfclock)+(int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH/2.0f-60)/_enemySpeed);
    						
    					}
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==3)
    				{
    					 _isShooting=false;
    					V_X=-_enemySpeed;
       						V_Y=0;
       						 tempPathTime++;
        				tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==4)
    				{
    					V_X=-_enemySpeed;
        				V_Y=0;
        				tempPathPhase++;
    				}
    				
    }

    /**
     * Enters fast at speed + 3 to about Y=20 and brakes for 13 frames ((int)(3 / 0.25) + 1). It
     * then fires while descending at plain speed to Y=300, slows until the motion becomes a gentle
     * climb, fires a 45-frame burst while climbing, stops for 45 frames, and finally descends.
     */
    private void GOPath17() {
		
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    					V_X=0f;
    					V_Y=_enemySpeed+3;
    					
    					// Divides by V_Y, the boosted entry speed, because that is the speed used
    					// on this leg.
    					tempPathTime=(int)Math.abs((20-P_Y)/V_Y)+1;
    					
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==1)
    				{
    					A_Y=-0.25f;
    					
    					tempPathTime+=(int)Math.abs(3/A_Y)+1;
    					
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==2)
    				{
    					A_Y=0;
    					V_X=0;
    					// V_Y is reset to speed outright, so whatever speed the brake left (speed
    					// + 3 − 13 × 0.25 = speed − 0.25) does not matter.
    					V_Y=_enemySpeed;
    					
    					 _isShooting=true;
    					 StartShoot_Time=_selfclock;
    					 // Travel time to Y=300, measured from wherever the brake ended.
    					 tempPathTime+=(int)Math.abs((300-P_Y)/_enemySpeed)+1;
    					 tempPathPhase++;
    				}
    				if(_selfclock == tempPathTime  && tempPathPhase == 3)
    				{
    					_isShooting=false;
    					A_Y=-0.08f;
    					// A_Y of −0.08 for (speed + 1) / 0.08 frames plus one carries V_Y from
    					// speed to about −1. At speed 4 that is (int)62.5 + 1 = 63 frames, ending
    					// near 4 − 63 × 0.08 = −1.04.
    					tempPathTime+=(int)Math.abs((_enemySpeed+1)/A_Y)+1;
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==4)
    				{
 					    _isShooting=true;
    					StartShoot_Time=_selfclock;
    					// A_Y is cleared so the climb keeps its current rate through this 45-frame
    					// burst.
    					A_Y=0f;
    					tempPathTime=(int)(tempPathTime+45);
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==5)
    				{
    					_isShooting=false;
    					V_X=0;
    					V_Y=0;
    					tempPathTime=(int)(tempPathTime+45);
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==6)
    				{
    					
    					// Only V_Y is set here, because A_Y and V_X are already 0; the enemy then
    					// descends at constant speed until it leaves.
    					V_Y=_enemySpeed;
    					tempPathPhase++;
    				}
    	
    }

    /**
     * GOPath17's steps with speed + 2 to Y=25, a brake of about 11 frames at −0.2, and a firing
     * descent to Y=220. A slow-down of (speed + 1.6) / 0.08 + 1 frames then leaves V_Y near −1.6.
     * A 60-frame burst, a 45-frame stop and a final descent follow.
     */
    private void GOPath18() {
			
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    					V_X=0f;
    					V_Y=_enemySpeed+2;
    					
    					tempPathTime=(int)Math.abs((25-P_Y)/V_Y)+1;
    					
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==1)
    				{
    					A_Y=-0.2f;
    					
    					tempPathTime+=(int)Math.abs(2/A_Y)+1;
    					
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==2)
    				{
    					A_Y=0f;
    					V_X=0;
    					V_Y=_enemySpeed;
    					
    					 _isShooting=true;
    					 StartShoot_Time=_selfclock;
    					 tempPathTime+=(int)Math.abs((220-P_Y)/_enemySpeed)+1;
    					 tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==3)
    				{
    					_isShooting=false;
    					A_Y=-0.08f;
    					tempPathTime+=(int)Math.abs((_enemySpeed+1.6f)/A_Y)+1;
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==4)
    				{
    					_isShooting=true;
    					StartShoot_Time=_selfclock;
    					A_Y=0f;
    					tempPathTime=(int)(tempPathTime+60);
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==5)
    				{
    					_isShooting=false;
    					V_X=0;
    					V_Y=0;
    					tempPathTime=(int)(tempPathTime+45);
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==6)
    				{
    					
    					V_Y=_enemySpeed;
    					tempPathPhase++;
    				}
    	
    }
    
//结束标志


	/*
     * Frame at which the current shooting burst began; every fire phase resets it.
     */
	// frame at which the current phase ends // Time Phase.



    private void GOPath19() {
        // Dives to Y=60, brakes, fires for 60 frames and pauses for 30. It then hops diagonally
        // toward the centre for 24 frames (0.6 × speed sideways, 0.4 × speed down), fires again
        // for 30 frames, pauses for 30, and climbs away as in GoPath01.
        if (_selfclock == 0 && this.tempPathPhase == 0) {
            this.V_X = 0;
            this.V_Y = _enemySpeed;
            this.tempPathTime = (int) Math.abs((60 - this.P_Y) / (_enemySpeed)) + 1;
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

        // The second stop zeroes the velocity but not A_Y. A_Y is already 0 from step 2, so the
        // enemy holds still while it fires.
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
        if (_selfclock == tempPathTime && tempPathPhase == 8) {
            this.V_Y = -1.6f;
            this.A_Y = 0;
            this.tempPathPhase++;
        }
    }

    /**
     * Side entry from the left. Moving right at full speed, it brakes with A_X = −0.2 from about
     * X=20 until it stops. It fires for 60 frames, pauses for 30, then climbs away upward as in
     * GoPath01.
     */
    private void GOPath20() {
        if (_selfclock == 0 && this.tempPathPhase == 0) {
            this.V_X = _enemySpeed;
            this.V_Y = 0;
            this.tempPathTime = (int) Math.abs((20 - this.P_X) / (_enemySpeed)) + 1;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 1) {
            this.A_X = -0.2f;
            this.tempPathTime += Math.abs(this.V_X / A_X);
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 2) {
            // A_X must be cleared here, or the horizontal brake would keep pushing the enemy left
            // after it stopped.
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
            // Mirror of GOPath20 entering from the right: it brakes from about X=W−20 with A_X =
            // +0.2, which cancels the leftward speed over speed / 0.2 frames.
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

    /**
     * After the first hover the enemy stops to fire at four more points: 30-frame legs down-left,
     * down-right, up-right and up-left at (0.6, 0.4) × speed. The four legs cancel out, so the
     * last stop is back at the first hover point. Each stop fires for 60 frames and pauses for 30.
     */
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
            // Only one frame passes after the last pause. The climb-away then uses 1.5 instead of
            // 1.6: at speed 5, (5 − 1.5) / 0.2 ≈ 17.5 frames, truncated.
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

    /**
     * Like GOPath22, but the legs are 9 frames left at full speed, 18 frames up-right and 18
     * frames down-right at half speed on both axes, and 9 frames left. These also sum to zero, so
     * the final stop is at the first hover point.
     */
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
            // Half speed for 18 frames moves 9 × speed on each axis. That matches the 9-frame
            // full-speed legs, which is what closes the loop.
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

    /**
     * Descends to Y=60 and fires while continuing down for (int)(90 / speed) + 1 frames. It then
     * makes a radius-50 loop toward the window centre and keeps descending. Steps 2 and 3 are the
     * left-half and right-half loops; both lead to step 4, which stops firing after the time
     * needed to cover H − 210 px.
     */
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
            this.tempPathTime += (int) Math.abs((90)/ (_enemySpeed)) + 1;
            // The side is judged from the X reached at the end of the firing descent.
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
            float DisangleTime = 100 * (float)Math.PI / _enemySpeed;
            if (_selfclock - this.tempPathTime < DisangleTime)
            {
                // Adding π/2 makes the loop start with the velocity pointing straight down (cos 0
                // component, sin 1 component), matching the descent. Negating cos sends the
                // left-half enemy toward positive X first.
                double angle = (_selfclock - this.tempPathTime) * (float) (2 * Math.PI) / DisangleTime + (float) (Math.PI / 2);

                this.V_X = -_enemySpeed * (float)Math.cos(angle);
                this.V_Y = _enemySpeed *(float)Math.sin(angle) ;
            }

            if (_selfclock - tempPathTime == (int)(DisangleTime+ 1))
            {
                this.V_X = 0;
                this.V_Y = _enemySpeed;
                // Adding 2 goes from step 2 straight to step 4, skipping the right-half loop in
                // step 3.
                this.tempPathPhase +=2;
                tempPathTime = _selfclock + (int)(Math.abs((HbeConfig.GAME_WINDOW_HIGHT - 150 - 60) / (_enemySpeed)));

            }
        }
        else if(_selfclock >= tempPathTime && tempPathPhase ==3)
        {
            float DisangleTime = 100 * (float)Math.PI / _enemySpeed;
            if (_selfclock - tempPathTime < DisangleTime)
            {
                double angle = (_selfclock - tempPathTime) * (float) (2 * Math.PI) / DisangleTime + (float) (Math.PI / 2);
                // Without the negation, the right-half enemy curves toward negative X, which is
                // toward the centre from its side.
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
            // Adds one more frame, after which step 5 sets the straight descent again. No later
            // step exists, so the enemy keeps falling past the bottom.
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

    /**
     * Like GoPath09: it opens fire at about Y=20 while diving and continues to about Y=30. It then
     * brakes, fires for 60 frames, pauses for 30 and climbs away as in GoPath01.
     */
    private void GoPath25() {
        if (_selfclock == 0 && this.tempPathPhase == 0) {
            this.V_X = 0;
            this.V_Y = _enemySpeed;
            this.tempPathTime = (int) Math.abs((20 - this.P_Y) / (_enemySpeed)) + 1;
            this.tempPathPhase = -2;
        }

        if (_selfclock == tempPathTime && tempPathPhase == -2) {
            this.StartShoot_Time = _selfclock;
            this._isShooting = true;
            // Measured from the position at the Y≈20 mark, so this leg lasts only about (int)(10 /
            // speed) + 1 frames.
            this.tempPathTime += (int) Math.abs((30 - this.P_Y)/ (_enemySpeed)) + 1;
            tempPathPhase =1;
        }

        if (_selfclock == tempPathTime && tempPathPhase == 1) {
            this.A_Y = -0.2f;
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
    /**
     * GoPath25 with the early-fire leg extended to about Y=60 and a 90-frame burst at the hover.
     */
    private void GoPath26() {

        if (_selfclock == 0 && this.tempPathPhase == 0) {
            this.V_X = 0;
            this.V_Y = _enemySpeed;
            this.tempPathTime = (int) Math.abs((20 - this.P_Y) / (_enemySpeed)) + 1;
            this.tempPathPhase = -2;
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
    /**
     * Enters diagonally toward the centre at 0.4 × speed sideways and 0.6 × speed down. It starts
     * firing near Y=35 and stops near Y=300, and never changes course. Both travel times divide by
     * V_Y, because only vertical motion decides when the Y marks are reached.
     */
    private void GOPath27() {
        if (_selfclock == 0 && this.tempPathPhase == 0)
        {
            if(this.P_X < HbeConfig.GAME_WINDOW_WIDTH / 2.0f)
            {
                this.V_X = (_enemySpeed * 0.4f);
                this.V_Y = (_enemySpeed * 0.6f);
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
            // At speed 4, V_Y is 2.4, so from about Y=35 the firing leg lasts (int)(265 / 2.4) + 1
            // = 111 frames.
            tempPathTime += (int) Math.abs((300 - this.P_Y) / V_Y) + 1;
            this.tempPathPhase++;
        }
        if (_selfclock == tempPathTime && tempPathPhase == 2) {
           this._isShooting = false;
                this.tempPathPhase++;
        }
    }



    /**
     * An early-fire dive like GoPath09 with marks at Y=15 and Y=65 and braking at −0.15. After a
     * 90-frame burst and a 30-frame pause it retreats upward and toward the nearer side edge at
     * (0.35, 0.65) × speed, as in GoPath08.
     */
    private void GOPath28()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
            V_X = 0.0F; V_Y = _enemySpeed;
            tempPathTime = (int)Math.abs((15-P_Y)/_enemySpeed) + 1;
            tempPathPhase = -1;
        }
        if(_selfclock == tempPathTime && tempPathPhase == -1)
        {
            StartShoot_Time = _selfclock; _isShooting = true;
            // This leg adds the travel time without the +1 used elsewhere, and the int compound
            // assignment truncates it.
            tempPathTime += Math.abs((65-P_Y)/_enemySpeed);
            tempPathPhase = 1;
        }
        if(_selfclock == tempPathTime  && tempPathPhase == 1)
        {
            // decelerate until the vertical speed reaches zero
            A_Y = -0.15F;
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
                V_X = -0.35F * _enemySpeed; V_Y = _enemySpeed * -0.65F;
            }
            else
            {
                V_X = 0.35F * _enemySpeed; V_Y = _enemySpeed * -0.65F;
            }
            tempPathPhase ++;
        }
    }
    /**
     * Like GOPath13 with a 10 px margin: it fires from X=10 across W − 90 px, turns in a downward
     * half loop of radius 32 (NeedTime = 32π / speed frames) and flies back left.
     */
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
        if(_selfclock >= tempPathTime && tempPathPhase == 3)
        {
            // half-circle turn: the velocity direction rotates by pi over NeedTime frames
            float NeedTime = 32 * 3.1415927F/_enemySpeed;
            if (_selfclock - tempPathTime < NeedTime)
            {
                // theta rises from 0 to π. At speed 4, NeedTime ≈ 25.1, so the enemy steers on
                // offsets 0 to 25 and offset 26 sets the straight leftward leg.
                double theta = 3.1415927F * (_selfclock - tempPathTime)/NeedTime;
                V_X = _enemySpeed * (float)Math.cos(theta); V_Y =  _enemySpeed * (float)Math.sin(theta);
            }
            if (_selfclock - tempPathTime == (int)(NeedTime + 1)) { V_X = -_enemySpeed; V_Y = 0;  tempPathPhase++; tempPathTime = _selfclock + 1; }
        }
        if(_selfclock == tempPathTime && tempPathPhase == 4)
        {
            V_X = -_enemySpeed; V_Y = 0;
            tempPathPhase++;
        }
    }
    /**
     * Mirror of GOPath29 from the right edge: the velocity turns from leftward through downward to
     * rightward.
     */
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

    /**
     * GOPath15 with a 30 px margin: it fires from X=30, makes one radius-50 loop after reaching
     * mid-window (NeedTime = 100π / speed), then flies on right and stops firing after the same
     * half-width time.
     */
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
            // This leg has no +1; step 3 then adds one frame before step 4 sets the rightward
            // velocity again.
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
    /**
     * Mirror of GOPath31 from the right edge, with V_X negated throughout.
     */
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


    /**
     * An early-fire dive with marks at Y=10 and Y=50, followed by GOPath19's steps: brake,
     * 60-frame burst, 30-frame pause, 24-frame hop toward the centre, 30-frame burst, 30-frame
     * pause, and the slowing climb-away.
     */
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

    /**
     * GOPath11 with a 20 px margin: it fires from 20 px inside its starting edge and stops at
     * clock (W − 80) / speed + 1 counted from spawn.
     */
    private void GOPath34()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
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
            tempPathTime = (int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH - 20 - 60)/_enemySpeed) + 1;
            tempPathPhase++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 2)
        {
            _isShooting = false;
            tempPathPhase++;
        }
    }

    /**
     * GOPath12 with a 20 px margin: it fires from 20 px inside the top or bottom edge and stops at
     * clock (H − 120) / speed + 1 counted from spawn.
     */
    private void GOPath35()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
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
            tempPathTime = (int)Math.abs((HbeConfig.GAME_WINDOW_HIGHT - 20 - 100)/_enemySpeed) + 1;
            tempPathPhase++;
        }
        if(_selfclock == tempPathTime && tempPathPhase == 2)
        {
            _isShooting = false;
            tempPathPhase++;
        }
    }


    /**
     * Vertical pass on fixed times. From the top half it moves down, and from the bottom half up,
     * and it fires from clock 30 to clock 50 whatever its speed.
     */
    private void GOPath36()
    {
        if(_selfclock == 0 && tempPathPhase == 0)
        {
            if (P_X > HbeConfig.GAME_WINDOW_WIDTH + 10 || P_X < -10) P_X = 120;
            if (P_Y < HbeConfig.GAME_WINDOW_HIGHT/2)
            {
                V_X = 0; V_Y = _enemySpeed;
                // A_Y is never cleared in this path, so the vertical speed grows by 0.08 per frame
                // and reaches speed + 4 by clock 50.
                A_Y = 0.08F;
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



    /**
     * GOPath33 with both early-fire marks at Y=30, a 90-frame first burst, a shorter 15-frame hop,
     * and a 60-frame second burst followed by a 60-frame pause.
     */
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
            // The second mark is also Y=30, and P_Y is already about there, so this leg lasts
            // roughly one frame.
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

    /**
     * GOPath24 with the first mark at Y=40, a 110 px firing descent, a radius-50 loop toward the
     * centre, and a final straight leg covering H − 270 px before firing stops.
     */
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
                double theta = 3.1415927F/2 + 6.2831855F * (_selfclock - tempPathTime)/NeedTime;
                V_X = -_enemySpeed * (float)Math.cos(theta); V_Y =  _enemySpeed * (float)Math.sin(theta);
            }
            if (_selfclock - tempPathTime == (int)(NeedTime + 1)) { V_X = 0; V_Y = _enemySpeed;  tempPathPhase+=2; tempPathTime = _selfclock + (int)Math.abs((HbeConfig.GAME_WINDOW_HIGHT - 150 - 120)/_enemySpeed); }
        }
        else
        if(_selfclock >= tempPathTime && tempPathPhase == 3)
        {
            float NeedTime = 100 * 3.1415927F/_enemySpeed;
            if (_selfclock - tempPathTime < NeedTime)
            {
                double theta = 3.1415927F/2 + 6.2831855F * (_selfclock - tempPathTime)/NeedTime;
                V_X = _enemySpeed * (float)Math.cos(theta); V_Y =  _enemySpeed * (float)Math.sin(theta);
            }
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

// Shooting routines that choose a bullet pattern according to the enemy level and fire
// from the enemy's current position.

	//발사대 x좌표
	//발사대 y좌표

		
	/* 발사 형태 */
	private void ShootAI01(int enemyLevel)
	{
		// Every level fires bullet type 1 from the muzzle at the position of StageManager.P_S. The
		// early return also keeps it quiet outside firing windows, although Update already checks
		// _isShooting.
		if(!_isShooting)
			return;
		if(enemyLevel==1)
		{
			// With elapsed frames e = _selfclock − StartShoot_Time, the test (e + 49) % 60 == 0
			// fires at e = 11, 71, 131, so a 60-frame hover gets one shot.
			if((_selfclock-StartShoot_Time+49)%60==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				double r=(double)HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				// GetFreeElement returns a bullet from StageManager.BTE_S. SetBullet re-types it
				// only when the returned element held a different type.
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=1)
					temp1.SetBullet(1);
				temp1.Shoot(1,SP_X,SP_Y,4,0,r);
				
				// _curAction 5 switches Update and Draw to the shooting animation, and zeroing
				// _actGap restarts the six-draw hold that Draw counts.
				_curAction=5;
				_actGap=0;
				// These shots play at the game volume times 1.0. The fireball routines use 0.7,
				// and the single-shot launchers 0.8.
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==2)
		{
			// (e + 15) % 30 fires at e = 15, 45 and so on, two shots per 60-frame hover.
			if((_selfclock-StartShoot_Time+15)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				double r=(double)HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=1)
					temp1.SetBullet(1);
				temp1.Shoot(1,SP_X,SP_Y,3,0.1f,r);
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==3)
		{
			// Pairs 2 frames apart: e = 14 and 16, then 44 and 46.
			if((_selfclock-StartShoot_Time+14)%30==0 || (_selfclock-StartShoot_Time+16)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				double r=(double)HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=1)
					temp1.SetBullet(1);
				temp1.Shoot(1,SP_X,SP_Y,5,0,r);
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==4)
		{
			if((_selfclock-StartShoot_Time+15)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				// The two bullets start from points 18 px above and below the muzzle, each rotated
				// about the muzzle by 1.57 minus the aim angle, and both fly along the aim angle.
				float tempShootX=HbeHelper.GetCalculate().RotatePoint_GetX(SP_X, SP_Y-18, SP_X, SP_Y, -_shootRadian+1.57);
				float tempShootY=HbeHelper.GetCalculate().RotatePoint_GetY(SP_X, SP_Y-18, SP_X, SP_Y, -_shootRadian+1.57);
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=1)
					temp1.SetBullet(1);
				temp1.Shoot(1,tempShootX,tempShootY,4,0.1f,_shootRadian);
				
				tempShootX=HbeHelper.GetCalculate().RotatePoint_GetX(SP_X, SP_Y+18, SP_X, SP_Y, -_shootRadian+1.57);
				tempShootY=HbeHelper.GetCalculate().RotatePoint_GetY(SP_X, SP_Y+18, SP_X, SP_Y, -_shootRadian+1.57);
				bulletEnemy temp2=StageManager.BTE_S.GetFreeElement();
				if(temp2.GetBulletType()!=1)
					temp2.SetBullet(1);
				temp2.Shoot(1,tempShootX,tempShootY,4,0.1f,_shootRadian);
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==5)
		{
			// (e + 12) % 15 fires at e = 3, 18, 33 and 48: four freshly aimed shots per 60 frames.
			if((_selfclock-StartShoot_Time+12)%15==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=1)
					temp1.SetBullet(1);
				temp1.Shoot(1,SP_X,SP_Y,7,0,_shootRadian);
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}
	
	/**
	 * Bullet type 2 patterns. There is no _isShooting check here, so this routine depends on
	 * Update calling it only while firing. Several levels aim once per cycle and let the later
	 * shots reuse _shootRadian.
	 */
	private void ShootAI02(int enemyLevel)
	{
		if(enemyLevel==1)
		{
			if((_selfclock-StartShoot_Time+79)%90==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				// At e = 11 both tests hold (11 + 79 = 90 and 11 + 49 = 60), so the first shot
				// aims. At the next shot, e = 101, (101 + 49) % 60 = 30, so that shot reuses the
				// old angle.
				if((_selfclock-StartShoot_Time+49)%60==0)
					_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=2)
					temp1.SetBullet(2);
				temp1.Shoot(2,SP_X,SP_Y,2,0.1f,_shootRadian);
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==2)
		{
			// Shots at e = 11 and 15 of each 60-frame cycle. Only e = 11 aims again, so both shots
			// fly along the same line.
			if((_selfclock-StartShoot_Time+49)%60==0 || (_selfclock-StartShoot_Time+45)%60==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				if((_selfclock-StartShoot_Time+49)%60==0)
					_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=2)
					temp1.SetBullet(2);
				temp1.Shoot(2,SP_X,SP_Y,2,0.1f,_shootRadian);
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==3)
		{
			if((_selfclock-StartShoot_Time+49)%60==0  || (_selfclock-StartShoot_Time+45)%60==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				if((_selfclock-StartShoot_Time+49)%60==0)
					_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				for(int i=0;i<3;i++)
				{
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=2)
						temp1.SetBullet(2);
					// Three bullets at aim − 0.2618, aim, and aim + 0.2618, which are steps of
					// 15°.
					temp1.Shoot(2,SP_X,SP_Y,2,0.1f,_shootRadian-0.2618+(0.2618*i));
				}
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==4)
		{
			if((_selfclock-StartShoot_Time+29)%30==0  || (_selfclock-StartShoot_Time+23)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				if((_selfclock-StartShoot_Time+29)%30==0)
					_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				for(int i=0;i<3;i++)
				{
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=2)
						temp1.SetBullet(2);
					// The same three-way fan on a 30-frame cycle, fired at e = 1 and 7 with the
					// value 3.6 in place of 2.
					temp1.Shoot(2,SP_X,SP_Y,3.6f,0.1f,_shootRadian-0.2618+(0.2618*i));
				}
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==5)
		{
			if((_selfclock-StartShoot_Time+49)%60==0  || (_selfclock-StartShoot_Time+42)%60==0
					|| (_selfclock-StartShoot_Time+35)%60==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				if((_selfclock-StartShoot_Time+49)%60==0)
					_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				for(int i=0;i<4;i++)
				{
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=2)
						temp1.SetBullet(2);
					// Shots at e = 11, 18 and 25, aimed once at e = 11. Each is a four-bullet fan
					// from aim − 0.35 to aim + 0.3481 in steps of 0.2327.
					temp1.Shoot(2,SP_X,SP_Y,5,0,_shootRadian-0.35+(0.2327*i));
				}
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==6)
		{
			if((_selfclock-StartShoot_Time)%6==0)
			{
				// Fires a ring every 6 frames during the first 30 of each 60 (e = 0, 6, 12, 18,
				// 24). Each ring has 18 bullets 0.35 rad apart starting at the aim and spans 17 ×
				// 0.35 = 5.95 rad, just short of a full 2π.
				if((_selfclock-StartShoot_Time)%60<30)
				{
					float SP_X=P_X+_shootP_X;
					float SP_Y=P_Y+_shootP_Y;
					
					_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
					_curAction=5;
					_actGap=0;
					for(int i=0;i<18;i++)
					{
						bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
						if(temp1.GetBulletType()!=2)
							temp1.SetBullet(2);
						temp1.Shoot(2,SP_X,SP_Y,4,0,_shootRadian+(0.35f*i));
					}
					
					HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
				}
			}
		}
		else if(enemyLevel==7)
		{
			// Fires a freshly aimed three-way fan every 15 frames from e = 0.
			if((_selfclock-StartShoot_Time)%15==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				for(int i=0;i<3;i++)
				{
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=2)
						temp1.SetBullet(2);
					temp1.Shoot(2,SP_X,SP_Y,5,0.1f,_shootRadian-0.2618+(0.2618*i));
				}
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}
	
	
	/**
	 * Bullet type 3 with the first laser-gun sound. Every level fires on (e + 29) % 30, that is at
	 * e = 1, 31, 61 and so on.
	 */
	private void ShootAI03(int enemyLevel)		//열선
	{
		if(!_isShooting)
			return;
		if(enemyLevel==1)
		{
			if((_selfclock-StartShoot_Time+29)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				double r=(double)HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=3)
					temp1.SetBullet(3);
				temp1.Shoot(3,SP_X,SP_Y,5,0,r);
				
				_curAction=5;
				_actGap=0;
				
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN01, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==2)
		{
			if((_selfclock-StartShoot_Time+29)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				for(int i=0;i<5;i++)
				{
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=3)
						temp1.SetBullet(3);
					// Five bullets from aim − 0.5235 to about aim + 0.5235 in 0.2618 steps, which
					// is −30° to +30°.
					temp1.Shoot(3,SP_X,SP_Y,5,0,_shootRadian-0.5235+(i*0.2618));
				}
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN01, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==3)
		{
			if((_selfclock-StartShoot_Time+29)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				for(int i=0;i<5;i++)
				{
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=3)
						temp1.SetBullet(3);
					temp1.Shoot(3,SP_X,SP_Y,6,0,_shootRadian-0.5235+(i*0.2618));
				}
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN01, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
			
			// Five frames after each five-way volley (e = 6, 36, …) a four-way volley follows,
			// using the angle set at e = 1. Its offsets, −0.3927 + 0.2618 × i, lie halfway between
			// the five-way lines.
			if((_selfclock-StartShoot_Time+24)%30==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				for(int i=0;i<4;i++)
				{
					bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
					if(temp1.GetBulletType()!=3)
						temp1.SetBullet(3);
					temp1.Shoot(3,SP_X,SP_Y,6,0,_shootRadian-0.3927+(i*0.2618));
				}
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN01, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}
	/**
	 * Level 1 fires bullet type 31 every 10 frames from e = 1 at a fixed angle of 0 instead of
	 * aiming; other levels fire nothing.
	 */
	private void ShootAI31(int enemyLevel)
	{
		if(!_isShooting)
			return;
		if(enemyLevel==1)
		{
			if((_selfclock-StartShoot_Time+9)%10==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=31)
					temp1.SetBullet(31);
				temp1.Shoot(31,SP_X,SP_Y,6,0,0);
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN01, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}
	
	/**
	 * Bullet type 4 aimed at the position of StageManager.P_S, with the second laser-gun sound.
	 */
	private void ShootAI04(int enemyLevel)
	{
		if(!_isShooting)
			return;
		if(enemyLevel==1)
		{
			// (e + 29) % 60 fires at e = 31, 91 and so on.
			if((_selfclock-StartShoot_Time+29)%60==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				double r=(double)HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=4)
					temp1.SetBullet(4);
				temp1.Shoot(4,SP_X,SP_Y,6,0,r);
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN02, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
		else if(enemyLevel==2)
		{
			// Four shots 5 frames apart in each 60-frame cycle, at e = 16, 21, 26 and 31, each
			// aimed afresh.
			if( (_selfclock-StartShoot_Time+29)%60==0 || (_selfclock-StartShoot_Time+34)%60==0 ||
					(_selfclock-StartShoot_Time+39)%60==0 || (_selfclock-StartShoot_Time+44)%60==0)
			{
				float SP_X=P_X+_shootP_X;
				float SP_Y=P_Y+_shootP_Y;
				
				_shootRadian=HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y,StageManager.P_S.GetPosX(),StageManager.P_S.GetPosY());
				bulletEnemy temp1=StageManager.BTE_S.GetFreeElement();
				if(temp1.GetBulletType()!=4)
					temp1.SetBullet(4);
				temp1.Shoot(4,SP_X,SP_Y,5.5f,0,_shootRadian);
				
				_curAction=5;
				_actGap=0;
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN02, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}


	/*
	 * Offset from P_X/P_Y to the point where bullets spawn.
	 */
	//	Action을 바꾸기 위한 timer

	
	




	/*
	 *     #41 적 총알 (레이저 연속발사)
	 */
	private void ShootAI41(int level) {
		// Level 1 fires bullet type 41 every 10 frames from e = 1 at a fixed angle of 0; other
		// levels fire nothing.
		if (!_isShooting) return;
			// 간격을 두고 총을 쏜다.  발사 간격 = 10
		if (level == 1) {
			if ((_selfclock - StartShoot_Time + 9) % 10 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 41)
				A_E.SetBullet(41);
			A_E.Shoot(41, SP_X, SP_Y, 6, 0, 0);

			_curAction = 5;
			_actGap = 0;
			
			HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN02, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);
		}
	}




	/*
	 *     #42 적 총알
	 */
	private void ShootAI42(int level) {
		if (!_isShooting) return;
			// 간격을 두고 총을 쏜다.  발사 간격 = 13 (level 1), 10 (level 2)
		if (level == 1) {
			// For level 1, (e + 9) % 13 fires at e = 4, 17, 30 and so on. Level 2 below uses a
			// 10-frame cycle starting at e = 1.
			if ((_selfclock - StartShoot_Time + 9) % 13 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 42)
				A_E.SetBullet(42);
			
			A_E.Shoot(42, SP_X, SP_Y, 4, 0.2f, 0.f);
			

			_curAction = 5;
			_actGap = 0;
			
			HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN02, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);
			
		} else if (level == 2) {
			if ((_selfclock - StartShoot_Time + 9) % 10 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 42)
				A_E.SetBullet(42);
			
			A_E.Shoot(42, SP_X, SP_Y, 6, 0, 0);
			

			_curAction = 5;
			_actGap = 0;
			
			HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_GUN02, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);
			
		}
	}


	/*
	 *     #05 적 총알 (기본적인.)
	 */
	private void ShootAI05(int level) {
		if (!_isShooting) return;
		// 간격을 두고 총을 쏜다.  발사 간격 = 30
		if (level == 1) {
			// One aimed type-5 shot at e = 1, 31, 61 and so on.
			if ((_selfclock - StartShoot_Time + 29) % 30 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			double radian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 5)
				A_E.SetBullet(5);
			
			A_E.Shoot(5, SP_X, SP_Y, 3.5f, 0, radian);

			_curAction = 5;
			_actGap = 0;

			HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);		
		}
	}



	/*
	 *     #06 알사탕 (플레이어 위치로 일직선으로 날라감)
	 */
	private void ShootAI06(int level) {
		if (!_isShooting) return;
		// 간격을 두고 총을 쏜다.
		if (level == 1) {
			// Level 1 fires one aimed type-6 shot at e = 31, 91 and so on. The higher levels fire
			// bursts and fans of the same type.
			if ((_selfclock - StartShoot_Time + 29) % 60 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			double radian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 6)
				A_E.SetBullet(6);
			
			A_E.Shoot(6, SP_X, SP_Y, 4, 0, radian);

			_curAction = 5;
			_actGap = 0;

			HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);		
		
		} else if (level == 2) { // 알사탕 2연발
			// The first shot of the pair, at e = 11, aims and stores the angle; the second, at e =
			// 15 below, reuses it.
			if ((_selfclock - StartShoot_Time + 49) % 60 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
				
				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
				if (A_E.GetBulletType() != 6)
					A_E.SetBullet(6);
				
				A_E.Shoot(6, SP_X, SP_Y, 4.5f, 0.1f, _shootRadian);

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}
				
			
			if ((_selfclock - StartShoot_Time + 45) % 60 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				
				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
				if (A_E.GetBulletType() != 6)
					A_E.SetBullet(6);
				
				A_E.Shoot(6, SP_X, SP_Y, 4.5f, 0.1f, _shootRadian);

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}
		} else if (level == 3) {
			// 퍼지는 알사탕
			if ((_selfclock - StartShoot_Time + 49) % 60 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
				
				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
				if (A_E.GetBulletType() != 6)
					A_E.SetBullet(6);
				
				// Level 3 fires two bullets per shot: ±0.18 rad at e = 11, then a wider ±0.314
				// pair at e = 15 using the stored angle.
				A_E.Shoot(6, SP_X, SP_Y, 5f, 0, _shootRadian-0.18);

				bulletEnemy B_E = StageManager.BTE_S.GetFreeElement();
				if (B_E.GetBulletType() != 6)
					B_E.SetBullet(6);
				
				B_E.Shoot(6, SP_X, SP_Y, 5f, 0, _shootRadian+0.18);

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}
				
			
			if ((_selfclock - StartShoot_Time + 45) % 60 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				
				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
				if (A_E.GetBulletType() != 6)
					A_E.SetBullet(6);
				
				A_E.Shoot(6, SP_X, SP_Y, 4.5f, 0, _shootRadian-0.314);

				bulletEnemy B_E = StageManager.BTE_S.GetFreeElement();
				if (B_E.GetBulletType() != 6)
					B_E.SetBullet(6);
				
				B_E.Shoot(6, SP_X, SP_Y, 4.5f, 0, _shootRadian+0.314);

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}
		} else if (level == 4) {
			// 빠르게 연속으로 쏨
			if ((_selfclock - StartShoot_Time + 29) % 30 == 0
					|| (_selfclock - StartShoot_Time + 25) % 30 == 0) {
				// Level 4 fires at e = 1 and 5 of every 30 frames; only e = 1 aims again.
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				
				if((_selfclock - StartShoot_Time + 29) % 30 == 0)
					_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
				
				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
				if (A_E.GetBulletType() != 6)
					A_E.SetBullet(6);
				
				A_E.Shoot(6, SP_X, SP_Y, 6.0f, 0.05f, _shootRadian);

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}
		} else if (level == 5) {
			// 빠르게 연속으로 쏨
			if ((_selfclock - StartShoot_Time + 29) % 30 == 0
					|| (_selfclock - StartShoot_Time + 25) % 30 == 0
					|| (_selfclock - StartShoot_Time + 21) % 30 == 0) {
				// Level 5 adds a third shot at e = 9. All three use the angle set at e = 1.
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				
				if((_selfclock - StartShoot_Time + 29) % 30 == 0)
					_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
				
				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
				if (A_E.GetBulletType() != 6)
					A_E.SetBullet(6);
				
				A_E.Shoot(6, SP_X, SP_Y, 6.5f, 0.05f, _shootRadian);

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}
		} else if (level == 6) {
			// 부채꼴 모양으로 쏨
			if ((_selfclock - StartShoot_Time + 15) % 20 == 0) {
				// Level 6 fires a freshly aimed three-way fan at ±0.27 rad every 20 frames from e
				// = 5.
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				
				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
				
				for (int i = 0; i < 3; i++) {
					bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
					if (A_E.GetBulletType() != 6)
						A_E.SetBullet(6);
					
					A_E.Shoot(6, SP_X, SP_Y, 6.5f, 0.05f, _shootRadian - 0.27 + 0.27*i);
				}
				_curAction = 5;
				_actGap = 0;
				
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
				return;	
			}
		} else if (level == 7) {
			// 플레이어를 향해 빠르게 연속으로 쏨
			if ((_selfclock - StartShoot_Time) % 5 == 0) {
				// Level 7 fires an aimed shot every 5 frames from e = 0.
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;

				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());

				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
					if (A_E.GetBulletType() != 6)
						A_E.SetBullet(6);

				A_E.Shoot(6, SP_X, SP_Y, 8.f, 0.f, _shootRadian);
					
				
				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}

		} else if (level == 8) {
			// 플레이어 방향 주변으로 무작위 각도로 연속 발사
			if ((_selfclock - StartShoot_Time) % 3 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());

				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
					if (A_E.GetBulletType() != 6)
						A_E.SetBullet(6);
					
				
				// Level 8 fires every 3 frames at a random angle between aim − 0.15 and aim + 0.15
				// from HbEngine.randomFloat.
				A_E.Shoot(6, SP_X, SP_Y, 5.f, 0, HbEngine.randomFloat((float) (_shootRadian - 0.15f), (float) (_shootRadian + 0.15f)));

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, AdventConfig.VOLUMN_SOUND_GAME *1.0f);	
			}
		}
	}

	

	/*
	 *     #07 적 총알
	 */
	private void ShootAI07(int level) {
		// 간격을 두고 총을 쏜다.  발사 간격 = 30
		if (level == 1) {
			// There is no _isShooting check, so this relies on Update's guard. Both levels fire an
			// aimed type-7 shot at e = 1, 31, 61 and so on, with the fireball sound at 0.7 of the
			// game volume.
			if ((_selfclock - StartShoot_Time + 29) % 30 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 7)
				A_E.SetBullet(7);
			
			A_E.Shoot(7, SP_X, SP_Y, 4.5f, 0, _shootRadian);

			_curAction = 5;
			_actGap = 0;

			HbEngine.soundPlay(AdventConfig.S_BULLET_FIREBALL, false, AdventConfig.VOLUMN_SOUND_GAME * 0.7f);	
		
		} else if (level == 2) {
			if ((_selfclock - StartShoot_Time + 29) % 30 == 0) {
				float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
				

				bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
				if (A_E.GetBulletType() != 7)
					A_E.SetBullet(7);
				
				A_E.Shoot(7, SP_X, SP_Y, 5.0f, 0.1f, _shootRadian);

				_curAction = 5;
				_actGap = 0;

				HbEngine.soundPlay(AdventConfig.S_BULLET_FIREBALL, false, AdventConfig.VOLUMN_SOUND_GAME * 0.7f);					
			}
		}
	}
	
	



	/*
	 *     #071 구슬
	 *     72 함께 나가는 구슬
	 */
	private void ShootAI071(int level) {
		// Level 1 fires a single type-71 bullet. Levels 2 and 3 fire a type-71 and a type-72
		// bullet together, every 30 frames from e = 1.
		if (!_isShooting) return;
		// 간격을 두고 총을 쏜다.  발사 간격 = 30
		if (level == 1) {
			if ((_selfclock - StartShoot_Time + 29) % 30 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			double radian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 71)
				A_E.SetBullet(71);
			
			A_E.Shoot(71, SP_X, SP_Y, 2.0f, 0, radian);
			
			_curAction = 5;
			_actGap = 0;
			HbEngine.soundPlay(AdventConfig.S_BULLET_FIREBALL, false, AdventConfig.VOLUMN_SOUND_GAME * 0.7f);
			
		} else if (level == 2) { // 빨간구슬 + 파란구슬
			if ((_selfclock - StartShoot_Time + 29) % 30 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			double radian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			bulletEnemy B_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 71)
				A_E.SetBullet(71);
			if (B_E.GetBulletType() != 72)
				B_E.SetBullet(72);
			
			// The two bullets share position, angle and the value 3.0, so they differ only by
			// bullet type.
			A_E.Shoot(71, SP_X, SP_Y, 3.0f, 0, radian);
			B_E.Shoot(72, SP_X, SP_Y, 3.0f, 0, radian);
			
			_curAction = 5;
			_actGap = 0;
			HbEngine.soundPlay(AdventConfig.S_BULLET_FIREBALL, false, AdventConfig.VOLUMN_SOUND_GAME * 0.7f);
		} else if (level == 3) { // 빨간구슬 + 파란구슬 (빠르게)
			if ((_selfclock - StartShoot_Time + 29) % 30 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			bulletEnemy B_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 71)
				A_E.SetBullet(71);
			if (B_E.GetBulletType() != 72)
				B_E.SetBullet(72);
			
			A_E.Shoot(71, SP_X, SP_Y, 5.0f, 0, _shootRadian);
			B_E.Shoot(72, SP_X, SP_Y, 5.0f, 0, _shootRadian);
			
			_curAction = 5;
			_actGap = 0;
			HbEngine.soundPlay(AdventConfig.S_BULLET_FIREBALL, false, AdventConfig.VOLUMN_SOUND_GAME * 0.7f);
		}
	}
	
	

	/*
	 * 
	 *     73 빨간공
	 *     74 파란공
	 */
	private void ShootAI073(int level) {
		// 간격을 두고 총을 쏜다.
		if (!_isShooting) return; 
		
		// Same scheme as ShootAI071 with types 73 and 74: one bullet at level 1 and a 73/74 pair
		// at level 2, every 30 frames from e = 1.
		if (level == 1) {
			if ((_selfclock - StartShoot_Time + 29) % 30 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			double radian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 73)
				A_E.SetBullet(73);
			
			A_E.Shoot(73, SP_X, SP_Y, 2.0f, 0, radian);
			
			_curAction = 5;
			_actGap = 0;
			HbEngine.soundPlay(AdventConfig.S_BULLET_FIREBALL, false, AdventConfig.VOLUMN_SOUND_GAME * 0.7f);
			
		} else if (level == 2) { // 빨간구슬 + 파란구슬
			if ((_selfclock - StartShoot_Time + 29) % 30 != 0)
				return;
			
			float SP_X = P_X + _shootP_X, SP_Y = P_Y + _shootP_Y;
			double radian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(), StageManager.P_S.GetPosY());
			
			bulletEnemy A_E = StageManager.BTE_S.GetFreeElement();
			bulletEnemy B_E = StageManager.BTE_S.GetFreeElement();
			if (A_E.GetBulletType() != 73)
				A_E.SetBullet(73);
			if (B_E.GetBulletType() != 74)
				B_E.SetBullet(74);
			
			A_E.Shoot(73, SP_X, SP_Y, 3.0f, 0, radian);
			B_E.Shoot(74, SP_X, SP_Y, 3.0f, 0, radian);
			
			_curAction = 5;
			_actGap = 0;
			HbEngine.soundPlay(AdventConfig.S_BULLET_FIREBALL, false, AdventConfig.VOLUMN_SOUND_GAME * 0.7f);
		}
	}

/* 
* @ClassName: Enemy 
* @Description: Enemy Controller
*  
*/

	//Shoot Related
	
	//Enemy Shoot Methods
	private void ShootAI08(int enemyLevel) {
		// One aimed type-8 shot at e = 1, 31 and so on. This routine plays no sound.
		if (enemyLevel == 1) {
			if ((_selfclock - StartShoot_Time + 29) % 30 == 0) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				//Need Constants
				double r = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(),
						StageManager.P_S.GetPosY());
				bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
				if (temp1.GetBulletType() != 8) {
					temp1.SetBullet(8);
				}
				temp1.Shoot(8, SP_X, SP_Y, 4.0F, 0.0F, r);
				_curAction = 5;
				_actGap = 0;
			}
		}
	}
	
	private void ShootAI081(int enemyLevel) {
		if (enemyLevel == 1) {
			// Aims at the top centre of the window, (W / 2, 0), instead of at StageManager.P_S,
			// firing type 81 every 30 frames from e = 1 with no sound.
			if ((_selfclock - StartShoot_Time + 29) % 30 == 0) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				//Need Constants
				double r = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, HbeConfig.GAME_WINDOW_WIDTH / 2f, 0.0);
				bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
				if (temp1.GetBulletType() != 81) {
					temp1.SetBullet(81);
				}
				temp1.Shoot(81, SP_X, SP_Y, 3.0F, 0.1F, r);
				_curAction = 5;
				_actGap = 0;
			}
		}
	}
	
	private void ShootAI09(int enemyLevel) {
		if (enemyLevel == 1) {
			// Fires exactly once per firing window, one frame after it opens (e == 1), with 0 for
			// both numeric arguments. A StartShoot_Time of 0 counts as not started, so a window
			// opened at clock 0 never fires.
			if (StartShoot_Time == 0) {
				//Prepare to shoot!!
			} else if (_selfclock - StartShoot_Time == 1) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(),
						StageManager.P_S.GetPosY());
				bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
				if (temp1.GetBulletType() != 9) {
					temp1.SetBullet(9);
				}
				temp1.Shoot(9, SP_X, SP_Y, 0.0F, 0.0F, _shootRadian);
				_curAction = 5;
				_actGap = 0;
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_LAUNCHER01, false, 0.8f
						* AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}
	
	/**
	 * Same single-shot timing as ShootAI09 for bullet type 10, aiming with a local angle instead
	 * of storing it in _shootRadian.
	 */
	private void ShootAI10(int enemyLevel) {
		if (enemyLevel == 1) {
			if (StartShoot_Time == 0) {
				//Prepare to shoot!!
			} else if (_selfclock - StartShoot_Time == 1) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				double r = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(),
						StageManager.P_S.GetPosY());
				bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
				if (temp1.GetBulletType() != 10) {
					temp1.SetBullet(10);
				}
				temp1.Shoot(10, SP_X, SP_Y, 0.0F, 0.0F, r);
				_curAction = 5;
				_actGap = 0;
				HbEngine.soundPlay(AdventConfig.S_BULLET_LASER_LAUNCHER01, false, 0.8f
						* AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}
	
	private void ShootAI11(int enemyLevel) {
		if (enemyLevel == 1) {
			// Level 1 fires an aimed type-11 shot every 30 frames from e = 1.
			if ((_selfclock - StartShoot_Time + 29) % 30 == 0) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				//Need Constants
				double r = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(),
						StageManager.P_S.GetPosY());
				bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
				if (temp1.GetBulletType() != 11) {
					temp1.SetBullet(11);
				}
				temp1.Shoot(11, SP_X, SP_Y, 4.5F, 0.0F, r);
				_curAction = 5;
				_actGap = 0;
				HbEngine.soundPlay(AdventConfig.S_NORMAL_SHOOT, false, 1.0f * AdventConfig.VOLUMN_SOUND_GAME);
			}
		} else if (enemyLevel == 2) {
			// Level 2 fires a three-way fan with 0.349 rad (20°) between bullets at e = 41, aimed,
			// and again at e = 44 on the same angle.
			if ((_selfclock - StartShoot_Time + 19) % 60 == 0) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(),
						StageManager.P_S.GetPosY());
				for (int i = 0; i < 3; i++) {
					bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
					if (temp1.GetBulletType() != 11) {
						temp1.SetBullet(11);
					}
					temp1.Shoot(11, SP_X, SP_Y, 6.0F, 0.0F, _shootRadian - 0.349 + i * 0.349);
				}
				_curAction = 5;
				_actGap = 0;
				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, 1.0f * AdventConfig.VOLUMN_SOUND_GAME);
			} else if ((_selfclock - StartShoot_Time + 16) % 60 == 0) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				for (int i = 0; i < 3; i++) {
					bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
					if (temp1.GetBulletType() != 11) {
						temp1.SetBullet(11);
					}
					temp1.Shoot(11, SP_X, SP_Y, 6.0F, 0.0F, _shootRadian - 0.349 + i * 0.349);
				}
				_curAction = 5;
				_actGap = 0;
				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, 1.0f * AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}
	
	private void ShootAI12(int enemyLevel) {
		if (enemyLevel == 1) {
			// An aimed type-12 shot every 6 frames from e = 1, with no sound.
			if ((_selfclock - StartShoot_Time + 5) % 6 == 0) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				double r = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(),
						StageManager.P_S.GetPosY());
				bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
				if (temp1.GetBulletType() != 12) {
					temp1.SetBullet(12);
				}
				temp1.Shoot(12, SP_X, SP_Y, 5.5F, 0.0F, r);
				_curAction = 5;
				_actGap = 0;
			}
		}
	}
	
	private void ShootAI15(int enemyLevel) {
		if (enemyLevel == 1) {
			// Level 1 uses ShootAI12's 6-frame cycle for bullet type 15.
			if ((_selfclock - StartShoot_Time + 5) % 6 == 0) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				double r = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(),
						StageManager.P_S.GetPosY());
				bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
				if (temp1.GetBulletType() != 15) {
					temp1.SetBullet(15);
				}
				temp1.Shoot(15, SP_X, SP_Y, 5.4F, 0.0F, r);
				_curAction = 5;
				_actGap = 0;
			}
		} else if (enemyLevel == 2) {
			// Level 2 fires three 20° fans at e = 41, 44 and 47, aiming only at e = 41.
			if ((_selfclock - StartShoot_Time + 19) % 60 == 0) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(),
						StageManager.P_S.GetPosY());
				for (int i = 0; i < 3; i++) {
					bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
					if (temp1.GetBulletType() != 15) {
						temp1.SetBullet(15);
					}
					temp1.Shoot(15, SP_X, SP_Y, 6.0F, 0.0F, _shootRadian - 0.349 + i * 0.349);
				}
				_curAction = 5;
				_actGap = 0;
				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, 1.0f * AdventConfig.VOLUMN_SOUND_GAME);
			} else if ((_selfclock - StartShoot_Time + 16) % 60 == 0) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				for (int i = 0; i < 3; i++) {
					bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
					if (temp1.GetBulletType() != 15) {
						temp1.SetBullet(15);
					}
					temp1.Shoot(15, SP_X, SP_Y, 6.0F, 0.0F, _shootRadian - 0.349 + i * 0.349);
				}
				_curAction = 5;
				_actGap = 0;
				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, 1.0f * AdventConfig.VOLUMN_SOUND_GAME);
			} else if ((_selfclock - StartShoot_Time + 13) % 60 == 0) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				for (int i = 0; i < 3; i++) {
					bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
					if (temp1.GetBulletType() != 15) {
						temp1.SetBullet(15);
					}
					temp1.Shoot(15, SP_X, SP_Y, 6.0F, 0.0F, _shootRadian - 0.349 + i * 0.349);
				}
				_curAction = 5;
				_actGap = 0;
				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, 1.0f * AdventConfig.VOLUMN_SOUND_GAME);
			}
		} else if (enemyLevel == 3) {
			// Level 3 aims again every 5 frames from e = 0 and fires seven bullets from aim −
			// 0.83776 to aim + 0.41888 in steps of 0.20944.
			if ((_selfclock - StartShoot_Time) % 5 == 0) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				_shootRadian = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(),
						StageManager.P_S.GetPosY());
				for (int i = 0; i < 7; i++) {
					bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
					if (temp1.GetBulletType() != 15) {
						temp1.SetBullet(15);
					}
					temp1.Shoot(15, SP_X, SP_Y, 5.0F, 0.0F, _shootRadian - 0.83776 + i * 0.20944);
				}
				_curAction = 5;
				_actGap = 0;
				// Also plays shoot effect type 9 at the muzzle, re-typing the returned effect only
				// when its type differs.
				ShootEffects se = StageManager.SE_S.GetFreeElement();
				if (se.GetEffectType() != 9) {
					se.SetEffect(9);
				}
				se.PlayEffects(SP_X, SP_Y);
				HbEngine.soundPlay(AdventConfig.S_SPREAD_SHOOT, false, 1.0f * AdventConfig.VOLUMN_SOUND_GAME);
			}
		}
	}
	
	//Enemy CD Check
	private void DetectCollison() {
		// Hits count only while the enemy is inside the window, as StateCheck judged it earlier in
		// this Update. An off-screen enemy cannot be damaged, but the life check at the end still
		// runs every frame.
		if (!_isOutWindow) {
			//To BulletPlayer
			if (!StageManager.BTP_S.isEmpty()) {
				// Walks StageManager.BTP_S with Reset, GetCurrentPointer and ToNext. The loop ends
				// once GetCurrentPointer returns null.
				StageManager.BTP_S.Reset();
				while (StageManager.BTP_S.GetCurrentPointer() != null) {
					if (StageManager.BTP_S.GetCurrentObject().GetCollider().IsCollided(_collider)) {
						// As soon as an overlap is found, the bullet's collided flag is cleared.
						StageManager.BTP_S.GetCurrentObject().GetCollider().SetCollided(false);
						// Bullet type 2 and types 21 to 29 are not destroyed and hurt only on
						// stage frames divisible by 5. Every other type deals its full power once,
						// adds 1 to the score, is marked dead and spawns a hit effect.
						if ((StageManager.BTP_S.GetCurrentObject().GetBulletType() != 2)
								&& (StageManager.BTP_S.GetCurrentObject().GetBulletType() < 21 || StageManager
										.BTP_S.GetCurrentObject().GetBulletType() > 29)) {
							// GetPower sets the damage. For example, type 1's 240 life would take
							// 30 hits from bullets of power 8.
							_life -= StageManager.BTP_S.GetCurrentObject().GetPower();
							StageManager.SCORE_PLAYER.GetGameScore()._score++;
							_isHurt = true;
							StageManager.BTP_S.GetCurrentObject()._isDead = true;
							bulletEffects tempEffect = StageManager.BE_S.GetFreeElement();
							// The hit effect follows the bullet family: 1 for type 1 or 11–19, 3
							// for type 3 or 31–39, 4 for type 4 or 41–44. Any other type keeps the
							// effect the returned element already had.
							if ((StageManager.BTP_S.GetCurrentObject().GetBulletType() == 1)
									|| (StageManager.BTP_S.GetCurrentObject().GetBulletType() >= 11 && StageManager.BTP_S
											.GetCurrentObject().GetBulletType() <= 19)) {
								if (tempEffect.GetEffectType() != 1) {
									tempEffect.SetEffect(1);
								}
							} else if ((StageManager.BTP_S.GetCurrentObject().GetBulletType() == 3)
									|| (StageManager.BTP_S.GetCurrentObject().GetBulletType() >= 31 && StageManager.BTP_S
											.GetCurrentObject().GetBulletType() <= 39)) {
								if (tempEffect.GetEffectType() != 3) {
									tempEffect.SetEffect(3);
								}
							} else if ((StageManager.BTP_S.GetCurrentObject().GetBulletType() == 4)
									|| (StageManager.BTP_S.GetCurrentObject().GetBulletType() >= 41 && StageManager.BTP_S
											.GetCurrentObject().GetBulletType() <= 44)) {
								if (tempEffect.GetEffectType() != 4) {
									tempEffect.SetEffect(4);
								}
							}
							tempEffect.PlayEffects(StageManager.BTP_S.GetCurrentObject().P_X,
									StageManager.BTP_S.GetCurrentObject().P_Y);
						} else if (Stage.GetStageTime() % 5 == 0) {
							// Damage on every fifth stage frame: a bullet of power p touching for
							// 30 frames removes 6p.
							_life -= StageManager.BTP_S.GetCurrentObject().GetPower();
							StageManager.SCORE_PLAYER.GetGameScore()._score++;
							_isHurt = true;
							bulletEffects tempEffect = StageManager.BE_S.GetFreeElement();
							if (tempEffect.GetEffectType() != 2) {
								tempEffect.SetEffect(2);
							}
							// This effect is placed on the enemy, a quarter of its base texture's
							// height below P_Y, rather than on the bullet.
							tempEffect.PlayEffects(P_X, P_Y + _BaseTexture.height / 4);
						}
					}
					if (StageManager.BTP_S.GetCurrentPointer() != null) {
						StageManager.BTP_S.ToNext();
					}
				}
			}
			//To Player Bomb
			if (StageManager.P_S._isBombing && StageManager.P_S.GetBombCollider().IsCollided(_collider)) {
				// Bomb contact also hurts only on stage frames divisible by 5, and adds 5 to the
				// score each time.
				if (Stage.GetStageTime() % 5 == 0) {
					_life -= StageManager.P_S.GetBombPower();
					StageManager.SCORE_PLAYER.GetGameScore()._score += 5;
					_isHurt = true;
				}
			}
		}
		//Dead Detect
		if (_life <= 0) {
			// Setting _isDead sends the next Update to SetDead instead of here, so the effect,
			// items and score below happen once per death.
			_isDead = true;
			bulletEffects DeadEffect = StageManager.BE_S.GetFreeElement();
			// The types listed here get death effect 5; every other type gets effect 6.
			if (_enemyIndex == 1 || _enemyIndex == 5 || _enemyIndex == 8 || _enemyIndex == 9 || _enemyIndex == 10
					|| _enemyIndex == 11 || _enemyIndex == 12 || _enemyIndex == 13) {
				if (DeadEffect.GetEffectType() != 5) {
					DeadEffect.SetEffect(5);
				}
			} else if (_enemyIndex == 2 || _enemyIndex == 3 || _enemyIndex == 4 || _enemyIndex == 6 || _enemyIndex == 7) {
				if (DeadEffect.GetEffectType() != 6) {
					DeadEffect.SetEffect(6);
				}
			} else {
				if (DeadEffect.GetEffectType() != 6) {
					DeadEffect.SetEffect(6);
				}
			}
			DeadEffect.PlayEffects(P_X, P_Y);
			// Both the item drop and the score depend on how soon after spawn the kill came, read
			// from _selfclock.
			MakeItem();
			AddScore();
		}
	}
	
	/**
	 * Picks the ItemManager call by type: 1 weapon, 5 vital, 2/4/7/8/11 all, 14 power, others
	 * normal. The two numbers come from the kill time: under 30 frames, under 70, under 120, or
	 * later, with larger numbers for earlier kills. For example, type 1 killed at clock 50 calls
	 * MakeItemWeapon with 5 and 8.
	 */
	private void MakeItem() {
		if (_selfclock < 30) {
			if (_enemyIndex == 1) {
				ItemManager.MakeItemWeapon(P_X, P_Y, 6, 10);
			} else if (_enemyIndex == 5) {
				ItemManager.MakeItemVital(P_X, P_Y, 6, 10);
			} else if (_enemyIndex == 2 || _enemyIndex == 4 || _enemyIndex == 7 || _enemyIndex == 8 || _enemyIndex == 11) {
				ItemManager.MakeItemAll(P_X, P_Y, 4, 10);
			} else if (_enemyIndex == 14) {
				ItemManager.MakeItemPower(P_X, P_Y, 6, 10);
			} else {
				ItemManager.MakeItemNormal(P_X, P_Y, 6, 10);
			}
		} else if (_selfclock < 70) {
			if (_enemyIndex == 1) {
				ItemManager.MakeItemWeapon(P_X, P_Y, 5, 8);
			} else if (_enemyIndex == 5) {
				ItemManager.MakeItemVital(P_X, P_Y, 5, 8);
			} else if (_enemyIndex == 2 || _enemyIndex == 4 || _enemyIndex == 7 || _enemyIndex == 8 || _enemyIndex == 11) {
				ItemManager.MakeItemAll(P_X, P_Y, 3, 7);
			} else if (_enemyIndex == 14) {
				ItemManager.MakeItemPower(P_X, P_Y, 4, 8);
			} else {
				ItemManager.MakeItemNormal(P_X, P_Y, 3, 7);
			}
		} else if (_selfclock < 120) {
			if (_enemyIndex == 1) {
				ItemManager.MakeItemWeapon(P_X, P_Y, 4, 8);
			} else if (_enemyIndex == 5) {
				ItemManager.MakeItemVital(P_X, P_Y, 4, 8);
			} else if (_enemyIndex == 2 || _enemyIndex == 4 || _enemyIndex == 7 || _enemyIndex == 8 || _enemyIndex == 11) {
				ItemManager.MakeItemAll(P_X, P_Y, 2, 3);
			} else if (_enemyIndex == 14) {
				ItemManager.MakeItemPower(P_X, P_Y, 4, 7);
			} else {
				ItemManager.MakeItemNormal(P_X, P_Y, 2, 3);
			}
		} else {
			if (_enemyIndex == 1) {
				ItemManager.MakeItemWeapon(P_X, P_Y, 3, 8);
			} else if (_enemyIndex == 5) {
				ItemManager.MakeItemVital(P_X, P_Y, 3, 8);
			} else if (_enemyIndex == 2 || _enemyIndex == 4 || _enemyIndex == 7 || _enemyIndex == 8 || _enemyIndex == 11) {
				ItemManager.MakeItemAll(P_X, P_Y, 1, 3);
			} else if (_enemyIndex == 14) {
				ItemManager.MakeItemPower(P_X, P_Y, 3, 3);
			} else {
				ItemManager.MakeItemNormal(P_X, P_Y, 1, 3);
			}
		}
	}

/*
 * 普通敌机
 */

    
    private void AddScore(){
		// Score bonus by type and kill time, using the same 30/70/120 clock bands as MakeItem.
		// Type 1 earns 1000, 1000, 800 or 500; type 5 earns 800, 800, 600 or 300; types 2, 7, 8
		// and 11 earn 500 down to 250; types 4 and 9 earn 200 down to 100; all others earn 100
		// down to 50. A type 2 kill at clock 100 adds 300.
		if(_selfclock < 30){
			if(_enemyIndex == 1){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 1000;
			}else if(_enemyIndex == 5){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 800;
			}else if(_enemyIndex == 2 || _enemyIndex == 7 || _enemyIndex == 8 || _enemyIndex == 11){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 500;
			}else if(_enemyIndex == 4 || _enemyIndex == 9){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 200;
			}else{
				StageManager.SCORE_PLAYER.GetGameScore()._score += 100;
			}
		}else if(_selfclock < 70){
			if(_enemyIndex == 1){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 1000;
			}else if(_enemyIndex == 5){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 800;
			}else if(_enemyIndex == 2 || _enemyIndex == 7 || _enemyIndex == 8 || _enemyIndex == 11){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 400;
			}else if(_enemyIndex == 4 || _enemyIndex == 9){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 160;
			}else{
				StageManager.SCORE_PLAYER.GetGameScore()._score += 80;
			}
		}else if(_selfclock < 120){
			if(_enemyIndex == 1){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 800;
			}else if(_enemyIndex == 5){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 600;
			}else if(_enemyIndex == 2 || _enemyIndex == 7 || _enemyIndex == 8 || _enemyIndex == 11){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 300;
			}else if(_enemyIndex == 4 || _enemyIndex == 9){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 120;
			}else{
				StageManager.SCORE_PLAYER.GetGameScore()._score += 60;
			}
		}else{
			if(_enemyIndex == 1){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 500;
			}else if(_enemyIndex == 5){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 300;
			}else if(_enemyIndex == 2 || _enemyIndex == 7 || _enemyIndex == 8 || _enemyIndex == 11){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 250;
			}else if(_enemyIndex == 4 || _enemyIndex == 9){
				StageManager.SCORE_PLAYER.GetGameScore()._score += 100;
			}else{
				StageManager.SCORE_PLAYER.GetGameScore()._score += 50;
			}
		}
	}
    
    /**
     * Starts a run with the given path, level and firing routine, and clears the path state,
     * velocities and accelerations. It leaves _selfclock as it is, so SetEnemy or the constructor
     * must have zeroed it for the paths' clock-0 step to run on the first Update.
     */
    @Override
    public void Go(int PathID, int enmeyLevel, int shootAI){
    	_pathIndex = PathID;
    	_shootAIndex = shootAI;
    	_enemyLevel = enmeyLevel;
		_isDead = false;
		_isOver = false;
		_isHurt = false;
		_isShooting = false;
		
        _Optical = 255;
		// _startTime anchors the enemy's clock: Update sets _selfclock to the stage time minus
		// this value.
		_startTime = Stage.GetStageTime();
		
		// Zeroing the step and end time makes every path start from step 0. A StartShoot_Time of 0
		// also holds back ShootAI09 and ShootAI10 until a path opens a window.
		StartShoot_Time = 0;
		tempPathTime = 0;
		tempPathPhase = 0;
		
		V_X = 0;
		V_Y = 0;
		A_X = 0;
		A_Y = 0;
    }
    
	/**
	 * Runs on each Update after death. For types 0, 11 and 12 it calls
	 * StageManager.E_S.FreeCurrent() at once and sets _isOver. Other types lose 26 opacity per
	 * call: from 255 they reach 0 on the tenth call (255 − 260 clamps to 0), when the collider
	 * shrinks to radius 0 and the same release happens.
	 */
	private void SetDead(){
		switch(_enemyIndex){
		case 0:
		case 11:
		case 12:			
	    	 StageManager.E_S.FreeCurrent();
	    	 _isOver = true;
		break;
		default:
			_Optical -= 26f;		
			if(_Optical <= 0){
				_Optical=0;
				_collider.SetCycleRadius(0.0f);
				StageManager.E_S.FreeCurrent();
				_isOver = true;
			}
		break;
		}
	}
	
    /**
     * Turns the motion into the action code that Draw uses, leaves the shooting pose (5) alone,
     * and refreshes _isOutWindow.
     */
    private void StateCheck(){
    	if(_curAction != 5){
			// If both speeds are within ±0.5 the enemy counts as still (0). Otherwise the larger
			// axis decides: down 1, up 4, right 3, left 2. A tie between the axes goes to a
			// horizontal code because those tests use >=.
			if(V_X <0.5f && V_Y <0.5f && V_X >-0.5f && V_Y >-0.5f){
				_curAction = 0;
			}else if(V_Y>0 && V_Y > Math.abs(V_X)){
				_curAction = 1;
			}else if(V_Y < 0 &&  -V_Y> Math.abs(V_X)){
				_curAction = 4;
			}else{
				if(V_X > 0 && V_X >= Math.abs(V_Y)){
					_curAction = 3;
				}else if(V_X < 0 && -V_X >= Math.abs(V_Y)){
					_curAction = 2;
				}else{
					_curAction = 0;
				}
			}            	
    	}
		// Only a position strictly outside the window counts as out; a point exactly on an edge is
		// still inside.
		if((P_X < 0 || P_X > HbeConfig.GAME_WINDOW_WIDTH || P_Y <0 || P_Y > HbeConfig.GAME_WINDOW_HIGHT)){
			_isOutWindow = true;
		}else{
			_isOutWindow = false;
		}
    }
    
    /**
     * Each frame while not over: steer by the path, fire if the path says so, move, re-centre the
     * collider, set the pose, apply hits, advance the clock and animate. Once dead, it only runs
     * the fade in SetDead.
     */
    @Override
    public void Update() {
    	if(!_isOver){
	    	if(!_isDead){
	    		// A path number outside 1 to 38 has no case, so the velocity stays unchanged and
	    		// the enemy keeps whatever motion it had.
	    		switch (_pathIndex) {
	            case 1:  
	                GoPath01();
	                break; 
	            case 2:  
	                GoPath02();
	                break;
	            case 3:  
	                GoPath03();
	                break; 
	            case 4:  
	                GoPath04();
	                break; 
	            case 5:  
	                GoPath05();
	                break; 
	            case 6:  
	                GoPath06();
	                break; 
	            case 7:  
	                GoPath07();
	                break;
	            case 8:  
	                GoPath08();
	                break; 
	            case 9:  
	                GoPath09();
	                break; 
	            case 10: 
	            	GoPath10();
	                break; 
	            case 11: 
	            	GOPath11();
	                break; 
	            case 12: 
	            	GOPath12();
	                break; 
	            case 13: 
	            	GOPath13();
	                break; 
	            case 14: 
	            	GOPath14();
	                break; 
	            case 15: 
	            	GOPath15();
	                break; 
	            case 16:  
	            	GOPath16();
	                break; 
	            case 17:  
	            	GOPath17();
	                break;
	            case 18:  
	            	GOPath18();
	                break; 
	            case 19:  
	            	GOPath19();
	                break; 
	            case 20: 
	            	GOPath20();
	                break; 
	            case 21: 
	            	GOPath21();
	                break; 
	            case 22: 
	            	GOPath22();
	                break; 
	            case 23: 
	            	GOPath23();
	                break; 
	            case 24: 
	            	GOPath24();
	                break; 
	            case 25:  
	            	GoPath25();
	                break; 
	            case 26: 
	            	GoPath26();
	                break;
	            case 27: 
	            	GOPath27();
	                break; 
	            case 28: 
	            	GOPath28();
	                break; 
	            case 29: 
	            	GOPath29();
	                break; 
	            case 30: 
	            	GOPath30();
	                break; 
	            case 31: 
	            	GOPath31();
	                break; 
	            case 32:  
	            	GOPath32();
	                break; 
	            case 33: 
	            	GOPath33();
	                break;
	            case 34: 
	            	GOPath34();
	                break; 
	            case 35: 
	            	GOPath35();
	                break; 
	            case 36: 
	            	GOPath36();
	                break; 
	            case 37: 
	            	GOPath37();
	                break; 
	            case 38: 
	            	GOPath38();
	                break; 
	            }
	    		
	    		//OwnerAI
	    		if(_isShooting){	    			
	    			// Runs after the path, so a window the path opens in this frame fires at e =
	    			// 0. A routine number without a case fires nothing.
	    			switch (_shootAIndex) {
	    			case 1:  	                
	    				ShootAI01(_enemyLevel);
	    				break; 
	    			case 2:  
	    				ShootAI02(_enemyLevel);
	    				break; 
	    			case 3:
	    				ShootAI03(_enemyLevel);
	                    break;
	    			case 31:
	    				ShootAI31(_enemyLevel);
	                    break;
	    			case 4:
	    				ShootAI04(_enemyLevel);
	    				break;
	    			case 41:
	    				ShootAI41(_enemyLevel);
	    				break;
	    			case 42:
	    				ShootAI42(_enemyLevel);
	    				break;
	    			case 5:
	    				ShootAI05(_enemyLevel);
	                    break;
	    			case 6:
	    				ShootAI06(_enemyLevel);
	    				break;
	    			case 7:
	    				ShootAI07(_enemyLevel);
	    				break;
	    			case 71:
	    				ShootAI071(_enemyLevel);
	    				break;
	    			case 73:
	    				ShootAI073(_enemyLevel);
	    				break;
	    			case 8:
	    				ShootAI08(_enemyLevel);
	    				break;
	    			case 81:
	    				ShootAI081(_enemyLevel);
	                    break;
	    			case 9:
	    				ShootAI09(_enemyLevel);
	                    break;
	    			case 10:
	    				ShootAI10(_enemyLevel);
	                    break;
	    			case 11:
	    				ShootAI11(_enemyLevel);
	                    break;
	    			case 12:
	    				ShootAI12(_enemyLevel);
	                    break;
	    			case 15:
	    				ShootAI15(_enemyLevel);
	                    break; 
	    			}
	    		}

	    		// Acceleration is applied before the move. The next lines subtract half of it, so
	    		// the step equals the mean of the old and new speeds.
	    		V_X+=A_X;
	    		V_Y+=A_Y;

	    		// move by the average velocity over this frame
	    		float t = V_X-(A_X/2);
	    		float r = V_Y-(A_Y/2);
	    		// Example: V_Y of 5 with A_Y −0.2 becomes 4.8, and P_Y moves by 4.8 + 0.1 = 4.9.
	    		P_X+=t;
	    		P_Y+=r;
	 	
	    		SetCurPos(P_X,P_Y);
	    		// The collider follows the new position before StateCheck and DetectCollison use
	    		// it.
	    		_collider.SetCyclePivot(P_X,P_Y);
	    		StateCheck();
	    		
	    		DetectCollison();
	    		
	    		// Updated last, so the next frame's path and firing code see the age as of the end
	    		// of this frame. The paths compare it with ==, so each step change needs the clock
	    		// to land on that exact value.
	    		_selfclock = Stage.GetStageTime() - _startTime;
	    		// UFO types 8 to 10 are forced to action 0 even after a shot set 5, so they never
	    		// show the shooting pose or lean.
	    		if(_enemyIndex == 8 || _enemyIndex == 9 || _enemyIndex == 10){
	    			_curAction = 0;
	    		}
	    		// Leans the sprite by 0.3 rad when moving right and −0.3 when moving left. Every
	    		// idle-based action advances the idle animation by 0.033333335, which is 1/30, per
	    		// frame.
	    		if(_curAction == 3){
	    			_enemy_idle.update(0.033333335f);;		
	    			_Radian = 0.3;
	    		}else if(_curAction == 2){
	    			_enemy_idle.update(0.033333335f);;		
	    			_Radian = -0.3;
	    		}else if(_curAction == 0){
	    			_enemy_idle.update(0.033333335f);;	
	    			_Radian = 0;
	    		}else if(_curAction == 1){
	    			_enemy_idle.update(0.033333335f);;	
	    			_Radian = 0;
	    		}else if(_curAction == 4){
	    			_enemy_idle.update(0.033333335f);;	
	    			_Radian = 0;
	    		}else if(_curAction == 5){
	    			// Only action 5 advances the shooting animation.
	    			_enemy_shoot.update(0.033333335f);
	    			_Radian = 0;
	    		}
	    	}else{
	    		SetDead();
	    	}
    	}
    }
    
    /**
     * Draws the animation that matches _curAction at P_X/P_Y with the lean angle and current
     * opacity, tinted (255, 160, 160) on the frame after a hit.
     */
    @Override
    public void Draw() {
    	if(!_isOver){
	    	if(_curAction == 5){
	    		if(!_isHurt){
	    			_enemy_shoot.setColor(255,255,255,_Optical);
	    		}else{
	    			_enemy_shoot.setColor(255, 160, 160,_Optical);
	    			// Clearing the flag here makes the tint last one draw unless another hit sets
	    			// it again.
	    			_isHurt = false;
	    		}
	    		_enemy_shoot.renderEx(P_X,P_Y,(float)_Radian);
	    		// Draw, not Update, ages the shooting pose. Six draws after the last shot (_actGap
	    		// 1 to 6) it falls back to action 0, and StateCheck picks the movement pose on the
	    		// next Update.
	    		_actGap++;
	    		if(_actGap > 5)_curAction = 0;
	    	}else if(_curAction == 0){
	    		if(!_isHurt){
	    			_enemy_idle.setColor(255,255,255,_Optical);
	    		}else{
	    			_enemy_idle.setColor(255,160,160,_Optical);
	    			_isHurt = false;
	    		}
	    		_enemy_idle.renderEx(P_X,P_Y,(float)_Radian);
	    	}else if(_curAction == 1){
	    		if(!_isHurt){
	    			_enemy_idle.setColor(255,255,255,_Optical);
	    		}else{
	    			_enemy_idle.setColor(255,160,160,_Optical);
	    			_isHurt = false;
	    		}
	    		_enemy_idle.renderEx(P_X,P_Y,(float)_Radian);
	    	}else if(_curAction == 4){
	    		if(!_isHurt){
	    			_enemy_idle.setColor(255,255,255,_Optical);
	    		}else{
	    			_enemy_idle.setColor(255,160,160,_Optical);
	    			_isHurt = false;
	    		}
	    		_enemy_idle.renderEx(P_X,P_Y,(float)_Radian);
	    	}else if(_curAction == 3){
	    		if(!_isHurt){
	    			_enemy_idle.setColor(255,255,255,_Optical);
	    		}else{
	    			_enemy_idle.setColor(255,160,160,_Optical);
	    			_isHurt = false;
	    		}
	    		_enemy_idle.renderEx(P_X,P_Y,(float)_Radian);
	    	}else if(_curAction == 2){
	    		if(!_isHurt){
	    			_enemy_idle.setColor(255,255,255,_Optical);
	    		}else{
	    			_enemy_idle.setColor(255,160,160,_Optical);
	    			_isHurt = false;
	    		}
	    		_enemy_idle.renderEx(P_X,P_Y,(float)_Radian);
	    	}
    	}
    } 
    
    /**
     * Draws a black copy of the current pose offset by (30, 30) at 0.7 scale. Types 11, 12 and 13
     * get no shadow.
     */
    @Override
    public void DrawShandow() {
    	if(!_isOver && _enemyIndex != 11 && _enemyIndex != 12 && _enemyIndex != 13){
    		if(_curAction == 5){
        		// Shadow alpha follows the fade: 90 at full opacity 255, and 90 × 100 / 255 ≈ 35
        		// when _Optical is 100.
        		_enemy_shoot.setColor(0,0,0,(int)(_Optical * 90/255f));
        		_enemy_shoot.renderEx(P_X + _shadowOffsetX,P_Y + _shadowOffsetY ,(float)_Radian,0.7f);
        	}else if(_curAction == 0){
        		_enemy_idle.setColor(0,0,0,(int)(_Optical * 90/255f));
        		_enemy_idle.renderEx(P_X + _shadowOffsetX,P_Y + _shadowOffsetY ,(float)_Radian,0.7f);
        	}else if(_curAction == 1){
        		_enemy_idle.setColor(0,0,0,(int)(_Optical * 90/255f));
        		_enemy_idle.renderEx(P_X + _shadowOffsetX,P_Y + _shadowOffsetY ,(float)_Radian,0.7f);
        	}else if(_curAction == 4){
        		_enemy_idle.setColor(0,0,0,(int)(_Optical * 90/255f));
        		_enemy_idle.renderEx(P_X + _shadowOffsetX,P_Y + _shadowOffsetY ,(float)_Radian,0.7f);
        	}else if(_curAction == 3){
        		_enemy_idle.setColor(0,0,0,(int)(_Optical * 90/255f));
        		_enemy_idle.renderEx(P_X + _shadowOffsetX,P_Y + _shadowOffsetY ,(float)_Radian,0.7f);
        	}else if(_curAction == 2){
        		_enemy_idle.setColor(0,0,0,(int)(_Optical * 90/255f));
        		_enemy_idle.renderEx(P_X + _shadowOffsetX,P_Y + _shadowOffsetY ,(float)_Radian,0.7f);
        	}
    	}
    }

}
