/*
 * Scrolls two 256-by-400 texture tiles stacked on Y so they form a continuous background, moving
 * both each Update by the velocity and acceleration inherited from BackGround. When a tile passes
 * Y 400 it wraps to -400 above its partner. On that wrap frame the BgUpdate method chosen by the
 * stage id from SetCurPos may swap that tile's texture. Each tile has a pending-swap flag that
 * SetCurPos sets and the swap clears. Stage 7 stops the scrolling, after which Draw shows a single
 * still tile, while the cloud pump keeps updating and drawing in every state.
 */
package RenvoZo;

import game.hummingbird.helper.HbeSprite;

public class BG_Layer2_Stage1 extends BackGround {

    /**
     * Render position of the first tile; its X is shared with the second tile, and wrapping keeps
     * the two Y values one tile height apart.
     */
    private float _Pos1_X;
    private float _Pos1_Y;

    private float _Pos2_X;
    private float _Pos2_Y;

    /**
     * Height of one tile in pixels, and also the wrap threshold: tiles wrap from Y 400 back to
     * -400.
     */
    private int _perPicLength;

    private HbeSprite _curLayer1;
    private HbeSprite _curLayer2;

    /**
     * Pending texture swap for each tile, set together by SetCurPos and cleared one at a time as
     * each tile wraps; the BgUpdate methods read the partner's flag to tell whether this tile is
     * the first or second of the pair to wrap.
     */
    private boolean _willchangeTexture1;
    private boolean _willchangeTexture2;
    /**
     * Set only by BgUpdate7 and cleared only by ResetBG; while it is set, Update stops moving the
     * tiles and Draw shows one tile.
     */
    private boolean _isEnd;

    private CloudPump cloud;

    /**
     * Stage id chosen by SetCurPos; 0 or any value outside 1 to 7 selects no BgUpdate, so the
     * textures stay as they are.
     */
    private int _curPos;

    public BG_Layer2_Stage1() {
        super();
        _Pos1_X = 0f;
        _Pos1_Y = 0f;

        _Pos2_X = 0f;
        _Pos2_Y = 0f;

        _curPos = 0;

        _perPicLength = 400;
        _curLayer1 = new HbeSprite(AdventConfig.T_BG_LAYER2_01_REPET, 0, 0, 256, _perPicLength);
        _curLayer2 = new HbeSprite(AdventConfig.T_BG_LAYER2_01_REPET, 0, 0, 256, _perPicLength);
        cloud = new CloudPump();
        cloud.SetTransparent(160);
        _willchangeTexture1 = false;
        _willchangeTexture2 = false;
        _isDraw = false;
        _isEnd = false;
        _Pos1_X = 0f;
        _Pos1_Y = 0f;

        _Pos2_X = 0f;
        // Places the second tile one full height directly above the first before any scrolling.
        _Pos2_Y = -_perPicLength;

    }

    /**
     * Restores the initial stacked layout and repeating first texture, clears the pending swaps
     * and the end state, hides the layer and resets the cloud pump, so a replay starts like a new
     * instance.
     */
    @Override
    public void ResetBG() {
        _Pos1_X = 0f;
        _Pos1_Y = 0f;

        _Pos2_X = 0f;
        _Pos2_Y = -_perPicLength;
        _curPos = 0;
        _curLayer1.setTexture(AdventConfig.T_BG_LAYER2_01_REPET);
        _curLayer2.setTexture(AdventConfig.T_BG_LAYER2_01_REPET);
         _willchangeTexture1 = false;
        _willchangeTexture2 = false;
        _isDraw = false;
        _isEnd = false;
        cloud.Reset();
    }

    /**
     * Sets an absolute X for both tiles; Update then keeps adding the horizontal displacement on
     * top of it.
     */
    public void SetXoffset(float offsetX) {
        _Pos1_X = offsetX;
        _Pos2_X = offsetX;
    }

    /**
     * Arms a texture swap on both tiles for the given stage id; nothing changes on screen until
     * each tile next wraps in Update.
     */
    @Override
    public void SetCurPos(int PosID) {
        _willchangeTexture1 = true;
        _willchangeTexture2 = true;
        _curPos = PosID;
    }

    public int GetCurPos() {
        return _curPos;
    }

    /**
     * Forwards the flag to the cloud pump without touching the tiles.
     */
    public void IsProduceCloud(boolean isProduce) {
        cloud.IsProduceCloud(isProduce);
    }

    /**
     * Hiding also stops new cloud production, but Update and Draw still run the cloud pump, so
     * existing clouds keep moving and drawing; showing does not restart production.
     */
    @Override
    public void IsDraw(boolean isDraw) {
        _isDraw = isDraw;
        if (!_isDraw) {
            cloud.IsProduceCloud(false);
        }
    }

    /**
     * Stage 1 swap: the first tile of the pair to wrap, seen by its partner's flag still being
     * set, gets texture 02, and the second gets 03. Example: after SetCurPos(1), tile 2 wraps
     * first while tile 1's flag is still true, so tile 2 gets 02; tile 1's later wrap finds tile
     * 2's flag cleared and gets 03.
     */
    private void BgUpdate1() {
        if (_willchangeTexture1) {
            if (_Pos1_Y == -_perPicLength) {
                if (_willchangeTexture2) {
                    _curLayer1.setTexture(AdventConfig.T_BG_LAYER2_02);
                    _willchangeTexture1 = false;
                } else {
                    _curLayer1.setTexture(AdventConfig.T_BG_LAYER2_03);
                    _willchangeTexture1 = false;
                }
            }
        }

        if (_willchangeTexture2) {
            if (_Pos2_Y == -_perPicLength) {
                if (_willchangeTexture1) {
                    _curLayer2.setTexture(AdventConfig.T_BG_LAYER2_02);
                    _willchangeTexture2 = false;
                } else {
                    _curLayer2.setTexture(AdventConfig.T_BG_LAYER2_03);
                    _willchangeTexture2 = false;
                }
            }
        }
    }

    /**
     * Same first/second rule as stage 1, with 04 for the first tile to wrap and 05 for the second.
     */
    private void BgUpdate2() {
        if (_willchangeTexture1) {
            if (_Pos1_Y == -_perPicLength) {
                if (_willchangeTexture2) {
                    _curLayer1.setTexture(AdventConfig.T_BG_LAYER2_04);
                    _willchangeTexture1 = false;
                } else {
                    _curLayer1.setTexture(AdventConfig.T_BG_LAYER2_05);
                    _willchangeTexture1 = false;
                }
            }
        }

        if (_willchangeTexture2) {
            if (_Pos2_Y == -_perPicLength) {
                if (_willchangeTexture1) {
                    _curLayer2.setTexture(AdventConfig.T_BG_LAYER2_04);
                    _willchangeTexture2 = false;
                } else {
                    _curLayer2.setTexture(AdventConfig.T_BG_LAYER2_05);
                    _willchangeTexture2 = false;
                }
            }
        }
    }

    /**
     * Each tile takes the repeating 06 texture on its next wrap, whatever the order.
     */
    private void BgUpdate3() {
        if (_willchangeTexture1) {
            if (_Pos1_Y == -_perPicLength) {
                _curLayer1.setTexture(AdventConfig.T_BG_LAYER2_06_REPET);
                _willchangeTexture1 = false;
            }
        }

        if (_willchangeTexture2) {
            if (_Pos2_Y == -_perPicLength) {
                _curLayer2.setTexture(AdventConfig.T_BG_LAYER2_06_REPET);
                _willchangeTexture2 = false;
            }
        }
    }

    /**
     * Same first/second rule, with 07 for the first tile to wrap and 08 for the second.
     */
    private void BgUpdate4() {
        if (_willchangeTexture1) {
            if (_Pos1_Y == -_perPicLength) {

                if (_willchangeTexture2) {
                    _curLayer1.setTexture(AdventConfig.T_BG_LAYER2_07);
                    _willchangeTexture1 = false;
                } else {
                    _curLayer1.setTexture(AdventConfig.T_BG_LAYER2_08);
                    _willchangeTexture1 = false;
                }
            }
        }

        if (_willchangeTexture2) {
            if (_Pos2_Y == -_perPicLength) {

                if (_willchangeTexture1) {
                    _curLayer2.setTexture(AdventConfig.T_BG_LAYER2_07);
                    _willchangeTexture2 = false;
                } else {
                    _curLayer2.setTexture(AdventConfig.T_BG_LAYER2_08);
                    _willchangeTexture2 = false;
                }
            }
        }
    }

    /**
     * Same first/second rule, with 09 first and then the repeating 10 texture second.
     */
    private void BgUpdate5() {
        if (_willchangeTexture1) {
            if (_Pos1_Y == -_perPicLength) {

                if (_willchangeTexture2) {
                    _curLayer1.setTexture(AdventConfig.T_BG_LAYER2_09);
                    _willchangeTexture1 = false;
                } else {
                    _curLayer1.setTexture(AdventConfig.T_BG_LAYER2_10_REPET);
                    _willchangeTexture1 = false;
                }
            }
        }

        if (_willchangeTexture2) {
            if (_Pos2_Y == -_perPicLength) {

                if (_willchangeTexture1) {
                    _curLayer2.setTexture(AdventConfig.T_BG_LAYER2_09);
                    _willchangeTexture2 = false;
                } else {
                    _curLayer2.setTexture(AdventConfig.T_BG_LAYER2_10_REPET);
                    _willchangeTexture2 = false;
                }
            }
        }
    }

    /**
     * Both tiles take the repeating 10 texture as they wrap.
     */
    private void BgUpdate6() {
        if (_willchangeTexture1) {
            if (_Pos1_Y == -_perPicLength) {
                _curLayer1.setTexture(AdventConfig.T_BG_LAYER2_10_REPET);
                _willchangeTexture1 = false;
            }
        }

        if (_willchangeTexture2) {
            if (_Pos2_Y == -_perPicLength) {
                _curLayer2.setTexture(AdventConfig.T_BG_LAYER2_10_REPET);
                _willchangeTexture2 = false;
            }
        }
    }

    /**
     * Whichever tile wraps first ends the scroll. Both flags clear, so the second block cannot
     * also run this frame. Cloud production stops, and both tiles take the repeating 10 texture
     * for the still end view.
     */
    private void BgUpdate7() {
        if (_willchangeTexture1) {
            if (_Pos1_Y == -_perPicLength) {
                _willchangeTexture1 = false;
                _willchangeTexture2 = false;
                _isEnd = true;
                cloud.IsProduceCloud(false);
                _curLayer1.setTexture(AdventConfig.T_BG_LAYER2_10_REPET);
                _curLayer2.setTexture(AdventConfig.T_BG_LAYER2_10_REPET);
            }
        }

        if (_willchangeTexture2) {
            if (_Pos2_Y == -_perPicLength) {
                _willchangeTexture1 = false;
                _willchangeTexture2 = false;
                _isEnd = true;
                cloud.IsProduceCloud(false);
                _curLayer1.setTexture(AdventConfig.T_BG_LAYER2_10_REPET);
                _curLayer2.setTexture(AdventConfig.T_BG_LAYER2_10_REPET);
            }
        }
    }

    /**
     * Per-frame step: wraps the tiles, applies any pending swap for the current stage, then moves
     * both tiles; the cloud pump updates even when the layer is hidden or ended.
     */
    @Override
    public void Update() {

        if (_isDraw && !_isEnd) {
            // Wrapping sets Y to exactly -_perPicLength, which the exact float checks in BgUpdate
            // rely on. They must run before this frame's move.
            // The other tile moves back by the same overshoot, so the pair stays stacked.
            if (_Pos1_Y >= _perPicLength) {
                // Example: Pos1 at 403 and Pos2 at 3 give an overshoot of 3, so Pos2 becomes 0 and
                // Pos1 -400, directly above it.
                _Pos2_Y -= _Pos1_Y - _perPicLength;
                _Pos1_Y = -_perPicLength;
            }

            if (_Pos2_Y >= _perPicLength) {
                _Pos1_Y -= _Pos2_Y - _perPicLength;
                _Pos2_Y = -_perPicLength;
            }

            // There is no default case, so stage ids outside 1 to 7 skip texture swaps.
            switch (_curPos) {
                case 1:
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
            }
            V_X += A_X;
            V_Y += A_Y;

            // Displacement is the mean of the old and new velocity: with V_Y 2 and A_Y 0.5, V_Y
            // becomes 2.5 and posy is 2.25.
            float posx = V_X - A_X / 2;
            float posy = V_Y - A_Y / 2;

            _Pos1_X += posx;
            _Pos1_Y += posy;

            _Pos2_X += posx;
            _Pos2_Y += posy;
        }
        cloud.Update();
    }

    /**
     * Draws both tiles while scrolling; after the end only the first tile is drawn, pinned at Y 0
     * with its last X. The cloud pump draws regardless of the visibility flag.
     */
    @Override
    public void Draw() {
        if (_isDraw) {
            if (!_isEnd) {
                _curLayer1.render(_Pos1_X, _Pos1_Y);
                _curLayer2.render(_Pos2_X, _Pos2_Y);
            } else {
                _curLayer1.render(_Pos1_X, 0);
            }
        }
        cloud.Draw();
    }
}
