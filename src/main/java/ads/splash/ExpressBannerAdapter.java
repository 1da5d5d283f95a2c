package ads.splash;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdRequest;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;
import java.util.List;

import ad.InterstitialAd2;
import ad.sdk.AdSdkManager;
import app.device2.ImageLoader;
import app.sdk.ad.core.model.AdConfig2;
import com.chicken.luckystar.R;

/**
 * Feed ad (ad type 0) through the GroMore mediation: loads one ad of the slot and places it in the
 * container; the whole container is the ad's click area.
 */
public class ExpressBannerAdapter extends SlotAdAdapter implements InterstitialAd2 {

    private static final int ERROR_CODE = 2000;

    private GMNativeAd nativeAd;

    public ExpressBannerAdapter(AdRequest adRequest, AdInfo2 adInfo, Activity activity) {
        super(adRequest, adInfo, activity);
    }

    @Override
    public void load(final ViewGroup container, @NonNull final InterstitialAdListener listener) {
        Activity activity = getActivity();
        if (activity == null || container == null) {
            listener.onError(ERROR_CODE, "no activity or container");
            return;
        }
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        int width = adParams != null && adParams.getAdWidth() > 0 ? adParams.getAdWidth() : container.getWidth();
        GMAdSlotNative slot = new GMAdSlotNative.Builder()
                .setImageAdSize(width, 0)
                .setAdCount(1)
                .setMuted(true)
                .setBidNotify(true)
                .setDownloadType(config == null || config.getAdPopConfirm() == 0 ? 0 : 1)
                .build();
        new GMUnifiedNativeAd(activity, getSlotConfig().getAdId()).loadAd(slot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    listener.onError(ERROR_CODE, "no ad");
                    return;
                }
                showAd(ads.get(0), container, listener);
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError error) {
                listener.onError(ERROR_CODE, error.message);
            }
        });
    }

    private void showAd(GMNativeAd ad, ViewGroup container, final InterstitialAdListener listener) {
        destroy();
        nativeAd = ad;
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                reportChannel(getSlotConfig().getChannel(), 0);
                listener.onAdShow();
            }
        });
        // The ad's title, description and image in GroMore's self-render template, put in the
        // container; the binder names those views to the SDK.
        View adView = LayoutInflater.from(container.getContext()).inflate(R.layout.qfq_ad_large_pic, container, false);
        ((TextView) adView.findViewById(R.id.ad_title)).setText(ad.getTitle());
        ((TextView) adView.findViewById(R.id.ad_description)).setText(ad.getDescription());
        ImageLoader.loadImage(container.getContext(), (ImageView) adView.findViewById(R.id.ad_main_image), ad.getImageUrl());
        container.addView(adView);
        GMViewBinder binder = new GMViewBinder.Builder(R.layout.qfq_ad_large_pic).titleId(R.id.ad_title)
                .descriptionTextId(R.id.ad_description).mainImageId(R.id.ad_main_image).build();
        List<View> clickViews = Collections.<View>singletonList(container);
        ad.registerView(container, clickViews, Collections.<View>emptyList(), binder);
    }

    @Override
    public void show(ViewGroup container, @NonNull InterstitialAdListener listener, boolean forceShow) {
        load(container, listener);
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
