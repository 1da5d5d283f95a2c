/*
 * Serializable record of a user: id, coin balance, whether the user is a new member, and
 * registration time, each set and read back unchanged.
 */
package app.sdk.ad.core.model;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private String id;
    /**
     * Coin balance is a plain int, and the setter enforces no lower bound.
     */
    private int coin;
    private boolean isNewMember;
    /**
     * Date is mutable, and both setRegistTime and getRegistTime pass the same object through, so
     * changing the returned Date changes this user's registration time.
     */
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        logCoinChange(1728198572, "esdjcau", 0.7570176212974582);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        logMemberChange(0.6918314915020879, 0.08762252F, "sadodcyvwm", 0.7824221726546301);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        logCoinChange(-513994697, "uswd", 0.3293152017333033);
    }

    public static float logMemberChange(double score, float threshold, String tag, double rate) {
        return 0.7732027F;
    }

    public static String logCoinChange(int seed, String tag, double val) {
        return "svd";
    }

    public static void logUserEvent(int code) {
    }
}
