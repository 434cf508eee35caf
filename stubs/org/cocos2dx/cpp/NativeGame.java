// Stand-in for the game's native code: a Robolectric shadow that keeps the last result.
package org.cocos2dx.cpp;

import org.robolectric.annotation.*;

import sg.velmemex.zombie.rts.uMengHelper;

@Implements(uMengHelper.class)
public class NativeGame
{
	public static Boolean result;
	public static int shareType;

	@Implementation
	protected static void nativeSharingCallback(boolean bResult, int type)
	{
		result = bResult;
		shareType = type;
	}
}
