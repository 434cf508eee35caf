/*
 * Shares text to social platforms through the Umeng social SDK and reports the outcome to native
 * game code. For the WeChat moments target it also attaches an image. shareOnSocial stores the
 * content, maps the game's integer target to a SHARE_MEDIA value, then on the UI thread calls
 * share_Action directly for WeChat or through doWeiboOauth for the two Weibo targets. share_Action
 * posts with directShare, and its listener calls nativeSharingCallback. The activity must forward
 * onActivityResult here so SSO authorization can finish.
 */
package sg.velmemex.zombie.rts;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.UMWXHandler;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.db.OauthHelper;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.UMImage;

import org.cocos2dx.cpp.AppActivity;

public class uMengHelper
{
	/**
	 * One shared controller, so share content and media set on it carry over from one call to the
	 * next.
	 */
	static final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
	
	public final static String defaultContent = "警告！进击的僵尸已经攻破了防线，正在破坏城市！但是不要担心，这些 僵尸都是我的小弟。我正在玩《僵尸冲锋队》，率领自己的僵尸军团，摧 毁城市,体验非人类的快感！http://www.mogustore.com/app_show_129430.html";
	
	public final static String wechatContentUrl = "http://media.example/sotd/sotd_weibo_share.jpg";
	
	/**
	 * Built during class initialization from AppActivity.m_MainActivity, so that field must be set
	 * before this class is first touched.
	 */
	public final static UMImage wechatContentImage = new UMImage(AppActivity.m_MainActivity, R.drawable.sotd_wechat_);
	
	public final static String wechatAppID = "YOUR_WECHAT_APP_ID";
	
	/**
	 * Integer target codes shared with native code: read as input by shareOnSocial and sent back
	 * as shareType in nativeSharingCallback.
	 */
	public static int SS_SINA_WEIBO = 2;
	public static int SS_TENCENT_WEIBO = 3;
	public static int SS_WECHAT = 4;

	public static void shareOnSocial(int shareTarget)
	{	
		shareOnSocial(shareTarget, defaultContent);
	}
	
	/**
	 * Written by shareOnSocial and read later by share_Action as the WeChat circle title, so the
	 * most recent call's content is what gets used.
	 */
	public static String contentToShare = null;
	public static void shareOnSocial(int shareTarget, String shareContent)
	{
		contentToShare = shareContent;
		mController.setShareContent(shareContent);
		
		// Any code other than 2, 3 or 4 stays GENERIC; run() below then matches no branch, so
		// nothing is shared and no native callback is made.
		SHARE_MEDIA sharingType = SHARE_MEDIA.GENERIC;
		if (shareTarget == SS_SINA_WEIBO)
		{
			sharingType = SHARE_MEDIA.SINA;
		}
		else if (shareTarget == SS_TENCENT_WEIBO)
		{
			sharingType = SHARE_MEDIA.TENCENT;
		}
		else if (shareTarget == SS_WECHAT)
		{	
			sharingType = SHARE_MEDIA.WEIXIN_CIRCLE;
		}
		
		final SHARE_MEDIA sharingMedia = sharingType;
		
		
		Log.d("uMengHelper", "shareOnSocial: " + shareTarget + ", " + shareContent);
		
		// The SDK's share and authorization calls open UI, so they are posted to the UI thread.
		AppActivity.m_MainActivity.runOnUiThread(new Runnable() 
		{
		    public void run() 
		    {
		    	if (sharingMedia == SHARE_MEDIA.WEIXIN_CIRCLE)
				{	
		    		share_Action(sharingMedia);
				}
		    	else if (sharingMedia == SHARE_MEDIA.SINA || sharingMedia == SHARE_MEDIA.TENCENT)
				{
		    		doWeiboOauth(sharingMedia);
				}
		    }
		});
	}
	
	public static void doWeiboOauth(final SHARE_MEDIA share_media)
	{
		// If already authorized, share at once; otherwise authorize first and share only from
		// onComplete, while error or cancel end with no native callback.
		if (OauthHelper.isAuthenticated(AppActivity.m_MainActivity, share_media))
		{
			share_Action(share_media);
		}
		else
		{
			mController.doOauthVerify(AppActivity.m_MainActivity, share_media, new SocializeListeners.UMAuthListener() 
			{
				@Override
				public void onStart(SHARE_MEDIA platform) 
				{
				}
				
				@Override
				public void onError(SocializeException e, SHARE_MEDIA platform) 
				{
				}
				
				@Override
				public void onComplete(Bundle value, SHARE_MEDIA platform) 
				{
					share_Action(share_media);
				}
				
				@Override
				public void onCancel(SHARE_MEDIA platform) 
				{
				}
			});
		}
	}
		
	public static void share_Action(SHARE_MEDIA share_media)
	{
		// The WeChat circle handler is registered again on each share with the app ID and image
		// URL, and its title is set from the stored content.
		if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE)
		{	
			UMWXHandler wxCircleHandler = mController.getConfig().supportWXCirclePlatform(AppActivity.m_MainActivity, wechatAppID, wechatContentUrl);
	        wxCircleHandler.setCircleTitle(contentToShare);
			if (wechatContentImage != null)
				mController.setShareMedia(wechatContentImage);
		}
		
		Log.d("uMengHelper", "share_Action: " + share_media);
		
        mController.directShare(AppActivity.m_MainActivity, share_media, new SocializeListeners.SnsPostListener()
        {
			@Override
			public void onStart() 
			{
                Toast.makeText(AppActivity.m_MainActivity, "Start sharing", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity)
			{
			    boolean bResult = false;
				// Only code 200 counts as success, e.g. 200 gives true and the success toast,
				// while any other code gives false.
				if (eCode == 200)
				{
					bResult = true;
					Toast.makeText(AppActivity.m_MainActivity, "Successful share", Toast.LENGTH_SHORT ).show();
				}
				else
				{
					bResult = false;
					Toast.makeText(AppActivity.m_MainActivity, "Failure to share", Toast.LENGTH_SHORT) .show();
				}
				
				// Maps the platform back to the game's code, e.g. SINA gives 2; any other platform
				// leaves 0.
				int shareType = 0;
				if (share_media == SHARE_MEDIA.SINA)
					shareType = SS_SINA_WEIBO;
				else if (share_media == SHARE_MEDIA.TENCENT)
					shareType = SS_TENCENT_WEIBO;
				else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE)
					shareType = SS_WECHAT;
				
				nativeSharingCallback(bResult, shareType);
			}
		});
	}
	
	// Reports the sharing result back to the native game code
	public static native void nativeSharingCallback(boolean bResult, int shareType);
	
	public static void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Finds the SSO handler registered for this request code; results for unrelated requests
		// give null and are ignored.
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
		if (ssoHandler != null)
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
	}
}
