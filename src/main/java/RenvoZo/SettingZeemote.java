/*
 * Links a Zeemote controller to the game. initSetting creates a Controller, registers this object
 * for status, button and joystick events, and starts the Android connection UI. It then publishes
 * this object as the static instance. Callbacks update isConnected and the joystick x/y, which
 * other code reads through the getters. Button presses act directly on the player held in
 * StageManager.P_S.
 */
package RenvoZo;

import android.content.Context;
import android.util.Log;

import com.zeemote.zc.Controller;
import com.zeemote.zc.event.BatteryEvent;
import com.zeemote.zc.event.ButtonEvent;
import com.zeemote.zc.event.ControllerEvent;
import com.zeemote.zc.event.DisconnectEvent;
import com.zeemote.zc.event.IButtonListener;
import com.zeemote.zc.event.IJoystickListener;
import com.zeemote.zc.event.IStatusListener;
import com.zeemote.zc.event.JoystickEvent;
import com.zeemote.zc.ui.android.ControllerAndroidUi;

import game.advent.GameApplication;

import java.io.IOException;

public class SettingZeemote implements IStatusListener,
					IJoystickListener,
					IButtonListener
{				
		public static final int GUIUPDATEIDENTIFIER = 0x101;
    	private Controller controller;
    	private ControllerAndroidUi controllerUi;
    	private float x;
    	private float y;
    	private boolean isConnected;
    	/**
    	 * Set only in initSetting, so getInstance returns null before the first call, and the most
    	 * recently initialised object after that.
    	 */
    	private static SettingZeemote instance;
    	
    	
    	public void initSetting()
    	{
    		// Cleared before connecting, so a poll cannot see a true value left over from an
    		// earlier controller.
    		isConnected = false;
    		controller = new Controller(1);
    		controller.addStatusListener(this);
    		controller.addButtonListener(this);
    		controller.addJoystickListener(this);
    		Context ctx = GameApplication.getInstance();
    		controllerUi = new ControllerAndroidUi(ctx, controller);
    		controllerUi.startConnectionProcess();

    		instance = this;
	    }
   
    
		@Override
	    public void batteryUpdate(BatteryEvent arg0){}
	    
	    @Override
	    public void connected(ControllerEvent arg0)
	    {
	        Log.v("--controller:","connected--true");
	        isConnected = true;
	    }

	    @Override
	    public void disconnected(DisconnectEvent arg0)
	    {
	        isConnected = false;
	        // The axes are zeroed so the getters report a centred stick instead of the last
	        // position.
	        x = 0;
	        y = 0;
	    }
   
	    @Override
	    public void joystickMoved(JoystickEvent e)
	    {
	        /*使用JoystickEvent.getScaledX()方法，
	         *直接获取摇杆的X轴位置 
	         *传入一个范围使得摇杆范围在-16到16之间
	         *前方向左为负,后方向右为正
	         */
	        x = e.getScaledX(-16, 16);
	        /*
	         * JoystickEvent.getScaledY()方法，
	         * 直接获取摇杆y轴的位置 
	         *值同样在-16到16
	         *之前方向上为负,下方向打为正
	         */
	        y = e.getScaledY(-16, 16); 
	    }

	    @Override
	    public void buttonPressed(ButtonEvent e)
	    {
	        buttonPressedAction(e);
	    }

	    @Override
	    public void buttonReleased(ButtonEvent e){}
	    
	    private void buttonPressedAction(ButtonEvent event)
	    {
	        // Game actions other than 5 and 6 are ignored.
	        int buttonGameAction = event.getButtonGameAction();
	        switch (buttonGameAction)
	        {
	        case 5: // bomb
	            // The bomb action is set only when the player is alive and not already bombing, so
	            // repeated presses do not restart it.
	            if(StageManager.P_S.GetAction() != PlayerLib.ACTION_BOMB && !StageManager.P_S._isDead)
	            {
	            StageManager.P_S.SetAction(PlayerLib.ACTION_BOMB);
	        	}     	
	              break;
	        case 6: // toggle shoot style
	        	if(!StageManager.P_S._isDead)
	        	{
	        		// Style 2 becomes 1, and any other value becomes 2: for example, 1 becomes 2
	        		// and 3 becomes 2.
	        		StageManager.P_S.SetShootSytle(StageManager.P_S.GetShootStyle() == 2 ? 1 : 2);
	        	}
	        	        	
	             break;
	        }
	    }
	    
	    /**
	     * get a instance of SettingZeemote 
	     */
	    public static SettingZeemote getInstance()
	    {
	    	return instance;
	    }
	    
	    public float getX()
	    {
	    	return x;
	    }
	    
	    public float getY()
	    {
	    	return y;
	    }
	    
	    public boolean isConnected()
	    {
	    	return isConnected;
	    }
	    
	    public void controlDisconnect()
	    {
	    	try {
				// Needs a controller created by initSetting. An IOException is printed and
				// swallowed, so the caller always returns normally.
				controller.disconnect();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    	
	    }
}
