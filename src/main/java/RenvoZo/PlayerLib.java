/*
 * Provides the shared base for a player: action codes, life and energy, bombs, shoot style,
 * colliders and second-weapon offsets, plus the movement math. UpdatePos moves along an angle
 * snapped to eight directions. UpdatePos1 moves along the exact angle and, when clamped at a
 * screen edge, refreshes the touch offset kept in prf_disX/prf_disY. GotoDestination steps toward
 * a point through UpdatePos1 and caps each step at the maximum speed. Drawing, update and bomb
 * hooks are empty bodies for subclasses to fill.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.helper.HbeHelper;
import game.hummingbird.helper.HbeTouchControl;
import game.hummingbird.physics.HbeCollision;

public abstract class PlayerLib extends LiveElement
{
	/**
	 * Codes held in _curAction through SetAction; SettingZeemote sets ACTION_BOMB from a
	 * controller button.
	 */
	public final static int ACTION_IDLE = 1;
	public final static int ACTION_LEFT = 2;
	public final static int ACTION_RIGHT = 3;
	public final static int ACTION_BOMB = 4;
	public final static int ACTION_HURT = 5;
	protected boolean _isGetSecWeapon = false;
	protected boolean _isBombing;
	protected float _energy;
	protected float _maxEnergy;
	protected int _bombNum;
	protected int _bombPower;
	protected int _shootStyle = 1;
	protected float _maxplayerSpeed;
	protected int _curAction;
	protected boolean _isShooting;
	protected float _life;
	protected float _maxLife;
	protected int _bulletLevel;	
	protected HbeCollision _collider;
	protected HbeCollision _bombCollider;
	protected HbeAnimation _SecWeapon;
	protected HbeAnimation _player_idle;
	protected float _SecWeaponLeftPosX;
	protected float _SecWeaponLeftPosY;
	protected float _SecWeaponRightPosX;
	protected float _SecWeaponRightPosY;
	protected float m_dis = 0;
	protected float prf_disX = 0;
	protected float prf_disY = 0;
	protected boolean prf_isGet = false;
	
	
  
    /**
     * Each range is 45 degrees wide, with edges at odd multiples of pi/8 (0.3925 ≈ pi/8). For
     * example, Radian 1.0 lies in (0.3925, 1.1775] and becomes pi/4.
     */
    protected void UpdatePos(double Radian, float Speed)
    {
    	// snap the direction to one of eight directions
    	if(-0.3925 < Radian && Radian <= 0.3925)
    	{
    		Radian = 0;
    	}else if(0.3925 < Radian && Radian <= 1.1775)
    	{
    		Radian = (float) (Math.PI/4);    		
    	}else if(1.1775 < Radian && Radian <= 1.9625)
    	{
    		Radian = (float) (Math.PI/2);    		
    	}else if(1.9625 < Radian && Radian <= 2.7475)
    	{
    		Radian = (float) (3*Math.PI/4);   		
    	}else if(2.7475 < Radian && Radian < 3.142 || -3.14 < Radian && Radian <= -2.7475)
    	{
    		Radian = (float) Math.PI;   		
    	}else if(-2.7475 < Radian && Radian <= -1.9625)
    	{
    		Radian = (float) (3*(-Math.PI)/4); 		
    	}else if(-1.9625 < Radian && Radian <= -1.1775)
    	{
    		Radian = (float) (-Math.PI/2); 		
    	}else if(-1.1775 < Radian && Radian <= -0.3925)
    	{
    		Radian = (float) (-Math.PI/4); 		
    	}
		if(Speed > _maxplayerSpeed)
		{
			Speed = _maxplayerSpeed;
		}		
		// Because _alph = pi/2 - Radian, V_X equals Speed*sin(Radian) and V_Y equals
		// Speed*cos(Radian). So Radian 0 moves along +Y, and pi/2 moves along +X.
		double _alph = (float) (Math.PI / 2) - Radian;
		V_X = (float) (Speed * Math.cos(_alph));
		V_Y = (float) (Speed * Math.sin(_alph));
		// Velocity takes the full acceleration, but the position moves by velocity minus half of
		// it, that is Speed's component plus A/2 for the frame.
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X / 2;
		float posy = V_Y - A_Y / 2;
		
		P_X += posx;
		P_Y += posy;
		// Keeps the player at least 4 px inside each window edge.
		if (P_X > HbeConfig.GAME_WINDOW_WIDTH - 4)
		{
			P_X = HbeConfig.GAME_WINDOW_WIDTH - 4;				
		}
		if (P_X < 4)
		{
			P_X = 4;			
		}
		if (P_Y > HbeConfig.GAME_WINDOW_HIGHT - 4)
		{
			P_Y = HbeConfig.GAME_WINDOW_HIGHT - 4;
		}
		if (P_Y < 4)
		{
			P_Y = 4;			
		}		
	   }
    
    /**
     * Same velocity math as UpdatePos, without direction snapping. Each edge clamp resets prf_disX
     * or prf_disY to the current touch position minus the clamped position.
     */
    protected void UpdatePos1(double Radian, float Speed)
    {  	
    	if(Speed > _maxplayerSpeed)
		{
			Speed = _maxplayerSpeed;
		}	
		double _alph = (float) (Math.PI / 2) - Radian;
		V_X = (float) (Speed * Math.cos(_alph));
		V_Y = (float) (Speed * Math.sin(_alph));
		V_X += A_X;
		V_Y += A_Y;
		float posx = V_X - A_X / 2;
		float posy = V_Y - A_Y / 2;
		
		P_X += posx;
		P_Y += posy;
		if (P_X > HbeConfig.GAME_WINDOW_WIDTH - 4)
		{
			P_X = HbeConfig.GAME_WINDOW_WIDTH - 4;
			prf_disX = HbeTouchControl.GetCurTouchPosX() - P_X;
		}
		if (P_X < 4)
		{
			P_X = 4;
			prf_disX = HbeTouchControl.GetCurTouchPosX() - P_X;
		}
		if (P_Y > HbeConfig.GAME_WINDOW_HIGHT - 4)
		{
			P_Y = HbeConfig.GAME_WINDOW_HIGHT - 4;
			prf_disY = HbeTouchControl.GetCurTouchPosY() - P_Y;
		}
		if (P_Y < 4)
		{
			P_Y = 4;
			prf_disY = HbeTouchControl.GetCurTouchPosY() - P_Y;
		}		
	}
    
    /**
     * m_dis is stored in a field. Beyond the maximum speed, the step uses the full maximum;
     * otherwise it moves exactly m_dis and lands on the target. For example, with a maximum of 5
     * and a distance of 3, the step is 3. Within 1.5 units only the velocity is zeroed, and the
     * position is left unchanged.
     */
    public void GotoDestination(float des_x, float des_y)
	{    	
    	m_dis = HbeHelper.GetCalculate().distance2Df(P_X, des_x, P_Y, des_y);
    	if(m_dis > 1.5f)
		{
    		if(m_dis > _maxplayerSpeed)
    		{
    			UpdatePos1(HbeHelper.GetCalculate().Get2PointRadian(P_X, P_Y, des_x, des_y), _maxplayerSpeed); 
    		}else
    		{
    			UpdatePos1(HbeHelper.GetCalculate().Get2PointRadian(P_X, P_Y, des_x, des_y), m_dis); 
    		}
    		
		}else
		{
			SetCurVelocity(0, 0);
		}
	}

	/**
	 * Update and the hooks below have empty bodies here; subclasses supply the behaviour.
	 */
	@Override
    public void Update()
    {
    	
    }

    public void Draw()
    {}
	
    public void DrawShandow()
    {}
	   
	public void ResetPlayer()
	{}
	
	public void PrepareBomb()
	{}
	
    public void BombUpdate()
    {}
	
	public void BombDraw()
	{}
	
	/**
	 * Returns the stored collider, which is null until a subclass assigns one.
	 */
	public HbeCollision GetCollider()
	{
		return _collider;
	}
	
	public HbeCollision GetBombCollider()
	{
		return _bombCollider;
	}
	
	public int GetBombPower()
	{
		return _bombPower;
	}
	
	public void SetPlayerMaxSpeed(float pMSpeed)
	{
		_maxplayerSpeed = pMSpeed;
	}
	
	public void SetAction(int Action)
	{
		_curAction = Action;
	}
	
	public void SetIsGetSecWeapon(boolean isget)
	{
		_isGetSecWeapon = isget;
	}
	
	public boolean IsGetSecWeapon()
	{
		return _isGetSecWeapon;
	}
	
	public float GetSecWeaponLeftPosX()
	{
		return _SecWeaponLeftPosX;
	}
	
	public float GetSecWeaponLeftPosY()
	{
		return _SecWeaponLeftPosY;
	}
	public float GetSecWeaponRightPosX()
	{
		return _SecWeaponRightPosX;
	}
	
	public float GetSecWeaponRightPosY()
	{
		return _SecWeaponRightPosY;
	}
	
	public int GetShootStyle()
	{
		return _shootStyle;
	}
	
	public void SetShootSytle(int shootStyle)
	{
		_shootStyle = shootStyle;
	}
	
	/**
	 * Overloaded name: this one sets the flag, while the no-argument form below reads it.
	 */
	public void IsShooting(boolean isShooting)
	{
		_isShooting = isShooting;
	}
	
	public boolean IsShooting()
	{
		return _isShooting;
	}
	
	public int GetAction()
	{
		return _curAction;
	}	
}
