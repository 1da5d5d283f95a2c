package app.progress;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Main-thread helpers for ProgressController.
 */
public final class ProgressHelper {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ProgressHelper() {
    }

    /**
     * True when there is no live screen on top (none, or the top one is finishing or destroyed),
     * so progress is cleared at once instead of being posted.
     */
    public static boolean isFinishingOrDestroyedDeprecated() {
        Activity top = ActivityUtils.getTopActivity();
        return top == null || top.isFinishing() || top.isDestroyed();
    }

    /** Runs the task on the main thread. */
    public static void post(Runnable task) {
        MAIN_HANDLER.post(task);
    }
}
