package splash;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

import ad.AdDialogHandler;
import app.ads.DelayedRunner;
import app.core.sdk.ad.model.bean.AdResponseData;
import strings.StringDecoder;

/**
 * Shows the coin dialog that counts down before a video (CoinDialogActivity) from the dialog's
 * json (adConfig, textInfo, accountInfo), and tells the listener the dialog closed once the
 * countdown (adConfig.time seconds, 3 when unset) has run out.
 */
public class SplashDialogHandler implements AdDialogHandler {

    private static final String DIALOG_ACTIVITY = "com.velnelin.sdk.feature.ui.activity.CoinDialogActivity";

    private DelayedRunner closeTimer;

    @Override
    public void dismiss() {
        if (closeTimer != null) {
            closeTimer.setCallback(null);
            closeTimer = null;
        }
    }

    @Override
    public void showDialog(Activity activity, int type, String message, final DialogListener listener) {
        AdResponseData data = new AdResponseData();
        try {
            data.jsonToObject(new JSONObject(message));
            Intent intent = new Intent();
            intent.setClassName(activity, DIALOG_ACTIVITY);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            activity.startActivity(intent);
        } catch (Exception e) {
            if (listener != null) {
                listener.onDialogMessage(e.getMessage());
            }
            return;
        }
        int seconds = data.adConfig != null && data.adConfig.time > 0 ? data.adConfig.time : 3;
        dismiss();
        closeTimer = new DelayedRunner();
        closeTimer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
        }, seconds * 1000L);
    }
}
