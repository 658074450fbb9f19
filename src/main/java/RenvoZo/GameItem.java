/*
 * A pickup that bursts from a spawn point toward a random spot nearby, then drifts down, and on
 * touching the player's ship (StageManager.P_S) grants points, energy, life, a bomb or the second
 * weapon, depending on its kind and size. _isDead marks the item inactive: the constructor starts
 * it inactive, NewOne activates it, and a pickup deactivates it. Each Update animates, moves,
 * tests collision and then refreshes the elapsed time. All phase timing is measured against
 * Stage.GetStageTime() from the moment NewOne was called.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.helper.HbeHelper;
import game.hummingbird.physics.HbeCollision;
import game.hummingbird.physics.HbeCycleCollider;

public class GameItem extends LiveElement
{
	/**
	 * Item kinds stored in _itemIndex; NONE matches no branch in SetItem or DetectCollison, so it
	 * changes no sprite and gives no reward.
	 */
	public static final int NONE = 0;
	public static final int COIN = 1;
	public static final int POWER = 2;
	public static final int LIFE = 3;
	public static final int BOMB = 4;
	public static final int WING = 5;
	private int _itemIndex = 0;
	private float _randomX;
	private float _randomY;
	/**
	 * Starts on the 32x32 coin frame; SetItem swaps the texture, and WING uses a 48x48 frame with
	 * a matching centre hot spot.
	 */
	private HbeAnimation _bPic = new HbeAnimation(AdventConfig.T_ITEM_COIN,1,1.0f,0.0f,0.0f,32.0f,32.0f);
	/**
	 * _toDestime is the number of stage-time units the outward flight lasts; _elapseTime is
	 * compared against it to pick the movement phase.
	 */
	private int _startTime;
	private int _toDestime;
	private int _elapseTime;
	/**
	 * The target box is rangeW by rangeH, centred on the spawn point shifted by the offset; the
	 * defaults centre it 100 units toward smaller Y.
	 */
	private float _rangeW;
	private float _rangeH;
	private float _offsetX;
	private float _offsetY;
	private float _size;
	private float _fallSpeed;
	/**
	 * Outward flight starts at 8 per step and slows by 0.2 per step; falling starts at 0.5 and
	 * speeds up by 0.04 per step.
	 */
	private float _MaxSpeed;
	private float _MaxAccelerate;
	private float _fallAccelerate;
	private HbeCollision _collider;
	private boolean _isAutoEat;
	public GameItem()
	{
		super();
		_bPic.setHotSpot(16, 16);
		_bPic.play();
		_itemIndex = NONE;
		_elapseTime = 0;
		_rangeW=160;
		_rangeH=140;
		_offsetX=0;
		_offsetY=-100;
		_size = 1.0f;
		_fallSpeed=0.5f;
		_MaxSpeed = 8;
		_MaxAccelerate = -0.2f;
		_fallAccelerate = 0.04f;
		_collider = new HbeCycleCollider(0,0,0);
		_isDead = true;
		_isAutoEat = false;
	}
	public int GetItemIndex(){return _itemIndex;}
	public void SetRange(float width,float height)
	{
		_rangeW = width;
		_rangeH = height;
	}
	public void SetAutoEat(boolean isAuto)
	{
		_isAutoEat = isAuto;
	}
	public void SetOffset(float offset_x,float offset_y)
	{
		_offsetX = offset_x;
		_offsetY = offset_y;
	}
	public void SetPosRange(float offset_x,float offset_y,float width,float height)
	{
		_rangeW = width;
		_rangeH = height;
		_offsetX = offset_x;
		_offsetY = offset_y;
	}
	public void SetItem(int itemIndex)
	{
		_itemIndex = itemIndex;
		if(_itemIndex == COIN)
		{
			_bPic.SetAnimation(AdventConfig.T_ITEM_COIN,1,1.0f,0.0f,0.0f,32.0f,32.0f);
			_bPic.setHotSpot(16, 16);
			_size = 1.0f;
		}
		else if(_itemIndex == POWER)
		{
			_bPic.SetAnimation(AdventConfig.T_ITEM_POWER,1,1.0f,0.0f,0.0f,32.0f,32.0f);
			_bPic.setHotSpot(16, 16);
			_size = 1.0f;
		}
		else if(_itemIndex == LIFE)
		{
			_bPic.SetAnimation(AdventConfig.T_ITEM_LIFE,1,1.0f,0.0f,0.0f,32.0f,32.0f);
			_bPic.setHotSpot(16, 16);
			_size = 1.0f;
		}
		else if(_itemIndex == BOMB)
		{
			_bPic.SetAnimation(AdventConfig.T_ITEM_BOMB,1,1.0f,0.0f,0.0f,32.0f,32.0f);
			_bPic.setHotSpot(16, 16);
			_size = 1.0f;
		}
		else if(_itemIndex == WING)
		{
			_bPic.SetAnimation(AdventConfig.T_ITEM_WING,1,1.0f,0.0f,0.0f,48.0f,48.0f);
			_bPic.setHotSpot(24, 24);
			_size = 1.0f;
		}
	}
	/**
	 * Picks a target inside the range box, clamped to the window, and sets velocity and
	 * acceleration along the line to it. With P_X 100, no offset and width 160 the X range is 20
	 * to 180; with P_X 30 the low end -50 clamps to 0. The flight time is distance divided by 8,
	 * so a target 80 away gives 10.
	 */
	private void RandomPos()
	{
		float temp_min = P_X + _offsetX - _rangeW / 2.0f;
		float temp_max = P_X + _offsetX + _rangeW / 2.0f;
		_randomX = HbEngine.randomFloat((temp_min > 0 ? 
				temp_min : 0),(temp_max < HbeConfig.GAME_WINDOW_WIDTH ? 
						temp_max : HbeConfig.GAME_WINDOW_WIDTH));
		temp_min = P_Y + _offsetY - _rangeH / 2.0f;
		temp_max = P_Y + _offsetY + _rangeH / 2.0f;
		_randomY = HbEngine.randomFloat((temp_min > 0 ? 
				temp_min : 0),(temp_max < HbeConfig.GAME_WINDOW_HIGHT ? 
						temp_max : HbeConfig.GAME_WINDOW_HIGHT));
		_toDestime = (int)(HbeHelper.GetCalculate().distance2Df(P_X, _randomX, P_Y, _randomY)/_MaxSpeed);
		double _radian = HbeHelper.GetCalculate().Get2PointRadian(P_X, P_Y,_randomX, _randomY);
		// The sign flip and quarter-turn shift give the angle used for the cos and sin components
		// below.
		_radian=-_radian+(float)Math.PI/2;		
		SetCurVelocity((float)Math.cos(_radian)*_MaxSpeed,(float)Math.sin(_radian)*_MaxSpeed);
		// The acceleration points the same way but is negative, so it brakes the flight, e.g. 8
		// falls to 6 over 10 steps.
		SetCurAcceleration((float)Math.cos(_radian)*_MaxAccelerate,(float)Math.sin(_radian)*_MaxAccelerate);
	}
	/**
	 * P_X and P_Y must be set before RandomPos, which reads them. The index is stored but the
	 * sprite is left as the last SetItem call set it.
	 */
	public void NewOne(float p_x,float p_y,int index,float size)
	{
		P_X = p_x;
		P_Y = p_y;
		_itemIndex = index;
		_size = size;
		_elapseTime = 0;
		RandomPos();
		_isDead = false;
		_isAutoEat = false;
		_collider.SetCycleRadius(32);
		_startTime = Stage.GetStageTime();
	}
	
	/**
	 * Runs only while the player is alive, testing the player's centre point against the item's
	 * radius-32 circle. Rewards branch on exact size comparisons: size 1.0 is the base tier, above
	 * 1.0 the bigger one, below 1.0 the smaller one. A coin of size 1.5, for example, gives 100
	 * points and plays effect 15.
	 */
	private void DetectCollison()
	{
		if(!StageManager.P_S._isDead)
		if(_collider.IsCollided(StageManager.P_S.P_X, StageManager.P_S.P_Y))
		{
			if(_itemIndex == COIN)
			{
				if(_size == 1.0f)
					StageManager.SCORE_PLAYER.GetGameScore()._score += 50;
				else if(_size > 1.0f)
				{
					StageManager.SCORE_PLAYER.GetGameScore()._score += 100;
					ShootEffects st = StageManager.SE_S.GetFreeElement();
					// The free effect is reconfigured only when its type differs, then played at
					// the item position.
					if(st.GetEffectType() != 15)
						st.SetEffect(15);
					st.PlayEffects(P_X, P_Y);
				}
				else if(_size < 1.0f)
					StageManager.SCORE_PLAYER.GetGameScore()._score += 30;
				HbEngine.soundPlay(AdventConfig.S_ITEM_COIN, 
						false, 0.6f*AdventConfig.VOLUMN_SOUND_GAME);
			}
			else if(_itemIndex == POWER)
			{
				if(_size == 1.0f)
				{
					StageManager.P_S._energy += 3.0f;
					// Energy and life are capped at their maximum after each addition.
					if(StageManager.P_S._energy > StageManager.P_S._maxEnergy)
						StageManager.P_S._energy = StageManager.P_S._maxEnergy;
					StageManager.SCORE_PLAYER.GetGameScore()._score += 100;
				}
				else if(_size > 1.0f)
				{
					StageManager.P_S._energy += 5.0f;
					if(StageManager.P_S._energy > StageManager.P_S._maxEnergy)
						StageManager.P_S._energy = StageManager.P_S._maxEnergy;
					StageManager.SCORE_PLAYER.GetGameScore()._score += 200;
				}
				else if(_size < 1.0f)
				{
					StageManager.P_S._energy += 2.0f;
					if(StageManager.P_S._energy > StageManager.P_S._maxEnergy)
						StageManager.P_S._energy = StageManager.P_S._maxEnergy;
					StageManager.SCORE_PLAYER.GetGameScore()._score += 50;
				}
				HbEngine.soundPlay(AdventConfig.S_ITEM_POWER, 
						false, 0.9f*AdventConfig.VOLUMN_SOUND_GAME);
			}
			else if(_itemIndex == LIFE)
			{
				if(_size == 1.0f)
				{
					StageManager.P_S._life += 20.0f;
					if(StageManager.P_S._life > StageManager.P_S._maxLife)
						StageManager.P_S._life = StageManager.P_S._maxLife;
					StageManager.SCORE_PLAYER.GetGameScore()._score +=200;
				}
				else if(_size > 1.0f)
				{
					StageManager.P_S._life += 30.0f;
					if(StageManager.P_S._life > StageManager.P_S._maxLife)
						StageManager.P_S._life = StageManager.P_S._maxLife;
					StageManager.SCORE_PLAYER.GetGameScore()._score +=300;
				}
				else if(_size < 1.0f)
				{
					StageManager.P_S._life += 10.0f;
					if(StageManager.P_S._life > StageManager.P_S._maxLife)
						StageManager.P_S._life = StageManager.P_S._maxLife;
					StageManager.SCORE_PLAYER.GetGameScore()._score +=100;
				}
				HbEngine.soundPlay(AdventConfig.S_ITEM_HEART, 
						false, 0.8f*AdventConfig.VOLUMN_SOUND_GAME);
			}
			else if(_itemIndex == BOMB)
			{
				// Below 5 bombs one is added; at 5 or more the pickup becomes 1000 points instead.
				if(StageManager.P_S._bombNum < 5)
				{
					StageManager.P_S._bombNum++;
					StageManager.SCORE_PLAYER.GetGameScore()._score += 500;
					ShootEffects st = StageManager.SE_S.GetFreeElement();
					if(st.GetEffectType() != 14)
						st.SetEffect(14);
					st.PlayEffects(P_X, P_Y);
				}
				else
				{
					StageManager.SCORE_PLAYER.GetGameScore()._score += 1000;
					ShootEffects st = StageManager.SE_S.GetFreeElement();
					if(st.GetEffectType() != 15)
						st.SetEffect(15);
					st.PlayEffects(P_X, P_Y);
				}
				HbEngine.soundPlay(AdventConfig.S_ITEM_BOMB, 
						false, 0.8f*AdventConfig.VOLUMN_SOUND_GAME);
				
			}
			else if(_itemIndex == WING)
			{
				// A wing picked up when the second weapon is already held gives 5000 points and no
				// effect.
				if(StageManager.P_S.IsGetSecWeapon())
				{
					StageManager.SCORE_PLAYER.GetGameScore()._score += 5000;
				}
				else
				{
					StageManager.P_S._isGetSecWeapon = true;
					StageManager.SCORE_PLAYER.GetGameScore()._score += 1000;
					ShootEffects st = StageManager.SE_S.GetFreeElement();
					if(st.GetEffectType() != 15)
						st.SetEffect(15);
					st.PlayEffects(P_X, P_Y);
				}
				HbEngine.soundPlay(AdventConfig.S_ITEM_WING, 
						false, 0.8f*AdventConfig.VOLUMN_SOUND_GAME);
			}
			// Any contact, including a NONE item, deactivates the item.
			_isDead = true;
		}
	}
	/**
	 * A player bomb forces auto-collect. Once the outward flight is over, an auto-collect item is
	 * re-aimed at the player every step at 1.5 times the max speed, i.e. 12. Otherwise it flies
	 * out, switches to falling on the step where elapsed time equals the flight time, then falls
	 * with growing speed.
	 */
	private void UpdatePos()
	{
		if(StageManager.P_S._isBombing && !StageManager.P_S._isDead)
			_isAutoEat = true;
		if(_isAutoEat && _elapseTime > _toDestime && !StageManager.P_S._isDead)
		{
			double _radian = HbeHelper.GetCalculate().Get2PointRadian(P_X, P_Y,StageManager.P_S.P_X, StageManager.P_S.P_Y);
			_radian=-_radian+(float)Math.PI/2;		
			SetCurVelocity((float)Math.cos(_radian)*1.5f*_MaxSpeed,(float)Math.sin(_radian)*1.5f*_MaxSpeed);
			SetCurAcceleration((float)Math.cos(_radian)*2.0f*_fallAccelerate,(float)Math.sin(_radian)*2.0f*_fallAccelerate);
			V_X+=A_X;
			V_Y+=A_Y;
			// Adding V minus A/2 after updating V moves by the average of old and new velocity: V
			// 8 and A -0.2 give V 7.8 and a move of 7.9.
			P_X+=V_X-A_X/2;
			P_Y+=V_Y-A_Y/2;
		}
		else
		{
			if(_elapseTime < _toDestime)
			{
				V_X+=A_X;
				V_Y+=A_Y;
				P_X+=V_X-A_X/2;
				P_Y+=V_Y-A_Y/2;			
			}
			else if(_elapseTime==_toDestime)
			{
				V_X = 0;
				V_Y = _fallSpeed;
				SetCurAcceleration(0,_fallAccelerate);
			}
			else if(_elapseTime > _toDestime)
			{
				V_Y+=A_Y;
				P_Y+=V_Y-A_Y/2;
			}
		}
		// The collider follows the new position so DetectCollison tests where the item is now.
		_collider.SetCyclePivot(P_X, P_Y);
	}
	@Override
	public void Update() 
	{
		if(!_isDead)
		{
			// The animation advances by a fixed 1/30 second per update.
			_bPic.update(0.033333335f);
			UpdatePos();
			DetectCollison();
			// Elapsed time is refreshed last, so UpdatePos and DetectCollison see the value from
			// the previous update.
			_elapseTime = Stage.GetStageTime() - _startTime;
		}
	}

	public void Draw() 
	{
		if(!_isDead)
		{
			// Drawn scaled by _size, so bigger reward tiers also look bigger.
			_bPic.renderEX(P_X, P_Y, _size);
		}
	}
	
}
