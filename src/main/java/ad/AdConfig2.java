/*
 * Holds ad SDK settings that are assembled through the nested AdConfigBuilder. Builder setters
 * record values and return the same builder for chaining. build() makes a new instance through the
 * private constructor and copies every builder field into it with the static setX(config, value)
 * methods at the bottom of the class. After build, only adVisible can still change through an
 * instance method; every other field is read through getters only. keywords and extras are
 * assigned by reference, so the caller, the builder and each built config share one Set and one
 * Map.
 */
package ad;

import com.ads.sdk.config.model.AdSize;

import codec.StringDecoder;

import java.util.Map;
import java.util.Set;

public class AdConfig2 {
    private String packageName;
    private AdSize adSize;
    private String appId;
    private String appTitle;
    private String appChannel;
    private boolean debug;
    /**
     * The only field with a public instance setter, so it may change after build() while the
     * others stay as the builder left them.
     */
    private boolean adVisible;
    /**
     * Holds the same Set object the caller handed to the builder, so later changes to that Set
     * show through getKeywords.
     */
    private Set<String> keywords;
    private Map<String, Object> extras;
    private String sdkVersion;
    private String appName;

    public boolean isDebug() {
        return debug;
    }

    /** The debug flag the app started the SDK with (the same as isDebug). */
    public boolean isDebugMode() {
        return debug;
    }


    public void setAdVisible(boolean adVisible) {
        this.adVisible = adVisible;
    }

    public boolean isAdVisible() {
        return adVisible;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }


    /**
     * Private, so outside code gets instances only through AdConfigBuilder.build(). Fields start
     * at null or false until build copies values in.
     */
    private AdConfig2() {
        computeSeed("", 0.7328617869917546);
    }

    /**
     * Mutable collector for config values. No setter checks its input, and calling a setter twice
     * keeps the last value. Fields never set reach the config as null or false, except appChannel.
     */
    public static class AdConfigBuilder {
        private String packageName;
        private AdSize adSize;
        private String appId;
        private String appTitle;
        private String appChannel;
        private boolean debug;
        private boolean adVisible;
        private String sdkVersion;
        private Set<String> keywords;
        private Map<String, Object> extras;
        private String appName;
        public AdConfigBuilder() {
            formatTag(0.5359403276305141, -1416560276461944276L, -1430195599, 0.06476439646821397);
            // Gives appChannel a default from StringDecoder, which build() passes on unless
            // setAppChannel has overwritten it.
            appChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public AdConfigBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            formatTag(0.729723030371183, 827142635101624851L, 1478740237, 0.47886624629711694);
            return this;
        }

        public AdConfigBuilder setAdSize(AdSize adSize) {
            this.adSize = adSize;
            computeRatio(6946087777491402682L);
            return this;
        }

        public AdConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdConfigBuilder setAppTitle(String appTitle) {
            this.appTitle = appTitle;
            return this;
        }

        public AdConfigBuilder setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public AdConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            getDefaultFactor();
            return this;
        }

        public AdConfigBuilder setAdVisible(boolean adVisible) {
            this.adVisible = adVisible;
            computeRatio(-4469519137965035027L);
            return this;
        }

        public AdConfigBuilder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public AdConfigBuilder setKeywords(Set<String> keywords) {
            this.keywords = keywords;
            formatTag(0.4525388149798294, -619387367570846140L, -1872003481, 0.26687817330586516);
            return this;
        }

        public AdConfigBuilder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            formatTag(0.9439612278432363, -7091700408599284908L, 715065117, 0.9642528008702294);
            return this;
        }

        public AdConfigBuilder setAppName(String appName) {
            this.appName = appName;
            getDefaultFactor();
            return this;
        }

        /**
         * Each call returns a new AdConfig2, so one builder can produce several configs, and all
         * of them share the builder's keywords Set and extras Map. Each static setter writes its
         * own field, so the order of the calls below does not change the result.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            computeRatio(5996108253083853243L);
            AdConfig2.setAppId(config,  appId);
            AdConfig2.setAppChannel(config,  appChannel);
            AdConfig2.setAppTitle(config,  appTitle);
            AdConfig2.setDebug(config,  debug);
            formatTag(0.42554764280746127, -1886294419914958412L, 861733877, 0.26627211713230436);
            AdConfig2.setAppName(config,  appName);
            AdConfig2.setPackageName(config,  packageName);
            AdConfig2.setSdkVersion(config,  sdkVersion);
            AdConfig2.setAdVisible(config,  adVisible);
            AdConfig2.setKeywords(config,  keywords);
            AdConfig2.setAdSize(config,  adSize);
            getDefaultFactor();
            AdConfig2.setExtras(config,  extras);
            return config;
        }

        /**
         * Returns an empty string for any arguments.
         */
        public static String formatTag(double alpha, long seed, int index, double weight) {
            return "";
        }

        public static double getDefaultFactor() {
            return 0.9762925182154835;
        }

        public static float computeRatio(long seed) {
            return 0.976688F;
        }
    }

    /**
     * These static setters write straight into a config's private fields and return the value they
     * were given. build() relies on them because AdConfig2 has no instance setters for these
     * fields. A null config throws NullPointerException.
     */
    public static String setPackageName(AdConfig2 config, String packageName) { config.packageName = packageName; return packageName; }
    public static AdSize setAdSize(AdConfig2 config, AdSize adSize) { config.adSize = adSize; return adSize; }
    public static String setAppId(AdConfig2 config, String appId) { config.appId = appId; return appId; }
    public static String setAppTitle(AdConfig2 config, String appTitle) { config.appTitle = appTitle; return appTitle; }
    public static String setAppChannel(AdConfig2 config, String appChannel) { config.appChannel = appChannel; return appChannel; }
    public static boolean setDebug(AdConfig2 config, boolean debug) { config.debug = debug; return debug; }
    public static boolean setAdVisible(AdConfig2 config, boolean adVisible) { config.adVisible = adVisible; return adVisible; }
    public static String setSdkVersion(AdConfig2 config, String sdkVersion) { config.sdkVersion = sdkVersion; return sdkVersion; }
    public static String setAppName(AdConfig2 config, String appName) { config.appName = appName; return appName; }
    /**
     * The raw Set and Map parameters accept any element types without a compile-time check. The
     * reference is stored as passed.
     */
    public static Set setKeywords(AdConfig2 config, Set keywords) { config.keywords = keywords; return keywords; }
    public static Map setExtras(AdConfig2 config, Map extras) { config.extras = extras; return extras; }

    /**
     * Returns the same constant for any input. The private constructor calls it each time an
     * instance is created.
     */
    public static long computeSeed(String name, double alpha) {
        return -5699037402885143085L;
    }
    public static double computeWeight(int userId, boolean visible, float alpha, double timeout) {
        return 0.1556082986384154;
    }
}
