/*
 * JSON bean that wraps a single MatchModel, whose only state is an isMatch flag. Its setters store
 * values and then call static helpers whose results are ignored.
 */
package app.sdk.ad.core.model;

import org.json.JSONObject;

public class MatchBean extends BaseJsonBean {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        trackChange("");
    }

    public static boolean isValidRatio(float ratio, double value) {
        return true;
    }

    public static void trackChange(String tag) {}

    @Override
    public BaseJsonBean jsonObjToJavaBean(JSONObject object) {
        // Returns null instead of a parsed bean, so any caller that converts JSON through this
        // override gets no MatchBean back and has to handle null.
        return null;
    }

    /**
     * An inner, non-static class, so a MatchModel can only be created through an enclosing
     * MatchBean instance, for example bean.new MatchModel(). The static helpers below each return
     * a fixed value, and setMatch discards the one from computeScore.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean isMatch) {
            this.isMatch = isMatch;
            computeScore(1603703789, 0.8001627732695378, 0.8417032F);
        }

        public static int getDefaultTimeout() {
            return 1058925239;
        }

        public static float computeScore(int count, double value, float weight) {
            return 0.27035737F;
        }

        public static double computeBonus(boolean enabled, long timeout, boolean flag) {
            return 0.008284867296219134;
        }
    }
}
