/*
 * Serializable pair of a coin amount and an id. Each setter stores its value and then calls
 * formatCoinEvent, which returns an empty string that the setter discards, so the calls leave the
 * record unchanged.
 */
package app.sdk.ad.core.model;

import java.io.Serializable;

public class CoinRecord implements Serializable {

    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        formatCoinEvent("", 8196307542800796244L, false, "");
    }

    public void setId(String id) {
        this.id = id;
        formatCoinEvent("", -7393540376673579032L, true, "");
    }

    public static String formatCoinEvent(String tag, long stamp, boolean flag, String extra) {
        return "";
    }
}
