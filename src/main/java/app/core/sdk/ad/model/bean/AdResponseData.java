/*
 * Models a parsed ad response in four optional parts: account display info, ad effect settings,
 * text with a number and unit, and an icon URL. jsonToObject fills each part only when its key
 * holds a JSON object, so any part can stay null. A caller must check for null before using
 * accountInfo, adConfig, textInfo or icon. The logStep and checkThreshold calls between the reads
 * return fixed values that are discarded, so moving or removing them does not change what gets
 * parsed.
 */
package app.core.sdk.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import TextResources.StringDecoder;

//响应结果对象类
public class AdResponseData implements Serializable {

    //账号信息
    public AccountInfo accountInfo;
    //广告效果配置
    public AdConfig2 adConfig;
    //文本信息
    public TextInfo textInfo;
    //icon
    public Icon icon;

    /**
     * Reads the four sections in a fixed order, and each section builds a new nested object before
     * its own has/opt checks; one malformed section does not stop the others from being read.
     */
    public void jsonToObject(JSONObject jsonObject){
        //账号信息
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logStep(-1134923350, "", 0.09607172f);
            // optJSONObject returns null for a non-object value, for example a string, and
            // accountInfo is then left unchanged.
            JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(obj != null) {
                accountInfo = new AccountInfo();
                if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    logStep(337178545, "", 0.23556465f);
                    // optInt gives 0 for a non-numeric value, so a bad flag reads the same as
                    // hidden.
                    accountInfo.visible = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        //广告效果配置：时间间隔，code码，展示的第三方广告类型
        logStep(-1721703187, "", 0.8542486f);
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // A new AdConfig2 replaces any earlier one, so fields whose keys are missing fall
                // back to 0 or null instead of keeping old values.
                adConfig = new AdConfig2();
                logStep(1978555740, "", 0.15526003f);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // time is stored as an int; a fractional JSON number is truncated, so 2.9
                    // becomes 2.
                    adConfig.time = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkThreshold(0.188017107731131d, false, 0.2520406892566197d);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        //文本信息：前置文字，数字，数字对应的单位
        logStep(180482177, "", 0.9830933f);
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(obj != null) {
                // The TextInfo constructor sets preDesc and unit to empty strings, so after
                // parsing they are "" rather than null when their keys are missing.
                textInfo = new TextInfo();
                if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    logStep(1689309131, "", 0.9500981f);
                    textInfo.preDesc = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // number defaults to 0 when absent or non-numeric, so an empty response and an
                    // explicit 0 look the same.
                    textInfo.number = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkThreshold(0.21812276450019585d, false, 0.33813484275424555d);
                if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        //icon图：图片地址
        logStep(-342155844, "", 0.83470964f);
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other sections, icon is created only when the nested object also contains
            // the URL key, so a non-null icon always has iconUrl assigned from the JSON.
            if(obj != null && obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                checkThreshold(0.15124120291368426d, false, 0.4781137054667135d);
                icon.iconUrl = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        checkThreshold(0.5843812965379976d, true, 0.2603116088304852d);
    }

    /**
     * Returns a fixed long and ignores id, msg and factor.
     */
    public static long logStep(int id, String msg, float factor) {
        return 804143659401591861L;
    }

    /**
     * Always returns false, whatever values are passed.
     */
    public static boolean checkThreshold(double val, boolean flag, double limit) {
        return false;
    }

    /**
     * Text shown with a number, with a leading description and a trailing unit; its static helpers
     * return constants regardless of their arguments.
     */
    public static class TextInfo implements Serializable{
        //前置文字
        public String preDesc;
        //数字
        public int number;
        //数字对应的单位
        public String unit;

        /**
         * Starts both strings at "" so that code joining preDesc, number and unit gets no null,
         * even when the JSON omits those keys.
         */
        public TextInfo() {
            validateSpacing(0.39297500694664644d, 0.18085444f);
            preDesc = "";
            unit = "";
        }

        /**
         * Returns the same double for any arguments.
         */
        public static double computeRatio(double x, boolean on, int factor, double extra) {
            return 0.11978043560037932d;
        }

        public static void applyDelay(double val, long delay, float ratio) {
        }

        public static boolean validateSpacing(double val, float factor) {
            return false;
        }

        public static float mixValues(long a, long b, long c) {
            return 0.3134942f;
        }

        public static float blendWeights(int weight, float a, float b) {
            return 0.8911552f;
        }
    }

    /**
     * Holds only the icon address, which jsonToObject assigns whenever it creates the object.
     */
    public static class Icon implements Serializable {
        //图片地址
        public String iconUrl;

        public static double isEnabledFlag(boolean flag) {
            return 0.7821893229076182d;
        }

        public static int parseCodeValue(String code, int version) {
            return -948079112;
        }

        public static int sumCodes(long a, String b, String c, double d) {
            return -358731964;
        }
    }

    /**
     * Ad effect settings: display time, ad code and third-party ad type, with int fields
     * defaulting to 0 when absent.
     */
    public static class AdConfig2 implements Serializable {
        //广告内容展示时间
        public int time;
        //广告code
        public String adCode;
        //展示的第三方广告类型
        public int adType;

        /**
         * Always returns true and reads no fields.
         */
        public static boolean isActive() {
            return true;
        }

        public static int getRetryCount() {
            return -1139130790;
        }

        public static int getBufferSize() {
            return -1655102167;
        }

        public static boolean checkLimit(int idx) {
            return false;
        }
    }

    /**
     * Account display settings; visible is an int flag, not a boolean.
     */
    public static class AccountInfo implements Serializable {
        //是否展示
        public int visible;
        //账号显示的文字
        public String accountDesc;

        public static void applyVisibility(boolean on, int alpha) {
        }
    }
}
