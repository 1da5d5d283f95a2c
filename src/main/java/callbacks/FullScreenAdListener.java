package callbacks;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/** A full-screen video load through app.device2.AdLoader. */
public interface FullScreenAdListener extends AdLoadListener {
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
