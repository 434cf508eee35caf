/*
 * Keeps the running activity in a static field for other code to reach, and hands every activity
 * result to uMengHelper to finish social logins.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import sg.velmemex.zombie.rts.uMengHelper;

public class AppActivity extends Activity
{
	public static Activity m_MainActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Each new instance replaces the one stored before.
		m_MainActivity = this;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		uMengHelper.onActivityResult(requestCode, resultCode, data);
	}
}
