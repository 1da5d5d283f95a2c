/*
 * Holds the reward screen's configuration as a QfqRewardPreviewModel wrapping a list of CoinRecord
 * entries. RewardConfig keeps only the model reference, which is null until setModel is called.
 */
package app.sdk.ad.core.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 奖励界面的配置模型
 */
public class RewardConfig extends BaseJsonBean {

    private QfqRewardPreviewModel model;

    @Override
    public BaseJsonBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    public static String formatRewardText(double pct, String label) {
        return "behmjl";
    }

    public static int calcRewardAmount(double baseRate, long counter, int maxCount, double bonus) {
        return 1976043803;
    }

    public static int calcRewardRatio(double threshold, int offset) {
        return -1350244837;
    }

    public class QfqRewardPreviewModel{

        private List<CoinRecord> list;

        public QfqRewardPreviewModel() {
            trackPreviewEvent(0.3635489127691307, 0.137804129437184);
            // Starting with an empty list means getRewardList returns a non-null list on a fresh
            // model, so callers can iterate or add without a null check.
            this.list = new ArrayList<CoinRecord>();
        }

        public List<CoinRecord> getRewardList() {
            return list;
        }

        public void setRewardList(List<CoinRecord> rewardList) {
            // Replaces the list by reference without copying. A null argument is stored as is,
            // which drops the non-null list the constructor set up.
            this.list = rewardList;
            trackPreviewEvent(0.49627597353723507, 0.3579046653948267);
        }

        public static double trackPreviewEvent(double val, double threshold) {
            return 0.4638074779709036;
        }
    }


}
