package app.activity.result;

import android.content.Intent;

/**
 * Receives the result of a start-activity-for-result launch.
 */
public interface OnResultCallback {
    /**
     * Called when the launched activity returns a result.
     */
    void onResult(int resultCode, Intent data);
}
