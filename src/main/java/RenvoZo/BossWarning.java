/*
 * Shows a boss warning while StageManager._isBossBefall is set: a text banner slides in from the
 * right, pauses at mid-screen, then slides off left, while a large red overlay pulses in alpha.
 * _Phase drives the sequence: 0 starts it and plays the alarm, 1 slides in, 2 waits 24 ticks, and
 * 3 slides away. -1 marks it finished until the flag clears, which resets the banner and returns
 * it to 0.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeSprite;

public class BossWarning extends LiveElement {
    private int _Phase;
    private int _pastime;
    private int _tempTick;
    private HbeSprite _textWarning = new HbeSprite(
            AdventConfig.T_GAME_UI_WARNING, 0, 0, 128, 32);

    private HbeSprite _bgRed;

    public BossWarning() {
        this._textWarning.setHotSpot((128f / 2f), (32f / 2f));

        this._bgRed = new HbeSprite(AdventConfig.T_MAGIC_SHOOT, 0, 0, 32, 32);
        this._bgRed.setColor(255, 0, 0, 128);
        this._bgRed.setHotSpot((32f / 2f), (32f / 2f));

        // Starts just past the right edge, the texture width plus 10 pixels off screen.
        this.P_X = HbeConfig.GAME_WINDOW_WIDTH + AdventConfig.T_GAME_UI_WARNING.width + 10;
        this.P_Y = (HbeConfig.GAME_WINDOW_HIGHT / 2.0f) - 10;

        this._Optical = 0;
    }

    public void ResetWarning() {
        P_X = HbeConfig.GAME_WINDOW_WIDTH + AdventConfig.T_GAME_UI_WARNING.width + 10;
        P_Y = (HbeConfig.GAME_WINDOW_HIGHT / 2.0f) - 10;

        this._Optical = 0;
    }

    @Override
    public void Update() {
        if (!StageManager._isBossBefall) {
            if (this._Phase == -1) {
                this.ResetWarning();
            }
            this._Phase = 0;
            this._pastime = 0;
        } else {
            // Runs only while the banner is still in view; once P_X reaches -80 the next tick sets
            // phase -1, which hides it in Draw and blocks a replay until the flag is cleared.
            if (StageManager._isBossBefall && this._Phase >= 0
                    && P_X > -80) {
                if (this._Phase == 0) {
                    P_X = HbeConfig.GAME_WINDOW_WIDTH
                            + AdventConfig.T_GAME_UI_WARNING.width + 10;
                    P_Y = (HbeConfig.GAME_WINDOW_HIGHT / 2.0f) - 10;

                    this._Optical = 0;
                    this._Phase = 1;

                    HbEngine.soundPlay(AdventConfig.S_UI_ALARM,false, 0.8f * AdventConfig.VOLUMN_SOUND_GAME);
                } else if (this._Phase == 1) {
                    // Moves 10 pixels per tick until it reaches the screen centre.
                    if (P_X > HbeConfig.GAME_WINDOW_WIDTH / 2.0f) {
                        P_X += -10;
                    } else {
                        this._Phase = 2;
                        this._tempTick = 0;
                    }
                } else if (this._Phase == 2) {
                    if (this._tempTick < 24) {
                        this._tempTick++;
                    } else {
                        this._Phase = 3;
                    }
                } else if (this._Phase == 3) {
                    P_X += -10;
                }

                // Alpha pulses on a 35-tick cycle: 18 ticks rising by 8, capped at 128 which takes
                // 16 steps from 0, then 17 ticks falling by 8 to a floor of 0.
                if ((this._pastime % 35) < 18) {
                    this._Optical += 8;

                    if (this._Optical > 128) {
                        this._Optical = 128;
                    }
                } else {
                    this._Optical += -8;

                    if (this._Optical < 0) {
                        this._Optical = 0;
                    }
                }
                this._bgRed.setColor(255, 0, 0, this._Optical);

                this._pastime++;
            } else if (P_X <= -80) {
                this._Phase = -1;
            }
        }
    }

    public void Draw() {
        if (StageManager._isBossBefall && this._Phase > 0) {
            // A 32 pixel sprite at scale 50 spans 1600 pixels, centred on the screen.
            _bgRed.renderEX(HbeConfig.GAME_WINDOW_WIDTH / 2f, HbeConfig.GAME_WINDOW_HIGHT / 2f, 50f);

            this._textWarning.render(P_X, P_Y);
        }
    }
}
