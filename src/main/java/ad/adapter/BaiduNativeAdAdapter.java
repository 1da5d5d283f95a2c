/*
 * Wraps a NativeResponse as a GMCustomNativeAd. The constructor copies title, description, images
 * and app details into the base class, then picks an image mode and an interaction type from the
 * response. buildActionText turns the action type and download status into the button label.
 * registerViewForInteraction covers a video ad in a TTNativeAdView whose binder names a media
 * view: it renders an XNativeView inside that view and forwards the video events. With a non-null
 * response it always registers the views with the response, so exposure, click and status-change
 * events reach the base class call methods.
 */
package ad.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAdAdapter extends GMCustomNativeAd {

    /**
     * Set once in the constructor and dereferenced there without a check, so passing null to the
     * constructor throws NullPointerException at the first getter call.
     */
    private final NativeResponse nativeResponse;

    public BaiduNativeAdAdapter(NativeResponse baiduNativeAdObject) {
        markPoint(6730747021473793459L);
        this.nativeResponse = baiduNativeAdObject;

        // App details are copied into a fresh GMNativeAdAppInfo and handed to the base class
        // before the text and image fields are set.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(nativeResponse.getBrandName());
        appInfo.setAuthorName(nativeResponse.getPublisher());
        appInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        markPoint(-7557086109830619681L);
        appInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        appInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        appInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(appInfo);
        trackEvent(true, "", "", 2953617277220451356L);
        setTitle(nativeResponse.getTitle());
        setDescription(nativeResponse.getDesc());
        // buildActionText supplies the label here, and onADStatusChanged calls it again so the
        // label follows the download status.
        setActionText(buildActionText(nativeResponse));
        setIconUrl(nativeResponse.getIconUrl());
        markPoint(4155086076412975412L);
        setSource(nativeResponse.getBrandName());
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());
        trackEvent(false, "", "", 3436316119289005645L);

        // Picks the image mode. A video response gets 5. Otherwise a non-empty multi-picture list
        // gets 4, and anything else gets 3. For example, an image ad with two multi-picture URLs
        // gets mode 4. registerViewForInteraction renders video only when the mode is 5.
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            markPoint(-7075292611855396068L);
            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
            if (multiPicUrls != null && !multiPicUrls.isEmpty()) {
                setAdImageMode(4);
            } else {
                trackEvent(true, "", "", 4891698443727531355L);
                setAdImageMode(3);
            }
        }
        trackEvent(true, "", "", -3425334761293121473L);

        // Action type 2 maps to interaction type 4 and type 1 to 3. Any other value leaves the
        // base class's interaction type as it was.
        int adActionType = nativeResponse.getAdActionType();
        if (adActionType == 2) {
            setInteractionType(4);
        } else if (adActionType == 1) {
            setInteractionType(3);
        }

        markPoint(8269466920002971194L);
    }

    /**
     * Static bridge that the anonymous interaction listener uses to rebuild the label from the
     * current response.
     */
    public static String resolveActionText(BaiduNativeAdAdapter adapter, NativeResponse response) { return adapter.buildActionText(response); }

    /**
     * A null response gives an empty string. Action types other than 2 and 3 return
     * getActButtonString when it is not empty, and an empty string otherwise. Types 2 and 3 go on
     * to the download-status checks below.
     */
    private String buildActionText(NativeResponse response) {
        if (response == null) {
            trackEvent(false, "", "", -665423855668275130L);
            return "";
        }

        String actButtonString = response.getActButtonString();
        if (response.getAdActionType() != 2) {
            trackEvent(true, "", "", 8024004749177345891L);
            if (response.getAdActionType() != 3) {
                if (!TextUtils.isEmpty(actButtonString)) {
                    return actButtonString;
                }
                trackEvent(false, "", "", -8415378735247259666L);
                return "";
            }
        }

        // action types 2 and 3 show the download status
        int status = response.getDownloadStatus();
        // A progress value from 0 to 100 becomes its own number as text, so a status of 45 yields
        // "45". Statuses 101 to 104 each return an empty string.
        if (status >= 0 && status <= 100) {
            return "" + status + "";
        } else if (status == 101) {
            trackStep(2597369631008156855L, "", 0.9511703462428062);
            return "";
        } else if (status == 102) {
            return "";
        } else if (status == 103) {
            return "";
        } else {
            // Reached for negative statuses and any above 103. After 104 is ruled out, these fall
            // back to the button string when it is not empty.
            trackStep(772589444608536125L, "", 0.1418504278415389);
            if (status == 104) {
                return "";
            } else if (!TextUtils.isEmpty(actButtonString)) {
                return actButtonString;
            }
        }

        // Reached only when the status is negative or above 104 and the button string is empty.
        trackEvent(false, "", "", 2866328040467887722L);
        return "";
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * Static accessor through which the anonymous listener reads the wrapped response when the
     * status changes.
     */
    public static NativeResponse getNativeResponse(BaiduNativeAdAdapter adapter) {
        return adapter.nativeResponse;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, GMViewBinder viewBinder) {
        // The base class registration runs first, and the response-level registration below is
        // added after it.
        super.registerViewForInteraction(container, clickViews, creativeViews, viewBinder);
        trackStep(-9135278208912400842L, "", 0.9336576861318009);

        if (nativeResponse != null) {
            // Only a TTNativeAdView container can receive the video view. Other containers skip
            // straight to the response registration.
            if (container instanceof TTNativeAdView) {
                TTNativeAdView ttNativeAdView = (TTNativeAdView) container;
                int adImageMode = getAdImageMode();
                markPoint(8404745123854480059L);

                // Looks up the media view by the binder's mediaViewId. A null viewBinder would
                // throw NullPointerException here.
                TTMediaView mediaView = ttNativeAdView.findViewById(viewBinder.mediaViewId);
                // Video is rendered only when the media view exists and the constructor chose mode
                // 5.
                if (null != mediaView && adImageMode == 5) {

                    XNativeView voiceView = new XNativeView(container.getContext());
                    // Clearing the media view first leaves the XNativeView as its only child,
                    // filling it in both directions.
                    mediaView.removeAllViews();
                    trackEvent(true, "", "", 8640278419515918620L);
                    mediaView.addView(voiceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    // 应用视频播放
                    voiceView.setNativeItem(nativeResponse);
                    // 视频播放是否开启声音
                    voiceView.setVideoMute(true);
                    // 设置视频播放区域UI，ProgressBar
                    voiceView.setShowProgress(true);
                    trackEvent(false, "url", "", 2000368611144938390L);
                    // 设置ProgressBar颜色
                    voiceView.setProgressBarColor(Color.GRAY);
                    // 设置ProgressBar背景色
                    voiceView.setProgressBackgroundColor(Color.BLACK);
                    // 设置ProgressBar高度，单位dp
                    voiceView.setProgressHeightInDp(1);

                    // Maps each video lifecycle event of the response's player to the matching
                    // base class callNativeVideo method.
                    voiceView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            // 视频播放完成
                            callNativeVideoCompleted();
                            computeVideoWeight(0.8433035618149906, -280966886250597093L);
                        }

                        // The player's onError carries no details, so a fixed code of 40000 with
                        // an empty message is reported.
                        @Override
                        public void onError() {
                            //视频播放发生错误
                            callNativeVideoError(new GMCustomAdError(40000, ""));
                        }

                        @Override
                        public void onPause() {
                            // 视频暂停
                            callNativeVideoPause();
                            formatVideoTag(0.34025442756218904, 1742745759);
                        }

                        @Override
                        public void onRenderingStart() {
                            // 视频开始渲染
                            callNativeVideoStart();
                            computeVideoSeed(0.9951329F, false, 0.4458225807620292);
                        }

                        @Override
                        public void onResume() {
                            // 视频继续播放
                            callNativeVideoResume();
                            computeVideoSeed(0.99152845F, true, 0.8061757483079635);
                        }

                        public static String formatVideoTag(double alpha, int index) {
                            return "";
                        }

                        public static double computeVideoWeight(double alpha, long seed) {
                            return 0.9108151494642386;
                        }

                        public static long computeVideoSeed(float alpha, boolean enabled, double weight) {
                            return 448092820745816051L;
                        }
                    });

                    // The item, mute and progress settings and the listener are all in place
                    // before render() runs at the end of this block.
                    trackStep(-8514356320510196072L, "", 0.1336232775980709);
                    // 开始视频播放
                    voiceView.render();
                }
            }

            trackStep(-611366616772655676L, "", 0.44743279659668744);
            // This registration runs for any container type while the response is non-null. It is
            // what turns exposures and clicks into callNativeAdShow and callNativeAdClick.
            nativeResponse.registerViewForInteraction(container, clickViews, creativeViews,
                    new NativeResponse.AdInteractionListener() {

                        @Override
                        public void onADExposed() {
                            callNativeAdShow();
                        }

                        @Override
                        public void onADExposureFailed(int code) {
                        }

                        // A download status change can alter the label, for example from progress
                        // "45" to the button string, so the action text is rebuilt from the
                        // response.
                        @Override
                        public void onADStatusChanged() {
                            setActionText(resolveActionText(BaiduNativeAdAdapter.this, getNativeResponse(BaiduNativeAdAdapter.this)));
                            formatStatus(0.39720428F);
                        }

                        @Override
                        public void onAdClick() {
                            callNativeAdClick();
                            computeClickWeight(false, false, "", -1280987629);
                        }

                        @Override
                        public void onAdUnionClick() {
                        }

                        public static double computeExposureRatio(long seed) {
                            return 0.5086125141092002;
                        }

                        public static float getDefaultAlpha() {
                            return 0.790288F;
                        }

                        public static double computeClickWeight(boolean enabled, boolean visible, String tag, int index) {
                            return 0.590200434106111;
                        }

                        public static String formatStatus(float alpha) {
                            return "";
                        }
                    });
        }
    }

    /**
     * These tracking helpers return fixed values regardless of their arguments.
     */
    public static String trackEvent(boolean enabled, String name, String tag, long seed) {
        return "";
    }

    public static int trackStep(long seed, String tag, double weight) {
        return -1453443604;
    }

    public static int markPoint(long seed) {
        return -224243681;
    }
}
