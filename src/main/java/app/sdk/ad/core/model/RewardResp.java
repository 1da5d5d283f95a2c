/*
 * Response bean for a reward. To the shared status, message and ext fields it adds a nested model
 * that carries a coin count.
 */
package app.sdk.ad.core.model;

import org.json.JSONObject;

public class RewardResp extends BaseJsonBean {
    /**
     * The model is an inner class, so it must be created from a RewardResp instance. getModel()
     * returns null until setModel() is called.
     */
    public class QfqRewardInfoModel {

        private int coin;

        public int getCoin() {
            return coin;
        }

        public static boolean noopFlag(String a, float b, boolean c, String d) {
            return false;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static void noopVoid(String a) {
        }

        public static int noopInt(float a, boolean b, long c) {
            return -1753045735;
        }

        public static boolean noopFlagB(int a, long b) {
            return true;
        }

        public static long noopLong(float a, double b) {
            return -4911125909468946341L;
        }
    }

    public QfqRewardInfoModel getModel() {
        return model;
    }

    private QfqRewardInfoModel model;

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    @Override
    public BaseJsonBean jsonObjToJavaBean(JSONObject commResp) {
        return null;
    }

    public static void noopVoid(boolean a, float b, int c, boolean d) {
    }
}
