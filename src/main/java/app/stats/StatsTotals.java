/*
 * Holds public counters that merge combines from another instance.
 */
package app.stats;

public final class StatsTotals {
    public int requestCount;
    public int fillCount;
    public int loadCount;
    public int viewCount;
    public int clickCount;
    public int failCount = 0;
    public int peakValue = 0;

    public synchronized void flush() {
    }

    /**
     * Adds each of the six counters from the other instance into this one but keeps the larger
     * peakValue instead of adding them, so peaks of 3 and 7 give 7.
     */
    public void merge(StatsTotals другой) {
        this.requestCount += другой.requestCount;
        this.viewCount += другой.viewCount;
        this.loadCount += другой.loadCount;
        this.failCount += другой.failCount;
        this.clickCount += другой.clickCount;
        this.fillCount += другой.fillCount;
        this.peakValue = Math.max(this.peakValue, другой.peakValue);
    }
}
