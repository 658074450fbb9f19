/*
 * Scrolls a background layer made of two 256 by 400 sprites stacked one picture apart, wrapping
 * each sprite from 400 back to -400 so the pair tiles endlessly. SetCurPos arms a texture change
 * for both sprites. On a later Update, a sprite whose position sits exactly at -400 with its flag
 * armed takes the texture that the BgUpdate method for that position ID chooses, then disarms.
 * Update and Draw do nothing while _isDraw is false, which the constructor and ResetBG both set,
 * and nothing in this class sets it true.
 */
package RenvoZo;

import game.hummingbird.helper.HbeSprite;

/**关卡一第一背景层**/
public class BG_Layer1_Stage1 extends BackGround{
	private float _Pos1_X = 0;
	private float _Pos1_Y = 0;
	private float _Pos2_X = 0;
	private float _Pos2_Y = 0;
	
	/**
	 * Height of one sprite and also the wrap distance; the second sprite starts this far above the
	 * first.
	 */
	private int _perPicLength = 0;
	/**
	 * Position ID picked by SetCurPos; 0, as after construction or ResetBG, matches no switch
	 * case, so no texture changes happen.
	 */
	private int _curPos = 0;
	
	private HbeSprite _curLayer1 = new HbeSprite(AdventConfig.T_BG_LAYER1_01, 0, 0, 256, 400);
	private HbeSprite _curLayer2 = new HbeSprite(AdventConfig.T_BG_LAYER1_02_REPET, 0, 0, 256, 400);
	
	/**
	 * One pending-change flag per sprite, so each sprite swaps texture once, at its own next wrap.
	 */
	private boolean _willchangeTexture1 = false;
	private boolean _willchangeTexture2 = false;

	
	public BG_Layer1_Stage1() {
		_perPicLength = 400;
		_willchangeTexture1 = false;
		_willchangeTexture2 = false;
		_isDraw = false;
		_Pos1_X = 0;
		_Pos1_Y = 0;
		_Pos2_X = 0;
		_Pos2_Y = -_perPicLength;
		
	}
	
	@Override
	public void ResetBG() {
		_Pos1_X = 0;
		_Pos1_Y = 0;
		_Pos2_X = 0;
		_Pos2_Y = -_perPicLength;
		_curPos = 0;
		_curLayer1.setTexture(AdventConfig.T_BG_LAYER1_01);
		_curLayer2.setTexture(AdventConfig.T_BG_LAYER1_02_REPET);
		_willchangeTexture1 = false;
		_willchangeTexture2 = false;
		_isDraw = false;
	}
	
	/**
	 * Overwrites both X positions; horizontal velocity from Update then adds onto this value.
	 */
	public void SetXoffset(float offsetX) {
		_Pos1_X = offsetX;
		_Pos2_X = offsetX;
	}
	
	@Override /** 设置将要切换纹理的位置ID 1-8 **/
	public void SetCurPos(int PosID) {
		_willchangeTexture1 = true;
		_willchangeTexture2 = true;
		_curPos = PosID;
	}
	
	public int GetCurPos() {
		return _curPos;
	}
	
	private void BgUpdate1() {
		// Exact float equality holds on the frame a sprite has just wrapped, because Update checks
		// textures before moving it.
		if (_willchangeTexture1 == true && _Pos1_Y == -_perPicLength) {
			_curLayer1.setTexture(AdventConfig.T_BG_LAYER1_02_REPET);
			_willchangeTexture1 = false;
		}
		if (_willchangeTexture2 == true && _Pos2_Y == -_perPicLength) {
			_curLayer2.setTexture(AdventConfig.T_BG_LAYER1_02_REPET);
			_willchangeTexture2 = false;
		}
	}
	
	private void BgUpdate2() {
		
		// Whichever sprite wraps first while the other is still armed gets texture 03, and the
		// second gets 04; for example, layer 1 wraps while flag 2 is still true, so layer 1 shows
		// 03 and layer 2 later shows 04.
		if (_willchangeTexture1 == true && _Pos1_Y == -_perPicLength) {
			if (_willchangeTexture2 == true) {
				_curLayer1.setTexture(AdventConfig.T_BG_LAYER1_03);
				_willchangeTexture1 = false;
			} else {
				_curLayer1.setTexture(AdventConfig.T_BG_LAYER1_04);
				_willchangeTexture1 = false;
			}
		}
		
		if (_willchangeTexture2 == true && _Pos2_Y == -_perPicLength) {
			if (_willchangeTexture1 == true) {
				_curLayer2.setTexture(AdventConfig.T_BG_LAYER1_03);
				_willchangeTexture2 = false;
			} else {
				_curLayer2.setTexture(AdventConfig.T_BG_LAYER1_04);
				_willchangeTexture2 = false;
			}			
		}
		
	}
	
	private void BgUpdate3() {
		if (_willchangeTexture1 == true && _Pos1_Y == -_perPicLength) {
			_curLayer1.setTexture(AdventConfig.T_BG_LAYER1_05_REPET);
			_willchangeTexture1 = false;
		}
		if (_willchangeTexture2 == true && _Pos2_Y == -_perPicLength) {
			_curLayer2.setTexture(AdventConfig.T_BG_LAYER1_05_REPET);
			_willchangeTexture2 = false;
		}
	}
	
	/**
	 * Same first-then-second pairing as BgUpdate2, here 06 and then 07.
	 */
	private void BgUpdate4() {
		if (_willchangeTexture1 == true && _Pos1_Y == -_perPicLength) {
			if (_willchangeTexture2 == true) {
				_curLayer1.setTexture(AdventConfig.T_BG_LAYER1_06);
				_willchangeTexture1 = false;
			} else {
				_curLayer1.setTexture(AdventConfig.T_BG_LAYER1_07_REPET);
				_willchangeTexture1 = false;
			}			
		}
		
		if (_willchangeTexture2 == true && _Pos2_Y == -_perPicLength) {
			if (_willchangeTexture1 == true) {
				_curLayer2.setTexture(AdventConfig.T_BG_LAYER1_06);
				_willchangeTexture2 = false;
			} else {
				_curLayer2.setTexture(AdventConfig.T_BG_LAYER1_07_REPET);
				_willchangeTexture2 = false;
			}			
		}
		
	}
	
	private void BgUpdate5() {
		if (_willchangeTexture1 == true && _Pos1_Y == -_perPicLength) {
			_curLayer1.setTexture(AdventConfig.T_BG_LAYER1_07_REPET);
			_willchangeTexture1 = false;
		}
		
		if (_willchangeTexture2 == true && _Pos2_Y == -_perPicLength) {
			_curLayer2.setTexture(AdventConfig.T_BG_LAYER1_07_REPET);
			_willchangeTexture2 = false;
		}
		
	}
	
	private void BgUpdate6() {
		if (_willchangeTexture1 == true && _Pos1_Y == -_perPicLength) {
			if (_willchangeTexture2 == true) {
				_curLayer1.setTexture(AdventConfig.T_BG_LAYER1_08);
				_willchangeTexture1 = false;
			} else {
				_curLayer1.setTexture(AdventConfig.T_BG_LAYER1_09_REPET);
				_willchangeTexture1 = false;
			}			
		}
		
		if (_willchangeTexture2 == true && _Pos2_Y == -_perPicLength) {
			if (_willchangeTexture1 == true) {
				_curLayer2.setTexture(AdventConfig.T_BG_LAYER1_08);
				_willchangeTexture2 = false;
			} else {
				_curLayer2.setTexture(AdventConfig.T_BG_LAYER1_09_REPET);
				_willchangeTexture2 = false;
			}			
		}
		
	}
	
	private void BgUpdate7() {
		if (_willchangeTexture1 == true && _Pos1_Y == -_perPicLength) {
			_curLayer1.setTexture(AdventConfig.T_BG_LAYER1_09_REPET);
			_willchangeTexture1 = false;
		}
		
		if (_willchangeTexture2 == true && _Pos2_Y == -_perPicLength) {
			_curLayer2.setTexture(AdventConfig.T_BG_LAYER1_09_REPET);
			_willchangeTexture2 = false;
		}
		
	}
	
	/**
	 * The first sprite to wrap shows 10; when the second wraps, _isDraw goes false and the whole
	 * layer stops moving and drawing.
	 */
	private void BgUpdate8() {
		if (_willchangeTexture1 == true && _Pos1_Y == -_perPicLength) {
			if (_willchangeTexture2 == true) {
				_curLayer1.setTexture(AdventConfig.T_BG_LAYER1_10);
				_willchangeTexture1 = false;
			} else {
				_isDraw = false;
				_willchangeTexture1 = false;
			}			
		}
		
		if (_willchangeTexture2 == true && _Pos2_Y == -_perPicLength) {
			if (_willchangeTexture1 == true) {
				_curLayer2.setTexture(AdventConfig.T_BG_LAYER1_10);
				_willchangeTexture2 = false;
			} else {
				_isDraw = false;
				_willchangeTexture2 = false;
			}			
		}
		
	}
	
	
	@Override
	public void Update() {
		if (_isDraw) {
			// A sprite that reaches 400 jumps 800 units back to -400.
			if (_Pos1_Y >= _perPicLength) {
				_Pos1_Y = -_perPicLength;
			}
			if (_Pos2_Y >= _perPicLength) {
				_Pos2_Y = -_perPicLength;
			}
			
			switch (_curPos) {
			case 1:/** T_BG_LAYER1_01 **/
			
				BgUpdate1();
				
				break;
			case 2:
				
				BgUpdate2();
				
				break;
			case 3:
				
				BgUpdate3();
				
				break;
			case 4:
				
				BgUpdate4();
				
				break;
			case 5:
				
				BgUpdate5();
				
				break;
			case 6:
				
				BgUpdate6();
				
				break;
			case 7:
				
				BgUpdate7();
				
				break;
			case 8:
				
				BgUpdate8();
				
				break;

			default:
				break;
			}

			V_X += A_X;
			V_Y += A_Y;
			
			// Both sprites move by the same step, so the gap between them never changes; the step
			// uses the same half-acceleration form as the cloud.
			float posx = V_X - A_X / 2, posy = V_Y - A_Y / 2;

			_Pos1_X += posx;				
			_Pos1_Y += posy;
			_Pos2_X += posx;
			_Pos2_Y += posy;
			
		}
		
	}

	@Override
	public void Draw() {
		if (_isDraw) {
			_curLayer1.render(_Pos1_X, _Pos1_Y);			
			_curLayer2.render(_Pos2_X, _Pos2_Y);
		}
	}

}
