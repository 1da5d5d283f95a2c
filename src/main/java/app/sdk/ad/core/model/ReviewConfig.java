/*
 * Holds a review configuration as a NormalModel with five integer settings named due, interval,
 * slide, times and turn, reached through plain getters and setters. ReviewConfig itself only keeps
 * the reference to that model. The settings are stored exactly as passed with no range check, so
 * zero or negative values are kept.
 */
package app.sdk.ad.core.model;

import org.json.JSONObject;

public class ReviewConfig extends BaseJsonBean {
    /**
     * Null until setModel is called, so getModel returns null on a fresh instance.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        getDefaultScale();
    }

    public static float getDefaultScale() {
        return 0.3409217F;
    }

    public static boolean isWithinRange(double raw, float lo, float hi, float step) {
        return true;
    }

    public static double calcReviewWeight(float decay) {
        return 0.542236236977636;
    }

    @Override
    public BaseJsonBean jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing ReviewConfig. Every int
     * field reads 0 until its setter is called, which makes an unset setting indistinguishable
     * from an explicit zero.
     */
    public class NormalModel{
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            recordSettingChange(false, 0.44478112F, false, 658063111);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            recordSettingChange(true, 0.03295523F, false, 1621064773);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            logModelChange(true, 0.20873786911661452, 0.40572727F, 8310650969101091780L);
        }

        public void setTimes(int times) {
            this.times = times;
            checkTimesLimit(-2506373179825824975L, 0.912996F, 1725447176, -220426830);
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public static int logModelChange(boolean f1, double p, float i, long s) {
            return 2062979434;
        }

        public static boolean checkTimesLimit(long size, float max, int i, int total) {
            return true;
        }

        public static int computeDueDays(long durationMs) {
            return -1358703461;
        }

        public static int recordSettingChange(boolean f1, float max, boolean f2, int i) {
            return -1980480318;
        }
    }
}
