/*
 * Wraps the Sensors Data analytics SDK for the ad code: it starts and identifies the SDK,
 * registers shared properties, passes auto-track settings through, and routes events. Start-up
 * goes through runOnMainThread, so initSensorsData may finish at once or later on the main looper,
 * and the listener is told once the distinct id is set. trackInternal either sends events through
 * ApiClient or queues them with AnalyticsReporter, depending on whether the ad context, a distinct
 * id and the reporter are ready. Device details come from the SDK's preset properties, or from a
 * JSON object built here when those are empty.
 */
package ad;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import app.device2.ActivityLocator;
import app.device2.AdGlobalSwitch;
import app.device2.AppUtils;
import app.device2.GsonUtils;
import app.device2.PermissionUtils2;
import app.network.ApiClient;
import app.ad.AdHelper;
import app.ads.AnalyticsReporter;
import ad.sdk.AdSdkManager;
import strings.StringDecoder;

import app.data.remote.api.model.event.TrackEvent;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportClient {


    public static final String keyPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keySecondary = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key under which updateLaunchTime stores the last launch time as epoch milliseconds.
     */
    private static final String launchTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created on the first getDateFormat call and reused after that.
     */
    private static SimpleDateFormat dateFormat;
    /**
     * Bound to the main looper so that runOnMainThread can post work from any thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns an empty string when location permission is missing or when getSimOperator2 throws,
     * so callers always get a non-null value.
     */
    private static String getDeviceId(Context context) {
        String deviceId = "";
        if (!PermissionUtils2.hasLocationPermission(context)) {
            return deviceId;
        }

        try {
            deviceId = AppUtils.getSimOperator2(context);
        } catch (Exception e) {
        }
        return deviceId;
    }

    /**
     * Any exception is logged and the object is returned as built so far, so keys put before the
     * failing call stay in the result.
     */
    private static JSONObject buildDeviceInfo() {
        JSONObject properties = new JSONObject();
        try {
            Context context = AdSdkManager.getInstance().getContext();

            // A non-empty HarmonyOS version selects one OS name/version pair, otherwise the
            // generic OS string from DeviceUtils is used.
            String harmony = DeviceUtils.getHarmonyOSVersion();
            if (!TextUtils.isEmpty(harmony)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), harmony);
            } else {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));

            int[] realSize = DeviceUtils.getDeviceSize(context);
            // The device size array is written in reverse order: index 1 first, then index 0.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), realSize[1]);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), realSize[0]);

            String networkType = NetworkUtils.networkType(context);

            // The boolean entry is true only when the network type string exactly equals the
            // decoded constant; the raw type is stored under its own key as well.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);

            // The operator, zone offset and Android id are added only when present, so these keys
            // can be absent.
            String simOperator = SensorsDataUtils.getOperator(context);
            if (!TextUtils.isEmpty(simOperator)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), simOperator);
            }

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffset);
            }

            String androidId = AppUtils.getAndroidId(context);
            if (!TextUtils.isEmpty(androidId)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            }

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));

        } catch (Exception e) {
            SALog.printStackTrace(e);
        }

        return properties;
    }

    public static void initSuperProperties() {
        registerSuperProperties2();
    }

    /**
     * The null check runs inside the runnable, so a null listener is simply a no-op after the hop
     * to the main thread.
     */
    private static void notifyIdentifyOnMain(final ReportClient.IdentifyListener listener) {
        ReportClient.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.identify();
                }
            }
        });
    }

    /**
     * Install tracking is skipped only when all three hold: the manufacturer matches the decoded
     * name (case-insensitive), the API level is 25 (N_MR1) or lower, and AdGlobalSwitch is
     * enabled.
     */
    public static void trackAppInstall2() {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            if (AdGlobalSwitch.isEnabled()) {
                return;
            }
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getChannel());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void enableFragmentAutoTrack(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
    }

    public static void ignoreFragmentsAutoTrack(List<Class<?>> fragmentList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragmentList);
    }

    public static void ignoreFragmentAutoTrack(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    public static void ignoreViewType(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
    }

    public static void resumeFragmentAutoTrack(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    public static void resumeFragmentsAutoTrack(List<Class<?>> fragmentList) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragmentList);
    }

    public static void track(String eventName, JSONObject properties) {
        trackInternal(eventName, properties, false);
    }

    public static void ignoreActivitiesAutoTrack(List<Class<?>> activitiesList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activitiesList);
    }

    public static void ignoreActivityAutoTrack(Class<?> activity) {

        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }

    public static void ignoreView(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    public static void trackDefaultEvent() {
        trackInternal(StringDecoder.decode(new byte[]{}, new byte[]{}), null, false);
    }

    /**
     * With forceReport false and an ad context, the event goes straight to sendTrackEvent.
     * Otherwise it is queued while the distinct id is blank or the context is null; it is sent
     * when AnalyticsReporter is initialized; if not, it is queued and a device-info send is
     * triggered so the queue can drain later. track and trackDefaultEvent both pass false.
     */
    public static void trackInternal(String eventName, JSONObject properties, boolean forceReport) {
        if (!forceReport && AdSdkManager.getInstance().getContext() != null) {
            sendTrackEvent(eventName, properties);
            return;
        }
        if (AppUtils.isBlank(SensorsDataAPI.sharedInstance().getDistinctId()) || AdSdkManager.getInstance().getContext() == null) {
            AnalyticsReporter.queueEvent(eventName, properties);
        } else {
            if (AnalyticsReporter.getInitialized().get()) {
                sendTrackEvent(eventName, properties);
            } else {
                AnalyticsReporter.queueEvent(eventName, properties);
                AnalyticsReporter.sendDeviceInfo();
            }
        }
    }

    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * Falls back to buildDeviceInfo when the SDK returns an empty object, for example before it
     * has gathered its presets.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject jsonObject = SensorsDataAPI.sharedInstance().getPresetProperties();
        return jsonObject.length() == 0 ? buildDeviceInfo() : jsonObject;
    }

    /**
     * Returns null when there is no ad config or the type matches none of the decoded names; type
     * must be non-null because type.equals is called on it.
     */
    private static String getAppInfoValue(String type) {
        String value;
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            value = AdSdkManager.getInstance().getAdConfig().getAid();
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            value = AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            value = AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        } else {
            // return null
            return null;
        }
        return value;
    }

    /**
     * Screen height, width and SDK level are stored as strings through "" concatenation, while the
     * wifi and debug flags stay booleans. Only JSONException is caught.
     */
    public static void profileSetDeviceInfo(boolean isOpenDebug) {
        try {
            String netType = AppUtils.getNetworkName(AdSdkManager.getInstance().getContext());
            boolean isWifi = false;
            // isWifi is true only when the network name is non-blank and equals the decoded
            // constant.
            if (!AppUtils.isBlank(netType) && netType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                isWifi = true;
            }
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ActivityLocator.getScreenHeight(AdSdkManager.getInstance().getContext()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ActivityLocator.getScreenWidth(AdSdkManager.getInstance().getContext()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isWifi);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(AdSdkManager.getInstance().getContext()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), netType);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isOpenDebug);
            // Uses the set-once profile call, so properties that are already set on the profile
            // are not overwritten.
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void notifyIdentify(ReportClient.IdentifyListener listener) {
        notifyIdentifyOnMain(listener);
    }

    /**
     * All work runs inside runOnMainThread. If this is called off the main thread, the
     * IllegalArgumentException for an empty device id is raised from run() on the main thread and
     * not to this caller.
     */
    public static void initSensorsData(final Application application, final boolean isOpenDebug, final String projectId, final ReportClient.IdentifyListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The debug flag selects between two decoded server URLs.
                String SA_SERVER_URL = isOpenDebug ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                SAConfigOptions options = new SAConfigOptions(SA_SERVER_URL)
                        .setAutoTrackEventType(15)
                        .enableLog(isOpenDebug)
                        .enableJavaScriptBridge(true)
                        .enableTrackAppCrash()
                        .enableLog(true);
                SensorsDataAPI.startWithConfigOptions(application, options);
                SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
                String deviceId = AdSdkManager.getInstance().getDeviceId();
                if (TextUtils.isEmpty(deviceId)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The distinct id is projectId, a decoded separator, then the device id. When it
                // already matches the SDK's id, the listener is notified directly, because
                // identify is not called again.
                String keyDistinctId = projectId + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId;
                if (TextUtils.equals(keyDistinctId, sensorsDataAPI.getDistinctId())) {
                    // identified on an earlier launch; this launch's setup still runs
                    initSuperProperties();
                    trackFragmentViewScreen();
                    notifyIdentify(listener);
                    return;
                }

                //  add EventListener
                sensorsDataAPI.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject eventJson) {

                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void resetAnonymousId() {

                    }

                    @Override
                    public void identify() {
                        notifyIdentify(listener);
                    }


                });
                // Super properties and the fragment view screen are set after identify, so later
                // events carry the new id.
                sensorsDataAPI.identify(keyDistinctId);
                initSuperProperties();
                trackFragmentViewScreen();

            }
        });
    }

    /**
     * Events go to the app's own ApiClient, not through SensorsDataAPI.track; the null arguments
     * are passed unchanged.
     */
    private static void sendTrackEvent(String eventName, JSONObject jsonData) {
        TrackEvent event = new TrackEvent();
        event.setEventName(eventName);
        event.setSensorData(jsonData);
        ApiClient.getInstance().sendEvent(event, null, null);
    }

    /**
     * The stored time is rewritten only after it has expired, so it records the first launch of
     * each window, not every launch.
     */
    private static void updateLaunchTime() {
        if (isLaunchTimeExpired()) {
            long currentTime = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(launchTimeKey, currentTime);
        }
    }

    private static boolean isLaunchTimeExpired() {
        long userLaunchTime = MMKV.defaultMMKV().decodeLong(launchTimeKey);
        // abs keeps the check working when the stored time lies in the future. Integer division
        // needs 7 full hours: 25200 s gives 7 > 6, which is true, while 6 h 59 m gives 6, which is
        // false.
        long jarray = Math.abs((System.currentTimeMillis() - userLaunchTime) / 1000);
        return jarray / 3600 > 6;
    }

    private static void registerSuperProperties2() {
        try {
            JSONObject properties = new JSONObject();
            // Super properties are attached by the SDK to every event sent after registration; a
            // blank app name is stored as an empty string, not null.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getSdkVersion());

            String appName = AdSdkManager.getInstance().config.getAppName();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(appName) ? "" : appName);
            // register super Properties
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if formatting throws.
     */
    private static String formatCurrentDate() {
        String date = null;
        try {
            date = getDateFormat().format(System.currentTimeMillis());
        } catch (Exception ignored) {
        }
        return date;
    }

    private static int getCurrentHour() {
        int hour = -1;
        try {
            long now = System.currentTimeMillis();
            // Whole hours since the epoch plus 8, modulo 24. For example, 100 hours gives (100 +
            // 8) % 24 = 12. The result stays -1 only if an exception is caught.
            hour = (int) (((now / (1000 * 60 * 60)) + 8) % 24);
        } catch (Exception ignored) {
        }
        return hour;
    }

    private static SimpleDateFormat getDateFormat() {
        if (null == dateFormat) {
            // The pattern and time zone both come from decoded strings.
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return dateFormat;
    }

    /**
     * Runs inline when already on the main looper, so the caller can see effects at once;
     * otherwise it posts and returns before the runnable runs. A null runnable is ignored.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Finds this process's pid among the running processes and compares its name to the package
     * name; it returns false when the pid is not listed.
     */
    private static boolean isMainProcess(Application application) {
        int currentPid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            if (currentPid == info.pid) {
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
        }
        return false;
    }

    /**
     * Called on the main thread once the SDK's distinct id has been set, either right away or from
     * the SDK's identify event.
     */
    public interface IdentifyListener {
        void identify();
    }
}
