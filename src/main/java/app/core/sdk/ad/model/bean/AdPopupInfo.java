/*
 * Holds the content of an ad popup (title, three text lines, ad code, a top button and a close
 * button) and fills it from a JSON object in jsonToObject. Each key is read only when obj.has
 * reports it, so a missing key leaves that field at its earlier value: null or 0 on a fresh
 * instance. The two nested button objects are built only when their key maps to a JSON object.
 * fromUrl is never read from JSON here, so it keeps whatever value callers assign. The static
 * helpers return fixed values, and jsonToObject discards what they return.
 */
package app.core.sdk.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import TextResources.StringDecoder;

//广告弹窗信息类
public class AdPopupInfo implements Serializable {

    //标题
    public String title;
    public String text1;
    public String text2;
    public String text3;
    //按钮信息
    public TopButtonInfo topButtonInfo;
    //code码
    public String adCode;
    //跳转路径
    public String fromUrl;
    //关闭按钮
    public CloseButton closeButton;

    /**
     * Copies values from obj into this instance, one guarded has/opt pair per field, with key
     * names taken from StringDecoder.decode. Calling it again on the same instance overwrites only
     * the fields whose keys are present, except that a present button key replaces the whole
     * button object.
     */
    public void jsonToObject(JSONObject obj){
        //标题
        if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getDefaultDelay();
            title = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getDefaultDelay();
            // Like the other string reads, this stores the value's string form, so a number in the
            // JSON arrives as its text.
            text1 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getEmptyText();
            text2 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text3 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        //code码
        getEmptyText();
        if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // adCode is read from the top level of the popup JSON, not from the button object.
            adCode = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        //按钮信息
        getDefaultDelay();
        if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject gives null when the value is not a JSON object, for example a string
            // or an array, so topButtonInfo then keeps its earlier value.
            JSONObject obj1 = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj1 != null) {
                // A fresh TopButtonInfo is created on each parse, so button fields from a previous
                // call are dropped even if the new JSON lacks them.
                topButtonInfo = new TopButtonInfo();
                getEmptyText();
                if (obj1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = obj1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getDefaultDelay();
                    topButtonInfo.text = obj1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt yields 0 when the value cannot be read as a number, so a bad flag
                    // reads the same as a disabled one.
                    topButtonInfo.able = obj1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = obj1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        //关闭按钮信息
        if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The same null rule as the top button applies: closeButton is replaced only when this
            // key holds an object.
            JSONObject obj2 = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getEmptyText();
            if(obj2 != null) {
                closeButton = new CloseButton();
                if (obj2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = obj2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                getEmptyText();
                if (obj2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // time is an int, so a fractional JSON number is truncated when it is stored.
                    closeButton.time = obj2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getEmptyText();
                    closeButton.data = obj2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Returns the same fixed long on every call and reads no state.
     */
    public static long getDefaultDelay() {
        return 2360395491098143991L;
    }

    /**
     * Always returns the empty string.
     */
    public static String getEmptyText() {
        return "";
    }

    /**
     * Close-button settings from the nested close object; visible and time stay 0 when their keys
     * are absent.
     */
    public static class CloseButton implements Serializable{
        //是否展示关闭按钮
        public int visible;
        //按钮出现时间
        public int time;
        //跳转路径
        public String data;

        /**
         * Has an empty body, so calling it changes nothing.
         */
        public static void setCloseState(long id, boolean open) {
        }
    }

    /**
     * Top-button settings from the nested button object; able and isVideo are ints parsed with
     * optInt, so a missing or non-numeric value gives 0.
     */
    public static class TopButtonInfo implements Serializable{
        //跳转路径
        public String data;
        //按钮文字
        public String text;
        //是否启用按钮
        public int able;
        //按钮是否视频跳转
        public int isVideo;

        /**
         * Returns a fixed int on every call, whatever the button state.
         */
        public static int getButtonColor() {
            return 798781450;
        }

        public static void applyButtonAlpha(float alpha) {
        }

        /**
         * Always returns false, whatever scale and delay are passed.
         */
        public static boolean isButtonReady(double scale, long delay) {
            return false;
        }
    }
}
