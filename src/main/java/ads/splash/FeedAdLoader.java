/*
 * Loads one ad for a slot through the TTAdNative SDK and shows it in a caller's container,
 * reporting progress through an InterstitialAdListener. load checks the global ad manager, creates
 * the TTAdNative once and records a fresh AdReport. It then picks a path by the slot's render
 * type: 0 builds a self-rendered feed view from app layouts, and 1 requests a template ad that
 * ExpressAdListener and its helper listeners finish. Those helpers reach the private fields
 * through the static accessors at the bottom. destroy releases only the express ad.
 */
package ads.splash;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.InterstitialAd2;

import com.chicken.luckystar.R;
import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.SdkGlobals;

import app.ads.DelayedRunner;

import text.StringDecoder;

import app.device2.ActivityLocator;
import app.device2.ImageLoader;

/**
 * 信息流广告加载
 */
public class FeedAdLoader extends AdBaseController implements InterstitialAd2 {
    /**
     * Created lazily on the first load that finds an ad manager, then reused by every later load
     * of this loader.
     */
    private TTAdNative adNative;
    /**
     * First ad of the latest non-empty feed response, overwritten on each one and read back
     * through getFeedAd by the feed callbacks.
     */
    private TTFeedAd feedAd;
    /**
     * Set by ExpressAdListener through setExpressAd after a template load. destroy releases it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Runs the delayed express-ad placement that ExpressInteractionListener posts when the
     * container carries a bounce delay.
     */
    private DelayedRunner taskQueue = new DelayedRunner();

    public FeedAdLoader(AdRequest adParams, AdInfo2 adConfig, Activity activity) {
        super(adParams, adConfig, activity, false);
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull InterstitialAdListener loadListener, boolean muteOn) {
        load(adContainer, loadListener);
    }

    @Override
    public void load(ViewGroup adContainer, @NonNull InterstitialAdListener loadListener) {
        // Without the SDK ad manager nothing can be created, so the listener gets error 2000 and
        // load returns before adNative or adRequest is touched.
        if (SdkGlobals.getInstance().getAdManager() == null) {
            markPoint(0.9350677F, false, 0.5381886657773307, 0.5031720310445907);
            loadListener.onError(2000,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        logStep("");
        // The native loader is built with this loader's Activity and kept for all later requests.
        if (adNative == null) {
            adNative = SdkGlobals.getInstance().getAdManager().createAdNative(getActivity());
        }
        logStep("");
        // Each load replaces the inherited adRequest with a new AdReport built from adParams and
        // the current slot config.
        adRequest = AdReport.create(adParams, 0, getSlotConfig());
        // Render type 0 means the app lays out the feed ad itself, and 1 means the SDK renders a
        // template. Any other value starts no request and calls no listener method.
        if (getSlotConfig().getRenderType() == 0) {
            loadFeedAdView(adContainer, loadListener);
        } else {
            logStep("");
            if (getSlotConfig().getRenderType() == 1) {
                loadExpressAd(adContainer, loadListener);
            }
        }
        logStep("");
    }

    /**
     * Values compared with TTFeedAd.getImageMode(). Mode 2 shares the large-picture layout with 3,
     * 4 gets the three-image layout and 5 the video layout.
     */
    private final static int STYLE_LARGE_VIDEO = 2;
    private final static int IMAGE_MODE_LARGE_PIC = 3;
    private final static int IMAGE_MODE_GROUP = 4;
    private final static int IMAGE_MODE_LARGE_VIDEO = 5;

    /**
     * The response goes to ExpressAdListener, which keeps the ad, attaches its listeners and
     * renders it into adContainer.
     */
    private void loadExpressAd(ViewGroup adContainer, InterstitialAdListener loadListener) {
        final AdSlot adSlot = createAdSlot(adParams, getSlotConfig().getAdId());
        adNative.loadNativeExpressAd(adSlot, new ExpressAdListener(this, loadListener, adContainer));
        trace(0.6862532208726311, "");
    }

    private void loadFeedAdView(ViewGroup adContainer, InterstitialAdListener loadListener) {
        final AdSlot adSlot = createAdSlot(adParams, getSlotConfig().getAdId());
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onFeedAdLoad(List<TTFeedAd> feedAdList) {
                // An empty or null list only reports an event. loadListener is not called in this
                // case, unlike onError below.
                if (feedAdList == null || feedAdList.size() <= 0) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    logEvent(-1374946080, true);
                    feedAd = feedAdList.get(0);
                    // The image mode selects the layout. A mode other than 2, 3, 4 or 5 adds no
                    // view and registers no interaction.
                    final int mode = getFeedAd(FeedAdLoader.this).getImageMode();

                    if(mode == STYLE_LARGE_VIDEO || mode == IMAGE_MODE_LARGE_PIC){
                        logEvent(887881946, true);
                        // Inflated without a parent, so the root's XML layout attributes are not
                        // applied, and addView below gives it adContainer's default layout params.
                        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);

                        TextView titleView = itemView.findViewById(R.id.tv_listitem_ad_title);
                        TextView descView = itemView.findViewById(R.id.tv_listitem_ad_desc);
                        logEvent(-2014981238, false);
                        ImageView imageView = itemView.findViewById(R.id.iv_listitem_image);
                        ImageView adDefaultIcon = itemView.findViewById(R.id.adDefaultIcon);

                        // The image is resized before the item is attached, taking the slot width
                        // and the fixed ratio.
                        fitViewToAdRatio(imageView);
                        adContainer.addView(itemView);
                        logEvent(2068725317, false);
                        titleView.setText(getFeedAd(FeedAdLoader.this).getTitle());
                        descView.setText(getFeedAd(FeedAdLoader.this).getDescription());
                        adDefaultIcon.setImageBitmap(getFeedAd(FeedAdLoader.this).getAdLogo());

                        // Only the first image is shown. With no list, an empty list, or a null or
                        // invalid first image, the ImageView keeps its inflated content.
                        if(getFeedAd(FeedAdLoader.this).getImageList() != null && !getFeedAd(FeedAdLoader.this).getImageList().isEmpty()){
                            logEvent(-936106445, false);
                            TTImage image = getFeedAd(FeedAdLoader.this).getImageList().get(0);
                            if(image != null && image.isValid()){
                                ImageLoader.loadImage(getActivity(), imageView, image.getImageUrl());
                            }
                        }
                        logEvent(-813247766, true);
                        // The whole item becomes the click target, and its click and show
                        // callbacks reach loadListener.
                        registerFeedInteraction(itemView, getFeedAd(FeedAdLoader.this), loadListener);
                    } else if(mode == IMAGE_MODE_GROUP){
                        logEvent(604470105, false);
                        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        adContainer.addView(itemView);
                        TextView titleView = itemView.findViewById(R.id.tv_listitem_ad_title);
                        TextView descView = itemView.findViewById(R.id.tv_listitem_ad_desc);
                        logEvent(-1983103769, false);
                        ImageView image1View = itemView.findViewById(R.id.iv_listitem_image1);
                        ImageView image2View = itemView.findViewById(R.id.iv_listitem_image2);
                        ImageView image3View = itemView.findViewById(R.id.iv_listitem_image3);
                        ImageView iconView = itemView.findViewById(R.id.adDefaultIcon);
                        logEvent(-1109860133, true);
                        LinearLayout imageGroup = itemView.findViewById(R.id.layout_image_group);

                        titleView.setText(getFeedAd(FeedAdLoader.this).getTitle());
                        descView.setText(getFeedAd(FeedAdLoader.this).getDescription());
                        iconView.setImageBitmap(getFeedAd(FeedAdLoader.this).getAdLogo());

                        // Three images fill the three slots. With fewer than three, none is
                        // loaded, and each of the three is skipped on its own when null or
                        // invalid.
                        if(getFeedAd(FeedAdLoader.this).getImageList() != null && getFeedAd(FeedAdLoader.this).getImageList().size() >= 3){
                            TTImage image1 = getFeedAd(FeedAdLoader.this).getImageList().get(0);
                            logEvent(1952247808, false);
                            TTImage image2 = getFeedAd(FeedAdLoader.this).getImageList().get(1);
                            TTImage image3 = getFeedAd(FeedAdLoader.this).getImageList().get(2);

                            if(image1 != null && image1.isValid()){
                                logEvent(59329189, false);
                                ImageLoader.loadImage(getActivity(), image1View, image1.getImageUrl());
                            }
                            if(image2 != null && image2.isValid()){
                                logEvent(-634735210, false);
                                ImageLoader.loadImage(getActivity(), image2View, image2.getImageUrl());
                            }
                            if(image3 != null && image3.isValid()){
                                logEvent(-1935815069, false);
                                ImageLoader.loadImage(getActivity(), image3View, image3.getImageUrl());
                            }
                        }
                        // The group row as a whole takes the slot width and fixed ratio, not each
                        // image separately.
                        fitViewToAdRatio(imageGroup);
                        logEvent(-1995633678, true);
                        registerFeedInteraction(itemView, getFeedAd(FeedAdLoader.this), loadListener);
                    }else if(mode == IMAGE_MODE_LARGE_VIDEO){
                        logEvent(1257009195, false);
                        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        TextView titleView = itemView.findViewById(R.id.tv_listitem_ad_title);
                        TextView descView = itemView.findViewById(R.id.tv_listitem_ad_desc);
                        logEvent(-355092454, false);
                        ImageView iconView = itemView.findViewById(R.id.adDefaultIcon);
                        FrameLayout videoFrameLayout = itemView.findViewById(R.id.iv_listitem_video);
                        // The video frame is sized before it is attached and before the SDK's
                        // player view is placed inside it.
                        fitViewToAdRatio(videoFrameLayout);
                        adContainer.addView(itemView);

                        titleView.setText(getFeedAd(FeedAdLoader.this).getTitle());
                        logEvent(-625251342, true);
                        descView.setText(getFeedAd(FeedAdLoader.this).getDescription());
                        iconView.setImageBitmap(getFeedAd(FeedAdLoader.this).getAdLogo());

                        // Video callbacks only report events, and none of them reaches
                        // loadListener.
                        getFeedAd(FeedAdLoader.this).setVideoAdListener(new TTFeedAd.VideoAdListener(){
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                rate();
                            }

                            @Override
                            public void onVideoError(int i, int i1) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                rate();
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                sample(-5390026606109848939L, -2038874793171256492L, "", "");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                probe(0.8281280531071613);
                            }

                            @Override
                            public void onProgressUpdate(long l, long l1) {

                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                rate();
                            }

                            public static long probe(double d) {
                                return -239871368788308540L;
                            }

                            public static float rate() {
                                return 0.26620042F;
                            }

                            public static double sample(long l, long l1, String s, String s1) {
                                return 0.4492956187148961;
                            }

                            public static float measure(double d, double d1, String s) {
                                return 0.39058733F;
                            }

                        });
                        logEvent(1763191756, true);
                        // When getAdView returns null, the frame keeps what it was inflated with.
                        View videoAdView = getFeedAd(FeedAdLoader.this).getAdView();
                        if (videoAdView != null && videoAdView.getParent() == null) {//防止重复添加到布局
                            // Old children are cleared so the frame holds only the current player
                            // view.
                            videoFrameLayout.removeAllViews();
                            logEvent(-1228944041, false);
                            videoFrameLayout.addView(videoAdView);
                        }
                        registerFeedInteraction(itemView, getFeedAd(FeedAdLoader.this), loadListener);
                    }
                    logEvent(-338377797, false);
                }
            }

            // Load failures pass the SDK's own code and message straight to loadListener, while
            // the other failure paths use error 2000.
            @Override
            public void onError(int i, String s) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                logEvent(636071985, false);
                loadListener.onError(i, s);
            }

            public static void logEvent(int i, boolean z) {}
        });
        trace(0.5826222572188163, "");
    }

    /**
     * Builds a request for a single ad of the given code id. The 640 by 320 accepted image size
     * and deep-link support apply to both render types.
     */
    private AdSlot createAdSlot(AdRequest adParams, String adId){
        AdSlot.Builder builder = new AdSlot.Builder();
        logStep("");
        builder.setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);

        logStep("");

        // The render type is read again here, so it matches the branch load chose only if the slot
        // config did not change in between.
        int renderType = getSlotConfig().getRenderType();

        if(renderType == 1) {
            // Only template ads get an express view size: the slot width in pixels converted to
            // dp, with height 0.
            int codeWidth = ActivityLocator.pxToDp(getActivity(), adParams.getAdWidth());

            markPoint(0.30838066F, true, 0.9726271570504463, 0.7030032175005303);
            builder.setExpressViewAcceptedSize(codeWidth, 0); //期望模板渲染的view大小，单位dp
        }
        recordTiming(2187250602345692213L, 0.13962191F, -8405217402844997140L, 0.3267991F);
        AdSlot adSlot = builder.build();
        return adSlot;
    }

    /**
     * Makes itemView the click target of a self-rendered ad. The same one-element list is given as
     * both the normal and the creative click views, so a tap anywhere on the item counts.
     */
    private void registerFeedInteraction(final View itemView, TTNativeAd nativeAd, final InterstitialAdListener loadListener){
        List<View> adClickViews = new ArrayList<>();
        adClickViews.add(itemView);
        recordTiming(1193803147587956917L, 0.045815587F, -1049372034564611929L, 0.5898864F);
        // The cast throws ClassCastException if the inflated root is not a ViewGroup.
        nativeAd.registerViewForInteraction((ViewGroup)itemView, adClickViews, adClickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click that arrives with a null ad is ignored entirely, including loadListener.
                if (ad != null) {
                    note("");
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    loadListener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are only reported, and loadListener is not told about them.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logEvent(-7445819394470310916L, false);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // Show sequence shared with the express path: report the event, notify
                // loadListener, then report the slot's channel with 0.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logEvent(6563822369930339463L, true);
                loadListener.onAdShow();
                reportChannel(getSlotConfig().getChannel(), 0);
            }

            public static String note(String s) {
                return "";
            }

            public static boolean logEvent(long l, boolean z) {
                return true;
            }
        });
        isEnabled();
        // Download-type ads (interaction type 4) get this loader's Activity for the download flow.
        if (nativeAd.getInteractionType() == 4) {
            nativeAd.setActivityForDownloadApp(getActivity());
        }
        markPoint(0.05739492F, false, 0.4721046809434839, 0.5909271353070484);
    }

    /**
     * Overwrites the view's layout params in place, so the view must already have params, or
     * getLayoutParams returns null and the width assignment throws NullPointerException. Example:
     * an ad width of 720 gives width 720 and height (int)(720 / 1.78) = (int)404.49 = 404.
     */
    private void fitViewToAdRatio(View imageView){
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        markPoint(0.45929098F, true, 0.2624131190528942, 0.7878023335801925);
        int maxWidth = adParams.getAdWidth();//最大宽度由广告位宽度决定
        params.width = maxWidth;
        params.height = (int)(params.width / 1.78);//按固定比例显示
        imageView.setLayoutParams(params);
    }

    @Override
    public void destroy() {
        // Only the express ad is released. feedAd, adNative and any work still queued in taskQueue
        // are left as they are.
        if(expressAd != null) expressAd.destroy();
        recordTiming(-8255255320066785197L, 0.053414464F, -6800938038603881198L, 0.17172712F);
    }

    /**
     * These static accessors let ExpressAdListener, ExpressInteractionListener, RenderRunnable and
     * UiRunnable reach this loader's private fields and helpers from outside the class.
     */
    public static TTFeedAd setFeedAd(FeedAdLoader loader, TTFeedAd ad) {
        loader.feedAd = ad;
        return ad;
    }

    /**
     * Returns the loader's single DelayedRunner, used for the deferred express-ad placement.
     */
    public static DelayedRunner getTaskQueue(FeedAdLoader loader) {
        return loader.taskQueue;
    }

    public static TTNativeExpressAd setExpressAd(FeedAdLoader loader, TTNativeExpressAd ad) {
        loader.expressAd = ad;
        return ad;
    }

    public static void registerInteraction(FeedAdLoader loader, View view, TTNativeAd ad, InterstitialAdListener listener) {
        loader.registerFeedInteraction(view, ad, listener);
    }

    public static void fitToAdRatio(FeedAdLoader loader, View view) {
        loader.fitViewToAdRatio(view);
    }

    public static TTFeedAd getFeedAd(FeedAdLoader loader) {
        return loader.feedAd;
    }

    public static TTNativeExpressAd getExpressAd(FeedAdLoader loader) {
        return loader.expressAd;
    }

    /**
     * This helper and the ones below return fixed values or do nothing, and ignore their
     * arguments. Calls to them do not change loading or display.
     */
    public static String trace(double d, String s) {
        return "";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double logStep(String s) {
        return 0.3692509206832233;
    }

    public static double recordTiming(long l, float f, long l1, float f1) {
        return 0.4612468003339204;
    }

    public static void markPoint(float f, boolean z, double d, double d1) {}
}
