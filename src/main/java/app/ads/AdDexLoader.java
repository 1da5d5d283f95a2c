package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Places FloatLogoController's tip view over the ad network's full-screen video screen while it
 * is open, and takes it off again.
 */
public class AdDexLoader {

    /** Package prefixes of the ad networks whose full-screen video screens get the tip. */
    private static final String[] AD_SCREEN_PACKAGES = {
            "com.bytedance.sdk.openadsdk.",
            "com.bytedance.msdk.",
            "com.anythink."
    };

    /** Whether the activity is one of the ad network's own (video) screens. */
    public static boolean isAdReady(Activity activity) {
        if (activity == null) {
            return false;
        }
        String name = activity.getClass().getName();
        for (String prefix : AD_SCREEN_PACKAGES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Adds the view on top of the activity's content, moving it from a previous screen. */
    public static void showAd(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        removeFromParent(view);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(view);
        }
    }

    /** Takes the view off the activity again. */
    public static void showBanner(Activity activity, View view) {
        removeFromParent(view);
    }

    /**
     * What goes with an ad report about the network that served the ad: its platform name and the
     * app it served. The stand-in networks hand out nothing more.
     */
    public static Map<String, Object> getAdParams(Context context, String platform) {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", platform);
        if (context != null) {
            params.put("packageName", context.getPackageName());
        }
        return params;
    }

    private static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
