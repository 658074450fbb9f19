/*
 * Runtime state of one drawable image in the story: its sprite, its rectangle and its fade
 * progress. The VM moves a slice from HIDE through FADEIN to SHOW, and later through FADEOUT back
 * to HIDE.
 */
package RenvoZo.story;

import game.hummingbird.helper.HbeSprite;

class StorySlice {
	final public static     int 		FADEIN = 0;
	final public static   int 		SHOW = 1;
	final public static 	int   HIDE = 2;
	final public static   int   FADEOUT = 3;
	
	final public static int		DEBUG_INTERRUPT = 4;
	
	
	HbeSprite   _sprite;
	float		_x;
	float		_y;
	float		_w;
	float		_h;
	
	int			_state;
	/**
	 * Alpha change per unit of run() delta; the VM sets it to 1 divided by the instruction's
	 * duration.
	 */
	float		_delta;
	float		_alpha;
	
	/**
	 * True while the slice sits in the VM's show map, so a second show does not add it twice.
	 */
	boolean		_bInShow;
	
	/**
	 * A value of 1 marks the slice whose sprite alpha StoryStage copies to the skip button.
	 */
	int			_iuserData;
	
	public StorySlice(HbeSprite s,float posx,float posy,float w,float h)
	{
		_sprite = s;
		_x = posx;
		_y = posy;
		_w = w;
		_h = h;
		_state = HIDE;
		_delta = 0;
		_alpha = 0;
		_bInShow = false;
		
		_iuserData = 0;
	}
	
	public StorySlice(HbeSprite s,float posx,float posy,float w,float h,int userdata)
	{
		_sprite = s;
		_x = posx;
		_y = posy;
		_w = w;
		_h = h;
		_state = HIDE;
		_delta = 0;
		_alpha = 0;
		_bInShow = false;
		
		_iuserData = userdata;
	}
}
