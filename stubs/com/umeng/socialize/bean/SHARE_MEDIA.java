// Stand-in for the Umeng social SDK.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA
{
	GENERIC, SINA, TENCENT, WEIXIN_CIRCLE
}
