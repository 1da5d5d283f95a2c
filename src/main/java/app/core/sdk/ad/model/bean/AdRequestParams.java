/*
 * Carries request parameters (package name, opt, callback address and an int timestamp) as public
 * fields with no validation; its static helpers ignore their arguments and either return fixed
 * values or do nothing.
 */
package app.core.sdk.ad.model.bean;

//请求参数类
public class AdRequestParams {
    //包名
    public String pkgName;
    public String opt;
    //回调地址
    public String callback;
    //时间戳
    public int timestamp;

    /**
     * Returns the same int for any ratio, flag and id.
     */
    public static int computeSign(float ratio, boolean on, long id) {
        return 220298911;
    }

    public static void clearParams() {
    }

    public static float getTimeoutFactor(boolean on) {
        return 0.9959199f;
    }

    public static int buildQueryHash(float threshold, String code, float alpha, float ratio) {
        return 1193950148;
    }

    public static void flushMetrics(float alpha, double ratio) {
    }
}
