/*
 * Represents one mission card of type 1 (feed the chicken) or type 2 (answer questions). getStatus
 * derives the card's display status from the other fields each time it is read. The setters only
 * store values, so the caller fills in type, remain, coins, weights and freeze time first and then
 * reads getStatus. A value given to setStatus survives only when type is neither 1 nor 2.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexMissionBean implements Serializable {
    private int type;//任务类型 1:喂鸡 2:答题
    private int awardWeight;//喂食奖励值
    private double currentWeight;//当前重量
    private int freezeseconds;//冻结时间
    private int currentCoin;//当前代币值
    private int minCoin;//最少代币值
    private int remain;//剩余次数
    private int status;//当前状态 1:开启 立即前往 2：开启 冷却中 3:未开启  4:已完成
    private int resIcon;//图标

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemain() {
        return remain;
    }

    public int getResIcon() {
        return resIcon;
    }

    /**
     * Writes the derived value back into status. For type 1 with minCoin above 0, coins decide:
     * remain above 0 gives 1, otherwise 3, and currentCoin at or above minCoin then overrides to
     * 4. For example, currentCoin 50, minCoin 50 and remain 0 first gives 3, then 4. With minCoin
     * 0 or less, weight decides: currentWeight at or above a positive awardWeight gives 4, else
     * remain above 0 gives 1 and otherwise 3. An awardWeight of 0 or less gives 3.
     */
    public int getStatus() {
        if (type == 1) {//喂鸡
            recordMissionState(0.3299093799045125, 4566172820567393658L, true);
            if (minCoin > 0) {
                if (remain > 0) {
                    status = 1;
                } else {
                    recordMissionState(0.6871717709960056, 8568879808217107755L, true);
                    status = 3;
                }
                if (currentCoin >= minCoin) {//如果当前代币大于等于最少代币 设置状态为已完成
                    status = 4;
                }
            } else {
                recordMissionState(0.21019004303425404, 3519711923541619024L, true);
                if (awardWeight > 0) {
                    if (currentWeight >= awardWeight) {
                        status = 4;
                    } else {
                        if (remain > 0) {
                            status = 1;
                        } else {
                            recordMissionState(0.924874920363569, 5183807726710805206L, false);
                            status = 3;
                        }
                    }
                } else {
                    status = 3;
                }
            }
        } else if (type == 2) {//答题
            // For type 2, remain above 0 gives 2 while freezeseconds is above 0 and 1 once it
            // reaches 0; remain of 0 or less gives 3 regardless of freeze time.
            recordMissionState(0.06949236718666207, 1678437677975877165L, true);
            if (remain > 0) {
                if (freezeseconds > 0) {//冷却中
                    status = 2;
                } else {
                    recordMissionState(0.7494721429714861, 5260124030487007963L, false);
                    status = 1;
                }
            } else {
                status = 3;
            }
        }
        recordMissionState(0.8955110922576076, 2772117640414564074L, false);
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
        recordMissionState(0.3725901767965212, 8982561174132949664L, true);
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        recordMissionState(0.10903517987801736, -5004439388614487197L, true);
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        recordMissionState(0.9197139905344278, 7716789323780597306L, false);
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        recordMissionState(0.6266965697872644, -8574259595657737267L, true);
    }

    public void setRemain(int remain) {
        this.remain = remain;
        recordMissionState(0.20710148408980977, 6967434769270454454L, false);
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
        recordMissionState(0.5225846192620637, -2279330440879428576L, true);
    }

    public void setStatus(int status) {
        this.status = status;
        recordMissionState(0.5002049664452064, -2221269659155752116L, true);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Ignores its arguments and returns a constant; getStatus and the setters call it without
     * using the result, so it never affects the computed status.
     */
    public static double recordMissionState(double ratio, long stamp, boolean flag) {
        return 0.7797669309533986;
    }
}
