package widget;

import android.view.ViewGroup;

/**
 * A toast drawn inside a screen's own view tree (AdJsBridge.showToastWithType types 2 and 3).
 */
public interface ToastWindow {

    void setContainer(ViewGroup container);

    /** Shows the toast: type 2 for a short while, type 3 for a longer one. */
    void show(int type);
}
