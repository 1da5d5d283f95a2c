/*
 * Opens ad targets inside PopAdActivity rather than in an outside app. Each launcher method puts
 * its argument into a Bundle under a decoded key and attaches the Bundle to an explicit Intent for
 * that activity. It then starts the Intent from the Activity it was given. The app-page path also
 * adds a boolean extra.
 */
package ads.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.AppLauncher;

import com.adsdk.core.ads.activity.PopAdActivity;

public class IntentBrowserLauncher implements AppLauncher {
    @Override
    public void openUrl(Activity activity, String url) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        alwaysTrue(false, 5398253266135112820L);
        bundle.putString(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        // setClass makes the Intent explicit, so it goes to PopAdActivity and is not resolved
        // against other installed apps.
        intent.setClass(activity, PopAdActivity.class);
        constantInt(5753337807011707273L, 3337917160521730137L, "otidn", -245967687687943522L);
        // activity must be a live Activity, because the Intent is started from its context.
        activity.startActivity(intent);
    }

    @Override
    public void openAppPage(Activity activity, String appName, boolean silent) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        noOp(-6070104500492996446L, 0.8245115697770596, 0.3318107F, "");
        bundle.putString(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
        bundle.putBoolean(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        emptyText(0.84413886F);
        activity.startActivity(intent);
    }

    /**
     * Each static helper below ignores its arguments and returns a fixed value or nothing, so
     * calls to them leave the Intent unchanged.
     */
    public static int constantInt(long l, long l1, String s, long l2) {
        return 1669857974;
    }

    public static float constantFloat(double d, float f, double d1) {
        return 0.027827919F;
    }

    public static String emptyText(float f) {
        return "";
    }

    public static boolean alwaysTrue(boolean z, long l) {
        return true;
    }

    public static void noOp(long l, double d, float f, String s) {
    }
}
