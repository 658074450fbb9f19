package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;

public class Stage1 extends Stage {
    // 遊戲邏輯 
    private int _StagePhase;
    private int _BossDeadTime;
    
    // 遊戲劇情
    private Boss4 _BossFourth;
    
    // Fourth boss: enters, and once it dies the stage moves on to the ending phase
    private void Phase5Update() {
        if(!StageManager.P_S._isDead) {
            // The boss entry here and the music switch below both fire on this same tick.
            if(_StageTime == _BossDeadTime + 40) {
                StageManager._GameBoss = _BossFourth;
                StageManager._GameBoss.SetCurPos(120.0F, -150.0F);
                StageManager._GameBoss.Go();
            }
            if(_StageTime > _BossDeadTime + 80 && _BossFourth._isDead) {
                _StagePhase = 6;
                // Phase 6 times its steps from this new base, so the finishing effect comes 170
                // ticks after the boss death is seen, the sound at 210 and the exit at 250.
                _BossDeadTime = _StageTime + 160;
                AdventConfig.M_INDEX.play();
                StageManager.Theme_Rush_Boss.stop();
            }
            if(_StageTime == _BossDeadTime + 40) {
                StageManager.Theme_Rush.pause();
                StageManager.Theme_Rush_Boss.play(true);
            }
            // loop the boss theme
            if(_StageTime > _BossDeadTime + 80 && StageManager.Theme_Rush_Boss.isPlaying()
                    && StageManager.Theme_Rush_Boss.GetCurPos() >= 100645) {
                StageManager.Theme_Rush_Boss.SeekToPos(1548);
            }
        }
        // The background changes sit outside the player-alive check, so they run even after the
        // player dies.
        if(_StageTime == _BossDeadTime) {
            _bg2.IsDraw(true);
            _bg2.SetMapVelocity(0.0F, 8.0F);
            _bg2.SetCurPos(5);
        }
        if(_StageTime == _BossDeadTime + 40) {
            _bg2.SetCurPos(6);
            _bg2.IsProduceCloud(false);
        }
        if(_StageTime == _BossDeadTime + 130) {
            _bg1.IsDraw(false);
        }
    }
    
    // Stage cleared: play the finishing effect and sound, then leave the stage
    private void Phase6Update() {
        if(_StageTime == _BossDeadTime + 10) {
            ShootEffects st = StageManager.SE_S.GetFreeElement();
            // The pooled effect is only reset when it holds another type.
            if(st.GetEffectType() != 33) {
                st.SetEffect(33);
            }
            st.PlayEffects(HbeConfig.GAME_WINDOW_WIDTH / 2.0F - 60.0F, HbeConfig.GAME_WINDOW_HIGHT / 2.0F - 60.0F);
            StageManager.P_S.IsShooting(false);
        }
        if(_StageTime == _BossDeadTime + 50) {
            HbEngine.soundPlay(AdventConfig.S_HOST_CONGRATULATIONS, false, 0.9F * AdventConfig.VOLUMN_SOUND_GAME);
        }
        if(_StageTime == _BossDeadTime + 90) {
            GameManager.SetGameState(7);
            // Phase 0 stops all stage logic; only _StageTime keeps counting.
            _StagePhase = 0;
        }
    }
    
    /**********************************
     *                                *
     *             GAME UPDATE        *
     *                                *
     **********************************/
    @Override
    public void Update() {
        if(_StagePhase != 0) {
            if(_StagePhase == 1) {
                Phase1Update();
            }
            else if(_StagePhase == 2) {
                Phase2Update();
            }
            else if(_StagePhase == 3) {
                Phase3Update();
            }
            else if(_StagePhase == 4) {
                Phase4Update();
            }
            else if(_StagePhase == 5) {
                Phase5Update();
            }
            else if(_StagePhase == 6) {
                Phase6Update();
            }
            
            if(StageManager.P_S._isDead) {
                GameManager.SetGameState(106);
            }
            // loop the stage theme
            if(_StageTime > 1000) {
                if(StageManager.Theme_Rush.isPlaying()) {
                    if(StageManager.Theme_Rush.GetCurPos() >= 88000) {
                        StageManager.Theme_Rush.SeekToPos(13932);
                    }
                }
            }
            _game.UpDate();
        }
        // The counter advances on every call, even in phase 0. Each equality timing above
        // therefore matches exactly one tick.
        ++_StageTime;
    }
    
    @Override
    public void Draw() {
        _game.Draw();
    }

    @Override
    public void PauseUpdate() {   
        _gamePause.Update();
    }

    @Override
    public void PauseDraw() {
        Draw();
        _gamePause.Draw();
    }
    
    @Override
    public void GameOverUpdate() {
        // The stage keeps running behind the game-over screen.
        Update();
        _gameOver.Update();
    }
    
    @Override
    public void GameOverDraw() {
        // The game is drawn only while a phase is active.
        if(_StagePhase != 0)  Draw();
        _gameOver.Draw();
    }

}
