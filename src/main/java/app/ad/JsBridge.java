/*
 * Routes named commands from a web page to native actions: opening links, reading cached or stored
 * values, returning the SDK config or device info as JSON, setting a property and launching a
 * page. dispatch checks the command name and the activity, then compares the name against decoded
 * command names in order. The first match runs, and a name that matches none does nothing.
 * Value-returning commands answer through StringCallback, while the others return nothing to the
 * page.
 */
package app.ad;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ad.sdk.AdSdkManager;
import app.device2.AdGlobalSwitch;
import app.device2.AdSelector;
import app.device2.AppUtils;
import app.device2.DeviceInfo;
import app.strings.StringDecoder;

public class JsBridge {

    /**
     * Held weakly so the bridge does not keep the Activity alive; once it is collected, every
     * dispatch throws.
     */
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

        // optString returns an empty string for a missing key, so absent parameters reach the
        // callee as empty strings rather than null; params itself must be non-null for any branch
        // that reads it.
        if (commandName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdGlobalSwitch.openLink(activityRef.get(),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));

        } else if (commandName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // onResult is called directly inside dispatch on the caller's thread, so
            // stringCallback must be non-null for the value-returning commands.
            stringCallback.onResult(AdGlobalSwitch.getCachedValue(activityRef.get(),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));

        } else if (commandName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stringCallback.onResult(AdSelector.getStoredString(
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));

        } else if (commandName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stringCallback.onResult(AdSdkManager.getInstance().getConfigJson());

        } else if (commandName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stringCallback.onResult(DeviceInfo.buildDeviceInfoJson(null));

        } else if (commandName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdGlobalSwitch.setProp(params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));

        } else if (commandName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdGlobalSwitch.launchPage(activityRef.get(),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), null);
        }
    }

    /**
     * Success and failure pair used by RewardController.setListener to report the outcome of a
     * code fetch.
     */
    public interface ActionCallback {

        void success();

        void fail();

    }

    public interface StringCallback {

        void onResult(String result);

    }
}
