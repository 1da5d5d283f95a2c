/*
 * Holds four numeric totals with plain getters and setters; the feed figure is a double so it can
 * hold fractional amounts, while the three counts are whole longs.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class VerifyIndexBean {

    /**
     * 今日消耗饲料
     */
    private double todayConsumeFeed;
    /**
     * 今日获得的
     */
    private long todayEggCount;
    /**
     * 今日死亡的
     */
    private long todayDeadCount;
    /**
     * 总存活的
     */
    private long totalAliveCount;

    /**
     * All four values are 0 until their setters are called.
     */
    public double getTodayConsumeFeed() {
        return todayConsumeFeed;
    }

    public long getTodayDeadCount() {
        return todayDeadCount;
    }

    public long getTodayEggCount() {
        return todayEggCount;
    }

    public long getTotalAliveCount() {
        return totalAliveCount;
    }

    public void setTodayConsumeFeed(double todayConsumeFeed) {
        this.todayConsumeFeed = todayConsumeFeed;
    }

    public void setTodayDeadCount(long todayDeadCount) {
        this.todayDeadCount = todayDeadCount;
    }

    public void setTodayEggCount(long todayEggCount) {
        this.todayEggCount = todayEggCount;
    }

    public void setTotalAliveCount(long totalAliveCount) {
        this.totalAliveCount = totalAliveCount;
    }
}
