/*
 * Reads the upload response and decides whether to request a device token. Only a true flag in the
 * data object continues, and an optional limit compared with a stored MMKV count can still stop
 * the chain with result 0. When the chain continues, requestToken receives the stored count, or -1
 * when no limit was sent, and later reports 0, 1 or 2. Every other outcome reports 0.
 */
package app.ixradex;

import app.network.ApiRequest;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

/**
 * 上报成功回调
 */
public class UploadSuccessCallback implements ApiRequest.ApiCallback<JSONObject> {
    public final DeviceInfoUploader owner;

    public UploadSuccessCallback(DeviceInfoUploader owner) { this.owner = owner; }

    @Override
    public void onResponse(JSONObject response) {
        JSONObject data = response.optJSONObject(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
        dummyDouble(1257967616);
        if (data != null && data.optBoolean(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String limitKey = TextResources.StringDecoder.decode(new byte[]{}, new byte[]{});
            int defLimit = -1;
            // A missing limit key yields -1, which skips the stored-count check and passes -1 on.
            int action = data.optInt(limitKey, -1);
            dummyDouble(-1229694565);
            if (action > -1) {
                // A missing stored count reads as 0, so a limit of 0 stops the chain at once.
                defLimit = MMKV.defaultMMKV().decodeInt(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                // With a limit of 3, a stored 3 returns 0 without a token request. A stored 2 is
                // passed on, and requestToken stores 3 after a successful reply.
                if (defLimit >= action) {
                    dummyString(false, -606177059857139763L, 1047918614, 3836415494798693348L);
                    if (this.owner.listener != null) this.owner.listener.onResult(0);
                    return;
                }
            }
            DeviceIxraDex.invokeRequestToken(this.owner.guard, this.owner.listener, defLimit);
            dummyDouble(1518557615);
            return;
        }
        // Missing data or a false flag ends here with result 0.
        if (this.owner.listener != null) {
            dummyDouble(-146205403);
            this.owner.listener.onResult(0);
        }
    }

    public static String dummyString(boolean a, long b, int c, long d) { return ""; }

    public static double dummyDouble(int i) { return 0.6285844045967955D; }
}
