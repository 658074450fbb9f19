/*
 * Static helpers that send text or picture messages through the engine's current activity, either
 * by opening a prefilled messaging screen for the user or, in SendMessageDirectly, by sending
 * through SmsManager with no screen.
 */
package game.hummingbird.helper;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;

import game.hummingbird.core.HbEngine;

public class HbeMessageSender {

	public static void SendMessage(String contentMsg, String phoneNum)
	{
    
        // The smsto URI carries the number, so the messaging app opens with recipient and body
        // filled in and the user sends it.
        Intent smsintent = new Intent( Intent.ACTION_SENDTO,Uri.fromParts("smsto", phoneNum, null));
        
        smsintent.putExtra("sms_body", contentMsg);
        HbEngine.sysGetActivity().startActivity(smsintent); 						
	}

	public static void SendMessageDirectly(String contentMsg, String phoneNum)
	{
        SmsManager sms = SmsManager.getDefault(); 
        // An empty broadcast intent serves as the sent callback, and no delivery callback is
        // passed.
        PendingIntent pt = PendingIntent.getBroadcast(HbEngine.sysGetActivity(), 0, new Intent(), 0); 
        sms.sendTextMessage(phoneNum, null, contentMsg, pt, null); 						
	}
	
	public static void SendMutiMediaMessage(String titleMsg, String contentMsg, String phoneNum, String filePath)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		intent.putExtra("address", phoneNum);
		intent.putExtra("exit_on_sent", true);
		//彩信标题
		intent.putExtra("subject", titleMsg);
		//传入彩信文本内容
		intent.putExtra("sms_body", contentMsg);
		//传入文件的Uri
		intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+filePath));
		// Naming the component limits the intent to that one app; startActivity throws
		// ActivityNotFoundException if the app is absent.
		intent.setClassName("com.android.mms", "com.android.mms.ui.ComposeMessageActivity");
		intent.setType("image/jpeg");
		//跳转到彩信的编辑界面
		HbEngine.sysGetActivity().startActivity(intent);	
			
	}	
	
	
	
	public static void PublishMutiMediaMessage(String contentMsg, String phoneNum, String filePath)
	{
		Intent sendIntent = new Intent(Intent.ACTION_SEND, Uri.parse("mms://"));
		sendIntent.setType("image/jpeg");
		
		//传入文件的Uri
		sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+filePath));
		sendIntent.putExtra("sms_body", contentMsg);
		
		HbEngine.sysGetActivity().startActivity(sendIntent);

	}	
}
