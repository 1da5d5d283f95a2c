package router;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * The app's entry to page routing: paths such as "/app_raise_chickens/main/activity" are resolved
 * and opened by ARouter.
 */
public class RouterCenter {

    /**
     * Route tables made by arouter-compiler: ARouter's own services and this app's pages
     * (module name "app", set by -AAROUTER_MODULE_NAME in pom.xml).
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
    };

    private static final RouterCenter INSTANCE = new RouterCenter();

    private RouterCenter() {
    }

    public static RouterCenter getInstance() {
        return INSTANCE;
    }

    /**
     * ARouter finds its route tables by scanning the installed APK's dex files, which a JVM host
     * does not have. The tables are therefore handed over by name first, the way ARouter's
     * auto-register build plugin does (LogisticsCenter.register), then ARouter starts.
     */
    public static void init(Application application) {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                try {
                    Class.forName(table);
                } catch (ClassNotFoundException e) {
                    // the compiler makes no table of a kind the app has no entries for
                    continue;
                }
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            Log.e("RouterCenter", "route tables not registered", e);
        }
        ARouter.init(application);
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public Postcard getPostcard(String path) {
        return ARouter.getInstance().build(path);
    }
}
