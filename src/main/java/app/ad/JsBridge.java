package app.ad;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.device2.AdGlobalSwitch;
import app.device2.AppUtils;
import app.strings.StringDecoder;

public class JsBridge {

    private WeakReference<Activity> activityRef;

    public JsBridge(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void dispatch(String commandName, JSONObject params, StringCallback stringCallback) {
        if (AppUtils.isBlank(commandName)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (commandName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdGlobalSwitch.openWithParams(activityRef.get(),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));

        } else if (commandName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stringCallback.onResult(AdGlobalSwitch.getSwitchValue(activityRef.get(),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));

        } else if (commandName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stringCallback.onResult(AdGlobalSwitch.getStoredValue(
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));

        } else if (commandName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stringCallback.onResult(AdGlobalSwitch.getSettingsJson());

        } else if (commandName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stringCallback.onResult(AdGlobalSwitch.getLocaleJson());

        } else if (commandName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdGlobalSwitch.setPair(params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));

        } else if (commandName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdGlobalSwitch.setTriple(activityRef.get(),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public interface ActionCallback {

        void success();

        void fail();

    }

    public interface StringCallback {

        void onResult(String result);

    }
}
