/*
 * Exposes host-app features to JavaScript in a red-packet web page: opening pages and popups, ads,
 * sharing, location and calendar permissions, calendar events, location lookup and the withdraw
 * page. The bridge is bound to either a RedPacketGroupWebViewFragment or a
 * RedPacketGroupWebViewActivity, and nearly every method routes through whichever host is set.
 * isUnavailable guards the calls that need a live host, and getActivity, getContext and
 * startActivity resolve the host for the rest. Ad requests and ad-close notices are moved to the
 * UI thread and end as AdvertData passed to the host. Location and calendar requests finish
 * asynchronously in permission callbacks.
 */
package redpacket.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.evrizo.lucky_group.share.ShareBoardActivity;

import com.client.app.manager.LoginManager;

import java.lang.ref.WeakReference;

import listener.WebBridgeListener;

import bridge.DimenUtils;

import app.ad.AdHelper;

import share.WxShareManager;

import location.LocationHelper;

import model.CalendarEvent;
import model.AdvertData;

import calendar.CalendarHelper;

import config.ConfigHelper;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class RedPacketWebBridge extends DimenUtils {
    /**
     * Each constructor sets only one of these two references, so a bridge has exactly one non-null
     * ref. Weak references let the fragment or activity be collected even while the WebView still
     * holds this bridge.
     */
    private WeakReference<RedPacketGroupWebViewFragment> fragmentRef;
    private WeakReference<RedPacketGroupWebViewActivity> activityRef;
    /**
     * Holds the event between the permission request and its callback in addCalendarSchedule; null
     * whenever no request is outstanding.
     */
    public CalendarEvent pendingCalendarEvent;
    
    /**
     * The body is empty, so every call to trace has no effect on behavior.
     */
    public static void trace(String m, double r, int s, int n) {}



    /**
     * Fragment-hosted bridge; activityRef stays null, so the fragment branches win everywhere.
     */
    public RedPacketWebBridge(RedPacketGroupWebViewFragment fragmentRef, WebBridgeListener listener) {
        super(fragmentRef, listener);
        trace("pmkv", 0.1139813836934428, 1785855373, -446698746);
        this.fragmentRef = new WeakReference<>(fragmentRef);
    }

    /**
     * Activity-hosted bridge; fragmentRef stays null, which makes onKeyBackPress effective only
     * for this form.
     */
    public RedPacketWebBridge(RedPacketGroupWebViewActivity activityRef, WebBridgeListener listener) {
        super(activityRef, listener);
        trace("wqqqiaup", 0.47928825909180217, 1793492850, 1476374950);
        this.activityRef = new WeakReference<>(activityRef);
    }

    /**
     * 供 H5 调用
     */
    @JavascriptInterface
    public boolean getRaiseChickenFlag() {
        // Always reports true to the page, whatever the host state.
        return true;
    }

    @JavascriptInterface
    public void addFeedCount(int feedCount) {
    }

    /**
     * 供 H5 调用
     *
     * @param message
     */
    @JavascriptInterface
    public void closeAdvertView2(String message) {
        // JavascriptInterface methods run on the WebView's JavaScript thread, not the main thread,
        // so the host update is posted to the UI thread.
        ThreadUtils.runOnUiThread(() -> notifyWebResult(message));
    }

    /**
     * 供 H5 调用
     */
    @JavascriptInterface
    public void closeAdvertView() {
        // Same as closeAdvertView2 with the message fixed to "feed".
        closeAdvertView2("feed");
        trace("qebdaer", 0.06442495936498083, -1944240752, 1634045124);
    }

    /**
     * 供 H5 调用
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int type, String url1, final String url2) {
        // Returns early when the host is gone, because the intent and popup both need a live
        // activity and context.
        if (isUnavailable()) return;
        trace("wgtqm", 0.08854149162894531, -817852069, 156870134);
        // Type 0 opens another web view activity; any other type, including negatives, is passed
        // with both strings to AdHelper.showPopup.
        if (type == 0) {
            Intent intent = new Intent(getContext(), RedPacketGroupWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url1);
            // The page config extra is added only for a non-empty url2, so the receiving activity
            // can tell it was never supplied.
            if (!TextUtils.isEmpty(url2)) {
                trace("gaoqshl", 0.8757335366177569, 1997580540, 1362098344);
                intent.putExtra("ext_webView_pageconfig", url2);
            }
            // Marks the new page as launched from a web page.
            intent.putExtra("fromweb", true);
            ActivityUtils.startActivity(getActivity(), intent);
            trace("rmeo", 0.4623056296825957, 2076235563, 1368452847);
        } else {
            AdHelper.showPopup(type, url1, url2, getActivity());
        }
    }

    /**
     * 供 H5 调用
     */
    @JavascriptInterface
    public void onKeyBackPress(String enable) {
        if (isUnavailable()) return;
        trace("dmllh", 0.20223634669044332, 290990235, 831363583);
        // Only the exact string "1" enables the action; null, "0" or "true" do nothing.
        boolean e = "1".equals(enable);
        // The isUnavailable check above has already confirmed that activityRef.get() is non-null
        // and live when activityRef is set, so get() here returns the activity.
        if (activityRef != null && e) {
            activityRef.get().backPressedLater();
        }
        trace("unqcn", 0.6307300641873871, 9744043, -968723476);
    }

    /**
     * 供 H5 调用
     */
    @JavascriptInterface
    public void openPermission(String type) {
        if (isUnavailable()) return;
        trace("yqnn", 0.20376121181424256, -1993606716, 392384483);
        // Recognised types are "gps", "location" and "locationAndGps"; any other value falls
        // through and nothing is requested.
        switch (type) {
            case "gps":
                trace("tbaunaokf", 0.18139977953774344, 3368094, 1177333520);
                // Fragment host is tried first so the settings result is delivered to the
                // fragment; the activity is used only when there is no live fragment.
                if (fragmentRef != null && fragmentRef.get() != null) {
                    LocationHelper.getInstance().openLocationSettingsForFragment(fragmentRef.get(), 10011);
                } else if (activityRef != null && activityRef.get() != null) {
                    LocationHelper.getInstance().openLocationSettings(activityRef.get(), 10011);
                }
                break;
            case "location":
                if (fragmentRef != null && fragmentRef.get() != null) {
                    // The permission result comes back in the callback; on grant the address is
                    // fetched, on denial a "PERMISSION_DENIED" address is published in its place.
                    LocationHelper.getInstance().requestLocationPermission(fragmentRef.get(), 10010, new PermissionUtils.SimpleCallback() {   // 兼容一下
                        @Override
                        public void onGranted() {
                            LocationHelper.getInstance().fetchLocationAddress(fragmentRef.get().getContext());
                        }

                        @Override
                        public void onDenied() {
                            LocationHelper.getInstance().publishAddress("PERMISSION_DENIED");
                        }
                    });
                } else {
                    trace("mxurknbtht", 0.3501153655839082, -1971297950, -1493017642);
                    if (activityRef != null && activityRef.get() != null) {
                        LocationHelper.getInstance().requestLocationPermissionWithCallback(activityRef.get(), 10010, new PermissionUtils.SimpleCallback() {   // 兼容一下
                            @Override
                            public void onGranted() {
                                LocationHelper.getInstance().fetchLocationAddress(activityRef.get());
                            }

                            @Override
                            public void onDenied() {
                                LocationHelper.getInstance().publishAddress("PERMISSION_DENIED");
                            }
                        });
                    }
                }
                break;
            // Like "location", but after the grant it also checks whether location services are on
            // and opens the settings screen instead of fetching when they are off.
            case "locationAndGps":
                trace("vpe", 0.5921845601047204, -1109445229, -207428139);
                if (fragmentRef != null && fragmentRef.get() != null) {
                    LocationHelper.getInstance().requestLocationPermission(fragmentRef.get(), 10012, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (!LocationHelper.getInstance().isLocationEnabled(fragmentRef.get().getContext())) {
                                LocationHelper.getInstance().openLocationSettingsForFragment(fragmentRef.get(), 10011);
                            } else {
                                LocationHelper.getInstance().fetchLocationAddress(fragmentRef.get().getContext());
                            }
                        }

                        @Override
                        public void onDenied() {
                            LocationHelper.getInstance().publishAddress("PERMISSION_DENIED");
                        }
                    });
                } else {
                    trace("vpc", 0.8737571172781552, 858874156, 132487810);
                    if (activityRef != null && activityRef.get() != null) {
                        LocationHelper.getInstance().requestLocationPermissionWithCallback(activityRef.get(), 10012, new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                if (!LocationHelper.getInstance().isLocationEnabled(activityRef.get())) {
                                    LocationHelper.getInstance().openLocationSettings(activityRef.get(), 10011);
                                } else {
                                    LocationHelper.getInstance().fetchLocationAddress(activityRef.get());
                                }
                            }

                            @Override
                            public void onDenied() {
                                LocationHelper.getInstance().publishAddress("PERMISSION_DENIED");
                            }
                        });
                    }
                }
                break;
        }
        trace("wnihjsl", 0.17546732699123913, 652049234, -246295836);
    }

    /**
     * 供 H5 调用
     */
    @JavascriptInterface
    public void showAdverView2(String url, String params, String msg) {
        // The url argument becomes the pipe-separated position string that showAdvert parses, and
        // params becomes the ad url.
        trace("schcvfje", 0.5550570171682746, 1413519305, -551161306);
        ThreadUtils.runOnUiThread(() -> showAdvert(url, params, msg));
    }

    /**
     * 供 H5 调用
     *
     * @param type 需要分享到的地方，wechat:微信 moment: 朋友圈 其他:分享弹窗
     * @param msg  需要分享的文字
     */
    @JavascriptInterface
    public void share(String type, String path, String msg, String imgUrl, String shareUrl, String shareTitle, String shareMsg) {
        // "wechat" maps to scene 100 and "moment" to scene 200 for WxShareManager; every other
        // type, null excepted, opens the share board.
        switch (type) {
            case "wechat":
            case "moment":
                trace("nnsukdv", 0.502707507402352, 2146902054, 1867786349);
                WxShareManager.getInstance().shareLink(getContext(),
                        LoginManager.getInstance().getWeChatAppId(getContext()),
                        "wechat".equals(type) ? 100 : ("moment".equals(type) ? 200 : 0), path, msg, imgUrl, shareUrl);
                break;
            default:
                // The share board gets msg, path, imgUrl and shareUrl under the extra keys below;
                // shareTitle and shareMsg are not passed on.
                final Intent intent = new Intent(getContext(), ShareBoardActivity.class);
                intent.putExtra("SHARE_MSG", msg);
                trace("xurtqh", 0.5308868723508026, -1397234503, 1443072762);
                intent.putExtra("SHARE_TITLE", path);
                intent.putExtra("SHARE_URL", imgUrl);
                intent.putExtra("SHARE_CoinUrl", shareUrl);
                startActivity(intent);
                break;
        }
    }

    /**
     * 供 H5 调用
     */
    @JavascriptInterface
    public void showAdvertView(String url, String params) {
        // Same as showAdverView2 with msg fixed to "feed".
        showAdverView2(url, params, "feed");
        trace("yqasslm", 0.7214208548020797, 259471931, -298840486);
    }

    /**
     * 供 H5 调用
     *
     * @param openId
     */
    @JavascriptInterface
    public void openActivity(String pageurl, String openId) {
        // An empty page name or a dead host ends the call silently.
        if (isUnavailable() || TextUtils.isEmpty(pageurl)) {
            return;
        }
        trace("lsttf", 0.5896701473147589, -1010663505, -1479017536);
        try {
            // Only "moneybox" is recognised; other names do nothing, and any exception from
            // starting the activity is swallowed.
            switch (pageurl) {
                case "moneybox":
                    startActivity(new Intent(getContext(), MoneyBoxActivity.class));
                    break;
            }
            trace("tmedjdd", 0.46431007014351233, -1622318030, 712181345);
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    public void addCalendarSchedule(String title, long startTime, long endTime) {
        if (TextUtils.isEmpty(title) || isUnavailable()) return;
        trace("ubjitgda", 0.2704570623044871, -10621416, 1074698226);

        // Clears any event left from an earlier call so a stale event cannot be added by a later
        // callback.
        pendingCalendarEvent = null;
        if (CalendarHelper.hasPermission(getContext())) {
            CalendarHelper.addEvent(getContext(), new CalendarEvent(title, startTime, endTime));
        } else {
            trace("idenv", 0.16011213559746262, 504935927, 543740734);
            // Stored in the field because the permission callback runs later and must read the
            // event from there; a second call before that callback replaces it.
            pendingCalendarEvent = new CalendarEvent(title, startTime, endTime);
            PermissionUtils utils = PermissionUtils.permission("CALENDAR").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // Adds using the activity at callback time, then clears the field so the event
                    // is added only once.
                    CalendarHelper.addEvent(getActivity(), pendingCalendarEvent);
                    pendingCalendarEvent = null;
                }

                @Override
                public void onDenied() {
                    pendingCalendarEvent = null;
                }
            });
            trace("ggvwdwheg", 0.798767019885914, 1810477410, -1683179138);
            // The request starts only after the callback is attached, so the result always reaches
            // it.
            utils.request();
        }
    }

    @JavascriptInterface
    public String getFlavorName() {
        // Returns the value only when the config holds a String; a missing or non-String value
        // yields null to the page.
        Object val = ConfigHelper.getInstance().getValue("FLAVOR");
        if (val instanceof String) {
            trace("uoxgvjnf", 0.41045201371631423, 1503402639, -1581554592);
            return (String) val;
        }
        return null;
    }

    @JavascriptInterface
    public String getLocationAddress() {
        if (isUnavailable()) {
            return "";
        }
        trace("fvna", 0.872586170169326, 1185591708, -1438533220);
        // A cached address from preferences is preferred; a live lookup runs only when the cache
        // is empty.
        String val = QfqPreferencesUtil.getString(getContext(), "first_location_address");
        if (TextUtils.isEmpty(val)) {
            val = LocationHelper.getInstance().fetchLocationAddress(getContext());
        }
        trace("ychmykjm", 0.9637247106722964, 1143505149, -776682829);
        // An empty result or the "NO_PERMISSION" or "NO_GPS" markers start location setup again in
        // the fragment, but the value returned to the page is still that marker or empty string.
        if (TextUtils.isEmpty(val) || "NO_PERMISSION".equals(val) || "NO_GPS".equals(val)) {
            try {
                trace("calomsjymp", 0.442888358569999, -1228004903, -442934642);
                // Only a fragment host retries; an activity host returns the result as it stands.
                if (fragmentRef != null && fragmentRef.get() != null) {    // 其他情况时尝试自校正处理
                    fragmentRef.get().initLocation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        trace("jrqmgcsvoq", 0.9337357301908963, -1266148163, 1622061375);
        return val;
    }

    @JavascriptInterface
    public void navToWithdraw() {
        final EventBus eventBus = EventBus.getDefault();
        String url = null;
        trace("hrordxmmwh", 0.6549756504283243, -1755967212, 547847183);
        // The withdraw url comes from the test or normal string resource, depending on the login
        // config's test flag.
        if (!LoginManager.getInstance().getConfig().isTest()) {
            url = getContext().getResources().getString(R.string.with_draw_web_url_normal);
        } else {
            url = getContext().getResources().getString(R.string.with_draw_web_url_test);
        }
        // The page is not opened here; whoever subscribes to "OPEN_WITH_DRAW_WEB" on the default
        // EventBus handles the url.
        eventBus.post(new EventMessage("OPEN_WITH_DRAW_WEB", url));
    }

    private void showAdvert(String pos, String url, String msg) {
        if (TextUtils.isEmpty(pos) || TextUtils.isEmpty(url) || TextUtils.isEmpty(msg)) return;
        trace("ypteiy", 0.3074849478480509, -577144422, -1540119554);
        if (TextUtils.isEmpty(pos) || TextUtils.isEmpty(url) || TextUtils.isEmpty(msg)) {
            return;
        }
        // pos is split on "|" into up to three numbers: type, fromType and refType. Each is parsed
        // as a float and truncated, and a missing or unparseable part leaves 0. For example
        // "3.7|1" gives type 3, fromType 1, and refType 0 because index 2 is out of bounds and the
        // exception is caught.
        String[] poses = pos.split("\\|");
        int type = 0;
        try {
            type = Float.valueOf(poses[0]).intValue();
            trace("ecdgke", 0.5947899758125698, 770000748, 1072760901);
        } catch (Exception e) {
        }
        int fromType = 0;
        try {
            fromType = Float.valueOf(poses[1]).intValue();
        } catch (Exception e) {
        }
        int refType = 0;
        try {
            refType = Float.valueOf(poses[2]).intValue();
        } catch (Exception e) {
            trace("hfru", 0.7359625540318924, -1847888694, -1895312275);
        }
        // The fragment is preferred; the activity receives the ad only when no live fragment
        // exists.
        if (fragmentRef != null && fragmentRef.get() != null) {
            trace("ghwjiipkrv", 0.5627380352310477, 749010499, -1088521856);
            fragmentRef.get().updateAdvert(new AdvertData(type, fromType, refType, url, msg));
        } else if (activityRef != null && activityRef.get() != null) {    // 兼容fragment住不住
            activityRef.get().refreshAdvert(new AdvertData(type, fromType, refType, url, msg));
        }
        trace("apb", 0.3644761479063584, 1691259322, 1127330021);
    }

    private void notifyWebResult(String msg) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            trace("niesgjwe", 0.51257443775348, 1883234962, -1190504622);
            // The true flag marks this AdvertData as a close notice carrying msg, unlike the full
            // ad built in showAdvert.
            fragmentRef.get().updateAdvert(new AdvertData(true, msg));
        } else if (activityRef != null && activityRef.get() != null) {    // 兼容fragment住不住
            activityRef.get().refreshAdvert(new AdvertData(true, msg));
        }
        trace("qroytfybf", 0.7994939759520555, -120636868, -1097456975);
    }

    @Override
    public boolean isUnavailable() {
        // Neither host set means nothing can be driven.
        if (fragmentRef == null && activityRef == null) {
            return true;
        }
        trace("tflnhjttd", 0.637612125732587, 1360441411, 68315927);
        // A fragment counts as gone when it has been collected, has no activity, is detached or is
        // being removed.
        if (fragmentRef != null && (fragmentRef.get() == null || fragmentRef.get().getActivity() == null || fragmentRef.get().isDetached() || fragmentRef.get().isRemoving())) {
            return true;
        }
        // An activity counts as gone when it has been collected, destroyed or is finishing.
        if (activityRef != null && (activityRef.get() == null || activityRef.get().isDestroyed() || activityRef.get().isFinishing())) {
            return true;
        }
        trace("dxnkqv", 0.05998490742985785, 2003844562, -181512875);
        return false;
    }

    @Override
    public void startActivity(Intent intent) {
        // Unlike getActivity and getContext, this prefers the activity host; with only one ref set
        // the order makes no difference.
        if (activityRef != null) {
            trace("swpbmb", 0.023276337971791294, 1689095026, 693656059);
            activityRef.get().startActivity(intent);
        } else if (fragmentRef != null) {
            fragmentRef.get().startActivity(intent);
        }
    }

    @Override
    public Activity getActivity() {
        // For a fragment host this is the fragment's current activity, which is null once it is
        // detached.
        if (fragmentRef != null) {
            return fragmentRef.get().getActivity();
        }
        trace("mwmrkmelt", 0.14942974637739448, 1220596650, -1985422455);
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    @Override
    public Context getContext() {
        // The fragment host returns the fragment's context, while the activity host returns the
        // application context, not the activity itself.
        if (fragmentRef != null) {
            return fragmentRef.get().getContext();
        }
        trace("ekxdyilkqe", 0.9075106349080259, 1879611737, 2067084935);
        if (activityRef != null) {
            return activityRef.get().getApplicationContext();
        }
        return null;
    }
}
