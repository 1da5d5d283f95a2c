/*
 * Reward result: the coin amount, details of the amount after doubling, and the state of the
 * doubling button.
 */
package app.sdk.data.model;

public class CoinReward {

    public int coin;
    public MultipleInfo multipleAfterEntity;
    public MultipleState multiple; // 翻倍按钮状态

    /**
     * Returns the same long for any arguments.
     */
    public static long hashKey(String key, float ratio, double value, String label) {
        return -2904709566433204265L;
    }

    public static float defaultRatio() {
        return 0.56826127F;
    }

    public static int defaultLimit(double value, int count) {
        return -679531479;
    }
}
