package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's account figures as the server sends them with each reply (the "ext" part) and as
 * the user module keeps them: login type as status, cash as balance.
 */
public class StatisticsEvent {

    public String systime;
    public String ts;
    public String token;
    @SerializedName("ltype")
    public int status;
    public String uid;
    public String sc;
    public int coin;
    public long today;
    @SerializedName("cash")
    public double balance;
    public boolean vip;

    public StatisticsEvent() {
    }

    public StatisticsEvent(String systime, String ts, String token, int ltype, String uid, String sc, int coin,
                           long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.status = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.balance = cash;
    }
}
