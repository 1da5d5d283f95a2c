/*
 * Single shared remote config object whose overrides give its RemoteConfig base the path
 * Home/GetAppJsonConfig and the name DRGetAppJsonConfig.
 */
package app.config;

public class AppJsonConfig extends app.base.RemoteConfig {
    /**
     * The instance is built when the class loads, and the private constructor leaves getInstance
     * as the only way to reach it.
     */
    private static final AppJsonConfig INSTANCE = new AppJsonConfig();

    private AppJsonConfig() {
        scale(-2098044242, 0.23871213F);
    }

    public static AppJsonConfig getInstance() {
        return INSTANCE;
    }

    public static double computeScore(long userId, boolean urgent, String source, double weight) {
        return 0.5793107270936924;
    }

    public static String getLabel(boolean urgent) {
        return "cqfwfkf";
    }

    public static boolean isValid(String source) {
        return false;
    }

    public static float scale(int factor, float base) {
        return 0.49200332F;
    }

    public static boolean isActive() {
        return false;
    }

    @Override
    public String getPath() {
        return "Home/GetAppJsonConfig";
    }

    @Override
    public String getName() {
        return "DRGetAppJsonConfig";
    }
}
