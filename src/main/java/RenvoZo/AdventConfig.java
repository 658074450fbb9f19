/*
 * Holds the game's tuning constants and, as public static fields, every texture, particle system,
 * music track and sound the game draws or plays. A set of static Init methods fills these fields,
 * each loading one group of assets through HbEngine. Until its group's Init method runs, each
 * asset field keeps Java's default null, so a caller must run the matching Init before reading it.
 * Many loads add four numbers after the file name; in every group here neighbouring frames step by
 * exactly the width or height argument, consistent with x, y, width and height within one shared
 * image. InitTextureEffect also builds sprites from textures it has just loaded and wraps them in
 * particle systems read from .psi files, and music tracks take their volume from the mutable
 * VOLUMN_MUSIC_GAME field at load time.
 */
package RenvoZo;

import game.hummingbird.core.HbEngine;
import game.hummingbird.core.HbeMusic;
import game.hummingbird.core.HbeSound;
import game.hummingbird.core.HbeTexture;
import game.hummingbird.helper.HbeParticleSystem;
import game.hummingbird.helper.HbeSprite;

/**
 * All members are static, so the whole program shares one copy of every asset and constant. Any
 * code can read or overwrite the public fields, and the Init methods below are what assign the
 * asset fields. The Init methods do not read fields assigned by one another; apart from the music
 * volume, each uses only what it loads itself, so they can run in any order relative to each
 * other.
 */
public final class AdventConfig
{
	
	//====	Game Constants Configs
	public static final int ENEMY_MAX_NUM_ONCE 			= 30	; 
	/**
	 * These static final ints are set from literals, so they are compile-time constants that Java
	 * copies into every class that reads them; after changing a value, every class using it must
	 * be recompiled, not only this one.
	 */
	public static final int PLAYER_BULLET_MAX_NUM 		= 70	; 
	public static final int ENEMY_BULLET_MAX_NUM 		= 320	;  
	public static final int ITEM_MAX_NUM_ONCE 			= 30	;  

	public static final int PLAYER_LOSEWING_TIME 		= 400	; 
	public static final int PLAYER_INVIN_TIME 			= 75	; 
	public static final int PLAYER_LOSEWING_LIFE 		= 45	; 
	public static final int CLOUD_PUMP_ONCEMAX			= 3	;
	public static final int CLOUD_PUMP_GAP_TIME 		= 120 ;
	public static final int LIFE_POOL_EACH_LINE_COUNT 	= 1000 ;
	public static final int SHOOT_EFFECTS_NUM 			= 30	;
	public static final int PLAYER_BULLET_EFFECTS_NUM 	= 60 ;
	public static final int RECENT_RECORD_NUM 			= 6	; 
	public static final int COMPUTE_EXTEND				= 64  ;
	public static final int COMPUTE_BULLET_EXTEND		= 16  ; 
	public static final int COMPUTE_ITEM_EXTEND			= 24  ;
	
	/**
	 * Unlike the constants above, the two volume fields are plain static floats that may change at
	 * run time. InitTextureMainUI and InitGameMusic pass the value held at the moment of their
	 * call to setVolume, so a later write to the field does not by itself reach those calls, which
	 * have already received their value.
	 */
	public static float VOLUMN_MUSIC_GAME			= 0.5f	;
	public static float VOLUMN_SOUND_GAME			= 0.6f	;
	public static final int UI_MAX_TRANSPARENT			= 200 ;
	


	//====	Engine Variants
	public static HbeTexture T_LOGO		;
	
	/**
	 * T_LOADING and T_LOADLINE are assigned at the end of InitTextureMainUI rather than in a
	 * method of their own, so they stay null until the main UI group has loaded.
	 */
	public static HbeTexture T_LOADING	;
	public static HbeTexture T_LOADLINE	;
	
	//===	Main UI
	public static HbeTexture T_CHARRAY_VERDANA ;
	/**
	 * Each button field in this group has a _P partner, and InitTextureMainUI loads both from the
	 * same image file, the _P one offset downward by the button's height.
	 */
	public static HbeTexture T_BUTTON_START	;
	public static HbeTexture T_BUTTON_START_P ;
	public static HbeTexture T_BUTTON_HI_SCORE	;
	public static HbeTexture T_BUTTON_HI_SCORE_P ;
	
	public static HbeTexture T_BUTTON_GAME_SETTING	;
	public static HbeTexture T_BUTTON_GAME_SETTING_P ;
	public static HbeTexture T_PAGE_SETTING_BG	;
	public static HbeTexture T_SELECTED	;//选中框
	public static HbeTexture T_BUTTON_SELECTED;
	
	public static HbeTexture T_BUTTON_GAME_HELP	;
	public static HbeTexture T_BUTTON_GAME_HELP_P ;
	public static HbeTexture T_BUTTON_GAME_ABOUT	;
	public static HbeTexture T_BUTTON_GAME_ABOUT_P ;
	/**
	 * The go-left and go-right pairs differ from the other buttons: the normal and pressed frames
	 * come from two different files (button_LeftPage1.png and button_LeftPage.png, and likewise
	 * for right), so editing one image does not change the other.
	 */
	public static HbeTexture T_BUTTON_GOLEFT	;
	public static HbeTexture T_BUTTON_GOLEFT_P	;
	public static HbeTexture T_BUTTON_GORIGHT	;
	public static HbeTexture T_BUTTON_GORIGHT_P	;

	////Menu页面背景
	public static HbeTexture T_MENU_BACK		;
	public static HbeTexture T_MENU_FUNC_BACK 	;
	public static HbeTexture T_BUTTON_GOBACK	;
	public static HbeTexture T_BUTTON_GOBACK_P	;

	////Help页面三个状态的图片
	public static HbeTexture T_PAGE_HELP_01		;
	public static HbeTexture T_PAGE_HELP_02		;
	public static HbeTexture T_PAGE_HELP_03		;
	
	////About页面三个状态的图片
	public static HbeTexture T_PAGE_ABOUT_01 ;
	public static HbeTexture T_PAGE_ABOUT_02 ;
	public static HbeTexture T_PAGE_ABOUT_03 ;
	
	////Hi_Score页面背景图片
	public static HbeTexture T_PAGE_HISCORE_BG	;

	//Select Player	页面
	public static HbeTexture T_PAGE_SP_ROBINT ;
	public static HbeTexture T_PAGE_SP_LASIA ;
	public static HbeTexture T_PAGE_SP_BG	;
	public static HbeTexture T_PAGE_SP_SELECTFRAME ;
	public static HbeTexture T_PAGE_SP_SELECTFRAME_HIDE	;
	public static HbeTexture T_BUTTON_GO ;
	public static HbeTexture T_BUTTON_GO_P ;
	public static HbeTexture T_BUTTON_BACK ;
	public static HbeTexture T_BUTTON_BACK_P ;
	
	//===	Game UI
	public static HbeTexture T_GAME_UI_BOY_BOTTOM	;
	public static HbeTexture T_GAME_UI_GIRL_BOTTOM	;
	public static HbeTexture T_GAME_UI_TOP			;
	/**
	 * LIFESHOW and POWERSHOW are neighbouring 1-by-6 columns of the same image, one at x 0 and one
	 * at x 1.
	 */
	public static HbeTexture T_GAME_UI_LIFESHOW		;
	public static HbeTexture T_GAME_UI_POWERSHOW	;
	/**
	 * The five bomb-count textures are neighbouring 57-by-56 frames of one strip, stored in
	 * reverse order of their numbers; InitTextureGameUI shows the offsets.
	 */
	public static HbeTexture T_GAME_UI_BOMB1		;
	public static HbeTexture T_GAME_UI_BOMB2		;
	public static HbeTexture T_GAME_UI_BOMB3		;
	public static HbeTexture T_GAME_UI_BOMB4		;
	public static HbeTexture T_GAME_UI_BOMB5		;
	/**
	 * Loaded from Char.png at the asset root, not from the test folder like the other HUD images.
	 */
	public static HbeTexture T_CHARRAY_STANDARD  	;
	public static HbeTexture T_CHAR_READY  			;
	public static HbeTexture T_GAME_UI_WARNING		;
	public static HbeTexture T_GAME_UI_GAMEOVER		;
	public static HbeTexture T_GAME_UI_BLACK_BG  	;
	public static HbeTexture T_BUTTON_BOMB	 		;
	public static HbeTexture T_BUTTON_BOMB_P 		;
	public static HbeTexture T_BUTTON_SWITCH	 	;
	public static HbeTexture T_BUTTON_SWITCH_P 		;
	
	////Game Pause	Var
	public static HbeTexture T_PAUSE_UI_BG			;
	public static HbeTexture T_PAUSE_UI_YORN_BG		;
	public static HbeTexture T_PAUSE_BUTTON_RESUME	;
	public static HbeTexture T_PAUSE_BUTTON_RESUME_P;
	public static HbeTexture T_PAUSE_BUTTON_RESTART	;
	public static HbeTexture T_PAUSE_BUTTON_RESTART_P;
	public static HbeTexture T_PAUSE_BUTTON_MAINMENU;
	public static HbeTexture T_PAUSE_BUTTON_MAINMENU_P;
	public static HbeTexture T_PAUSE_BUTTON_EXIT	;
	public static HbeTexture T_PAUSE_BUTTON_EXIT_P	;
	public static HbeTexture T_PAUSE_BUTTON_YES		;
	public static HbeTexture T_PAUSE_BUTTON_YES_P	;
	public static HbeTexture T_PAUSE_BUTTON_NO		;
	public static HbeTexture T_PAUSE_BUTTON_NO_P	;

	//===	Players, Weapons And Effoects
	////Players
	public static HbeTexture T_PLAYER_GIRL 			;
	public static HbeTexture T_EMITER_GIRL 			;
	public static HbeTexture T_PLAYER_BOY 			;
	public static HbeTexture T_EMITER_BOY 			;
	public static HbeTexture T_PLAYER_SHIELD		;
	public static HbeTexture T_PLAYER_SHIELD_BOY	;
	public static HbeTexture T_PLAYER_HITPOINT		;//小黑点
	/**
	 * Although declared with the player textures, this field is assigned in InitTextureEffect,
	 * which also builds P_BOY_TAIL from it; InitTexturePlayer does not touch it.
	 */
	public static HbeTexture T_PLAYER_BOY_TAIL		;//男主尾焰
	
	//===	Weapon&Bullet
	public static HbeTexture T_BULLET_BOY_1 		;
	public static HbeTexture T_BULLET_BOY_2			;
	public static HbeTexture T_BULLET_EMITER_BOY		;
	public static HbeTexture T_BULLET_GIRL_1 		;
	public static HbeTexture T_BULLET_GIRL_2 		;
	public static HbeTexture T_BULLET_EMITER_GIRL 	;
	public static HbeTexture T_BULLETCRACK_BOY	 	;
	public static HbeTexture T_BULLETCRACK_EMITER_BOY ;
	public static HbeTexture T_BULLETCRACK_GIRL	 	;
	public static HbeTexture T_BULLETCRACK_EMITER_GIRL ;
	public static HbeTexture T_MAGIC_SHOOT ;
	public static HbeTexture T_SHOOT_MACHINE ;
	public static HbeTexture T_SHOOT_RAY ;
	
	public static HbeTexture T_BULLET_1 ;
	public static HbeTexture T_BULLET_2 ;
	public static HbeTexture T_BULLET_3 ;
	public static HbeTexture T_BULLET_4 ;
	public static HbeTexture T_BULLET_5 ;
	/**
	 * Taken from the same file as T_BULLET_5, at a different offset along the row.
	 */
	public static HbeTexture T_BULLET_52;
	public static HbeTexture T_BULLET_6 ;
	public static HbeTexture T_BULLET_7 ;
	public static HbeTexture T_BULLET_75  ;
	public static HbeTexture T_BULLET_8	;
	public static HbeTexture T_BULLET_81 ;
	public static HbeTexture T_BULLET_RAY1 ;
	public static HbeTexture T_BULLET_RAY2 ;
	/**
	 * T_BULLET_11, 12, 15 and 17 are four 7-by-16 frames of a single file, bullet11_18.png.
	 */
	public static HbeTexture T_BULLET_11 ;
	public static HbeTexture T_BULLET_12 ;
	public static HbeTexture T_BULLET_15 ;
	public static HbeTexture T_BULLET_17 ;	
	
	//===	ENEMY
	public static HbeTexture T_LIFEPOOL_TOP ;
	/**
	 * The eight middle textures are the eight 1-pixel-high rows of one 8-wide image.
	 */
	public static HbeTexture T_LIFEPOOL_MIDDLE1 ;
	public static HbeTexture T_LIFEPOOL_MIDDLE2 ;
	public static HbeTexture T_LIFEPOOL_MIDDLE3 ;
	public static HbeTexture T_LIFEPOOL_MIDDLE4 ;
	public static HbeTexture T_LIFEPOOL_MIDDLE5 ;
	public static HbeTexture T_LIFEPOOL_MIDDLE6 ;
	public static HbeTexture T_LIFEPOOL_MIDDLE7 ;
	public static HbeTexture T_LIFEPOOL_MIDDLE8 ;
	public static HbeTexture T_LIFEPOOL_BOTTOM ;
	
	public static HbeTexture T_ENEMY_NO1  ;
	public static HbeTexture T_ENEMY_MAGIC_BOY ;
	public static HbeTexture T_ENEMY_MAGIC_GIRL ;
	public static HbeTexture T_ENEMY_EVIL ;
	public static HbeTexture T_ENEMY_MAGIC_SPRITE_FLY ;
	public static HbeTexture T_ENEMY_MAGIC_SPRITE_ATTACK ;
	
	public static HbeTexture T_ENEMY_MAGIC_BOY1 ;
	public static HbeTexture T_ENEMY_MAGIC_GIRL1 ;
	
	public static HbeTexture T_ENEMY_UFO_RED  ;
	public static HbeTexture T_ENEMY_UFO_BLUE  ;
	public static HbeTexture T_ENEMY_UFO_YELLOW  ;
	
	public static HbeTexture T_ENEMY_TANK ;
	
	/**
	 * Each well pair splits one image into two side-by-side square frames.
	 */
	public static HbeTexture T_ENEMY_WELL;
	public static HbeTexture T_ENEMY_WELL_FIRE;
	
	public static HbeTexture T_ENEMY_SWELL;
	public static HbeTexture T_ENEMY_SWELL_FIRE;
	
	public static HbeTexture T_BOSS1_FLY ;
	public static HbeTexture T_BOSS1_BODY ;
	
	public static HbeTexture T_BOSS2_ATTACK ;
	public static HbeTexture T_BOSS2_IDLE ;
	
	public static HbeTexture T_BOSS3_ATTACK ;
	public static HbeTexture T_BOSS3_IDLE ;
	
	/**
	 * All three Boss4 textures come from different regions of the single file Boss4.png.
	 */
	public static HbeTexture T_BOSS4_ATTACK ;
	public static HbeTexture T_BOSS4_IDLE ;
	public static HbeTexture T_BOSS4_ROCKET ;
	
	public static HbeTexture T_ENEMY_MAGIC_ARRAY ;
	public static HbeTexture T_ENEMY_MAGIC_ARRAY_STAR;
	public static HbeTexture T_ENEMY_MAGIC_ARRAY_CYCLE ;
	public static HbeTexture T_ENEMY_MAGIC_ARRAY_DTRIANGLE ;
	public static HbeTexture T_ENEMY_MAGIC_MOON ;
	public static HbeTexture T_ENEMY_MAGIC_GRAVEYARD ;
	
	public static HbeTexture T_ENEMY_FLASH_LIGHT ;

	//===	Items
	public static HbeTexture T_ITEM_COIN ;
	public static HbeTexture T_ITEM_POWER ;
	public static HbeTexture T_ITEM_LIFE ;
	public static HbeTexture T_ITEM_BOMB ;
	public static HbeTexture T_ITEM_WING ;

	//===	Background Layers
	public static HbeTexture T_BG_LAYER1_01 ;
	public static HbeTexture T_BG_LAYER1_02_REPET ;
	public static HbeTexture T_BG_LAYER1_03 ;
	public static HbeTexture T_BG_LAYER1_04 ;
	public static HbeTexture T_BG_LAYER1_05_REPET ;
	public static HbeTexture T_BG_LAYER1_06 ;
	public static HbeTexture T_BG_LAYER1_07_REPET ;
	public static HbeTexture T_BG_LAYER1_08 ;
	public static HbeTexture T_BG_LAYER1_09_REPET ;
	public static HbeTexture T_BG_LAYER1_10 ;

	public static HbeTexture T_BG_LAYER2_01_REPET ;
	public static HbeTexture T_BG_LAYER2_02 ;
	public static HbeTexture T_BG_LAYER2_03 ;
	public static HbeTexture T_BG_LAYER2_04 ;
	public static HbeTexture T_BG_LAYER2_05 ;
	public static HbeTexture T_BG_LAYER2_06_REPET ;
	public static HbeTexture T_BG_LAYER2_07 ;
	public static HbeTexture T_BG_LAYER2_08 ;
	public static HbeTexture T_BG_LAYER2_09 ;
	public static HbeTexture T_BG_LAYER2_10_REPET ;

	/**
	 * Loaded by InitTextureBackGroundLayer3, though its file lives in the BG_Layer2 folder.
	 */
	public static HbeTexture T_BG_CLOUD ;

	////Sub Emiters Textures
	  //Boy
	public static HbeTexture T_BOY_BOMB_EYE ;
	public static HbeTexture T_BOY_BOMB_FORCE ;
	public static HbeTexture T_BOY_BOMB_COLLAPSAR ;
	public static HbeTexture T_BOY_BOMB_SENDARK ;	
	/**
	 * Used as the sprite image for both P_BOY_BOMB_SUCK and P_BOSS_SUCK.
	 */
	public static HbeTexture T_BOY_BOMB_SUCK ;	
	  //Girl
	public static HbeTexture T_GIRL_BOMB_MAGIC ;
	public static HbeTexture T_GIRL_BOMB_ICESTORM ;	
	
	////id Particles
	public static HbeParticleSystem	P_BOY_TAIL 				;
	/**
	 * Each particle system field stays null until InitTextureEffect runs; each is built from a
	 * .psi settings file plus a sprite cut from one of the effect textures.
	 */
	public static HbeParticleSystem P_BOY_BOMB_SUCK			;
	public static HbeParticleSystem P_Enemy_EXPLODE ;
	public static HbeParticleSystem P_BOSS_SUCK ;
	public static HbeParticleSystem P_LASIA_DIED_EXPLODE;
	public static HbeParticleSystem P_ROBINT_DIED_EXPLODE;

	//////Effects
	public static HbeTexture	T_EXPLODE_FIRE 			;//爆炸火焰
	public static HbeTexture	T_EXPLODE_RING			;//爆炸环
	public static HbeTexture	T_EXPLODE_STAR 			;//爆炸星星
	public static HbeTexture	T_EXPLODE_SPRITE		;
	public static HbeTexture	T_EXPLODE_BULLET		;
	public static HbeTexture	T_EXPLODE_BOSSPRITE	 ;	
	public static HbeTexture	T_EXPLODE_BOSSMACHINE ;
	
	//===	Snd
	////Musics
	public static HbeMusic M_INDEX  ;
	/**
	 * Loaded by InitGameMusic, while M_INDEX is loaded by InitTextureMainUI; all three tracks
	 * receive their volume as they load.
	 */
	public static HbeMusic M_RUSH_THEME  ;//游戏背景音乐
	public static HbeMusic M_RUSH_BOSS  ;//boss的背景音乐

	////Sounds
	public static HbeSound S_GAME_ENTER ;
	public static HbeSound S_GAME_BUTTONDOWN ;
	public static HbeSound S_GAME_BACK ;
	
	/**
	 * Both player shoot sounds load the same player_shot.ogg, through two separate soundLoad
	 * calls.
	 */
	public static HbeSound S_ROBINT_SHOOT;
	public static HbeSound S_LASIA_SHOOT;//Lasia, the girls.
	public static HbeSound S_NORMAL_SHOOT; //Use to enemy.
	public static HbeSound S_SPREAD_SHOOT;
	
	public static HbeSound S_BULLET_HIT_ICE ;
	public static HbeSound S_BULLET_HIT_ELEMENT ;
	public static HbeSound S_BULLET_DARKBALL ;	
	public static HbeSound S_BULLET_DARKBALL_REBOUND ;	
	public static HbeSound S_BULLET_NORMAL_REBOUND ;	
	public static HbeSound S_BULLET_ENERGYBALL ;	
	public static HbeSound S_BULLET_FIREBALL ;	
	public static HbeSound S_BULLET_LASER_GUN01 ;
	public static HbeSound S_BULLET_LASER_GUN02 ;
	public static HbeSound S_BULLET_LASER_LAUNCHER01 ;
	public static HbeSound S_BULLET_LASER_LAUNCHER02 ;
	
	public static HbeSound S_EXPLODE_MACHINE ;
	public static HbeSound S_EXPLODE_MACHINE_MIDDLE ;
	public static HbeSound S_EXPLODE_MACHINE_LARGE ;
	public static HbeSound S_EXPLODE_SPRITE ;
	public static HbeSound S_EXPLODE_SPRITE_LARGE ;
	
	public static HbeSound S_ROBINT_BOMB ;//Boy放了大招时的声音
	public static HbeSound S_ROBINT_HURT ;//Boy说的“唔~~~”
	public static HbeSound S_ROBINT_DIED ;//Boy挂了的音效
	/**
	 * The two name sounds are loaded by InitTextureMainUI together with the menu sounds, not by
	 * InitGameSoundEffect, so they are available once the main UI group is loaded, whether or not
	 * the game sound group has been.
	 */
	public static HbeSound S_ROBINT_NAME ;
	public static HbeSound S_LASIA_NAME ;
	public static HbeSound S_LASIA_HURT ;//Lasia说的“唔~~~”
	public static HbeSound S_LASIA_DIED ;//Lasia挂了的音效
	public static HbeSound S_LASIA_BOMB ;//Lasia放了大招时的声音

	////Host Sound
	public static HbeSound S_HOST_321R ;//倒计时
	public static HbeSound S_HOST_LEVELUP ;//难度上升
	public static HbeSound S_HOST_LEVELDOWN ;//难度降低
	public static HbeSound S_HOST_MAXPOWER ;//播满威力值
	public static HbeSound S_HOST_OHNO ;//不妙
	public static HbeSound S_HOST_CONGRATULATIONS ;//恭喜通关

	//The sound effect of skill
	public static HbeSound S_ROBINT_SKILL_MAGIC ;//Boy放了天术的声音
	public static HbeSound S_ROBINT_SKILL_DARK ;//Boy放了地术的声音
	public static HbeSound S_LASIA_SKILL_MAGIC ;//Lasia天术技能的声音
	public static HbeSound S_LASIA_SKILL_ICE ;//Lasia地术技能的声音
	
	public static HbeSound S_UI_SWITCHWEAPON ;
	public static HbeSound S_UI_ALARM ;
	public static HbeSound S_UI_FILLIFE ;
	public static HbeSound S_UI_PAUSE ;//暂停的音效
	public static HbeSound S_UI_RESTART;//重玩的音效
	////Sound of Item
	public static HbeSound S_ITEM_HEART ;
	public static HbeSound S_ITEM_BOMB ;
	public static HbeSound S_ITEM_WING ;
	public static HbeSound S_ITEM_POWER ;
	public static HbeSound S_ITEM_COIN ;


	/**
	 * Loads only the logo and assigns no other field, so after this call alone every other asset
	 * field is still null.
	 */
	public static void InitLaunch()
	{
		T_LOGO = HbEngine.textureLoad("AblazeDream.png");
	}
	
	/**初始化主界面的texture、sound等变量*/
	public static void InitTextureMainUI()
	{
		// Loads every asset the menus use: the menu pages and buttons, the select-player page, the
		// menu music and sounds, the two player name sounds and, last, the loading-screen
		// textures. It reads VOLUMN_MUSIC_GAME but no other field of this class, so it does not
		// depend on any other Init method having run.
		T_CHARRAY_VERDANA = HbEngine.textureLoad("test/CharVerdana.png");

		////主页面按钮
		T_BUTTON_START 			= HbEngine.textureLoad("test/Page_MainMenu/button_startgame.png",0,0,128,32);
		// The normal frame passes 0 as its second number and the pressed frame passes the height,
		// so with a 32-high button the pressed frame starts right below the normal one. The width
		// differs per button (128 here, then 108, 100, 64 and 78), but each pair repeats the same
		// width in both calls.
		T_BUTTON_START_P 		= HbEngine.textureLoad("test/Page_MainMenu/button_startgame.png",0,32,128,32);

		T_BUTTON_HI_SCORE 		= HbEngine.textureLoad("test/Page_MainMenu/button_highscores.png",0,0,108,32);
		T_BUTTON_HI_SCORE_P		= HbEngine.textureLoad("test/Page_MainMenu/button_highscores.png",0,32,108,32);
		//Settings 页面
		T_BUTTON_GAME_SETTING 	= HbEngine.textureLoad("test/Page_MainMenu/button_settings.png",0,0,100,32);
		T_BUTTON_GAME_SETTING_P = HbEngine.textureLoad("test/Page_MainMenu/button_settings.png",0,32,100,32);
		T_PAGE_SETTING_BG 		= HbEngine.textureLoad("test/Page_MainMenu/Settings/Control_Settings.png",0,0,240,240);
		// The selected-box and setting-button textures are both 16-by-16 frames taken at 0, 0 of
		// their own files.
		T_SELECTED = HbEngine.textureLoad("test/Page_MainMenu/Settings/Selected.png",0,0,16,16);//选中框
		T_BUTTON_SELECTED = HbEngine.textureLoad("test/Page_MainMenu/Settings/Setting_Button.png",0,0,16,16);
		
		
		//help 页面
		T_BUTTON_GAME_HELP 		= HbEngine.textureLoad("test/Page_MainMenu/button_help.png",0,0,64,32);
		T_BUTTON_GAME_HELP_P 	= HbEngine.textureLoad("test/Page_MainMenu/button_help.png",0,32,64,32);
		//about页面
		T_BUTTON_GAME_ABOUT 	= HbEngine.textureLoad("test/Page_MainMenu/button_about.png",0,0,78,32);
		T_BUTTON_GAME_ABOUT_P 	= HbEngine.textureLoad("test/Page_MainMenu/button_about.png",0,32,78,32);
		
		//左移页
		T_BUTTON_GOLEFT = HbEngine.textureLoad("test/Page_MainMenu/button_LeftPage1.png",0,0,32,32);
		// The pressed frame is taken at y 32 of button_LeftPage.png, while the normal frame is at
		// y 0 of button_LeftPage1.png; both files must keep that layout for the pair to line up.
		T_BUTTON_GOLEFT_P	= HbEngine.textureLoad("test/Page_MainMenu/button_LeftPage.png",0,32,32,32);
		//右移页
		T_BUTTON_GORIGHT	 = HbEngine.textureLoad("test/Page_MainMenu/button_RightPage1.png",0,0,32,32);
		T_BUTTON_GORIGHT_P	 = HbEngine.textureLoad("test/Page_MainMenu/button_RightPage.png",0,32,32,32);
		
		//子界面背景
		T_MENU_BACK			= HbEngine.textureLoad("test/Page_MainMenu/MenuPageBack.png");
		//子界面的header背景
		T_MENU_FUNC_BACK	= HbEngine.textureLoad("test/Page_MainMenu/MenuPageFunctionBack.png");
		//前往主页的按钮
		T_BUTTON_GOBACK		= HbEngine.textureLoad("test/Page_MainMenu/button_FuncBack.png",0,0,40,40);
		// The go-back button uses 40-by-40 frames, so its pressed frame is taken at y 40 rather
		// than 32.
		T_BUTTON_GOBACK_P	= HbEngine.textureLoad("test/Page_MainMenu/button_FuncBack.png",0,40,40,40);
		
		//help的三个页面
		T_PAGE_HELP_01	= HbEngine.textureLoad("test/Page_MainMenu/Help/help_controls.png");
		T_PAGE_HELP_02	= HbEngine.textureLoad("test/Page_MainMenu/Help/help_goal.png");
		T_PAGE_HELP_03	= HbEngine.textureLoad("test/Page_MainMenu/Help/help_items.png");
		//about的三个页面
		T_PAGE_ABOUT_01	= HbEngine.textureLoad("test/Page_MainMenu/About/about_01.png");
		T_PAGE_ABOUT_02	= HbEngine.textureLoad("test/Page_MainMenu/About/about_02.png");
		T_PAGE_ABOUT_03	= HbEngine.textureLoad("test/Page_MainMenu/About/about_03.png");
		//HiScore页面
		T_PAGE_HISCORE_BG	= HbEngine.textureLoad("test/Page_MainMenu/HighScore/high_score.png");

		//Music
		M_INDEX = HbEngine.musicLoad("Audio/Music/Index.ogg");
		// setVolume gets the field's value at this moment, 0.5 unless it was changed before this
		// call; this method has to run after any change to that field that the index music should
		// reflect.
		M_INDEX.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
		//Sound
		S_GAME_ENTER = HbEngine.soundLoad("Audio/Sound/Enter.ogg");
		S_GAME_BUTTONDOWN = HbEngine.soundLoad("Audio/Sound/button_down.ogg");
		S_GAME_BACK = HbEngine.soundLoad("Audio/Sound/Menu_Back.ogg");
		// These two name sounds sit in the menu group rather than in InitGameSoundEffect.
		S_ROBINT_NAME = HbEngine.soundLoad("Audio/Sound/sound_robint.ogg");
		S_LASIA_NAME = HbEngine.soundLoad("Audio/Sound/sound_Lasia.ogg");
		
		////选择姬神页面“Select Your Player”
		T_PAGE_SP_ROBINT	= HbEngine.textureLoad("test/Page_SelectPlayer/RobintSelect.png");
		T_PAGE_SP_LASIA		= HbEngine.textureLoad("test/Page_SelectPlayer/LasiaSelect.png");
		T_PAGE_SP_BG		= HbEngine.textureLoad("test/Page_SelectPlayer/SelectPlayerBack.png");
		T_PAGE_SP_SELECTFRAME	= HbEngine.textureLoad("test/Page_SelectPlayer/SelectFrame.png");
		T_PAGE_SP_SELECTFRAME_HIDE	= HbEngine.textureLoad("test/Page_SelectPlayer/SelectFrameHide.png");
		// The Go and Back buttons use 80-by-32 frames, with the pressed frame at y 32.
		T_BUTTON_GO	= HbEngine.textureLoad("test/Page_SelectPlayer/ButtonGo.png",0,0,80,32);
		T_BUTTON_GO_P	= HbEngine.textureLoad("test/Page_SelectPlayer/ButtonGo.png",0,32,80,32);
		T_BUTTON_BACK	= HbEngine.textureLoad("test/Page_SelectPlayer/ButtonBack.png",0,0,80,32);
		T_BUTTON_BACK_P	= HbEngine.textureLoad("test/Page_SelectPlayer/ButtonBack.png",0,32,80,32);



		//Our Loading Picture
		T_LOADING = HbEngine.textureLoad("test/loading.png");
		//Loading下面的进度条
		T_LOADLINE = HbEngine.textureLoad("test/loadline.png");

	}
	/**初始化游戏界面的texture等变量*/
	public static void InitTextureGameUI()
	{
		////Life Pool...
		T_GAME_UI_BOY_BOTTOM	= HbEngine.textureLoad("test/GameUI/PlayerLifePool_boy_bottom.png");
		// InitTextureGameUI loads the in-game HUD: life pool images, the bomb-count strip, the
		// text textures, the warning and game-over screens, the bomb and switch buttons and the
		// pause menu. It reads no other field of this class.
		T_GAME_UI_GIRL_BOTTOM	= HbEngine.textureLoad("test/GameUI/PlayerLifePool_girl_bottom.png");
		T_GAME_UI_TOP			= HbEngine.textureLoad("test/GameUI/PlayerLifePool_top.png");
		// Both come from PlayerLifePool_lp.png, one pixel wide and six high, at x 0 for life and x
		// 1 for power.
		T_GAME_UI_LIFESHOW		= HbEngine.textureLoad("test/GameUI/PlayerLifePool_lp.png",0,0,1,6);
		T_GAME_UI_POWERSHOW		= HbEngine.textureLoad("test/GameUI/PlayerLifePool_lp.png",1,0,1,6);
		//另外, 炸弹数量为1-5枚
		T_GAME_UI_BOMB5			= HbEngine.textureLoad("test/GameUI/PlayerLifePool_bomb.png",0,0,57,56);
		T_GAME_UI_BOMB4			= HbEngine.textureLoad("test/GameUI/PlayerLifePool_bomb.png",57,0,57,56);
		T_GAME_UI_BOMB3			= HbEngine.textureLoad("test/GameUI/PlayerLifePool_bomb.png",114,0,57,56);
		T_GAME_UI_BOMB2			= HbEngine.textureLoad("test/GameUI/PlayerLifePool_bomb.png",171,0,57,56);
		T_GAME_UI_BOMB1			= HbEngine.textureLoad("test/GameUI/PlayerLifePool_bomb.png",228,0,57,56);
		
		// Read from the asset root rather than the test folder used by the other HUD images.
		T_CHARRAY_STANDARD			= HbEngine.textureLoad("Char.png");

		T_CHAR_READY			= HbEngine.textureLoad("test/ReadyGO.png");

		//warning
		T_GAME_UI_WARNING	= HbEngine.textureLoad("test/GameUI/warning.png");
		
		//GameOver	
		T_GAME_UI_GAMEOVER	= HbEngine.textureLoad("test/GameUI/GameOver.png");
		// The game-over texture and its background come from two separate whole images.
		T_GAME_UI_BLACK_BG	= HbEngine.textureLoad("test/GameUI/GameOverBG.png");

		//Bomb Buttons
		T_BUTTON_BOMB	 = HbEngine.textureLoad("test/button_pow.png",0,0,64,32);
		// The bomb and switch buttons share a 64-by-32 frame size, with each pressed frame at y 32
		// of its file.
		T_BUTTON_BOMB_P	 = HbEngine.textureLoad("test/button_pow.png",0,32,64,32);
		T_BUTTON_SWITCH = HbEngine.textureLoad("test/button_ChangeMode.png",0,0,64,32);
		T_BUTTON_SWITCH_P = HbEngine.textureLoad("test/button_ChangeMode.png",0,32,64,32);

		////GamaPaused
		T_PAUSE_UI_BG	= HbEngine.textureLoad("test/GameUI/PauseUI_BG.png");
		T_PAUSE_UI_YORN_BG	= HbEngine.textureLoad("test/GameUI/PauseUI_YorN_BG.png");
		// Pause menu buttons use 128-by-48 frames with the pressed one at y 48, while the yes and
		// no buttons below use 120-by-64 frames with the pressed one at y 64, so in every pair the
		// pressed y equals that button's height.
		T_PAUSE_BUTTON_RESUME	= HbEngine.textureLoad("test/GameUI/PauseUI_BUTTON_RESUME.png",0,0,128,48);
		T_PAUSE_BUTTON_RESUME_P	= HbEngine.textureLoad("test/GameUI/PauseUI_BUTTON_RESUME.png",0,48,128,48);

		T_PAUSE_BUTTON_RESTART	= HbEngine.textureLoad("test/GameUI/PauseUI_BUTTON_RESTART.png",0,0,128,48);
		T_PAUSE_BUTTON_RESTART_P	= HbEngine.textureLoad("test/GameUI/PauseUI_BUTTON_RESTART.png",0,48,128,48);

		T_PAUSE_BUTTON_MAINMENU	= HbEngine.textureLoad("test/GameUI/PauseUI_BUTTON_MAINMENU.png",0,0,128,48);
		T_PAUSE_BUTTON_MAINMENU_P	= HbEngine.textureLoad("test/GameUI/PauseUI_BUTTON_MAINMENU.png",0,48,128,48);

		T_PAUSE_BUTTON_EXIT	= HbEngine.textureLoad("test/GameUI/PauseUI_BUTTON_EXIT.png",0,0,128,48);
		T_PAUSE_BUTTON_EXIT_P	= HbEngine.textureLoad("test/GameUI/PauseUI_BUTTON_EXIT.png",0,48,128,48);

		T_PAUSE_BUTTON_YES	= HbEngine.textureLoad("test/GameUI/PauseUI_BUTTON_YES.png",0,0,120,64);
		T_PAUSE_BUTTON_YES_P	= HbEngine.textureLoad("test/GameUI/PauseUI_BUTTON_YES.png",0,64,120,64);

		T_PAUSE_BUTTON_NO	= HbEngine.textureLoad("test/GameUI/PauseUI_BUTTON_NO.png",0,0,120,64);
		T_PAUSE_BUTTON_NO_P	= HbEngine.textureLoad("test/GameUI/PauseUI_BUTTON_NO.png",0,64,120,64);


	}
	/**初始化特效的texture等变量*/
	public static void InitTextureEffect()
	{
		// Loads the bomb, explosion and tail effect textures first, then builds the particle
		// systems from them. Every sprite is made from a texture loaded earlier in this same
		// method, so the loads must stay above the sprite constructions; otherwise, on a first
		// call, the sprites would be given null textures.
		T_BOY_BOMB_EYE	 = HbEngine.textureLoad("test/effects/bigeye.png");
		T_BOY_BOMB_FORCE = HbEngine.textureLoad("test/effects/blackforce.png");
		T_BOY_BOMB_COLLAPSAR = HbEngine.textureLoad("test/effects/collapsar.png");
		T_BOY_BOMB_SENDARK = HbEngine.textureLoad("test/effects/sendark.png");
		T_BOY_BOMB_SUCK = HbEngine.textureLoad("test/effects/suckP.png");
		
		T_GIRL_BOMB_MAGIC = HbEngine.textureLoad("test/effects/iceMagic.png");
		T_GIRL_BOMB_ICESTORM = HbEngine.textureLoad("test/effects/iceStorm.png");
		
		T_EXPLODE_FIRE = HbEngine.textureLoad("test/effects/explodeFire.png");
		T_EXPLODE_RING = HbEngine.textureLoad("test/effects/explodeRing.png");
		T_EXPLODE_STAR = HbEngine.textureLoad("test/effects/explodeStar.png");
		T_EXPLODE_SPRITE = HbEngine.textureLoad("test/effects/SpriteDead.png");
		T_EXPLODE_BULLET = HbEngine.textureLoad("test/effects/bulletExplode.png");
		T_EXPLODE_BOSSPRITE = HbEngine.textureLoad("test/effects/blastCollection.png");
		T_EXPLODE_BOSSMACHINE = HbEngine.textureLoad("test/effects/blastMachineLarge.png");
		
		T_PLAYER_BOY_TAIL = HbEngine.textureLoad("test/effects/boyTail.png");
		// Cuts a 16-by-16 sprite from the tail texture and puts its hot spot at (8, 8), half of
		// each side, before the particle system is built from it.
		HbeSprite __boyTail = new HbeSprite(AdventConfig.T_PLAYER_BOY_TAIL,0,0,16,16);
		__boyTail.setHotSpot(8, 8);
		__boyTail.setBlendMode(8);
		// The particle system takes its settings from boyTail.psi and draws with the sprite just
		// configured.
		AdventConfig.P_BOY_TAIL = new HbeParticleSystem("test/effects/boyTail.psi",__boyTail);
		
		// This 32-by-32 sprite with hot spot (16, 16) is passed to two particle systems,
		// P_BOY_BOMB_SUCK here and P_BOSS_SUCK below, as the same HbeSprite reference; any change
		// to these setup lines therefore applies to both.
		HbeSprite _bombSuckP = new HbeSprite(AdventConfig.T_BOY_BOMB_SUCK,0,0,32,32);
		_bombSuckP.setBlendMode(8);
		_bombSuckP.setHotSpot(16, 16);
		AdventConfig.P_BOY_BOMB_SUCK = new HbeParticleSystem("test/effects/pbomboy.psi" , _bombSuckP );
		
		HbeSprite __explodeFire = new HbeSprite(AdventConfig.T_EXPLODE_FIRE,0,0,32,32);
		__explodeFire.setBlendMode(8);
		__explodeFire.setHotSpot(16, 16);
		// The enemy explosion uses a 32-by-32 sprite from the fire texture, with the same blend
		// mode and hot spot as the suck sprite.
		AdventConfig.P_Enemy_EXPLODE = new HbeParticleSystem( "test/effects/particleExplode.psi" , __explodeFire )	;
		
		// Reuses the suck sprite built above rather than making a new one.
		AdventConfig.P_BOSS_SUCK = new HbeParticleSystem( "test/effects/bossCollect.psi" , _bombSuckP )	;
		// These three assignments change this system's info after construction, so they replace
		// whatever the constructor left there from bossCollect.psi: bReverse becomes true and the
		// radius range runs from 120 to 150.
		AdventConfig.P_BOSS_SUCK.info.bReverse = true;
		AdventConfig.P_BOSS_SUCK.info.fRadiusMax = 150;
		AdventConfig.P_BOSS_SUCK.info.fRadiusMin = 120;
		
		// The two death explosions use blend mode 4 rather than the 8 used above; Lasia's takes
		// the ring texture and Robint's the star texture, each as a 32-by-32 sprite with hot spot
		// (16, 16).
		HbeSprite _LasiaFire = new HbeSprite(AdventConfig.T_EXPLODE_RING,0,0,32,32);
		_LasiaFire.setBlendMode(4);
		_LasiaFire.setHotSpot(16, 16);
		AdventConfig.P_LASIA_DIED_EXPLODE = new HbeParticleSystem( "test/effects/LasiaDiedExplode.psi" , _LasiaFire )	;
		
		HbeSprite _RobintFire = new HbeSprite(AdventConfig.T_EXPLODE_STAR,0,0,32,32);
		_RobintFire.setBlendMode(4);
		_RobintFire.setHotSpot(16, 16);
		// Built from RobintDiedExplode.psi and the star sprite, mirroring the Lasia system above.
		AdventConfig.P_ROBINT_DIED_EXPLODE = new HbeParticleSystem( "test/effects/RobintDiedExplode.psi" , _RobintFire )	;
	}
	
	
	/**初始化主角的texture等变量*/
	public static void InitTexturePlayer()
	{
		////玩家1
		T_PLAYER_BOY 			= HbEngine.textureLoad("test/RobintPixel.png");
		// Loads the two player bodies with their emitter textures, the two shield textures and the
		// hit point texture; the boy's tail is loaded in InitTextureEffect instead.
		T_EMITER_BOY 			= HbEngine.textureLoad("test/DarkEmiter.png");
		////玩家2
		T_PLAYER_GIRL 			= HbEngine.textureLoad("test/LasiaPixel.png");
		T_EMITER_GIRL 			= HbEngine.textureLoad("test/HolyEmiter.png");
		
		//能量护盾
		T_PLAYER_SHIELD		= HbEngine.textureLoad("test/PlayerShield.png");
		// The boy has a shield texture of his own, while T_PLAYER_SHIELD comes from a separate
		// file.
		T_PLAYER_SHIELD_BOY	= HbEngine.textureLoad("test/PlayerShieldBoy.png");


		T_PLAYER_HITPOINT		= HbEngine.textureLoad("test/point.png");

	}

	

	/**初始化子弹和特效的texture等变量*/
	public static void InitTextureBullet()
	{
		////弩炮
		T_BULLET_BOY_1 		= HbEngine.textureLoad("test/bulletBoy1.png");//Boy的主弹种1
		// Loads each character's main bullets, emitter bullet and crack textures, the boss shoot
		// point, the shoot and ray sources, and the numbered bullet set. It reads no other field
		// of this class.
		T_BULLET_BOY_2		= HbEngine.textureLoad("test/bulletBoy2.png");//Boy的主弹种2
		T_BULLET_EMITER_BOY					= HbEngine.textureLoad("test/DarkRay.png");
		 // Each crack texture is loaded from its own file, separate from the bullet it belongs to.
		 T_BULLETCRACK_BOY	= HbEngine.textureLoad("test/naturalCrack.png");
		T_BULLETCRACK_EMITER_BOY	= HbEngine.textureLoad("test/DarkRayCrack.png");
		 
		T_BULLET_GIRL_1 =  HbEngine.textureLoad("test/bulletGirl1.png");//Girl的主弹种1
		T_BULLET_GIRL_2 =  HbEngine.textureLoad("test/bulletGirl2.png");//Girl的主弹种2
		T_BULLET_EMITER_GIRL =  HbEngine.textureLoad("test/Holybullet.png");
		T_BULLETCRACK_GIRL = HbEngine.textureLoad("test/iceCrack.png");
		T_BULLETCRACK_EMITER_GIRL = HbEngine.textureLoad("test/HolybulletCrack.png");
		
		// Taken from the effects folder, unlike the other bullet textures in this method.
		T_MAGIC_SHOOT = HbEngine.textureLoad("test/effects/bossShootPoint.png");//BOSS
		
		// These textures and the numbered bullets below load from the asset root, not the test
		// folder.
		T_SHOOT_MACHINE = HbEngine.textureLoad("shootWhite.png");
		T_SHOOT_RAY = HbEngine.textureLoad("RaySource.png");
	
		//键枪
		T_BULLET_1 = HbEngine.textureLoad("bullet1.png");//黄色圆球
		T_BULLET_2 = HbEngine.textureLoad("bullet2.png");//绿色子弹
		T_BULLET_3 = HbEngine.textureLoad("bullet3.png");//射线
		T_BULLET_4 = HbEngine.textureLoad("bullet4.png");//拖尾小球

		//分裂式小弹三种
		T_BULLET_5 = HbEngine.textureLoad("bullet5.png",0,0,16,16);//圈圈
		// Comes from the same file as T_BULLET_5 with a 16-by-16 frame, but at x 80, five frame
		// widths along (5 * 16 = 80).
		T_BULLET_52= HbEngine.textureLoad("bullet5.png",80,0,16,16);//圈圈
		
		
		T_BULLET_6 = HbEngine.textureLoad("bullet6.png");//闪线

		//Fireball
		T_BULLET_7 = HbEngine.textureLoad("bullet7.png");//火球
		//爆炸
		T_BULLET_75 = HbEngine.textureLoad("bullet75_77.png");//爆炸
		
		//Fire Light
		T_BULLET_8	= HbEngine.textureLoad("bullet8.png");
		T_BULLET_81	= HbEngine.textureLoad("bullet81.png");//分裂式子弹
		// With 16-wide frames, RAY1 is taken at x 80, the fifth frame counting from 0, and RAY2 at
		// x 16, the first frame, so RAY1 lies further along the file than RAY2.
		T_BULLET_RAY1		= HbEngine.textureLoad("Ray_all.png",80,0,16,16) ;
		T_BULLET_RAY2		= HbEngine.textureLoad("Ray_all.png",16,0,16,16) ;

	
		//红蓝橙6瓣小弹
		T_BULLET_11 = HbEngine.textureLoad("bullet11_18.png",21,0,7,16);
		// The four textures share a 7-by-16 frame size, at x 21, 0, 35 and 49 for 11, 12, 15 and
		// 17. Each offset is a multiple of 7 (3, 0, 5 and 7 frames in), so T_BULLET_12 is the
		// first frame of the file.
		T_BULLET_12	= HbEngine.textureLoad("bullet11_18.png",0,0,7,16);
		T_BULLET_15	= HbEngine.textureLoad("bullet11_18.png",35,0,7,16);
		T_BULLET_17	= HbEngine.textureLoad("bullet11_18.png",49,0,7,16);
	}
	

	
	
	/**初始化敌人的texture等变量*/
	public static void InitTextureEnemy()
	{
		//敌方血量
		T_LIFEPOOL_TOP	= HbEngine.textureLoad("test/GameUI/EnemyLifeTop.png");
		// Loads the enemy life-pool parts, every enemy and boss texture and the boss magic
		// effects; it depends on no other field of this class.
		T_LIFEPOOL_BOTTOM	= HbEngine.textureLoad("test/GameUI/EnemyLifeBottom.png");
		///// Trans 值从0-8
		T_LIFEPOOL_MIDDLE1	= HbEngine.textureLoad("test/GameUI/EnemyLifeMiddle.png",0,0,8,1);
		// Each MIDDLEk is taken at y = k - 1 from an 8-wide image, one row high, so MIDDLE1 is row
		// 0 and MIDDLE8 is row 7.
		T_LIFEPOOL_MIDDLE2	= HbEngine.textureLoad("test/GameUI/EnemyLifeMiddle.png",0,1,8,1);
		T_LIFEPOOL_MIDDLE3	= HbEngine.textureLoad("test/GameUI/EnemyLifeMiddle.png",0,2,8,1);
		T_LIFEPOOL_MIDDLE4	= HbEngine.textureLoad("test/GameUI/EnemyLifeMiddle.png",0,3,8,1);
		T_LIFEPOOL_MIDDLE5	= HbEngine.textureLoad("test/GameUI/EnemyLifeMiddle.png",0,4,8,1);
		T_LIFEPOOL_MIDDLE6	= HbEngine.textureLoad("test/GameUI/EnemyLifeMiddle.png",0,5,8,1);
		T_LIFEPOOL_MIDDLE7	= HbEngine.textureLoad("test/GameUI/EnemyLifeMiddle.png",0,6,8,1);
		T_LIFEPOOL_MIDDLE8	= HbEngine.textureLoad("test/GameUI/EnemyLifeMiddle.png",0,7,8,1);
	
		////敌方
		T_ENEMY_NO1 = HbEngine.textureLoad("test/Enemy/No1.png");
		T_ENEMY_MAGIC_BOY = HbEngine.textureLoad("test/Enemy/MagicBoy.png");
		T_ENEMY_MAGIC_GIRL = HbEngine.textureLoad("test/Enemy/MagicGirl.png");
		T_ENEMY_EVIL = HbEngine.textureLoad("test/Enemy/evil.png");
		T_ENEMY_MAGIC_SPRITE_FLY = HbEngine.textureLoad("test/Enemy/MagicSprite_fly.png");
		T_ENEMY_MAGIC_SPRITE_ATTACK = HbEngine.textureLoad("test/Enemy/MagicSprite_attack.png");
		T_ENEMY_MAGIC_BOY1 = HbEngine.textureLoad("test/Enemy/MagicBoy1.png");
		T_ENEMY_MAGIC_GIRL1 = HbEngine.textureLoad("test/Enemy/MagicGirl1.png");
		T_ENEMY_UFO_RED = HbEngine.textureLoad("test/Enemy/ufoR.png");
		T_ENEMY_UFO_BLUE = HbEngine.textureLoad("test/Enemy/ufoB.png");
		T_ENEMY_UFO_YELLOW = HbEngine.textureLoad("test/Enemy/ufoY.png");
		T_ENEMY_TANK = HbEngine.textureLoad("test/Enemy/tank.png");
		
		// The idle texture is the second frame, at x equal to the frame width (32 here, 28 for the
		// small well), and the fire texture is the first frame, at x 0.
		T_ENEMY_WELL = HbEngine.textureLoad("test/Enemy/shoot_well.png",32,0,32,32);
		T_ENEMY_WELL_FIRE = HbEngine.textureLoad("test/Enemy/shoot_well.png",0,0,32,32);

		T_ENEMY_SWELL = HbEngine.textureLoad("test/Enemy/well_small.png",28,0,28,28);
		T_ENEMY_SWELL_FIRE = HbEngine.textureLoad("test/Enemy/well_small.png",0,0,28,28);
		
		
		// Bosses 1 to 3 use whole images, two each.
		T_BOSS1_FLY = HbEngine.textureLoad("test/Enemy/Boss01.png");
		T_BOSS1_BODY = HbEngine.textureLoad("test/Enemy/Boss01body.png");
		T_BOSS2_IDLE = HbEngine.textureLoad("test/Enemy/Boss2idle.png");
		T_BOSS2_ATTACK = HbEngine.textureLoad("test/Enemy/Boss2attack.png");
		
		T_BOSS3_IDLE = HbEngine.textureLoad("test/Enemy/Boss3idle.png");
		T_BOSS3_ATTACK = HbEngine.textureLoad("test/Enemy/Boss3attack.png");
		
		// Boss4.png holds three regions: attack at x 0 and idle at x 128, both 128-by-208, with
		// the rocket below them at y 208 and 192-by-48.
		T_BOSS4_IDLE = HbEngine.textureLoad("test/Enemy/Boss4.png",128,0,128,208);
		T_BOSS4_ATTACK = HbEngine.textureLoad("test/Enemy/Boss4.png",0,0,128,208);
		T_BOSS4_ROCKET = HbEngine.textureLoad("test/Enemy/Boss4.png",0,208,192,48);
		
		
		T_ENEMY_MAGIC_ARRAY = HbEngine.textureLoad("test/effects/bossRing2.png");//BOSS
		T_ENEMY_MAGIC_ARRAY_STAR = HbEngine.textureLoad("test/effects/BG_Magic1_Sprite.png");//BOSS
		T_ENEMY_MAGIC_ARRAY_CYCLE = HbEngine.textureLoad("test/effects/boss3_fx2.png");//BOSS
		T_ENEMY_MAGIC_ARRAY_DTRIANGLE = HbEngine.textureLoad("test/effects/BossMagic.png");//BOSS
		// The only texture in this class loaded from a .jpg file rather than a .png.
		T_ENEMY_MAGIC_MOON = HbEngine.textureLoad("test/effects/SpriteEffect3.jpg");//s神姬
		T_ENEMY_MAGIC_GRAVEYARD = HbEngine.textureLoad("test/effects/SpriteEffectYard.png");//S神姬
		
		T_ENEMY_FLASH_LIGHT = HbEngine.textureLoad("test/effects/flashLight.png");//S神姬
		

	}
	/**初始掉落物品的texture等变量*/
	public static void InitTextureItem()
	{
		// Loads the five item pickup textures, each from a whole image.
		T_ITEM_COIN		= HbEngine.textureLoad("test/ItemCoin.png");
		T_ITEM_POWER	= HbEngine.textureLoad("test/ItemPowerUp.png");
		T_ITEM_LIFE		= HbEngine.textureLoad("test/ItemLife.png");
		T_ITEM_BOMB		= HbEngine.textureLoad("test/ItemBomb.png");
		T_ITEM_WING		= HbEngine.textureLoad("test/ItemWing.png");
		
	}
	
	/**初始第一层背景的texture等变量*/
	public static void InitTextureBackGroundLayer1()
	{
		// Loads the ten layer-1 background images; the fields ending in _REPET load the files
		// whose names end in r.
		T_BG_LAYER1_01 = HbEngine.textureLoad("test/GameScene/BG_Layer1/layer1_01.png");
		T_BG_LAYER1_02_REPET = HbEngine.textureLoad("test/GameScene/BG_Layer1/layer1_02r.png");
		T_BG_LAYER1_03 = HbEngine.textureLoad("test/GameScene/BG_Layer1/layer1_03.png");
		T_BG_LAYER1_04 = HbEngine.textureLoad("test/GameScene/BG_Layer1/layer1_04.png");
		T_BG_LAYER1_05_REPET = HbEngine.textureLoad("test/GameScene/BG_Layer1/layer1_05r.png");
		
		T_BG_LAYER1_06 = HbEngine.textureLoad("test/GameScene/BG_Layer1/layer1_06.png");
		T_BG_LAYER1_07_REPET = HbEngine.textureLoad("test/GameScene/BG_Layer1/layer1_07r.png");
		
		T_BG_LAYER1_08 = HbEngine.textureLoad("test/GameScene/BG_Layer1/layer1_08.png");
		T_BG_LAYER1_09_REPET =HbEngine.textureLoad("test/GameScene/BG_Layer1/layer1_09r.png");
		
		T_BG_LAYER1_10 = HbEngine.textureLoad("test/GameScene/BG_Layer1/layer1_10.png");
	}
	/**初始第二层背景的texture等变量*/
	public static void InitTextureBackGroundLayer2()
	{
		// Loads the ten layer-2 images, with the same _REPET naming for the files ending in r.
		T_BG_LAYER2_01_REPET = HbEngine.textureLoad("test/GameScene/BG_Layer2/layer2_01r.png");		
		T_BG_LAYER2_02 = HbEngine.textureLoad("test/GameScene/BG_Layer2/layer2_02.png");
		T_BG_LAYER2_03 = HbEngine.textureLoad("test/GameScene/BG_Layer2/layer2_03.png");
		T_BG_LAYER2_04 = HbEngine.textureLoad("test/GameScene/BG_Layer2/layer2_04.png");
		T_BG_LAYER2_05 = HbEngine.textureLoad("test/GameScene/BG_Layer2/layer2_05.png");
		T_BG_LAYER2_06_REPET = HbEngine.textureLoad("test/GameScene/BG_Layer2/layer2_06r.png");
		T_BG_LAYER2_07 = HbEngine.textureLoad("test/GameScene/BG_Layer2/layer2_07.png");
		T_BG_LAYER2_08 = HbEngine.textureLoad("test/GameScene/BG_Layer2/layer2_08.png");
		T_BG_LAYER2_09 = HbEngine.textureLoad("test/GameScene/BG_Layer2/layer2_09.png");
		T_BG_LAYER2_10_REPET =HbEngine.textureLoad("test/GameScene/BG_Layer2/layer2_10r.png");
	}
	/**初始第三层背景的texture等变量*/
	public static void InitTextureBackGroundLayer3()
	{
		// Layer 3 is a single cloud texture, loaded from the BG_Layer2 folder.
		T_BG_CLOUD = HbEngine.textureLoad("test/GameScene/BG_Layer2/cloud.png");
	}
	/**初始化游戏音乐的texture等变量*/
	public static void InitGameMusic()
	{
	    //Music
	    M_RUSH_THEME = HbEngine.musicLoad("Audio/Music/GameMusicBG.ogg");
	    // Both game tracks receive VOLUMN_MUSIC_GAME's current value as they load, just like
	    // M_INDEX; if the field has changed since InitTextureMainUI ran, the menu and game tracks
	    // are given different values.
	    M_RUSH_THEME.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
	    M_RUSH_BOSS			= HbEngine.musicLoad("Audio/Music/BossMusicNormal.ogg");
	    M_RUSH_BOSS.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
	}
	/**初始化游戏音效的texture等变量*/
	public static void InitGameSoundEffect()
	{
	    //Sound
	    
	     S_ROBINT_SHOOT = HbEngine.soundLoad("Audio/Sound/player_shot.ogg");
	     // Loads the same player_shot.ogg as S_ROBINT_SHOOT, through a second, separate soundLoad
	     // call.
	     S_LASIA_SHOOT =  HbEngine.soundLoad("Audio/Sound/player_shot.ogg");
	     S_NORMAL_SHOOT = HbEngine.soundLoad("Audio/Sound/enemy_shot.ogg");
	     S_SPREAD_SHOOT = HbEngine.soundLoad("Audio/Sound/ShotSan.ogg");

	     // The ice and element hit sounds are loaded from two separate files.
	     S_BULLET_HIT_ICE = HbEngine.soundLoad("Audio/Sound/iceCrack.ogg");
	     S_BULLET_HIT_ELEMENT = HbEngine.soundLoad("Audio/Sound/elementCrack.ogg");
	     
	     S_BULLET_DARKBALL = HbEngine.soundLoad("Audio/Sound/bulletdarkball.ogg");
	     S_BULLET_DARKBALL_REBOUND = HbEngine.soundLoad("Audio/Sound/DarkRebound.ogg");
	     S_BULLET_NORMAL_REBOUND = HbEngine.soundLoad("Audio/Sound/bulletRebound.ogg");
	     S_BULLET_ENERGYBALL = HbEngine.soundLoad("Audio/Sound/bulletEnergyBall.ogg");
	     S_BULLET_FIREBALL = HbEngine.soundLoad("Audio/Sound/bulletfire.ogg");
	     S_BULLET_LASER_GUN01 = HbEngine.soundLoad("Audio/Sound/LaserSmall.ogg");
	     S_BULLET_LASER_GUN02 = HbEngine.soundLoad("Audio/Sound/LaserBig.ogg");
	     S_BULLET_LASER_LAUNCHER01 = HbEngine.soundLoad("Audio/Sound/Laser01.ogg");
	     S_BULLET_LASER_LAUNCHER02 = HbEngine.soundLoad("Audio/Sound/Laser02.ogg");
	    
	     // Three machine explosion sizes and two sprite explosion sizes, each from its own file.
	     S_EXPLODE_MACHINE = HbEngine.soundLoad("Audio/Sound/explode.ogg");
	     S_EXPLODE_MACHINE_MIDDLE = HbEngine.soundLoad("Audio/Sound/explodeNorMachine.ogg");
	     S_EXPLODE_MACHINE_LARGE = HbEngine.soundLoad("Audio/Sound/explodeBigMachine.ogg");
	     S_EXPLODE_SPRITE = HbEngine.soundLoad("Audio/Sound/explodeSprite.ogg");
	     S_EXPLODE_SPRITE_LARGE = HbEngine.soundLoad("Audio/Sound/explodeBigSprite.ogg");
	    

	     // Each character gets its bomb, hurt and death sounds here; their name sounds come from
	     // InitTextureMainUI instead.
	     S_ROBINT_BOMB = HbEngine.soundLoad("Audio/Sound/sound_darkstorm.ogg");
	     S_ROBINT_HURT = HbEngine.soundLoad("Audio/Sound/robint_en.ogg");
	     S_ROBINT_DIED = HbEngine.soundLoad("Audio/Sound/robint_die.ogg");
	     S_LASIA_HURT = HbEngine.soundLoad("Audio/Sound/lasia_en.ogg");
	     S_LASIA_DIED = HbEngine.soundLoad("Audio/Sound/lasia_die.ogg");
	     S_LASIA_BOMB = HbEngine.soundLoad("Audio/Sound/sound_icestorm.ogg");

	    //Host Sound
	    S_HOST_321R = HbEngine.soundLoad("Audio/Sound/321r.ogg");
	    S_HOST_LEVELUP = HbEngine.soundLoad("Audio/Sound/levelup.ogg");
	    S_HOST_LEVELDOWN = HbEngine.soundLoad("Audio/Sound/leveldown.ogg");
	    S_HOST_MAXPOWER = HbEngine.soundLoad("Audio/Sound/maxpower.ogg");
	    S_HOST_OHNO = HbEngine.soundLoad("Audio/Sound/OhNo.ogg");
	    S_HOST_CONGRATULATIONS = HbEngine.soundLoad("Audio/Sound/congratulations.ogg");
	    // The weapon-switch and item pickup sounds are loaded inside this host block, before the
	    // skill sounds.
	    S_UI_SWITCHWEAPON = HbEngine.soundLoad("Audio/Sound/shiftWeapon.ogg");
	    S_ITEM_HEART = HbEngine.soundLoad("Audio/Sound/heal.ogg");
	    S_ITEM_BOMB = HbEngine.soundLoad("Audio/Sound/getbomb.ogg");
	    S_ITEM_WING = HbEngine.soundLoad("Audio/Sound/Getwing.ogg");
	    S_ITEM_POWER = HbEngine.soundLoad("Audio/Sound/getPower.ogg");
	    S_ITEM_COIN = HbEngine.soundLoad("Audio/Sound/getCoin.ogg");
	    
	    //The sound effect of skill
	    S_ROBINT_SKILL_MAGIC	= HbEngine.soundLoad("Audio/Sound/darkstormthrow.ogg");
	    S_ROBINT_SKILL_DARK = HbEngine.soundLoad("Audio/Sound/darkstormagic.ogg");
	    S_LASIA_SKILL_MAGIC = HbEngine.soundLoad("Audio/Sound/skill_iceMagic.ogg");
	    S_LASIA_SKILL_ICE = HbEngine.soundLoad("Audio/Sound/skill_ice.ogg");
	    // The alarm, fill-life, pause and restart sounds are loaded last in this method.
	    S_UI_ALARM		= HbEngine.soundLoad("Audio/Sound/AlarmLoop.ogg");
	    
	    S_UI_FILLIFE		= HbEngine.soundLoad("Audio/Sound/fillifepool.ogg");
	    
	    S_UI_PAUSE = HbEngine.soundLoad("Audio/Sound/pause.ogg");
	    S_UI_RESTART = HbEngine.soundLoad("Audio/Sound/restart.ogg");

	}

	
	
}
