package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The 7-day Alipay check-in withdraw list: one entry per day and today's 1-based position in it.
 * Passed to DayWithdrawDialog as the "quaroVan" extra.
 */
public class DayWithdrawListModel implements Serializable {

    public List<DayWithdrawItemModel> list;

    /** 1-based index of today's entry in list. */
    public int currentDay;
}
