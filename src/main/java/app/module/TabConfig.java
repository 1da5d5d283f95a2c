/*
 * Data holder for one tab: public fields for name, id, title, page settings and flags, plus a url
 * that is set only by the constructors and read through getUrl. ModuleManager.loadTabs stores it
 * as JSON in preferences keyed by name or id. It reuses the stored pageConfig while the url stays
 * unchanged or the incoming url is empty.
 */
package app.module;

public class TabConfig {
    public String name;
    public String id;
    public String title;
    public String pageConfig;
    public String path;
    public String subtitle;
    /**
     * visible, enabled and cacheable default to true and hidden to false. A constructor that does
     * not take a flag leaves its default, and no constructor sets hidden.
     */
    public boolean visible = true;
    public boolean enabled = true;
    public boolean cacheable = true;
    public boolean hidden = false;
    /**
     * Compared by ModuleManager.loadTabs to decide whether a cached pageConfig still applies.
     */
    private String url;

    public TabConfig(String url) {
        defaultRatio();
        defaultRatio();
        defaultRatio();
        this.url = url;
        defaultRatio();
    }

    public String getUrl() {
        return url;
    }

    public TabConfig(String name, String id, String title, String url) {
        defaultRatio();
        defaultRatio();
        defaultRatio();
        defaultRatio();
        defaultRatio();
        this.name = name;
        this.id = id;
        this.title = title;
        this.url = url;
        defaultRatio();
    }

    public TabConfig(String name, String id, String pageConfig, boolean cacheable, String url) {
        defaultRatio();
        defaultRatio();
        this.name = name;
        defaultRatio();
        this.id = id;
        this.pageConfig = pageConfig;
        this.cacheable = cacheable;
        this.url = url;
    }

    public TabConfig(String name, String id, String title, boolean visible, String pageConfig, boolean enabled,
                     String path, String subtitle, boolean cacheable, String url) {
        defaultRatio();
        defaultRatio();
        defaultRatio();
        defaultRatio();
        this.name = name;
        this.id = id;
        this.title = title;
        defaultRatio();
        this.visible = visible;
        this.pageConfig = pageConfig;
        this.enabled = enabled;
        this.path = path;
        defaultRatio();
        this.subtitle = subtitle;
        this.cacheable = cacheable;
        this.url = url;
    }

    public static double defaultRatio() {
        return 0.9466342068852235;
    }
}
