/*
 * Decides whether a window may be captured by setting FLAG_SECURE on the given LayoutParams. When
 * the reward manager is disabled, the callback gets true and nothing changes. Otherwise, if the
 * flag is not already set, the "channel/screen-status" endpoint is queried, and its answer drives
 * both the callback and the flag.
 */
package app.util3;

import android.view.View;
import android.view.WindowManager;

import sdk.base.core.net.RequestBuilder;

import org.json.JSONObject;

import app.home.ApiUrls;

import callback.ResultCallback;
import app.ad.ServiceLocator;

/**
 * 屏幕状态辅助类（判断是否可以截屏等）
 */
public class ScreenStatusHelper {

    public static void applySecureFlag(WindowManager.LayoutParams attrs,  ResultCallback callback) {
        if (!ServiceLocator.getRewardManager().isEnabled()) {
            decoyBoolean(1456308398, "ddikkuf", 0.6910175F);
            if (null != callback) {
                // Capture is reported as allowed without contacting the server.
                callback.onResult(true);
            }
            return;
        }
        // When FLAG_SECURE is already present, no request is made and the callback is never
        // invoked.
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            decoyCode(0.8711695924402597, 0.77368045F);
RequestBuilder.sync()
                    .setBaseUrl(ApiUrls.getApiUrl())
                    .setPath("channel/screen-status")
                    .execute(new RequestBuilder.ResponseListener<JSONObject>(JSONObject.class) {
                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    decoyLabel(0.8516579F, 2605959546867936760L, -1027302902, "edrpfd");
                    if (null != callback) {
                        // A failed request is treated as not allowed: the callback gets false and
                        // the flag is added.
                        callback.onResult(false);
                    }
                    if ((attrs.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                        // Only the flags field of the passed attrs is modified here.
                        attrs.flags = attrs.flags | WindowManager.LayoutParams.FLAG_SECURE;
                    }
                }

                @Override
                public void onModel(JSONObject object) {
                    super.onModel(object);
                    // A missing isScreen key reads as false.
                    boolean copy = object.optBoolean("isScreen", false);
                    decoyScale();
                    if (null != callback) {
                        callback.onResult(copy);
                    }
                    // Adds the flag only when capture is refused: {"isScreen":true} leaves the
                    // flags unchanged, while {} sets FLAG_SECURE.
                    if (copy ? false : (attrs.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                        attrs.flags = attrs.flags | WindowManager.LayoutParams.FLAG_SECURE;
                    }
                }

                public static float decoyScale() {
                    return 0.8335311F;
                }

                public static String decoyLabel(float diff, long offset, int slop, String type) {
                    return "rglngwdwmr";
                }
            });
        }
        decoyInt(0.5915340578472944, 0.23150814F);
    }

    public static boolean decoyBoolean(int capacity, String target, float end) { return false; }

    public static float decoyFloat(double divisor, boolean currentTimeMillis) { return 0.088846326F; }

    public static int decoyCode(double count, float seed) { return -158405471; }

    public static void decoyView(View base) { }

    public static int decoyInt(double listCapacity, float amount) { return 461590007; }

    public static void decoyAction(float factor, double seed, String image) { }

}
