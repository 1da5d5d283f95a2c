/*
 * Serializable pair of double amounts, npGold and npMoney, with plain accessors. The setters also
 * call trackAmount and discard its fixed return value. The other static helpers return constants
 * whatever their input.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class NewComerResultBean implements Serializable {

    private double npGold;
    private double npMoney;


    public static long trackAmount(float amount, int code) {
        return 2170253560633560861L;
    }

    public double getNpGold() {
        return npGold;
    }

    public void setNpGold(double npGold) {
        this.npGold = npGold;
        trackAmount(0.91653657F, 1998212633);
    }

    public double getNpMoney() {
        return npMoney;
    }



    public static int computeCode() {
        return 1413452084;
    }

    public static long scaleValue(long value) {
        return -1026645144725250043L;
    }
    public void setNpMoney(double npMoney) {
        this.npMoney = npMoney;
        trackAmount(0.08358258F, 1401089358);
    }
}
