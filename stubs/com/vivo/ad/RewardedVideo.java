// Stand-in for vivo's ad SDK, an ad service that can't be had here: the rewarded video plays
// through at once and the reward is reported to the listener.
package com.vivo.ad;

import android.app.Activity;
import android.util.Log;

public class RewardedVideo {

    public interface Listener {
        void onReward();
    }

    private final String positionId;
    private final Listener listener;

    public RewardedVideo(Activity activity, String positionId, Listener listener) {
        this.positionId = positionId;
        this.listener = listener;
    }

    public void show() {
        Log.i("RewardedVideo", "played video at position " + positionId);
        listener.onReward();
    }
}
