/*
 * Loads an update model through the shared reward manager's GET request and hands it to a
 * callback. The class also carries static helpers that return fixed constants whatever their
 * arguments.
 */
package app.ad;

import org.json.JSONObject;

import com.app.sdk.core.update.bean.UpdateInfoBean;
import app.strings.StringDecoder;

public class AdLoader implements ModelLoader {

    @Override
    public void load(final ModelCallback callback) {
        // The request passes no url and no body, only a decoded request id, and goes through
        // whichever AdBridge ServiceLocator holds.
        ServiceLocator.getRewardManager().getRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), null,
                new AdBridge.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        UpdateInfoBean model = new UpdateInfoBean();
                        // A fresh bean is filled from the raw response on each call, so nothing
                        // carries over between loads.
                        model.jsonObjToJavaBean(response);
                        // 回调模型加载完成
                        if (callback != null) {
                            callback.onModel(model.getModel());
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {

                    }
                });
    }

    public static double computeBase() { return 0.6753800216741359; }
    public static boolean isWithin(double ratio, double ratio2) { return false; }
    public static double computeRatio(float scale) { return 0.9277551753371209; }
    public static float computeRate(long seed, double ratio) { return 0.9859635f; }
    public static int computeIndex(String text, long seed, boolean flag, long seed2) { return 585324307; }
}
