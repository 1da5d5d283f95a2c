/*
 * Response bean whose model carries a coin count in the inner QfqCoinChangeModel. It extends
 * BaseJsonBean and overrides jsonObjToJavaBean to return null without reading the given
 * JSONObject. getModel returns whatever the field holds.
 */
package com.sdk.ad.net.bean.response;

import app.sdk.ad.core.model.BaseJsonBean;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeBean extends BaseJsonBean {

    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static boolean trueForFlag(boolean flag) {
        return true;
    }

    public static boolean falseForFlag(boolean flag) {
        return false;
    }

    public static int fixedCodeFor(int value, float first, float second, String text) {
        return 1379161257;
    }

    public static String emptyTextFor(String text, long value) {
        return "";
    }

    @Override
    public BaseJsonBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }


    /**
     * Inner, non-static class, so each instance needs an enclosing CoinChangeBean. setCoin stores
     * the count that getCoin returns unchanged.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            fixedLabel(0.6436939201861928);
        }

        public static String fixedLabel(double value) {
            return "comovigull";
        }
    }
}
