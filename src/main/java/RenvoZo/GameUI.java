/*
 * Holds the in-game overlay: character stats, the boss warning, the boss life bar and two touch
 * buttons. Update reads the buttons and acts on the player object StageManager.P_S. Draw renders
 * every piece. While _isDrawUI is false, both Update and Draw do nothing. ResetUI clears only the
 * boss life bar and the warning.
 */
package RenvoZo;

import game.hummingbird.helper.HbeButton;

/// <summary>
/// 里面主要是关于游戏UI绘制的管理
/// 1.目前里面直接包括了画面的UI绘制
/// 2.跟场景有关的元素
/// </summary>
public class GameUI {
    private boolean      _isDrawUI;      // 是否绘制UI层
    
    private UI_ActorAttribute _gameMainUI;   // 主画面的角色属性数据
     
    private HbeButton    _skill;        // 杀伤技能按钮
    
    private HbeButton    _switch;       // 可操控的自机切换按钮
    
    private LifePoolBoss _lifePoolb;    // 血槽UI
    
    private BossWarning  _bossWarning;  // boss警告UI
    
    public GameUI(){
    	_isDrawUI = true;
		
    	
    	_gameMainUI = new UI_ActorAttribute();
		
		_skill = new HbeButton(
				AdventConfig.T_BUTTON_BOMB,    
				AdventConfig.T_BUTTON_BOMB_P,
				146, 5);
		
		_switch = new HbeButton(
				AdventConfig.T_BUTTON_SWITCH,    
				AdventConfig.T_BUTTON_SWITCH_P,
				28, 4);		
		
		
		_lifePoolb = new LifePoolBoss(); 
		
		_bossWarning = new BossWarning();
    	    	
    }
    
    public void ResetUI(){
    	
		_lifePoolb.ResetLifePoolBoss();		
		_bossWarning.ResetWarning();
				
    }
    
    // 是否绘制UI层
    public void IsDrawUI(boolean isDraw){
    	_isDrawUI = isDraw;
    }
    
    public void Update(){
		
    	if(_isDrawUI){
    		
    		 /// 主游戏UI更新
            _gameMainUI.Update();
                      
            _bossWarning.Update();

            // The life bar is updated only once the boss is ready, but Draw renders it whenever
            // the UI is shown.
            if (StageManager._GameBoss._isReady) {
            	 /// BOSS血量UI更新
                 _lifePoolb.Update();
            }           

            /// 自己杀伤技能按钮的事件处理
	        if (_skill.DeteckJustPressed() && StageManager.P_S.GetAction() != 4 && !StageManager.P_S._isDead) {
	        	// 同一时刻,只允许使用一次
	        	StageManager.P_S.SetAction(4);
	        	 
	        }
			
			/// 控机切换按钮的事件处理
			if (_switch.DeteckJustPressed() && !StageManager.P_S._isDead) {
				
				// Style 2 becomes 1, and any other style becomes 2.
				StageManager.P_S.SetShootSytle((StageManager.P_S.GetShootStyle() == 2) ? 1 : 2);
			                
			}
			
    	}
    }
	
	public void Draw(){

		if(_isDrawUI){
			
			_gameMainUI.Draw();
					
			_bossWarning.Draw();
			
			_lifePoolb.Draw();
			
			// Both buttons are set to alpha 210 on every frame, just before they are drawn.
			_skill.SetTransparent(210);
			_switch.SetTransparent(210);

			_skill.Draw();
			_switch.Draw();
			
		}
		
		// UI层，主要绘制跟剧情跟UI合并的效果
		// 例如BOSS警告，按钮，血槽 等等...
		

	}
   
    
}
