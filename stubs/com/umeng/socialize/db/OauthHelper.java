// Stand-in for the Umeng social SDK.
package com.umeng.socialize.db;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.Set;

public class OauthHelper
{
	public static final Set<SHARE_MEDIA> loggedIn = EnumSet.noneOf(SHARE_MEDIA.class);

	/**
	 * Ignores context, unlike Umeng, which checks saved tokens.
	 */
	public static boolean isAuthenticated(Context context, SHARE_MEDIA platform)
	{
		return loggedIn.contains(platform);
	}
}
