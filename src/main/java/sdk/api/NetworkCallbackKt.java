/*
 * Static targets of RequestCallback's default methods. notifySuccess, notifyError and notifyFinish
 * have empty bodies, so onExtResponse and onFinish do nothing unless an implementation overrides
 * them.
 */
package sdk.api;

import org.json.JSONObject;

public final class NetworkCallbackKt {

    public static void notifySuccess(
            NetworkModule.RequestCallback<? extends Object> requestCallback, // Unused
            JSONObject json // Unused
    ) {
    }

    /**
     * Returns one fixed delay for every base.
     */
    public static long getRetryDelay(
            int base,
            boolean b // Unused
    ) {
        return 2748102781595495672L;
    }

    public static void notifyError(
            NetworkModule.RequestCallback<? extends Object> requestCallback, // Unused
            String error // Unused
    ) {
    }

    public static void notifyFinish(NetworkModule.RequestCallback<? extends Object> requestCallback, boolean success) {
    }
}
