// Stand-in for the Umeng social SDK.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.*;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.db.OauthHelper;
import com.umeng.socialize.media.UMImage;

import java.util.*;

public class UMSocialService
{
	public String content;
	public UMImage media;
	final Map<Integer, UMSsoHandler> ssoHandlers = new HashMap<>();
	public UMWXHandler wxCircleHandler;

	public UMSocialService getConfig()
	{
		return this;
	}

	public UMWXHandler supportWXCirclePlatform(Activity activity, String appId, String contentUrl)
	{
		return wxCircleHandler = new UMWXHandler(appId, contentUrl);
	}

	public UMSsoHandler getSsoHandler(int requestCode)
	{
		return ssoHandlers.get(requestCode);
	}

	public void setShareContent(String content)
	{
		this.content = content;
	}

	public void setShareMedia(UMImage media)
	{
		this.media = media;
	}

	public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final SocializeListeners.UMAuthListener listener)
	{
		int requestCode = 5650 + platform.ordinal();
		ssoHandlers.put(requestCode, new UMSsoHandler()
		{
			public void authorizeCallBack(int requestCode, int resultCode, Intent data)
			{
				if (resultCode == Activity.RESULT_OK)
				{
					OauthHelper.loggedIn.add(platform);
					listener.onComplete(data.getExtras(), platform);
				}
				else
					listener.onCancel(platform);
			}
		});
		listener.onStart(platform);
		activity.startActivityForResult(new Intent("login." + platform), requestCode);
	}

	public void directShare(Activity activity, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener)
	{
		listener.onStart();
		// The stub posts nothing: it reports 200 for non-empty content on WeChat circle or on a
		// logged-in platform, and 400 otherwise, where the Umeng SDK sends the post itself.
		boolean posted = !TextUtils.isEmpty(content) && (platform == SHARE_MEDIA.WEIXIN_CIRCLE || OauthHelper.isAuthenticated(activity, platform));
		listener.onComplete(platform, posted ? 200 : 400, new SocializeEntity());
	}
}
