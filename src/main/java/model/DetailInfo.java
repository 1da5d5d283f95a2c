package model;

/**
 * The savings pot ("money box") detail from GET save-pot/detail: the coins saved so far, whether
 * the pot can be collected now, and the seconds left until it can.
 */
public class DetailInfo {

    /** Coins saved in the pot. */
    public int savingPot;

    /** True when the pot can be collected now. */
    public boolean isCanAward;

    /** Seconds left until the pot can be collected. */
    public long countDownTime;
}
