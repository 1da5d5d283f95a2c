/*
 * Serializable item bean holding a current and minimum coin count, a flag string, an award weight,
 * a type, a remaining-seconds counter and a selection flag, all with plain accessors. The setters
 * also call static helpers and ignore what they return: checkValid always returns false,
 * buildLabel returns a constant string and refreshState does nothing. As a result, no setter
 * changes any field except its own.
 */
package cn.evrizo.raise_chicken_lib.bean.withdraw;

import java.io.Serializable;

public class WithDrawItemBean implements Serializable {


    private int currentCoin;
    private int minCoin;
    private String flag;
    private int awardWeight;
    /**
     * Selection is stored per item, and the bean never clears the selection of other items.
     * Keeping only one item selected across a list is up to the code that holds the list.
     */
    private boolean isSelect;
    private int type;

    /**
     * Stored exactly as given; nothing here counts it down, so it changes only when
     * setRemainTimeSeconds is called.
     */
    private int remainTimeSeconds;

    public static boolean checkValid(double ratio, float scale, double limit, boolean enabled) {
        return false;
    }

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
        refreshState();
    }


    public static void refreshState() {
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        refreshState();
    }


    public int getCurrentCoin() {
        return currentCoin;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        buildLabel(1351269421, 0.43834216396222414);
    }

    public int getMinCoin() {
        return minCoin;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        checkValid(0.5464627938195838, 0.13725007F, 0.2089184079533002, false);
    }
    public static String buildLabel(int code, double ratio) {
        return "ulyoktwi";
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        checkValid(0.03401686692616257, 0.30456173F, 0.655689872465629, true);
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
        checkValid(0.6081474159903697, 0.021787167F, 0.25554596468787427, false);
    }

    public int getAwardWeight() {
        return awardWeight;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
        buildLabel(856742866, 0.4861110025261628);
    }
}
