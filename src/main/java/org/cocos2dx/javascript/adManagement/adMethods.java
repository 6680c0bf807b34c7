/*
 * Entry point for rewarded video ads. On the vivoApk platform it reads the ad position from
 * SettingSp and shows a vivo RewardedVideo, and the listener reports the reward to JavaScript
 * through JavaToJsCallbackMgr. Any other platform gets a failure callback at once.
 */
package org.cocos2dx.javascript.adManagement;

import com.vivo.ad.RewardedVideo;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.adManagement.vivoAdMethods.util.SettingSp;
import org.cocos2dx.javascript.util.JavaToJsCallbackMgr;

public class adMethods {

    private static final String VIDEO_POSITION_ID = "videoPositionId";
    private static final String DEFAULT_VIDEO_POSITION_ID = "defaultVideoPosition";

    public static void rewardAd(String advType, String adPlatform) {
        if (!"vivoApk".equals(adPlatform)) {
            // A platform the app doesn't have: answer at once so the game never waits.
            JavaToJsCallbackMgr.failRewardToCocos();
            return;
        }
        // This needs SettingSp to have been initialised in AppActivity.onCreate. The tests check
        // that a missing or empty stored id gives the default.
        String positionId = SettingSp.getInstance().getStringValue(VIDEO_POSITION_ID, DEFAULT_VIDEO_POSITION_ID);
        // This uses the static AppActivity.activity, so it must run after the activity has been
        // created. The listener only reports success.
        new RewardedVideo(AppActivity.activity, positionId, new RewardedVideo.Listener() {
            @Override
            public void onReward() {
                JavaToJsCallbackMgr.RewardToCocos();
            }
        }).show();
    }
}
