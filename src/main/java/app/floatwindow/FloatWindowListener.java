/*
 * Contract that FloatWindowManager implements: attach and remove the floating view, set its click
 * handler, and receive activity lifecycle events forwarded by its registered callbacks.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindowListener {

    void attach(Context context);

    void remove();

    void setClickListener(View.OnClickListener listener);

    void onActivityPaused2(Activity activity);

    void onActivityStarted2(Activity activity);

    void onActivityDestroyed2(Activity activity);

    void onActivityCreated2(Activity activity);
}
