/*
 * Entry point for calls from JavaScript: parses the incoming JSON, reads funcName and funcParam,
 * and routes on funcName. funcParam is parsed a second time as a map to pick the ad type and
 * platform, which showAdVideo hands to adMethods.rewardAd.
 */
package org.cocos2dx.javascript.util;

import android.util.Log;

import c.a.a.a_2;
import c.a.a.n;

import java.util.HashMap;

import org.cocos2dx.javascript.adManagement.adMethods;

public class JsToJavaCallbackMgr {

    private static String TAG = "JsToJavaMIAO";

    public static void JsNativeCall(String jsonStr) {
        n<HashMap<String,Object>> type = new n<HashMap<String, Object>>() {};
        HashMap<String,Object> jsonToJavaObject = a_2.parseObject(jsonStr,type);
        // Both funcName and funcParam must be present, otherwise toString on a missing entry
        // throws.
        String funcName = jsonToJavaObject.get("funcName").toString();
        Log.d(TAG, "funcName ------- " + funcName);

        // 动态参数使用
        String funcParam = jsonToJavaObject.get("funcParam").toString();
        Log.d(TAG, "funcParam ------- " + funcParam);
        HashMap<String, Object> funcParamMap = a_2.parseObject(funcParam, type);

        String advType = "0";
        String adPlatform = "vivoApk"; //验证是否存在

        // The defaults "0" and vivoApk stay unless both type and adPlatform are present; one key
        // alone is ignored.
        if (funcParamMap != null){
            if (funcParamMap.containsKey("type") && funcParamMap.containsKey("adPlatform")){
                advType = funcParamMap.get("type").toString();
                adPlatform = funcParamMap.get("adPlatform").toString();
            }
        }

        switch (funcName) {
            case "showAdVideo":
                adMethods.rewardAd(advType,adPlatform);
                break;
            // yszcCheck only logs, and unknown names fall through silently.
            case "yszcCheck":
                Log.d(TAG, " ------- yszcChecked ------- ");
                break;
            default:
                break;
        }
    }
}
