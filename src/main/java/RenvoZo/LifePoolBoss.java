/*
 * Draws a boss health bar at the right edge of the screen. Update calls InitBossLifePool first.
 * That method fades the bar in while a boss is present, fills the shown life up to
 * StageManager._BossLife, and then tracks it. Update then picks two middle textures and a partial
 * height from that life, and steps the opacity shared by the four sprites. Draw renders only while
 * _isOver is false.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeSprite;

/*
 * Boss血池，分为上下两部分，中间血池分为若干部分
 */
public class LifePoolBoss {
	private float _curLife;
    private boolean _isFilledLifePoolb = false;
    private boolean _isInitPool = false;
    private int tempTime = 0;
    private boolean _isOver = true;
    private HbeSprite _top = new HbeSprite(AdventConfig.T_LIFEPOOL_TOP, 0, 0, 32, 256);
    private HbeSprite _middle_1 = new HbeSprite(AdventConfig.T_LIFEPOOL_MIDDLE1, 0, 0, 8, 1);
    private HbeSprite _middle_0 = new HbeSprite(AdventConfig.T_LIFEPOOL_MIDDLE2, 0, 0, 8, 1);
    private HbeSprite _bottom = new HbeSprite(AdventConfig.T_LIFEPOOL_BOTTOM, 0, 0, 32, 256);
    /**
     * The bar is right-aligned, so its 32-pixel-wide frame ends at the window edge; P_Y centres
     * the 256-pixel height and then lifts it by 16 pixels.
     */
    private float P_X = HbeConfig.GAME_WINDOW_WIDTH - 32;
    private float P_Y = (HbeConfig.GAME_WINDOW_HIGHT - 256) / 2f - 16;
    /**
     * Opacity shared by all four sprites, clamped to 0..200 in Update; the fill waits until it
     * reaches 200.
     */
    private int _optical = 0;
    private float _templife_forPool = 0;
    /**
     * Fill fractions of the front (L1) and back (L2) middle layers; Draw multiplies each by 200
     * pixels.
     */
    private float _VScale_L1 = 1;
    private float _VScale_L2 = 1;
    private float _lifeFillSec = 1.5f;        //以秒计
    private int _eachPoolife = 1000;        //Boss 血条总计被分成了8段
    
    public LifePoolBoss(){
    	
    }
    
    /**
     * Hides the bar and clears the fill progress, so the next boss fills it again; _curLife and
     * the scales are left as they are.
     */
    public void ResetLifePoolBoss(){
    	_isFilledLifePoolb = false;
        _isInitPool = false;
        _isOver = true;
        _templife_forPool = 0;
        tempTime = 0;
        _optical = 0;
    }

    /**
     * Resetting both scales to 1 lets Update's band logic start from full height on each call;
     * only the lowest band lowers _VScale_L2.
     */
    public void SetCurLife(float CurLife) {
        _curLife = CurLife;
        _VScale_L1 = 1;
        _VScale_L2 = 1;
    }

    public void SetTransparent(int Optical) {
    	_optical = Optical;
    }

    public int GetTransparent() {
        return _optical;
    }

    private void InitBossLifePool() {
        if (StageManager._isBossBefall) {
            if (!_isFilledLifePoolb) {
                // Filling starts only once the fade-in reaches 200, so from opacity 0 it begins
                // after ten +20 steps.
                if (GetTransparent() >= 200) {  //初始化Boss 血池
                	if (_lifeFillSec != 0){
                		if (_templife_forPool == 0) {
                            HbEngine.soundPlay(AdventConfig.S_UI_FILLIFE, false, AdventConfig.VOLUMN_SOUND_GAME * 0.8f);
                        }
                		// Each call adds _BossLife / (_lifeFillSec * 30). With 1.5 seconds and
                		// 9000 life that is 200 per call, so the bar is full after 45 calls. The
                		// sound plays only on the first step, while the value is still 0.
                		_templife_forPool += StageManager._BossLife / (_lifeFillSec * 30);
                	}else{
                		_templife_forPool = StageManager._BossLife;
                	}
                    
                    if (_templife_forPool >= StageManager._BossLife) {
                        _isFilledLifePoolb = true;
                        _isInitPool = true;
                    }
                }
                SetCurLife(_templife_forPool);
            } else {
                SetCurLife(StageManager._BossLife);
            }
            // Last stage time at which the boss was present; the fade-out waits until the stage
            // time is more than 60 past it.
            tempTime = Stage.GetStageTime();
            _isOver = false;
        }
        // Keeps the bar following the boss's life after the boss flag clears, until the fade-out
        // sets _isOver.
        if (_isFilledLifePoolb && !_isOver) SetCurLife(StageManager._BossLife);
    }

    public void Update(){
    	InitBossLifePool();
    	
    	// Each 1000-life band picks a back texture (_middle_0) and a front texture (_middle_1),
    	// plus the front's partial height. For example, 4500 life falls in the 4000-5000 band: the
    	// back layer is MIDDLE4 at full height and the front is MIDDLE5 at 0.5, or 100 of 200
    	// pixels. In the lowest band the back layer is hidden.
    	if(!_isOver){
    		//血池中间部分图片切换，产生血池的动画效果
    		if (_curLife > _eachPoolife * 8)
            {
                _middle_0.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE7);
                _middle_1.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE8);
                _VScale_L1 = 1;
            }
            else if (_curLife > _eachPoolife * 7 && _curLife <= _eachPoolife * 8)
            {
                _middle_0.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE7);
                _middle_1.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE8);
                _VScale_L1 = (_curLife - _eachPoolife * 7) / _eachPoolife;
            }
            else if (_curLife > _eachPoolife * 6 && _curLife <= _eachPoolife * 7)
            {
                _middle_0.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE6);
                _middle_1.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE7);
                _VScale_L1 = (_curLife - _eachPoolife * 6) / _eachPoolife;
            }
            else if (_curLife > _eachPoolife * 5 && _curLife <= _eachPoolife * 6)
            {
                _middle_0.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE5);
                _middle_1.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE6);
                _VScale_L1 = (_curLife - _eachPoolife * 5) / _eachPoolife;
            }
            else if (_curLife > _eachPoolife * 4 && _curLife <= _eachPoolife * 5)
            {
                _middle_0.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE4);
                _middle_1.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE5);
                _VScale_L1 = (_curLife - _eachPoolife * 4) / _eachPoolife;
            }
            else if (_curLife > _eachPoolife * 3 && _curLife <= _eachPoolife * 4)
            {
                _middle_0.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE3);
                _middle_1.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE4);
                _VScale_L1 = (_curLife - _eachPoolife * 3) / _eachPoolife;
            }
            else if (_curLife > _eachPoolife * 2 && _curLife <= _eachPoolife * 3)
            {
                _middle_0.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE2);
                _middle_1.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE3);
                _VScale_L1 = (_curLife - _eachPoolife * 2) / _eachPoolife;
            }
            else if (_curLife > _eachPoolife * 1 && _curLife <= _eachPoolife * 2)
            {
                _middle_0.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE1);
                _middle_1.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE2);
                _VScale_L1 = (_curLife - _eachPoolife * 1) / _eachPoolife;
            }
            else if (_curLife > 0 && _curLife <= _eachPoolife)
            {
                _middle_0.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE1);
                _middle_1.setTexture(AdventConfig.T_LIFEPOOL_MIDDLE1);
                _VScale_L1 = _curLife / _eachPoolife;
                _VScale_L2 = 0;
            }
            else if (_curLife <= 0)
            {
                _VScale_L1 = 0;
                _VScale_L2 = 0;
            }

    		//玩家移到Boss 血池时透明度有所降低
            if (StageManager.P_S.P_X <= P_X + AdventConfig.T_LIFEPOOL_TOP.width && 
            		StageManager.P_S.P_Y >= P_Y && 
            		StageManager.P_S.P_Y <= P_Y + AdventConfig.T_LIFEPOOL_TOP.height && 
            		StageManager.P_S.P_X >= P_X &&
            		_optical > 0 && _isFilledLifePoolb)
            {
                // While the filled bar overlaps the player's position, it fades by 20 per call,
                // then stays at 0 as long as the player remains there.
                _optical -= 20;
            }
            else if (_optical < 200 && _optical > 0 && StageManager._isBossBefall)
            {
                _optical += 20;
            }
            else if (StageManager._isBossBefall && _optical <= 0 &&
            			(StageManager.P_S.P_X > P_X + AdventConfig.T_LIFEPOOL_TOP.width || 
            			StageManager.P_S.P_Y < P_Y || 
            			StageManager.P_S.P_Y > P_Y + AdventConfig.T_LIFEPOOL_TOP.height ||
            			StageManager.P_S.P_X < P_X
            			|| !_isInitPool))
            {
                // Starts a fade-in from 0 only when the player is outside the bar's rectangle or
                // the pool has not been filled yet. The branch above needs opacity above 0, so
                // without this one the opacity could never leave 0.
                _optical += 20;
            }
            // Once the boss has been gone for more than 60 stage-time units, the bar fades by 5
            // per call. At 0 it hides and clears the fill state, so the next boss triggers a new
            // fill.
            if (!StageManager._isBossBefall && Stage.GetStageTime() - tempTime > 60)
            {
                _optical -= 5;
                if (_optical <= 0)
                {
                    _isOver = true;
                    _isFilledLifePoolb = false;
                    _isInitPool = false;
                    _templife_forPool = 0;
                }
            }
            // Clamping comes after all branches because the ±20 steps can overshoot, e.g. 190 + 20
            // = 210 becomes 200.
            if (_optical < 0) _optical = 0;
            if (_optical > 200) _optical = 200;
            _bottom.setTransparent(_optical);
            _middle_0.setTransparent(_optical);
            _middle_1.setTransparent(_optical);
            _top.setTransparent(_optical);
    	}
    	
    }
    
    /**
     * Draw order matters: back middle first, then the front middle over it, then the top frame
     * over both. Both middle layers start 12 and 40 pixels inside the frame.
     */
    public void Draw()
    {
        if (!_isOver)
        {
            _bottom.render(P_X, P_Y);
            _middle_0.renderEx(P_X + 12, P_Y + 40, 0, 1, _VScale_L2 * 200);
            _middle_1.renderEx(P_X + 12, P_Y + 40, 0, 1, _VScale_L1 * 200);
            _top.render(P_X, P_Y);
        }
    }
}
