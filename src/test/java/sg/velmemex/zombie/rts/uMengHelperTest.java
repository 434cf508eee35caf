/*
 * Robolectric tests drive uMengHelper.shareOnSocial through the stubbed Umeng service, then check
 * the toasts and the native callback that NativeGame captures. Each test starts AppActivity, which
 * sets m_MainActivity, and clears the captured result first. A login prompt is answered by
 * replaying the next intent the activity started for a result, with a chosen result code. Targets
 * 2 and 3 log in before sharing, 4 shares straight away, and 1 gives no toast or callback.
 */
package sg.velmemex.zombie.rts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.NativeGame;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

// Logins last the run: each Weibo platform logs in in one test only.
@RunWith(RobolectricTestRunner.class)
public class uMengHelperTest
{
	AppActivity activity;

	@Before
	public void start()
	{
		activity = Robolectric.setupActivity(AppActivity.class);
		// Null lets a test tell "no callback" from a false result; shareType is not reset, so
		// check it only together with a result.
		NativeGame.result = null;
	}

	void assertCallback(Boolean result, int shareType)
	{
		assertEquals(result, NativeGame.result);
		assertEquals(shareType, NativeGame.shareType);
	}

	void answerLogin(int resultCode)
	{
		// Takes the intent the login started, removing it from the queue, and feeds it back with
		// resultCode, so AppActivity.onActivityResult passes it to uMengHelper.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, resultCode, new Intent());
	}

	@Test
	public void startSetsMainActivity()
	{
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
		assertSame(activity, AppActivity.m_MainActivity);
	}

	@Test
	public void sinaLogsInThenShares()
	{
		uMengHelper.shareOnSocial(2, "zombies");
		answerLogin(Activity.RESULT_OK);
		assertTrue(ShadowToast.showedToast("Start sharing"));
		assertEquals("Successful share", ShadowToast.getTextOfLatestToast());
		assertCallback(true, 2);
		NativeGame.result = null;
		uMengHelper.shareOnSocial(2, "again");
		// The earlier login in this test still holds, so the second share starts no new login.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertCallback(true, 2);
	}

	@Test
	public void tencentLoginIgnoresOtherCodesAndCancelPostsNothing()
	{
		uMengHelper.shareOnSocial(3, "zombies");
		// A result under an unrelated request code is ignored, and the pending login stays open
		// for the next answer.
		uMengHelper.onActivityResult(9, Activity.RESULT_OK, null);
		answerLogin(Activity.RESULT_CANCELED);
		// A cancelled login ends with no native callback at all.
		assertNull(NativeGame.result);
		uMengHelper.shareOnSocial(3, "zombies");
		answerLogin(Activity.RESULT_OK);
		assertCallback(true, 3);
	}

	@Test
	public void wechatSharesTextAndImage()
	{
		uMengHelper.shareOnSocial(4, "zombies");
		var handler = uMengHelper.mController.getConfig().wxCircleHandler;
		assertEquals(uMengHelper.wechatAppID, handler.appId);
		assertEquals(uMengHelper.wechatContentUrl, handler.contentUrl);
		assertEquals("zombies", handler.circleTitle);
		assertEquals(R.drawable.sotd_wechat_, uMengHelper.mController.media.resId);
		assertCallback(true, 4);
	}

	@Test
	public void sharesDefaultText()
	{
		uMengHelper.shareOnSocial(4);
		assertEquals(uMengHelper.defaultContent, uMengHelper.mController.content);
		assertCallback(true, 4);
	}

	@Test
	public void emptyTextFails()
	{
		// The stub reports 400 for empty text, and that reaches native code as false.
		uMengHelper.shareOnSocial(4, "");
		assertEquals("Failure to share", ShadowToast.getTextOfLatestToast());
		assertCallback(false, 4);
	}

	@Test
	public void unknownTargetSharesNothing()
	{
		uMengHelper.shareOnSocial(1, "zombies");
		assertNull(ShadowToast.getLatestToast());
		assertNull(NativeGame.result);
	}
}
