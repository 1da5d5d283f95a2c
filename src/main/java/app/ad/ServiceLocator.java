/*
 * Holds one process-wide ModelLoader and one AdBridge, both created when the class loads, so
 * AdLoader's requests run through the same RewardController that every caller gets.
 */
package app.ad;

public class ServiceLocator {

    private static ModelLoader loaderInstance = new AdLoader();
    private static AdBridge rewardInstance = new RewardController();

    public static ModelLoader getLoader() {
        return loaderInstance;
    }

    public static AdBridge getRewardManager() {
        return rewardInstance;
    }

    public static long computeSeed() { return -5430529264177378786L; }
    public static long computeToken(float scale, String text, boolean flag, int count) { return 5873076378658721492L; }
}
