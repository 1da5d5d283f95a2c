/*
 * Base for server responses that share a status, a message and an optional ext block. The ext
 * block holds server and client timestamps, a token, a reward type, and coin and cash amounts.
 * commonJsonObjToJavaBean fills that shared part from a JSONObject, while each subclass maps its
 * own payload in jsonObjToJavaBean.
 */
package app.sdk.ad.core.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public abstract class BaseJsonBean implements Serializable {
    private int status;
    private String msg;
    private ResExt ext;

    /**
     * ResExt is an inner class, not a static one, so each instance is tied to an enclosing bean
     * and can only be created from one, as commonJsonObjToJavaBean does.
     */
    public class ResExt implements Serializable {
        private String systime;//服务器时间戳
        private String ts;//客户端的标准时间戳
        private String token;//用户唯一标识
        private int ltype;//中奖类型
        private int coin;//金币或者红包或者游戏
        private double bonusCash;//现金

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public static float noopFloatA(long a, long b, long c, boolean d) {
            return 0.81774646F;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public static float noopFloatB(float a, long b, long c) {
            return 0.3276782F;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public static void noopVoidC(boolean a, double b) {
        }

        public void setToken(String token) {
            this.token = token;
        }

        public static int noopInt(float a, double b, int c) {
            return 1237559241;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }

    /**
     * Reads with opt lookups, so a missing key gives 0 for an int, an empty string for a string
     * and NaN for the double instead of throwing. The keys come from StringDecoder. A null
     * jsonObject throws NullPointerException.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        setStatus(jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setMsg(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        ResExt ext = new ResExt();
        JSONObject extJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When no ext object is present, the method returns after setting status and msg, leaving
        // any ext already on the bean untouched.
        if (extJson == null) {
            return;
        }
        ext.setSystime(extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        ext.setTs(extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        ext.setToken(extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        ext.setLtype(extJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
        ext.setCoin(extJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
        ext.setBonusCash(extJson.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // ext is attached only after all six of its fields are read, so this method never leaves a
        // half-filled block on the bean.
        setExt(ext);
    }

    public static void noopVoidA(String a, double b, boolean c, float d) {
    }

    public static String noopString() {
        return "";
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public static void noopVoidB(boolean a) {
    }

    public int getStatus() {
        return status;
    }

    public static int noopInt(long a, String b, boolean c, long d) {
        return 1871309462;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    /**
     * Abstract hook that each subclass implements for its own payload; commonJsonObjToJavaBean
     * does not call it.
     */
    public abstract BaseJsonBean jsonObjToJavaBean(JSONObject jsonObject);

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
