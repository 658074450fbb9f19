package RenvoZo;

import game.hummingbird.HbeConfig;

/**
 * Each GoPath method is one step of a movement pattern, driven by _selfclock. tempPathPhase is the
 * current stage and tempPathTime is the clock value where the next stage starts. Stages fire only
 * when _selfclock equals tempPathTime exactly, so a path must be called on every consecutive clock
 * value from 0.
 */
public class Enemy extends EnemyLib { 
	private int _actGap=0;
	private int StartShoot_Time=0;
	private int tempPathTime=0;
	/**
	 * tempPathPhase and tempPathTime are shared by every path, so one Enemy should run only one
	 * path.
	 */
	private int tempPathPhase=0;
	
	/**
	 * Moves down for 30 clocks, then left, reversing at x 220 and x 20.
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
			// Between 20 and 220 the current velocity is kept, so the enemy bounces between the
			// two bounds.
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
		

		// After clock 30, shooting is on for 60 of every 90 clocks: 31–59, then 90–149, and so on.
		// StartShoot_Time is first set at 90, because 30 < _selfclock < 90 never gives a remainder
		// of 0.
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
     * Stages: descend to y 50, brake to a stop, shoot for 90, pause for 30, then leave diagonally
     * away from the nearer side. GoPath07, 08, 09 and 10 follow the same scheme with other
     * numbers.
     */
    private void GoPath06() {
    				
				
    				// Stage 0 runs only if the path is called at clock 0. _enemySpeed must be
    				// nonzero, since every duration divides by it.
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    					V_X=0f;
    					V_Y=_enemySpeed;
    					
    					// Clocks needed to reach y 50. For example, from P_Y -30 at speed 2: 80/2
    					// = 40, plus 1 gives 41. The +1 keeps tempPathTime at 1 or more, so stage
    					// 1 cannot fire in the same call as stage 0.
    					tempPathTime=(int)Math.abs((50-P_Y)/_enemySpeed)+1;
    					
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==1)
    				{
    					
    					A_Y=-0.2f;
    					// |V_Y/A_Y| is the number of steps a constant A_Y takes to cancel V_Y.
    					// Speed 2 with -0.2 gives 10. The compound += truncates the float into the
    					// int.
    					tempPathTime+=Math.abs(V_Y/A_Y);
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==2)//tempPathPhase2，发射子弹
    				{
    					// A_Y is cleared along with the velocity; left set, braking would carry on
    					// and reverse the enemy.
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
    					// Leaves toward the far side: enemies in the left half drift right, and
    					// the rest drift left.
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

    private void GoPath09() {
    				
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    					V_X=0f;
    					V_Y=_enemySpeed;
    					
    					tempPathTime=(int)Math.abs((20-P_Y)/_enemySpeed)+1;
    					
    					// Phase -2 is an extra stage before 1: shooting starts at y 20 while the
    					// descent continues to y 40.
    					tempPathPhase=-2;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==-2)
    				{
    					StartShoot_Time=_selfclock;
   					    _isShooting=true;
    					 // Measured from the current P_Y, so this adds only the remaining distance
    					 // to y 40.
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

    private void GOPath11() {
	
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    					// An off-screen start height is replaced with y 100 before the horizontal
    					// run.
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
    						// Distance to the point 40 inside the right edge, the mirror of the
    						// left-side case.
    						tempPathTime=(int)Math.abs((P_X+40-HbeConfig.GAME_WINDOW_WIDTH)/_enemySpeed)+1;
    					}
						
						
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==1)
    				{
    					
    					_isShooting=true;
    					StartShoot_Time=_selfclock;
    					 // This is an absolute clock value, not added to the current one. Stage 2
    					 // fires only if _selfclock later equals it.
    					 tempPathTime=(int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH-40-40)/_enemySpeed)+1;
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==2)
    				{
    					_isShooting=false;
    					tempPathPhase++;
    				}
    }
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
					tempPathTime=(int)Math.abs((HbeConfig.GAME_WINDOW_HIGHT-50-50)/_enemySpeed)+1;
					tempPathPhase++;

				}
				if(tempPathPhase==2)
				{

					_actGap=0;

				}
				if(_selfclock==tempPathTime&&tempPathPhase==2)
				{
					_isShooting=false;
					tempPathPhase++;
				}
	}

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
    					 // Shoots while crossing from x 30 to 80 short of the right edge.
    					 tempPathTime=tempPathTime+(int)Math.abs((HbeConfig.GAME_WINDOW_WIDTH-80-30)/_enemySpeed)+1;
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==2)
    				{
    					
    						_isShooting=false;
    					 // The arc starts on the next clock. Stage 3 checks >= and does not run
    					 // again in this call.
    					 tempPathTime++;
    						tempPathPhase++;
    				}
    				// Uses >= because this stage runs on every clock of the arc, not once.
    				if(_selfclock>=tempPathTime&&tempPathPhase==3)
    				{
    					// half circle
    					float temp=100.53097f/_enemySpeed;
    					// Speed times temp is always 100.53097, so the distance covered is fixed:
    					// half a turn of radius about 32. At speed 4 the arc lasts about 25
    					// clocks.
    					if((_selfclock-tempPathTime)<temp)
    					{
    						// The angle goes from 0 to π, turning the velocity from rightward to
    						// leftward through positive V_Y.
    						double angle=((_selfclock-tempPathTime)*3.1415927f)/temp;
        					V_X=_enemySpeed*(float)Math.cos(angle);
    					    V_Y=_enemySpeed*(float)Math.sin(angle);
    					
    					}
    					// Straightens out one clock after the arc. At speed 4, int(26.13) = 26.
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
        						// Mirrors GOPath13: the angle runs from π to 0, so the turn goes
        						// from leftward to rightward.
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
    				
    				// Full turn: the distance is 314.15927, a circle of radius about 50, taken
    				// while shooting continues.
    				if(_selfclock>=tempPathTime&&tempPathPhase==2)
    				{
    					// full circle
    					float temp=314.15927f/_enemySpeed;
    					if((_selfclock-tempPathTime)<temp)
    					{
    						double angle=((_selfclock-tempPathTime)*6.2831855f)/temp;
        					V_X=_enemySpeed*(float)Math.cos(angle);
    					    V_Y=_enemySpeed*(float)Math.sin(angle);
    					
    					}
    					if((_selfclock-tempPathTime)==(int)(temp + 1)){
    						
    						V_X=_enemySpeed;
        					V_Y=0;
        					tempPathPhase++;
        					// After the loop, keeps moving right for the same time as the approach
        					// leg before shooting stops.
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
        					// Negating the cosine mirrors GOPath15's loop, so it starts and ends
        					// moving left.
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

    private void GOPath17() {
		
    				if(_selfclock==0&&tempPathPhase==0)
    				{
    					V_X=0f;
    					V_Y=_enemySpeed+3;
    					
    					// Divides by V_Y, not _enemySpeed, because the entry is 3 faster than
    					// normal.
    					tempPathTime=(int)Math.abs((20-P_Y)/V_Y)+1;
    					
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==1)
    				{
    					A_Y=-0.25f;
    					
    					// Sheds the extra 3 of speed: 3/0.25 = 12 steps, plus 1 gives 13.
    					tempPathTime+=(int)Math.abs(3/A_Y)+1;
    					
    					tempPathPhase++;
    					
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==2)
    				{
    					A_Y=0;
    					V_X=0;
    					// Setting V_Y outright discards the overshoot from the extra braking step.
    					V_Y=_enemySpeed;
    					
    					 _isShooting=true;
    					 StartShoot_Time=_selfclock;
    					 tempPathTime+=(int)Math.abs((300-P_Y)/_enemySpeed)+1;
    					 tempPathPhase++;
    				}
    				if(_selfclock == tempPathTime  && tempPathPhase == 3)
    				{
    					_isShooting=false;
    					A_Y=-0.08f;
    					// This braking runs past zero. At speed 2 it gives 3/0.08 = 37, plus 1
    					// gives 38 steps, which takes V_Y from 2 to about -1, so the enemy drifts
    					// back up while it shoots.
    					tempPathTime+=(int)Math.abs((_enemySpeed+1)/A_Y)+1;
    					tempPathPhase++;
    				}
    				if(_selfclock==tempPathTime&&tempPathPhase==4)
    				{
 					    _isShooting=true;
    					StartShoot_Time=_selfclock;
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
    					
    					V_Y=_enemySpeed;
    					tempPathPhase++;
    				}
    	
    }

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
    					
    					// 2/0.2 = 10 steps, plus 1, to shed the extra 2 of entry speed.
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
    					// As in GOPath17, V_Y ends near -1.6 rather than 0.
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
}
