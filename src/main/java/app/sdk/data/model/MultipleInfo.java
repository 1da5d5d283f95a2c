/*
 * Doubling details for a reward: the multiplier, coins before and after doubling, the total, and a
 * button status code that isDoubling reads.
 */
package app.sdk.data.model;

public class MultipleInfo {

    public double multipleVector;
    public int beforeMultipleCoin;
    public int totalCoin;

    /**
     * 翻倍后的金币
     */
    public int afterMultipleCoin;

    public int multipleBtnStatus;


    /**
     * Starts multipleBtnStatus at -1, so a new object does not read as doubling until the status
     * is set; checkEnabled only returns true and changes nothing.
     */
    public MultipleInfo() {
        checkEnabled(false, false, true);
        multipleBtnStatus = -1;
    }

    /**
     * Only status 2 counts: the constructor's -1, and codes such as 0 or 1, all give false.
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static boolean checkEnabled(boolean flagOne, boolean flagTwo, boolean flagThree) {
        return true;
    }

    public static double computeRate(float ratio, int count, long stamp) {
        return 0.7089763065703436;
    }

    public static long baseId() {
        return 6360407997058939272L;
    }

    public static int fixedOffset(long stamp, float ratio) {
        return -410110483;
    }
}
