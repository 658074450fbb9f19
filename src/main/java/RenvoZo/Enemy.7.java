package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeHelper;

/** 
* @ClassName: Enemy 
* @Description: Enemy Controller
*  
*/
public class Enemy extends EnemyLib {
	private boolean		_isOutWindow;
	
	//Shoot Related
	private float		_shootP_X		= 0.0F;
	/**
	 * These are the muzzle offset from P_X and P_Y. Every shot starts at the position plus this
	 * offset.
	 */
	private float		_shootP_Y		= 0.0F;
	private int			_actGap			= 0;
	/**
	 * This is the tick shooting began. Fire timing is measured as _selfclock minus this value.
	 */
	private int			StartShoot_Time	= 0;
	private double		_shootRadian	= 0.0;
	private boolean		_isHurt;
	
	//Enemy Shoot Methods
	private void ShootAI08(int enemyLevel) {
		if (enemyLevel == 1) {
			// Fires when elapsed ticks are 1, 31, 61 and so on: with elapsed 1, (1 + 29) % 30 is
			// 0. The first shot comes one tick after StartShoot_Time.
			if ((_selfclock - StartShoot_Time + 29) % 30 == 0) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				//Need Constants
				double r = HbeHelper.GetCalculate().Get2PointRadian(SP_X, SP_Y, StageManager.P_S.GetPosX(),
						StageManager.P_S.GetPosY());
				bulletEnemy temp1 = StageManager.BTE_S.GetFreeElement();
				// Pooled bullets keep their last type, so SetBullet runs only when the type
				// changes.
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
			// A StartShoot_Time of 0 means shooting has not started. Once it is set, exactly one
			// shot is fired, on the tick after it.
			if (StartShoot_Time == 0) {
				//Prepare to shoot!!
			} else if (_selfclock - StartShoot_Time == 1) {
				float SP_X = P_X + _shootP_X;
				float SP_Y = P_Y + _shootP_Y;
				// The angle is stored in the field rather than a local, unlike ShootAI10.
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
			// Level 2 fires on elapsed ticks 41 and 44 of each 60-tick cycle, since (41 + 19) and
			// (44 + 16) are both multiples of 60. Only the first volley re-aims.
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
					// The offsets are -0.349, 0 and +0.349 rad (about 20 degrees apart), centred
					// on the aimed angle.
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
			// Fires on elapsed ticks 1, 7, 13 and so on, once every six ticks.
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
			// This fires on every fifth elapsed tick, starting at elapsed 0, and re-aims at the
			// player each time.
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
					// The offsets step by 0.20944 rad, running from -0.83776 (i = 0) to +0.41888
					// (i = 6) around the aimed angle.
					temp1.Shoot(15, SP_X, SP_Y, 5.0F, 0.0F, _shootRadian - 0.83776 + i * 0.20944);
				}
				_curAction = 5;
				_actGap = 0;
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
		// Hits are counted only while on screen. The death check below still runs when out of
		// window.
		if (!_isOutWindow) {
			//To BulletPlayer
			if (!StageManager.BTP_S.isEmpty()) {
				StageManager.BTP_S.Reset();
				while (StageManager.BTP_S.GetCurrentPointer() != null) {
					if (StageManager.BTP_S.GetCurrentObject().GetCollider().IsCollided(_collider)) {
						StageManager.BTP_S.GetCurrentObject().GetCollider().SetCollided(false);
						// Types 2 and 21 to 29 are not consumed on contact. They deal their power
						// only on stage ticks divisible by 5. For example, 10 ticks of overlap hit
						// twice. Every other type hits once and is marked dead.
						if ((StageManager.BTP_S.GetCurrentObject().GetBulletType() != 2)
								&& (StageManager.BTP_S.GetCurrentObject().GetBulletType() < 21 || StageManager
										.BTP_S.GetCurrentObject().GetBulletType() > 29)) {
							_life -= StageManager.BTP_S.GetCurrentObject().GetPower();
							StageManager.SCORE_PLAYER.GetGameScore()._score++;
							_isHurt = true;
							StageManager.BTP_S.GetCurrentObject()._isDead = true;
							bulletEffects tempEffect = StageManager.BE_S.GetFreeElement();
							// The hit effect is chosen by bullet type: 1 and 11 to 19 give effect
							// 1, 3 and 31 to 39 give 3, and 4 and 41 to 44 give 4.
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
							_life -= StageManager.BTP_S.GetCurrentObject().GetPower();
							StageManager.SCORE_PLAYER.GetGameScore()._score++;
							_isHurt = true;
							bulletEffects tempEffect = StageManager.BE_S.GetFreeElement();
							if (tempEffect.GetEffectType() != 2) {
								tempEffect.SetEffect(2);
							}
							tempEffect.PlayEffects(P_X, P_Y + _BaseTexture.height / 4);
						}
					}
					// The loop ends when the pointer becomes null, so ToNext is called only while
					// it still points at an element.
					if (StageManager.BTP_S.GetCurrentPointer() != null) {
						StageManager.BTP_S.ToNext();
					}
				}
			}
			//To Player Bomb
			if (StageManager.P_S._isBombing && StageManager.P_S.GetBombCollider().IsCollided(_collider)) {
				// Bomb damage and the 5-point score bonus apply only on every fifth stage tick
				// while the bomb overlaps.
				if (Stage.GetStageTime() % 5 == 0) {
					_life -= StageManager.P_S.GetBombPower();
					StageManager.SCORE_PLAYER.GetGameScore()._score += 5;
					_isHurt = true;
				}
			}
		}
		//Dead Detect
		if (_life <= 0) {
			_isDead = true;
			bulletEffects DeadEffect = StageManager.BE_S.GetFreeElement();
			// Indices 1, 5 and 8 to 13 use death effect 5. Every other index uses 6.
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
			// Items are dropped before the kill score is added. MakeItem reads _selfclock, so the
			// drop depends on how long this enemy lived.
			MakeItem();
			AddScore();
		}
	}
	
	private void MakeItem() {
		// Faster kills drop more generous argument pairs. The tiers are under 30 ticks, under 70,
		// under 120, and anything later.
		if (_selfclock < 30) {
			// Index 1 drops weapon items, 5 vital, 2, 4, 7, 8 and 11 mixed, and 14 power. All
			// other indices drop normal items.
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
}
