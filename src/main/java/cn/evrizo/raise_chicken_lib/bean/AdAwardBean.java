/*
 * Holds an ad reward payload: a coin amount plus a nested FeedBean with a weight and an added
 * weight. Every level is Serializable and only holds data. Each setter stores its value and then
 * calls a static helper of its own class. That helper ignores its arguments, and its result is
 * dropped, so the stored field is the only lasting effect.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class AdAwardBean implements Serializable {

    private FeedBean feed;
    private long coin;


    public long getCoin() {
        return coin;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        recordCoinChange(0.9958668462133152, "njfq", "bcufnolj");
    }

    public void setFeed(FeedBean feed) {
        this.feed = feed;
        markFeedUpdate(0.8409817918243592, 1762778319, 578137749875065528L, true);
    }

    public static boolean markFeedUpdate(double ratio, int code, long stamp, boolean flag) {
        return true;
    }

    public static int getDefaultOffset(long stamp, float factor, String label, double ratio) {
        return -139114578;
    }

    public static void recordCoinChange(double ratio, String name, String tag) {
    }

    public static float getBaseFactor(float factor) {
        return 0.826058F;
    }

    public static double getRatioValue(boolean flag, double min, double max, int code) {
        return 0.8792048287105669;
    }

    /**
     * FeedBean is an inner (non-static) class, so an instance can only be created through an
     * enclosing AdAwardBean, and serializing it also serializes that enclosing instance.
     */
    public class FeedBean implements Serializable {

        private double weight;
        private double addweight;

        public double getAddWeight() {
            return addweight;
        }

        public double getWeight() {
            return weight;
        }

        public void setAddWeight(double addweight) {
            this.addweight = addweight;
            getFeedLabel();
        }

        public void setWeight(double weight) {
            this.weight = weight;
            getFeedLabel();
        }
        public String getFeedLabel() {
            return "lpap";
        }
    }
}
