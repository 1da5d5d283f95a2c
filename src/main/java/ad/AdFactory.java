/*
 * Factory contract that builds each kind of ad object from an AdRequest and the hosting Activity
 * and returns the interface for that format. The formats are banner, express and feed,
 * interstitial, popup and app wall, native, reward and video, and splash and draw, plus
 * full-screen ads keyed by an id. Some formats also have a variant that takes an explicit id.
 * createTaskChain and preload take no AdRequest, and preload reports through a VideoCallback.
 */
package ad;

import android.app.Activity;

import app.sdk.ad.core.model.AdRequest;

public interface AdFactory {
   BannerAd createBannerAd(AdRequest request, Activity activity);

   BannerAd createBannerAdWithId(AdRequest request, String id, Activity activity);

   BannerAd2 createExpressAd(AdRequest request, Activity activity);

   BannerAd2 createFeedAd(AdRequest request, Activity activity);

   FullScreenAd createFullScreenAd(Activity activity, String id, String extra);

   InterstitialAd createInterstitialAd(AdRequest request, Activity activity);

   InterstitialAd2 createPopupAd(AdRequest request, Activity activity);

   RewardAdapterListener createNativeAd(AdRequest request, Activity activity);

   RewardAdapterListener createNativeAdWithId(AdRequest request, String id, String extra, Activity activity);

   RewardVideoAd createRewardAd(AdRequest request, Activity activity);

   RewardVideoAd createVideoAd(AdRequest request, Activity activity);

   SplashAd createSplashAd(AdRequest request, Activity activity);

   TaskChain createTaskChain(Activity activity);

   SplashAd2 createDrawAd(AdRequest request, Activity activity);

   InterstitialAd2 createAppWallAd(AdRequest request, Activity activity);

   void preload(Activity activity, String id, VideoCallback callback);
}
