// Stand-in for the Umeng social SDK.
package com.umeng.socialize.controller;

import android.content.Intent;

public abstract class UMSsoHandler
{
	public abstract void authorizeCallBack(int requestCode, int resultCode, Intent data);
}
