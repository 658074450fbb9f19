/*
 * Runs one playable character per tick. It moves the character from touch and key input, resolves
 * hits against StageManager's collections, maps energy to a bullet level from 1 to 5, and fires
 * that level's pattern from the StageManager.BTP_S pool for the current shoot style. Update is the
 * per-tick entry and calls the private steps in a fixed order; Draw and DrawShandow then render
 * from the same fields. Most state lives in fields inherited from PlayerLib (P_X, P_Y, _life,
 * _energy, _curAction, the secondary weapon positions), which the methods read and write directly.
 * PrepareBomb must run before ResetPlayer, BombUpdate, BombDraw or a bomb start in SetAction.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.helper.HbeHelper;
import game.hummingbird.helper.HbeKeyControl;
import game.hummingbird.helper.HbeSprite;
import game.hummingbird.helper.HbeTouchControl;
import game.hummingbird.physics.HbeCycleCollider;

/**
 * _curAction selects the animation everywhere in this class: 1 uses _player_idle, 2 _player_left,
 * 3 _player_right, 4 _player_power (also the bombing state) and 5 _player_hurt.
 */
public class PlayerGirl extends PlayerLib {
	
	/**
	 * Created only by PrepareBomb and null until then, so ResetPlayer, BombUpdate, BombDraw and a
	 * bomb start in SetAction all depend on PrepareBomb having run first.
	 */
	private Bomb _bomb;
	/**
	 * Holds _curAction as it stood when ActionCheck began, so the end of that method can tell
	 * whether the pose changed.
	 */
	private int _preAction;
	/**
	 * Counts ticks since the last hit while invincible; HandleHurt and HandleCollide reset it to 0
	 * and Update ends invincibility when it reaches 75.
	 */
	private int _hurtTime=75;
	
	
	/**
	 * Set by either hit handler; while true, DetectCollison applies no damage and Update blinks
	 * the player sprite.
	 */
	private boolean _isInvincibility=false;
	/**
	 * Rotated by _Radian in Draw and not drawn during action 4.
	 */
	private HbeSprite _shield;
	/**
	 * All four animations are driven only for the action that selects them; ActionCheck rewinds
	 * them whenever the action changes.
	 */
	private HbeAnimation _player_left,_player_right,_player_hurt,_player_power;
	/**
	 * Rendered last in Draw, so it sits on top of the player sprite.
	 */
	private HbeSprite _hitPoint;

	
	private  int _SecWeaponGap;            //secondary weapon fire interval
	private  int _SecWeaponAttackAngle;    //secondary weapon attack angle
	private  int _SecWeaponTraceDis;	   //secondary weapon tracking distance
	
	/**
	 * Bullet level seen by the previous EnergyCheck, so a level-up or level-down effect plays once
	 * per change rather than every tick.
	 */
	private int _preLevel;
	/**
	 * Alpha from 0 to 255 for both secondary weapon sprites; CheckShootSytle steps it by 25 per
	 * tick during a style switch.
	 */
	private int _secWeaponOptical;

	/**
	 * Offset of every shadow drawn by DrawShandow, both set to 30 in the constructor.
	 */
	private int _shadowOffsetX,_shadowOffsetY;
	/**
	 * Style switch phases: _isOnSwitch marks the fade-out in progress, _isOnSwitched the fade-in,
	 * and both false means the layout is settled.
	 */
	private boolean _isOnSwitch,_isOnSwitched;
	/**
	 * Offsets from P_X, P_Y for the secondary weapons: style 1 puts them at -30 and +30 in X,
	 * style 2 at -16 and +16 in X with -24 in Y.
	 */
	private int _style1LeftPosX,_style1LeftPosY;
	private int _style2LeftPosX,_style2LeftPosY;
	private int _style1RightPosX,_style1RightPosY;
	private int _style2RightPosX,_style2RightPosY;
	/**
	 * _cacheTime is the stage time of the last counted hit and _cacheLife the life at the start of
	 * the current damage window; the hit handlers use both to drop the secondary weapon after
	 * heavy damage taken in quick succession.
	 */
	private float _cacheTime,_cacheLife;
	/**
	 * Read once in the constructor, so a later change in the settings page does not reach an
	 * existing instance.
	 */
	private int _controlMethod;
	
	/**
	 * Builds every animation and sprite, then sets the starting values; ResetPlayer repeats most
	 * of those values, so changing a start value here usually needs the same change there.
	 */
	public PlayerGirl(){
		_player_idle=new HbeAnimation(AdventConfig.T_PLAYER_GIRL,4,8.0F,0,0,48,48);
		_shield=new HbeSprite(AdventConfig.T_PLAYER_SHIELD,0,0,64,64);
		// Each hot spot is half of the last two constructor arguments (64 gives 32, 48 gives 24,
		// 32 gives 16, and 7 gives 4 rounded up).
		_shield.setHotSpot(32, 32);
		_player_idle.setHotSpot(24, 24);
		_player_idle.play();
		
		_player_left=new HbeAnimation(AdventConfig.T_PLAYER_GIRL,4,10.0F,0,48,48,48);
		_player_left.setHotSpot(24, 24);
		_player_left.play();
		_player_left.setMode(0);
		// Uses the same frames as _player_right and mirrors them with setFlip, so one strip serves
		// both lean directions.
		_player_left.setFlip(true,false,true);
		
		
		_player_right=new HbeAnimation(AdventConfig.T_PLAYER_GIRL,4,10.0F,0,48,48,48);
		_player_right.setHotSpot(24, 24);
		_player_right.setMode(0);
		_player_right.play();
		
		_player_hurt=new HbeAnimation(AdventConfig.T_PLAYER_GIRL,2,10.0F,0,96,48,48);
		_player_hurt.setHotSpot(24, 24);
		_player_hurt.setMode(0);
		_player_hurt.play();
		

		_player_power=new HbeAnimation(AdventConfig.T_PLAYER_GIRL,2,4.0F,96,96,48,48);
		_player_power.setHotSpot(24, 24);
		_player_power.setMode(0);
		_player_power.play();

		
		// The small marker drawn at P_X, P_Y on top of the player in Draw.
		_hitPoint=new HbeSprite(AdventConfig.T_PLAYER_HITPOINT,0,0,7,7);
		_hitPoint.setHotSpot(4, 4);
		
		_SecWeapon=new HbeAnimation(AdventConfig.T_EMITER_GIRL,4,8.0F,0,0,32,32);
		_SecWeapon.setHotSpot(16, 16);
		_SecWeapon.play();
		
		_curAction=1;
        
		 //secondary weapon fire interval
		 _SecWeaponGap=6; 
        
		 //secondary weapon attack angle
		 _SecWeaponAttackAngle=100;
        
		 //secondary weapon tracking distance
		 _SecWeaponTraceDis=200;
		 _isBombing=false;
		_life=100;
		_maxLife=100;
		
		_energy=0;
		_maxEnergy=100;
		_bombNum=3;
		_bombPower=8;
		
		_bulletLevel=1;
		_preLevel=1;
		_isDead=false;
		_maxplayerSpeed=9.0f;
		_Radian=0;
		// _Optical is the player sprite alpha: 255 at rest, dropped to 128 by a hit and toggled by
		// the blink in Update.
		_Optical=255;
		
		
		P_X=120;
		P_Y=280;	
	    // The secondary weapons start at the style 1 offsets (-30 and +30 in X); CheckShootSytle
	    // recomputes them from P_X, P_Y on every Update.
	    _SecWeaponLeftPosX=P_X-30;
        _SecWeaponLeftPosY=P_Y;
        _SecWeaponRightPosX  =P_X+30;
        _SecWeaponRightPosY  =P_Y;
        _secWeaponOptical=255;
        
        _shadowOffsetX=30;
		_shadowOffsetY=30;
        
		
        
		// Built at the start position with 0 as its third argument; Update moves its pivot to P_X,
		// P_Y before every collision pass.
		_collider=new HbeCycleCollider(P_X,P_Y,0);
		
		  _isGetSecWeapon=false;
	      _isOnSwitch=false;
	      _isOnSwitched=false;
	      // Style 1 is the starting layout; only SetShootSytle changes it.
	      _shootStyle=1;
	      
	      _style1LeftPosX=-30;
	      _style1LeftPosY=0;
	      _style2LeftPosX=-16;
	      _style2LeftPosY=-24;
	      _style1RightPosX=30;
	      _style1RightPosY=0;
	      _style2RightPosX=16;
	      _style2RightPosY=-24;
	      
	      _cacheTime=0;
	      _cacheLife=_life;
	      
	      _controlMethod=Page_MenuSetting.getControlMethod();
	      
         
	}
	
	/**
	 * Restores the starting values without rebuilding sprites. It calls _bomb.Reset, so
	 * PrepareBomb must already have run. Unlike the constructor, it also clears invincibility, so
	 * a reset player can be hit at once.
	 */
	@Override
	public void ResetPlayer(){
		
		
		
		_curAction=1;
		_SecWeaponGap=6; 
	      
		 //secondary weapon attack angle
		 _SecWeaponAttackAngle=100;
	        
		 //secondary weapon tracking distance
		 _SecWeaponTraceDis=200;
		 _isBombing=false;
		 _bomb.Reset();
		 _life=100;
		 _maxLife=100;
		 _energy=0;
		 _maxEnergy=100;
		 _bombNum=3;
		 _bulletLevel=1;
		 _preLevel=1;
		 _isDead=false;
		_maxplayerSpeed=9.0f;
		_Radian=0;
		_Optical=255;
		
		P_X=120;
		P_Y=280;	
		
		_SecWeaponLeftPosX=P_X-30;
        _SecWeaponLeftPosY=P_Y;
        _SecWeaponRightPosX  =P_X+30;
        _SecWeaponRightPosY  =P_Y;
        _secWeaponOptical=255;
		 
		_isGetSecWeapon=false;
		_isInvincibility=false;
		_isOnSwitch=false;
		_isOnSwitched=false;
		_shootStyle=1;
	}
	
	/**
	 * Creates the bomb and a placeholder collider at 0, 0; BombUpdate replaces _bombCollider with
	 * the bomb's own collider on every tick.
	 */
	@Override
	public void PrepareBomb(){
		_bomb=new Bomb_Ice();
		_bombCollider=new HbeCycleCollider(0,0,0);
	}
	
	/**
	 * Level 1 fire. Style 1 sends one main shot every 5 ticks and, with the secondary weapon, two
	 * aimed shots every _SecWeaponGap ticks. Style 2 uses bullet 35 for the main shot and sends
	 * both secondary shots straight at -180 instead of aiming them.
	 */
	private void BulletLevel_1(){
		if(_shootStyle==1){
	     
	    // Stage time modulo 5 gates the main gun: ticks 0, 5, 10 and so on fire one centre shot at
	    // -180.
	    if(Stage.GetStageTime()%5==0){
	    	bulletPlayer temp1=StageManager.BTP_S.GetFreeElement();
	        // Pool elements are reused: SetBullet runs only when the element holds a different
	        // type, and Shoot then places it. The same pattern repeats for every shot below.
	        if(temp1.GetBulletType()!=3)
	           temp1.SetBullet(3);
	        temp1.Shoot(3, P_X, P_Y, 9,0,-180);
	        HbEngine.soundPlay(AdventConfig.S_LASIA_SHOOT, false, 0.9f*AdventConfig.VOLUMN_SOUND_GAME);
	    }
       // With _SecWeaponGap at 6 this fires on ticks 0, 6, 12 and so on; since the main gun uses
       // 5, both fire on the same tick once every 30 ticks.
       if(Stage.GetStageTime()%_SecWeaponGap==0){
            
        	
            if(_isGetSecWeapon){
            	// Default angles, 10 degrees either side of -180, used when no target is found
            	// within tracking range.
            	float LeftAngle=-170;
    	        float RightAngle=-190;
    	        int t_X=0,t_Y=0;
    	        // Targeting runs only when StageManager.E_S has entries or the boss is not over;
    	        // otherwise the default angles stand.
    	        if(!StageManager.E_S.isEmpty()||!StageManager._GameBoss.IsOver()){
                // Starts at the largest double so the first candidate always wins. t_X and t_Y
                // stay 0 until then and are read only once _Dis passes the range test below.
                double _Dis=Double.MAX_VALUE;
               
                if(!StageManager.E_S.isEmpty()){
                	StageManager.E_S.Reset();
                    while(StageManager.E_S.GetCurrentPointer()!=null){
                    	// Distance is measured from P_X, P_Y, while the aim angles below are taken
                    	// from each weapon's own position.
                    	double tempNearest=Math.abs(HbeHelper.GetCalculate().distance2Dd(StageManager.E_S.GetCurrentObject().P_X, P_X, StageManager.E_S.GetCurrentObject().P_Y, P_Y));
                        if(tempNearest<_Dis)
                        {
                            _Dis=tempNearest;
                            t_X=(int)StageManager.E_S.GetCurrentObject().P_X;
                            t_Y=(int)StageManager.E_S.GetCurrentObject().P_Y;
                          
                        }
                        StageManager.E_S.ToNext();
                    }
                }
                    
                // The boss competes under the same strict comparison, so at equal distance the
                // target already taken from the list is kept.
                if(!StageManager._GameBoss.IsOver())
                {
                	double tempNearest=Math.abs(HbeHelper.GetCalculate().distance2Dd(StageManager._GameBoss.P_X, P_X, StageManager._GameBoss.P_Y, P_Y));
                    if(tempNearest<_Dis)
                    {
                        _Dis=tempNearest;
                        t_X=(int)StageManager._GameBoss.P_X;
                        t_Y=(int)StageManager._GameBoss.P_Y;
                    }
                }
                // At level 1 the range is 200: a target 180 away is aimed at, while one 220 away
                // leaves both default angles.
                if(_Dis<=_SecWeaponTraceDis)
                {
                    double r1;
                    double r2;
                    // Each weapon aims from its own position, so the two shots converge on the
                    // target.
                    r1=HbeHelper.GetCalculate().Get2PointAngle(_SecWeaponLeftPosX, _SecWeaponLeftPosY, t_X, t_Y);
                    r2=HbeHelper.GetCalculate().Get2PointAngle(_SecWeaponRightPosX, _SecWeaponRightPosY, t_X, t_Y);
                    
                
                    // Integer arithmetic gives (180-100)/2+90 = 130, so an aimed angle is used
                    // only when its magnitude exceeds 130, that is, within 50 degrees of ±180. For
                    // example, r1 = -150 is taken, while r1 = -100 keeps -170. Each side is tested
                    // on its own, so one shot can aim while the other keeps its default.
                    if(Math.abs(r1)>(180-_SecWeaponAttackAngle)/2+90)
                        LeftAngle=(float)r1;
                    if(Math.abs(r2)>(180-_SecWeaponAttackAngle)/2+90)
                    	RightAngle=(float)r2;
                   
                }

    	        }
    	        
    		    // Both secondary shots fire whether or not a target was found, using the angles
    		    // settled above.
    		    bulletPlayer temp4=StageManager.BTP_S.GetFreeElement();
    		    if(temp4.GetBulletType()!=4)
    		    	temp4.SetBullet(4);
    		    temp4.Shoot(4, _SecWeaponLeftPosX, _SecWeaponLeftPosY, 7,0,LeftAngle);
    		    bulletPlayer temp5=StageManager.BTP_S.GetFreeElement();
    		    if(temp5.GetBulletType()!=4)
    		    	temp5.SetBullet(4);
    		    temp5.Shoot(4, _SecWeaponRightPosX, _SecWeaponRightPosY, 7,0, RightAngle);
        	}
           
            
        }
		}
		
		// Style 2 keeps the same cadence with bullet 35, and its secondary shots ignore targets.
		if(_shootStyle==2){
			if(Stage.GetStageTime()%5==0){
		    	bulletPlayer temp1=StageManager.BTP_S.GetFreeElement();
		        if(temp1.GetBulletType()!=35)
		           temp1.SetBullet(35);
		        temp1.Shoot(35, P_X, P_Y, 9,0,-180);
		        HbEngine.soundPlay(AdventConfig.S_LASIA_SHOOT, false, 0.9f*AdventConfig.VOLUMN_SOUND_GAME);
		    }
	       if(Stage.GetStageTime()%_SecWeaponGap==0){
	    	 if(_isGetSecWeapon){
	    	    bulletPlayer temp4=StageManager.BTP_S.GetFreeElement();
		    	if(temp4.GetBulletType()!=4)
		    		temp4.SetBullet(4);
		    	// The pair flies straight; the Y offsets of -7 and +7 stagger the left and right
		    	// shots.
		    	temp4.Shoot(4, _SecWeaponLeftPosX, _SecWeaponLeftPosY-7, 7,0,-180);
		    	
		    	bulletPlayer temp5=StageManager.BTP_S.GetFreeElement();
		        if(temp5.GetBulletType()!=4)
		    		temp5.SetBullet(4);
		        temp5.Shoot(4, _SecWeaponRightPosX, _SecWeaponRightPosY+7, 7,0, -180);
	    	 }
	    }
		}
		
		
	}
	
	/**
	 * Level 2 alternates flanks. When time % 10 is 0, the centre shot pairs with a left-offset
	 * shot at -174; when it is 5, with a right-offset shot at -186. A centre shot still leaves
	 * every 5 ticks, while each flank fires every 10. The secondary logic matches level 1 with
	 * bullet 41.
	 */
	private void BulletLevel_2(){
		if(_shootStyle==1){
	     if(Stage.GetStageTime()%10==0){
	    	bulletPlayer temp1=StageManager.BTP_S.GetFreeElement();
	        if(temp1.GetBulletType()!=31)
	           temp1.SetBullet(31);
	        temp1.Shoot(31, P_X-8, P_Y+6, 9,0,-174);
	        bulletPlayer temp2=StageManager.BTP_S.GetFreeElement();
	        if(temp2.GetBulletType()!=31)
	           temp2.SetBullet(31);
	        temp2.Shoot(31, P_X, P_Y-16, 9,0,-180);
	        HbEngine.soundPlay(AdventConfig.S_LASIA_SHOOT, false, 0.9f*AdventConfig.VOLUMN_SOUND_GAME);
	    }else if(Stage.GetStageTime()%10==5){
	    	bulletPlayer temp1=StageManager.BTP_S.GetFreeElement();
	        if(temp1.GetBulletType()!=31)
	           temp1.SetBullet(31);
	        temp1.Shoot(31, P_X+8, P_Y+6, 9,0,-186);
	        bulletPlayer temp2=StageManager.BTP_S.GetFreeElement();
	        if(temp2.GetBulletType()!=31)
	           temp2.SetBullet(31);
	        temp2.Shoot(31, P_X, P_Y-16, 9,0,-180);
	        HbEngine.soundPlay(AdventConfig.S_LASIA_SHOOT, false, 0.9f*AdventConfig.VOLUMN_SOUND_GAME);
	    }
       if(Stage.GetStageTime()%_SecWeaponGap==0){
            
        	
            if(_isGetSecWeapon){
            	float LeftAngle=-170;
    	        float RightAngle=-190;
    	        int t_X=0,t_Y=0;
    	        if(!StageManager.E_S.isEmpty()||!StageManager._GameBoss.IsOver()){
                double _Dis=Double.MAX_VALUE;
               
                if(!StageManager.E_S.isEmpty()){
                	StageManager.E_S.Reset();
                    while(StageManager.E_S.GetCurrentPointer()!=null){
                    	double tempNearest=Math.abs(HbeHelper.GetCalculate().distance2Dd(StageManager.E_S.GetCurrentObject().P_X, P_X, StageManager.E_S.GetCurrentObject().P_Y, P_Y));
                        if(tempNearest<_Dis)
                        {
                            _Dis=tempNearest;
                            t_X=(int)StageManager.E_S.GetCurrentObject().P_X;
                            t_Y=(int)StageManager.E_S.GetCurrentObject().P_Y;
                          
                        }
                        StageManager.E_S.ToNext();
                    }
                }
                    
                if(!StageManager._GameBoss.IsOver())
                {
                	double tempNearest=Math.abs(HbeHelper.GetCalculate().distance2Dd(StageManager._GameBoss.P_X, P_X, StageManager._GameBoss.P_Y, P_Y));
                    if(tempNearest<_Dis)
                    {
                        _Dis=tempNearest;
                        t_X=(int)StageManager._GameBoss.P_X;
                        t_Y=(int)StageManager._GameBoss.P_Y;
                    }
                }
                if(_Dis<=_SecWeaponTraceDis)
                {
                    double r1;
                    double r2;
                    r1=HbeHelper.GetCalculate().Get2PointAngle(_SecWeaponLeftPosX, _SecWeaponLeftPosY, t_X, t_Y);
                    r2=HbeHelper.GetCalculate().Get2PointAngle(_SecWeaponRightPosX, _SecWeaponRightPosY, t_X, t_Y);
                    
                
                    if(Math.abs(r1)>(180-_SecWeaponAttackAngle)/2+90)
                        LeftAngle=(float)r1;
                    if(Math.abs(r2)>(180-_SecWeaponAttackAngle)/2+90)
                    	RightAngle=(float)r2;
                   
                }

    	        }
    	        
    		    // Same aiming result as level 1, fired with bullet 41 at speed 7.
    		    bulletPlayer temp4=StageManager.BTP_S.GetFreeElement();
    		    if(temp4.GetBulletType()!=41)
    		    	temp4.SetBullet(41);
    		    temp4.Shoot(41, _SecWeaponLeftPosX, _SecWeaponLeftPosY, 7,0,LeftAngle);
    		    bulletPlayer temp5=StageManager.BTP_S.GetFreeElement();
    		    if(temp5.GetBulletType()!=41)
    		    	temp5.SetBullet(41);
    		    temp5.Shoot(41, _SecWeaponRightPosX, _SecWeaponRightPosY, 7,0, RightAngle);
        	}
           
            
        }
		}
		
		// Style 2 uses bullet 36 at speed 10 with a narrower spread (-176 and -184), and its
		// centre shot starts 18 above P_Y instead of 16.
		if(_shootStyle==2){
			if(Stage.GetStageTime()%10==0){
		    	bulletPlayer temp1=StageManager.BTP_S.GetFreeElement();
		        if(temp1.GetBulletType()!=36)
		           temp1.SetBullet(36);
		        temp1.Shoot(36, P_X-8, P_Y+6, 10,0,-176);
		        bulletPlayer temp2=StageManager.BTP_S.GetFreeElement();
		        if(temp2.GetBulletType()!=36)
		           temp2.SetBullet(36);
		        temp2.Shoot(36, P_X, P_Y-18, 10,0,-180);
		        HbEngine.soundPlay(AdventConfig.S_LASIA_SHOOT, false, 0.9f*AdventConfig.VOLUMN_SOUND_GAME);
		    }else if(Stage.GetStageTime()%10==5){
		    	bulletPlayer temp1=StageManager.BTP_S.GetFreeElement();
		        if(temp1.GetBulletType()!=36)
		           temp1.SetBullet(36);
		        temp1.Shoot(36, P_X+8, P_Y+6, 10,0,-184);
		        bulletPlayer temp2=StageManager.BTP_S.GetFreeElement();
		        if(temp2.GetBulletType()!=36)
		           temp2.SetBullet(36);
		        temp2.Shoot(36, P_X, P_Y-18, 10,0,-180);
		        HbEngine.soundPlay(AdventConfig.S_LASIA_SHOOT, false, 0.9f*AdventConfig.VOLUMN_SOUND_GAME);
		    }
	       if(Stage.GetStageTime()%_SecWeaponGap==0){
	    	 if(_isGetSecWeapon){
	    	    bulletPlayer temp4=StageManager.BTP_S.GetFreeElement();
		    	if(temp4.GetBulletType()!=41)
		    		temp4.SetBullet(41);
		    	temp4.Shoot(41, _SecWeaponLeftPosX, _SecWeaponLeftPosY-7, 7,0,-180);
		    	
		    	bulletPlayer temp5=StageManager.BTP_S.GetFreeElement();
		        if(temp5.GetBulletType()!=41)
		    		temp5.SetBullet(41);
		        temp5.Shoot(41, _SecWeaponRightPosX, _SecWeaponRightPosY+7, 7,0, -180);
	    	 }
	    }
		}
		
		
	}
	
	/**
	 * Level 3 fires three main shots together every 5 ticks: the centre plus two flanks at -173
	 * and -187 in style 1, or -176 and -184 in style 2. Secondary shots use bullet 42 at speed 8.
	 */
	private void BulletLevel_3(){
		if(_shootStyle==1){
		     if(Stage.GetStageTime()%5==0){
		    	bulletPlayer temp1=StageManager.BTP_S.GetFreeElement();
		        if(temp1.GetBulletType()!=32)
		           temp1.SetBullet(32);
		        temp1.Shoot(32, P_X-8, P_Y+6, 9,0,-173);
		        bulletPlayer temp2=StageManager.BTP_S.GetFreeElement();
		        if(temp2.GetBulletType()!=32)
		           temp2.SetBullet(32);
		        temp2.Shoot(32, P_X, P_Y-16, 9,0,-180);
		        bulletPlayer temp3=StageManager.BTP_S.GetFreeElement();
		        if(temp3.GetBulletType()!=32)
		           temp3.SetBullet(32);
		        temp3.Shoot(32, P_X+8, P_Y+6, 9,0,-187);
		        HbEngine.soundPlay(AdventConfig.S_LASIA_SHOOT, false, 0.9f*AdventConfig.VOLUMN_SOUND_GAME);
		    }
	       if(Stage.GetStageTime()%_SecWeaponGap==0){
	            
	        	
		            if(_isGetSecWeapon){
		            	float LeftAngle=-170;
		    	        float RightAngle=-190;
		    	        int t_X=0,t_Y=0;
		    	        if(!StageManager.E_S.isEmpty()||!StageManager._GameBoss.IsOver()){
		                double _Dis=Double.MAX_VALUE;
		               
		                if(!StageManager.E_S.isEmpty()){
		                	StageManager.E_S.Reset();
		                    while(StageManager.E_S.GetCurrentPointer()!=null){
		                    	double tempNearest=Math.abs(HbeHelper.GetCalculate().distance2Dd(StageManager.E_S.GetCurrentObject().P_X, P_X, StageManager.E_S.GetCurrentObject().P_Y, P_Y));
		                        if(tempNearest<_Dis)
		                        {
		                            _Dis=tempNearest;
		                            t_X=(int)StageManager.E_S.GetCurrentObject().P_X;
		                            t_Y=(int)StageManager.E_S.GetCurrentObject().P_Y;
		                          
		                        }
		                        StageManager.E_S.ToNext();
		                    }
		                }
		                    
		                if(!StageManager._GameBoss.IsOver())
		                {
		                	double tempNearest=Math.abs(HbeHelper.GetCalculate().distance2Dd(StageManager._GameBoss.P_X, P_X, StageManager._GameBoss.P_Y, P_Y));
		                    if(tempNearest<_Dis)
		                    {
		                        _Dis=tempNearest;
		                        t_X=(int)StageManager._GameBoss.P_X;
		                        t_Y=(int)StageManager._GameBoss.P_Y;
		                    }
		                }
		                if(_Dis<=_SecWeaponTraceDis)
		                {
		                    double r1;
		                    double r2;
		                    r1=HbeHelper.GetCalculate().Get2PointAngle(_SecWeaponLeftPosX, _SecWeaponLeftPosY, t_X, t_Y);
		                    r2=HbeHelper.GetCalculate().Get2PointAngle(_SecWeaponRightPosX, _SecWeaponRightPosY, t_X, t_Y);
		                    
		                
		                    if(Math.abs(r1)>(180-_SecWeaponAttackAngle)/2+90)
		                        LeftAngle=(float)r1;
		                    if(Math.abs(r2)>(180-_SecWeaponAttackAngle)/2+90)
		                    	RightAngle=(float)r2;
		                   
		                }

		    	        }
		    	        
		    		    // Aimed secondary pair for level 3, faster than the lower levels at speed
		    		    // 8.
		    		    bulletPlayer temp4=StageManager.BTP_S.GetFreeElement();
		    		    if(temp4.GetBulletType()!=42)
		    		    	temp4.SetBullet(42);
		    		    temp4.Shoot(42, _SecWeaponLeftPosX, _SecWeaponLeftPosY, 8,0,LeftAngle);
		    		    bulletPlayer temp5=StageManager.BTP_S.GetFreeElement();
		    		    if(temp5.GetBulletType()!=42)
		    		    	temp5.SetBullet(42);
		    		    temp5.Shoot(42, _SecWeaponRightPosX, _SecWeaponRightPosY, 8,0, RightAngle);
		        	}
	           
	            
	        }
			}
			
			// Style 2 staggers the straight secondary pair by -8 and +8 in Y, matching their speed
			// of 8.
			if(_shootStyle==2){
				if(Stage.GetStageTime()%5==0){
			    	bulletPlayer temp1=StageManager.BTP_S.GetFreeElement();
			        if(temp1.GetBulletType()!=37)
			           temp1.SetBullet(37);
			        temp1.Shoot(37, P_X-8, P_Y+6, 10,0,-176);
			        bulletPlayer temp2=StageManager.BTP_S.GetFreeElement();
			        if(temp2.GetBulletType()!=37)
			           temp2.SetBullet(37);
			        temp2.Shoot(37, P_X, P_Y-17, 10,0,-180);
			        bulletPlayer temp3=StageManager.BTP_S.GetFreeElement();
			        if(temp3.GetBulletType()!=37)
			           temp3.SetBullet(37);
			        temp3.Shoot(37, P_X+8, P_Y+6, 10,0,-184);
			        HbEngine.soundPlay(AdventConfig.S_LASIA_SHOOT, false, 0.9f*AdventConfig.VOLUMN_SOUND_GAME);
			    }
		       if(Stage.GetStageTime()%_SecWeaponGap==0){
		    	 if(_isGetSecWeapon){
		    	    bulletPlayer temp4=StageManager.BTP_S.GetFreeElement();
			    	if(temp4.GetBulletType()!=42)
			    		temp4.SetBullet(42);
			    	temp4.Shoot(42, _SecWeaponLeftPosX, _SecWeaponLeftPosY-8, 8,0,-180);
			    	
			    	bulletPlayer temp5=StageManager.BTP_S.GetFreeElement();
			        if(temp5.GetBulletType()!=42)
			    		temp5.SetBullet(42);
			        temp5.Shoot(42, _SecWeaponRightPosX, _SecWeaponRightPosY+8, 8,0, -180);
		    	 }
		    }
			}
			
			
		}
	
	/**
	 * Level 4 fires four main shots every 5 ticks in a fan symmetric about -180: -171, -177, -183
	 * and -189 in style 1. Secondary shots use bullet 43 at speed 9.
	 */
	private void BulletLevel_4(){
		if(_shootStyle==1){
		     if(Stage.GetStageTime()%5==0){
		    	//left+
		    	 bulletPlayer temp1=StageManager.BTP_S.GetFreeElement();
			        if(temp1.GetBulletType()!=33)
			           temp1.SetBullet(33);
			        temp1.Shoot(33, P_X-18, P_Y+2, 9,0,-171);
			        bulletPlayer temp2=StageManager.BTP_S.GetFreeElement();
			        if(temp2.GetBulletType()!=33)
			           temp2.SetBullet(33);
			        temp2.Shoot(33, P_X-6, P_Y-18, 9,0,-177);
			        //right+
			        bulletPlayer temp3=StageManager.BTP_S.GetFreeElement();
			        if(temp3.GetBulletType()!=33)
			           temp3.SetBullet(33);
			        temp3.Shoot(33, P_X+6, P_Y-18, 9,0,-183);
			        bulletPlayer temp4=StageManager.BTP_S.GetFreeElement();
			        if(temp4.GetBulletType()!=33)
			           temp4.SetBullet(33);
			        temp4.Shoot(33, P_X+18, P_Y+2, 9,0,-189);
			        HbEngine.soundPlay(AdventConfig.S_LASIA_SHOOT, false, 0.9f*AdventConfig.VOLUMN_SOUND_GAME);
			    }
		         if(Stage.GetStageTime()%_SecWeaponGap==0){
		            
		        	
		            if(_isGetSecWeapon){
		            	float LeftAngle=-170;
		    	        float RightAngle=-190;
		    	        int t_X=0,t_Y=0;
		    	        if(!StageManager.E_S.isEmpty()||!StageManager._GameBoss.IsOver()){
		                double _Dis=Double.MAX_VALUE;
		               
		                if(!StageManager.E_S.isEmpty()){
		                	StageManager.E_S.Reset();
		                    while(StageManager.E_S.GetCurrentPointer()!=null){
		                    	double tempNearest=Math.abs(HbeHelper.GetCalculate().distance2Dd(StageManager.E_S.GetCurrentObject().P_X, P_X, StageManager.E_S.GetCurrentObject().P_Y, P_Y));
		                        if(tempNearest<_Dis)
		                        {
		                            _Dis=tempNearest;
		                            t_X=(int)StageManager.E_S.GetCurrentObject().P_X;
		                            t_Y=(int)StageManager.E_S.GetCurrentObject().P_Y;
		                          
		                        }
		                        StageManager.E_S.ToNext();
		                    }
		                }
		                    
		                if(!StageManager._GameBoss.IsOver())
		                {
		                	double tempNearest=Math.abs(HbeHelper.GetCalculate().distance2Dd(StageManager._GameBoss.P_X, P_X, StageManager._GameBoss.P_Y, P_Y));
		                    if(tempNearest<_Dis)
		                    {
		                        _Dis=tempNearest;
		                        t_X=(int)StageManager._GameBoss.P_X;
		                        t_Y=(int)StageManager._GameBoss.P_Y;
		                    }
		                }
		                if(_Dis<=_SecWeaponTraceDis)
		                {
		                    double r1;
		                    double r2;
		                    r1=HbeHelper.GetCalculate().Get2PointAngle(_SecWeaponLeftPosX, _SecWeaponLeftPosY, t_X, t_Y);
		                    r2=HbeHelper.GetCalculate().Get2PointAngle(_SecWeaponRightPosX, _SecWeaponRightPosY, t_X, t_Y);
		                    
		                
		                    if(Math.abs(r1)>(180-_SecWeaponAttackAngle)/2+90)
		                        LeftAngle=(float)r1;
		                    if(Math.abs(r2)>(180-_SecWeaponAttackAngle)/2+90)
		                    	RightAngle=(float)r2;
		                   
		                }

		    	        }
		    	        
		    		    bulletPlayer temp4=StageManager.BTP_S.GetFreeElement();
		    		    if(temp4.GetBulletType()!=43)
		    		    	temp4.SetBullet(43);
		    		    temp4.Shoot(43, _SecWeaponLeftPosX, _SecWeaponLeftPosY, 9,0,LeftAngle);
		    		    bulletPlayer temp5=StageManager.BTP_S.GetFreeElement();
		    		    if(temp5.GetBulletType()!=43)
		    		    	temp5.SetBullet(43);
		    		    temp5.Shoot(43, _SecWeaponRightPosX, _SecWeaponRightPosY, 9,0, RightAngle);
		        	}
	           
	            
	        }
			}
			
			// The style 2 fan is tighter (-176, -179, -181, -184), and the straight secondary pair
			// is staggered by -9 and +9.
			if(_shootStyle==2){
				if(Stage.GetStageTime()%5==0){
			    	bulletPlayer temp1=StageManager.BTP_S.GetFreeElement();
			        if(temp1.GetBulletType()!=38)
			           temp1.SetBullet(38);
			        temp1.Shoot(38, P_X-12, P_Y, 10,0,-176);
			        bulletPlayer temp2=StageManager.BTP_S.GetFreeElement();
			        if(temp2.GetBulletType()!=38)
			           temp2.SetBullet(38);
			        temp2.Shoot(38, P_X-8, P_Y-18, 10,0,-179);
			        
			        bulletPlayer temp3=StageManager.BTP_S.GetFreeElement();
			        if(temp3.GetBulletType()!=38)
			           temp3.SetBullet(38);
			        temp3.Shoot(38, P_X+8, P_Y-18, 10,0,-181);
			        bulletPlayer temp4=StageManager.BTP_S.GetFreeElement();
			        if(temp4.GetBulletType()!=38)
			           temp4.SetBullet(38);
			        temp4.Shoot(38, P_X+12, P_Y, 10,0,-184);
			        
			        
			        HbEngine.soundPlay(AdventConfig.S_LASIA_SHOOT, false, 0.9f*AdventConfig.VOLUMN_SOUND_GAME);
			    }
		       if(Stage.GetStageTime()%_SecWeaponGap==0){
		    	 if(_isGetSecWeapon){
		    	    bulletPlayer temp4=StageManager.BTP_S.GetFreeElement();
			    	if(temp4.GetBulletType()!=43)
			    		temp4.SetBullet(43);
			    	temp4.Shoot(43, _SecWeaponLeftPosX, _SecWeaponLeftPosY-9, 9,0,-180);
			    	
			    	bulletPlayer temp5=StageManager.BTP_S.GetFreeElement();
			        if(temp5.GetBulletType()!=43)
			    		temp5.SetBullet(43);
			        temp5.Shoot(43, _SecWeaponRightPosX, _SecWeaponRightPosY+9, 9,0, -180);
		    	 }
		    }
			}
			
			
		}
	/**
	 * Level 5 fires five main shots every 5 ticks at -168, -174, -180, -186 and -192 in style 1.
	 * Secondary shots use bullet 44 at speed 10.
	 */
	private void BulletLevel_5(){
		if(_shootStyle==1){
		     if(Stage.GetStageTime()%5==0){
		    	//left+
		    	 bulletPlayer temp1=StageManager.BTP_S.GetFreeElement();
			        if(temp1.GetBulletType()!=34)
			           temp1.SetBullet(34);
			        temp1.Shoot(34, P_X-20, P_Y-5, 9,0,-168);
			        bulletPlayer temp2=StageManager.BTP_S.GetFreeElement();
			        if(temp2.GetBulletType()!=34)
			           temp2.SetBullet(34);
			        temp2.Shoot(34, P_X-10, P_Y+13, 9,0,-174);
			        
			        bulletPlayer temp3=StageManager.BTP_S.GetFreeElement();
			        if(temp3.GetBulletType()!=34)
			           temp3.SetBullet(34);
			        temp3.Shoot(34, P_X, P_Y-18, 9,0,-180);
			        
			        //right+
			        bulletPlayer temp4=StageManager.BTP_S.GetFreeElement();
			        if(temp4.GetBulletType()!=34)
			           temp4.SetBullet(34);
			        temp4.Shoot(34, P_X+10, P_Y+13, 9,0,-186);
			        
			        bulletPlayer temp5=StageManager.BTP_S.GetFreeElement();
			        if(temp5.GetBulletType()!=34)
			           temp5.SetBullet(34);
			        temp5.Shoot(34, P_X+20, P_Y-5, 9,0,-192);
			        HbEngine.soundPlay(AdventConfig.S_LASIA_SHOOT, false, 0.9f*AdventConfig.VOLUMN_SOUND_GAME);
			    }
		         if(Stage.GetStageTime()%_SecWeaponGap==0){
		            
		        	
		            if(_isGetSecWeapon){
		            	float LeftAngle=-170;
		    	        float RightAngle=-190;
		    	        int t_X=0,t_Y=0;
		    	        if(!StageManager.E_S.isEmpty()||!StageManager._GameBoss.IsOver()){
		                double _Dis=Double.MAX_VALUE;
		               
		                if(!StageManager.E_S.isEmpty()){
		                	StageManager.E_S.Reset();
		                    while(StageManager.E_S.GetCurrentPointer()!=null){
		                    	double tempNearest=Math.abs(HbeHelper.GetCalculate().distance2Dd(StageManager.E_S.GetCurrentObject().P_X, P_X, StageManager.E_S.GetCurrentObject().P_Y, P_Y));
		                        if(tempNearest<_Dis)
		                        {
		                            _Dis=tempNearest;
		                            t_X=(int)StageManager.E_S.GetCurrentObject().P_X;
		                            t_Y=(int)StageManager.E_S.GetCurrentObject().P_Y;
		                          
		                        }
		                        StageManager.E_S.ToNext();
		                    }
		                }
		                    
		                if(!StageManager._GameBoss.IsOver())
		                {
		                	double tempNearest=Math.abs(HbeHelper.GetCalculate().distance2Dd(StageManager._GameBoss.P_X, P_X, StageManager._GameBoss.P_Y, P_Y));
		                    if(tempNearest<_Dis)
		                    {
		                        _Dis=tempNearest;
		                        t_X=(int)StageManager._GameBoss.P_X;
		                        t_Y=(int)StageManager._GameBoss.P_Y;
		                    }
		                }
		                if(_Dis<=_SecWeaponTraceDis)
		                {
		                    double r1;
		                    double r2;
		                    r1=HbeHelper.GetCalculate().Get2PointAngle(_SecWeaponLeftPosX, _SecWeaponLeftPosY, t_X, t_Y);
		                    r2=HbeHelper.GetCalculate().Get2PointAngle(_SecWeaponRightPosX, _SecWeaponRightPosY, t_X, t_Y);
		                    
		                
		                    if(Math.abs(r1)>(180-_SecWeaponAttackAngle)/2+90)
		                        LeftAngle=(float)r1;
		                    if(Math.abs(r2)>(180-_SecWeaponAttackAngle)/2+90)
		                    	RightAngle=(float)r2;
		                   
		                }

		    	        }
		    	        
		    		    bulletPlayer temp4=StageManager.BTP_S.GetFreeElement();
		    		    if(temp4.GetBulletType()!=44)
		    		    	temp4.SetBullet(44);
		    		    temp4.Shoot(44, _SecWeaponLeftPosX, _SecWeaponLeftPosY, 10,0,LeftAngle);
		    		    bulletPlayer temp5=StageManager.BTP_S.GetFreeElement();
		    		    if(temp5.GetBulletType()!=44)
		    		    	temp5.SetBullet(44);
		    		    temp5.Shoot(44, _SecWeaponRightPosX, _SecWeaponRightPosY, 10,0, RightAngle);
		        	}
	           
	            
	        }
			}
			
			if(_shootStyle==2){
				if(Stage.GetStageTime()%5==0){
			    	bulletPlayer temp1=StageManager.BTP_S.GetFreeElement();
			        if(temp1.GetBulletType()!=39)
			           temp1.SetBullet(39);
			        temp1.Shoot(39, P_X-24, P_Y-6, 10,0,-175);
			        bulletPlayer temp2=StageManager.BTP_S.GetFreeElement();
			        if(temp2.GetBulletType()!=39)
			           temp2.SetBullet(39);
			        // Style 2 steps in halves: -175, -177.5, -180, -182.5 and -185.
			        temp2.Shoot(39, P_X-12, P_Y+10, 10,0,-177.5f);
			        
			        bulletPlayer temp3=StageManager.BTP_S.GetFreeElement();
			        if(temp3.GetBulletType()!=39)
			           temp3.SetBullet(39);
			        temp3.Shoot(39, P_X, P_Y-18, 10,0,-180);
			        bulletPlayer temp4=StageManager.BTP_S.GetFreeElement();
			        if(temp4.GetBulletType()!=39)
			           temp4.SetBullet(39);
			        temp4.Shoot(39, P_X+12, P_Y+10, 10,0,-182.5f);
			        
			        bulletPlayer temp5=StageManager.BTP_S.GetFreeElement();
			        if(temp5.GetBulletType()!=39)
			           temp5.SetBullet(39);
			        temp5.Shoot(39, P_X+24, P_Y-6, 10,0,-185);
			        
			        
			        
			        HbEngine.soundPlay(AdventConfig.S_LASIA_SHOOT, false, 0.9f*AdventConfig.VOLUMN_SOUND_GAME);
			    }
		       // The straight secondary pair at level 5 is staggered by -10 and +10, matching its
		       // speed.
		       if(Stage.GetStageTime()%_SecWeaponGap==0){
		    	 if(_isGetSecWeapon){
		    	    bulletPlayer temp4=StageManager.BTP_S.GetFreeElement();
			    	if(temp4.GetBulletType()!=44)
			    		temp4.SetBullet(44);
			    	temp4.Shoot(44, _SecWeaponLeftPosX, _SecWeaponLeftPosY-10, 10,0,-180);
			    	
			    	bulletPlayer temp5=StageManager.BTP_S.GetFreeElement();
			        if(temp5.GetBulletType()!=44)
			    		temp5.SetBullet(44);
			        temp5.Shoot(44, _SecWeaponRightPosX, _SecWeaponRightPosY+10, 10,0, -180);
		    	 }
		    }
			}
			
			
		}
	
	/**
	 * Records the new style and starts the switch animation. Calling it mid-switch, or with the
	 * current style, restarts the fade-out phase from whatever _secWeaponOptical holds.
	 */
	@Override
	public void SetShootSytle(int shootStyle){
		_shootStyle=shootStyle;
		_isOnSwitch=true;
		_isOnSwitched=false;
		HbEngine.soundPlay(AdventConfig.S_UI_SWITCHWEAPON, false, 0.9f*AdventConfig.VOLUMN_SOUND_GAME);
	}
	
	// Fades the secondary weapons out at the old layout, then back in at the new one.
	public void CheckShootSytle(){
		
		// Each phase moves alpha by 25 per call: from 255 the fade-out takes 11 calls to clamp at
		// 0 (255 - 250 = 5, then -20 clamps to 0), and the fade-in takes 11 more to clamp at 255.
		if(_shootStyle==1){
			if(_isOnSwitch&&!_isOnSwitched){
				 // _SecWeaponGap is set on every fade-out tick: 6 for style 1 and 5 for style 2.
				 _SecWeaponGap=6; 
				 _SecWeaponLeftPosX=_style2LeftPosX+P_X;
				_SecWeaponLeftPosY=_style2LeftPosY+P_Y;
				_SecWeaponRightPosX=_style2RightPosX+P_X;
				_SecWeaponRightPosY=_style2RightPosY+P_Y;
				
				_secWeaponOptical-=25;
				if(_secWeaponOptical<=0){
					_secWeaponOptical=0;
				   _isOnSwitched=true;
				    _isOnSwitch=false;
				}
				
				
			}else if(_isOnSwitched){
				// Positions are rebuilt from P_X, P_Y on every call, so the weapons follow the
				// player in every phase.
				_secWeaponOptical+=25;
				_SecWeaponLeftPosX=_style1LeftPosX+P_X;
				_SecWeaponLeftPosY=_style1LeftPosY+P_Y;
				_SecWeaponRightPosX=_style1RightPosX+P_X;
				_SecWeaponRightPosY=_style1RightPosY+P_Y;
				if(_secWeaponOptical>=255){
					_secWeaponOptical=255;
					_isOnSwitched=false;
				}
				
			}else{
				 // Settled style 1: the weapons stay at the side offsets.
				 _SecWeaponLeftPosX=_style1LeftPosX+P_X;
					_SecWeaponLeftPosY=_style1LeftPosY+P_Y;
					_SecWeaponRightPosX=_style1RightPosX+P_X;
					_SecWeaponRightPosY=_style1RightPosY+P_Y;
			
			}
			
			
			
		}else if(_shootStyle==2){
		
			if(_isOnSwitch&&!_isOnSwitched){
				 // A gap of 5 puts style 2 secondary fire in step with the main gun.
				 _SecWeaponGap=5;
				 _SecWeaponLeftPosX=_style1LeftPosX+P_X;
					_SecWeaponLeftPosY=_style1LeftPosY+P_Y;
					_SecWeaponRightPosX=_style1RightPosX+P_X;
					_SecWeaponRightPosY=_style1RightPosY+P_Y;
					
					
					_secWeaponOptical-=25;
					if(_secWeaponOptical<=0){
						_secWeaponOptical=0;
					_isOnSwitched=true;
					_isOnSwitch=false;
					}
				
				
			}else if(_isOnSwitched){
				_secWeaponOptical+=25;
				_SecWeaponLeftPosX=_style2LeftPosX+P_X;
				_SecWeaponLeftPosY=_style2LeftPosY+P_Y;
				_SecWeaponRightPosX=_style2RightPosX+P_X;
				_SecWeaponRightPosY=_style2RightPosY+P_Y;
				if(_secWeaponOptical>=255){
					_secWeaponOptical=255;
					_isOnSwitched=false;
				}
				
			}else{
				 // Settled style 2: the weapons stay at the raised inner offsets.
				 _SecWeaponLeftPosX=_style2LeftPosX+P_X;
					_SecWeaponLeftPosY=_style2LeftPosY+P_Y;
					_SecWeaponRightPosX=_style2RightPosX+P_X;
					_SecWeaponRightPosY=_style2RightPosY+P_Y;
			
			}
		}
		
	}
	
	/**
	 * Dispatches on bullet level; EnergyCheck only produces 1 to 5, and any other value fires
	 * nothing.
	 */
	private void Shoot(int bulletLevel){
		switch(bulletLevel){
		case 1: BulletLevel_1(); break;
		case 2: BulletLevel_2(); break;
		case 3: BulletLevel_3(); break;
		case 4: BulletLevel_4(); break;
		case 5: BulletLevel_5(); break;
		default:
			break;
		}
	}
	
	/**
	 * Moves the player from input according to _controlMethod, then applies any held keys on top.
	 * prf_isGet marks a drag in progress, and prf_disX and prf_disY hold the offset subtracted
	 * from the touch point to get the destination.
	 */
	private void DeteckTouch() {
		// Method 1 moves by the touch control's current angle and distance through UpdatePos1, and
		// stops the player when no movement is reported.
		if (_controlMethod == 1) {
			if (HbeTouchControl.isMoving()) {
				UpdatePos1(HbeTouchControl.GetMovingAngleRadian(),
						HbeTouchControl.GetMoveDistance_f());
			} else
				super.SetCurVelocity(0, 0);
		} else if (_controlMethod == Page_MenuSetting.NControl2) {
			// NControl2 fixes the offset at (0, 70), so the player heads 70 above the finger in Y;
			// for example, a touch at (200, 400) targets (200, 330).
			if (HbeTouchControl.isTouchDown() && !prf_isGet) {
				prf_disX = 0;
				prf_disY = 70;
				prf_isGet = true;
			}
			if (prf_isGet) {
				GotoDestination(HbeTouchControl.GetCurTouchPosX() - prf_disX,
						HbeTouchControl.GetCurTouchPosY() - prf_disY);
			}
			// Releasing ends the drag, restores the (0, 70) offset and zeroes velocity.
			if (HbeTouchControl.isTouchUp()) {
				prf_isGet = false;
				prf_disX = 0;
				prf_disY = 70;
				super.SetCurVelocity(0, 0);
			}
		} else if (_controlMethod == Page_MenuSetting.NControl1) {
			// NControl1 takes the offset at touch-down from the player's current position, so the
			// player follows the finger's motion without jumping to it. For example, a player at
			// (120, 280) and a touch at (150, 350) give an offset of (30, 70).
			if (HbeTouchControl.isTouchDown() && !prf_isGet) {
				prf_disX = HbeTouchControl.GetCurTouchPosX() - P_X;
				prf_disY = HbeTouchControl.GetCurTouchPosY() - P_Y;
				prf_isGet = true;
			}
			if (prf_isGet) {
				GotoDestination(HbeTouchControl.GetCurTouchPosX() - prf_disX,
						HbeTouchControl.GetCurTouchPosY() - prf_disY);
			}
			if (HbeTouchControl.isTouchUp()) {
				prf_isGet = false;
				prf_disX = 0;
				prf_disY = 70;
				super.SetCurVelocity(0, 0);
			}
		} else if (_controlMethod == Page_MenuSetting.NZeemote) {
			// The final method drags exactly like NControl1.
			if (HbeTouchControl.isTouchDown() && !prf_isGet) {
				prf_disX = HbeTouchControl.GetCurTouchPosX() - P_X;
				prf_disY = HbeTouchControl.GetCurTouchPosY() - P_Y;
				prf_isGet = true;
			}
			if (prf_isGet) {
				GotoDestination(HbeTouchControl.GetCurTouchPosX() - prf_disX,
						HbeTouchControl.GetCurTouchPosY() - prf_disY);
			}
			if (HbeTouchControl.isTouchUp()) {
				prf_isGet = false;
				prf_disX = 0;
				prf_disY = 70;
				super.SetCurVelocity(0, 0);
			}
			// Without a drag in progress, the target is the current position plus the getX and
			// getY readings of the singleton shown, so nonzero readings keep the player moving.
			if (!prf_isGet) {
				GotoDestination(SettingZeemote.getInstance().getX() + P_X,
						SettingZeemote.getInstance().getY() + P_Y);
			}
		}
		// Keys 19 to 22 each move at 70% of _maxplayerSpeed (9.0 × 0.7 = 6.3 at the start) along
		// angles π, 0, -π/2 and π/2. They act in every control method, and each held key calls
		// UpdatePos separately.
		if (HbeKeyControl.GetKey(19).KeyAction == 1) {
			UpdatePos((float)Math.PI,_maxplayerSpeed*0.7f);
               
        } 
        if (HbeKeyControl.GetKey(20).KeyAction == 1) {
        	UpdatePos(0, _maxplayerSpeed*0.7f);

           
        }
        if (HbeKeyControl.GetKey(21).KeyAction == 1) {

        	UpdatePos((float)(-Math.PI/2),_maxplayerSpeed*0.7f);
        }
        if (HbeKeyControl.GetKey(22).KeyAction == 1) {
            	UpdatePos((float)(Math.PI/2),_maxplayerSpeed*0.7f);
           
        }
	}
	
	/**
	 * Runs only when the player is vulnerable or a bomb is active. While bombing and invincible,
	 * it still clears bullets with the bomb collider but applies no damage.
	 */
	private void DetectCollison(){
		
		if(!_isInvincibility||_isBombing){
			
		if(!StageManager.BTE_S.isEmpty()){
			StageManager.BTE_S.Reset();
            while(StageManager.BTE_S.GetCurrentPointer()!=null){
            	
            	   // HandleHurt reads the element under BTE_S's current pointer, so it must run
            	   // before ToNext. Because it sets _isInvincibility, no later element in this
            	   // pass, and no contact below, can hurt again; at most one hit lands per call.
            	   if(!_isInvincibility&&StageManager.BTE_S.GetCurrentObject().GetCollider().IsCollided(_collider)){
            		   
            		   HandleHurt();
            		   // Bullet types 9, 10, 91, 92 and 93 survive hitting the player; any other
            		   // type is marked dead.
            		   if(StageManager.BTE_S.GetCurrentObject().GetBulletType()!=9&&
            		      StageManager.BTE_S.GetCurrentObject().GetBulletType()!=10&&
            		      StageManager.BTE_S.GetCurrentObject().GetBulletType()!=91&&
            		      StageManager.BTE_S.GetCurrentObject().GetBulletType()!=92&&
            		      StageManager.BTE_S.GetCurrentObject().GetBulletType()!=93
            		   )
            		
            		   StageManager.BTE_S.GetCurrentObject()._isDead=true;
            		
            	   } 

            	 
            	   // The bomb collider marks any overlapping element dead, independently of the
            	   // damage test above.
            	   if(_isBombing&&_bombCollider.IsCollided(StageManager.BTE_S.GetCurrentObject().GetCollider())){
                		StageManager.BTE_S.GetCurrentObject()._isDead=true;
                	}
                StageManager.BTE_S.ToNext();
            }
		}

		
            
            // Contact with a StageManager.E_S element or the boss uses HandleCollide's fixed
            // damage and leaves the other object untouched.
            if(!StageManager.E_S.isEmpty()){
           	StageManager.E_S.Reset();
               while(StageManager.E_S.GetCurrentPointer()!=null){
               	
               	   if(!_isInvincibility&&StageManager.E_S.GetCurrentObject().GetCollider().IsCollided(_collider)){
               		 	 HandleCollide();		
               	 }
               	 
               	   
               StageManager.E_S.ToNext();
               }
            }
            
            
            // The boss is tested only while StageManager._isBossBefall is set.
            if(StageManager._isBossBefall){
           	 if(!_isInvincibility&&StageManager._GameBoss.GetCollider().IsCollided(_collider)){
           		 HandleCollide();
           	 }
            }
            
            // The handlers clamp _life at 0, so a hit that empties it sets _isDead here and plays
            // death effect 12 at the current position. Update and Draw then skip everything.
            if(_life<=0){
    			_isDead=true;	
    			HbEngine.soundPlay(AdventConfig.S_LASIA_DIED, false, 0.7f*AdventConfig.VOLUMN_SOUND_GAME);
    			bulletEffects DeadEffect=StageManager.BE_S.GetFreeElement();
    			if(DeadEffect.GetEffectType()!=12)
    				DeadEffect.SetEffect(12);
    			DeadEffect.PlayEffects(P_X, P_Y);
    		}
		}
	}
	

	@Override
	public void SetPlayerMaxSpeed(float pMSpeed) {
		_maxplayerSpeed=pMSpeed;
	}


	/**
	 * Action 4 starts a bomb only when bombs remain and _isShooting is true: the bomb is placed at
	 * P_X, P_Y, reset, and one bomb is spent. Action 4 while not shooting keeps the previous
	 * action. Once _bombNum is 0 or less, every requested action is rolled back to the previous
	 * one.
	 */
	@Override
	public void SetAction(int Action) {
		int PreAction=_curAction;
		_curAction=Action;
        if(Action==4&&_bombNum>0)
        {	
        	if(_isShooting){
		        _isBombing=true;
		        _bomb.SetCurPos(P_X, P_Y);
		        _bomb.Reset();
		        _bombNum--;
        	}else
        	{
        		_curAction=PreAction;
        	}
        	
        }else if(_bombNum<=0)
        {
        	_curAction=PreAction;
        }
		
		
	}
	
	/**
	 * Keeps the bomb on the player and hands its collider to DetectCollison each tick. When the
	 * bomb reports _isEnd, the player returns to idle and the power animation is rewound for the
	 * next bomb.
	 */
	@Override
	public void BombUpdate(){
		 _bomb.SetCurPos(P_X, P_Y);
		 _bomb.Update();
		_bombCollider=_bomb.GetCollider();
		if(_bomb._isEnd)
		{
			_curAction=1;
			_isBombing=false;
			_player_power.resume();
			_player_power.setFrame(0);
		}
	}
	
	@Override
	public void BombDraw(){
		 _bomb.Draw();
	}
	
	
	/**
	 * Applies a bullet hit: hurt pose, 75 ticks of invincibility through _hurtTime, alpha 128, and
	 * a 16-pixel push in +Y clamped to GAME_WINDOW_HIGHT - 4. Damage equals the bullet's power,
	 * and energy loss is half of it truncated; power 15 costs 15 life and 7 energy.
	 */
	private void HandleHurt(){
		_curAction=5;
		_isInvincibility=true;
		_hurtTime=0;
		_Optical=128;
		P_Y+=16;
		// Re-bases the drag offset on the pushed position, so the next GotoDestination with the
		// same touch point targets the new position rather than pulling back.
		prf_disX = HbeTouchControl.GetCurTouchPosX() - P_X;
		prf_disY = HbeTouchControl.GetCurTouchPosY() - P_Y;
		if(P_Y>HbeConfig.GAME_WINDOW_HIGHT-4){
			P_Y=HbeConfig.GAME_WINDOW_HIGHT-4;
		}
		_life-=StageManager.BTE_S.GetCurrentObject().GetPower();
		_energy-=(int)(StageManager.BTE_S.GetCurrentObject().GetPower()*0.5f);
		
		// While the weapon is held and the previous counted hit was under 400 ticks ago, losses
		// accumulate from _cacheLife. Each hit inside the window moves _cacheTime forward but
		// keeps _cacheLife. Example: _cacheLife 100 and hits of 20, 20 and 10 in quick succession
		// leave life 50; the loss of 50 exceeds 45, so the weapon drops.
		if(Stage.GetStageTime()-_cacheTime<400&&_isGetSecWeapon){
				if(_cacheLife-_life>45){
					_isGetSecWeapon=false;
					_cacheLife=_life;
					HbEngine.soundPlay(AdventConfig.S_HOST_OHNO, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
					ShootEffects st=StageManager.SE_S.GetFreeElement();
					if(st.GetEffectType()!=19)
						st.SetEffect(19);
					st.PlayEffects(P_X, P_Y);
					ShootEffects st1=StageManager.SE_S.GetFreeElement();
					if(st1.GetEffectType()!=40)
						st1.SetEffect(40);
					st1.PlayEffects(P_X, P_Y);
					
				}else{
					
					_cacheTime=Stage.GetStageTime();
				}
		}else{
			// A hit after a quiet spell, or without the weapon, opens a new window from the
			// current life.
			_cacheTime=Stage.GetStageTime();
			_cacheLife=_life;
		}
		
		// Clamping comes after the window test, so that test sees the unclamped life.
		if(_energy<0)
			_energy=0;
		if(_life<0)
			_life=0;
		// The hurt sound plays only if the player survived; DetectCollison handles the zero case.
		if(_life!=0)
			HbEngine.soundPlay(AdventConfig.S_LASIA_HURT, false, 0.5f*AdventConfig.VOLUMN_SOUND_GAME);
		
	}
	
	/**
	 * Same steps as HandleHurt, but with fixed damage of 20 life and 10 energy and no drag-offset
	 * update. With the weapon held, three contacts in quick succession from 100 life leave 40, a
	 * loss of 60, which drops it; two contacts lose only 40 and keep it.
	 */
	private void HandleCollide(){
		
		 _curAction=5;
		 _isInvincibility=true;
		 _hurtTime=0;
		_Optical=128;
		P_Y+=16;
		if(P_Y>HbeConfig.GAME_WINDOW_HIGHT-4){
		    P_Y=HbeConfig.GAME_WINDOW_HIGHT-4;
		 }
		_life-=20;
		_energy-=10;
		
		if(Stage.GetStageTime()-_cacheTime<400&&_isGetSecWeapon){
			if(_cacheLife-_life>45){
				_isGetSecWeapon=false;
				_cacheLife=_life;
				HbEngine.soundPlay(AdventConfig.S_HOST_OHNO, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
				ShootEffects st=StageManager.SE_S.GetFreeElement();
				if(st.GetEffectType()!=19)
					st.SetEffect(19);
				st.PlayEffects(P_X, P_Y);
				ShootEffects st1=StageManager.SE_S.GetFreeElement();
				if(st1.GetEffectType()!=40)
					st1.SetEffect(40);
				st1.PlayEffects(P_X, P_Y);
				
			}else{
				
				_cacheTime=Stage.GetStageTime();
			}
	    }else{
		  _cacheTime=Stage.GetStageTime();
		  _cacheLife=_life;
	    }
		
		if(_energy<0)
			_energy=0;
		if(_life<0)
			_life=0;
		if(_life!=0)
			HbEngine.soundPlay(AdventConfig.S_LASIA_HURT, false, 0.5f*AdventConfig.VOLUMN_SOUND_GAME);
	}
	
	
	/**
	 * Chooses idle, left or right from V_X and V_Y unless the action is 4 or 5; those are ended
	 * only by the timer in Update or by BombUpdate.
	 */
	private void ActionCheck(){
		
		_preAction=_curAction;
		if(_curAction!=4&&_curAction!=5){
		   // When |V_X| is below 2.5 the pose is idle. Otherwise a lean needs |V_X| to be at least
		   // |V_Y| minus 0.1: V_X = 3 with V_Y = -2.95 leans right, while V_X = 3 with V_Y = 5
		   // stays idle.
		   if(V_X<2.5F&&V_X>-2.5F){
			 _curAction=1;
			
		   }else if(V_X>0&&V_X>=Math.abs(V_Y)-0.1F){
		      _curAction=3;
		      // Stepping frame 3 back to 2 keeps a continuing lean on its last two frames instead
		      // of replaying from the start.
		      if(_player_right.getFrame()==3)
		       _player_right.setFrame(2);
		    
		   }else if(V_X<0&&-V_X>=Math.abs(V_Y)-0.1F){
			  _curAction=2;
			  if(_player_left.getFrame()==3)
			  _player_left.setFrame(2);
			  
		   }
		  
		   else{
			 _curAction=1;
		   }        
		}
		// On any change, all four non-idle animations rewind to frame 0, so whichever one is now
		// selected starts from its first frame.
		if(_preAction!=_curAction)
		{
			_player_left.resume();
			_player_left.setFrame(0);
			_player_right.resume();
			_player_right.setFrame(0);
			_player_hurt.resume();
			_player_hurt.setFrame(0);
			_player_power.resume();
			_player_power.setFrame(0);
		}
	}
	
	/**
	 * Maps _energy to bullet level and tracking range: below 20 gives 1 and 200, below 45 gives 2
	 * and 230, below 70 gives 3 and 260, below 100 gives 4 and 290, and otherwise 5 and 320. For
	 * example, energy 50 gives level 3 with range 260.
	 */
	private void EnergyCheck(){
		
		if(_energy<20){
			_bulletLevel=1;_SecWeaponTraceDis=200;
		}  
		else
		if(_energy<45){
			_bulletLevel=2;_SecWeaponTraceDis=230;
		}
		else
		if(_energy<70){
			_bulletLevel=3;_SecWeaponTraceDis=260;
		}else
		if(_energy<100){
			_bulletLevel=4;_SecWeaponTraceDis=290;
		}
		else
		if(_energy>=100){
			_bulletLevel=5;_SecWeaponTraceDis=320;
		}
		
		// A rise plays effect 16 with the level-up sound, or effect 18 with the max-power sound
		// when reaching 5; a fall plays effect 17. A jump of several levels at once plays only one
		// effect.
		if(_preLevel<_bulletLevel)
		{
			if(_bulletLevel!=5){
			   HbEngine.soundPlay(AdventConfig.S_HOST_LEVELUP, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			    ShootEffects st=StageManager.SE_S.GetFreeElement();
			    if(st.GetEffectType()!=16)
			    st.SetEffect(16);
			    st.PlayEffects(P_X, P_Y);}
			else{
			   ShootEffects st=StageManager.SE_S.GetFreeElement();
			   if(st.GetEffectType()!=18)
			   st.SetEffect(18);
			   st.PlayEffects(P_X, P_Y);
			   HbEngine.soundPlay(AdventConfig.S_HOST_MAXPOWER, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			}
			_preLevel=_bulletLevel;
		}else if(_preLevel>_bulletLevel)
		{
			HbEngine.soundPlay(AdventConfig.S_HOST_LEVELDOWN, false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
			ShootEffects st=StageManager.SE_S.GetFreeElement();
			if(st.GetEffectType()!=17)
			st.SetEffect(17);
			st.PlayEffects(P_X, P_Y);
			_preLevel=_bulletLevel;
			
		}
	
	
	}
	
	/**
	 * Per-tick driver, skipped entirely once dead. The order matters: move first, then place the
	 * secondary weapons from the new position, move the collider pivot, resolve collisions, derive
	 * the level from the resulting energy, and finally fire at that level.
	 */
	@Override
	public void Update() {
		if(_isDead==false)
		{
			if(_isInvincibility){
				_hurtTime++;
				// Multiples of 6 give alpha 128 and other multiples of 3 give 255, so alpha flips
				// every 3 ticks: 3 gives 255, 6 gives 128, 9 gives 255.
				if(_hurtTime%6==0){
					_Optical=128;
				}else if(_hurtTime%3==0){
					_Optical=255;
				}
				// At 18 ticks the action is set back to idle; at 75 invincibility ends with full
				// alpha.
				if(_hurtTime==18)
				_curAction=1;
				
				if(_hurtTime==75){
					_isInvincibility=false;
					_Optical=255;
				}
			}
			// The pose is re-evaluated only on every 4th tick.
			if(Stage.GetStageTime()%4==0)
			ActionCheck();
			// Only the animation for the current action advances, by a fixed 1/30 step.
			if(_curAction==1)
				_player_idle.update(1/30f);
			else if(_curAction==2)
				_player_left.update(1/30f);
			else if(_curAction==3)
				_player_right.update(1/30f);
			else if(_curAction==5)
				_player_hurt.update(1/30f);
			else if(_curAction==4)
				_player_power.update(1/30f);
			if(_isGetSecWeapon)
				_SecWeapon.update(1/30f);
			// _Radian grows by 0.2 per tick and spins the shield in Draw.
			_Radian+=0.2;	
			DeteckTouch();
			CheckShootSytle();
			// The pivot moves before DetectCollison, so collisions test this tick's position.
			_collider.SetCyclePivot(P_X, P_Y);
			DetectCollison();
			EnergyCheck();
			// Firing happens only while _isShooting is true; SetAction also requires it to start a
			// bomb.
			if(_isShooting){
				Shoot(_bulletLevel);				
			}
			
			
			
		}
		
	}

	/**
	 * Draw order: the shield (hidden in action 4), the secondary weapons at _secWeaponOptical
	 * alpha, the player animation for the current action at _Optical alpha, and finally the hit
	 * point on top.
	 */
	@Override
	public void Draw() {
		if(_isDead==false)
		{
			if(_curAction!=4)
				_shield.renderEx(P_X, P_Y, (float)_Radian, 1.2f);
			if(_isGetSecWeapon){
				// _secWeaponOptical*255f/255f equals _secWeaponOptical, so 130 stays 130; the
				// shadow pass uses the same form with 90 in place of 255.
				_SecWeapon.setColor(255,255,255,(int)(_secWeaponOptical*255f/255f));
				_SecWeapon.render(this._SecWeaponLeftPosX, this._SecWeaponLeftPosY);
				_SecWeapon.update(1/30f);
				_SecWeapon.setColor(255,255,255,(int)(_secWeaponOptical*255f/255f));
				_SecWeapon.render(this._SecWeaponRightPosX, this._SecWeaponRightPosY);
			}
			if(_curAction==1){
				_player_idle.setColor(255,255,255, (int)_Optical);
				_player_idle.render(P_X,P_Y);
			}
			else if(_curAction==2){
				_player_left.setColor(255,255,255, (int)_Optical);
				_player_left.render(P_X,P_Y);
			}
			else if(_curAction==3){
				_player_right.setColor(255,255,255, (int)_Optical);
				_player_right.render(P_X,P_Y);
			}else if(_curAction==5){
				_player_hurt.setColor(255,255,255, (int)_Optical);
				_player_hurt.render(P_X,P_Y);
			}
			
			else if(_curAction==4){
				_player_power.setColor(255,255,255, (int)_Optical);
				_player_power.render(P_X,P_Y);
			}
			
			_hitPoint.render(P_X, P_Y);
			
		}
		
		
		
		
	}
	
	/**
	 * Draws the same sprites in black at 0.8 scale, shifted by _shadowOffsetX and _shadowOffsetY,
	 * with nothing for the shield or hit point.
	 */
	@Override
	public void DrawShandow(){
		if(_isDead==false)
		{
	
			if(_isGetSecWeapon){
				// Secondary weapon shadows scale alpha 90 by _secWeaponOptical, so they fade with
				// a style switch: 255 gives 90 and 128 gives 45.
				_SecWeapon.setColor(0,0,0,(int)(_secWeaponOptical*90f/255f));
				_SecWeapon.renderEX(this._SecWeaponLeftPosX+_shadowOffsetX, this._SecWeaponLeftPosY+_shadowOffsetY,0.8f);
				
				_SecWeapon.setColor(0,0,0,(int)(_secWeaponOptical*90f/255f));
				_SecWeapon.renderEX(this._SecWeaponRightPosX+_shadowOffsetX, this._SecWeaponRightPosY+_shadowOffsetY,0.8f);
			}
			if(_curAction==1){
				// Player shadows use a fixed alpha of 90, so they do not blink with _Optical
				// during invincibility.
				_player_idle.setColor(0,0,0,90);
				_player_idle.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.8f);
			}
			else if(_curAction==2){
				_player_left.setColor(0,0,0,90);
				_player_left.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.8f);
			}
			else if(_curAction==3){
				_player_right.setColor(0,0,0,90);
				_player_right.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.8f);
			}else if(_curAction==5){
				_player_hurt.setColor(0,0,0,90);
				_player_hurt.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.8f);
			}else if(_curAction==4){
				_player_power.setColor(0,0,0,90);
				_player_power.renderEX(P_X+_shadowOffsetX,P_Y+_shadowOffsetY,0.8f);
			}
			
		}
	}
}
