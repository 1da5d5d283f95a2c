/*
 * Plain data holder for one account: its WeChat and Alipay bind status, the available withdrawal
 * entries, a wechat flag and extra withdrawal conditions.
 */
package app.sdk.data.model;

import java.util.List;

public class AccountInfo {

    @Deprecated
    public int todayVideoTime;

    public BindStatus bind;
    public List<WithdrawInfo> list;
    public int wechat;
    public WithdrawAdditional additional;

    public static void refreshView(float ratio) {}
}
