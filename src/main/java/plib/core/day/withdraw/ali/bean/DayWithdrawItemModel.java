package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;

/**
 * One day of the 7-day Alipay check-in withdraw list (ali/ali7-days-registration-withdraw-list).
 * QuaroVanManager opens the withdraw page only when today's state is 3.
 */
public class DayWithdrawItemModel implements Serializable {

    /** The day's withdraw state as the server sends it; 3 means the day's withdraw is open. */
    public int alipayEveryQuaroVanEnum;
}
