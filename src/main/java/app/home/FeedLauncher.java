/*
 * Fetches the check-in settings from the web service, then decides whether to preload the newcomer
 * or check-in feed ad and whether to open the newcomer or check-in screen. The fetched
 * CheckinConfig is kept in settingLiveData, so showFeed can reuse it without another request.
 * loadCheckinSetting also writes two MMKV flags, and showCachedFeed later reads them to pick a
 * feed with no network call. lastShownTime limits the newcomer path to once per ten minutes;
 * routeFeed and loadCheckinSetting both read it, but only loadCheckinSetting updates it. scoreOf,
 * weightOf, isTraced and stateCode return fixed values and change nothing.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.ad.AdBridge;
import app.ad.ServiceLocator;
import app.util3.AdCacheUtil;

import app.sdk.data.model.CheckinConfig;
import app.client.main.ui.CheckInActivity;
import app.client.main.ui.NewcomerRewardActivity;
import sdk.base.core.net.RequestBuilder;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class FeedLauncher {
    /**
     * Holds the last fetched config, and stays null until a fetch succeeds; showFeed treats a
     * non-null value as a cache.
     */
    public MutableLiveData<CheckinConfig> settingLiveData;
    private boolean pending;
    /**
     * Optional screen class; when it is null, loadCheckinSetting falls back to CheckInActivity.
     */
    private Class<? extends Activity> checkinActivity;
    private final String feedChannel;
    /**
     * Optional screen class; when it is null, loadCheckinSetting falls back to
     * NewcomerRewardActivity.
     */
    private Class<? extends Activity> newcomerActivity;
    /**
     * Millisecond time of the last newcomer screen launch. It starts at 0, so the first ten-minute
     * check always passes, because the current time minus 0 is far above 600000.
     */
    private long lastShownTime;
    public FeedLauncher() {
        stateCode();
        // Channel key that loadNewcomerFeed passes to AdCacheUtil.loadFeedAd.
        feedChannel = "np_feed";
        settingLiveData = new MutableLiveData<>();
        pending = true;
    }

    public static int stateCode() {
        return -1646249026;
    }

    public static boolean isTraced(long j) {
        return false;
    }

    private void loadNewcomerFeed(Activity activity) {
        AdCacheUtil.loadFeedAd(activity, feedChannel);
        isTraced(-612341486046662217L);
    }

    public void disableAutoShow() {
        pending = false;
        scoreOf(false, 0.47008503959915704d, 1443082665, 0.09327928494755033d);
    }

    public void setCheckinActivity(Class<? extends Activity> cls) {
        checkinActivity = cls;
        isTraced(926792844873265126L);
    }

    /**
     * Acts only when the reward manager is enabled, and only preloads ads without opening a
     * screen. It uses the cached config when there is one; otherwise it fetches, caches and then
     * routes. A null result leaves the cache empty, so the next call requests again.
     */
    public void showFeed(Activity activity) {
        if (ServiceLocator.getRewardManager().isEnabled()) {
            if (settingLiveData.getValue() != null) {
                scoreOf(false, 0.12653015541421175d, 949427163, 0.30679671553726906d);
                routeFeed(activity, settingLiveData.getValue());
            } else {
                RequestBuilder.get(ApiUrls.getWebServiceUrl(), "Home/GetCheckinSetting").execute(new RequestBuilder.ResponseListener<CheckinConfig>(CheckinConfig.class) {
                    @Override
                    public void onModel(CheckinConfig result) {
                        if (result != null) {
                            trace(348592871, "ijmn", "jiyf");
                            settingLiveData.setValue(result);
                            // routeFeedFor is a static bridge to the private routeFeed from inside
                            // the anonymous listener.
                            routeFeedFor(FeedLauncher.this, activity, result);
                        }
                    }

                    public static void trace(int i, String s, String s1) {
                    }
                });
            }
        }
        scoreOf(true, 0.3618390336775532d, 1756447759, 0.1854647258314438d);
    }

    // Shows the newcomer feed at most once every ten minutes, otherwise the check-in feed when open
    private void routeFeed(Activity activity, CheckinConfig result) {
        // Example: firstStatus is 1 but a newcomer screen opened 5 minutes ago, and 300000 ms is
        // not above 600000, so control falls to the check-in branch. routeFeed never updates
        // lastShownTime itself.
        if (result.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
            loadNewcomerFeed(activity);
        } else {
            isTraced(-2430337288347860243L);
            if (result.isCheckinIsOpen() && result.getCheckinRemain() > 0) {
                CheckInActivity.preloadFeedAd(activity);
            }
        }
    }

    public void setNewcomerActivity(Class<? extends Activity> cls) {
        newcomerActivity = cls;
        stateCode();
    }

    /**
     * requestCode is handed to startActivityForResult for whichever screen this response opens. A
     * disabled reward manager skips the request and signals loggedIn at once.
     */
    public void loadCheckinSetting(final Activity activity, final int requestCode) {
        if (!ServiceLocator.getRewardManager().isEnabled()) {
            UserCenterViewModel.getInstance().loggedIn.setValue(Boolean.TRUE);
            return;
        }
        isTraced(5224861641430892624L);
        ServiceLocator.getRewardManager().getRequest(ApiUrls.getWebServiceUrl(), "Home/GetCheckinSetting", null, new AdBridge.ResponseListener() {
            @Override
            public void onErrorResponse(String str) {
                // A failed request still sets loggedIn to true, the same signal as a response that
                // opens no newcomer screen.
                Log.e("HomeSetting", "error:" + str);
                UserCenterViewModel.getInstance().loggedIn.setValue(Boolean.TRUE);
                step(0.05335105840208432d, 195829399);
            }

            @Override
            public void onResponse(JSONObject response) {
                sampleValue(0.3298384159936545d, 344793373, 0.5640847674684576d, "ucbaaecww");
                JSONObject optJSONObject = null;
                // Only status 0 yields a model, and a missing status reads as -1. For any other
                // status, or a missing model, optJSONObject stays null and the method goes
                // straight to the final loggedIn update.
                if (response != null && response.optInt("status", -1) == 0) {
                    optJSONObject = response.optJSONObject("model");
                }
                if (response != null) {
                    response.toString();
                }
                // Set when the newcomer screen is launched; it suppresses the check-in preload,
                // the check-in auto popup and the final loggedIn update.
                boolean z = false;
                if (optJSONObject != null) {
                    CheckinConfig setting = QfqStringUtil.fromJson(optJSONObject.toString(), CheckinConfig.class);
                    sampleValue(0.16395879644788203d, 599504329, 0.6819136284454143d, "fxj");
                    if (setting != null) {
                        // The config is cached before the activity check, so it is stored even
                        // when the activity is finishing. LiveData.setValue is main-thread only,
                        // so the listener must be called there.
                        settingLiveData.setValue(setting);
                        // If the activity is gone, no flags are written and no screen opens; z
                        // stays false, so loggedIn is still set at the end.
                        if (activity != null && !activity.isFinishing()) {
                            if (setting.getFirstStatus() == 1) {
                                sampleValue(0.7442642631063782d, 1712360009, 0.5628319465155301d, "upoufd");
                                // Ends with the newcomer flag reading true: a stored false is
                                // overwritten, and an absent key already reads true through the
                                // default.
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                // The newcomer feed loads every time firstStatus is 1, even inside
                                // the ten-minute window; only the screen launch is limited.
                                loadNewcomerFeed(activity);
                                step(0.5587783229977337d, 366545791);
                                // Example: on the first response lastShownTime is 0, so the screen
                                // opens. A second response 4 minutes later gives 240000 ms, which
                                // does not exceed 600000, so it only preloads.
                                if (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
                                    // Falls back to the default activity when none was set.
                                    Intent intent = new Intent(activity, getNewcomerActivity(FeedLauncher.this) == null ? NewcomerRewardActivity.class : getNewcomerActivity(FeedLauncher.this));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                    step(0.897671692629734d, -566664419);
                                    // Stamped after the launch, and this starts the next
                                    // ten-minute window.
                                    lastShownTime = System.currentTimeMillis();
                                    z = true;
                                }
                            } else {
                                step(0.15650444248540862d, 1490982585);
                                // Clearing this flag makes showCachedFeed move on to the check-in
                                // feed.
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }
                            // An open check-in with remaining count above 0 sets the check-in
                            // flag. The preload is skipped when the newcomer screen opened in this
                            // same response.
                            if (setting.isCheckinIsOpen() && setting.getCheckinRemain() > 0) {
                                sampleValue(0.44189637624399425d, -460975575, 0.44229593080696816d, "demf");
                                if (!z) {
                                    CheckInActivity.preloadFeedAd(activity);
                                }
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }
                            step(0.06598623307546492d, 1931728155);
                            // All five conditions must hold, with a countdown of exactly 0.
                            // Because of the !z check, one response opens at most one screen.
                            if (setting.isAutoEjectWindow() && setting.isCheckinIsOpen() && setting.getCheckinCountdown() == 0 && setting.getCheckinRemain() > 0 && !z) {
                                Intent intent2 = new Intent(activity, getCheckinActivity(FeedLauncher.this) == null ? CheckInActivity.class : getCheckinActivity(FeedLauncher.this));
                                intent2.putExtra("isLatestData", true);
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                sampleValue(0.9624428459862989d, -1880977057, 0.07825811134998784d, "soetyukq");
                                activity.startActivityForResult(intent2, requestCode);
                            }
                        }
                    }
                }
                sampleValue(0.00864266162117211d, 203797015, 0.3277732849827324d, "tlluy");
                // When the check-in screen auto-opens, z is still false, so loggedIn is set as
                // well; only a newcomer launch withholds it.
                if (!z) {
                    UserCenterViewModel.getInstance().loggedIn.setValue(Boolean.TRUE);
                }
            }

            public static int sampleValue(double d, int i, double d1, String s) {
                return -213480389;
            }

            public static void step(double d, int i) {
            }
        });
        weightOf("wrc", true, true);
    }

    /**
     * Both flags default to true when they were never written, so before any loadCheckinSetting
     * this loads the newcomer feed. The check-in feed is tried only when the newcomer flag is
     * false.
     */
    public void showCachedFeed(Activity activity) {
        if (ServiceLocator.getRewardManager().isEnabled()) {
            weightOf("kiyrwg", false, true);
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                loadNewcomerFeed(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                CheckInActivity.preloadFeedAd(activity);
            }
        }
        scoreOf(false, 0.3644844221897444d, 1340615835, 0.1828988350013926d);
    }

    /**
     * Static accessors that reach an instance's private state; the listeners call them with
     * FeedLauncher.this. The class getters return null when nothing was set.
     */
    public static Class getCheckinActivity(FeedLauncher feedLauncher) {
        return feedLauncher.checkinActivity;
    }

    public static Class getNewcomerActivity(FeedLauncher feedLauncher) {
        return feedLauncher.newcomerActivity;
    }

    public static long getLastShownTime(FeedLauncher feedLauncher) {
        return feedLauncher.lastShownTime;
    }

    public static void routeFeedFor(FeedLauncher feedLauncher, Activity activity, CheckinConfig result) {
        feedLauncher.routeFeed(activity, result);
    }

    /**
     * Stores the time and returns the same value.
     */
    public static long setLastShownTime(FeedLauncher feedLauncher, long time) {
        feedLauncher.lastShownTime = time;
        return time;
    }

    public static void launchNewcomerFeed(FeedLauncher feedLauncher, Activity activity) {
        feedLauncher.loadNewcomerFeed(activity);
    }

    public static float scoreOf(boolean z, double d, int i, double d2) {
        return 0.2361201f;
    }

    public static float weightOf(String str, boolean z, boolean z2) {
        return 0.019674122f;
    }
}
