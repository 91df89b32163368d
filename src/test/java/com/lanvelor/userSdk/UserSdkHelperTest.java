/*
 * Tests how user SDK callbacks reach Lua. Each callback builds a JSON string and passes it to the
 * handle registered for its kind, and all but the network callback set full screen again. setUp
 * gives each test a known start: registering zeros drops earlier handles, then handles 1 to 5 are
 * registered, the window flags are zeroed and the log is cleared. The exact expected strings fix
 * field order and which empty or null fields are left out.
 */
package com.lanvelor.userSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanvelor.AppActivity;
import com.lanvelor.xunfeiSdk.XunFeiSdk;

import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.lib.LuaBridgeLog;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Lua registers login 1, switch 2, pay 3, logout 4, network 5; the activity is out of full screen. */
@RunWith(RobolectricTestRunner.class)
public class UserSdkHelperTest {
    private View decor;

    @Before
    public void setUp() throws Exception {
        decor = Robolectric.buildActivity(AppActivity.class).setup().get().getWindow().getDecorView();
        // Zeros first, so that registering 1 to 5 finds no old handles to release. A zero handle
        // is never released, and any releases caused here are wiped by the clear below.
        UserSdkHelper.registerLuaFunc(0, 0, 0, 0, 0);
        UserSdkHelper.registerLuaFunc(1, 2, 3, 4, 5);
        // Zeroing the flags makes assertFullScreen prove that the callback itself set full screen
        // again.
        decor.setSystemUiVisibility(0);
        ShadowLog.clear();
    }

    private void assertLua(String... calls) throws Exception {
        // Compares the ordered list of bridge calls. The list is read only after the GL queue has
        // drained.
        assertEquals(Arrays.asList(calls), LuaBridgeLog.calls());
    }

    private void assertFullScreen() {
        assertNotEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Test
    public void registerReleasesEachReplacedHandle() throws Exception {
        UserSdkHelper.registerLuaFunc(6, 7, 8, 9, 10);
        UserSdkHelper.registerLuaFunc(0, 0, 0, 0, 0);
        UserSdkHelper.registerLuaFunc(1, 2, 3, 4, 5);
        assertLua("releaseLuaFunction(1)", "releaseLuaFunction(2)", "releaseLuaFunction(4)",
                "releaseLuaFunction(3)", "releaseLuaFunction(5)", "releaseLuaFunction(6)",
                "releaseLuaFunction(7)", "releaseLuaFunction(9)", "releaseLuaFunction(8)",
                "releaseLuaFunction(10)");
    }

    @Test
    public void onLoginLeavesOutEmptyFieldsAndRestoresFullScreen() throws Exception {
        // The empty token and the null msg are both left out. The four-argument form sends no ext.
        UserSdkHelper.onLogin(0, "u1", "", null);
        assertFullScreen();
        assertLua("callLuaFunctionWithString(1, {\"status\":0,\"userId\":\"u1\"})");
    }

    @Test
    public void onLoginNestsExtAsObject() throws Exception {
        // With an ext argument, onLogin nests it as a JSON object and sends it to the login handle
        // 1.
        UserSdkHelper.onLogin(1, "u1", "t1", "m", new JSONObject("{\"a\":1}"));
        assertFullScreen();
        assertLua("callLuaFunctionWithString(1, {\"status\":1,\"userId\":\"u1\",\"token\":\"t1\","
                + "\"msg\":\"m\",\"ext\":{\"a\":1}})");
    }

    @Test
    public void onSwitchGoesToSwitchHandler() throws Exception {
        // Switch writes token before userId, unlike login, so the exact string pins that order.
        UserSdkHelper.onSwitch(0, "u2", "t2", "ok");
        assertFullScreen();
        assertLua("callLuaFunctionWithString(2, {\"status\":0,\"token\":\"t2\",\"userId\":\"u2\","
                + "\"msg\":\"ok\"})");
    }

    @Test
    public void onSwitchWithExtGoesToLoginHandlerWithExtAsString() throws Exception {
        // The five-argument onSwitch goes to login handle 1, not switch handle 2. It sends ext as
        // a string, so its inner quotes arrive escaped.
        UserSdkHelper.onSwitch(0, "u2", null, null, new JSONObject("{\"a\":1}"));
        assertFullScreen();
        assertLua("callLuaFunctionWithString(1, {\"status\":0,\"userId\":\"u2\","
                + "\"ext\":\"{\\\"a\\\":1}\"})");
    }

    @Test
    public void onLogoutGoesToLogoutHandler() throws Exception {
        UserSdkHelper.onLogout(0, "bye");
        assertFullScreen();
        assertLua("callLuaFunctionWithString(4, {\"status\":0,\"msg\":\"bye\"})");
    }

    @Test
    public void onPayGoesToPayHandler() throws Exception {
        UserSdkHelper.onPay(1, "cancelled");
        assertFullScreen();
        assertLua("callLuaFunctionWithString(3, {\"status\":1,\"msg\":\"cancelled\"})");
    }

    @Test
    public void onNetworkChangeGoesToNetworkHandlerAndLeavesScreenAlone() throws Exception {
        // Network changes leave the window alone, so the flags stay at the zero set in setUp.
        UserSdkHelper.onNetworkChange(2);
        assertEquals(0, decor.getSystemUiVisibility());
        assertLua("callLuaFunctionWithString(5, {\"networkType\":2})");
    }

    @Test
    public void callbacksWithNoHandlerCallNoLua() throws Exception {
        UserSdkHelper.registerLuaFunc(0, 0, 0, 0, 0);
        // Registering zeros released handles 1 to 5. Clearing here keeps those releases out of the
        // count.
        ShadowLog.clear();
        JSONObject ext = new JSONObject();
        UserSdkHelper.onLogin(0, "u", "t", "m");
        UserSdkHelper.onLogin(0, "u", "t", "m", ext);
        UserSdkHelper.onSwitch(0, "u", "t", "m");
        UserSdkHelper.onSwitch(0, "u", "t", "m", ext);
        UserSdkHelper.onLogout(0, "m");
        UserSdkHelper.onPay(0, "m");
        UserSdkHelper.onNetworkChange(1);
        // Even with no Lua handle, the callbacks still set full screen again.
        assertFullScreen();
        assertEquals(Collections.emptyList(), LuaBridgeLog.calls());
    }

    @Test
    public void getMethodAndExcuteCallsStaticMethodAndLogsMissingOnes() {
        String xunFei = XunFeiSdk.class.getName();
        // Calls setXunFeiPath by reflection. The mp3 path then starts with the new folder.
        UserSdkHelper.getMethodAndExcute(xunFei, "setXunFeiPath", new Class[] {String.class}, new Object[] {"/r"});
        assertTrue(XunFeiSdk.getMp3FilePath().startsWith("/r/"));

        UserSdkHelper.getMethodAndExcute(xunFei, "missing", new Class[0], new Object[0]);
        UserSdkHelper.getMethodAndExcute("com.lanvelor.Missing", "run", new Class[0], new Object[0]);
        // Entry 1 of the CommonTask log must be the missing-method message. It joins the class
        // name and the text with no space between them.
        assertEquals(xunFei + "has no method missing",
                ShadowLog.getLogsForTag("CommonTask").get(1).msg);
    }
}
