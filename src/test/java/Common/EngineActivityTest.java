/*
 * Robolectric tests that drive EngineActivity the way the engine would, through callMethodCallback
 * and the query methods. They check what comes back: toasts, dialogs, logs under the UnityPlayer
 * tag for messages sent to the engine, and logs under the GameMethod tag for what reached the SDK
 * stub. After every call and dialog click the main looper is idled, so posted work finishes before
 * anything is asserted. The shared controller lets the helpers act on the activity that start()
 * created.
 */
package Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Process;
import android.widget.EditText;

import com.dravirel.smqy.SyConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EngineActivityTest {
	/**
	 * JUnit creates a fresh test instance for each test method, so every test gets its own
	 * controller and activity.
	 */
	private final ActivityController<EngineActivity> controller = Robolectric.buildActivity(EngineActivity.class);

	private EngineActivity start() {
		// setup() runs create, start, postCreate, resume and visible, so the platform is
		// initialised before any call arrives.
		return controller.setup().get();
	}

	private void call(String method_name, String methon_param) {
		controller.get().callMethodCallback(method_name, methon_param);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void answer(String account, int button) {
		// Acts on the most recently shown alert dialog; a null account leaves the text box
		// untouched, as when cancelling or answering the exit dialog.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (account != null) {
			((EditText) shadowOf(dialog).getView()).setText(account);
		}
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		// Gives null when nothing was logged under the tag, which lets the login test show that no
		// message reached the engine.
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void startsAndReportsInit() {
		assertEquals("狂暴幻想", start().getTitle().toString());
		// The normal start must show no toast at all.
		assertNull(ShadowToast.getTextOfLatestToast());

		String name = SyConfig.Game_Name;
		// A second activity starts with SyConfig.Game_Name cleared and is expected to end in the
		// 初始化失败 toast; the finally block restores the static so later tests start with the name
		// set.
		SyConfig.Game_Name = null;
		try {
			Robolectric.buildActivity(EngineActivity.class).setup();
		} finally {
			SyConfig.Game_Name = name;
		}
		assertEquals("初始化失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginSendsAccountToEngine() {
		start();
		call("LoginRequest", "{}");
		// An empty account is refused with a 登录失败 toast, and cancelling sends nothing to the
		// engine; only a named account reaches it, as uid with an empty token.
		answer("", DialogInterface.BUTTON_POSITIVE);
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
		call("LoginRequest", "{}");
		answer(null, DialogInterface.BUTTON_NEGATIVE);
		assertNull(lastLog("UnityPlayer"));

		call("LoginRequest", "{}");
		answer("player1", DialogInterface.BUTTON_POSITIVE);
		assertEquals("SDKPlatform / LoginRequest / {\"uid\":\"player1\",\"token\":\"\"}", lastLog("UnityPlayer"));
	}

	@Test
	public void roleReportHandsRoleToSdk() {
		start();
		String[] types = {"createRole", "enterServer", "levelUp"};
		for (int i = 0; i < 3; i++) {
			// Type codes 101, 102 and 103 are expected to map to createRole, enterServer and
			// levelUp in turn; numeric fields such as real_server 3 come out as strings, and
			// sociaty is expected empty.
			call("SubmitExtendData", "{\"type\":" + (101 + i) + ",\"role_id\":\"r9\",\"role_name\":\"Ann\",\"real_server\":3,"
					+ "\"server_name\":\"S3\",\"vip\":\"2\",\"role_level\":\"40\",\"balance\":500,\"roleCTime\":1700000000}");
			assertEquals("saveRoleInfo RoleInfo{roleType=" + types[i] + ", roleId=r9, roleName=Ann, areaId=3, area=S3, sociaty=,"
					+ " vip=2, level=40, totalCoin=500, roleCreateTime=1700000000}", lastLog("GameMethod"));
		}
	}

	@Test
	public void payHandsOrderToSdk() {
		start();
		call("PayRequest", "{\"real_server\":3,\"order_num\":\"A1\",\"pay_money\":600,\"server_name\":\"S3\","
				+ "\"role_name\":\"Ann\",\"role_level\":\"40\",\"vip\":\"2\",\"balance\":500}");
		// The expected order shows the conversion: pay_money 600 becomes totalFee 6 with ratio 10,
		// and cpOrderId is order_num joined to SyConfig.platform by a dash. role_id and type do
		// not reach the order's role, which keeps the null and 0 defaults.
		assertEquals("pay PayInfo{gameServerId=3, cpOrderId=A1-" + SyConfig.platform + ", totalFee=6, ratio=10, isChange=false,"
				+ " coinName=钻石, roleInfo=RoleInfo{roleType=null, roleId=null, roleName=Ann, areaId=3, area=S3, sociaty=,"
				+ " vip=2, level=40, totalCoin=500, roleCreateTime=0}}", lastLog("GameMethod"));
	}

	@Test
	public void logoutAfterLoginTellsEngine() {
		start();
		call("LoginRequest", "{}");
		answer("player1", DialogInterface.BUTTON_POSITIVE);
		// Logging in first lets the logout go through, after which the engine receives LoginOut
		// with an empty parameter.
		call("LoginOut", "{}");
		assertEquals("SDKPlatform / LoginOut / ", lastLog("UnityPlayer"));
	}

	@Test
	public void exitConfirmedFinishesAndCancelledGoesOn() {
		EngineActivity activity = start();
		call("SDKExit", "{}");
		// Cancelling the exit dialog leaves the activity running; confirming it finishes the
		// activity, and after destroy the process is expected to have been killed.
		answer(null, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());

		call("SDKExit", "{}");
		answer(null, DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void lifecycleReachesPlatform() {
		start();
		// Runs every relayed callback without any exit request and expects the process to survive,
		// so destroy alone must not kill it.
		controller.newIntent(new Intent()).configurationChange(new Configuration()).windowFocusChanged(false)
				.pause().stop().restart().start().resume().pause().stop().destroy();
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void engineQueriesReachPlatform() {
		EngineActivity activity = start();
		assertEquals(false, activity.CallBoolFunc("any", "{}"));
		assertEquals(0, activity.CallIntFunc("any", "{}"));
		assertEquals("", activity.CallStringFunc("any", "{}"));
	}
}
