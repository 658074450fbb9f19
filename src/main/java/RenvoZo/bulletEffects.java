/*
 * Plays one short hit, flash or explosion effect chosen by a type number from 1 to 13. SetEffect
 * loads that type's texture, frame layout and particle system and leaves the effect dead.
 * PlayEffects places it, resets its opacity and scale, fires particles and starts its clock.
 * Update then runs that type's step once per tick until a scale, opacity or frame threshold sets
 * _isDead, and Draw renders the particles and the animation at the current scale. Callers are
 * expected to go SetEffect, then PlayEffects, then Update and Draw each frame.
 */
package RenvoZo;

import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeAnimation;
import game.hummingbird.helper.HbeParticleSystem;

/**
 * @fileName : bulletEffects.java
 * @Description : 子弹击中爆炸效果父类
 * @information : 特效种类：
 *  1  子弹插入敌人时的打击效果，用细碎晶体状物爆炸
 *  2  飞行中的——发射器效果
 *  3  女性，发射后打击效果
 *  4  女性，发射中效果
 *  5  环状打击爆炸效果
 *  6  子弹眩晕打击效果
 *  7  射线效果
 *  8  普通BOSS补血特殊漩涡效果，吸盘效果
 *  9  普通敌人发光效果
 *  10 506大魔灵皮球发射的特效
 *  11 遗忘之城机械怪兽发射的第三阶段的特效
 *  12 506大魔灵死亡爆炸效果
 *  13 遗忘之城怪兽死亡爆炸效果
 */
public class bulletEffects extends LiveElement {
	/**
	 * Current alpha from 0 to 255; each step applies it to _epic and then changes it.
	 */
	private int _opt = 255;
	private float _scale = 1f;
	private int _effectype = 1;
	
	private HbeAnimation _epic = new HbeAnimation(AdventConfig.T_BULLETCRACK_BOY, 3, 15f, 0f, 0f, 32f, 32f);
	
	/**
	 * Stage time since PlayEffects. It is still 0 on the first Update, so the sounds keyed on it
	 * play once.
	 */
	private int _selfclock = 0;
	private int _tempStartTime = 0;
	
	/**
	 * Types 5, 8, 12 and 13 replace this with the AdventConfig particle system object itself, so
	 * all effects of one of those types fire and update the same system.
	 */
	private HbeParticleSystem _explodeFire;
	
	
	
	public bulletEffects() {
		_epic.setTransparent(200);
		_epic.setHotSpot(16f, 16f);	
		_epic.play();
		// Stays dead and off-screen at -512 until PlayEffects runs.
		_isDead = true;	
		_selfclock = 0;
		_tempStartTime = 0;
		_opt = 200;	
		_scale = 1f;
		
		_explodeFire = new HbeParticleSystem("test/effects/particleExplode.psi", _epic);
		
		this.P_X = -512f;
		this.P_Y = -512f;
	}
	
	/**
	 * Values set here are only defaults; PlayEffects resets opacity and scale, and each Update
	 * overwrites the transparency with _opt. Only types 1, 10 and 11 call play(), while the others
	 * use a single frame. Any other type number keeps the previous animation.
	 */
	public void SetEffect(int type) {
		this._effectype = type;
		this._isDead = true;
		
		if(_effectype  == 1)	{
			_epic.SetAnimation(AdventConfig.T_BULLETCRACK_BOY, 3, 15f, 0f, 0f, 32f, 32f);
			_epic.setTransparent(200);
			_epic.setHotSpot(16f, 16f);	
			_epic.play();
			_opt = 220;	
			_scale = 1f;
		}
		else if(_effectype  == 2) {
			_epic.SetAnimation(AdventConfig.T_BULLETCRACK_EMITER_BOY, 1, 1f, 0f, 0f, 16f, 16f);
			_epic.setTransparent(150);
			_epic.setHotSpot(8f, 16f);	
			_opt = 210;	
			_scale = 1.0f;
		}
		else if(_effectype  == 3){
			_epic.SetAnimation(AdventConfig.T_BULLETCRACK_GIRL, 1, 1f, 0f, 0f, 32f, 16f);
			_epic.setTransparent(200);
			_epic.setHotSpot(16f, 8f);	
			_opt = 210;	
			_scale = 1.0f;
		}
		else if(_effectype  == 4) {
			_epic.SetAnimation(AdventConfig.T_BULLETCRACK_EMITER_GIRL, 1, 1f, 0f, 0f, 16f, 16f);
			_epic.setTransparent(150);
			_epic.setHotSpot(8f, 8f);	
			_opt = 210;	
			_scale = 1f;
		}
		else if(_effectype  == 5) {
			_epic.SetAnimation(AdventConfig.T_EXPLODE_RING, 1, 1f, 0f, 0f, 32f, 32f);
			_epic.setTransparent(255);
			_epic.setHotSpot(16f, 16f);	
			_opt = 255;	
			_scale = 0f;
			
			_explodeFire = AdventConfig.P_Enemy_EXPLODE;				
		}
		else if(_effectype  == 6) {
			_epic.SetAnimation(AdventConfig.T_EXPLODE_SPRITE, 1, 1f, 0f, 0f, 64f, 64f);
			_epic.setTransparent(220);
			_epic.setHotSpot(32f, 32f);	
			_opt = 220;	
			_scale = 0.5f;
		}
		else if(_effectype == 7) {
			_epic.SetAnimation(AdventConfig.T_SHOOT_RAY, 1, 1f, 0f, 0f, 16f, 16f);
			_epic.setTransparent(150);
			_epic.setHotSpot(8f, 8f);	
			_opt = 150;	
			_scale = 1.2f;	
		}
		else if(_effectype == 8) {
			_epic.SetAnimation(AdventConfig.T_EXPLODE_RING, 1, 1f, 0f, 0f, 32f, 32f);
			_epic.setTransparent(150);
			_epic.setHotSpot(16f, 16f);	
			_opt = 150;	
			_scale = 2f;	
			
			_explodeFire = AdventConfig.P_BOSS_SUCK;
		}
		else if(_effectype == 9) {
			_epic.SetAnimation(AdventConfig.T_ENEMY_FLASH_LIGHT, 1, 1f, 0f, 0f, 16f, 54f);			
			_epic.setTransparent(155);
			_epic.setHotSpot(8f, 27f);	
			_opt = 155;	
			_scale = 1f;		
		}
		else if(_effectype == 10) {
			_epic.SetAnimation(AdventConfig.T_EXPLODE_BOSSPRITE, 81, 20f, 0f, 0f, 110f, 110f);
			_epic.setTransparent(255);
			_epic.setHotSpot(55f, 55f);	
			_epic.play();
			_opt = 255;	
			_scale = 6f;	
		}
		else if(_effectype == 11) {
			_epic.SetAnimation(AdventConfig.T_EXPLODE_BOSSMACHINE, 49, 16f, 0f, 0f, 128f, 128f);
			_epic.setTransparent(255);
			_epic.setHotSpot(64f, 64f);	
			_epic.play();
			_opt = 255;	
			_scale = 4f;	
		}
		else if(_effectype == 12) {
			_epic.SetAnimation(AdventConfig.T_EXPLODE_RING, 1, 1f, 0f, 0f, 32f, 32f);
			_epic.setTransparent(200);
			_epic.setHotSpot(16f, 16f);	
			_opt = 200;	
			_scale = 0f;
			
			_explodeFire = AdventConfig.P_LASIA_DIED_EXPLODE;				
		}
		else if(_effectype == 13) {
			_epic.SetAnimation(AdventConfig.T_EXPLODE_RING, 1, 1f, 0f, 0f, 32f, 32f);
			_epic.setTransparent(200);
			_epic.setHotSpot(16f, 16f);	
			_opt = 200;	
			_scale = 0f;
			
			_explodeFire = AdventConfig.P_ROBINT_DIED_EXPLODE;	
		}

	}
	
	/**
	 * 获得特效的种类
	 */
	public int GetEffectType(){
		return _effectype;
	}
	
	/**
	 * 效果展现，带入坐标点，中心点为动画的中心
	 * @param x, y
	 */
	public void PlayEffects(float x, float y) {
		// Opacity and scale must be reset here because every Update step changes them. Types 5, 12
		// and 13 start at scale 0 after SetEffect but become 1 here.
		this._isDead = false;
		this.P_X = x;
		this.P_Y = y;
		this._selfclock = 0;		
		this._tempStartTime = Stage.GetStageTime();
		
		if(_effectype  == 1)	{		
			_opt = 220;	
			_scale = 1f;			
			// Type 1 is shifted 4 pixels up and rewound to frame 0, so a reused effect restarts
			// its animation.
			P_Y -= 4f;	
			_epic.setFrame(0);				
		}
		else if(_effectype  == 2) {
			_opt = 210;	
			_scale = 1.0f;	
		}
		else if(_effectype  == 3)	{		
			_opt = 210;	
			_scale = 1f;		
		}
		else if(_effectype  == 4) {
			_opt = 210;	
			_scale = 1f;
		}
		else if(_effectype  == 5) {
			_opt = 255;	
			_scale = 1f;
					
			_explodeFire.fireAt(P_X, P_Y);
		}
		else if(_effectype  == 6) {
			_opt = 220;	
			_scale = 0.5f;
		}
		else if(_effectype == 7) {
			_opt = 150;	
			_scale = 1.2f;	
		}
		else if(_effectype == 8) {	
			_opt = 150;	
			_scale = 2f;	
			
			_explodeFire.fireAt(P_X, P_Y);
		}
		else if(_effectype == 9) {			
			_opt = 155;	
			_scale = 1f;
		}
		else if(_effectype == 10) {
			_opt = 255;	
			_scale = 6f;	
			_epic.setFrame(0);
		}
		else if(_effectype == 11) {
			_opt = 255;	
			_scale = 4f;
			_epic.setFrame(0);
		}
		else if(_effectype == 12) {			
			_opt = 200;	
			_scale = 1f;
					
			_explodeFire.fireAt(P_X, P_Y);
		}
		else if(_effectype == 13) {			
			_opt = 200;	
			_scale = 1f;
					
			_explodeFire.fireAt(P_X, P_Y);
		}
	}
	
	/**
	 * 动画效果1
	 */
	private void BulletEffectUpdate1(){	
		if(_selfclock == 0){
			HbEngine.soundPlay(AdventConfig.S_BULLET_HIT_ELEMENT, false,0.4f*AdventConfig.VOLUMN_SOUND_GAME);
		}
		// The animation advances 1/30 s per tick, and the effect ends once frame 2, the last of
		// its 3 frames, is reached.
		_epic.update(1f/30f);
		_epic.setTransparent(_opt);
		_scale += 0.1f;	
		if(_epic.getFrame() >= 2)
			this._isDead = true;
	}
	
	/**
	 * 动画效果2
	 */
	private void BulletEffectUpdate2() {	
		_epic.setTransparent(_opt);	
		_opt -= 15;
		if (_opt <= 0)
			_opt = 0;
		// Scale goes 1.0, 1.4, 1.8, 2.2, so the effect ends after about three ticks while alpha
		// falls 210, 195, 180.
		_scale += 0.4f;	
		
		if(_scale >= 2.2f)
			this._isDead = true;
	}
		
	/**
	 * 动画效果3
	 */
	private void BulletEffectUpdate3() {
		if(_selfclock == 0){
			HbEngine.soundPlay(AdventConfig.S_BULLET_HIT_ICE, false,0.4f*AdventConfig.VOLUMN_SOUND_GAME);
		}
		
		_epic.setTransparent(_opt);	
		_opt -= 20;
		if (_opt <= 0)
			_opt = 0;
		_scale += 0.14f;			
		// Scale grows 1 to 1.42 in steps of 0.14, which is about three ticks.
		if(_scale >= 1.42f)
			this._isDead = true;
	}
	
	/**
	 * 动画效果4
	 */
	private void BulletEffectUpdate4() {		
		_epic.setTransparent(_opt);	
		_opt -= 40;
		if (_opt <= 0)
			_opt = 0;
		_scale += 0.24f;			
		// Scale grows 1 to 1.72 in steps of 0.24, about three ticks, while alpha falls 210, 170,
		// 130.
		if(_scale >= 1.72f)
			this._isDead = true;	
	}
	
	/**
	 * 动画效果5
	 */
	private void ExplodeEffectUpdate5() {	
		if(_selfclock == 0){
			HbEngine.soundPlay(AdventConfig.S_EXPLODE_MACHINE, false,0.6f*AdventConfig.VOLUMN_SOUND_GAME);
		}
		_epic.setTransparent(_opt);	
		_scale += 0.1f;	
		// Alpha reaches 0 after about 26 ticks, but the effect lasts about 50 ticks (scale 1 to 6
		// by 0.1). The ring vanishes first while the particles keep updating.
		_opt -= 10;
		if (_opt <= 0)
			_opt = 0;			
		_explodeFire.update(1f/30f);
		if(_scale >= 6f)
			this._isDead = true;	
	}
	
	
	/**
	 * 动画效果6
	 */
	private void ExplodeEffectUpdate6() {
		if(_selfclock == 0){
			HbEngine.soundPlay(AdventConfig.S_EXPLODE_SPRITE, false,0.8f*AdventConfig.VOLUMN_SOUND_GAME);
		}
		_epic.setTransparent(_opt);	
		_scale += 0.1f;	
		_opt -= 20;
		
		// Scale grows 0.5 to 1.2 in steps of 0.1, about seven ticks, so alpha (220 falling by 20)
		// stays above zero.
		if(_scale >= 1.2)
			this._isDead = true;			
	}
	
	/**
	 * 动画效果7
	 */
	private void BulletEffectUpdate7() {	
		_epic.setTransparent(_opt);	
		_opt -= 10;
		if (_opt <= 0)
			_opt = 0;		
		_scale += 0.25f;		
		// Scale grows 1.2 to 1.95 in steps of 0.25, three ticks.
		if(_scale >= 1.95f)
			this._isDead = true;	
	}
	
	/**
	 * 动画效果8
	 */
	private void SuckEffectUpdate8() {	
		_epic.setTransparent(_opt);	
		// This is the only type that shrinks: scale goes 2 to 0.2 by 0.12 (about 15 ticks) while
		// alpha rises from 150 to a cap of 255.
		_scale -= 0.12f;
		_opt += 10;
		
		if(_opt >= 255)
			_opt = 255;
		
		_explodeFire.update(1f/30f);
		if(_scale <= 0.2f)
			this._isDead = true;
	}
	
	/**
	 * 动画效果9
	 */
	private void FlashEffectUpdate9() {
		_epic.setTransparent(_opt);	
		_opt += 25;
		_scale += 0.1f;	
		
		// The end is tied to opacity: alpha goes 155, 180, 205, 230, 255, so the fourth tick ends
		// it.
		if(_opt >= 255){
			_opt = 255;
			this._isDead = true;
		}			
	}
	
	/**
	 * 动画效果10
	 */
	private void SpriteBossExplodeEffectUpdate10() {
		if(_selfclock == 0){
			HbEngine.soundPlay(AdventConfig.S_EXPLODE_SPRITE_LARGE, false,0.75f*AdventConfig.VOLUMN_SOUND_GAME);
		}
		_epic.update(1f/30f);
		_epic.setTransparent(_opt);	
		
		// Frame 80 is the last of the 81 frames loaded for type 10.
		if(_epic.getFrame() >= 80)
			this._isDead = true;	
	}
	
	/**
	 * 动画效果11
	 */
	private void MachineBossExplodeEffectUpdate11() {
		if(_selfclock == 0){
			HbEngine.soundPlay(AdventConfig.S_EXPLODE_MACHINE_LARGE, false,0.75f*AdventConfig.VOLUMN_SOUND_GAME);
		}
		_epic.update(1f/30f);
		_epic.setTransparent(_opt);	
		
		// Frame 48 is the last of the 49 frames loaded for type 11.
		if(_epic.getFrame() >= 48)
			this._isDead = true;	
	}
	
	/**
	 * 动画效果12
	 */
	private void ExplodeEffectUpdate12() {	
		_epic.setTransparent(_opt);	
		_scale += 0.06f;
		_opt -= 10;
		if (_opt <= 0)
			_opt = 0;			

		_explodeFire.update(1f/30f);
		
		// Scale grows 1 to 5.4 in steps of 0.06, about 73 ticks; alpha hits 0 after about 20.
		if(_scale >= 5.4f)
			this._isDead = true;
	}
	
	/**
	 * 动画效果13
	 */
	private void ExplodeEffectUpdate13() {	
		_epic.setTransparent(_opt);	
		_scale += 0.06f;
		_opt -= 10;
		if (_opt <= 0)
			_opt = 0;			

		_explodeFire.update(1f/30f);
		
		if(_scale >= 5.4f)
			this._isDead = true;
	}
	
	@Override
	public void Update() {
		if(this._isDead == false) {
			switch(_effectype)
			{
			// 子弹插入敌人时的打击效果，用细碎晶体状物爆炸，1
			case 1:BulletEffectUpdate1();break;
			// 飞行中的——发射器效果，2
			case 2:BulletEffectUpdate2();break;
			// 女性，发射后打击效果，3
			case 3:BulletEffectUpdate3();break;
			// 女性，发射中效果，4
			case 4:BulletEffectUpdate4();break;
			// 环状打击爆炸效果，5
			case 5:ExplodeEffectUpdate5();break;
			// 子弹眩晕打击效果，6
			case 6:ExplodeEffectUpdate6();break;
			// 射线效果，7
			case 7:BulletEffectUpdate7();break;
			// 普通BOSS补血特殊漩涡效果，吸盘效果，8
			case 8:SuckEffectUpdate8();break;
			// 普通敌人发光效果，9
			case 9:FlashEffectUpdate9();break;
			// 506大魔灵皮球发射的特效，10
			case 10:SpriteBossExplodeEffectUpdate10();break;
			// 遗忘之城机械怪兽发射的第三阶段的特效，11
			case 11:MachineBossExplodeEffectUpdate11();break;	
			// 506大魔灵死亡爆炸效果，12
			case 12:ExplodeEffectUpdate12();break;	
			// 遗忘之城怪兽死亡爆炸效果，13
			case 13:ExplodeEffectUpdate13();break;	
			// Type numbers outside 1 to 13 use the type-2 fade-and-grow step.
			default:BulletEffectUpdate2();
		}					
		// The clock is updated after the step, so on the first tick after PlayEffects each step
		// still sees _selfclock as 0.
		_selfclock = Stage.GetStageTime() - _tempStartTime;
		}	
	}
	
	public void Draw() {
		// Only these four types fire a particle system in PlayEffects, so only they render one;
		// the animation is drawn for every type.
		if (_effectype == 5 || 
			_effectype == 8 ||
			_effectype == 12 ||
			_effectype == 13)
			_explodeFire.render();
		_epic.renderEX(P_X, P_Y, _scale);
	}
}
