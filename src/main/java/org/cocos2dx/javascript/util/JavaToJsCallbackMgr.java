/*
 * Sends results from Java back to the game's JavaScript side. Each call is posted to the GL thread
 * through AppActivity.activity. It packs result, funcName and funcParam into a map, serializes and
 * escapes that map, then evaluates a call to window.AndroidSys.NativeCallBackToJs with the text as
 * its single argument. The two reward helpers reuse the string overload with funcName showAdVideo,
 * passing 1 for a granted reward and 0 for a failure.
 */
package org.cocos2dx.javascript.util;

import android.util.Log;

import c.a.a.a_2;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JavaToJsCallbackMgr {

    public static void RewardToCocos(){
        JavaToJsCallbackMgr.callBackToJS("showAdVideo", 1, "");
    }

    public static void failRewardToCocos(){
        JavaToJsCallbackMgr.callBackToJS("showAdVideo", 0, "");
    }

    // 回调Js方法 String
    public static void callBackToJS(final String funcName, final int result, final String funcParam) {
        // AppActivity.activity must be set before any callback, and the script runs later on the
        // GL thread, not before this method returns.
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.i("MIAO", "callBackToJS" + funcName);
                Map<String, Object> dict = new HashMap<String, Object>();
                dict.put("result", result);
                dict.put("funcName", funcName);
                dict.put("funcParam", funcParam);
                // escape for embedding in a single-quoted JS string literal
                String jsonStr = a_2.toJSONString(dict).replace("\\", "\\\\").replace("'", "\\'");
                Cocos2dxJavascriptJavaBridge.evalString("window.AndroidSys.NativeCallBackToJs('" + jsonStr + "')");
            }
        });
    }

    // 回调Js方法 OBJ
    public static void callBackToJS(final String funcName, final int result, final HashMap<String, Object> funcParam) {
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.i("MIAO", "callBackToJSOBJ");
                Map<String, Object> dict = new HashMap<String, Object>();
                dict.put("result", result);
                dict.put("funcName", funcName);
                // Unlike the string overload, funcParam goes in as a map, so its entries nest
                // inside the payload instead of appearing as one text value.
                dict.put("funcParam", funcParam);
                // escape for embedding in a single-quoted JS string literal
                String jsonStr = a_2.toJSONString(dict).replace("\\", "\\\\").replace("'", "\\'");
                Cocos2dxJavascriptJavaBridge.evalString("window.AndroidSys.NativeCallBackToJs('" + jsonStr + "')");
            }
        });
    }
}
