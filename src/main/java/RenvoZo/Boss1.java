/*
 * Runs one boss through a scripted entry and three attack stages, moving to the next stage when
 * life falls below two thirds and then one third of the total. Update is the per-frame entry
 * point. It runs executeAI1 or executeAI2 by _bossLevel, spawns helper enemies, integrates
 * acceleration and velocity into position, moves the triangle collider, tests player bullets and
 * bombs in DetectCollison, and finally advances _selfclock from the stage time. Each AI routine is
 * a state machine on tempPathPhase, and tempPathTime holds either the tick the next step fires on
 * or the origin that a stage's modulo schedules count from. The constructor, ResetBoss and
 * SetLevel all leave _isDead and _isOver set, so nothing updates or draws until Go is called.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.helper.HbeHelper;
import game.hummingbird.physics.HbeTriangleCollider;

/**
 * Position P_X/P_Y, velocity V_X/V_Y, acceleration A_X/A_Y, life, clock, collider and animation
 * fields are inherited from BossBase. This class adds the firing points, the phase script state
 * and the hurt and invincibility flags.
 */
public class Boss1 extends BossBase {

	// -----------------------BOSS数据---------------------

	private float SP1_X; // 子弹待发射点位置
	/**
	 * SP1/SP5 are the outer firing pair, SP2/SP4 the inner pair and SP3 the centre. Every attack
	 * stage recomputes all five from P_X/P_Y at the top of its tick, so bullets leave from where
	 * the boss is now.
	 */
	private float SP1_Y;

	private float SP2_X;
	private float SP2_Y;

	private float SP3_X;
	private float SP3_Y;

	private float SP4_X;
	private float SP4_Y;

	private float SP5_X;
	private float SP5_Y;

	/**
	 * Set by StateCheck each frame. While true, DetectCollison skips all hit tests, so the boss
	 * cannot be damaged while parked at its start point (120, -80).
	 */
	private boolean _isOutWindow; // BOSS是否在屏幕外

	/**
	 * Only counted in Draw's action-5 branch, where it returns _curAction to 0 after more than 5
	 * drawn frames.
	 */
	private int _actGap = 0; // 动作间隔时间

	/**
	 * Slot 0 to 5 of the last roaming destination. The random pickers read it so that the same
	 * slot is not chosen twice in a row.
	 */
	private int _posID = 0; // 自动寻址服务ID

	/**
	 * Angle in radians that the sweeping patterns carry from tick to tick, adding or subtracting a
	 * step after each volley.
	 */
	private double _ShootRadian = 0.0; // 子弹角度
	/**
	 * Aim angle locked once at the start of each 5-shot burst in the third stage, so every bullet
	 * in that burst flies parallel.
	 */
	private double _ShootRadian1 = 0.0; // 子弹角度

	/**
	 * Target tick for the next scripted step, or the offset origin that a stage's (_selfclock -
	 * tempPathTime) % n timers count from.
	 */
	private int tempPathTime = 0; // 临时路径时间

	/**
	 * Script step: 0 before the opening, -10 waiting for the entry effect, 1 to 3 flying in,
	 * 4/7/10 the three attack stages, 5-6 and 8-9 the pauses between them, and 11 after the last
	 * stage.
	 */
	private int tempPathPhase = 0; // 临时路径阶段

	/**
	 * The offsets are added to Y and mirrored on X. The outer pair sits at ±83, +20, the inner
	 * pair at ±39, +14, and the centre at 0, +3.
	 */
	private float _shootOffset1X; // 左右第1对发射点对于中央点的偏移值
	private float _shootOffset1Y;
	private float _shootOffset2X; // 左右第2对发射点对于中央点的偏移值
	private float _shootOffset2Y;
	private float _shootOffset3X; // 左右第3对发射点对于中央点的偏移值
	private float _shootOffset3Y;

	/**
	 * Set on every hit, even while invincible. Draw tints one frame with it and then clears it, so
	 * each hit gives a one-frame flash.
	 */
	private boolean _isHurt; // 受击状态
	
	/**
	 * Blocks life loss and score from hits but not the hurt flash. It is on during the entry and
	 * both pauses, and off while a stage is firing.
	 */
	private boolean _isInvincibility; // 无敌状态
	
	/**
	 * Parks the boss at (120, -80) with level-1 stats. _selfclock 0 and tempPathPhase 0 are the
	 * exact pair the AI opening waits for.
	 */
	public Boss1() {
		// ------------------ 基本数据 ------------------

		_selfclock = 0; // 自身的时钟为0
		_startTime = 0; // 关卡进入时间为0
		_isShooting = false; // 未开始发射弹幕
		_BaseTexture = AdventConfig.T_BOSS1_FLY;

		_boss_idle = new HbeAnimation(_BaseTexture, 4, 6, 0, 0, 256, 256);
		_boss_idle.setHotSpot(128, 128);
		_boss_idle.play();
		_curAction = 1;

		_BulletGapTime = 4; // 子弹间隔时间
		_curBulletTime = 0; // 当前子弹时间
		_life = 3000; // 生命
		_totalife = 3000; // 总生命
		_bossSpeed = 3; // 此boss的自移动速度
		_Radian = 0;
		_Optical = 255; // 初始透明度为1
		P_X = 120;
		P_Y = -80;

		_posID = 0; // 自动寻址服务ID

		_bossLevel = 1; // boss等级 此处为1

		// ---------------------------------------------

		// -------- 设定子弹发射点偏移 ----------

		_shootOffset1X = 83; // 左右第1对发射点对于中央点的偏移值
		_shootOffset1Y = 20;

		_shootOffset2X = 39; // 左右第2对发射点对于中央点的偏移值
		_shootOffset2Y = 14;

		_shootOffset3X = 0; // 左右第3对发射点对于中央点的偏移值
		_shootOffset3Y = 3;

		// -----------------------------------------------

		_ShootRadian = 0; // 主射击角度
		_ShootRadian1 = 0; // 附射击角度

		// Triangle with its apex 64 above the centre and its base 24 below, running from 108 left
		// to 108 right, so 216 wide and 88 tall. Update rebuilds it at these offsets on every live
		// frame.
		_collider = new HbeTriangleCollider(P_X, P_Y - 64, P_X - 108, P_Y + 24,
				P_X + 108, P_Y + 24); // 碰撞体积的大小

		// _isDead and _isOver both true make Update and Draw no-ops until Go clears them.
		_isDead = true;
		_isHurt = false; // 未受伤
		
		_isInvincibility = true; // 无敌实现

		_isReady = false;

		_isOver = true; // 尚未进入
	}

	/**
	 * Restores the same level-1 state that SetLevel(1) sets, including tempPathPhase 0, so the
	 * next run replays the opening. Go is still needed to start it.
	 */
	@Override
	public void ResetBoss() {

		_selfclock = 0; // 自身的时钟为0
		_startTime = 0; // 关卡进入时间为0
		_isShooting = false; // 未开始发射弹幕

		// This triangle is built from the position as it stands before P_X/P_Y are set back to
		// (120, -80) below. Update rebuilds it from the live position each frame.
		_collider.SetTriangle(P_X, P_Y - 64, P_X - 108, P_Y + 24, P_X + 108,
				P_Y + 24); // 碰撞体积的大小

		_curAction = 1;
		tempPathPhase = 0;

		_BulletGapTime = 4; // 子弹间隔时间
		_curBulletTime = 0; // 当前子弹时间
		_life = 3000; // 生命

		_totalife = 3000; // 总生命
		_bossLevel = 1; // boss等级 此处为1
		_bossSpeed = 3; // 此boss的自移动速度

		_Radian = 0;

		_actGap = 0;
		_posID = 0;

		_Optical = 255; // 初始透明度为1
		P_X = 120;
		P_Y = -80;
		_ShootRadian = 0;
		_ShootRadian1 = 0;

		_isDead = true;
		_isHurt = false; // 未受伤
		
		_isInvincibility = true; // 无敌

		_isReady = false;

		_isOver = true;

	}

	@Override
	public void SetLevel(int level) {
		// Stored first, so a level above 2 changes only _bossLevel. For such a level no other
		// field is touched, and Update runs neither AI routine.
		_bossLevel = level;
		// -------------------Boss的1阶段-------------
		if (level <= 1) {
			// Covers 0 and negative levels as well. Life 3000 gives stage thresholds of 2000 and
			// 1000.
			_selfclock = 0; // 自身的时钟为0
			_startTime = 0; // 关卡进入时间为0
			_isShooting = false; // 未开始发射弹幕

			_collider.SetTriangle(P_X, P_Y - 64, P_X - 108, P_Y + 24, P_X + 108,
					P_Y + 24); // 碰撞体积的大小

			_curAction = 1;
			tempPathPhase = 0;

			_BulletGapTime = 4; // 子弹间隔时间
			_curBulletTime = 0; // 当前子弹时间
			_life = 3000; // 生命

			_totalife = 3000; // 总生命

			_bossSpeed = 3; // 此boss的自移动速度

			_Radian = 0;

			_actGap = 0;
			_posID = 0;

			_Optical = 255; // 初始透明度为1
			P_X = 120;
			P_Y = -80;
			_ShootRadian = 0;
			_ShootRadian1 = 0;

			_isDead = true;
			_isHurt = false; // 未受伤
			
			_isInvincibility = true; // 无敌

			_isReady = false;

			_isOver = true;

			// ----------------- Boss的2阶段---------------
		} else if (level == 2) {
			_selfclock = 0; // 自身的时钟为0
			_startTime = 0; // 关卡进入时间为0
			_isShooting = false; // 未开始发射弹幕

			_collider.SetTriangle(P_X, P_Y - 64, P_X - 108, P_Y + 24, P_X + 108,
					P_Y + 24); // 碰撞体积的大小

			_curAction = 1;
			tempPathPhase = 0;

			_BulletGapTime = 4; // 子弹间隔时间
			_curBulletTime = 0; // 当前子弹时间
			// The only value that differs from level 1 is life. With 6000, the stages end at 4000
			// and 2000, which gives executeAI2 twice the damage to absorb per stage.
			_life = 6000; // 生命

			_totalife = 6000; // 总生命

			_bossSpeed = 3; // 此boss的自移动速度

			_Radian = 0;

			_actGap = 0;
			_posID = 0;

			_Optical = 255; // 初始透明度为1
			P_X = 120;
			P_Y = -80;
			_ShootRadian = 0;
			_ShootRadian1 = 0;

			_isDead = true;
			_isHurt = false; // 未受伤
			
			_isInvincibility = true; // 无敌
			
			_isReady = false;

			_isOver = true;

		}

	}

	// 第一阶段的boss路线
	protected void executeAI1() {

		// ----------------------- 开场 --------------------------
		if (_selfclock == 0 && tempPathPhase == 0) {

			// Runs once. Update calls the AI before it refreshes _selfclock, so the first call
			// after Go sees the 0 left by the constructor, ResetBoss or SetLevel. Player shooting
			// stays off until phase 3 completes.
			super.SetCurVelocity(0, 0); // 必要的速度和加速度归零
			super.SetCurAcceleration(0, 0);
			StageManager.P_S.IsShooting(false);
			// From clock 0 the entry runs as follows: effect at 40, flight starts at 100, motion
			// stops at 190, and the fight opens at 280.
			tempPathPhase = -10; // 初始阶段数字
			tempPathTime = 40; // 启动时间

		}

		// ------------------------ 入场特效 -------------------------
		if (_selfclock == tempPathTime && tempPathPhase == -10) {
			// Pools hand back recycled elements, so the type is set only when the element does not
			// already have it. Every bullet and effect below follows this pattern.
			ShootEffects st = StageManager.SE_S.GetFreeElement();
			if (st.GetEffectType() != 11)
				st.SetEffect(11);
			// Centred horizontally, 128 beyond GAME_WINDOW_HIGHT on the vertical axis.
			st.PlayEffects(HbeConfig.GAME_WINDOW_WIDTH / 2f, HbeConfig.GAME_WINDOW_HIGHT + 128f);
			tempPathTime += 60;
			tempPathPhase = 1;

		}
		// ---------------------- 前往画面中心的动画 -----------
		if (_selfclock == tempPathTime && tempPathPhase == 1) {

			// tempPathTime is moved past the current tick before the phase 2 test runs, so each
			// step fires on its own tick instead of cascading in one call. The 90 here matches the
			// 90-tick wait added below.
			super.GotoDestination(120, 95, 90); // 出场的目的地
			tempPathPhase++;
			tempPathTime += 90;

		}

		if (_selfclock == tempPathTime && tempPathPhase == 2) {

			super.SetCurVelocity(0, 0); // 必要的速度和加速度归零
			super.SetCurAcceleration(0, 0);
			tempPathPhase++;

			tempPathTime += 90; // 此时间供boss发起准备画面所用.

			// The ready flag is set on StageManager._GameBoss rather than through this object's
			// own field.
			StageManager._GameBoss._isReady = true;

		}

		// At tick 280 of the example timeline, player fire is re-enabled and the boss becomes
		// damageable.
		if (_selfclock == tempPathTime && tempPathPhase == 3) {

			StageManager.P_S.IsShooting(true);
			
			_isInvincibility = false; // 取消无敌

			tempPathPhase++;

			// The current tick becomes the stage origin. Because phase 4 is tested later in this
			// same call, the stage starts at offset 0 right away.
			tempPathTime = _selfclock; // 供另一时间先行使用

		}

		// ---------------------- 第一条路线 ---------------------

		if (tempPathPhase == 4) {
			// With life 3000, this stage lasts while life is above 2000.
			if (_life > _totalife * 2 / 3) {

				SP1_X = P_X - _shootOffset1X; // 左右第1对发射点的发射点
				SP1_Y = P_Y + _shootOffset1Y;

				SP2_X = P_X - _shootOffset2X; // 左右第2对发射点的发射点
				SP2_Y = P_Y + _shootOffset2Y;

				SP3_X = P_X - _shootOffset3X; // 中间发射点的发射点
				SP3_Y = P_Y + _shootOffset3Y;

				SP4_X = P_X + _shootOffset2X; // 左右第2对发射点的发射点
				SP4_Y = P_Y + _shootOffset2Y;

				SP5_X = P_X + _shootOffset1X; // 左右第1对发射点的发射点
				SP5_Y = P_Y + _shootOffset1Y;

				// -------------------- 固定运动 -------------------------
				if ((_selfclock - tempPathTime) % 120 == 0) {

					// -0.5236 rad is about -30°. It is reset at every 120-tick offset, so the fan
					// starts over from the same side.
					_ShootRadian = -0.5236;
					super.SetCurVelocity(0, 0); // 必要的速度和加速度归零
					super.SetCurAcceleration(0, 0);

					System.gc();
				}

				// ----------- 第1枪口与第5枪口同时射出一颗子弹 -----------------
				if ((_selfclock - tempPathTime) % 130 < 90) {
					// Fires every 5 ticks in the first 90 ticks of each 130-tick cycle. Offsets 0
					// to 25 fire at -30°, -20° … +20°, rising by 0.1745 (about 10°) after each
					// shot. Offsets 30 to 55 fall back from +30° to -20°, and offsets 60 to 85
					// rise again. SP5 uses the negated angle, so the two sides mirror each other.
					if ((_selfclock - tempPathTime) % 5 == 0) {
						if ((_selfclock - tempPathTime) % 130 < 30) {
							bulletEnemy bt = StageManager.BTE_S
									.GetFreeElement();
							if (bt.GetBulletType() != 1) {

								bt.SetBullet(1);
							}
							bt.Shoot(1, SP1_X, SP1_Y, 4f, 0, _ShootRadian);

							bulletEnemy bt1 = StageManager.BTE_S
									.GetFreeElement();
							if (bt1.GetBulletType() != 1) {

								bt1.SetBullet(1);
							}
							bt1.Shoot(1, SP5_X, SP5_Y, 4f, 0, -_ShootRadian);

							_ShootRadian += 0.1745;

						} else if ((_selfclock - tempPathTime) % 130 < 60) {
							bulletEnemy bt = StageManager.BTE_S
									.GetFreeElement();
							if (bt.GetBulletType() != 1) {

								bt.SetBullet(1);
							}
							bt.Shoot(1, SP1_X, SP1_Y, 4f, 0, _ShootRadian);

							bulletEnemy bt1 = StageManager.BTE_S
									.GetFreeElement();
							if (bt1.GetBulletType() != 1) {

								bt1.SetBullet(1);
							}
							bt1.Shoot(1, SP5_X, SP5_Y, 4f, 0, -_ShootRadian);

							_ShootRadian -= 0.1745;

						} else if ((_selfclock - tempPathTime) % 130 < 90) {
							bulletEnemy bt = StageManager.BTE_S
									.GetFreeElement();
							if (bt.GetBulletType() != 1) {

								bt.SetBullet(1);
							}
							bt.Shoot(1, SP1_X, SP1_Y, 4f, 0, _ShootRadian);

							bulletEnemy bt1 = StageManager.BTE_S
									.GetFreeElement();
							if (bt1.GetBulletType() != 1) {

								bt1.SetBullet(1);
							}
							bt1.Shoot(1, SP5_X, SP5_Y, 4f, 0, -_ShootRadian);

							_ShootRadian += 0.1745;
						}
					}

					// These muzzle flashes play on every tick of the 90-tick window, not only on
					// firing ticks.
					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if (se.GetEffectType() != 9)
						se.SetEffect(9);
					se.PlayEffects(SP1_X, SP1_Y);

					ShootEffects se1 = StageManager.SE_S.GetFreeElement();
					if (se1.GetEffectType() != 9)
						se1.SetEffect(9);
					se1.PlayEffects(SP5_X, SP5_Y);

				}

				// ------------------ 密集橙散弹 ---------------------
				if ((_selfclock - tempPathTime) % 20 < 9) {
					// Offsets 0, 3 and 6 of every 20 ticks, so three straight pairs at angle 0
					// from the inner points per 20 ticks.
					if ((_selfclock - tempPathTime) % 3 == 0) {

						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if (bt.GetBulletType() != 12) {

							bt.SetBullet(12);
						}
						bt.Shoot(12, SP2_X, SP2_Y, 5f, 0, 0);

						bulletEnemy bt1 = StageManager.BTE_S.GetFreeElement();
						if (bt1.GetBulletType() != 12) {

							bt1.SetBullet(12);
						}
						bt1.Shoot(12, SP4_X, SP4_Y, 5f, 0, 0);

						ShootEffects se = StageManager.SE_S.GetFreeElement();
						if (se.GetEffectType() != 9)
							se.SetEffect(9);
						se.PlayEffects(SP2_X, SP2_Y);

						ShootEffects se1 = StageManager.SE_S.GetFreeElement();
						if (se1.GetEffectType() != 9)
							se1.SetEffect(9);
						se1.PlayEffects(SP4_X, SP4_Y);

					}
				}

				// ------------ 蓝花瞄准砍出子弹 ---------------------
				if ((_selfclock - tempPathTime) % 120 == 30) {
					// At offset 30 the centre fires one bullet aimed from SP3 at the player's
					// current position. At offset 90 it fires type 31 at a fixed angle of 0.
					bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
					if (bt.GetBulletType() != 3) {

						bt.SetBullet(3);
					}
					bt.Shoot(
							3,
							SP3_X,
							SP3_Y,
							6f,
							0.05f,
							HbeHelper.GetCalculate().Get2PointRadian(SP3_X,
									SP3_Y, StageManager.P_S.GetPosX(),
									StageManager.P_S.GetPosY()));

					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if (se.GetEffectType() != 9)
						se.SetEffect(9);
					se.PlayEffects(SP3_X, SP3_Y);

				} else if ((_selfclock - tempPathTime) % 120 == 90) {
					bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
					if (bt.GetBulletType() != 31) {

						bt.SetBullet(31);
					}
					bt.Shoot(31, SP3_X, SP3_Y, 6f, 0.05f, 0);

					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if (se.GetEffectType() != 9)
						se.SetEffect(9);
					se.PlayEffects(SP3_X, SP3_Y);
				}

				// -------------------- 自由走动 --------------------------------
				if ((_selfclock - tempPathTime) % 120 == 1) {

					// One roaming move per 120-tick cycle, at offset 1, just after offset 0 has
					// zeroed velocity and acceleration.
					int r = HbEngine.randomInt(0, 100);

					// Bands of 20 pick slots 1 to 5. If the band matches the current _posID, the
					// test falls through to the next band. For example, r=10 with _posID 1 fails
					// the first test and then takes slot 2 because 10 < 40.
					if (r < 20 && _posID != 1) {
						super.GotoDestination(120, 95, 119);
						_posID = 1;

					} else if (r < 40 && _posID != 2) {
						super.GotoDestination(125, 105, 119);
						_posID = 2;

					} else if (r < 60 && _posID != 3) {
						super.GotoDestination(115, 110, 119);
						_posID = 3;

					} else if (r < 80 && _posID != 4) {
						super.GotoDestination(60, 100, 119);
						_posID = 4;

					} else if (r < 100 && _posID != 5) {
						super.GotoDestination(195, 100, 119);
						_posID = 5;

					} else {
						// Reached when r is 100 or more, or when r is 80 to 99 while _posID is
						// already 5. The boss then goes to (120, 100) as slot 0.
						super.GotoDestination(120, 100, 119);
						_posID = 0;
					}

				}

			} else {

				// Setting tempPathTime to the current tick makes the phase 5 test below match in
				// this same call, so the pause begins immediately.
				tempPathPhase = 5;
				tempPathTime = _selfclock;
				// Reset rewinds the pool cursor to the start. Each live enemy bullet is then
				// marked dead and replaced by one coin at its position before the cursor steps on.
				if (!StageManager.BTE_S.isEmpty()) {
					StageManager.BTE_S.Reset();
					while (StageManager.BTE_S.GetCurrentPointer() != null) {
						StageManager.BTE_S.GetCurrentObject()._isDead = true;

						ItemManager.MakeItemAutoCoin(
								StageManager.BTE_S.GetCurrentObject().P_X,
								StageManager.BTE_S.GetCurrentObject().P_Y, 1);

						StageManager.BTE_S.ToNext();
					}
				}
			}

		}
		// --------------------- 第一次暂歇 --------------------------
		if (tempPathPhase == 5 && _selfclock == tempPathTime) {
			
			// Phase 5 lasts a single tick. It starts a 40-tick move to (120, 110) and schedules
			// phase 6 for 40 ticks later.
			_isInvincibility = true; // 无敌
			
			super.GotoDestination(120, 110, 40);

			ShootEffects st = StageManager.SE_S.GetFreeElement();
			if (st.GetEffectType() != 6)
				st.SetEffect(6);
			st.PlayEffects(P_X, P_Y);

			tempPathPhase = 6;
			tempPathTime += 40;

		}

		// ---------------------- 第二次回转 --------------------------
		if (tempPathPhase == 6) {

			if (_selfclock == tempPathTime) {
				// The boss starts drifting right at 1.5 per frame. Phase 7 then keeps it bouncing
				// by reversing V_X at its edges.
				super.SetCurVelocity(1.5f, 0);
				super.SetCurAcceleration(0, 0);
				System.gc();

				_ShootRadian = 0;

			}

			// One tick after the drift starts, the second stage begins, with the stage origin
			// still at the tick stored in tempPathTime.
			if (_selfclock > tempPathTime) {
				tempPathPhase = 7;
				
				_isInvincibility = false; // 取消无敌
			}

		}

		// ----------------- 第二条路线和弹幕，左右散射移动 --------------
		if (tempPathPhase == 7) {
			// With life 3000, this stage runs while life is above 1000.
			if (_life > _totalife / 3) {
				SP1_X = P_X - _shootOffset1X; // 左右第1对发射点的发射点
				SP1_Y = P_Y + _shootOffset1Y;

				SP2_X = P_X - _shootOffset2X; // 左右第2对发射点的发射点
				SP2_Y = P_Y + _shootOffset2Y;

				SP3_X = P_X - _shootOffset3X; // 中间发射点的发射点
				SP3_Y = P_Y + _shootOffset3Y;

				SP4_X = P_X + _shootOffset2X; // 左右第2对发射点的发射点
				SP4_Y = P_Y + _shootOffset2Y;

				SP5_X = P_X + _shootOffset1X; // 左右第1对发射点的发射点
				SP5_Y = P_Y + _shootOffset1Y;

				// --------------------SECOND 移动----------------------------
				if (P_X > 200) {
					// The boss bounces between x 40 and 200 by writing V_X directly. For example,
					// at x 201 it turns to -1.5 and keeps that speed until it drops below 40.
					V_X = -1.5f;
					V_Y = 0;
				}

				if (P_X < 40) {
					V_X = 1.5f;
					V_Y = 0;
				}

				// ---------------- 旋转双向弹 ------------------
				if ((_selfclock - tempPathTime) % 3 == 0) {

					// Every 3 ticks, two bullets leave the centre in opposite directions, half a
					// turn apart. The angle then advances 0.13 rad, which draws a rotating double
					// spiral.
					bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
					if (bt.GetBulletType() != 2) {

						bt.SetBullet(2);
					}
					bt.Shoot(2, SP3_X, SP3_Y, 4f, 0, _ShootRadian);

					bulletEnemy bt1 = StageManager.BTE_S.GetFreeElement();
					if (bt1.GetBulletType() != 2) {

						bt1.SetBullet(2);
					}
					bt1.Shoot(2, SP3_X, SP3_Y, 4f, 0, _ShootRadian + (float) Math.PI);

					_ShootRadian += 0.13;

					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if (se.GetEffectType() != 9)
						se.SetEffect(9);
					se.PlayEffects(SP3_X, SP3_Y);

				}

				// ------------ 密集橙散弹 ------------
				if ((_selfclock - tempPathTime) % 30 < 21) {
					// Offsets 0 to 18 in steps of 3 of every 30 ticks, so seven straight pairs and
					// then a 9-tick gap.
					if ((_selfclock - tempPathTime) % 3 == 0) {

						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if (bt.GetBulletType() != 12) {

							bt.SetBullet(12);
						}
						bt.Shoot(12, SP2_X, SP2_Y, 5f, 0, 0);

						bulletEnemy bt1 = StageManager.BTE_S.GetFreeElement();
						if (bt1.GetBulletType() != 12) {

							bt1.SetBullet(12);
						}
						bt1.Shoot(12, SP4_X, SP4_Y, 5f, 0, 0);

						ShootEffects se = StageManager.SE_S.GetFreeElement();
						if (se.GetEffectType() != 9)
							se.SetEffect(9);
						se.PlayEffects(SP2_X, SP2_Y);

						ShootEffects se1 = StageManager.SE_S.GetFreeElement();
						if (se1.GetEffectType() != 9)
							se1.SetEffect(9);
						se1.PlayEffects(SP4_X, SP4_Y);

					}
				}

			} else {

				// Like the first stage change, the new tempPathTime makes phase 8 match its first
				// tick within this same call.
				tempPathPhase = 8;
				tempPathTime = _selfclock;

				if (!StageManager.BTE_S.isEmpty()) {
					StageManager.BTE_S.Reset();
					while (StageManager.BTE_S.GetCurrentPointer() != null) {
						StageManager.BTE_S.GetCurrentObject()._isDead = true;

						ItemManager.MakeItemAutoCoin(
								StageManager.BTE_S.GetCurrentObject().P_X,
								StageManager.BTE_S.GetCurrentObject().P_Y, 1);

						StageManager.BTE_S.ToNext();
					}
				}
			}

		}

		// --------------------- 第二次最大暂歇 --------------------------
		if (tempPathPhase == 8) {

			// On its first tick the pause turns invincibility on and plays the burst effect. On
			// the next tick it starts the 40-tick return.
			if (_selfclock == tempPathTime) {
				
				_isInvincibility = true; // 无敌

				ShootEffects st = StageManager.SE_S.GetFreeElement();
				if (st.GetEffectType() != 6)
					st.SetEffect(6);
				st.PlayEffects(P_X, P_Y);

			}

			if (_selfclock > tempPathTime) {
				tempPathPhase = 9;
				// The deadline is now plus 40, matching the move length, and phase 9 waits for
				// exactly that tick.
				super.GotoDestination(120, 110, 40);
				tempPathTime = _selfclock + 40;

			}
		}

		// ---------------------- 第三次回转 --------------------------
		if (tempPathPhase == 9 && _selfclock == tempPathTime) {

			// Arrival zeroes motion. The stage origin is reset so the third stage's timers start
			// from offset 0, and _posID 0 lets the picker choose any slot.
			super.SetCurVelocity(0, 0);
			super.SetCurAcceleration(0, 0);
			tempPathPhase = 10;
			tempPathTime = _selfclock;
			
			_isInvincibility = false; // 取消无敌

			_posID = 0;
			System.gc();

		}

		// --------------------- 第三条路线和弹幕 -----------------------
		if (tempPathPhase == 10) {
			// Stays true until life reaches 0.
			if (_life > 0) { // 阶段切换

				SP1_X = P_X - _shootOffset1X; // 左右第1对发射点的发射点
				SP1_Y = P_Y + _shootOffset1Y;

				SP2_X = P_X - _shootOffset2X; // 左右第2对发射点的发射点
				SP2_Y = P_Y + _shootOffset2Y;

				SP3_X = P_X - _shootOffset3X; // 中间发射点的发射点
				SP3_Y = P_Y + _shootOffset3Y;

				SP4_X = P_X + _shootOffset2X; // 左右第2对发射点的发射点
				SP4_Y = P_Y + _shootOffset2Y;

				SP5_X = P_X + _shootOffset1X; // 左右第1对发射点的发射点
				SP5_Y = P_Y + _shootOffset1Y;

				// ---------------- 20°环形扩散弹 ------------------
				if ((_selfclock - tempPathTime) % 90 == 20) {

					// At offset 20 of every 90 ticks, the base angle is aimed at the player and 18
					// bullets are fired 0.349 rad (about 20°) apart, closing a full circle.
					_ShootRadian = HbeHelper.GetCalculate().Get2PointRadian(
							SP3_X, SP3_Y, StageManager.P_S.GetPosX(),
							StageManager.P_S.GetPosY());

					for (int i = 0; i < 18; i++) {

						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if (bt.GetBulletType() != 2) {

							bt.SetBullet(2);
						}
						bt.Shoot(2, SP3_X, SP3_Y, 5f, 0, _ShootRadian + i
								* 0.349);

					}

					ShootEffects st = StageManager.SE_S.GetFreeElement();
					if (st.GetEffectType() != 9)
						st.SetEffect(9);
					st.PlayEffects(SP3_X, SP3_Y);

				} else if ((_selfclock - tempPathTime) % 90 == 25) {

					// Five ticks later, a second ring reuses the same base angle shifted by 0.1745
					// (half the spacing), so its bullets fill the gaps of the first ring.
					for (int i = 0; i < 18; i++) {

						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if (bt.GetBulletType() != 2) {

							bt.SetBullet(2);
						}
						bt.Shoot(2, SP3_X, SP3_Y, 5f, 0, _ShootRadian
								+ 0.1745 + i * 0.349);

					}

					ShootEffects st = StageManager.SE_S.GetFreeElement();
					if (st.GetEffectType() != 9)
						st.SetEffect(9);
					st.PlayEffects(SP3_X, SP3_Y);

				}

				// ------------ 密集橙散弹 ----------------
				if ((_selfclock - tempPathTime) % 25 < 12) {
					// Volleys fall on offsets that are multiples of 3 with a remainder below 12 in
					// a 25-tick cycle, such as 0, 3, 6 and 9. Each volley is three bullets per
					// inner point, at 0 and ±0.15707 rad.
					if ((_selfclock - tempPathTime) % 3 == 0) {

						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if (bt.GetBulletType() != 12) {

							bt.SetBullet(12);
						}
						bt.Shoot(12, SP2_X, SP2_Y, 4f, 0.2f, 0);

						bulletEnemy bt2 = StageManager.BTE_S.GetFreeElement();
						if (bt2.GetBulletType() != 12) {

							bt2.SetBullet(12);
						}
						bt2.Shoot(12, SP2_X, SP2_Y, 4f, 0.2f, 0.15707);

						bulletEnemy bt4 = StageManager.BTE_S.GetFreeElement();
						if (bt4.GetBulletType() != 12) {

							bt4.SetBullet(12);
						}
						bt4.Shoot(12, SP2_X, SP2_Y, 4f, 0.2f, -0.15707);

						bulletEnemy bt1 = StageManager.BTE_S.GetFreeElement();
						if (bt1.GetBulletType() != 12) {

							bt1.SetBullet(12);
						}
						bt1.Shoot(12, SP4_X, SP4_Y, 4f, 0.2f, 0);

						bulletEnemy bt3 = StageManager.BTE_S.GetFreeElement();
						if (bt3.GetBulletType() != 12) {

							bt3.SetBullet(12);
						}
						bt3.Shoot(12, SP4_X, SP4_Y, 4f, 0.2f, 0.15707);

						bulletEnemy bt5 = StageManager.BTE_S.GetFreeElement();
						if (bt5.GetBulletType() != 12) {

							bt5.SetBullet(12);
						}
						bt5.Shoot(12, SP4_X, SP4_Y, 4f, 0.2f, -0.15707);

						ShootEffects se = StageManager.SE_S.GetFreeElement();
						if (se.GetEffectType() != 9)
							se.SetEffect(9);
						se.PlayEffects(SP2_X, SP2_Y);

						ShootEffects se1 = StageManager.SE_S.GetFreeElement();
						if (se1.GetEffectType() != 9)
							se1.SetEffect(9);
						se1.PlayEffects(SP4_X, SP4_Y);

					}
				}

				// ------------ 瞄准连发射击 ------------
				if ((_selfclock - tempPathTime) % 120 >= 30
						&& (_selfclock - tempPathTime) % 120 < 45) {

					// The aim is taken once at offset 30. Offsets 30, 33, 36, 39 and 42 then fire
					// five parallel bullets from the left outer point.
					if ((_selfclock - tempPathTime) % 120 == 30) {
						_ShootRadian1 = HbeHelper.GetCalculate()
								.Get2PointRadian(SP1_X, SP1_Y,
										StageManager.P_S.GetPosX(),
										StageManager.P_S.GetPosY());
					}

					if ((_selfclock - tempPathTime) % 3 == 0) {
						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if (bt.GetBulletType() != 1) {

							bt.SetBullet(1);
						}
						bt.Shoot(1, SP1_X, SP1_Y, 4f, 0, _ShootRadian1);

						ShootEffects se = StageManager.SE_S.GetFreeElement();
						if (se.GetEffectType() != 9)
							se.SetEffect(9);
						se.PlayEffects(SP1_X, SP1_Y);

					}

				} else if ((_selfclock - tempPathTime) % 120 >= 90
						&& (_selfclock - tempPathTime) % 120 < 105) {
					// The right outer point mirrors the left burst at offsets 90 to 102, aimed
					// from SP5 at offset 90.
					if ((_selfclock - tempPathTime) % 120 == 90) {
						_ShootRadian1 = HbeHelper.GetCalculate()
								.Get2PointRadian(SP5_X, SP5_Y,
										StageManager.P_S.GetPosX(),
										StageManager.P_S.GetPosY());
					}

					if ((_selfclock - tempPathTime) % 3 == 0) {
						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if (bt.GetBulletType() != 1) {

							bt.SetBullet(1);
						}
						bt.Shoot(1, SP5_X, SP5_Y, 4f, 0, _ShootRadian1);

						ShootEffects se = StageManager.SE_S.GetFreeElement();
						if (se.GetEffectType() != 9)
							se.SetEffect(9);
						se.PlayEffects(SP5_X, SP5_Y);

					}

				}

				// -------------------- 自由走动 --------------------------------
				if ((_selfclock - tempPathTime) % 150 == 31) {

					// Same fall-through slot picker as the first stage, with different targets,
					// run at offset 31 of each 150-tick cycle.
					int r = HbEngine.randomInt(0, 100);

					if (r < 20 && _posID != 1) {
						super.GotoDestination(130, 95, 119);
						_posID = 1;

					} else if (r < 40 && _posID != 2) {
						super.GotoDestination(115, 105, 119);
						_posID = 2;

					} else if (r < 60 && _posID != 3) {
						super.GotoDestination(125, 110, 119);
						_posID = 3;

					} else if (r < 80 && _posID != 4) {
						super.GotoDestination(80, 100, 119);
						_posID = 4;

					} else if (r < 100 && _posID != 5) {
						super.GotoDestination(160, 90, 119);
						_posID = 5;

					} else {
						super.GotoDestination(120, 100, 119);
						_posID = 0;
					}

				}

				// ---------------------- 固定运动 -------------------------
				if ((_selfclock - tempPathTime) % 120 == 0) {
					// Velocity and acceleration are zeroed at every 120-tick offset. This runs on
					// its own 120 cycle, independent of the 150-tick roaming cycle.
					super.SetCurVelocity(0, 0); // 必要的速度和加速度归零
					super.SetCurAcceleration(0, 0);

				}

			} else {
				// No block handles phase 11, so from here the AI only returns without acting.
				tempPathPhase = 11;
				if (!StageManager.BTE_S.isEmpty()) {
					StageManager.BTE_S.Reset();
					while (StageManager.BTE_S.GetCurrentPointer() != null) {
						StageManager.BTE_S.GetCurrentObject()._isDead = true;

						ItemManager.MakeItemAutoCoin(
								StageManager.BTE_S.GetCurrentObject().P_X,
								StageManager.BTE_S.GetCurrentObject().P_Y, 1);

						StageManager.BTE_S.ToNext();
					}
				}
			}
		}
	}

	// 第二阶段的boss路线
	protected void executeAI2() {

		// ----------------------- 开场 --------------------------
		if (_selfclock == 0 && tempPathPhase == 0) {

			// The same script and timings as executeAI1, with bullet type 6 replacing types 1 and
			// 2 in the sweeps, spiral, rings and bursts. Types 12, 3 and 31 are unchanged.
			super.SetCurVelocity(0, 0); // 必要的速度和加速度归零
			super.SetCurAcceleration(0, 0);
			StageManager.P_S.IsShooting(false);
			tempPathPhase = -10; // 初始阶段数字
			tempPathTime = 40; // 启动时间

		}

		// ------------------------ 入场特效 -------------------------
		if (_selfclock == tempPathTime && tempPathPhase == -10) {
			ShootEffects st = StageManager.SE_S.GetFreeElement();
			if (st.GetEffectType() != 11)
				st.SetEffect(11);
			st.PlayEffects(HbeConfig.GAME_WINDOW_WIDTH / 2f, HbeConfig.GAME_WINDOW_HIGHT + 128f);
			tempPathTime += 60;
			tempPathPhase = 1;

		}
		// ---------------------- 前往画面中心的动画 -----------
		if (_selfclock == tempPathTime && tempPathPhase == 1) {

			super.GotoDestination(120, 95, 90); // 出场的目的地
			tempPathPhase++;
			tempPathTime += 90;

		}

		if (_selfclock == tempPathTime && tempPathPhase == 2) {

			super.SetCurVelocity(0, 0); // 必要的速度和加速度归零
			super.SetCurAcceleration(0, 0);
			tempPathPhase++;

			tempPathTime += 90; // 此时间供boss发起准备画面所用.

			StageManager._GameBoss._isReady = true;

		}

		if (_selfclock == tempPathTime && tempPathPhase == 3) {

			StageManager.P_S.IsShooting(true);
			
			_isInvincibility = false; // 取消无敌

			tempPathPhase++;

			tempPathTime = _selfclock; // 供另一时间先行使用

		}

		// ---------------------- 第一条路线 ---------------------

		if (tempPathPhase == 4) {
			// At level 2 (life 6000), this stage runs while life is above 4000.
			if (_life > _totalife * 2 / 3) {

				SP1_X = P_X - _shootOffset1X; // 左右第1对发射点的发射点
				SP1_Y = P_Y + _shootOffset1Y;

				SP2_X = P_X - _shootOffset2X; // 左右第2对发射点的发射点
				SP2_Y = P_Y + _shootOffset2Y;

				SP3_X = P_X - _shootOffset3X; // 中间发射点的发射点
				SP3_Y = P_Y + _shootOffset3Y;

				SP4_X = P_X + _shootOffset2X; // 左右第2对发射点的发射点
				SP4_Y = P_Y + _shootOffset2Y;

				SP5_X = P_X + _shootOffset1X; // 左右第1对发射点的发射点
				SP5_Y = P_Y + _shootOffset1Y;

				// -------------------- 固定运动 -------------------------
				if ((_selfclock - tempPathTime) % 120 == 0) {

					_ShootRadian = -0.5236;
					super.SetCurVelocity(0, 0); // 必要的速度和加速度归零
					super.SetCurAcceleration(0, 0);

					System.gc();
				}

				// ----------- 第1枪口与第5枪口同时射出一颗子弹 -----------------
				if ((_selfclock - tempPathTime) % 130 < 90) {
					if ((_selfclock - tempPathTime) % 5 == 0) {
						if ((_selfclock - tempPathTime) % 130 < 30) {
							bulletEnemy bt = StageManager.BTE_S
									.GetFreeElement();
							// Type 6 replaces executeAI1's type 1. The fan angles trace the same
							// -30° to +20° sweep.
							if (bt.GetBulletType() != 6) {

								bt.SetBullet(6);
							}
							bt.Shoot(6, SP1_X, SP1_Y, 4f, 0, _ShootRadian);

							bulletEnemy bt1 = StageManager.BTE_S
									.GetFreeElement();
							if (bt1.GetBulletType() != 6) {

								bt1.SetBullet(6);
							}
							bt1.Shoot(6, SP5_X, SP5_Y, 4f, 0, -_ShootRadian);

							_ShootRadian += 0.1745;

						} else if ((_selfclock - tempPathTime) % 130 < 60) {
							bulletEnemy bt = StageManager.BTE_S
									.GetFreeElement();
							if (bt.GetBulletType() != 6) {

								bt.SetBullet(6);
							}
							bt.Shoot(6, SP1_X, SP1_Y, 4f, 0, _ShootRadian);

							bulletEnemy bt1 = StageManager.BTE_S
									.GetFreeElement();
							if (bt1.GetBulletType() != 6) {

								bt1.SetBullet(6);
							}
							bt1.Shoot(6, SP5_X, SP5_Y, 4f, 0, -_ShootRadian);

							_ShootRadian -= 0.1745;

						} else if ((_selfclock - tempPathTime) % 130 < 90) {
							bulletEnemy bt = StageManager.BTE_S
									.GetFreeElement();
							if (bt.GetBulletType() != 6) {

								bt.SetBullet(6);
							}
							bt.Shoot(6, SP1_X, SP1_Y, 4f, 0, _ShootRadian);

							bulletEnemy bt1 = StageManager.BTE_S
									.GetFreeElement();
							if (bt1.GetBulletType() != 6) {

								bt1.SetBullet(6);
							}
							bt1.Shoot(6, SP5_X, SP5_Y, 4f, 0, -_ShootRadian);

							_ShootRadian += 0.1745;
						}
					}

					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if (se.GetEffectType() != 9)
						se.SetEffect(9);
					se.PlayEffects(SP1_X, SP1_Y);

					ShootEffects se1 = StageManager.SE_S.GetFreeElement();
					if (se1.GetEffectType() != 9)
						se1.SetEffect(9);
					se1.PlayEffects(SP5_X, SP5_Y);

				}

				// ------------------ 密集橙散弹 ---------------------
				if ((_selfclock - tempPathTime) % 20 < 9) {
					if ((_selfclock - tempPathTime) % 3 == 0) {

						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if (bt.GetBulletType() != 12) {

							bt.SetBullet(12);
						}
						bt.Shoot(12, SP2_X, SP2_Y, 5f, 0, 0);

						bulletEnemy bt1 = StageManager.BTE_S.GetFreeElement();
						if (bt1.GetBulletType() != 12) {

							bt1.SetBullet(12);
						}
						bt1.Shoot(12, SP4_X, SP4_Y, 5f, 0, 0);

						ShootEffects se = StageManager.SE_S.GetFreeElement();
						if (se.GetEffectType() != 9)
							se.SetEffect(9);
						se.PlayEffects(SP2_X, SP2_Y);

						ShootEffects se1 = StageManager.SE_S.GetFreeElement();
						if (se1.GetEffectType() != 9)
							se1.SetEffect(9);
						se1.PlayEffects(SP4_X, SP4_Y);

					}
				}

				// ------------ 蓝花瞄准砍出子弹 ---------------------
				if ((_selfclock - tempPathTime) % 120 == 30) {
					bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
					if (bt.GetBulletType() != 3) {

						bt.SetBullet(3);
					}
					bt.Shoot(
							3,
							SP3_X,
							SP3_Y,
							6f,
							0.05f,
							HbeHelper.GetCalculate().Get2PointRadian(SP3_X,
									SP3_Y, StageManager.P_S.GetPosX(),
									StageManager.P_S.GetPosY()));

					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if (se.GetEffectType() != 9)
						se.SetEffect(9);
					se.PlayEffects(SP3_X, SP3_Y);

				} else if ((_selfclock - tempPathTime) % 120 == 90) {
					bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
					if (bt.GetBulletType() != 31) {

						bt.SetBullet(31);
					}
					bt.Shoot(31, SP3_X, SP3_Y, 6f, 0.05f, 0);

					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if (se.GetEffectType() != 9)
						se.SetEffect(9);
					se.PlayEffects(SP3_X, SP3_Y);
				}

				// -------------------- 自由走动 --------------------------------
				if ((_selfclock - tempPathTime) % 120 == 1) {

					int r = HbEngine.randomInt(0, 100);

					if (r < 20 && _posID != 1) {
						super.GotoDestination(120, 95, 119);
						_posID = 1;

					} else if (r < 40 && _posID != 2) {
						super.GotoDestination(125, 105, 119);
						_posID = 2;

					} else if (r < 60 && _posID != 3) {
						super.GotoDestination(115, 110, 119);
						_posID = 3;

					} else if (r < 80 && _posID != 4) {
						super.GotoDestination(60, 100, 119);
						_posID = 4;

					} else if (r < 100 && _posID != 5) {
						super.GotoDestination(195, 100, 119);
						_posID = 5;

					} else {
						super.GotoDestination(120, 100, 119);
						_posID = 0;
					}

				}

			} else {

				tempPathPhase = 5;
				tempPathTime = _selfclock;
				if (!StageManager.BTE_S.isEmpty()) {
					StageManager.BTE_S.Reset();
					while (StageManager.BTE_S.GetCurrentPointer() != null) {
						StageManager.BTE_S.GetCurrentObject()._isDead = true;

						ItemManager.MakeItemAutoCoin(
								StageManager.BTE_S.GetCurrentObject().P_X,
								StageManager.BTE_S.GetCurrentObject().P_Y, 1);

						StageManager.BTE_S.ToNext();
					}
				}
			}

		}
		// --------------------- 第一次暂歇 --------------------------
		if (tempPathPhase == 5 && _selfclock == tempPathTime) {
			
			_isInvincibility = true; // 无敌
			
			super.GotoDestination(120, 110, 40);

			ShootEffects st = StageManager.SE_S.GetFreeElement();
			if (st.GetEffectType() != 6)
				st.SetEffect(6);
			st.PlayEffects(P_X, P_Y);

			tempPathPhase = 6;
			tempPathTime += 40;

		}

		// ---------------------- 第二次回转 --------------------------
		if (tempPathPhase == 6) {

			if (_selfclock == tempPathTime) {
				super.SetCurVelocity(1.5f, 0);
				super.SetCurAcceleration(0, 0);
				System.gc();

				_ShootRadian = 0;

			}

			if (_selfclock > tempPathTime){
				tempPathPhase = 7;
				
				_isInvincibility = false; // 取消无敌
			}

		}

		// ----------------- 第二条路线和弹幕，左右散射移动 --------------
		if (tempPathPhase == 7) {
			// At level 2, the second stage ends when life falls to 2000.
			if (_life > _totalife / 3) {
				SP1_X = P_X - _shootOffset1X; // 左右第1对发射点的发射点
				SP1_Y = P_Y + _shootOffset1Y;

				SP2_X = P_X - _shootOffset2X; // 左右第2对发射点的发射点
				SP2_Y = P_Y + _shootOffset2Y;

				SP3_X = P_X - _shootOffset3X; // 中间发射点的发射点
				SP3_Y = P_Y + _shootOffset3Y;

				SP4_X = P_X + _shootOffset2X; // 左右第2对发射点的发射点
				SP4_Y = P_Y + _shootOffset2Y;

				SP5_X = P_X + _shootOffset1X; // 左右第1对发射点的发射点
				SP5_Y = P_Y + _shootOffset1Y;

				// --------------------SECOND 移动----------------------------
				if (P_X > 200) {
					V_X = -1.5f;
					V_Y = 0;
				}

				if (P_X < 40) {
					V_X = 1.5f;
					V_Y = 0;
				}

				// ---------------- 旋转双向弹 ------------------
				if ((_selfclock - tempPathTime) % 3 == 0) {

					bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
					if (bt.GetBulletType() != 6) {

						bt.SetBullet(6);
					}
					bt.Shoot(6, SP3_X, SP3_Y, 4f, 0, _ShootRadian);

					bulletEnemy bt1 = StageManager.BTE_S.GetFreeElement();
					if (bt1.GetBulletType() != 6) {

						bt1.SetBullet(6);
					}
					bt1.Shoot(6, SP3_X, SP3_Y, 4f, 0, _ShootRadian + (float) Math.PI);

					// Same 0.13 rad step per 3-tick volley as the first routine, with type 6
					// bullets.
					_ShootRadian += 0.13;

					ShootEffects se = StageManager.SE_S.GetFreeElement();
					if (se.GetEffectType() != 9)
						se.SetEffect(9);
					se.PlayEffects(SP3_X, SP3_Y);

				}

				// ------------ 密集橙散弹 ------------
				if ((_selfclock - tempPathTime) % 30 < 21) {
					if ((_selfclock - tempPathTime) % 3 == 0) {

						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if (bt.GetBulletType() != 12) {

							bt.SetBullet(12);
						}
						bt.Shoot(12, SP2_X, SP2_Y, 5f, 0, 0);

						bulletEnemy bt1 = StageManager.BTE_S.GetFreeElement();
						if (bt1.GetBulletType() != 12) {

							bt1.SetBullet(12);
						}
						bt1.Shoot(12, SP4_X, SP4_Y, 5f, 0, 0);

						ShootEffects se = StageManager.SE_S.GetFreeElement();
						if (se.GetEffectType() != 9)
							se.SetEffect(9);
						se.PlayEffects(SP2_X, SP2_Y);

						ShootEffects se1 = StageManager.SE_S.GetFreeElement();
						if (se1.GetEffectType() != 9)
							se1.SetEffect(9);
						se1.PlayEffects(SP4_X, SP4_Y);

					}
				}

			} else {

				tempPathPhase = 8;
				tempPathTime = _selfclock;

				if (!StageManager.BTE_S.isEmpty()) {
					StageManager.BTE_S.Reset();
					while (StageManager.BTE_S.GetCurrentPointer() != null) {
						StageManager.BTE_S.GetCurrentObject()._isDead = true;

						ItemManager.MakeItemAutoCoin(
								StageManager.BTE_S.GetCurrentObject().P_X,
								StageManager.BTE_S.GetCurrentObject().P_Y, 1);

						StageManager.BTE_S.ToNext();
					}
				}
			}

		}

		// --------------------- 第二次最大暂歇 --------------------------
		if (tempPathPhase == 8) {

			if (_selfclock == tempPathTime) {
				
				_isInvincibility = true; // 无敌
				
				ShootEffects st = StageManager.SE_S.GetFreeElement();
				if (st.GetEffectType() != 6)
					st.SetEffect(6);
				st.PlayEffects(P_X, P_Y);

			}

			if (_selfclock > tempPathTime) {
				tempPathPhase = 9;
				super.GotoDestination(120, 110, 40);
				tempPathTime = _selfclock + 40;

			}
		}

		// ---------------------- 第三次回转 --------------------------
		if (tempPathPhase == 9 && _selfclock == tempPathTime) {

			super.SetCurVelocity(0, 0);
			super.SetCurAcceleration(0, 0);
			tempPathPhase = 10;
			
			_isInvincibility = false; // 取消无敌
			
			tempPathTime = _selfclock;

			_posID = 0;
			System.gc();

		}

		// --------------------- 第三条路线和弹幕 -----------------------
		if (tempPathPhase == 10) {
			if (_life > 0) { // 阶段切换

				SP1_X = P_X - _shootOffset1X; // 左右第1对发射点的发射点
				SP1_Y = P_Y + _shootOffset1Y;

				SP2_X = P_X - _shootOffset2X; // 左右第2对发射点的发射点
				SP2_Y = P_Y + _shootOffset2Y;

				SP3_X = P_X - _shootOffset3X; // 中间发射点的发射点
				SP3_Y = P_Y + _shootOffset3Y;

				SP4_X = P_X + _shootOffset2X; // 左右第2对发射点的发射点
				SP4_Y = P_Y + _shootOffset2Y;

				SP5_X = P_X + _shootOffset1X; // 左右第1对发射点的发射点
				SP5_Y = P_Y + _shootOffset1Y;

				// ---------------- 20°环形扩散弹 ------------------
				if ((_selfclock - tempPathTime) % 90 == 20) {

					_ShootRadian = HbeHelper.GetCalculate().Get2PointRadian(
							SP3_X, SP3_Y, StageManager.P_S.GetPosX(),
							StageManager.P_S.GetPosY());

					for (int i = 0; i < 18; i++) {

						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if (bt.GetBulletType() != 6) {

							bt.SetBullet(6);
						}
						bt.Shoot(6, SP3_X, SP3_Y, 5f, 0, _ShootRadian + i
								* 0.349);

					}

					ShootEffects st = StageManager.SE_S.GetFreeElement();
					if (st.GetEffectType() != 9)
						st.SetEffect(9);
					st.PlayEffects(SP3_X, SP3_Y);

				} else if ((_selfclock - tempPathTime) % 90 == 25) {

					for (int i = 0; i < 18; i++) {

						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if (bt.GetBulletType() != 6) {

							bt.SetBullet(6);
						}
						bt.Shoot(6, SP3_X, SP3_Y, 5f, 0, _ShootRadian
								+ 0.1745 + i * 0.349);

					}

					ShootEffects st = StageManager.SE_S.GetFreeElement();
					if (st.GetEffectType() != 9)
						st.SetEffect(9);
					st.PlayEffects(SP3_X, SP3_Y);

				}

				// ------------ 密集橙散弹 ----------------
				if ((_selfclock - tempPathTime) % 25 < 12) {
					if ((_selfclock - tempPathTime) % 3 == 0) {

						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if (bt.GetBulletType() != 12) {

							bt.SetBullet(12);
						}
						bt.Shoot(12, SP2_X, SP2_Y, 4f, 0.2f, 0);

						bulletEnemy bt2 = StageManager.BTE_S.GetFreeElement();
						if (bt2.GetBulletType() != 12) {

							bt2.SetBullet(12);
						}
						bt2.Shoot(12, SP2_X, SP2_Y, 4f, 0.2f, 0.15707);

						bulletEnemy bt4 = StageManager.BTE_S.GetFreeElement();
						if (bt4.GetBulletType() != 12) {

							bt4.SetBullet(12);
						}
						bt4.Shoot(12, SP2_X, SP2_Y, 4f, 0.2f, -0.15707);

						bulletEnemy bt1 = StageManager.BTE_S.GetFreeElement();
						if (bt1.GetBulletType() != 12) {

							bt1.SetBullet(12);
						}
						bt1.Shoot(12, SP4_X, SP4_Y, 4f, 0.2f, 0);

						bulletEnemy bt3 = StageManager.BTE_S.GetFreeElement();
						if (bt3.GetBulletType() != 12) {

							bt3.SetBullet(12);
						}
						bt3.Shoot(12, SP4_X, SP4_Y, 4f, 0.2f, 0.15707);

						bulletEnemy bt5 = StageManager.BTE_S.GetFreeElement();
						if (bt5.GetBulletType() != 12) {

							bt5.SetBullet(12);
						}
						bt5.Shoot(12, SP4_X, SP4_Y, 4f, 0.2f, -0.15707);

						ShootEffects se = StageManager.SE_S.GetFreeElement();
						if (se.GetEffectType() != 9)
							se.SetEffect(9);
						se.PlayEffects(SP2_X, SP2_Y);

						ShootEffects se1 = StageManager.SE_S.GetFreeElement();
						if (se1.GetEffectType() != 9)
							se1.SetEffect(9);
						se1.PlayEffects(SP4_X, SP4_Y);

					}
				}

				// ------------ 瞄准连发射击 ------------
				if ((_selfclock - tempPathTime) % 120 >= 30
						&& (_selfclock - tempPathTime) % 120 < 45) {

					if ((_selfclock - tempPathTime) % 120 == 30) {
						_ShootRadian1 = HbeHelper.GetCalculate()
								.Get2PointRadian(SP1_X, SP1_Y,
										StageManager.P_S.GetPosX(),
										StageManager.P_S.GetPosY());
					}

					if ((_selfclock - tempPathTime) % 3 == 0) {
						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if (bt.GetBulletType() != 6) {

							bt.SetBullet(6);
						}
						bt.Shoot(6, SP1_X, SP1_Y, 4f, 0, _ShootRadian1);

						ShootEffects se = StageManager.SE_S.GetFreeElement();
						if (se.GetEffectType() != 9)
							se.SetEffect(9);
						se.PlayEffects(SP1_X, SP1_Y);

					}

				} else if ((_selfclock - tempPathTime) % 120 >= 90
						&& (_selfclock - tempPathTime) % 120 < 105) {
					if ((_selfclock - tempPathTime) % 120 == 90) {
						_ShootRadian1 = HbeHelper.GetCalculate()
								.Get2PointRadian(SP5_X, SP5_Y,
										StageManager.P_S.GetPosX(),
										StageManager.P_S.GetPosY());
					}

					if ((_selfclock - tempPathTime) % 3 == 0) {
						bulletEnemy bt = StageManager.BTE_S.GetFreeElement();
						if (bt.GetBulletType() != 6) {

							bt.SetBullet(6);
						}
						bt.Shoot(6, SP5_X, SP5_Y, 4f, 0, _ShootRadian1);

						ShootEffects se = StageManager.SE_S.GetFreeElement();
						if (se.GetEffectType() != 9)
							se.SetEffect(9);
						se.PlayEffects(SP5_X, SP5_Y);

					}

				}

				// -------------------- 自由走动 --------------------------------
				if ((_selfclock - tempPathTime) % 150 == 31) {

					int r = HbEngine.randomInt(0, 100);

					if (r < 20 && _posID != 1) {
						super.GotoDestination(130, 95, 119);
						_posID = 1;

					} else if (r < 40 && _posID != 2) {
						super.GotoDestination(115, 105, 119);
						_posID = 2;

					} else if (r < 60 && _posID != 3) {
						super.GotoDestination(125, 110, 119);
						_posID = 3;

					} else if (r < 80 && _posID != 4) {
						super.GotoDestination(80, 100, 119);
						_posID = 4;

					} else if (r < 100 && _posID != 5) {
						super.GotoDestination(160, 90, 119);
						_posID = 5;

					} else {
						super.GotoDestination(120, 100, 119);
						_posID = 0;
					}

				}

				// ---------------------- 固定运动 -------------------------
				if ((_selfclock - tempPathTime) % 120 == 0) {
					super.SetCurVelocity(0, 0); // 必要的速度和加速度归零
					super.SetCurAcceleration(0, 0);

				}

			} else {
				// This branch only changes phase. Clearing bullets into coins at death is done by
				// DetectCollison.
				tempPathPhase = 11;
			}
		}
	}

	/**
	 * Hit tests run only while the boss is inside the window. The death test below runs every call
	 * regardless, and the final life value is published to StageManager._BossLife.
	 */
	private void DetectCollison() {

		if (!_isOutWindow) { // 在屏幕内的boss才算判定

			// Walks the player-bullet pool with the same Reset, GetCurrentPointer and ToNext
			// cursor used for enemy bullets.
			if (!StageManager.BTP_S.isEmpty()) {
				StageManager.BTP_S.Reset();
				while (StageManager.BTP_S.GetCurrentPointer() != null) {
					if (StageManager.BTP_S.GetCurrentObject().GetCollider()
							.IsCollided(_collider)) {
						// Clears the collided flag on the bullet's collider once the hit has been
						// seen.
						StageManager.BTP_S.GetCurrentObject().GetCollider()
								.SetCollided(false);

						// Bullet types other than 2 and 21 to 29 deal their power once and are
						// removed. Types 2 and 21 to 29 take the else branch and stay alive,
						// dealing damage repeatedly.
						if (StageManager.BTP_S.GetCurrentObject()
								.GetBulletType() != 2
								&& (StageManager.BTP_S.GetCurrentObject()
										.GetBulletType() < 21 || StageManager.BTP_S
										.GetCurrentObject().GetBulletType() > 29)) {

							// While invincible, life and score are left alone, but _isHurt is
							// still set so the hit flashes.
							if (!_isInvincibility){
								_life -= StageManager.BTP_S.GetCurrentObject()
										.GetPower();
								StageManager.SCORE_PLAYER.GetGameScore()._score++;
							}
							_isHurt = true;
							StageManager.BTP_S.GetCurrentObject()._isDead = true;

							// --------------- 子弹变火花 ------------------
							bulletEffects tempEffect = StageManager.BE_S
									.GetFreeElement();
							// Spark choice: types 1 and 11 to 19 use effect 1, types 3 and 31 to
							// 39 use effect 3, and types 4 and 41 to 44 use effect 4. Any other
							// type keeps whatever effect type the pooled element already had.
							if (StageManager.BTP_S.GetCurrentObject()
									.GetBulletType() != 1
									&& (StageManager.BTP_S.GetCurrentObject()
											.GetBulletType() < 11 || StageManager.BTP_S
											.GetCurrentObject().GetBulletType() > 19)) {
								if (StageManager.BTP_S.GetCurrentObject()
										.GetBulletType() != 3
										&& (StageManager.BTP_S
												.GetCurrentObject()
												.GetBulletType() < 31 || StageManager.BTP_S
												.GetCurrentObject()
												.GetBulletType() > 39)) {
									if (StageManager.BTP_S.GetCurrentObject()
											.GetBulletType() == 4
											|| (StageManager.BTP_S
													.GetCurrentObject()
													.GetBulletType() >= 41 && StageManager.BTP_S
													.GetCurrentObject()
													.GetBulletType() <= 44)) {
										if (tempEffect.GetEffectType() != 4)
											tempEffect.SetEffect(4);
									}

								} else {
									if (tempEffect.GetEffectType() != 3)
										tempEffect.SetEffect(3);
								}
							} else {
								if (tempEffect.GetEffectType() != 1)
									tempEffect.SetEffect(1);
							}
							tempEffect.PlayEffects(StageManager.BTP_S
									.GetCurrentObject().P_X, StageManager.BTP_S
									.GetCurrentObject().P_Y);

						} else { // 持续碰撞的子弹，不消失，每5帧结算一次伤害

							// Damage falls on every 5th stage frame. A bullet resting on the
							// collider for 60 frames therefore deals its power 12 times, and score
							// gains 12.
							if (Stage.GetStageTime() % 5 == 0) {
								if (!_isInvincibility){
									_life -= StageManager.BTP_S
											.GetCurrentObject().GetPower();
									StageManager.SCORE_PLAYER.GetGameScore()._score++;
								}
								_isHurt = true;

							}

						}
					}
					StageManager.BTP_S.ToNext();
				}
			}
			// --------------- 炸弹区域 ------------------
			if (StageManager.P_S._isBombing
					&& StageManager.P_S.GetBombCollider().IsCollided(
							_collider)) {

				// Bomb contact deals GetBombPower and 5 score on every 5th stage frame while the boss is
				// not invincible.
				if (Stage.GetStageTime() % 5 == 0) {		
					if (!_isInvincibility){
						_life -= StageManager.P_S.GetBombPower() ;
						StageManager.SCORE_PLAYER.GetGameScore()._score+=5;
					}
					_isHurt = true;
				}

			}
		}

		// -------------------- Dead Test ----------------------
		if ( _life <= 0) {
			// This runs once. After _isDead is set, Update takes the SetDead path and stops
			// calling this method.
			_isDead = true;
			StageManager._isBossBefall = false;

			bulletEffects DeadEffect = StageManager.BE_S.GetFreeElement();
			if (DeadEffect.GetEffectType() != 11)
				DeadEffect.SetEffect(11);
			DeadEffect.PlayEffects(P_X, P_Y);

			// Drops loot at the boss centre, then converts every live enemy bullet into a coin
			// with the same pool sweep used at stage changes.
			ItemManager.MakeItemAll(P_X, P_Y, 30, 10);
			ItemManager.MakeItemWing(P_X, P_Y);

			// ------------自动回收所有子弹为硬币 -------------

			if (!StageManager.BTE_S.isEmpty()) {
				StageManager.BTE_S.Reset();
				while (StageManager.BTE_S.GetCurrentPointer() != null) {
					StageManager.BTE_S.GetCurrentObject()._isDead = true;

					ItemManager.MakeItemAutoCoin(
							StageManager.BTE_S.GetCurrentObject().P_X,
							StageManager.BTE_S.GetCurrentObject().P_Y, 1);

					StageManager.BTE_S.ToNext();
				}
			}
			// ---------------------------------------------------------

			StageManager.SCORE_PLAYER.GetGameScore()._score+=10000;

		}

		// Written on every call, so the value shown reflects this frame's damage, including a
		// value at or below 0 on the death frame.
		StageManager._BossLife = _life;

	}

	/**
	 * Starts the fight: clears the dead, over and hurt flags and records the stage time that
	 * _selfclock counts from. _selfclock itself is not reset here, so the opening depends on the 0
	 * left by a prior reset.
	 */
	@Override
	public void Go() {
		_isDead = false; // 未死亡
		_isOver = false;
		_isHurt = false; // 未受伤
		_isShooting = false;
		StageManager._isBossBefall = true;

		_Optical = 255;

		// Update later computes _selfclock as the stage time minus this value. For example,
		// entering at stage time 500, the entry effect fires at stage time 540.
		_startTime = Stage.GetStageTime();
		tempPathTime = 0;
		tempPathPhase = 0;

		V_X = 0;
		V_Y = 0;
		A_X = 0;
		A_Y = 0;
	}

	/**
	 * Fades the boss out after death. 255 drops by 26 per frame, reaching 21 after nine frames and
	 * going below 0 on the tenth, where it is clamped. The collider then collapses to a point and
	 * _isOver stops all updating and drawing.
	 */
	private void SetDead() {

		_Optical -= 26;
		if (_Optical <= 0) {
			_Optical = 0;
			_collider.SetTriangle(0, 0, 0, 0, 0, 0);
			_isOver = true;
		}
	}

	/**
	 * Derives a facing action from velocity unless the boss is in action 5, and refreshes the
	 * on-screen flag used by DetectCollison.
	 */
	private void StateCheck() { // 状态检查 boss方向判定

		if (_curAction != 5) { // 非射击状态
			// Both components within ±0.5 count as still, so a slow glide like (0.4, -0.3) still
			// gives action 0.
			if (V_X < 0.5f && V_Y < 0.5f && V_X > -0.5f && V_Y > -0.5f) {
				_curAction = 0; // 特征位1号，静止状态
			} else if (V_Y > 0 && V_Y > Math.abs(V_X)) {
				_curAction = 1; // 特征位2号，后移状态
			} else if (V_Y < 0 && -V_Y > Math.abs(V_X)) {
				_curAction = 4; // 特征位5号，前移状态
			} else if (V_X > 0 && V_X >= Math.abs(V_Y)) {
				// Ties go to the horizontal actions because these tests use >= while the vertical
				// ones use >. For example, (1, 1) gives action 3.
				_curAction = 3; // 特征位4号，右转状态
			} else if (V_X < 0 && -V_X >= Math.abs(V_Y)) {
				_curAction = 2; // 特征位3号，左转状态
			} else
				_curAction = 0; // 特征位1号，静止状态
		}

		// The bounds are the window rectangle from (0, 0) to GAME_WINDOW_WIDTH by
		// GAME_WINDOW_HIGHT, inclusive of its edges.
		if (P_X < 0 || P_X > HbeConfig.GAME_WINDOW_WIDTH || P_Y < 0
				|| P_Y > HbeConfig.GAME_WINDOW_HIGHT) { // 判定是否在屏幕内
			_isOutWindow = true; // 脱离
		} else
			_isOutWindow = false; // 回归

	}

	/**
	 * Sends a type-14 helper enemy in from alternating sides while the player's bullet level is 2
	 * or lower.
	 */
	private void EnterHelpfulEnemy() { // 定时派出帮手敌机

		// Phase 4 and above excludes the opening, including phase -10, which is negative.
		if (StageManager.P_S._bulletLevel <= 2 && tempPathPhase >= 4) { // 子弹等级不超过2且boss已进入攻击阶段
			// Over each 300-tick cycle, offset 0 spawns at (60, -60) and offset 150 at (180, -60),
			// one helper every 150 ticks.
			if (_selfclock % (5 * 60) == 0) { // 每300帧左右交替进入

				EnemyLib e = StageManager.E_S.GetFreeElement();
				e.SetEnemy(14);
				e.SetCurPos(60, -60);
				e._enemySpeed = 5;
				e.Go(7, 1, 1);

			} else if (_selfclock % (5 * 60) == (5 * 60) / 2) {

				EnemyLib e1 = StageManager.E_S.GetFreeElement();
				e1.SetEnemy(14);
				e1.SetCurPos(180, -60);
				e1._enemySpeed = 5;
				e1.Go(7, 1, 1);

			}

		}

	}

	/**
	 * The order within a live frame matters. The AI reads the previous frame's _selfclock and sets
	 * motion, the position then moves, and the collider follows before StateCheck and
	 * DetectCollison read them. The clock is refreshed last.
	 */
	@Override
	public void Update() {
		if (!_isOver) {
			if (!_isDead) {

				// Any level above 2 matches neither branch, so no AI runs, although motion,
				// collision and the clock still update.
				if (_bossLevel <= 1) {
					executeAI1();
				} else if (_bossLevel == 2) {
					executeAI2();
				}

				// _Radian grows by 0.1 each live frame and is not read anywhere else in this
				// class.
				_Radian += 0.1;

				EnterHelpfulEnemy();

				// The step is the average of the old and new velocity. For example, V_X 1 with A_X
				// 0.2 becomes 1.2 and moves the boss 1.1.
				V_X += A_X; // 加速度
				V_Y += A_Y;

				float posx = V_X - A_X / 2;
				float posy = V_Y - A_Y / 2;
				P_X += posx;
				P_Y += posy;

				// Passes the just-integrated position to BossBase through SetCurPos.
				SetCurPos(P_X, P_Y);
				_collider.SetTriangle(P_X, P_Y - 64, P_X - 108, P_Y + 24, P_X
						+ 108, P_Y + 24); // 碰撞体积的大小

				StateCheck(); // 状态检查
				DetectCollison(); // 碰撞判定

				// Because this runs after the AI and collision, any script step keyed on
				// _selfclock acts one frame after the stage time reaches it.
				_selfclock = Stage.GetStageTime() - _startTime;

				// Setting _curAction to 0 here, after StateCheck, means the idle branch below is
				// the one taken on this frame.
				_curAction=0;
				
				if (_curAction == 5) {
					_boss_shoot.update(0.033333335F);
				} else if (_curAction == 0) {
					_boss_idle.update(0.033333335F);
				} else if (_curAction == 1) {
					_boss_idle.update(0.033333335F);
				} else if (_curAction == 4) {
					_boss_idle.update(0.033333335F);
				} else if (_curAction == 3) {
					_boss_idle.update(0.033333335F);
				} else if (_curAction == 2) {
					_boss_idle.update(0.033333335F);
				}

			} else { // 死亡状态

				SetDead();

			}
		}
	}

	/**
	 * The same idle animation is drawn for every action except 5, at the current fade alpha.
	 */
	@Override
	public void Draw() {
		if (!_isOver) {
			if (_curAction == 5) {

				// A hit tints the frame with reduced green and blue for one render and then clears
				// _isHurt. In action 0 the tint is 200, and in actions 1 to 4 it is 160.
				if (!_isHurt)
					_boss_shoot.setColor(255, 255, 255, _Optical);
				else {
					_boss_shoot.setColor(255, 200, 200, _Optical);
					_isHurt = false;
				}

				_boss_shoot.render(P_X,
						P_Y);
				// More than 5 drawn frames in action 5 switch back to idle.
				_actGap++;
				if (_actGap > 5)
					_curAction = 0;
			} else if (_curAction == 0) { // 直接渲染
				
				if (!_isHurt)
					_boss_idle.setColor(255, 255, 255, _Optical);
				else {
					_boss_idle.setColor(255, 200, 200, _Optical);
					_isHurt = false;
				}

				_boss_idle.render(P_X, P_Y);
			} else if (_curAction == 1) {
				
				// Actions 1 to 4 differ from action 0 only in the stronger 160 hurt tint.
				if (!_isHurt)
					_boss_idle.setColor(255, 255, 255, _Optical);
				else {
					_boss_idle.setColor(255, 160, 160, _Optical);
					_isHurt = false;
				}

				_boss_idle.render(P_X, P_Y);
			} else if (_curAction == 4) {
				
				if (!_isHurt)
					_boss_idle.setColor(255, 255, 255, _Optical);
				else {
					_boss_idle.setColor(255, 160, 160, _Optical);
					_isHurt = false;
				}

				_boss_idle.render(P_X, P_Y);
			} else if (_curAction == 3) {
				
				if (!_isHurt)
					_boss_idle.setColor(255, 255, 255, _Optical);
				else {
					_boss_idle.setColor(255, 160, 160, _Optical);
					_isHurt = false;
				}

				_boss_idle.render(P_X, P_Y);
			} else if (_curAction == 2) {
				
				if (!_isHurt)
					_boss_idle.setColor(255, 255, 255, _Optical);
				else {
					_boss_idle.setColor(255, 160, 160, _Optical);
					_isHurt = false;
				}

				_boss_idle.render(P_X, P_Y);
			}
		}
	}
}
