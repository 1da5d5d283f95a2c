/*
 * Builds ad objects for an ad request and an Activity. Public load methods pick an AdInfo2 from
 * AdSelector: by the request's ad code and a numeric type, by an explicit ad id, or from the
 * global switch. They pass it to create methods that run a series of gates and then choose an
 * adapter class from the info's channel string. Most create methods return null for a null
 * Activity, for an ad config whose adTurn is zero, and when AdManager's result listener reports an
 * exit pending, a show today or a per-kind limit. Callers must also handle null when the info has
 * no advertising id or its channel matches no branch.
 */
package app.ads;

import android.app.Activity;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdRequest;

import ad.AdManager;
import ad.BannerAd;
import ad.BannerAd2;
import ad.FullScreenAd;
import ad.InterstitialAd;
import ad.InterstitialAd2;
import ad.RewardAdapterListener;
import ad.RewardVideoAd;
import ad.SplashAd;
import ad.SplashAd2;
import ad.TaskChain;

import ad.sdk.AdSdkManager;

import app.device2.AdGlobalSwitch;
import app.device2.AdSelector;
import app.device2.AppUtils;

import app.text.StringDecoder;

import ads.splash.AnythinkInterstitialAdapter;
import ads.splash.AnythinkRewardAdapter;
import ads.splash.ChannelAdProvider;
import ads.splash.ChannelAdProvider2;
import ads.splash.ExpressAdView;
import ads.splash.ExpressBannerAdapter;
import ads.splash.ExpressSplashAdapter;
import ads.splash.FeedAdLoader;
import ads.splash.FeedSplashAdapter;
import ads.splash.GromoreBannerAdapter;
import ads.splash.InterstitialFullAdapter;
import ads.splash.InterstitialFullAdapter2;
import ads.splash.MixedAdLoader;
import ads.splash.NativeAdAdapter;
import ads.splash.PangleSplashAdapter;
import ads.splash.ReportClient;
import ads.splash.RewardVideoAdapter;
import ads.splash.SplashAdLoader;
import ads.splash.SplashAdPresenter;
import ads.splash.SplashAdapter;
import ads.splash.TikTokNativeAd;
import ads.splash.TtFullScreenLoader;

import ixtedor.CallbackDispatcher;

/**
 * Creates ad instances based on ad parameters and channel.
 */
public class AdFactory {

    /**
     * Returns a RewardVideoAd adapter for the info's channel, or null at the first failed gate.
     * The gates run in order: Activity, ad turn, exit pending, shown today, advertising id.
     * Because of that order, checkTodayShown is never reached while checkExitPending(true) returns
     * true.
     */
    private static RewardVideoAd createSplashAd(AdInfo2 info, AdRequest adRequest,
                                                Activity activity) {
        if (activity == null) {
            return null;
        }

        // The returned int is discarded; trackEvent returns a constant and does nothing else.
        trackEvent(-8579329219384195157L, -1357142867578417607L);

        if (!isAdTurnEnabled()) {
            return null;
        }

        if (AdManager.getResultListener().checkExitPending(true)) {
            return null;
        }
        recordFloat(0.28147614F);
        if (AdManager.getResultListener().checkTodayShown()) {
            return null;
        }

        // Without an advertising id no channel is examined and the method falls through to the
        // final null.
        if (AppUtils.hasAdvertisingId(info)) {
            trackEvent(-3584237800128097751L, -7743301996003298669L);
            String channel = info.getChannel();
            // Match the channel by hash first, then by value.
            int index = -1;
            // The nested hash tests choose at most one branch, and equals then confirms the exact
            // string, so a different channel with the same hash still leaves index at -1. For
            // example, hash 98810 plus a matching equals gives index 0 and a TtFullScreenLoader.
            int hashCode = channel.hashCode();
            if (hashCode != -1351223554) {
                if (hashCode != -868043325) {
                    if (hashCode == 98810
                            && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                index = 1;
            }
            // Index -1 reaches the empty default and drops out of the if block to the trailing
            // null.
            switch (index) {
                case 0:
                    return new TtFullScreenLoader(adRequest, info, activity);
                case 1:
                    recordFloat(0.6190967F);
                    // The express and feed adapters get null as their third constructor argument
                    // here, while the native and channel builders pass an id through in that
                    // position.
                    return new ExpressSplashAdapter(adRequest, info, null, activity);
                case 2:
                    return new FeedSplashAdapter(adRequest, info, null, activity);
                default:
            }
        }
        trackEvent(4526046707974217159L, 5689194425413285481L);
        return null;
    }

    /**
     * True only when AdSdkManager has a config and that config's adTurn is non-zero. A missing
     * config counts as disabled, so every gated builder returns null until a config exists. The
     * config is fetched twice, once for the null test and again for adTurn.
     */
    private static boolean isAdTurnEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            trackEvent(6737376723757844980L, 9057836343087870310L);
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same gates as createSplashAd and adds isSplashLimitReached. The three listener
     * checks short-circuit with ||, so a later check runs only when the earlier ones return false.
     * requestId goes unchanged to whichever adapter is chosen and may be null, as it is when
     * called from loadSwitchNativeAd.
     */
    private static BannerAd createNativeAd(AdInfo2 info, AdRequest adRequest,
                                                 String requestId, Activity activity) {
        if (activity == null) {
            trackEvent(-8344209807902302547L, 7012365764404713558L);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        recordFloat(0.7633738F);
        if (AdManager.getResultListener().checkExitPending(true)
                || AdManager.getResultListener().checkTodayShown()
                || AdManager.getResultListener().isSplashLimitReached()) {
            return null;
        }
        recordFloat(0.07179463F);

        if (AppUtils.hasAdvertisingId(info)) {
            String channel = info.getChannel();
            // Match the channel by hash first, then by value.
            int index = -1;
            // A switch on the hash covers four channels, one more than the full-screen builders.
            // Each case confirms with equals before setting index, and breaks leave index at -1
            // otherwise.
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                // This fourth hash maps to index 3 and a SplashAdPresenter; createChannelAd is the
                // only other builder that recognises it.
                case 3620012:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return new SplashAdLoader(adRequest, info, requestId, activity);
                case 1:
                    recordMetrics(0.76152325F, "", 1652862693, 0.77873176F);
                    return new PangleSplashAdapter(adRequest, info, requestId, activity);
                case 2:
                    return new SplashAdapter(adRequest, info, requestId, activity);
                case 3:
                    getSampleRate(true);
                    return new SplashAdPresenter(adRequest, info, requestId, activity);
                default:
            }
        }
        return null;
    }

    /**
     * Builds a RewardAdapterListener for the same four channels as createNativeAd. The gates are
     * Activity, ad turn, exit pending and shown today, with no per-kind limit. mixId is forwarded
     * to the adapter: a decoded constant from loadChannelAd, or null from loadSwitchChannelAd.
     */
    private static RewardAdapterListener createChannelAd(AdInfo2 info, AdRequest adRequest,
                                             String mixId, Activity activity) {
        if (activity == null) {
            getSampleRate(false);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        if (AdManager.getResultListener().checkExitPending(true)) {
            return null;
        }
        trackEvent(-8139844306570260178L, -6410924231219593666L);
        if (AdManager.getResultListener().checkTodayShown()) {
            return null;
        }

        if (AppUtils.hasAdvertisingId(info)) {
            trackEvent(5813929972747724696L, -8275588266388012450L);
            String channel = info.getChannel();
            // Match the channel by hash first, then by value.
            int index;
            // Each hash case assigns index through a ternary, so a hash hit whose equals fails
            // yields -1 exactly like an unknown hash.
            switch (channel.hashCode()) {
                case -1351223554:
                    index = channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                    break;
                case -868043325:
                    index = channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                    break;
                case 98810:
                    index = channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                    break;
                case 3620012:
                    index = channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0:
                    return new ChannelAdProvider2(adRequest, info, mixId, activity);
                case 1:
                    trackEvent(3619282293533228443L, -5436257783641515210L);
                    return new CallbackDispatcher(adRequest, info, mixId, activity);
                case 2:
                    return new AnythinkRewardAdapter(adRequest, info, mixId, activity);
                case 3:
                    return new RewardVideoAdapter(adRequest, info, mixId, activity);
                default:
            }
        }
        return null;
    }

    /**
     * Takes its info from the switch builder with code 3 instead of AdSelector.loadAd, then reuses
     * createBannerAd with its gates and channel mapping. A null info is passed on as is; the
     * channel is only read after hasAdvertisingId(info) returns true.
     */
    public static BannerAd2 loadFullScreenAd(AdRequest adRequest, Activity activity) {
        final AdInfo2 info = AdSelector.buildSwitchAd(3);
        recordFloat(0.69260484F);
        return createBannerAd(info, adRequest, activity);
    }

    /**
     * Unlike the other builders it applies no result-listener checks. Only a null Activity, ad
     * turn being off, a missing advertising id or a non-matching channel stop it. loadSplashAdById
     * and loadSplashAd call it after checking the advertising id themselves, so that check runs
     * twice on those paths.
     */
    public static InterstitialAd newSplashAd(AdInfo2 info, AdRequest adRequest,
                                       String mixId, Activity activity) {
        if (activity == null) {
            return null;
        }

        recordMetrics(0.42226553F, "", -1359323780, 0.121221244F);

        if (!isAdTurnEnabled()) {
            return null;
        }

        if (AppUtils.hasAdvertisingId(info)) {
            trackEvent(1749942816334184224L, -9017777238252139693L);
            // A single equals against one channel constant selects InterstitialFullAdapter2; any
            // other channel returns null.
            if (info.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new InterstitialFullAdapter2(adRequest, info, mixId, activity);
            }
        }
        return null;
    }

    /**
     * Selects info by the request's ad code and type 4, then passes a decoded constant as the mix
     * id to createChannelAd.
     */
    public static RewardAdapterListener loadChannelAd(AdRequest adRequest, Activity activity) {
        final AdInfo2 info = AdSelector.loadAd(adRequest.getAdCode(), 4);
        recordMetrics(0.86107326F, "", -180633792, 0.16825801F);
        return createChannelAd(info, adRequest, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Runs the same gates as createSplashAd, then maps three channels to TikTokNativeAd,
     * InterstitialFullAdapter or AnythinkInterstitialAdapter. None of these constructors takes an
     * id argument.
     */
    public static BannerAd2 createBannerAd(AdInfo2 info, AdRequest adRequest, Activity activity) {
        if (activity == null) {
            return null;
        }

        logEvent(-7823391755988479437L);

        if (!isAdTurnEnabled()) {
            return null;
        }

        if (AdManager.getResultListener().checkExitPending(true)) {
            return null;
        }
        logEvent(-5872044886788961016L);
        if (AdManager.getResultListener().checkTodayShown()) {
            return null;
        }

        if (AppUtils.hasAdvertisingId(info)) {
            getSampleRate(true);
            String channel = info.getChannel();
            // Match the channel by hash first, then by value.
            int index = -1;
            int hashCode = channel.hashCode();
            if (hashCode != -1351223554) {
                if (hashCode != -868043325) {
                    if (hashCode == 98810
                            && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                index = 1;
            }
            switch (index) {
                case 0:
                    return new TikTokNativeAd(adRequest, info, activity);
                case 1:
                    trackEvent(5519726096795313921L, 6019863342608877010L);
                    return new InterstitialFullAdapter(adRequest, info, activity);
                case 2:
                    return new AnythinkInterstitialAdapter(adRequest, info, activity);
                default:
            }
        }
        recordFloat(0.39595598F);
        return null;
    }

    /**
     * Differs from loadFullScreenAd only in where the info comes from: AdSelector.loadAd with the
     * request's ad code and type 3.
     */
    public static BannerAd2 loadBannerAd(AdRequest adRequest, Activity activity) {
        final AdInfo2 info = AdSelector.loadAd(adRequest.getAdCode(), 3);
        trackEvent(-3656726253907313866L, -3618146929447698794L);
        return createBannerAd(info, adRequest, activity);
    }

    /**
     * Has no gates, so a MixedAdLoader is built even when the Activity is null or ad turn is off.
     * tag and extra are handed over unchanged.
     */
    public static FullScreenAd createAdSession(Activity activity, String tag, String extra) {
        return new MixedAdLoader(activity, tag, extra);
    }

    /**
     * Queries AdSelector for its own info, with type 0, only after every gate has passed,
     * including isFeedLimitReached. AdSelector is therefore never consulted when a gate fails.
     */
    public static SplashAd createFullScreenAd(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            recordMetrics(0.20160574F, "", 1926641003, 0.08037835F);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        trackEvent(-2517347700715710612L, -9151230031658173595L);
        if (AdManager.getResultListener().checkExitPending(true)
                || AdManager.getResultListener().checkTodayShown()
                || AdManager.getResultListener().isFeedLimitReached()) {
            return null;
        }

        recordMetrics(0.29009044F, "", -677560017, 0.4054867F);
        final AdInfo2 info = AdSelector.loadAd(adRequest.getAdCode(), 0);
        // No channel match is done here: any info with an advertising id yields a NativeAdAdapter.
        if (AppUtils.hasAdvertisingId(info)) {
            recordMetrics(0.28226322F, "", -116513097, 0.35492653F);
            return new NativeAdAdapter(adRequest, info, activity);
        }
        return null;
    }

    /**
     * Checks exit pending and shown today but no per-kind limit, then selects info with type 2.
     * Two channel constants are tested in order, and the first equals that matches wins:
     * ExpressAdView is tried before GromoreBannerAdapter.
     */
    public static SplashAd2 loadInterstitialAd(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            logEvent(2359880212585273183L);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        trackEvent(-2173124381336374081L, -4838130795498044797L);
        if (AdManager.getResultListener().checkExitPending(true)
                || AdManager.getResultListener().checkTodayShown()) {
            return null;
        }

        final AdInfo2 info = AdSelector.loadAd(adRequest.getAdCode(), 2);
        logEvent(-21614910852484490L);
        if (AppUtils.hasAdvertisingId(info)) {
            if (info.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new ExpressAdView(adRequest, info, activity);
            }
            if (info.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logEvent(-671322235822300705L);
                return new GromoreBannerAdapter(adRequest, info, activity);
            }
        }
        return null;
    }

    /**
     * Returns null at once while the global switch is closed. Otherwise it prefers the
     * switch-built info for code 1 and falls back to AdSelector.getAd with adId. adId is not
     * checked for blank here, unlike loadSwitchChannelAd.
     */
    public static BannerAd loadSwitchNativeAd(AdRequest adRequest, String adId, Activity activity) {
        if (AdGlobalSwitch.isClosed()) {
            logEvent(-8104269177390623913L);
            return null;
        }

        AdInfo2 info = AdSelector.buildSwitchAd(1);
        if (info == null) {
            recordFloat(0.93319184F);
            info = AdSelector.getAd(adRequest.getAdCode(), adId, 1);
            // Only a fallback info that was found gets its source set. If both lookups return
            // null, that null still reaches createNativeAd, whose gates may return null first.
            if (info != null) {
                info.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        trackEvent(-7052522040186501415L, 6771423393865002483L);
        // The request id passed on is null, whereas loadNativeAd passes a decoded constant.
        return createNativeAd(info, adRequest, null, activity);
    }

    /**
     * Rejects a blank adId before querying AdSelector.getAd with type 7. On success it delegates
     * to newSplashAd with a null mix id, and newSplashAd repeats the Activity, ad turn and
     * advertising id checks.
     */
    public static InterstitialAd loadSplashAdById(AdRequest adRequest, String adId, Activity activity) {
        if (activity == null) {
            logEvent(-4763272248592907849L);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        if (AppUtils.isBlank(adId)) {
            recordMetrics(0.84676766F, "", -1034417822, 0.8207456F);
            return null;
        }

        trackEvent(1286250246514108423L, -4717686183159742936L);
        final AdInfo2 info = AdSelector.getAd(adRequest.getAdCode(), adId, 7);
        InterstitialAd splashAd = null;
        if (AppUtils.hasAdvertisingId(info)) {
            getSampleRate(false);
            splashAd = newSplashAd(info, adRequest, null, activity);
        }
        trackEvent(-3273434705860864362L, -4686914368073005109L);
        return splashAd;
    }

    /**
     * Applies the same gates as createFullScreenAd, including isFeedLimitReached, then maps three
     * channels to FeedAdLoader, ExpressBannerAdapter or ReportClient. Unlike the private builders,
     * info is the second parameter here, after adRequest.
     */
    public static InterstitialAd2 createBasicBannerAd(AdRequest adRequest, AdInfo2 info, Activity activity) {
        if (activity == null) {
            getSampleRate(false);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        trackEvent(-3791223122904446768L, -7061470728309929748L);
        if (AdManager.getResultListener().checkExitPending(true)
                || AdManager.getResultListener().checkTodayShown()
                || AdManager.getResultListener().isFeedLimitReached()) {
            return null;
        }
        getSampleRate(false);

        if (AppUtils.hasAdvertisingId(info)) {
            String channel = info.getChannel();
            // Match the channel by hash first, then by value.
            int index = -1;
            int hashCode = channel.hashCode();
            if (hashCode != -1351223554) {
                if (hashCode != -868043325) {
                    if (hashCode == 98810
                            && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                index = 1;
            }
            switch (index) {
                case 0:
                    return new FeedAdLoader(adRequest, info, activity);
                case 1:
                    recordFloat(0.3352692F);
                    return new ExpressBannerAdapter(adRequest, info, activity);
                case 2:
                    return new ReportClient(adRequest, info, activity);
                default:
            }
        }
        return null;
    }

    /**
     * Selects with type 0, the same type createFullScreenAd uses, and delegates to
     * createBasicBannerAd.
     */
    public static InterstitialAd2 loadBasicBannerAd(AdRequest adRequest, Activity activity) {
        final AdInfo2 info = AdSelector.loadAd(adRequest.getAdCode(), 0);
        getSampleRate(false);
        return createBasicBannerAd(adRequest, info, activity);
    }

    /**
     * Selects info with type 1, the same code loadSwitchNativeAd passes to the switch builder.
     */
    public static BannerAd loadNativeAd(AdRequest adRequest, Activity activity) {
        final AdInfo2 info = AdSelector.loadAd(adRequest.getAdCode(), 1);
        recordFloat(0.924013F);
        return createNativeAd(info, adRequest, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * There is no fallback by id. When the switch is open but buildSwitchAd(0) yields null, that
     * null goes straight to createBasicBannerAd.
     */
    public static InterstitialAd2 loadSwitchBasicBannerAd(AdRequest adRequest, Activity activity) {
        if (AdGlobalSwitch.isClosed()) {
            trackEvent(-1226273809472854781L, -8978834572974356838L);
            return null;
        }
        return createBasicBannerAd(adRequest, AdSelector.buildSwitchAd(0), activity);
    }

    /**
     * Follows the same pattern as loadSwitchNativeAd. The difference is that a blank adId stops
     * the fallback and returns null instead of querying getAd, and the mix id passed on is null.
     */
    public static RewardAdapterListener loadSwitchChannelAd(AdRequest adRequest, String adId, Activity activity) {
        if (AdGlobalSwitch.isClosed()) {
            logEvent(5148095628006433522L);
            return null;
        }

        AdInfo2 info = AdSelector.buildSwitchAd(4);
        if (info == null) {
            logEvent(7611640391715556147L);
            if (AppUtils.isBlank(adId)) {
                return null;
            }
            info = AdSelector.getAd(adRequest.getAdCode(), adId, 4);
            if (info != null) {
                recordFloat(0.6197349F);
                info.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return createChannelAd(info, adRequest, null, activity);
    }

    /**
     * This is the switch counterpart of loadRewardVideoAd, using code 5 with no id fallback.
     */
    public static RewardVideoAd loadSwitchRewardVideoAd(AdRequest adRequest, Activity activity) {
        if (AdGlobalSwitch.isClosed()) {
            trackEvent(2936812968521433167L, -8624107227097643662L);
            return null;
        }
        return createSplashAd(AdSelector.buildSwitchAd(5), adRequest, activity);
    }

    /**
     * Selects info by the request's ad code and type 5 and hands it to createSplashAd with no
     * extra gates.
     */
    public static RewardVideoAd loadRewardVideoAd(AdRequest adRequest, Activity activity) {
        final AdInfo2 info = AdSelector.loadAd(adRequest.getAdCode(), 5);
        logEvent(3948876954454068142L);
        return createSplashAd(info, adRequest, activity);
    }

    /**
     * Builds a ChannelAdProvider with no gating, whatever the Activity or ad config.
     */
    public static TaskChain createAdHost(Activity activity) {
        return new ChannelAdProvider(activity);
    }

    /**
     * Unlike loadSplashAdById it needs no ad id: info comes from the ad code with type 7. The
     * result stays null when no advertising id is present.
     */
    public static InterstitialAd loadSplashAd(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            logEvent(4794737663084602511L);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        trackEvent(5482692385411297540L, -4278660796867876642L);
        final AdInfo2 info = AdSelector.loadAd(adRequest.getAdCode(), 7);
        logEvent(-3619957789193077060L);
        InterstitialAd splashAd = null;
        if (AppUtils.hasAdvertisingId(info)) {
            trackEvent(-4417994430824331547L, 6668383851713618104L);
            // The mix id is the platform id for the info's channel only while the global switch is
            // open; otherwise null is passed.
            String mixId = !AdGlobalSwitch.isClosed() ? AdSelector.getPlatformId(info.getChannel()) : null;
            splashAd = newSplashAd(info, adRequest, mixId, activity);
        }
        logEvent(-2365052255334735463L);
        return splashAd;
    }

    /**
     * Ignores value and always returns an empty string; every call in this class discards the
     * result.
     */
    public static String logEvent(long value) {
        return "";
    }

    /**
     * Takes no action with any of its arguments.
     */
    public static void recordMetrics(float first, String label, int code, float second) {}

    /**
     * Returns the same constant whatever enabled is; every call in this class discards it.
     */
    public static double getSampleRate(boolean enabled) {
        return 0.9081062823390075;
    }

    /**
     * Takes no action with value.
     */
    public static void recordFloat(float value) {}

    /**
     * Returns a fixed int regardless of its arguments, and callers here never read it.
     */
    public static int trackEvent(long first, long second) {
        return 1826983398;
    }

}
