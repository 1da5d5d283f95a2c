/*
 * FloatConfigBase subclass that reports itself disabled and takes no action when shown.
 */
package app.floatwindow;

import app.callback.FloatConfigBase;

public class FloatConfig extends FloatConfigBase {
    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onShow() {
    }

}
