package callbacks;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/** A reward video load through app.device2.AdLoader. */
public interface LoadListener extends AdLoadListener {
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
