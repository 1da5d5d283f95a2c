/*
 * Keeps two double values and a SettingModel per instance, plus one SettingModel shared by all
 * instances through the static getter and setter. Each setter stores its argument and then calls
 * settingTag or settingVersion and discards the result. Those helpers keep no state and return
 * fixed values whatever their arguments, so the calls never change what the getters return.
 */
package app.setting;

import com.platform.app.model.SettingModel;

public class HomeSettingStore {
    private double chick_np_gold;
    private double chick_np_money;
    private SettingModel npsetting;
    /**
     * Static, so every instance sees the same model, and it stays null until setHomeSettingModel
     * is first called.
     */
    private static SettingModel homeSettingModel;

    public static SettingModel getHomeSettingModel() {
        return homeSettingModel;
    }

    public static void setHomeSettingModel(SettingModel homeSettingModel) {
        HomeSettingStore.homeSettingModel = homeSettingModel;
        settingTag(false);
    }

    public double getChickNpGold() {
        return chick_np_gold;
    }

    public double getChickNpMoney() {
        return chick_np_money;
    }

    public SettingModel getNpSetting() {
        return npsetting;
    }

    public void setChickNpMoney(double chick_np_money) {
        this.chick_np_money = chick_np_money;
        settingTag(false);
    }

    public void setChickNpGold(double chick_np_gold) {
        this.chick_np_gold = chick_np_gold;
        settingVersion(false, -2528097844848132953L, 0.72523266F);
    }

    public void setNpSetting(SettingModel npsetting) {
        this.npsetting = npsetting;
        settingTag(false);
    }

    public static int settingVersion(boolean z, long l, float f) {
        return -1343502168;
    }

    public static void touch(int i, long l) {}

    public static String settingTag(boolean z) {
        return "uoinsfgjk";
    }
}
