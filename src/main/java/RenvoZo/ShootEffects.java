/*
 * Runs one pooled visual effect at a time: hit sparks, explosions, a boss shadow, the ready
 * countdown, floating score and status text, and a falling wing. SetEffect picks the look from a
 * numeric type and leaves the object dead, and PlayEffects then places it and starts it, so the
 * two must be called in that order. Each Update runs that type's step, which changes opacity,
 * scale, angle or position and sets _isDead when the effect ends. _selfclock counts stage ticks
 * since PlayEffects, taken from Stage's shared tick counter. Draw shows either the score text or
 * the sprite, plus particles for types 5 and 10.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.helper.HbeFont;
import game.hummingbird.helper.HbeParticleSystem;

//ShootEffects Player和boss的子弹碰到敌人的时特效
public class ShootEffects extends LiveElement {

	/**
	 * Opacity from 0 to 255, passed to setTransparent on each update; most types fade it toward 0.
	 */
	private int _opt = 255;
	/**
	 * Render scale handed to renderEx in Draw; many types grow or shrink it each tick until it
	 * crosses that type's end threshold.
	 */
	private float _scale = 1.0f;

	// 1、普通敌机死亡，2、子弹颜色和sp相同时打死敌机的特效，3、火王特效 4、水王特效
	// 5、普通爆炸 6、sp小怪爆炸 7、boss发射子弹出现时 8、boss子弹死亡 9、人物
	// 10、BOSS 吸引子弹特效
	private int _effectype = 1;

	/**
	 * A single sprite that every sprite-based type reuses; SetEffect swaps its frames, size and
	 * hot spot.
	 */
	private HbeAnimation _epic = new HbeAnimation(AdventConfig.T_BULLETCRACK_BOY,
			3, 15, 0, 0, 32, 32);

	/**
	 * Ticks since PlayEffects, updated at the end of Update, so the first Update after PlayEffects
	 * sees 0, which is when the one-shot sounds play.
	 */
	private int _selfclock = 0;
	/**
	 * Stage tick captured by PlayEffects, subtracted from the current tick to get _selfclock.
	 */
	private int _tempStartTime = 0;

	// 爆炸粒子特效
	private HbeParticleSystem _explodeFire;

	/**
	 * Text drawn for types 13 to 33, filled in by SetEffect.
	 */
	private StringBuilder _scoreStr;
	private HbeFont _showScore;

	// ---------------------------

	public ShootEffects() {
		// Starts as a dead type-1 effect, so a pooled instance shows nothing until SetEffect and
		// PlayEffects are called.
		_epic.setTransparent(200);
		_epic.setHotSpot(16, 16);
		_epic.play();
		this._isDead = true;
		this._Radian = 0.0;
		_selfclock = 0;
		_tempStartTime = 0;
		_opt = 200;
		_scale = 1.0f;

		// Default particle system built with _epic; SetEffect replaces it with a shared one from
		// AdventConfig for types 5 and 10.
		_explodeFire = new HbeParticleSystem("test/effects/particleExplode.psi",
				_epic);

		_scoreStr = new StringBuilder();
		_showScore = new HbeFont(AdventConfig.T_CHARRAY_VERDANA);
		_showScore.setScale(0.4f);
		_showScore.setTracking(-17);
	}

	/**
	 * Sets the sprite or text for a type and leaves the effect dead. The opacity and scale set
	 * here can be replaced by PlayEffects, for example type 5 sets scale 0 here and PlayEffects
	 * then sets 1.0. Types not handled below keep the previous sprite.
	 */
	public void SetEffect(int type) {// 初始化动画
		this._effectype = type;
		this._isDead = true;
		this._Radian = 0.0;
		// Resets the tint first because type 11 darkens the shared sprite to translucent black and
		// would otherwise leave that tint on later types.
		_epic.setColor(255, 255, 255, 255);

		if (_effectype == 1) {
			_epic.SetAnimation(AdventConfig.T_BULLETCRACK_BOY, 3, 15, 0, 0, 32, 32);
			_epic.setTransparent(200);
			_epic.setHotSpot(16, 16);
			_epic.play();
			_opt = 220;
			_scale = 1.0f;
		} else if (_effectype == 2) {
			_epic.SetAnimation(AdventConfig.T_BULLETCRACK_EMITER_BOY, 1, 1, 0, 0,
					16, 16);
			_epic.setTransparent(150);
			_epic.setHotSpot(8, 16);
			_opt = 210;
			_scale = 1.0f;
		} else if (_effectype == 3) {
			_epic.SetAnimation(AdventConfig.T_BULLETCRACK_GIRL, 1, 1, 0, 0, 32, 16);
			_epic.setTransparent(200);
			_epic.setHotSpot(16, 8);
			_opt = 210;
			_scale = 1.0f;
		} else if (_effectype == 4) {
			_epic.SetAnimation(AdventConfig.T_BULLETCRACK_EMITER_GIRL, 1, 1, 0, 0,
					16, 16);
			_epic.setTransparent(150);
			_epic.setHotSpot(8, 8);
			_opt = 210;
			_scale = 1.0f;
		} else if (_effectype == 5) {
			_epic.SetAnimation(AdventConfig.T_EXPLODE_RING, 1, 1, 0, 0, 32, 32);
			_epic.setTransparent(255);
			_epic.setHotSpot(16, 16);
			_opt = 255;
			_scale = 0.0f;
			_explodeFire = AdventConfig.P_Enemy_EXPLODE;
		} else if (_effectype == 6) {
			_epic.SetAnimation(AdventConfig.T_EXPLODE_SPRITE, 1, 1, 0, 0, 64, 64);
			_epic.setTransparent(220);
			_epic.setHotSpot(32, 32);
			_opt = 220;
			_scale = 0.5f;
		} else if (_effectype == 7) {
			_epic.SetAnimation(AdventConfig.T_SHOOT_RAY, 1, 1, 0, 0, 16, 16);
			_epic.setTransparent(150);
			_epic.setHotSpot(8, 8);
			_opt = 150;
			_scale = 1.2f;
		} else if (_effectype == 8) {
			_epic.SetAnimation(AdventConfig.T_EXPLODE_BULLET, 1, 1, 0, 0, 32, 32);
			_epic.setTransparent(255);
			_epic.setHotSpot(16, 16);
			_opt = 255;
			_scale = 0.5f;
		} else if (_effectype == 9) {
			_epic.SetAnimation(AdventConfig.T_MAGIC_SHOOT, 1, 1, 0, 0, 32, 32);
			_epic.setTransparent(255);
			_epic.setHotSpot(16, 16);
			_opt = 255;
			_scale = 0.8f;
		} else if (_effectype == 10) {
			_epic.SetAnimation(AdventConfig.T_EXPLODE_RING, 1, 1, 0, 0, 32, 32);
			_epic.setTransparent(150);
			_epic.setHotSpot(16, 16);
			_opt = 150;
			_scale = 2.0f;
			_explodeFire = AdventConfig.P_BOSS_SUCK;
		}

		else if (_effectype == 11) {
			_epic.SetAnimation(AdventConfig.T_BOSS1_BODY, 1, 1, 0, 0, 256, 256);
			_epic.setColor(0, 0, 0, 100);
			_epic.setHotSpot(128, 128);
			_opt = 100;
			_scale = 0.96f;
		} else if (_effectype == 12) {
			_epic.SetAnimation(AdventConfig.T_CHAR_READY, 1, 1, 0, 0, 96, 32);
			_epic.setHotSpot(48, 16);
			_opt = 223;
			_scale = 1.0f;
		} else if (_effectype == 13) {
			// Clears the builder before appending so that a reused instance never shows text left
			// over from an earlier type.
			_scoreStr.setLength(0);
			_scoreStr.append("+100");

			_opt = 200;
			_showScore.setTransparent(_opt);
			_showScore.setScale(0.4f);
			_showScore.setTracking(-17);

		} else if (_effectype == 14) {
			_scoreStr.setLength(0);
			_scoreStr.append("+500");

			_opt = 200;
			_showScore.setTransparent(_opt);
			_showScore.setScale(0.4f);
			_showScore.setTracking(-17);
		} else if (_effectype == 15) {
			_scoreStr.setLength(0);
			_scoreStr.append("+1000");

			_opt = 200;
			_showScore.setTransparent(_opt);
			_showScore.setScale(0.4f);
			_showScore.setTracking(-17);
		} else if (_effectype == 16) {
			_scoreStr.setLength(0);
			_scoreStr.append("Level Up");

			_opt = 200;
			_showScore.setTransparent(_opt);
			_showScore.setScale(0.4f);
			_showScore.setTracking(-17);
		} else if (_effectype == 17) {
			_scoreStr.setLength(0);
			_scoreStr.append("Level Down");

			_opt = 200;
			_showScore.setTransparent(_opt);
			_showScore.setScale(0.4f);
			_showScore.setTracking(-17);
		} else if (_effectype == 18) {
			_scoreStr.setLength(0);
			_scoreStr.append("Max Power");

			_opt = 200;
			_showScore.setTransparent(_opt);
			_showScore.setScale(0.4f);
			_showScore.setTracking(-17);
		} else if (_effectype == 19) {
			_scoreStr.setLength(0);
			_scoreStr.append("Lose Wing");

			_opt = 200;
			_showScore.setTransparent(_opt);
			_showScore.setScale(0.4f);
			_showScore.setTracking(-17);
		}

		else if (_effectype == 20) {
			_scoreStr.setLength(0);
			_scoreStr.append("+5000");
			_opt = 200;
			_showScore.setTransparent(_opt);
			_showScore.setScale(0.4f);
			_showScore.setTracking(-17);
		}

		else if (_effectype >= 30 && _effectype <= 33) {
			_scoreStr.setLength(0);
			if (_effectype == 30) {
				_scoreStr.append("Bonus:+10000");
			} else if (_effectype == 31) {
				_scoreStr.append("Bonus:+20000");
			} else if (_effectype == 32) {
				_scoreStr.append("Bonus:+30000");
			} else if (_effectype == 33) {
				_scoreStr.append("Bonus:+50000");
			}

			_opt = 240;
			_showScore.setTransparent(_opt);
			_showScore.setScale(0.6f);
			_showScore.setTracking(-12);
		} else if (_effectype == 40) {
			_epic.SetAnimation(AdventConfig.T_ITEM_WING, 1, 1, 0, 0, 48, 48);
			_epic.setTransparent(190);
			_epic.setHotSpot(24, 24);
			_opt = 190;
			_scale = 0.8f;
		}

	}

	public int GetEffectType() {
		return _effectype;
	}

	/**
	 * Brings a configured effect to life at (x, y), resets the clock and angle, and sets the
	 * opacity and scale that the update steps start from.
	 */
	public void PlayEffects(float x, float y) {
		this._isDead = false;
		P_X = x;
		P_Y = y;
		_Radian = 0.0;
		_selfclock = 0;
		_tempStartTime = Stage.GetStageTime();

		if (_effectype == 1) {
			_opt = 220;
			_scale = 1.0f;
			P_Y -= 4.0f;
			_epic.setFrame(0);
		} else if (_effectype == 2) {
			_opt = 210;
			_scale = 1.0f;
		} else if (_effectype == 3) {
			_opt = 210;
			_scale = 1.0f;
		} else if (_effectype == 4) {
			_opt = 210;
			_scale = 1.0f;
		} else if (_effectype == 5) {
			_opt = 255;
			_scale = 1.0f;
			// Starts the particle burst once, at the start position; ExplodeEffectUpdate5 then
			// steps it forward.
			_explodeFire.fireAt(P_X, P_Y);
		} else if (_effectype == 6) {
			_opt = 220;
			_scale = 0.5f;
		} else if (_effectype == 7) {
			_opt = 150;
			_scale = 1.2f;
		} else if (_effectype == 8) {
			_opt = 255;
			_scale = 0.8f;
		} else if (_effectype == 9) {
			_opt = 255;
			_scale = 0.8f;
		} else if (_effectype == 10) {
			_opt = 150;
			_scale = 4.0f;
			_explodeFire.fireAt(P_X, P_Y);
		} else if (_effectype == 11) {
			_opt = 100;
			_scale = 0.96f;
		} else if (_effectype == 12) {
			_opt = 223;
			_scale = 1.0f;
		} else if (_effectype >= 13 && _effectype <= 20) {
			// Text effects start 5 units above the given point.
			P_Y -= 5;
			_opt = 200;
			_showScore.setTransparent(_opt);
		} else if (_effectype >= 30 && _effectype <= 33) {
			P_Y -= 5;
			_opt = 240;
			_showScore.setTransparent(_opt);
		} else if (_effectype == 40) {
			_opt = 190;
			_scale = 0.8f;
		}

	}

	/**
	 * Plays the hit sound on the first tick, steps the animation by 1/30 second, and ends once the
	 * animation reaches frame 2.
	 */
	private void ShootEffectUpdate1() {
		if (_selfclock == 0)
			HbEngine.soundPlay(AdventConfig.S_BULLET_HIT_ELEMENT, false,
					0.7f * AdventConfig.VOLUMN_SOUND_GAME);
		_epic.update(0.033333335f);
		_epic.setTransparent(_opt);
		_scale += 0.1f;
		if (_epic.getFrame() >= 2)
			this._isDead = true;
	}

	/**
	 * Also used for any type with no case of its own. Opacity drops by 15 per tick, so 210 reaches
	 * 0 after 14 ticks and stays there, while the effect ends once scale reaches 2.2.
	 */
	private void ShootEffectUpdate2() {
		_epic.setTransparent(_opt);
		_opt -= 15;
		if (_opt <= 0)
			_opt = 0;
		_scale += 0.4f;
		if (_scale >= 2.2f)
			this._isDead = true;
	}

	private void ShootEffectUpdate3() {
		if (_selfclock == 0)
			HbEngine.soundPlay(AdventConfig.S_BULLET_HIT_ICE, false,
					0.7f * AdventConfig.VOLUMN_SOUND_GAME);
		_epic.setTransparent(_opt);
		_opt -= 20;
		if (_opt <= 0)
			_opt = 0;
		_scale += 0.14f;
		if (_scale >= 1.42f)
			this._isDead = true;
	}

	private void ShootEffectUpdate4() {
		_epic.setTransparent(_opt);
		// Fades fast: 210 minus 40 per tick hits 0 after 6 ticks.
		_opt -= 40;
		if (_opt <= 0)
			_opt = 0;
		_scale += 0.24f;
		if (_scale >= 1.72f)
			this._isDead = true;
	}

	/**
	 * From opacity 255 at 10 per tick, the ring is invisible after 26 ticks (255 - 260 clamps to
	 * 0), while the scale grows from 1.0 by 0.1 per tick until it reaches 6.0 and the effect ends.
	 */
	private void ExplodeEffectUpdate5() {
		if (_selfclock == 0)
			HbEngine.soundPlay(AdventConfig.S_EXPLODE_MACHINE, false,
					0.6f * AdventConfig.VOLUMN_SOUND_GAME);
		_epic.setTransparent(_opt);
		_scale += 0.1f;
		_opt -= 10;
		if (_opt <= 0)
			_opt = 0;
		_explodeFire.update(0.033333335f);

		if (_scale >= 6.0f)
			this._isDead = true;
	}

	private void ExplodeEffectUpdate6() {
		if (_selfclock == 0)
			HbEngine.soundPlay(AdventConfig.S_EXPLODE_SPRITE, false,
					1.0f * AdventConfig.VOLUMN_SOUND_GAME);
		_epic.setTransparent(_opt);
		_scale += 0.1f;
		_opt -= 20;
		if (_scale >= 1.2)
			this._isDead = true;
	}

	private void ShootEffectUpdate7() {
		_epic.setTransparent(_opt);
		_opt -= 10;
		if (_opt <= 0)
			_opt = 0;
		_scale += 0.25f;
		if (_scale >= 1.95f)
			this._isDead = true;
	}

	private void ShootEffectUpdate8() {
		_epic.setTransparent(_opt);
		_opt -= 15;
		if (_opt <= 0)
			_opt = 0;
		_scale += 0.25f;
		// Spins the sprite 0.3 radians per tick while it grows and fades.
		_Radian += 0.3f;
		if (_scale >= 1.75f)
			this._isDead = true;
	}

	/**
	 * Lives for a single tick, drawn at a random scale between 1 and 1.2.
	 */
	private void ShootEffectUpdate9() {
		_epic.setTransparent(_opt);
		_scale = HbEngine.randomFloat(1f, 1.2f);
		this._isDead = true;
	}

	/**
	 * Runs in reverse: starting from scale 4.0, the ring shrinks by 0.07 per tick while opacity
	 * rises by 10 up to 255, and the effect ends once scale reaches 0.2.
	 */
	private void SuckEffectUpdate10() {
		_epic.setTransparent(_opt);
		_scale -= 0.07f;
		_opt += 10;
		if (_opt >= 255)
			_opt = 255;
		_explodeFire.update(0.033333335f);
		if (_scale <= 0.2f)
			this._isDead = true;
	}

	/**
	 * Moves up 10 units per tick and ends once above -60.
	 */
	private void BossBeFallUpdate11() {
		P_Y -= 10.f;
		if (P_Y <= -60.0f)
			this._isDead = true;
	}

	/**
	 * Four 30-tick phases, each showing one 32-pixel row of the ready sprite sheet. Ticks 0 to 7
	 * grow the scale by 0.05 and raise opacity by 4, ticks 8 to 13 hold scale 1.4 at full opacity,
	 * and ticks 14 to 29 shrink by 0.0875 and fade by 15. At tick 30, 60 and 90 the next row is
	 * loaded, and at tick 120 the effect ends.
	 */
	private void ReadyCharUpdate12() {
		_epic.setTransparent(_opt);
		if (_selfclock < 8.0f) {
			_scale += 0.05f;
			// 8 * 0.5f is 4.0f, and the compound assignment narrows it back to int, so this adds
			// 4.
			_opt += 8 * 0.5f;
			if (_opt > 255)
				_opt = 255;
		} else if (_selfclock < 14.0f) {
			_scale = 1.4f;
			_opt = 255;
		} else if (_selfclock < 30) {
			_scale -= 1f * 0.35f / 4.0f;
			_opt -= 60 * 0.25f;
		} else if (_selfclock == 30) {
			_scale = 1.0f;
			_opt = 223;
			_epic.SetAnimation(AdventConfig.T_CHAR_READY, 1, 1, 0, 32, 96, 32);
			_epic.setHotSpot(48, 16);
		} else if (_selfclock < 38.0f) {
			_scale += 0.05f;
			_opt += 8 * 0.5f;
			if (_opt > 255)
				_opt = 255;
		} else if (_selfclock < 44.0f) {
			_scale = 1.4f;
			_opt = 255;
		} else if (_selfclock < 60) {
			_scale -= 1f * 0.35f / 4.0f;
			_opt -= 60 * 0.25f;
		} else if (_selfclock == 60) {
			_scale = 1.0f;
			_opt = 223;
			_epic.SetAnimation(AdventConfig.T_CHAR_READY, 1, 1, 0, 64, 96, 32);
			_epic.setHotSpot(48, 16);
		} else if (_selfclock < 68.0f) {
			_scale += 0.05f;
			_opt += 8 * 0.5f;
			if (_opt > 255)
				_opt = 255;
		} else if (_selfclock < 74.0f) {
			_scale = 1.4f;
			_opt = 255;
		} else if (_selfclock < 90) {
			_scale -= 1f * 0.35f / 4.0f;
			_opt -= 60 * 0.25f;
		} else if (_selfclock == 90) {
			_scale = 1.0f;
			_opt = 223;
			_epic.SetAnimation(AdventConfig.T_CHAR_READY, 1, 1, 0, 96, 96, 32);
			_epic.setHotSpot(48, 16);
		} else if (_selfclock < 98.0f) {
			_scale += 0.05f;
			_opt += 8 * 0.5f;
			if (_opt > 255)
				_opt = 255;
		} else if (_selfclock < 104.0f) {
			_scale = 1.4f;
			_opt = 255;
		} else if (_selfclock < 120) {
			_scale -= 1f * 0.35f / 4.0f;
			_opt -= 60 * 0.25f;
		} else if (_selfclock == 120) {
			_scale = 0.0f;
			_opt = 0;
			this._isDead = true;
		}
		// Sound plays on tick 1, not 0, unlike the other one-shot sounds.
		if (_selfclock == 1)
			HbEngine.soundPlay(AdventConfig.S_HOST_321R, false,
					AdventConfig.VOLUMN_SOUND_GAME * 1.0f);
	}

	/**
	 * Text rises one unit per tick and fades by 5. From 200 it ends after 25 ticks (200 - 125 =
	 * 75, below 80), and from 240 after 33 ticks.
	 */
	private void ScoreShowUpdate() {
		_showScore.setTransparent(_opt);
		P_Y -= 1;
		_opt -= 5;
		if (_opt < 80) {
			_opt = 80;
			this._isDead = true;
		}

	}

	/**
	 * Same fade as ScoreShowUpdate, but the text sinks instead of rising; types 17 and 19 use it.
	 */
	private void StateShowUpdate() {
		_showScore.setTransparent(_opt);
		P_Y += 1;
		_opt -= 5;
		if (_opt < 80) {
			_opt = 80;
			this._isDead = true;
		}
	}

	/**
	 * Falls 5 units per tick until 64 units past the bottom of the window.
	 */
	private void WingLostUpdate40() {
		P_Y += 5;
		if (P_Y > HbeConfig.GAME_WINDOW_HIGHT + 64.0f) {
			this._isDead = true;
		}
	}

	@Override
	public void Update() {
		if (_isDead)
			return;
		switch (_effectype) {
		case 1:
			ShootEffectUpdate1();
			break;
		case 2:
			ShootEffectUpdate2();
			break;
		case 3:
			ShootEffectUpdate3();
			break;
		case 4:
			ShootEffectUpdate4();
			break;
		case 5:
			ExplodeEffectUpdate5();
			break;
		case 6:
			ExplodeEffectUpdate6();
			break;
		case 7:
			ShootEffectUpdate7();
			break;
		case 8:
			ShootEffectUpdate8();
			break;
		case 9:
			ShootEffectUpdate9();
			break;
		case 10:
			SuckEffectUpdate10();
			break;
		case 11:
			BossBeFallUpdate11();
			break;
		case 12:
			ReadyCharUpdate12();
			break;
		case 13:
			ScoreShowUpdate();
			break;

		case 14:
			ScoreShowUpdate();
			break;

		case 15:
			ScoreShowUpdate();
			break;

		case 16:
			ScoreShowUpdate();
			break;

		case 17:
			StateShowUpdate();
			break;

		case 18:
			ScoreShowUpdate();
			break;

		case 19:
			StateShowUpdate();
			break;

		case 20:
			ScoreShowUpdate();
			break;

		case 30:
			ScoreShowUpdate();
			break;
		case 31:
			ScoreShowUpdate();
			break;
		case 32:
			ScoreShowUpdate();
			break;
		case 33:
			ScoreShowUpdate();
			break;

		case 40:
			WingLostUpdate40();
			break;
		default:
			ShootEffectUpdate2();
			break;
		}
		// Taken after the step runs, so each step sees the clock value from the previous tick.
		_selfclock = Stage.GetStageTime() - _tempStartTime;
	}

	public void Draw() {
		// Every type from 13 to 33 draws text; all other types draw the sprite.
		if (_effectype >= 13 && _effectype <= 33) {
			_showScore.render(P_X, P_Y, _scoreStr);
		} else {
			if (_effectype == 5 || _effectype == 10) {
				_explodeFire.render();
			}
			_epic.renderEx(P_X, P_Y, (float) _Radian, _scale);
		}
	}

}
