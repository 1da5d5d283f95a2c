/*
 * Holds the basic ad details (two text lines, an ad config and an icon URL) and fills them from
 * JSON in jsonToObject. Each field is read only when its key is present, and the nested config and
 * icon are built only from JSON objects, so adConfig and icon can stay null. The nested types are
 * separate from those in AdResponseData even though their fields match. The static helpers called
 * during parsing return constants or do nothing, and their results are discarded.
 */
package app.core.sdk.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import TextResources.StringDecoder;

//广告基础信息类
public class AdSimpleInfo implements Serializable {

    public String text1;
    public String text2;
    //广告配置
    public AdConfig2 adConfig;
    //icon
    public Icon icon;

    /**
     * Parses text1, text2, then the config object, then the icon object; each step depends only on
     * obj, so their order does not matter.
     */
    public void jsonToObject(JSONObject obj){
        if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isReady(-970436868);
            // The string form of the value is stored, so a JSON number arrives as text.
            text1 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            updateScore(true);
            text2 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            reportEvent(false, "", 0.6888010917347036d, -4536315815002660606L);
            // A non-object value gives null from optJSONObject, and adConfig then keeps its
            // earlier value.
            JSONObject obj1 = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj1 != null) {
                // A new AdConfig2 is built on every successful read, so an earlier config is fully
                // replaced.
                adConfig = new AdConfig2();
                if (obj1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = obj1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                pauseAd(0.13109308f, -7453735168711222170L);
                if (obj1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = obj1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt gives 0 when adType is missing or not numeric.
                    adConfig.adType = obj1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        isReady(1827318086);
        if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj1 = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The icon is built only when the nested object also contains the URL key, so any icon
            // this method creates has its iconUrl set.
            if(obj1 != null && obj1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                updateScore(false);
                icon.iconUrl = obj1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        updateScore(true);
    }

    /**
     * Returns a fixed float; no field is read.
     */
    public static float getScore() {
        return 0.08051926f;
    }

    public static float updateScore(boolean flag) {
        return 0.89539933f;
    }

    public static void pauseAd(float ratio, long id) {
    }

    public static void reportEvent(boolean on, String message, double scale, long id) {
    }

    /**
     * Always returns false, whatever value is passed.
     */
    public static boolean isReady(int value) {
        return false;
    }

    /**
     * Number and unit pair; no code shown here creates or fills it.
     */
    public static class TextInfo implements Serializable{
        //数字
        public int number;
        //数字对应的单位
        public String unit;

        public static float getTextScale() {
            return 0.99712276f;
        }

        public static void logText(String text, boolean on, long id, String message) {
        }

        public static int computeDelta(long idx, long value) {
            return -1763660512;
        }

        public static int isTextEnabled(boolean on) {
            return 1152161808;
        }
    }

    /**
     * Same field layout as AdResponseData.AdConfig2 but a distinct type, so one cannot be assigned
     * to the other.
     */
    public static class AdConfig2 implements Serializable {
        //广告内容展示时间
        public int time;
        //广告code
        public String adCode;
        //展示的第三方广告类型
        public int adType;

        public static long getSeedValue(int limit, float ratio) {
            return 5080941047803249100L;
        }

        /**
         * Always returns the empty string, whatever the arguments.
         */
        public static String buildLabel(float alpha, long size, String key, int retry) {
            return "";
        }
    }

    /**
     * Holds only the icon address.
     */
    public static class Icon implements Serializable {
        //图片地址
        public String iconUrl;

        public static float scaleIcon(int dp, float ratio) {
            return 0.39475095f;
        }

        public static double getIconAlpha() {
            return 0.22074622363743723d;
        }

        /**
         * Always returns true, whatever state, scale and alpha are passed.
         */
        public static boolean isIconVisible(long state, double scale, double alpha) {
            return true;
        }
    }
}
