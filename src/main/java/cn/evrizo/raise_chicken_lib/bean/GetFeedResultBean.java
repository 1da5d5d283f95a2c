/*
 * Holds an integer status, a boolean result, an integer feed amount and a freeze time in seconds
 * as plain fields. Every setter except setStatus follows its assignment with a call to a static
 * helper whose return value is ignored.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class GetFeedResultBean implements Serializable {

    /**
     * setStatus is the only setter in this class that assigns without any helper call.
     */
    private int status;
    private boolean result;
    private int feed;
    /**
     * Defaults to 0 when never set; nothing here keeps it non-negative.
     */
    private int freezeseconds;

    public int getFeed() {
        return feed;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getStatus() {
        return status;
    }

    public boolean isResult() {
        return result;
    }

    public void setFeed(int feed) {
        this.feed = feed;
        logFreezeUpdate(5179895106472560688L, 0.8310955F, 0.14211206089163175, 1639082606733951524L);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        logFreezeUpdate(5938443031801164407L, 0.5864504F, 0.17697616999853638, -8158037411058063114L);
    }

    public void setResult(boolean result) {
        this.result = result;
        getFreezeLabel(0.83825487F);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static float getFreezeFactor(float factor, boolean flag, String label, long stamp) {
        return 0.04460889F;
    }

    public static String getFreezeLabel(float factor) {
        return "vwpccwsj";
    }

    public static int logFreezeUpdate(long stamp, float factor, double ratio, long stamp2) {
        return -26496468;
    }

    public static double getFreezeRatio(double a, double b, String label) {
        return 0.3805495581287017;
    }

}
