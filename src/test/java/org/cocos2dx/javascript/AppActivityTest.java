/*
 * Robolectric tests that launch AppActivity and drive the JS-to-Java bridge end to end. The
 * stubbed JS bridge logs each script under the Cocos2dxJavascriptJavaBridge tag, so script() reads
 * the result back from the log. call() wraps a request in the JSON envelope that JsNativeCall
 * takes, and reward() builds the expected showAdVideo callback. Robolectric clears the log between
 * tests, and launch() makes a fresh activity for each test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import org.cocos2dx.javascript.adManagement.vivoAdMethods.util.SettingSp;
import org.cocos2dx.javascript.util.JavaToJsCallbackMgr;
import org.cocos2dx.javascript.util.JsToJavaCallbackMgr;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private AppActivity app;

    @Before
    public void launch() {
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static String script() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge");
        // Only the earliest script counts, and null means nothing was sent.
        return logs.isEmpty() ? null : logs.get(0).msg;
    }

    private static String call(String funcName, String funcParam) {
        // funcParam is JSON carried inside a string, so its quotes are escaped. For example,
        // {"adPlatform":"other"} is sent as "funcParam":"{\"adPlatform\":\"other\"}".
        JsToJavaCallbackMgr.JsNativeCall("{\"funcName\":\"" + funcName + "\",\"funcParam\":\""
                + funcParam.replace("\"", "\\\"") + "\"}");
        return script();
    }

    private static String reward(int result) {
        // For example, reward(1) gives
        // window.AndroidSys.NativeCallBackToJs('{"result":1,"funcName":"showAdVideo","funcParam":""}').
        return "window.AndroidSys.NativeCallBackToJs('{\"result\":" + result
                + ",\"funcName\":\"showAdVideo\",\"funcParam\":\"\"}')";
    }

    @Test
    public void startHandsSettingSpThePreferences() {
        assertSame(app, AppActivity.activity);
        // The values are written after launch() has already initialised SettingSp, so the asserts
        // pass only if SettingSp reads the current preferences rather than copying them at init.
        app.getSharedPreferences("setting_sp", Context.MODE_PRIVATE).edit()
                .putString("videoPositionId", "pos7").putString("empty", "").commit();
        assertEquals("pos7", SettingSp.getInstance().getStringValue("videoPositionId", "x"));
        assertEquals("x", SettingSp.getInstance().getStringValue("empty", "x"));
    }

    @Test
    public void callBackToJSEscapesForSingleQuotedString() {
        JavaToJsCallbackMgr.callBackToJS("f", 1, "it's a\\b");
        // The input holds one backslash, and the output has four: JSON doubles it, then escaping
        // for the single-quoted JS string doubles it again. The apostrophe gets a single
        // backslash.
        assertEquals("window.AndroidSys.NativeCallBackToJs('{\"result\":1,\"funcName\":\"f\",\"funcParam\":\"it\\'s a\\\\\\\\b\"}')",
                script());
    }

    @Test
    public void callBackToJSNestsHashMap() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("k", "v");
        JavaToJsCallbackMgr.callBackToJS("f", 0, param);
        // A HashMap is embedded as a JSON object, not as a quoted string.
        assertEquals("window.AndroidSys.NativeCallBackToJs('{\"result\":0,\"funcName\":\"f\",\"funcParam\":{\"k\":\"v\"}}')",
                script());
    }

    @Test
    public void showAdVideoOnVivoRewards() {
        // The stub video rewards at once, so the result is 1.
        assertEquals(reward(1), call("showAdVideo", "{\"type\":\"1\",\"adPlatform\":\"vivoApk\"}"));
    }

    @Test
    public void showAdVideoOnOtherPlatformFails() {
        assertEquals(reward(0), call("showAdVideo", "{\"type\":\"1\",\"adPlatform\":\"other\"}"));
    }

    @Test
    public void showAdVideoKeepsDefaultsWithoutType() {
        // Without a type, the given adPlatform is not applied, and the call still ends in a
        // reward, unlike the test above.
        assertEquals(reward(1), call("showAdVideo", "{\"adPlatform\":\"other\"}"));
    }

    @Test
    public void yszcCheckAndUnknownSendNothing() {
        // yszcCheck is only checked not to throw. An unknown funcName must send no script at all.
        call("yszcCheck", "");
        assertNull(call("unknown", ""));
    }
}
