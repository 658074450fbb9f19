/*
 * Plays a dark bomb effect as a fixed timeline keyed on t, the stage time elapsed since Reset. A
 * launch animation rises from the bomb position. At the raised point, collapsar, eye and force
 * sprites then grow, pulse and shrink, with a particle system and a radius-90 collider active in
 * the middle phase. Update advances the timeline and Draw picks sprites by the same t ranges.
 * Reset captures the launch point from the position, so SetCurPos must come before Reset.
 */
package RenvoZo;

import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.helper.HbeParticleSystem;
import game.hummingbird.helper.HbeSprite;
import game.hummingbird.physics.HbeCycleCollider;

public class Bomb_Dark extends Bomb {

    /**
     * Stage time captured by Reset; t in Update and Draw is measured from it.
     */
    private int _bombSendTime;
    private int _bombelaspeTime;
    /**
     * Launch point truncated to int at Reset. Update moves its Y up during the launch phase, and
     * every later sprite, particle burst and collider uses it.
     */
    private int _bombSendX;
    private int _bombSendY;
    private float _bombScale;
    private float _bombRot;
    private HbeAnimation _bombSendark;
    private HbeSprite _bombBigEye;
    private HbeSprite _bombCollapsar;
    private HbeSprite _bombBlackForce;
    private HbeParticleSystem _bombSuck;

    public Bomb_Dark() {
        super();
        _bombSendTime = 0;
        _bombelaspeTime = 0;
        _bombSendX = 0;
        _bombSendY = 0;
        _bombScale = 0f;
        _bombRot = 0f;
        _bombSendark = new HbeAnimation(AdventConfig.T_BOY_BOMB_SENDARK, 2, 15, 0, 0, 16, 16);
        // Hotspots sit at the centre of each frame or sprite (8 of 16, 100 of 200, 64 of 128), so
        // renders centre on the launch point.
        _bombSendark.setHotSpot(8, 8);
        _bombSendark.play();
        
        _bombBigEye = new HbeSprite(AdventConfig.T_BOY_BOMB_EYE, 0, 0, 200, 200);
        _bombBigEye.setHotSpot(100, 100);
        _bombCollapsar = new HbeSprite(AdventConfig.T_BOY_BOMB_COLLAPSAR, 0, 0, 128, 128);
        _bombCollapsar.setHotSpot(64, 64);
        _bombBlackForce = new HbeSprite(AdventConfig.T_BOY_BOMB_FORCE, 0, 0, 128, 128);
        _bombBlackForce.setHotSpot(64, 64);
        _bombCollider=new HbeCycleCollider(0, 0, 0);
        // Takes the particle system from AdventConfig by reference, so the settings below change
        // it for every other user of that object too; its 90 maximum radius matches the collider
        // radius set later.
        _bombSuck=AdventConfig.P_BOY_BOMB_SUCK;
        _bombSuck.info.bReverse=true;
        _bombSuck.info.fRadiusMax=90f;
        _bombSuck.info.fRadiusMin=75f;
    }

    @Override
    public void Reset() {
        _isEnd=false;
        _bombSendTime = Stage.GetStageTime();
        _bombelaspeTime = 0;
        _bombScale = 0f;
        _bombSendX = (int) P_X;
        _bombSendY = (int) P_Y ;
        _bombCollider.SetCycleRadius(0);
        _bombCollider.SetCyclePivot(0, 0);
    }

    @Override
    public void Update() {
        _bombelaspeTime = Stage.GetStageTime() - _bombSendTime;
        if(_bombelaspeTime==1){
            HbEngine.soundPlay(AdventConfig.S_ROBINT_BOMB, false,AdventConfig.VOLUMN_SOUND_GAME*0.9f);
            HbEngine.soundPlay(AdventConfig.S_ROBINT_SKILL_MAGIC,false,AdventConfig.VOLUMN_SOUND_GAME*1f);
        }
        if (_bombelaspeTime < 9) {
           // Each update with t below 9 lifts the point by 10 units.
           _bombSendY -= 10;
            // Advances the animation by one thirtieth of a second per update.
            _bombSendark.update(0.033333335f);
        } else if (_bombelaspeTime >= 9 && _bombelaspeTime < 17) {
            if(_bombelaspeTime==9){
           HbEngine.soundPlay(AdventConfig.S_ROBINT_SKILL_DARK,false,AdventConfig.VOLUMN_SOUND_GAME*1f);
            }
            // Eight updates from t 9 to 16 grow the scale from 0 to 1.0.
            _bombScale += 0.125;
            _bombRot += 0.22f;
            if(_bombelaspeTime==16){
        
                // At t 16 the particles fire and the collider turns on at the raised point; the
                // particles only update and draw from t 17.
                _bombSuck.fireAt(_bombSendX, _bombSendY);
                _bombCollider.SetCycleRadius(90f);
                _bombCollider.SetCyclePivot(_bombSendX, _bombSendY);
            }
        } else if (_bombelaspeTime >= 17 && _bombelaspeTime < 59) {
            // Scale pulses on a four-step cycle: t%4 of 0 or 1 gives 0.98, 2 gives 1.0 and 3 gives
            // 1.01.
            if (_bombelaspeTime % 4 < 2) {
                _bombScale = 0.98f;
            } else if (_bombelaspeTime % 4 == 2) {
                _bombScale = 1f;
            } else {
                _bombScale = 1.01f;
            }
            _bombRot += 0.22f;
            _bombSuck.update(0.033333335f);
        } else if (_bombelaspeTime >= 59 && _bombelaspeTime < 66) {
            // Shrinks by 0.125 per update, so from 1.0 at t 58 the scale reaches 0.125 at t 65; a
            // negative value is clamped to 0 on the following update.
            if (_bombScale > 0f) {
                _bombScale -= 0.125;
            }else if(_bombScale <0f){
                _bombScale=0f;
            }
            if(_bombelaspeTime==59){
                // Radius 0 at pivot 0,0 switches the hit area off, as Reset does.
                _bombCollider.SetCycleRadius(0);
                _bombCollider.SetCyclePivot(0, 0);
            }
        }
        // The bomb is marked ended only by an update at exactly t 66.
        if(_bombelaspeTime==66){
            _isEnd=true;
        }
    }

    /**
     * Draws nothing from t 66 on; the particle system renders only during the pulse phase.
     */
    @Override
    public void Draw() {
        if (_bombelaspeTime < 9) {
            _bombSendark.render(_bombSendX, _bombSendY);
        } else if (_bombelaspeTime >= 9 && _bombelaspeTime < 17) {
            // 1.5625 is 200/128, so the 128-pixel collapsar and force sprites match the 200-pixel
            // eye at the same scale.
            _bombCollapsar.renderEx(_bombSendX,_bombSendY,_bombRot, _bombScale*1.5625f);
            _bombBigEye.renderEx(_bombSendX, _bombSendY, 0, _bombScale);
        }else if (_bombelaspeTime >= 17 && _bombelaspeTime < 59) {
            _bombCollapsar.renderEx(_bombSendX,_bombSendY,_bombRot, _bombScale*1.5625f);
            _bombBigEye.renderEx(_bombSendX, _bombSendY, 0, _bombScale);
            // The force sprite uses the negated angle, so it spins opposite to the collapsar.
            _bombBlackForce.renderEx(_bombSendX, _bombSendY, -_bombRot, _bombScale*1.5625f);
            _bombSuck.render();
        }else if (_bombelaspeTime >= 59 && _bombelaspeTime < 66) {
            _bombCollapsar.renderEx(_bombSendX,_bombSendY,_bombRot, _bombScale*1.5625f);
            _bombBigEye.renderEx(_bombSendX, _bombSendY, 0, _bombScale);
            _bombBlackForce.renderEx(_bombSendX, _bombSendY, -_bombRot, _bombScale*1.5625f);
        }

    }
}
