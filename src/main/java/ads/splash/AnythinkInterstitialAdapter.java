/*
 * Wraps an ATInterstitial ad behind the BannerAd2 interface. A load request hands this adapter and
 * the caller's listener to an AdLoader queue; the adapter contract it fulfils includes
 * load(callback), which creates and loads the interstitial, and showAd, which displays a loaded
 * instance. Before showing, showAd installs a display listener that writes network name, placement
 * id and eCPM into the shared AdReport and records shows and clicks with AdFrequencyManager. That
 * listener then forwards show, click, dismiss and error events to the caller. The adRequest report
 * is created once in the constructor and updated by every show and click callback.
 */
package ads.splash;

import ad.AdLoadCallback;
import ad.BannerAd2;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import ad.frequency.AdFrequencyManager;
import app.device2.AdNetworkUtils;

public class AnythinkInterstitialAdapter extends AdBaseController implements BannerAd2, AdLoadCallback, AdLoader.AdAdapter<ATInterstitial, BannerAd2.BannerAdListener> {
    
    /**
     * Queue built per adapter from the slot channel and ad id; both load(container, listener) and
     * onLoaded delegate to it.
     */
    private AdLoader reporter;
    
    /**
     * Replaced on every load(callback). The load listener reads this field, not a local, so a
     * second load started before the first finishes makes the earlier callback check the newer
     * instance.
     */
    public ATInterstitial interstitial;
    
    public AnythinkInterstitialAdapter(AdRequest device, AdInfo2 deviceApp, Activity activity) {
        super(device, deviceApp, activity, false);
        emptyString(true);
        
        // Report of type 3 built from the request and slot config; reportEcpm later overwrites its
        // platform, code id, eCPM and ext value in place.
        this.adRequest = AdReport.create(device, 3 , getSlotConfig());
        
        String key = getSlotConfig().getChannel();
        String prefix = getSlotConfig().getAdId();
        // A null ad id becomes an empty prefix, so AdLoader never receives null as its third
        // argument.
        if (prefix == null) {
            prefix = "";
        }
        
        constantRatio(true, 1978098203, false);
        this.reporter = new AdLoader(key, 3, prefix);
    }

    /**
     * Null info is ignored. Fields change only when the report's current platform equals the
     * decoded string. Then the platform becomes the name looked up from the network firm id, if
     * that name is non-blank. The placement id and eCPM are chained on, so an eCPM of 12.5 is
     * stored as "12.5".
     */
    private void reportEcpm(ATAdInfo info) {
        if (info == null) return;
        constantRatio(false, 546668383, false);
        
        if (this.adRequest != null && StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.adRequest.getPlatform())) {
            
            int networkFirmId = info.getNetworkFirmId();
            String errorMessage = AdNetworkUtils.AppUtils.getErrorMessage(networkFirmId);
            
            if (!AdNetworkUtils.AppUtils.isBlank(errorMessage)) {
                constantRatio(false, -1284333354, false);
                this.adRequest.platform(errorMessage);
            }
            
            String valueOf = String.valueOf(info.getEcpm());
            
            AdReport report = this.adRequest.codeId(info.getNetworkPlacementId()).ecpm(valueOf);
            String extValue = StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
            constantRatio(false, 1674111906, true);
            report.extValue(extValue);
        }
    }
    
    /**
     * Built fresh for each showAd so it closes over that call's listener; load-phase callbacks are
     * ignored here because loading installs its own listener, and every caller notification is
     * null-checked.
     */
    private ATInterstitialExListener createAdListener(BannerAd2.BannerAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                // eCPM and network name are read from the SDK info; resolveId(sdkName, showId)
                // gives the key that AdFrequencyManager records with type 2 and the eCPM string.
                String showId = info.getShowId();
                String ePos = String.valueOf(info.getEcpm());
                String sdkName = AdNetworkUtils.AppUtils.getErrorMessage(info.getNetworkFirmId());
                track(-1846162546, 0.9316063F, true);
                reportAdInfo(AnythinkInterstitialAdapter.this, info);
                
                String networkCode = resolveId(sdkName, showId);
                AdFrequencyManager.getInstance().recordAdWithReason(networkCode, 2, ePos, sdkName);
                
                // Empty id passed as the third reportAction argument; the resolved network key
                // goes fourth.
                String sId = "";
                reportAction(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), sId, networkCode);
                track(850431058, 0.7310866F, true);
                
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // Order is report update, event, listener, then frequency record; an exception
                // thrown by the listener would skip the recordSimpleAd call.
                reportAdInfo(AnythinkInterstitialAdapter.this, info);
                track(541333047, 0.20953989F, false);
                
                reportEvent(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                
                if (listener != null) {
                    listener.onAdClicked();
                }
                
                track(305250620, 0.055207074F, true);
                String showId = info.getShowId();
                String sdkName = AdNetworkUtils.AppUtils.getErrorMessage(info.getNetworkFirmId());
                String zoneId = resolveId(sdkName, showId);
                AdFrequencyManager.getInstance().recordSimpleAd(zoneId, 2, sdkName);
                track(542500794, 0.94022423F, true);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                // Only forwards the dismissal; no report or frequency update happens on close.
                if (listener != null) {
                    listener.onDismiss();
                }
                track(-1180753557, 0.50504774F, true);
            }

            // Returns a fixed value and ignores its arguments, so calls to it have no effect.
            public static int track(int i, float f, boolean z) {
                return -776414198;
            }

            @Override
            public void onInterstitialAdLoaded() {
                // Not used
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Not used
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
                // Not used
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
                // Not used
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Error text combines the SDK code and full error info; reportError then passes
                // 12300 to the listener, whatever the SDK code was.
                String msg = String.format(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                track(1260369557, 0.29336149F, false);
                reportError(12300, msg, listener);
                track(1984060230, 0.62297505F, true);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isDeeplink) {
                // Not used
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo networkInfo) {
                // Not used
            }
        };
    }
    
    /**
     * Runs reportEcpm on the given adapter so the anonymous listeners update that adapter's
     * report.
     */
    public static void reportAdInfo(AnythinkInterstitialAdapter admobInterstitialAdapter1, ATAdInfo atAdInfo) {
        admobInterstitialAdapter1.reportEcpm(atAdInfo);
    }

    @Override
    public void load(AdLoader.AdLoadCallback<ATInterstitial> callback) {
        // A new SDK object per call, bound to the current activity and slot ad id; the listener is
        // set before load() so no load callback can be missed.
        this.interstitial = new ATInterstitial(getActivity(), getSlotConfig().getAdId());
        
        emptyString(false);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                AdNetworkUtils.AdLogger.logDebug(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A load callback with no ready ad is reported as error 12300 instead of success;
                // success passes the slot ad id and the instance.
                if (interstitial != null && interstitial.isAdReady()) {
                    nextCode();
                    if (callback != null) {
                        callback.onSuccess2(getSlotConfig().getAdId(), interstitial);
                    }
                } else if (callback != null) {
                    stamp(true, 0.76658106F);
                    callback.onError2(12300, StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static long stamp(boolean z, float f11) {
                return 7982369578278972567L;
            }

            public static int nextCode() {
                return 736606941;
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    // Message is built only when a callback exists; the error code sent is always
                    // 12300.
                    String msg = String.format(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    ratioCheck(0.236292669318793, 0.79446584F, 0.5237323F);
                    callback.onError2(12300, msg);
                }
            }

            // Show-phase events do nothing on this listener; showAd replaces it with
            // createAdListener before calling show.
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean z) {
                
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo networkInfo) {
                
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                
            }

            public static void noteValue(String str, float f11, double d) {
            }

            public static boolean flagCheck(long j, long j2, long j3, String str) {
                return false;
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
                
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
                
            }

            public static boolean ratioCheck(double d, float f11, float f12) {
                return false;
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                
            }
        });
        emptyString(true);
        interstitial.load();
    }

    @Override
    public void load(ViewGroup container, @NonNull BannerAd2.BannerAdListener listener) {
        // The container is not used; only the listener is queued with this adapter.
        reporter.enqueueLoadWithListener(this, listener);
        emptyString(false);
    }

    @Override
    public void reportError(int code, String msg, BannerAd2.BannerAdListener listener) {
        // Reports the message as an event, then notifies the listener with 12300; the code
        // argument is not forwarded.
        reportEvent(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        emptyString(false);
        if (listener != null) {
            listener.onError(12300, msg);
        }
        constantRatio(false, -1859167203, false);
    }

    @Override
    public void onLoaded(@NonNull AdCallbacks.AdEventListener listener) {
        // Same queue as load(container, listener), but the request carries an AdEventListener.
        reporter.enqueueLoad(this, listener);
        emptyString(true);
    }

    @Override
    public void destroy() {
        
    }

    @Override
    public void showAd(ATInterstitial ad, BannerAd2.BannerAdListener listener) {
        // A missing or unready ad is reported through reportError and nothing is shown.
        if (ad == null || !ad.isAdReady()) {
            reportError(12300, StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }
        
        constantRatio(true, 838071063, false);
        // Listener replaced just before show so show, click and close events reach this call's
        // listener.
        ad.setAdListener(createAdListener(listener));
        ad.show(getActivity());
    }

    /**
     * Both helpers return fixed values and ignore their arguments; calling them changes no state.
     */
    public static double constantRatio(boolean z, int i, boolean z2) {
        return 0.6903504401885431d;
    }

    public static String emptyString(boolean z) {
        return "";
    }
}
