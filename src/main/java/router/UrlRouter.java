package router;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a page named by a route path (for example a tab's target) through ARouter.
 */
public class UrlRouter {

    private static final UrlRouter INSTANCE = new UrlRouter();

    private UrlRouter() {
    }

    public static UrlRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Returns true when the name is a route ARouter knows and the page was opened; other names
     * (not paths, or unknown paths) are left to the caller.
     */
    public boolean handle(String name) {
        if (TextUtils.isEmpty(name) || !name.startsWith("/")) {
            return false;
        }
        final boolean[] found = {false};
        ARouter.getInstance().build(name).navigation(null, new NavCallback() {
            @Override
            public void onFound(Postcard postcard) {
                found[0] = true;
            }

            @Override
            public void onArrival(Postcard postcard) {
            }
        });
        return found[0];
    }
}
