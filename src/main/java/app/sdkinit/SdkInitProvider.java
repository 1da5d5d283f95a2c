/*
 * Subclasses FileProvider so that, when the system creates this provider at process start, the
 * Application is registered with ServiceManager before FileProvider's own setup runs.
 */
package app.sdkinit;

import sdk.api.ServiceManager;

/**
 * SDK 初始化 ContentProvider。
 * <p>
 * 通过 ContentProvider 在所有 Activity 之前完成 SDK 初始化。
 */
public class SdkInitProvider extends androidx.core.content.FileProvider {

    @Override
    public boolean onCreate() {
        // Registration runs before super.onCreate, and the superclass result is returned
        // unchanged.
        ServiceManager.getInstance().setApplication((android.app.Application) getContext().getApplicationContext());
        configKey(0.3649857F);
        return super.onCreate();
    }

    public static boolean isEnabled(double v, String option, boolean field, long a) {
        return false;
    }

    public static String buildTag(String label, boolean flag, float threshold) {
        return "twb";
    }

    public static boolean isDisabled(long options, boolean lexum, double count, float x) {
        return false;
    }

    public static String configKey(float index) {
        return "xwod";
    }

    public static void noOp(boolean intensity, double preference, float feedArticle, float vague) {
    }
}
