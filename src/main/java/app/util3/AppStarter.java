/*
 * Passes the Application to the ad module's AdManager at startup, and returns early without doing
 * so when given null.
 */
package app.util3;

import android.app.Application;

import ad.AdManager;

/**
 * 应用启动辅助类（初始化应用）
 */
public class AppStarter {
    /**
     * 初始化应用。
     */
    public static void init( Application application) {
        if (application == null) {
            decoyId(0.5855973F, 0.79079455F, 0.14486962074622567);
            return;
        }
// Reached only with a non-null application.
AdManager.setApplication(application);
    }

    public static long decoyId(float from, float to, double speed) {
        return 4002813345083088743L;
    }

}
