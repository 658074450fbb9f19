/*
 * Tracks loading progress as a 0..1 fraction and draws it as a growing line under a loading image
 * at the bottom right.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.helper.HbeSprite;

public class LoadGame {
	/**
	 * Static so GetLoadProgress works without an instance; each constructor call resets it.
	 */
	private static float _progress = 0;  //0到1之间
    private HbeSprite _cLoad = new HbeSprite(AdventConfig.T_LOADING , 0, 0, 128, 21);
    private HbeSprite _line = new HbeSprite(AdventConfig.T_LOADLINE, 0, 0, 1, 4);
    
    public LoadGame()
    {
    	_progress = 0;
    }
    
    public static float GetLoadProgress()
    {
        return _progress;
    }
    //每游戏循环一次更新当前进度值。
    public void Update(int curFileIndex, int TotalFileNum)
    {
        // The float cast avoids integer division: 3 of 12 files gives 0.25, not 0.
        _progress = (float)curFileIndex / TotalFileNum;
    }
    
    public void Draw()
    {
    	// The 1-pixel line is stretched to _progress * 128, so at 1 it matches the 128-pixel image
    	// width.
    	_line.renderEx(
        	HbeConfig.GAME_WINDOW_WIDTH - 128,
        	HbeConfig.GAME_WINDOW_HIGHT - 12,
        	0,
        	_progress * 128,
        	1
        );
    	
    	_cLoad.render( 
    		HbeConfig.GAME_WINDOW_WIDTH - 128,
        	HbeConfig.GAME_WINDOW_HIGHT - 22
        );
    }
}
