/*
 * Holds the settings SplashManager reads when loading and restarting the splash ad: tip texts,
 * consent and caching switches, load timeout, background limit and the splash activity class.
 * SplashManager takes its instance from JSON saved in preferences first, then from the object
 * passed to initWithConfig, then from the no-argument constructor. So the constructor defaults
 * apply only to the last two sources. Both constructors set the same defaults, and the
 * three-argument form also fills in the three splash tip texts.
 */
package app.sdk.core.privacy;

import android.app.Activity;

import callback.SplashIntercept;

public class SplashConfig {
    /**
     * 是否需要用户同意协议
     */
    private boolean mustAgreeProtocol;
    /**
     * 启动开屏加载的超时时间
     */
    private long loadSplashTimeout;
    /**
     * 加载开屏的提示内容
     */
    private String loadSplashTips;
    /**
     * 加载开屏超时重试提示
     */
    private String reloadSplashTips;
    /**
     * 加载开屏失败的提示
     */
    private String loadSplashErrorTips;
    /**
     * 存储权限申请提示
     */
    private String storagePermissionTips;
    /**
     * 设备信息权限申请提示
     */
    private String phonePermissionTips;
    /**
     * 是否支持后台超时后重新启动开屏
     */
    private boolean supportTimeoutStarted;

    /**
     * 最大超时间隔，单位毫秒
     */
    private long maxTimeout;
    /**
     * 启动失败以后重试次数
     */
    private int autoRetryTimes;
    /**
     * 加载开屏时是否缓存广告
     */
    private boolean shouldCache;
    /**
     * 启动页拦截器
     */
    private SplashIntercept intercept;
    /**
     * 自定义闪屏页面
     */
    private Class<? extends Activity> splashActivity;


    /**
     * Defaults are: caching on, consent required, restart after a background stay on, and a
     * background limit of 30 * 1000 = 30000 ms. loadSplashTimeout stays 0, which SplashManager
     * replaces with its 15000 ms fallback, and autoRetryTimes stays 0.
     */
    public SplashConfig() {
        shouldCache = true;
        //默认需要用户同意协议
        mustAgreeProtocol = true;
        //默认开屏超时启动
        supportTimeoutStarted = true;
        //默认超时间隔
        maxTimeout = 30 * 1000;
    }

    /**
     * Repeats the no-argument constructor's defaults before storing the tips, so a changed default
     * must be changed in both constructors.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        shouldCache = true;
        //默认需要用户同意协议
        mustAgreeProtocol = true;
        //默认开屏超时启动
        supportTimeoutStarted = true;
        //默认超时间隔
        maxTimeout = 30 * 1000;
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    /**
     * A value of 0 or below makes SplashManager keep its own 15000 ms load timeout.
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    /**
     * When false, SplashManager.isTimeoutExceeded always returns false, so returning from the
     * background never restarts the splash.
     */
    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    /**
     * In milliseconds. isTimeoutExceeded uses a strict greater-than, so a background stay of
     * exactly this length does not restart the splash.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    /**
     * Passed to BannerAd.loadInto as its cache flag on every load.
     */
    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public SplashIntercept getIntercept() {
        return intercept;
    }

    /**
     * 设置拦截器
     */
    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;
    }

    public Class<? extends Activity> getSplashActivity() {
        // Falls back to this package's SplashActivity when no custom class was set, so starting
        // the splash always has a non-null class.
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }
}
