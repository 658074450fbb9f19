/*
 * Top-level state machine for the game. Update reads keys first, then dispatches on the static
 * _gameState to the logo fade, main menu, StageManager, story stage or a menu rebuild; Draw
 * mirrors the same dispatch. Other classes read and change the state through GetGameState and
 * SetGameState. _menu and _stageManager exist only after the opening ends, and the global clock
 * and frame count advance once per Update. Hardware volume keys adjust the shared music and sound
 * volumes.
 */
package RenvoZo;

import RenvoZo.story.StoryStage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.view.KeyEvent;

import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeKeyControl;
import game.hummingbird.helper.HbeSprite;
import game.hummingbird.helper.HbeTouchControl;

public final class GameManager
{
	/**
	 * Back and forth between _menu and _stageManager
	 */
	private static int _gameState;	
	/**
	 * Advanced by 1/30 on every Update from construction, so the logo timings count from game
	 * start.
	 */
	private static float _gameTime;
	private static int _gameFrame;
	/**
	 * The main menu Management
	 */
	private MainMenu _menu;
	
	/**
	 * The main game stage Management
	 */
	private StageManager _stageManager;
	private StoryStage _story = null;
	/**
	 * The Logo when game start
	 */
	private HbeSprite _myLogo;
	private float _logoOptical = 0.0f;
	private AudioManager _gameAudio;
	
	/**
	 * Reads the system music volume as a fraction, e.g. 9 of 15 gives 0.6. Sound volume is that
	 * fraction times 1.3, here 0.78.
	 */
	public GameManager()
	{
		super();
		_gameTime = 0.0f;
		_gameFrame = 0;
		_gameAudio = (AudioManager)HbEngine.sysGetActivity().
		getSystemService(Context.AUDIO_SERVICE);
		
		AdventConfig.VOLUMN_MUSIC_GAME = (float)_gameAudio.getStreamVolume(
				AudioManager.STREAM_MUSIC)/_gameAudio.getStreamMaxVolume(
						AudioManager.STREAM_MUSIC);
		AdventConfig.VOLUMN_SOUND_GAME = (float)_gameAudio.getStreamVolume(
				AudioManager.STREAM_MUSIC)/_gameAudio.getStreamMaxVolume(
						AudioManager.STREAM_MUSIC);
		AdventConfig.VOLUMN_SOUND_GAME *= 1.3f;
	}
	public void Init()
	{
		AdventConfig.InitLaunch();
		_myLogo = new HbeSprite(AdventConfig.T_LOGO,0,0,240,400);
		_gameState  = State.StateMain.OPEN_GAME;
	}
	/**
	 * Fades the logo in from 0.5 s to 3.5 s by 1/36 per frame, about 1.2 s to full. It fades out
	 * from 4.1 s to 5.4 s by 1/30 per frame, one second to zero. At 5.4 s it loads the menu,
	 * clears input and switches to the menu.
	 */
	private void GameOpeningUpdata()
	{
		if(_gameTime>0.5 && _gameTime < 3.5f)
		{
			_logoOptical += 0.027777778f;
			if(_logoOptical > 1)
				_logoOptical = 1;
		}
		if(_gameTime>4.1&&_gameTime < 5.4)
		{
			_logoOptical -= 0.033333335f;
			if(_logoOptical < 0)
				_logoOptical = 0;
		}
		if(_gameTime >= 5.4)
		{
			AdventConfig.InitTextureMainUI();
			_stageManager = new StageManager();
			_menu = new MainMenu();
			
			HbeTouchControl.Reset();
			HbeKeyControl.ResetAllKeys();
			_gameState = State.StateMain.MENU_GAME;
			AdventConfig.M_INDEX.play(true);
		}
		
		// Opacity 0 to 1 maps to alpha 0 to 255.
		_myLogo.setTransparent((int)(_logoOptical*255));
	}
	private void GameOpeningDraw()
	{
		_myLogo.render(0,0);
	}
	/**
	 * Everything is freed before the menu textures are reloaded, so the new resources survive. A
	 * fresh StageManager discards the previous run.
	 */
	private void ReMenuInit()
	{
		HbEngine.textureFreeAll();
		HbEngine.musicFreeAll();
		HbEngine.soundFreeAll();
		
		HbeTouchControl.Reset();
		HbeKeyControl.ResetAllKeys();
		
		AdventConfig.InitTextureMainUI();
		_menu = new MainMenu();
		_stageManager = new StageManager();
		AdventConfig.M_INDEX.play(true);
		_gameState = State.StateMain.MENU_GAME;
	}
	public static int GetGameState()
	{return _gameState;}
	public static void SetGameState(int State)
	{_gameState = State;}
	/**
	 * Keys are handled first, so a pause or resume takes effect this frame. BACKTOMENU has no Draw
	 * case, so nothing is drawn on the rebuild frame.
	 */
	public void Update()
	{
		DetectKey();
		switch(_gameState)
		{
		case State.StateMain.MENU_GAME: // menu
			_menu.Update();
			break;
		case State.StateMain.LOADING_GAME: // main game
			_stageManager.Update();
			break;
		case State.StateMain.GAMELOOP_GAME: // rush mode
			_stageManager.Update();
			break;
		case State.GameState.BACKTOMENU: // leave rush mode back to the menu
			ReMenuInit();
			break;
		case State.GameState.PAUSE: // rush mode paused
			_stageManager.Update();
			break;
		case State.GameState.GAMEOVER:
			_stageManager.Update();
			break;
		case State.StateMain.OPEN_GAME: // opening logo
			GameOpeningUpdata();
			break;
		case State.StateMain.STORY_TABLE: // story
			StoryUpdate();
			break;
		}
		_gameTime += 0.033333335f;
		_gameFrame ++;
	}
	public void Draw()
	{
		switch(_gameState)
		{
		case State.StateMain.OPEN_GAME:
			GameOpeningDraw();
			break;
		case State.StateMain.MENU_GAME:
			_menu.Draw();
			break;
		case State.StateMain.LOADING_GAME:
			_stageManager.Draw();
			break;
		case State.StateMain.GAMELOOP_GAME:
			_stageManager.Draw();
			break;
		case State.GameState.PAUSE:
			_stageManager.Draw();
			break;
		case State.GameState.GAMEOVER:
			_stageManager.Draw();
			break;
		case State.StateMain.STORY_TABLE:
			if(_story != null)
				_story.draw();
			break;
		}
	}
	/**
	 * The story stage is created on first use and released when done; switching to GAMEOVER hands
	 * the next frames to the StageManager.
	 */
	private void StoryUpdate()
	{
		if(_story == null){
			_story = new StoryStage();
			_story.init();
		}
		_story.update();
		if(_story.isFinish()) {
			_story.release();
			_story = null;
			_gameState = State.GameState.GAMEOVER;
		}
	}
	/**
	 * Volume keys act on KeyAction 1, the others on 2. Every handled key is reset to 0 so it fires
	 * once per press. A volume change also overwrites the sound volume with the music volume,
	 * dropping the 1.3 factor from the constructor.
	 */
	public void DetectKey()
	{
		if(HbeKeyControl.GetKey(KeyEvent.KEYCODE_VOLUME_UP).KeyAction == 1)
		{
			// Each press moves about 1/15 of the range. The Android volume is set to the rounded
			// fraction times the maximum, so 0.6 of 15 gives 9.
			AdventConfig.VOLUMN_MUSIC_GAME = Math.min(1.0f, AdventConfig.VOLUMN_MUSIC_GAME + 0.066666f);
			// Flag 1 is AudioManager.FLAG_SHOW_UI, which shows the system volume bar.
			_gameAudio.setStreamVolume(AudioManager.STREAM_MUSIC, 
					Math.round(AdventConfig.VOLUMN_MUSIC_GAME*_gameAudio.
							getStreamMaxVolume(AudioManager.STREAM_MUSIC)), 1);
			if(_gameState == State.StateMain.MENU_GAME)
				AdventConfig.M_INDEX.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
			if(_gameState == State.StateMain.GAMELOOP_GAME)
			{
				StageManager.Theme_Rush.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
				StageManager.Theme_Rush_Boss.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
			}
			HbeKeyControl.SetKey(KeyEvent.KEYCODE_VOLUME_UP, 0);
			AdventConfig.VOLUMN_SOUND_GAME = AdventConfig.VOLUMN_MUSIC_GAME;
		}
		if(HbeKeyControl.GetKey(KeyEvent.KEYCODE_VOLUME_DOWN).KeyAction == 1)
		{
			AdventConfig.VOLUMN_MUSIC_GAME = Math.max(0.0f, AdventConfig.VOLUMN_MUSIC_GAME - 0.066666f);
			_gameAudio.setStreamVolume(AudioManager.STREAM_MUSIC, 
					Math.round(AdventConfig.VOLUMN_MUSIC_GAME*_gameAudio.
							getStreamMaxVolume(AudioManager.STREAM_MUSIC)), 1);
			if(_gameState == State.StateMain.MENU_GAME)
				AdventConfig.M_INDEX.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
			if(_gameState == State.StateMain.GAMELOOP_GAME)
			{
				StageManager.Theme_Rush.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
				StageManager.Theme_Rush_Boss.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
			}
			HbeKeyControl.SetKey(KeyEvent.KEYCODE_VOLUME_DOWN, 0);
			AdventConfig.VOLUMN_SOUND_GAME = AdventConfig.VOLUMN_MUSIC_GAME;
		}
		if(_gameState == State.StateMain.MENU_GAME)
		{
			int nMenu = MainMenu.GetCurMenuState();
			// Menu state -1 is the top level, where Back asks to quit; in any submenu Back returns
			// to NONE.
			if(nMenu == -1)
			{
				if(HbeKeyControl.GetKey(KeyEvent.KEYCODE_BACK).KeyAction == 2)
				{
					MessageBoxExit et = new MessageBoxExit();
					// The dialog is built on the UI thread through runOnUiThread.
					HbEngine.sysGetActivity().runOnUiThread(et);
					HbeKeyControl.SetKey(KeyEvent.KEYCODE_BACK, 0);
				}
			}
			else if(nMenu != -1)
			{
				if(HbeKeyControl.GetKey(KeyEvent.KEYCODE_BACK).KeyAction == 2)
				{
					MainMenu.SetCurMenuState(State.MenuState.NONE);
					HbeKeyControl.SetKey(KeyEvent.KEYCODE_BACK, 0);
				}
			}
		}
		else if(_gameState == State.StateMain.GAMELOOP_GAME)
		{
			if(HbeKeyControl.GetKey(KeyEvent.KEYCODE_BACK).KeyAction == 2)
			{
				// Pausing plays a sound and lowers both rush themes to 0.1; resuming in the PAUSE
				// branch restores them.
				_gameState = State.GameState.PAUSE;
				HbEngine.soundPlay(AdventConfig.S_UI_PAUSE, 
						false, 1.0f*AdventConfig.VOLUMN_SOUND_GAME);
				StageManager.Theme_Rush.setVolume(0.1f);
				StageManager.Theme_Rush_Boss.setVolume(0.1f);
				HbeTouchControl.ResetJustPressed();
				HbeKeyControl.SetKey(KeyEvent.KEYCODE_BACK, 0);
			}
			if(HbeKeyControl.GetKey(KeyEvent.KEYCODE_MENU).KeyAction == 2)
			{
				// Menu sets player action 4 unless it is already set or the player is dead.
				if(StageManager.P_S.GetAction() != 4 && 
						!StageManager.P_S._isDead)
					StageManager.P_S.SetAction(4);
				
				HbeKeyControl.SetKey(KeyEvent.KEYCODE_MENU, 0);
			}
			if(HbeKeyControl.GetKey(KeyEvent.KEYCODE_SEARCH).KeyAction == 2)
			{
				if(!StageManager.P_S._isDead)
					StageManager.P_S.SetShootSytle(StageManager.P_S.GetShootStyle()==2?1:2);
				HbeKeyControl.SetKey(KeyEvent.KEYCODE_SEARCH, 0);
			}
		}
		else if(_gameState == State.GameState.PAUSE)
		{
			if(HbeKeyControl.GetKey(KeyEvent.KEYCODE_BACK).KeyAction == 2)
			{
				_gameState = State.StateMain.GAMELOOP_GAME;
				StageManager.Theme_Rush.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
				StageManager.Theme_Rush_Boss.setVolume(AdventConfig.VOLUMN_MUSIC_GAME);
				HbeTouchControl.ResetJustPressed();
				// Resuming also clears the pause page's confirm flag.
				Page_GamePause._isConfirm = false;
				HbeKeyControl.SetKey(KeyEvent.KEYCODE_BACK, 0);
			}
		}
	}
	/**
	 * Yes exits through HbEngine.sysExit; No only closes the dialog.
	 */
	public class MessageBoxExit implements Runnable
	{
		@Override
	    public void run()
		{
			AlertDialog.Builder ad = new AlertDialog.Builder(
		            HbEngine.sysGetActivity());
		        ad.setTitle("Exit Game?");
		        ad.setPositiveButton("Yes", new android.content.DialogInterface
		        		.OnClickListener()
		        {
		            public void onClick(DialogInterface dialog, int which)
		            {
		            	HbEngine.sysExit();
		            }
		        });
		        ad.setNegativeButton("No", new android.content.DialogInterface
		        		.OnClickListener()
		        {
		            public void onClick(DialogInterface dialog, int which)
		            {
		                dialog.cancel();
		            }
		        });
		        ad.show();
		}
	}
	/**
	 * Seconds since start, counting each Update as 1/30 s.
	 */
	public static float GetTotalGameTime()
	{return _gameTime;}
	public static int GetTotalGameFrame()
	{return _gameFrame;}

}
