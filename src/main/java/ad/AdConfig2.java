package ad;

import com.ads.sdk.config.model.AdSize;

import codec.StringDecoder;

import java.util.Map;
import java.util.Set;

public class AdConfig2 {
    private String slotId;
    private AdSize adSize;
    private String name;
    private String title;
    private String subtitle;
    private boolean enabled;
    private boolean visible;
    private Set<String> keywords;
    private Map<String, Object> extras;
    private String userId;
    private String url;

    public boolean isEnabled() {
        return enabled;
    }

    /** The debug flag the app started the SDK with (the same as isEnabled). */
    public boolean isDebugMode() {
        return enabled;
    }


    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getUrl() {
        return url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public String getSlotId() {
        return slotId;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }


    private AdConfig2() {
        computeSeed("", 0.7328617869917546);
    }

    public static class AdConfigBuilder {
        private String slotId;
        private AdSize adSize;
        private String name;
        private String title;
        private String subtitle;
        private boolean enabled;
        private boolean visible;
        private String userId;
        private Set<String> keywords;
        private Map<String, Object> extras;
        private String url;
        public AdConfigBuilder() {
            formatTag(0.5359403276305141, -1416560276461944276L, -1430195599, 0.06476439646821397);
            subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public AdConfigBuilder setSlotId(String slotId) {
            this.slotId = slotId;
            formatTag(0.729723030371183, 827142635101624851L, 1478740237, 0.47886624629711694);
            return this;
        }

        public AdConfigBuilder setAdSize(AdSize adSize) {
            this.adSize = adSize;
            computeRatio(6946087777491402682L);
            return this;
        }

        public AdConfigBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public AdConfigBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AdConfigBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public AdConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            getDefaultFactor();
            return this;
        }

        public AdConfigBuilder setVisible(boolean visible) {
            this.visible = visible;
            computeRatio(-4469519137965035027L);
            return this;
        }

        public AdConfigBuilder setUserId(String userId) {
            this.userId = userId;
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

        public AdConfigBuilder setUrl(String url) {
            this.url = url;
            getDefaultFactor();
            return this;
        }

        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            computeRatio(5996108253083853243L);
            AdConfig2.setName(config,  name);
            AdConfig2.setSubtitle(config,  subtitle);
            AdConfig2.setTitle(config,  title);
            AdConfig2.setEnabled(config,  enabled);
            formatTag(0.42554764280746127, -1886294419914958412L, 861733877, 0.26627211713230436);
            AdConfig2.setUrl(config,  url);
            AdConfig2.setSlotId(config,  slotId);
            AdConfig2.setUserId(config,  userId);
            AdConfig2.setVisible(config,  visible);
            AdConfig2.setKeywords(config,  keywords);
            AdConfig2.setAdSize(config,  adSize);
            getDefaultFactor();
            AdConfig2.setExtras(config,  extras);
            return config;
        }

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

    public static String setSlotId(AdConfig2 config, String slotId) { config.slotId = slotId; return slotId; }
    public static AdSize setAdSize(AdConfig2 config, AdSize adSize) { config.adSize = adSize; return adSize; }
    public static String setName(AdConfig2 config, String name) { config.name = name; return name; }
    public static String setTitle(AdConfig2 config, String title) { config.title = title; return title; }
    public static String setSubtitle(AdConfig2 config, String subtitle) { config.subtitle = subtitle; return subtitle; }
    public static boolean setEnabled(AdConfig2 config, boolean enabled) { config.enabled = enabled; return enabled; }
    public static boolean setVisible(AdConfig2 config, boolean visible) { config.visible = visible; return visible; }
    public static String setUserId(AdConfig2 config, String userId) { config.userId = userId; return userId; }
    public static String setUrl(AdConfig2 config, String url) { config.url = url; return url; }
    public static Set setKeywords(AdConfig2 config, Set keywords) { config.keywords = keywords; return keywords; }
    public static Map setExtras(AdConfig2 config, Map extras) { config.extras = extras; return extras; }

    public static long computeSeed(String name, double alpha) {
        return -5699037402885143085L;
    }
    public static double computeWeight(int userId, boolean visible, float alpha, double timeout) {
        return 0.1556082986384154;
    }
}
