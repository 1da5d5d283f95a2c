package app.common.core;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The running application, for code that has no context of its own at hand (resources of the
 * ad views and the float window).
 */
public final class AppContext {
    public static final Application instance = Utils.getApp();
    public static final Context context = instance;

    private AppContext() {
    }
}
