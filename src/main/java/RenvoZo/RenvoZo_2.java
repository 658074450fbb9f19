/*
 * Fills the frame hooks for a stage by walking the shared lists held in StageManager with one
 * cursor pattern: Reset, then GetCurrentObject and ToNext until GetCurrentPointer is null. Enemies
 * and both bullet kinds are only marked dead here when they leave the window plus a margin, while
 * dead effects and out-of-range items are freed from their lists in this class. The boss, the
 * player and the bomb are updated and drawn beside the lists, and the two background layers go
 * through BG1_S and BG2_S.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;

public class RenvoZo_2 extends AdventGame {

	@Override
	public void initgame() {
		// Revives the player and turns the UI on; nothing else in the stage state is reset here.
		StageManager.P_S._isDead = false;
		StageManager.UI_S.IsDrawUI(true);
	}

	@Override
	protected void UI_update() {
		StageManager.UI_S.Update();
	}
	
	@Override
	protected void UI_draw() {
		StageManager.UI_S.Draw();
	}

	@Override
	protected void BGTop_update() {
	}

	@Override
	protected void BGTop_draw() {
	}

	@Override
	protected void BulletEnemy_update() {

		if (!StageManager.BTE_S.isEmpty()) {
			StageManager.BTE_S.Reset();
			
			// First pass: update each enemy bullet, then mark it dead when it is more than 16
			// units outside the window; it stays in the list.
			while (StageManager.BTE_S.GetCurrentPointer() != null) {
				/** 更新元素**/
				StageManager.BTE_S.GetCurrentObject().Update();
				
				/** 范围超出自己死 **/
				if (StageManager.BTE_S.GetCurrentPointer() != null) {
					// The cursor is checked again after Update, and a null cursor skips both the
					// bounds test and ToNext.
					bulletEnemy temp;
					temp = StageManager.BTE_S.GetCurrentObject();
					if (temp.GetPosX() < -16
							|| temp.GetPosX() > HbeConfig.GAME_WINDOW_WIDTH + 16
							|| temp.GetPosY() < -16
							|| temp.GetPosY() > HbeConfig.GAME_WINDOW_HIGHT + 16
							|| temp._isDead) {
						StageManager.BTE_S.GetCurrentObject()._isDead = true;
					}
					StageManager.BTE_S.ToNext();
				}
			}
		}

		if (!StageManager.BTE_S.isEmpty()) {

			StageManager.BTE_S.Reset();
			// Second pass, after every bullet has moved: bullets that report IsExploded run
			// ProcessExplode.
			while (StageManager.BTE_S.GetCurrentPointer() != null) {

				if (StageManager.BTE_S.GetCurrentObject().IsExploded()) {
					StageManager.BTE_S.GetCurrentObject().ProcessExplode();
				}

				if (StageManager.BTE_S.GetCurrentPointer() != null) {
					StageManager.BTE_S.ToNext();
				}

			}

			return;
		}
	}

	@Override
	protected void BulletEnemy_draw() {
		if (!StageManager.BTE_S.isEmpty()) {
			StageManager.BTE_S.Reset();
			while (StageManager.BTE_S.GetCurrentPointer() != null) {
				StageManager.BTE_S.GetCurrentObject().Draw();
				StageManager.BTE_S.ToNext();
			}
			return;
		}
	}

	@Override
	protected void Player_update() {
		StageManager.P_S.Update();
	}

	@Override
	protected void Player_draw() {
		StageManager.P_S.Draw();
	}

	@Override
	protected void BulletPlayer_update() {
		
		if (!StageManager.BTP_S.isEmpty()) {
			StageManager.BTP_S.Reset();
			while (StageManager.BTP_S.GetCurrentPointer() != null) {
				/** 更新元素**/
				StageManager.BTP_S.GetCurrentObject().Update();
				
				/** 范围超出自己死 **/
				if (StageManager.BTP_S.GetCurrentPointer() != null) {
					bulletPlayer temp;
					temp = StageManager.BTP_S.GetCurrentObject();
					// Player bullets and enemies get a 64-unit margin; a bullet at x equal to the
					// window width plus 65 is marked dead.
					if (temp.GetPosX() < -64
							|| temp.GetPosX() > HbeConfig.GAME_WINDOW_WIDTH + 64
							|| temp.GetPosY() < -64
							|| temp.GetPosY() > HbeConfig.GAME_WINDOW_HIGHT + 64
							|| temp._isDead) {
						StageManager.BTP_S.GetCurrentObject()._isDead = true;
					}					
					StageManager.BTP_S.ToNext();
				}
			}
		
			return;
		}
	}

	@Override
	protected void BulletPlayer_draw() {
		if (!StageManager.BTP_S.isEmpty()) {
			StageManager.BTP_S.Reset();
			while (StageManager.BTP_S.GetCurrentPointer() != null) {
				StageManager.BTP_S.GetCurrentObject().Draw();
				StageManager.BTP_S.ToNext();
			}
			return;
		}
	}

	// 子弹爆炸
	@Override
	protected void BulletEffects_update() {
		if (!StageManager.BE_S.isEmpty()) {
			StageManager.BE_S.Reset();
			while (StageManager.BE_S.GetCurrentPointer() != null) {
				// A dead effect is freed before it can be updated; FreeCurrent moves the cursor
				// itself, so ToNext is called only for a live effect.
				if (StageManager.BE_S.GetCurrentObject()._isDead) {
					StageManager.BE_S.FreeCurrent();
				} else {
					StageManager.BE_S.GetCurrentObject().Update();
					StageManager.BE_S.ToNext();
				}
			}
			return;
		}
	}

	@Override
	protected void BulletEffects_draw() {
		if (!StageManager.BE_S.isEmpty()) {
			StageManager.BE_S.Reset();
			while (StageManager.BE_S.GetCurrentPointer() != null) {
				StageManager.BE_S.GetCurrentObject().Draw();
				StageManager.BE_S.ToNext();
			}
			return;
		}
	}
	
	@Override
	protected void ShootEffects_update() {
		if (!StageManager.SE_S.isEmpty()) {
			StageManager.SE_S.Reset();
			while (StageManager.SE_S.GetCurrentPointer() != null) {
				if (StageManager.SE_S.GetCurrentObject()._isDead) {
					StageManager.SE_S.FreeCurrent();
				} else {
					StageManager.SE_S.GetCurrentObject().Update();
					StageManager.SE_S.ToNext();
				}
			}
			return;
		}
	}
	@Override
	protected void ShootEffects_draw() {
		if (!StageManager.SE_S.isEmpty()) {
			StageManager.SE_S.Reset();
			while (StageManager.SE_S.GetCurrentPointer() != null) {
				StageManager.SE_S.GetCurrentObject().Draw();
				StageManager.SE_S.ToNext();
			}
			return;
		}
	}

	@Override
	protected void Enemy_update() {
		
		// Regular enemies update first, then the boss while it is not over, then the player's bomb
		// while a bomb is active.
		if (!StageManager.E_S.isEmpty()) {
			StageManager.E_S.Reset();
			while (StageManager.E_S.GetCurrentPointer() != null) {
				/** 更新元素**/
				StageManager.E_S.GetCurrentObject().Update();
				
				/** 范围超出自己死 **/
				if (StageManager.E_S.GetCurrentPointer() != null) {
					EnemyLib temp;
					temp = StageManager.E_S.GetCurrentObject();
					if (temp.GetPosX() < -64
							|| temp.GetPosX() > HbeConfig.GAME_WINDOW_WIDTH + 64
							|| temp.GetPosY() < -64
							|| temp.GetPosY() > HbeConfig.GAME_WINDOW_HIGHT + 64
							|| temp._isDead) {
						StageManager.E_S.GetCurrentObject()._isDead = true;
					}
					StageManager.E_S.ToNext();
				}
			}
		}
		
		/** BOSS更新 **/
		if (!StageManager._GameBoss.IsOver())
			StageManager._GameBoss.Update();
				
		/** BOMB UPDATE **/
		if (StageManager.P_S._isBombing) {
			StageManager.P_S.BombUpdate();		
		}
	}
	

	@Override
	protected void Enemy_draw() {
		// The bomb is drawn first, then the boss, then regular enemies, so enemies are rendered
		// after both.
		if (StageManager.P_S._isBombing) {
			StageManager.P_S.BombDraw();
		}
		if (!StageManager._GameBoss.IsOver())
			StageManager._GameBoss.Draw();
		if (!StageManager.E_S.isEmpty()) {
			StageManager.E_S.Reset();
			while (StageManager.E_S.GetCurrentPointer() != null) {
				StageManager.E_S.GetCurrentObject().Draw();
				StageManager.E_S.ToNext();
			}
			return;
		}

	}

	@Override
	protected void Item_update() {
		if (!StageManager.I_S.isEmpty()) {
			StageManager.I_S.Reset();
			while (StageManager.I_S.GetCurrentPointer() != null) {
				StageManager.I_S.GetCurrentObject().Update();
				GameItem temp;
				temp = StageManager.I_S.GetCurrentObject();
				// Items get 24 units on three sides but 100 above the top, so an item may sit
				// further above the window before it is dropped.
				if (temp.GetPosX() < -24
						|| temp.GetPosX() > HbeConfig.GAME_WINDOW_WIDTH + 24
						|| temp.GetPosY() < -100
						|| temp.GetPosY() > HbeConfig.GAME_WINDOW_HIGHT + 24
						|| temp._isDead) {
					StageManager.I_S.GetCurrentObject()._isDead = true;
					// FreeCurrent steps back to the previous item, or on to the next one when the
					// head is freed; that next one has not been updated yet.
					boolean isHead = StageManager.I_S.GetCurrentPointer().previous == null;
					StageManager.I_S.FreeCurrent();
					if (isHead)
						continue;
				} 
				// After a non-head free the cursor rests on the previous item, so ToNext lands on
				// the item that followed the freed one.
				if (StageManager.I_S.GetCurrentPointer() != null) {
					StageManager.I_S.ToNext();
				}

			}
			return;
		}
	}

	@Override
	protected void Item_draw() {
		if (!StageManager.I_S.isEmpty()) {
			StageManager.I_S.Reset();
			while (StageManager.I_S.GetCurrentPointer() != null) {
				StageManager.I_S.GetCurrentObject().Draw();
				StageManager.I_S.ToNext();
			}
			return;
		}
	}

	@Override
	protected void Shandow_draw() {
		// Runs after the background and before Enemy_draw in the base Draw order, so shadows lie
		// under every unit; the player's shadow is skipped while the player is dead.
		if (!StageManager._GameBoss.IsOver())
			StageManager._GameBoss.DrawShandow();

		if (!StageManager.E_S.isEmpty()) {
			StageManager.E_S.Reset();
			while (StageManager.E_S.GetCurrentPointer() != null) {
				StageManager.E_S.GetCurrentObject().DrawShandow();
				StageManager.E_S.ToNext();
			}
		}
		if (!StageManager.P_S._isDead) {
			StageManager.P_S.DrawShandow();
		}
	}

	@Override
	protected void BG_update() {

		StageManager.BG1_S.Update();
		StageManager.BG2_S.Update();

	}

	@Override
	protected void BG_draw() {

		// BG1_S is updated and drawn before BG2_S, so the second layer is rendered after the
		// first.
		StageManager.BG1_S.Draw();
		StageManager.BG2_S.Draw();

	}

}
