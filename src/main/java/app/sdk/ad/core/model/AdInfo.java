/*
 * Plain data holder for one ad: image, source, target link, title and tag, plus an optional nested
 * AppInfo that describes a downloadable app. toString renders the app fields followed by the title
 * and tag through a format string obtained from StringDecoder. The static helpers read no instance
 * state, and each one returns a fixed value whatever its arguments are.
 */
package app.sdk.ad.core.model;

import androidx.annotation.NonNull;

import TextResources.StringDecoder;

public class AdInfo {
    public AppInfo app;
    public String imageUrl;
    public String source;//广告来源
    public String targetUrl;//广告地址
    public String title;//标题
    public String adTag;

    public static boolean isAdAvailable(int count, long stamp) {
        return true;
    }

    public static String buildAdKey(int type, long stamp, int index) {
        return "";
    }

    public static long parseAdStamp(String tag) {
        return 1546672522729194306L;
    }

    public static class AppInfo {
        public String appDeveloperName;//应用开发者名称
        public String appDownloadUrl;//下载地址
        public String appName;
        public String appPackageName;
        public String appVersion;//版本信息

        public static String formatSize(float size) {
            return "";
        }

        public static boolean checkInstallState(double value, String name, String pkg, int count) {
            return false;
        }

        public static double computeRating(float score, float weight) {
            return 0.23141220395258522;
        }

        public static double computeFactor(int count, boolean flag) {
            return 0.3668837296335551;
        }
    }

    @NonNull
    @Override
    public String toString() {
        String format = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Falling back to an empty AppInfo keeps a missing app from throwing here, so its four
        // fields reach the formatter as null instead.
        AppInfo app = this.app != null ? this.app : new AppInfo();
        // The arguments go in this order: app name, version, download URL, package name, title and
        // tag. The decoded format has to consume them in exactly this order.
        return String.format(format, app.appName, app.appVersion, app.appDownloadUrl,
                app.appPackageName, title, adTag);
    }
}
