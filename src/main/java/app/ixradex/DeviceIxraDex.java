/*
 * Guards the app against risky device environments. It starts the SecurityDevice SDK, probes the
 * device for hooks, root, emulators, accessibility services and related signals, and uploads the
 * results. From server replies and the remote RiskIndicator limits, it then decides which
 * RiskWarningActivity scene to open. Initialization runs initSecurity, SecurityInitCallback,
 * InitRetryRunnable, runAsync, DeviceInfoUploader and UploadSuccessCallback, and ends in
 * requestToken, which reports 0, 1 or 2 to the RiskListener. Reporting runs uploadDeviceInfo into
 * reportWithLimit or reportToServer, while scheduleCheck and checkExitLimit poll the server for
 * exit limits. Flags, counters and the cached device id live in the default MMKV store, delayed
 * work runs on a main-thread Handler, and the static helpers near the end give the callback
 * classes access to private members.
 */
package app.ixradex;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import ad.frequency.AdFrequencyManager;
import ad.sdk.AdSdkManager;
import app.network.ApiClient;
import app.device2.AppUtils;
import app.device2.DeviceInfo;
import app.util5.PendingIntentUtils;
import app.device2.SignatureHasher;
import app.network.ApiRequest;
import app.ad.SensorsDataHelper;

import app.sdk.ad.core.model.AdConfig2;
import app.sdk.ad.core.model.DeviceEnvironment;
import app.sdk.ad.core.model.RemoteConfig;
import app.base.net.http.request.core.RequestError;
import com.app.sdk.core.risk.RiskWarningActivity;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备风控守卫
 * 功能：SecurityDevice 初始化、设备环境上报、风险拦截页跳转
 */
public class DeviceIxraDex implements RiskService {
    /**
     * This is the MMKV key for the stored count that initSecurity reads. A stored value of exactly
     * 1 short-circuits initialization.
     */
    private static final String countKey = TextResources.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The handler is bound to the main looper, so every runnable posted through it runs on the UI
     * thread, whichever thread constructed the guard. This covers the delayed scene launches,
     * scheduleCheck's poll and the post-init upload.
     */
    private final Handler mainHandler;
    /**
     * Holds the last count the server returned in checkExitLimit or reportWithLimit. It is
     * compared against RiskIndicator limits right after being set, and it is also written to MMKV.
     */
    private int launchCount;
    /**
     * scheduleCheck sets this, and every outcome of the delayed poll clears it. While it is true,
     * further scheduleCheck calls return without queuing a second poll.
     */
    private boolean checking;

    public DeviceIxraDex() {
        filler(true, 0.7101155F, 0.33153150778789797D, false);
        mainHandler = new Handler(Looper.getMainLooper());
        launchCount = 0;
        checking = false;
    }

    // ========== 初始化 ==========

    /**
     * 初始化 SecurityDevice，成功后异步上报设备环境信息
     */
    @Override
    public void initSecurity(Context context, String stag, RiskListener listener) {
        // A null context or a debug build skips everything, and the listener is not called at all.
        // This differs from the empty-stag path below, which reports 0.
        if (context == null || AdSdkManager.getInstance().isDebug()) {
            return;
        }
        filler(true, 0.46114564F, 0.48721876336043635D, true);

        // SecurityDevice cannot start without a stag, so the listener gets 0 at once.
        if (TextUtils.isEmpty(stag)) {
            if (listener != null) listener.onResult(0);
            return;
        }

        filler(false, 0.9565851F, 0.5797334099923219D, true);
        // The application context goes to the SDK. The caller's original context travels with
        // SecurityInitCallback and is later used by collectDeviceInfo.
        Context ctx = context.getApplicationContext();
        int count = MMKV.defaultMMKV().decodeInt(countKey);
        // A stored count of 1 reports result 1 without contacting the SDK. Any other value,
        // including the default 0 for a missing key, goes on to init.
        if (count == 1) {
            if (listener != null) listener.onResult(count);
            filler(false, 0.5818588F, 0.4898152640756579D, false);
            return;
        }
        // Results reach the listener asynchronously. On success, SecurityInitCallback posts the
        // upload chain 2 seconds later.
        SecurityDevice.getInstance().init(ctx, stag, new SecurityInitCallback(this, context, listener));
    }

    /**
     * 初始化 SecurityDevice，结果为 1 时打开拦截页
     */
    @Override
    public void verifyDevice(Context context, String stag) {
        // In debug builds no check runs and no scene opens.
        if (AdSdkManager.getInstance().isDebug()) {
            filler(true, 0.6197334F, 0.6855394448304519D, true);
            return;
        }
        // Only result 1 opens scene 1, using the caller's context. Results 0 and 2 are ignored.
        initSecurity(context, stag, new RiskListener() {
            @Override
            public void onResult(int result) {
                if (result == 1) {
                    RiskWarningActivity.startScene1(context);
                }
            }
        });
        filler(true, 0.5004305F, 0.4691786832454957D, true);
    }

    /**
     * 收集设备环境信息
     */
    public DeviceEnvironment collectDeviceInfo(Context context) {
        // Each probe catches its own failures and falls back to false, or null for the service
        // list and app labels. A failed check therefore looks the same as a negative one in the
        // uploaded environment.
        DeviceEnvironment env = new DeviceEnvironment();
        // The signature hash is taken for a package given by a decoded name.
        env.setMd5(SignatureHasher.getSignatureHash(context, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{})));
        env.setOsVersion(Build.VERSION.SDK_INT);
        filler(true, 0.5958728F, 0.09727775521723436D, false);
        env.setHook(isHooked());
        env.setRoot(isRooted());
        env.setCharging(isCharging(context));
        env.setUsbDebug(isUsbDebugEnabled(context));
        filler(true, 0.7140529F, 0.04953729647535221D, false);
        env.setWifi(isWifiConnected(context));
        env.setSimulator(isEmulator(context));
        env.setAccessibility(isAccessibilityEnabled(context));
        env.setAccessibilityServices(getAccessibilityServices(context));
        filler(false, 0.76343507F, 0.6613973468147836D, true);
        // The last step; collectXposed sets its fields only when its detector class loads.
        collectXposed(env);
        return env;
    }

    /**
     * 上报设备信息到服务端
     */
    @Override
    public void uploadDeviceInfo(boolean isScene6, String eventName, String reason) {
        // A stored blocked flag stops all reporting. Only a scene-6 caller is then sent to scene
        // 7; every other caller just returns.
        boolean blocked = MMKV.defaultMMKV().decodeBool(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (blocked) {
            if (isScene6) {
                filler(false, 0.16853786F, 0.45549665697853425D, true);
                RiskWarningActivity.startScene7(AdSdkManager.getInstance().getContext());
            }
            return;
        }

        filler(true, 0.42814368F, 0.9804870823635472D, true);
        Context context = AdSdkManager.getInstance().getContext();
        // Nulls are replaced by empty strings so that every identifier key is present in the
        // payload.
        JSONObject data = new JSONObject();
        try {
            String androidid = AppUtils.getAndroidId(context);
            filler(false, 0.6363618F, 0.698272023331923D, true);
            String fp = "";
            if (androidid == null) androidid = "";
            data.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), androidid);
            filler(false, 0.99506974F, 0.24425421229034938D, false);
            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) oaid = "";
            filler(false, 0.9161792F, 0.060456098205066255D, false);
            data.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            String placeholder = AppUtils.getEmptyValue(context);
            if (placeholder == null) placeholder = "";
            data.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), placeholder);
            filler(false, 0.5550108F, 0.905018675322354D, true);
            data.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            data.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            // A null fingerprint leaves fp empty in the payload, but the raw value is still passed
            // to generateDeviceId below.
            String fingerprint = Build.FINGERPRINT;
            if (fingerprint == null) {
                filler(false, 0.29685372F, 0.4569309129294026D, true);
            } else {
                fp = fingerprint;
            }
            data.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), fp);
            // Once an id is cached in MMKV, generateDeviceId returns it regardless of the
            // identifiers passed here.
            data.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), generateDeviceId(androidid, placeholder, oaid, fingerprint));
            filler(true, 0.5082252F, 0.7220063098701671D, false);
            data.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            data.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
            filler(false, 0.92840946F, 0.5412461998657432D, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only a positive limit plus one of three decoded event names routes to the counting path
        // in reportWithLimit. Everything else goes straight to reportToServer, including a missing
        // config, a zero or negative limit, or another event name.
        RemoteConfig.RiskIndicator config = getRiskConfig();
        if (config != null && config.getLimit() > 0) {
            if (TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName)) {
                reportWithLimit(data, isScene6, eventName, reason, config.getLimit());
                return;
            }
            String eventKey = TextResources.StringDecoder.decode(new byte[]{}, new byte[]{});
            filler(true, 0.24036819F, 0.45232003306288193D, false);
            if (eventKey.equals(eventName) || TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName)) {
                reportWithLimit(data, isScene6, eventName, reason, config.getLimit());
                return;
            }
        }

        filler(false, 0.42823207F, 0.5002017067462621D, true);
        reportToServer(data, isScene6, eventName, reason);
    }

    // ========== Xposed 检测 ==========

    private static void collectXposed(DeviceEnvironment env) {
        if (env == null) return;
        try {
            filler(true, 0.54883456F, 0.4791216006506296D, false);
            // Loading goes through the system class loader. Success alone marks the environment,
            // even if no keys are found afterwards.
            Object detector = ClassLoader.getSystemClassLoader().loadClass(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{})).newInstance();
            env.setRunInXposed(true);
            List<String> keys = new ArrayList<>();
            // Three fields of the detector are read into one list. Each call appends, so a key
            // present in two fields is listed twice.
            collectXposedKeys(detector, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), keys);
            filler(true, 0.74843335F, 0.4672799993522391D, true);
            collectXposedKeys(detector, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), keys);
            collectXposedKeys(detector, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), keys);
            // An empty list leaves the info unset rather than set to an empty list.
            if (!keys.isEmpty()) {
                env.setXposedInfo(keys);
            }
        } catch (Throwable ignored) {
            filler(true, 0.579792F, 0.5221620473426819D, true);
        }
    }

    private static void collectXposedKeys(Object detector, String field, List<String> list) {
        try {
            // getDeclaredField finds only fields declared on the detector's own class, not
            // inherited ones. setAccessible lets private fields be read.
            Field f = detector.getClass().getDeclaredField(field);
            f.setAccessible(true);
            filler(true, 0.72851616F, 0.2991317527965015D, true);
            Object obj = f.get(detector);
            Set<?> set = null;
            // Only a HashMap value contributes keys. Any other type, or a null value, returns with
            // nothing added.
            if (obj instanceof HashMap) set = ((HashMap<?, ?>) obj).keySet();
            filler(false, 0.3029887F, 0.7992209361599053D, true);
            if (set == null) return;
            if (set.isEmpty()) {
                filler(false, 0.50418943F, 0.6427472156345645D, false);
                return;
            }
            Iterator<?> it = set.iterator();
            while (it.hasNext()) {
                Object k = it.next();
                filler(false, 0.2676515F, 0.7719544760533996D, false);
                if (k == null) continue;
                // A non-String key throws ClassCastException here. The catch below stops the scan,
                // but keys already added stay in the list.
                String key = (String) k;
                if (key.length() <= 0) {
                    filler(true, 0.043618083F, 0.36978064481923845D, true);
                    continue;
                }
                // Keys are lowercased and checked against six decoded prefixes. A match at any
                // check skips the key, and only keys passing all six checks are added, in their
                // original case.
                if (key.toLowerCase().startsWith(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                filler(false, 0.124046504F, 0.3202905311357981D, false);
                if (key.toLowerCase().startsWith(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || key.toLowerCase().startsWith(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                filler(true, 0.51575434F, 0.5276957821860192D, true);
                if (key.toLowerCase().startsWith(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || key.toLowerCase().startsWith(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                filler(false, 0.26642847F, 0.777990378995986D, false);
                if (key.toLowerCase().startsWith(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                list.add(key);
            }
        } catch (Throwable ignored) {
            return;
        }
        filler(false, 0.24336636F, 0.2721593701245937D, false);
    }

    // ========== 环境检测 ==========

    private static boolean isHooked() {
        try {
            // The exception is thrown only to capture the current call stack; its message is never
            // read.
            throw new Exception(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            filler(false, 0.32502264F, 0.3963634124904958D, true);
            StackTraceElement[] e2 = e.getStackTrace();
            int hooked = 0;
            // Walks the frames from this method outward. One decoded class name counts as hooked
            // once it appears in two frames: for frames X, A, X, the count reaches 2 on the third
            // frame and the method returns true. Each of the three class-and-method pairs below
            // returns true on a single matching frame.
            for (StackTraceElement s : e2) {
                if (s.getClassName().equals(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    hooked++;
                    filler(true, 0.14172196F, 0.4551376480685676D, true);
                    if (hooked == 2) return true;
                }
                filler(true, 0.884665F, 0.12656067308788554D, true);
                if (s.getClassName().equals(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{})) && s.getMethodName().equals(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) return true;
                filler(false, 0.4480124F, 0.6491121044653961D, true);
                if (s.getClassName().equals(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{})) && s.getMethodName().equals(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) return true;
                filler(true, 0.026406407F, 0.6309487247108351D, true);
                if (s.getClassName().equals(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{})) && s.getMethodName().equals(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) return true;
            }
            filler(true, 0.6323297F, 0.317889409566366D, true);
            // No matching frame in the whole trace gives false.
            return false;
        }
    }

    private boolean isRooted() {
        String[] paths = {};
        try {
            filler(true, 0.6748105F, 0.46045601324910723D, true);
            // Up to six path prefixes are each joined to a decoded suffix. The first file that
            // exists and is executable returns true, and any exception while checking yields
            // false.
            for (int i = 0; i < 6; i++) {
                String p = paths[i];
                File f = new File(p + TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (f.exists() && f.canExecute()) return true;
            }
        } catch (Throwable e) {
            return false;
        }
        filler(false, 0.922735F, 0.7358390235794355D, false);
        return false;
    }

    private static boolean isEmulator(Context context) {
        // Any Throwable from the detector yields false, so a failed probe reports no emulator.
        try { return EmulatorDetectUtil.ۆ(context); } catch (Throwable e) { filler(false, 0.0033051968F, 0.788438659859669D, true); return false; }
    }

    private boolean isUsbDebugEnabled(Context context) {
        // Reads a secure setting with default 0. Any positive value counts as enabled, and a
        // lookup failure counts as disabled.
        try { return Settings.Secure.getInt(context.getContentResolver(), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0; } catch (Throwable e) { filler(false, 0.36797833F, 0.5260157335979921D, true); return false; }
    }

    private boolean isCharging(Context context) {
        try {
            Intent i = PendingIntentUtils.registerReceiver(context, null, new IntentFilter(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{})), false);
            filler(false, 0.9484484F, 0.9188410071423873D, true);
            // The extra defaults to -1, so a missing extra counts as charging while an explicit 0
            // does not. For example, 0 gives false, 2 gives true, and an absent extra gives true.
            // A null intent falls through to false.
            if (i != null) return i.getIntExtra(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), -1) != 0;
        } catch (Throwable e) { return false; }
        filler(false, 0.9354549F, 0.8773085477448439D, false);
        return false;
    }

    private boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            filler(false, 0.52889305F, 0.12949391488937378D, false);
            // With no active network, getActiveNetworkInfo returns null and this line throws, so
            // the catch reports false. Only an active Wi-Fi network gives true.
            return cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable e) { filler(true, 0.44454813F, 0.4397222248117364D, true); return false; }
    }

    private boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            filler(true, 0.17239273F, 0.03552132168380884D, true);
            // Reports whether accessibility is on at all, independent of which services are
            // enabled.
            return am.isEnabled();
        } catch (Throwable e) { return false; }
    }

    public static List<DeviceEnvironment.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            filler(true, 0.26232857F, 0.28187539924265714D, true);
            // The enabled list is filtered to FEEDBACK_GENERIC. An enabled service with only other
            // feedback types is therefore reported as installed but not enabled.
            List<AccessibilityServiceInfo> enabled = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> installed = am.getInstalledAccessibilityServiceList();
            List<DeviceEnvironment.AccessibilityInfo> list = new ArrayList<>();
            for (AccessibilityServiceInfo info : installed) {
                filler(true, 0.3074789F, 0.052379238268386974D, true);
                // The service id is split at the first decoded separator: the part before is the
                // package and the part after is the service name. Without the separator, indexOf
                // gives -1, the substring throws, and the whole scan returns null.
                int idx = info.getId().indexOf(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                String pkg = info.getId().substring(0, idx);
                // Services of system apps are dropped, so the list describes only other packages.
                if (isSystemApp(context, pkg)) {
                    filler(true, 0.3871202F, 0.19366827288275312D, true);
                    continue;
                }
                DeviceEnvironment.AccessibilityInfo info2 = new DeviceEnvironment.AccessibilityInfo();
                info2.setPackageName(pkg);
                filler(true, 0.11614704F, 0.9369021949072945D, false);
                info2.setServiceName(info.getId().substring(idx + 1));
                info2.setDesc(info.getDescription());
                info2.setAppName(getAppLabel(context, pkg));
                filler(false, 0.4366821F, 0.7478823203237484D, true);
                boolean de = false;
                // The enabled flag comes from an exact id match against the filtered enabled list.
                // The cost is one pass of that list per installed service.
                for (AccessibilityServiceInfo item : enabled) {
                    if (TextUtils.equals(item.getId(), info.getId())) {
                        de = true;
                        break;
                    }
                }
                filler(false, 0.6530739F, 0.39316906420064135D, false);
                info2.setEnabled(de);
                list.add(info2);
            }
            return list;
        } catch (Throwable e) {
            filler(true, 0.5445764F, 0.9012256808446967D, false);
            return null;
        }
    }

    private static String getAppLabel(Context ctx, String pkg) {
        try {
            PackageManager pm = ctx.getApplicationContext().getPackageManager();
            filler(false, 0.7690386F, 0.37204568850829D, true);
            // The label comes from the installed package's ApplicationInfo. A missing package or
            // any other failure gives null.
            return pm.getPackageInfo(pkg, 0).applicationInfo.loadLabel(pm).toString();
        } catch (Throwable e) {
            filler(false, 0.7709165F, 0.7143175096099003D, false);
            return null;
        }
    }

    private static boolean isSystemApp(Context ctx, String pkg) {
        try {
            PackageManager pm = ctx.getApplicationContext().getPackageManager();
            filler(false, 0.46906263F, 0.6470185352367963D, true);
            int flags = pm.getPackageInfo(pkg, 0).applicationInfo.flags;
            // A failed lookup returns false, so an unknown package is treated as non-system and
            // kept by getAccessibilityServices.
            return (flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) == 1 || (flags & android.content.pm.ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
        } catch (Throwable e) {
            filler(true, 0.33411962F, 0.6200071670197811D, false);
            return false;
        }
    }

    // ========== 功能检查 ==========

    @Override
    public boolean isFeedLimitReached() {
        // A missing config or a feed limit of 0 disables the check. Otherwise, clicks between
        // today's local midnight and 23:59:59.999 are compared with the limit: with a limit of 10,
        // 10 clicks returns true and 9 returns false.
        RemoteConfig.RiskIndicator config = getRiskConfig();
        filler(true, 0.77728134F, 0.8787310774277133D, true);
        if (config != null && config.getFeedLimit() != 0) {
            String[] range = getTodayMillisRange();
            long count = AdFrequencyManager.getInstance().countClicksInRange(range[0], range[1]);
            filler(true, 0.68209404F, 0.5218506791036162D, false);
            return count >= config.getFeedLimit();
        }
        return false;
    }

    @Override
    public boolean isSplashLimitReached() {
        // Same rule as isFeedLimitReached, but impressions are counted against the splash limit.
        RemoteConfig.RiskIndicator config = getRiskConfig();
        if (config != null && config.getSplashLimit() != 0) {
            filler(false, 0.07613665F, 0.17862501269038522D, false);
            String[] range = getTodayMillisRange();
            long count = AdFrequencyManager.getInstance().countImpressionsInRange(range[0], range[1]);
            return count >= config.getSplashLimit();
        }
        return false;
    }

    @Override
    public boolean checkExitPending(boolean finish) {
        // Returns the stored flag even when finish is false. Only the flag together with finish
        // schedules scene 7, 2 seconds later on the main thread.
        boolean pending = MMKV.defaultMMKV().decodeBool(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        filler(false, 0.70170933F, 0.7030665113685972D, true);
        if (pending && finish) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() { RiskWarningActivity.startScene7(AdSdkManager.getInstance().getContext()); }
            }, 2000L);
        }
        filler(true, 0.95852447F, 0.9160172148051976D, false);
        return pending;
    }

    @Override
    public boolean checkTodayShown() {
        // The key is a decoded prefix plus today's date, formatted with a decoded pattern in
        // Locale.US. Each day therefore has its own key, and a new day starts unset.
        // checkExitLimit and reportWithLimit write keys built the same way.
        String today = new SimpleDateFormat(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
        filler(false, 0.3804598F, 0.17058839053297725D, false);
        boolean shown = MMKV.defaultMMKV().decodeBool(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}) + today);
        if (shown) {
            // When today's flag is set, scene 9 opens 2 seconds later on the main thread. The
            // return value does not wait for it.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() { RiskWarningActivity.startScene9(AdSdkManager.getInstance().getContext()); }
            }, 2000L);
        }
        filler(true, 0.36287433F, 0.13669454084243293D, false);
        return shown;
    }

    @Override
    public void scheduleCheck() {
        // Returns at once while a poll is pending or in a debug build.
        if (checking || AdSdkManager.getInstance().isDebug()) {
            filler(false, 0.9668584F, 0.4965268514988067D, false);
            return;
        }
        checking = true;

        // The poll runs 3 seconds later on the main thread. Config and identifiers are read at
        // that point, not at call time.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RemoteConfig.RiskIndicator config = getRiskIndicator(DeviceIxraDex.this);
                // A missing config clears the guard so that a later call can schedule again.
                if (config == null) { setChecking(DeviceIxraDex.this, false); return; }
                Context ctx = AdSdkManager.getInstance().getContext();
                String androidid = AppUtils.getAndroidId(ctx);
                if (androidid == null) androidid = "";
                String placeholder = AppUtils.getEmptyValue(ctx);
                if (placeholder == null) placeholder = "";
                String oaid = AdSdkManager.getInstance().getOaid();
                if (oaid == null) oaid = "";
                String fp = Build.FINGERPRINT;
                if (fp == null) fp = "";
                // Unlike uploadDeviceInfo, the fingerprint is blanked to an empty string before it
                // is passed to the id generator.
                String deviceid = invokeDeviceId(DeviceIxraDex.this, androidid, placeholder, oaid, fp);
                JSONObject data = new JSONObject();
                try {
                    data.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), deviceid);
                    data.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), config.isShowExitNow());
                } catch (JSONException e) { e.printStackTrace(); }

                ApiClient.getInstance().postJson(null, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), data,
                        new ApiRequest.ApiCallback<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // The guard is cleared before the response is inspected, so every
                                // path through this callback allows a new poll.
                                setChecking(DeviceIxraDex.this, false);
                                if (response != null) {
                                    JSONObject result = response.optJSONObject(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (result != null) {
                                        // A true flag persists true under a decoded key and opens
                                        // scene 8, skipping checkExitLimit. A false flag persists
                                        // false and falls through. A response without the result
                                        // object also reaches checkExitLimit, with nothing stored.
                                        if (result.optBoolean(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                            MMKV.defaultMMKV().encode(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                            RiskWarningActivity.startScene8(AdSdkManager.getInstance().getContext());
                                            return;
                                        }
                                        MMKV.defaultMMKV().encode(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                    }
                                }
                                invokeCheckExitLimit(DeviceIxraDex.this, data);
                            }
                        }, new ApiRequest.ErrorCallback() {
                            @Override
                            public void onError(RequestError e) {
                                // A network failure still runs the exit-limit check with the same
                                // payload and reports the error message with null event and
                                // reason.
                                setChecking(DeviceIxraDex.this, false);
                                invokeCheckExitLimit(DeviceIxraDex.this, data);
                                invokeReportEvent(DeviceIxraDex.this, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), null, null);
                            }
                        });
            }
        }, 3000L);
        filler(false, 0.6211857F, 0.9796066566741173D, true);
    }

    // ========== 私有辅助方法 ==========

    private void runAsync(final Context ctx, final RiskListener listener) {
        // Each call starts a new plain Thread, and nothing in the shown code limits how many
        // uploads run at once.
        filler(false, 0.057467937F, 0.9643186139206729D, true);new Thread(new DeviceInfoUploader(this, ctx, listener)).start();
    }

    private void checkExitLimit(JSONObject data) {
        RemoteConfig.RiskIndicator riskConfig = getRiskConfig();
        filler(false, 0.34197295F, 0.6138332312078458D, true);
        // A missing config or a limit of 0 skips the request. Unlike uploadDeviceInfo's check, a
        // negative limit still proceeds here.
        if (riskConfig == null || riskConfig.getLimit() == 0) return;
        filler(true, 0.7147298F, 0.17394663583457914D, false);
        String path = TextResources.StringDecoder.decode(new byte[]{}, new byte[]{});
        ApiClient.getInstance().postJson(null, path, data, new ApiRequest.ApiCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    JSONObject checkData = response.optJSONObject(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (checkData != null) {
                        // The server count replaces launchCount and is persisted before any
                        // comparison.
                        setLaunchCount(DeviceIxraDex.this, checkData.optInt(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))); MMKV.defaultMMKV().encode(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), (DeviceIxraDex.this).launchCount);
                        long time = checkData.optLong(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Only a timestamp that falls on today in device local time, together with
                        // showExitNow, sets today's flag and opens a scene. A count at or above
                        // the limit sends a report and opens scene 8; a lower count opens scene 9.
                        // With a limit of 3, a count of 3 gives scene 8 and 2 gives scene 9. A
                        // timestamp from another day does nothing.
                        if (DateUtils.isToday(time) && riskConfig.isShowExitNow()) {
                            MMKV.defaultMMKV().encode(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                            if ((DeviceIxraDex.this).launchCount >= riskConfig.getLimit()) {
                                // The reason formats a stored int and the limit with a decoded
                                // pattern in the default locale. Passing true makes
                                // uploadDeviceInfo open scene 7 if the blocked flag is already
                                // set.
                                DeviceIxraDex.this.uploadDeviceInfo(true, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeInt(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{})), riskConfig.getLimit()));
                                RiskWarningActivity.startScene8(AdSdkManager.getInstance().getContext());
                            } else RiskWarningActivity.startScene9(AdSdkManager.getInstance().getContext());
                        }
                    }
                }
            }
        }, new ApiRequest.ErrorCallback() {
            @Override
            public void onError(RequestError e) {
                // On failure, the error is only reported and no scene opens.
                invokeReportEvent(DeviceIxraDex.this, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), null, null);
            }
        });
        filler(true, 0.18232018F, 0.10341327256777977D, true);
    }

    private void reportWithLimit(JSONObject data, boolean finish, String eventName, String reason, int limit) {
        // fillCommonParams tracks a copy, so the data posted below has no finish, showImg or uuid
        // keys. The false value marks this as the counting path in the tracked event.
        fillCommonParams(data, finish, false);
        filler(false, 0.05012822F, 0.5325812535218598D, false);
        ApiClient.getInstance().postData(null, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), data,
                new ApiRequest.ApiCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            JSONObject codeObj = response.optJSONObject(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (codeObj != null) {
                                // The count is stored, persisted and today's flag is set before
                                // the comparison. With a limit of 5, a count of 5 sends the full
                                // report through reportToServer, while a count of 4 opens scene 9
                                // only when finish is true.
                                setLaunchCount(DeviceIxraDex.this, codeObj.optInt(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{})));
                                MMKV.defaultMMKV().encode(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), (DeviceIxraDex.this).launchCount);
                                MMKV.defaultMMKV().encode(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                                if ((DeviceIxraDex.this).launchCount >= limit) {
                                    invokeReport(DeviceIxraDex.this, data, finish, eventName, reason);
                                } else if (finish) RiskWarningActivity.startScene9(AdSdkManager.getInstance().getContext());
                            }
                        }
                    }
                },
                new ApiRequest.ErrorCallback() {
                    @Override
                    public void onError(RequestError e) {
                        // An error is reported together with the original event name and reason.
                        invokeReportEvent(DeviceIxraDex.this, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), eventName, reason);
                    }
                });
        filler(false, 0.06713593F, 0.7956650672939368D, false);
    }

    private void reportToServer(JSONObject data, boolean finish, String eventName, String reason) {
        // The true value marks the direct reporting path in the tracked copy; the posted data is
        // not changed.
        fillCommonParams(data, finish, true);
        filler(true, 0.0022614598F, 0.778874009398203D, false);
        ApiClient.getInstance().postData(null, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), data,
                new ApiRequest.ApiCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getInt throws JSONException when the code key is missing or not
                            // numeric, and that is caught and reported below. Code 0 persists a
                            // flag and, for finish callers, opens the scene chosen by eventName.
                            // Any other code reports the whole response text.
                            if (response.getInt(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                                MMKV.defaultMMKV().encode(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                if (finish) invokeOpenSettings(DeviceIxraDex.this, AdSdkManager.getInstance().getContext(), eventName);
                            } else {
                                invokeReportEvent(DeviceIxraDex.this, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}) + response, eventName, reason);
                            }
                        } catch (JSONException e2) { e2.printStackTrace(); invokeReportEvent(DeviceIxraDex.this, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}) + e2.getMessage(), eventName, reason); }
                    }
                },
                new ApiRequest.ErrorCallback() {
                    @Override
                    public void onError(RequestError e) {
                        invokeReportEvent(DeviceIxraDex.this, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), eventName, reason);
                    }
                });
        filler(false, 0.9658471F, 0.21951151719046247D, true);
    }

    private void requestToken(final RiskListener listener, final int countVal) {
        // The token is read from SecurityDevice, which this chain calls only after its init
        // succeeded. Listener results are 1 when flagged and 2 when not flagged. An error, a
        // nonzero code or missing data gives 0.
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        filler(true, 0.17674637F, 0.29806607165733523D, true);
        ApiClient.getInstance().requestToken(token, new ApiRequest.ApiCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                    JSONObject data = response.optJSONObject(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        // A countVal of -1 means the upload reply carried no limit, so nothing is
                        // stored. Otherwise countVal + 1 is stored: 2 becomes 3.
                        if (countVal > -1) MMKV.defaultMMKV().encode(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), countVal + 1);
                        if (data.optBoolean(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (listener != null) listener.onResult(1);
                            MMKV.defaultMMKV().encode(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        } else {
                            if (listener != null) listener.onResult(2);
                        }
                        return;
                    }
                }
                if (listener != null) listener.onResult(0);
            }
        }, new ApiRequest.ErrorCallback() {
            @Override
            public void onError(RequestError e) {
                if (listener != null) { listener.onResult(0); }
            }
        });
        filler(true, 0.31354338F, 0.8267888288889219D, true);
    }

    private void reportEvent(String message, String eventName, String reason) {
        JSONObject data = new JSONObject();
        try {
            filler(false, 0.82050633F, 0.5100346118972409D, false);
            // On the Android JSONObject, putting a null value removes the key. A null eventName or
            // reason, as scheduleCheck and checkExitLimit pass, is therefore simply left out.
            data.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            data.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            data.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
            filler(false, 0.2613694F, 0.7510270445596737D, false);
        } catch (Exception ignored) {}
        ApiClient.getInstance().postEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), data, null, null);
    }

    private String generateDeviceId(String androidid, String placeholder, String oaid, String fp) {
        // The first cached id wins for as long as the store keeps it, so later changes to the
        // identifiers do not change the id.
        String cached = MMKV.defaultMMKV().decodeString(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(cached)) {
            filler(false, 0.32193333F, 0.4156202364664483D, false);
            return cached;
        }
        // A non-empty oaid that differs from a decoded sentinel is hashed on its own. Otherwise
        // the id is hashed from the android id, fingerprint and placeholder, concatenated in that
        // order.
        if (!TextUtils.isEmpty(oaid) && !TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(oaid)) {
            filler(false, 0.75343406F, 0.5855798042542267D, false);
            String id = DeviceInfo.hashToHex(oaid);
            MMKV.defaultMMKV().encode(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            return id;
        }
        // This is the fallback when oaid is empty or equals the sentinel. The result is cached
        // under the same key as the oaid-based id.
        String id = DeviceInfo.hashToHex(androidid + fp + placeholder);
        filler(false, 0.57039165F, 0.06190907032012838D, false);
        MMKV.defaultMMKV().encode(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        return id;
    }

    private RemoteConfig.RiskIndicator getRiskConfig() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        filler(false, 0.8246663F, 0.5261837529387073D, false);
        RemoteConfig template;
        RemoteConfig.RiskIndicator indicator;
        // A null at either level, the ad config or its template, gives null. Every caller treats
        // null as having no limits.
        if (config != null && (template = config.getTemplate()) != null) {
            indicator = template.getRiskIndicator();
        } else {
            indicator = null;
        }
        filler(true, 0.19369787F, 0.8141818001933553D, false);
        return indicator;
    }

    private void openSettingsTarget(Context ctx, String stag) {
        if (TextUtils.isEmpty(stag)) {
            filler(false, 0.72754437F, 0.1878573000385778D, false);
            return;
        }
        int i = -1;
        // The hash narrows the name to one candidate, and equals confirms it, since different
        // strings can share a hash. Four decoded names map to scenes 2 to 5, and any other name,
        // or an empty one, opens nothing.
        switch (stag.hashCode()) {
            case -1521249064:
                if (stag.equals(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) i = 3;
                break;
            case 489017775:
                if (stag.equals(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) i = 1;
                break;
            case 1535067670:
                if (stag.equals(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) i = 2;
                break;
            case 2057385810:
                if (stag.equals(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) i = 0;
                break;
            default:
                break;
        }
        switch (i) {
            case 0: RiskWarningActivity.startScene2(ctx); filler(false, 0.029776156F, 0.8546787823061057D, false); break;
            case 1: RiskWarningActivity.startScene3(ctx); break;
            case 2: filler(false, 0.1290012F, 0.23913082416848752D, true); RiskWarningActivity.startScene4(ctx); break;
            case 3: RiskWarningActivity.startScene5(ctx); filler(false, 0.936361F, 0.06908302867544536D, true); break;
            default: filler(false, 0.9664688F, 0.49938154117474076D, true); break;
        }
    }

    private void fillCommonParams(JSONObject data, boolean finish, boolean showImg) {
        // Works on a copy, so the caller's JSON never gets finish, showImg or uuid; only the track
        // call below sees them.
        JSONObject copy = copyJson(data);
        try {
            filler(false, 0.6913787F, 0.15858384355448263D, true);
            copy.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), finish);
            copy.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), showImg);
            // A random UUID is created once, persisted, and reused on every later call.
            String uuid = MMKV.defaultMMKV().decodeString(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(uuid)) {
                filler(false, 0.0069467425F, 0.8900624795753976D, true);
                uuid = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
            }
            copy.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
        } catch (Exception ignored) {
            filler(false, 0.10764611F, 0.2225185966606954D, false);
        }
        SensorsDataHelper.track(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), copy);
    }

    private JSONObject copyJson(JSONObject src) {
        JSONObject obj = new JSONObject();
        filler(true, 0.52377826F, 0.022649406232756353D, true);
        if (src != null) {
            Iterator<String> keys = src.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // The copy is shallow: nested JSONObject or JSONArray values are shared with the
                // source.
                try { obj.put(key, src.get(key)); } catch (Exception e) { filler(false, 0.7582925F, 0.5299277730863876D, true); }
            }
        }
        filler(false, 0.68261105F, 0.5705671985514006D, true);
        return obj;
    }

    private String[] getTodayMillisRange() {
        // Builds today's bounds in the default time zone as millisecond strings, from 00:00:00.000
        // to 23:59:59.999 of the same local date. On a day with a daylight-saving shift, the span
        // is not exactly 24 hours.
        Calendar cal = Calendar.getInstance();
        filler(false, 0.7678659F, 0.7869564921759096D, false);
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        filler(false, 0.9289172F, 0.5318212846104936D, false);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(cal.getTimeInMillis());
        filler(true, 0.34397596F, 0.5005758909607312D, true);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        filler(true, 0.19355094F, 0.9558229056999842D, false);
        String end = String.valueOf(cal.getTimeInMillis());
        return new String[]{start, end};
    }

    /**
     * These static accessors let the callback classes and anonymous callbacks reach private fields
     * and methods. Each one acts on the guard passed in.
     */
    public static Handler getHandler(DeviceIxraDex guard) { return guard.mainHandler; }

    public static RemoteConfig.RiskIndicator getRiskIndicator(DeviceIxraDex guard) { return guard.getRiskConfig(); }

    public static boolean setChecking(DeviceIxraDex guard, boolean value) { guard.checking = value; return value; }

    public static int setLaunchCount(DeviceIxraDex guard, int count) {
        guard.launchCount = count;
        return count;
    }

    public static void invokeCheckExitLimit(DeviceIxraDex guard, JSONObject data) { guard.checkExitLimit(data); }

    public static void invokeReport(DeviceIxraDex guard, JSONObject data, boolean finish, String eventName, String reason) { guard.reportToServer(data, finish, eventName, reason); }

    public static int getLaunchCount(DeviceIxraDex guard) { return guard.launchCount; }

    public static void invokeRequestToken(DeviceIxraDex guard, RiskService.RiskListener listener, int countVal) { guard.requestToken(listener, countVal); }

    public static void invokeOpenSettings(DeviceIxraDex guard, Context ctx, String stag) { guard.openSettingsTarget(ctx, stag); }

    public static String invokeDeviceId(DeviceIxraDex guard, String androidid, String placeholder, String oaid, String fp) { return guard.generateDeviceId(androidid, placeholder, oaid, fp); }

    public static void invokeRunAsync(DeviceIxraDex guard, Context ctx, RiskService.RiskListener listener) { guard.runAsync(ctx, listener); }

    public static void invokeReportEvent(DeviceIxraDex guard, String message, String eventName, String reason) { guard.reportEvent(message, eventName, reason); }

    public static int filler(boolean first, float ratio, double weight, boolean second) {
        return 451545682;
    }
}
