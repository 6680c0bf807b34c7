/*
 * Lazily creates one shared holder for a private preferences file named setting_sp and reads
 * string values from it; init must run before any read, since mSp stays null until then.
 */
package org.cocos2dx.javascript.adManagement.vivoAdMethods.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SettingSp {

    private SharedPreferences mSp;

    private volatile static SettingSp instance;

    private SettingSp() {

    }

    public static SettingSp getInstance() {
        if (instance == null) {
            synchronized (SettingSp.class) {
                // The second check inside the lock keeps two racing threads from each creating an
                // instance, and volatile makes the published reference visible to other threads.
                if (instance == null) {
                    instance = new SettingSp();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        mSp = context.getSharedPreferences("setting_sp", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key) {
        return mSp.getString(key,"");
    }

    public String getStringValue(String key, String defValue) {
        // A stored empty value is treated like an absent key, so defValue is returned in both
        // cases.
        String result = getStringValue(key);
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        return defValue;
    }


}
