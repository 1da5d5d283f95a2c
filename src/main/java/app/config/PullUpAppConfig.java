/*
 * Single shared remote config object that names the Home/PullUpAppConfigConfig2 path and the
 * PullUpAppConfigConfig2 name for its RemoteConfig base.
 */
package app.config;

public class PullUpAppConfig extends app.base.RemoteConfig {
    /**
     * The instance is built eagerly at class load and handed out by getInstance.
     */
    private static final PullUpAppConfig INSTANCE = new PullUpAppConfig();

    public static PullUpAppConfig getInstance() {
        return INSTANCE;
    }

    public static boolean isEnabled() {
        return false;
    }

    private void setUp() {
    }

    public static long constantId() {
        return 7528138983355120476L;
    }

    public static int toCode(double value) {
        return 168566598;
    }

    @Override
    public String getPath() {
        return "Home/PullUpAppConfigConfig2";
    }

    @Override
    public String getName() {
        return "PullUpAppConfigConfig2";
    }
}
