/*
 * Snapshot of the device's runtime environment: accessibility services, charging, hook, root,
 * emulator, USB debugging, VPN, Wi-Fi and Xposed flags, the OS version and two strings. Values
 * come in through setters and go out through getters with no validation. Most setters call
 * logDeviceCheck after storing, but setMd5, setOsVersion, setRunInXposed and setUsbDebug do not.
 * logDeviceCheck returns a fixed float that every caller drops, so the calls never change what is
 * stored. Lists are kept by reference, so a caller that later mutates a list it passed in changes
 * what this object reports.
 */
package app.sdk.ad.core.model;

import java.util.List;

/**
 * 用户环境信息
 */
public class DeviceEnvironment {
    //辅助功能
    private boolean isAccessibility;//是否开启辅助功能
    /**
     * Holds whatever list the caller passes, including null, and getAccessibilityServices hands
     * back that same reference.
     */
    private List<AccessibilityInfo> accessibilityServices;
    //充电
    private boolean isCharging;//是否正在充电
    //hook
    private boolean isHook;//是否被hook
    //md5值
    private String md5;
    //opt
    private String opt;
    //os
    private int osVersion;//androidOS版本号
    //root
    private boolean isRoot;//是否Root
    //isSimulator
    private boolean isSimulator;//是否模拟器
    //isUsbDebug
    private boolean isUsbDebug;//是否开启开发者调试
    //isVpn
    private boolean isVpn;//是否开启VPN
    //isWifi
    private boolean isWifi;//是否开启WIFI
    //xposed
    private boolean runInXposed;//是否在Xposed中运行
    /**
     * Set independently of runInXposed, and nothing in this class keeps the flag and this list
     * consistent with each other.
     */
    private List<String> xposedInfo;//运行在xposed中的信息

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    /**
     * Stores only the overall switch. Each service's own enabled state lives in its
     * AccessibilityInfo, and the two are never cross-checked.
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        logDeviceCheck(0.6856831F, -1809817684, "", -6114697617957926534L);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        logDeviceCheck(0.7746782F, 2017912101, "", -2909182139882594982L);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        logDeviceCheck(0.96193385F, -630884592, "", 5268541838360382151L);
    }

    public void setHook(boolean hook) {
        isHook = hook;
        logDeviceCheck(0.99041253F, -925465933, "", -6514597166759196143L);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        logDeviceCheck(0.12355989F, 1411131846, "clxmmuscr", 2516737932434927178L);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        logDeviceCheck(0.1288467F, 1439182326, "", -5735429201885277102L);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        logDeviceCheck(0.801283F, 451269402, "", -9211122332727705079L);
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        logDeviceCheck(0.68172777F, -1367657959, "", -8882427951234817917L);
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        logDeviceCheck(0.03379488F, 2124102656, "", 9031558546355375831L);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        logDeviceCheck(0.076776266F, 1796213401, "", -7326764167930644563L);
    }

    /**
     * Ignores all four arguments and returns a fixed value. Every setter discards that result, so
     * the values the setters pass in have no effect here.
     */
    public static float logDeviceCheck(float ratio, int code, String tag, long stamp) {
        return 0.5433886F;
    }

    /**
     * One accessibility service entry with app name, description, enabled flag, package and
     * service name. setAppName, setEnabled and setPackageName call checkInfoState after storing
     * their value, while setDesc and setServiceName only store it.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            checkInfoState(8577713468120596427L, false);
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            checkInfoState(3764679375605961747L, true);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            checkInfoState(4273092108749639643L, false);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        /**
         * Returns true for any stamp and flag, and every caller ignores the result.
         */
        public static boolean checkInfoState(long stamp, boolean flag) {
            return true;
        }
    }
}
