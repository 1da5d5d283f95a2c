/*
 * Static entry points for app startup: most methods forward straight to the AdSdkManager singleton
 * for callback registration, initialization and the match-rule check. isMainProcess compares the
 * current process name with the package name, and initX5Web applies settings and then starts the
 * Tencent X5 web environment. The class itself keeps no state.
 */
package app.ads;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ad.InitCallback;
import ad.AdConfig2;

import TextResources.StringDecoder;

import ad.sdk.AdSdkManager;
import app.ad.BooleanListener;

/**
 * 广告SDK初始化Helper
 * 描述：处理广告SDK的初始化逻辑
 */
public class SdkBootstrap {

    /**
     * 初始化配置
     * 描述：注册初始化回调
     *
     * @param callback 初始化回调
     */
    public static void initConfig(InitCallback callback) {
        AdSdkManager.getInstance().registerCallback(callback);
    }

    /**
     * 初始化SDK
     * 描述：使用传入的选项和回调初始化广告SDK
     *
     * @param application Application实例
     * @param options 初始化选项
     * @param initCallback 初始化回调
     */
    public static void initSdk(Application application, AdConfig2 options, InitCallback initCallback) {
        // Unlike initWithOptions, this goes through init and passes a callback along.
        AdSdkManager.getInstance().init(application, options, initCallback);
    }

    /**
     * 检查是否为主进程
     * 描述：用于判断当前进程是否为应用主进程
     *
     * @param application Application实例
     * @return true表示是主进程，false表示是子进程
     */
    public static boolean isMainProcess(Application application) {
        int myPid = android.os.Process.myPid();
        // The decoded name is used as the system service key, and the result is cast to
        // ActivityManager.
        ActivityManager activityManager = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Finds this process's entry by pid; it counts as the main process only if its name equals
        // the package name, so a process named with a ":" suffix returns false.
        for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
            if (info.pid == myPid) {
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
        }
        // Returns false when no running process entry matches the current pid.
        return false;
    }

    /**
     * 初始化X5内核
     * 描述：初始化腾讯X5浏览器内核
     *
     * @param application Application实例
     */
    public static void initX5Web(Application application) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Both settings are handed to initTbsSettings before initX5Environment is called.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        QbSdk.initTbsSettings(map);
        // Both callbacks are empty, so the outcome of view and core initialization is not observed
        // here.
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(application, preInitCallback);
    }

    /**
     * 初始化SDK
     * 描述：使用指定的初始化选项初始化SDK
     *
     * @param application Application实例
     * @param initOptions 初始化选项
     */
    public static void initWithOptions(Application application, AdConfig2 initOptions) {
        AdSdkManager.getInstance().initInternal(application, initOptions);
    }

    /**
     * 注册广告回调
     * 描述：将回调交给AdSdkManager的匹配规则检查
     *
     * @param adCallback 回调接口
     */
    public static void registerCallback(BooleanListener adCallback) {
        // The listener is passed to checkMatchRule rather than stored in this class.
        AdSdkManager.getInstance().checkMatchRule(adCallback);
    }

    /**
     * 固定返回true
     */
    public static boolean isEnabled() {
        return true;
    }
}
