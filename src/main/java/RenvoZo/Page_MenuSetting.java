/*
 * Runs the settings page where the player picks one of three control methods: two touch schemes or
 * a Zeemote joystick. Update fades the page in and out through the inherited _optical and
 * StartPage/EndPage. It also switches ControlMethod when a button is pressed. Choosing Zeemote
 * starts a connection and a timer that polls the controller. The poll sets ControlMethod to
 * NZeemote only once the controller reports it is connected. Touch choices and go-back cancel that
 * timer. Draw marks the active method.
 */
package RenvoZo;

import game.hummingbird.helper.HbeButton;
import game.hummingbird.helper.HbeSprite;

import java.util.Timer;
import java.util.TimerTask;

public class Page_MenuSetting extends Page_Base
{
	//============ control method ===========
	public final static int NControl1 = 3;
	public final static int NControl2 = 2;
	public final static int NZeemote = 4;
	//=======================================
	
	private Timer timer;
	/**
	 * True while no poll timer is running, and timer is only cancelled when this is false. A
	 * cancelled java.util.Timer accepts no new tasks, so the next poll builds a fresh one.
	 */
	private boolean timerConcel = true;
	private HbeSprite _settings_BackGround;
	private HbeSprite _game_control_settings;
	private HbeSprite _selected;
	private HbeButton _goBack;
	/**
	 * Static so the choice outlives each page instance and can be read through getControlMethod;
	 * volatile because the TimerTask writes it on the timer thread.
	 */
	private static volatile int ControlMethod = 0;
	private HbeButton _Button_Touch_Control1;
	private HbeButton _Button_Touch_Control2;
	private HbeButton _Button_ZM_JoyStick;
	final SettingZeemote settingZeemot ;

	public Page_MenuSetting()
	{
		_settings_BackGround = new HbeSprite(AdventConfig.T_MENU_FUNC_BACK,0, 0, 240, 400);
		_game_control_settings = new HbeSprite(AdventConfig.T_PAGE_SETTING_BG,0, 0, 240, 240);
		_selected = new HbeSprite(AdventConfig.T_SELECTED, 0, 0, 16, 16);
		_goBack = new HbeButton(AdventConfig.T_BUTTON_GOBACK, AdventConfig.T_BUTTON_GOBACK_P, 2, 358);
		_Button_Touch_Control1 = new HbeButton(AdventConfig.T_BUTTON_SELECTED, AdventConfig.T_BUTTON_SELECTED, 188, 180);
		_Button_Touch_Control2 = new HbeButton(AdventConfig.T_BUTTON_SELECTED, AdventConfig.T_BUTTON_SELECTED, 188, 218);
		_Button_ZM_JoyStick = new HbeButton(AdventConfig.T_BUTTON_SELECTED, AdventConfig.T_BUTTON_SELECTED, 188, 256);
		
		_Button_Touch_Control1.ScaleCheck(2.0f, 2.0f);
		_Button_Touch_Control2.ScaleCheck(2.0f, 2.0f);
		_Button_ZM_JoyStick.ScaleCheck(2.0f, 2.0f);
		// Only the first construction sets the default, so later pages keep the player's earlier
		// choice.
		if(ControlMethod == 0)
		{
			ControlMethod = NControl1;
		}		
		settingZeemot = new SettingZeemote();
	}
	
	public void Reset()
	{
		_optical = 0;
		_isStartPage = true;
		_isEndPage = false;
	}

	private void UpdateOptical()
	{
		_settings_BackGround.setTransparent(_optical);
		_game_control_settings.setTransparent(_optical);
		_selected.setTransparent(_optical);
		_goBack.SetTransparent(_optical);
	}

	@Override
	public void Update()
	{
		if(_isStartPage)
		{
			StartPage();
		}
		if(_isEndPage)
		{
			// Once EndPage returns false, the fade-out is over: the menu state goes back to NONE,
			// and Reset makes the next visit fade in again.
			if (!EndPage())
			{
				MainMenu.SetCurMenuState(State.MenuState.NONE);
				Reset();
			}
		}

		UpdateOptical();
		
		/**
		 * comming to goBAck button 
		 */
		if(_goBack.DeteckJustPressed())
		{
			if(!timerConcel)
			{
				timer.cancel();
			}
			timerConcel = true;
			_isEndPage = true;
		}
		
		// Ignored when NControl1 is already active, except while a poll runs, so the press still
		// cancels a pending switch to Zeemote.
		if((ControlMethod != NControl1 || !timerConcel) && _Button_Touch_Control1.DeteckJustPressed())
		{
			// Choosing a touch method stops the connection poll, so the poll cannot switch the
			// method to NZeemote; leaving Zeemote mode also disconnects the controller.
			if(getControlMethod() == NZeemote)
			{
				SettingZeemote.getInstance().controlDisconnect();
			}
			if(!timerConcel)
			{
				timer.cancel();
			}
			timerConcel = true;
			ControlMethod = NControl1;
		}
		
		if((ControlMethod != NControl2 || !timerConcel) && _Button_Touch_Control2.DeteckJustPressed())
		{
			if(getControlMethod() == NZeemote)
			{
				SettingZeemote.getInstance().controlDisconnect();
			}
			if(!timerConcel)
			{
				timer.cancel();
			}
			timerConcel = true;
			ControlMethod = NControl2;
		}
		 /**
		  * control by Zeemote
		  */
		if(ControlMethod != NZeemote && _Button_ZM_JoyStick.DeteckJustPressed() )
		{			
			// Each press made before the connection is reported calls initSetting again, so a new
			// Controller and connection process start each time.
			settingZeemot.initSetting();			
			TimerTask task = new TimerTask() { 
                @Override 
                public void run() { 
                    if(settingZeemot.isConnected())
                    {            	
                    	ControlMethod = NZeemote;                                        					
                    }
                } 
            }; 
            // A press while a poll is already running adds another task to the same timer instead
            // of creating a second timer.
            if(timerConcel)
            {
            	timer = new Timer(true); 
            	timerConcel =false;
            }
            // The first check runs after 120 ms and then every 600 ms; the task never stops
            // itself.
            timer.schedule(task, 120, 600);	
        }	
		
	}

	@Override
	public void Draw()
	{
		_settings_BackGround.render(0,0);
		_game_control_settings.render(0, 130);
		_Button_Touch_Control1.Draw();
		_Button_Touch_Control2.Draw();
		_Button_ZM_JoyStick.Draw();
		// The marker is drawn beside the active method's button; any other ControlMethod value
		// draws no marker.
		if(ControlMethod == NControl1)
		{
			_selected.render(188, 184);	
		}else if(ControlMethod == NControl2)
		{
			_selected.render(188, 218);
		}else if(ControlMethod == NZeemote)
		{			
			_selected.render(188, 252);	
		}
		_goBack.Draw();
	}
		
	public static int getControlMethod()
	{
		 return ControlMethod;
	}
}
