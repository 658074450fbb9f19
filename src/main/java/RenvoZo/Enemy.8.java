package RenvoZo;

import game.hummingbird.HbeConfig;

/**
 * 普通敌机
 */
public class Enemy extends EnemyLib {

    private boolean _isHurt, _isOver, _isOutWindow;
    private int _actGap, tempPathTime, tempPathPhase,
            _shadowOffsetX, _shadowOffsetY;
    private int _pathIndex, _shootAIndex, StartShoot_Time;
    
    private void AddScore(){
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
    
    @Override
    public void Go(int PathID, int enmeyLevel, int shootAI){
    	// All per-spawn state is reset here so a pooled instance can be reused. Position is not
    	// reset, so it must be set elsewhere.
    	_pathIndex = PathID;
    	_shootAIndex = shootAI;
    	_enemyLevel = enmeyLevel;
		_isDead = false;
		_isOver = false;
		_isHurt = false;
		_isShooting = false;
		
        _Optical = 255;
		// The spawn time is taken from the stage clock so that _selfclock starts at 0.
		_startTime = Stage.GetStageTime();
		
		StartShoot_Time = 0;
		tempPathTime = 0;
		tempPathPhase = 0;
		
		V_X = 0;
		V_Y = 0;
		A_X = 0;
		A_Y = 0;
    }
    
	private void SetDead(){
		switch(_enemyIndex){
		// These types skip the fade and are released on the first dead frame.
		case 0:
		case 11:
		case 12:			
	    	 StageManager.E_S.FreeCurrent();
	    	 // Setting _isOver stops Update from reaching SetDead again, so the release runs only
	    	 // once.
	    	 _isOver = true;
		break;
		default:
			// Every other type fades out: alpha drops 26 per Update, so from 255 it reaches 21
			// after 9 frames and -5 on the 10th, which is clamped to 0.
			_Optical -= 26f;		
			if(_Optical <= 0){
				_Optical=0;
				// Shrinking the collider to radius 0 keeps the invisible enemy from being hit
				// again before it is released.
				_collider.SetCycleRadius(0.0f);
				StageManager.E_S.FreeCurrent();
				_isOver = true;
			}
		break;
		}
	}
	
    private void StateCheck(){
    	if(_curAction != 5){
			// Speeds inside ±0.5 on both axes count as standing still. Action 5 is left alone here
			// and is cleared only by Draw.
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
		// Points exactly on the window edge count as inside.
		if((P_X < 0 || P_X > HbeConfig.GAME_WINDOW_WIDTH || P_Y <0 || P_Y > HbeConfig.GAME_WINDOW_HIGHT)){
			_isOutWindow = true;
		}else{
			_isOutWindow = false;
		}
    }
    
    @Override
    public void Update() {
    	if(!_isOver){
	    	if(!_isDead){
	    		// An unknown path index leaves the velocity as Go set it, so the enemy stays still
	    		// unless something else moves it.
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
	    			// An unknown shoot index fires nothing, even while _isShooting is set.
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

	    		// Velocity must be updated before position because the step below subtracts half
	    		// the acceleration. With V=2 and A=1, V becomes 3 and the enemy moves 2.5, the
	    		// mean of the old and new speed.
	    		V_X+=A_X;
	    		V_Y+=A_Y;

	    		// move by the average velocity over this frame
	    		float t = V_X-(A_X/2);
	    		float r = V_Y-(A_Y/2);
	    		P_X+=t;
	    		P_Y+=r;
	 	
	    		SetCurPos(P_X,P_Y);
	    		_collider.SetCyclePivot(P_X,P_Y);
	    		StateCheck();
	    		
	    		DetectCollison();
	    		
	    		// _selfclock counts frames of stage time since Go, not since the stage began.
	    		_selfclock = Stage.GetStageTime() - _startTime;
	    		// This runs after StateCheck, so types 8, 9 and 10 never tilt and never show the
	    		// shoot pose.
	    		if(_enemyIndex == 8 || _enemyIndex == 9 || _enemyIndex == 10){
	    			_curAction = 0;
	    		}
	    		// Actions 3 and 2 tilt the sprite by ±0.3 rad. All other actions draw it upright.
	    		if(_curAction == 3){
	    			// Each Update advances the animation by 1/30 s.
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
	    			_enemy_shoot.update(0.033333335f);
	    			_Radian = 0;
	    		}
	    	}else{
	    		SetDead();
	    	}
    	}
    }
    
    @Override
    public void Draw() {
    	// An action value outside 0 to 5 draws nothing.
    	if(!_isOver){
	    	if(_curAction == 5){
	    		// The hurt tint lasts a single drawn frame because the flag is cleared right after
	    		// use.
	    		if(!_isHurt){
	    			_enemy_shoot.setColor(255,255,255,_Optical);
	    		}else{
	    			_enemy_shoot.setColor(255, 160, 160,_Optical);
	    			_isHurt = false;
	    		}
	    		_enemy_shoot.renderEx(P_X,P_Y,(float)_Radian);
	    		_actGap++;
	    		// The shoot pose falls back to idle once _actGap exceeds 5.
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
    
    @Override
    public void DrawShandow() {
    	// Types 11, 12 and 13 cast no shadow.
    	if(!_isOver && _enemyIndex != 11 && _enemyIndex != 12 && _enemyIndex != 13){
    		if(_curAction == 5){
        		// Shadow alpha follows the fade at 90/255 of the body's alpha: 255 gives 90 and
        		// 128 gives 45. It is drawn at 0.7 scale.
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
