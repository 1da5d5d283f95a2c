package app.web;

import org.json.JSONObject;

/**
 * What a web page is opened with: its url and title, the page to open it in, and the page chrome.
 * toString renders the chrome as the JSON page config passed in the "ext_webView_pageconfig" extra.
 */
public class WebParams {

    private String url;
    private String title;
    private boolean showTitle = true;
    private boolean hasBack = true;
    private boolean hasClose = false;
    private Class activityClass;
    private String bottomTabName;

    public String getUrl() {
        return url;
    }

    public WebParams setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebParams setTitle(String title) {
        this.title = title;
        return this;
    }

    /** false: no title bar, the page reaches under the status bar. */
    public WebParams setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public WebParams setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public WebParams setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public WebParams setTargetClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public String getBottomTabName() {
        return bottomTabName;
    }

    @Override
    public String toString() {
        JSONObject config = new JSONObject();
        try {
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", !showTitle);
            config.put("statusbar", statusbar);
            if (showTitle) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                config.put("toolbar", toolbar);
            }
            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            config.put("buttonInfo", buttonInfo);
        } catch (Exception e) {
        }
        return config.toString();
    }
}
