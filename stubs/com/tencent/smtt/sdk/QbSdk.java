/*
 * A working replacement of the X5 (tbs) SDK's called members, handing on to android.webkit.
 * There is no X5 core to download or load: pages run on the platform's own web view, so
 * initialisation finishes at once.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Initialisation of the web core. */
public class QbSdk {

    private static final Map<String, Object> tbsSettings = new HashMap<>();

    /** Keeps the given core settings; the platform web view needs none of them. */
    public static void initTbsSettings(Map<String, Object> settings) {
        synchronized (tbsSettings) {
            if (settings != null) {
                tbsSettings.putAll(settings);
            }
        }
    }

    /**
     * Finishes at once: the core is ready, and the view reports false because the pages use the
     * system web view rather than an X5 core.
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }

    /** Told when the web core has been set up. */
    public interface PreInitCallback {

        void onCoreInitFinished();

        /** @param isX5Core true when an X5 core was loaded, false when the system web view is used */
        void onViewInitFinished(boolean isX5Core);
    }
}
