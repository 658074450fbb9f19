/*
 * Runs a one-shot ice bomb effect on a fixed tick timeline measured from the stage clock. Reset
 * records the start tick and randomizes six ice storms around the bomb. Update advances the
 * timeline and sizes the circular collider, and Draw renders the magic circle plus whichever
 * storms are active. The circle grows over ticks 0 to 12, storms appear one by one during ticks 13
 * to 58, and the circle shrinks during ticks 59 to 71. On tick 72 the collider is cleared and
 * _isEnd is set; Reset must run before each use, since elapsed time counts from the tick it
 * records.
 */
package RenvoZo;

import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.helper.HbeSprite;
import game.hummingbird.physics.HbeCycleCollider;

import java.util.Random;

public class Bomb_Ice extends Bomb {
	/**
	 * Stage tick captured at the last Reset; _bombelaspeTime is the current tick minus this,
	 * recomputed on every Update.
	 */
	private int _bombSendTime = 0;
	private int _bombelaspeTime = 0;

	/**
	 * Offset of each storm from the bomb centre, fixed at Reset on a ring of radius 55 to 94.
	 */
	private int _ice1X = 0;
	private int _ice1Y = 0;

	private int _ice2X = 0;
	private int _ice2Y = 0;

	private int _ice3X = 0;
	private int _ice3Y = 0;

	private int _ice4X = 0;
	private int _ice4Y = 0;

	private int _ice5X = 0;
	private int _ice5Y = 0;

	private int _ice6X = 0;
	private int _ice6Y = 0;

	/**
	 * Delays in ticks (0 to 21) before storms one to five appear; the sixth storm always uses 21.
	 */
	private int _ice1start = 0;
	private int _ice2start = 0;
	private int _ice3start = 0;
	private int _ice4start = 0;
	private int _ice5start = 0;

	/**
	 * Per-storm draw scales, from 1.00 to 1.30.
	 */
	private float _bombScale1 = 0;
	private float _bombScale2 = 0;
	private float _bombScale3 = 0;
	private float _bombScale4 = 0;
	private float _bombScale5 = 0;
	private float _bombScale6 = 0;

	/**
	 * Rotation and size of the magic circle sprite; _magicScale also sets the collider radius.
	 */
	private float _bombMagicRot = 0;
	private float _magicScale = 0;

	private HbeAnimation[] _iceStorm = new HbeAnimation[6];
	private HbeSprite _bombMagic;

	private Random _stormRadom;

	public Bomb_Ice() {
		// All six storms share one texture and frame layout; the 64,64 hot spot centres each 128
		// by 128 frame on its offset point.
		this._iceStorm[0] = new HbeAnimation(
				AdventConfig.T_GIRL_BOMB_ICESTORM, 12, 15f, 0, 0, 128f, 128f);
		this._iceStorm[0].setHotSpot(64, 64);
		this._iceStorm[0].setMode(0);
		this._iceStorm[0].play();

		this._iceStorm[1] = new HbeAnimation(
				AdventConfig.T_GIRL_BOMB_ICESTORM, 12, 15f, 0, 0, 128f, 128f);
		this._iceStorm[1].setHotSpot(64, 64);
		this._iceStorm[1].setMode(0);
		this._iceStorm[1].play();

		this._iceStorm[2] = new HbeAnimation(
				AdventConfig.T_GIRL_BOMB_ICESTORM, 12, 15f, 0, 0, 128f, 128f);
		this._iceStorm[2].setHotSpot(64, 64);
		this._iceStorm[2].setMode(0);
		this._iceStorm[2].play();

		this._iceStorm[3] = new HbeAnimation(
				AdventConfig.T_GIRL_BOMB_ICESTORM, 12, 15f, 0, 0, 128f, 128f);
		this._iceStorm[3].setHotSpot(64, 64);
		this._iceStorm[3].setMode(0);
		this._iceStorm[3].play();

		this._iceStorm[4] = new HbeAnimation(
				AdventConfig.T_GIRL_BOMB_ICESTORM, 12, 15f, 0, 0, 128f, 128f);
		this._iceStorm[4].setHotSpot(64, 64);
		this._iceStorm[4].setMode(0);
		this._iceStorm[4].play();

		this._iceStorm[5] = new HbeAnimation(
				AdventConfig.T_GIRL_BOMB_ICESTORM, 12, 15f, 0, 0, 128f, 128f);
		this._iceStorm[5].setHotSpot(64, 64);
		this._iceStorm[5].setMode(0);
		this._iceStorm[5].play();
		
		this._bombMagic = new HbeSprite(AdventConfig.T_GIRL_BOMB_MAGIC, 0, 0, 200, 200);
		// Centred hot spot so rotation spins the circle in place around the bomb.
		this._bombMagic.setHotSpot(100, 100);
		
		// Seeded from the clock so storm layouts differ between runs.
		this._stormRadom = new Random(System.currentTimeMillis());
		// Radius 0 so nothing is hit until Update widens it.
		this._bombCollider = new HbeCycleCollider(P_X, P_Y, 0);
	}

	@Override
	public void Reset() {
		this._isEnd = false;
		
		this._bombSendTime = Stage.GetStageTime();
		this._bombelaspeTime = 0;
		
		// Collapses the collider so a reused bomb hits nothing before its first Update.
		this._bombCollider.SetCycleRadius(0);
		this._bombCollider.SetCyclePivot(0, 0);

		this._bombMagicRot = 0;
		// Scale 0 renders the circle at zero size until Update grows it.
		this._magicScale = 0;
		
		this._ice1start = this._stormRadom.nextInt(22);
		this._ice2start = this._stormRadom.nextInt(22);
		this._ice3start = this._stormRadom.nextInt(22);
		this._ice4start = this._stormRadom.nextInt(22);
		this._ice5start = this._stormRadom.nextInt(22);
		
		// Each storm gets a random distance of 55 to 94 at angles about 60 degrees apart (0,
		// ±1.05, ±2.1, -3.14), with sin giving X and cos giving Y. For example temp 70 at 1.05
		// gives X = (int)(70 × 0.867) = 60 and Y = (int)(70 × 0.498) = 34; the int cast truncates
		// toward zero.
		int temp = this._stormRadom.nextInt(40) + 55;
		this._ice1X = (int) (temp * Math.sin(0));
		this._ice1Y = (int) (temp * Math.cos(0f));
		temp = this._stormRadom.nextInt(40) + 55;
		this._ice2X = (int) (temp * Math.sin(1.05f));
		this._ice2Y = (int) (temp * Math.cos(1.05f));
		temp = this._stormRadom.nextInt(40) + 55;
		this._ice3X = (int) (temp * Math.sin(2.1f));
		this._ice3Y = (int) (temp * Math.cos(2.1f));
		temp = this._stormRadom.nextInt(40) + 55;
		this._ice4X = (int) (temp * Math.sin(-1.05f));
		this._ice4Y = (int) (temp * Math.cos(-1.05f));
		temp = this._stormRadom.nextInt(40) + 55;
		this._ice5X = (int) (temp * Math.sin(-2.1f));
		this._ice5Y = (int) (temp * Math.cos(-2.1f));
		temp = this._stormRadom.nextInt(40) + 55;
		this._ice6X = (int) (temp * Math.sin(-3.14f));
		this._ice6Y = (int) (temp * Math.cos(-3.14f));
		
		// nextInt(31) yields 0 to 30, so each scale runs from 1.00 to 1.30.
		this._bombScale1 = (this._stormRadom.nextInt(31) + 100) / 100f;
		this._bombScale2 = (this._stormRadom.nextInt(31) + 100) / 100f;
		this._bombScale3 = (this._stormRadom.nextInt(31) + 100) / 100f;
		this._bombScale4 = (this._stormRadom.nextInt(31) + 100) / 100f;
		this._bombScale5 = (this._stormRadom.nextInt(31) + 100) / 100f;
		this._bombScale6 = (this._stormRadom.nextInt(31) + 100) / 100f;
		
		// Restarts every storm animation so each use begins them again.
		for (int i = 0; i < 6; i++) {
			this._iceStorm[i].play();
		}
	}

	@Override
	public void Update() {
		this._bombelaspeTime = Stage.GetStageTime() - this._bombSendTime;

		// time1 is where the storm phase starts; time2 minus time1 is how long each storm stays
		// up, 24 ticks.
		int time1 = 13;
		int time2 = 37;
		// Sounds fire only on the tick where elapsed equals exactly 1.
		if (this._bombelaspeTime == 1) {
			HbEngine.soundPlay(AdventConfig.S_LASIA_BOMB,false, 0.5f * AdventConfig.VOLUMN_SOUND_GAME);
			HbEngine.soundPlay(AdventConfig.S_LASIA_SKILL_MAGIC,false, 0.8f * AdventConfig.VOLUMN_SOUND_GAME);
		}
		
		// Grow phase: scale climbs 0.091 per tick; from 0 it reaches 1.092 after 12 steps and
		// 1.183 after 13, and the else branch pulls anything above 1.1 back to 1.1. The collider
		// follows the bomb with radius 90 × scale.
		if (this._bombelaspeTime < time1) {
			if (this._magicScale < 1.1f) {
				this._magicScale += 0.091f;
			} else if (this._magicScale > 1.1) {
				this._magicScale = 1.1f;
			}

			this._bombCollider.SetCyclePivot(P_X, P_Y);
			this._bombCollider.SetCycleRadius(90 * this._magicScale);
		}
		else if (this._bombelaspeTime >= time1 && this._bombelaspeTime < 59) {
			this._bombCollider.SetCyclePivot(P_X, P_Y);

			if (this._bombelaspeTime >= time1 + this._ice1start && this._bombelaspeTime < time2 + this._ice1start) {
				// Advances a storm by a 1/30 second step only inside its window; outside it the
				// storm is neither advanced nor drawn.
				this._iceStorm[0].update(0.033333334f);
				// The ice sound plays once, on the first tick of the window.
				if(this._bombelaspeTime == (time1 + this._ice1start)){
					HbEngine.soundPlay(AdventConfig.S_LASIA_SKILL_ICE,false, 0.8f * AdventConfig.VOLUMN_SOUND_GAME);
				}
			}
			if (this._bombelaspeTime >= time1 + this._ice2start && this._bombelaspeTime < time2 + this._ice2start) {
				this._iceStorm[1].update(0.033333334f);
				if(this._bombelaspeTime == (time1 + this._ice2start)){
					HbEngine.soundPlay(AdventConfig.S_LASIA_SKILL_ICE,false, 0.8f * AdventConfig.VOLUMN_SOUND_GAME);
				}
			}
			if (this._bombelaspeTime >= time1 + this._ice3start && this._bombelaspeTime < time2 + this._ice3start) {
				this._iceStorm[2].update(0.033333334f);
				if(this._bombelaspeTime == (time1 + this._ice3start)){
					HbEngine.soundPlay(AdventConfig.S_LASIA_SKILL_ICE,false, 0.8f * AdventConfig.VOLUMN_SOUND_GAME);
				}
			}
			if (this._bombelaspeTime >= time1 + this._ice4start && this._bombelaspeTime < time2 + this._ice4start) {
				this._iceStorm[3].update(0.033333334f);
				if(this._bombelaspeTime == (time1 + this._ice4start)){
					HbEngine.soundPlay(AdventConfig.S_LASIA_SKILL_ICE,false, 0.8f * AdventConfig.VOLUMN_SOUND_GAME);
				}
			}
			if (this._bombelaspeTime >= time1 + this._ice5start && this._bombelaspeTime < time2 + this._ice5start) {
				this._iceStorm[4].update(0.033333334f);
				if(this._bombelaspeTime == (time1 + this._ice5start)){
					HbEngine.soundPlay(AdventConfig.S_LASIA_SKILL_ICE,false, 0.8f * AdventConfig.VOLUMN_SOUND_GAME);
				}
			}
			// The sixth storm has a fixed delay of 21, so it always runs ticks 34 to 57.
			if (this._bombelaspeTime >= time1 + 21 && this._bombelaspeTime < time2 + 21) {
				this._iceStorm[5].update(0.033333334f);
				if(this._bombelaspeTime == (time1 + 21)){
					HbEngine.soundPlay(AdventConfig.S_LASIA_SKILL_ICE,false, 0.8f * AdventConfig.VOLUMN_SOUND_GAME);
				}
			}

			// Rotation begins after tick 16, adding 0.015 per tick.
			if (this._bombelaspeTime > time1 + 3) {
				this._bombMagicRot += 0.015f;
			}

			// Pins the scale at 1.1 so the shrink phase starts from a known value.
			this._magicScale = 1.1f;
		}
		else if (this._bombelaspeTime >= 59 && this._bombelaspeTime < 72) {
			this._bombCollider.SetCycleRadius(90 * this._magicScale);
			this._bombCollider.SetCyclePivot(P_X, P_Y);
			if (this._magicScale > 0.1f) {
				this._magicScale -= 0.091f;
			} else {
				if (this._magicScale < 0.1f) {
					this._magicScale = 0.1f;
				}
			}

		}
		
		// Ends the effect: collider shrunk to 0 and moved to -1,-1, and _isEnd set; this happens
		// only on the tick where elapsed equals exactly 72.
		if(this._bombelaspeTime == 72){
			this._bombCollider.SetCycleRadius(0);
			this._bombCollider.SetCyclePivot(-1, -1);
			this._isEnd = true;
		}
	}

	@Override
	public void Draw() {
		// Drawn on every call, sized by _magicScale.
		this._bombMagic.renderEx(P_X,P_Y,this._bombMagicRot, this._magicScale);
		
		int time1 = 13;
		int time2 = 37;
		// Same windows as Update, so a storm is drawn only on ticks it is advanced, at the bomb
		// position plus its ring offset.
		if(this._bombelaspeTime >= time1 && this._bombelaspeTime < 59){
			if (this._bombelaspeTime >= time1 + this._ice1start && this._bombelaspeTime < time2 + this._ice1start) {
				this._iceStorm[0].renderEX(P_X + this._ice1X, P_Y + this._ice1Y, this._bombScale1);
			}
			if (this._bombelaspeTime >= time1 + this._ice2start && this._bombelaspeTime < time2 + this._ice2start) {
				this._iceStorm[1].renderEX(P_X + this._ice2X, P_Y + this._ice2Y, this._bombScale2);
			}
			if (this._bombelaspeTime >= time1 + this._ice3start && this._bombelaspeTime < time2 + this._ice3start) {
				this._iceStorm[2].renderEX(P_X + this._ice3X, P_Y + this._ice3Y, this._bombScale3);
			}
			if (this._bombelaspeTime >= time1 + this._ice4start && this._bombelaspeTime < time2 + this._ice4start) {
				this._iceStorm[3].renderEX(P_X + this._ice4X, P_Y + this._ice4Y, this._bombScale4);
			}
			if (this._bombelaspeTime >= time1 + this._ice5start && this._bombelaspeTime < time2 + this._ice5start) {
				this._iceStorm[4].renderEX(P_X + this._ice5X, P_Y + this._ice5Y, this._bombScale5);
			}
			if (this._bombelaspeTime >= time1 + 21 && this._bombelaspeTime < time2 + 21) {
				this._iceStorm[5].renderEX(P_X + this._ice6X, P_Y + this._ice6Y, this._bombScale6);
			}
		}
	}
}
