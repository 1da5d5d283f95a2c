/*
 * Process-wide holder of the application Context, created through init and read through
 * getInstance. Both calls take the same lock, so the first init wins and any later init is
 * ignored, even one with a different context.
 */
package app.core2;

import android.content.Context;

public class AppEnvironment {

    private static AppEnvironment instance;

    // 单例锁对象
    private static final Object lock = new Object();

    private Context context;

    public AppEnvironment(Context context) {
        // Keeps the application context rather than the one passed in; passing a null context
        // throws here.
        this.context = context.getApplicationContext();
    }

    // 初始化单例
    public static void init(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new AppEnvironment(context);
            }
        }
    }

    // 获取单例对象
    public static AppEnvironment getInstance() {
        synchronized (lock) {
            return instance;
        }
    }

    public String getFilesDirPath() {
        if (context != null && context.getFilesDir() != null) {
            return context.getFilesDir().getAbsolutePath();
        }
        return "";
    }

    public Context getContext() {
        return context;
    }
}
