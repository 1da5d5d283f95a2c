/*
 * Session and user data, for example as carried in ApiResponse.ext: token, uid, login type, coin
 * and cash balances, and server time strings. Every setter except setSystime also calls cacheRatio
 * or cacheWeight. Both return fixed doubles, read no field and have their results discarded, so
 * each setter only stores its argument. Getters return the stored values unchanged.
 */
package app.sdk.data.model;

public class UserInfo {

    private String token;
    private String sc;
    private String uid;
    private int ltype;
    /**
     * Coins are an int count, while cash is kept separately as a double.
     */
    private int coin;
    private double cash;
    private long today;
    private String systime;
    private String ts;

    public String getToken() {
        return token;
    }

    public String getSc() {
        return sc;
    }

    public String getUid() {
        return uid;
    }

    public int getLtype() {
        return ltype;
    }

    public int getCoin() {
        return coin;
    }

    public double getCash() {
        return cash;
    }

    public long getToday() {
        return today;
    }

    public String getSystime() {
        return systime;
    }

    public String getTs() {
        return ts;
    }

    /**
     * Stores the token as given, including null; the cacheWeight call has no effect on this
     * object.
     */
    public void setToken(String token) {
        this.token = token;
        cacheWeight();
    }

    public void setSc(String sc) {
        this.sc = sc;
        cacheWeight();
    }

    public void setUid(String uid) {
        this.uid = uid;
        cacheRatio();
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        cacheRatio();
    }

    public void setCoin(int coin) {
        this.coin = coin;
        cacheWeight();
    }

    public void setCash(double cash) {
        this.cash = cash;
        cacheWeight();
    }

    public void setToday(long today) {
        this.today = today;
        cacheWeight();
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setTs(String ts) {
        this.ts = ts;
        cacheRatio();
    }

    /**
     * Returns the same double on every call and reads no state.
     */
    public static double cacheRatio() {
        return 0.44362826845950776;
    }

    public static double cacheWeight() {
        return 0.9095841647403582;
    }

    /**
     * Returns a fixed float for any arguments.
     */
    public static float scaleFactor(double value, boolean enabled, long stamp) {
        return 0.29840285F;
    }
}
