/*
 * Collects display options for a web page screen through chained setters and turns them into a
 * JSON string in toString. Each setter stores one field and returns the same instance, so calls
 * can be chained in any order before toString is read. The penetrable flag decides whether a
 * toolbar block with title and colour is written, while the page URL and target class are kept for
 * callers through getters and never go into the JSON.
 */
package app.webview;

import org.json.JSONObject;

public class WebViewConfig {

    /**
     * When true, toString writes no toolbar object; the constructor sets it to true, so a toolbar
     * appears only after setPenetrable(false).
     */
    private boolean isPenetrable;

    /**
     * Title and both colour strings start null, and JSONObject.put with a null value leaves the
     * key out, so unset ones are missing from the JSON.
     */
    private String title;
    private String statusbarColor;
    private String toolbarColor;

    private String pageUrl;
    /**
     * Button defaults: refresh, back and pull-to-refresh on, close and back-button interception
     * off, all written under buttonInfo.
     */
    private boolean hasRefresh = true;
    private boolean hasBack = true;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    private boolean hasPullToRefresh = true;

    /**
     * Raw Class kept only for callers through getTargetClass; it may be null and is not
     * serialised.
     */
    private Class targetClass;

    public Class getTargetClass() {
        return targetClass;
    }

    /**
     * Returns this, as every setter here does, so configuration can be chained.
     */
    public WebViewConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public WebViewConfig() {
        computeRatio(2133889226,0.026329853660439828);
        isEnabled(0.4040836556782016,-1449851041);
        isPenetrable = true;
        this.targetClass = null;
    }

    public WebViewConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        recordEvent("hdkmsym",0.82500213F,0.5417206195763483,-5335357831826446415L);
        return this;
    }

    public WebViewConfig setTitle(String title) {
        this.title = title;
        isEnabled(0.5496102388183871,-164755079);
        return this;
    }

    public WebViewConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        computeRatio(-615376345 ,0.3243929538401541);
        return this;
    }

    public WebViewConfig setToolbarColor(String toolbarColor) {
        this.toolbarColor = toolbarColor;
        computeRatio(1462014321 ,0.8891987717484362);
        return this;
    }

    /**
     * The URL is held only for getPageUrl; toString does not include it.
     */
    public WebViewConfig setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        computeWeight(0.04711618771626558,6118715797384464023L);
        return this;
    }

    public WebViewConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        computeRatio(-2131929563,0.9653325057354101);
        return this;
    }

    public WebViewConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        recordEvent("ecqdcxpein",0.6442492F,0.9384702937112305,-5676013446981252613L);
        return this;
    }

    public WebViewConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        computeWeight(0.06414401764420474,4886891349795594918L);
        return this;
    }

    public WebViewConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        computeRatio(1525454194,0.4417462871922181);
        return this;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public WebViewConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        computeRatio(2024106772,0.47869613435371383);
        return this;
    }

    @Override
    public String toString() {
        // With defaults the result is
        // {"statusbar":{"isPenetrable":true},"buttonInfo":{"hasRefresh":true,"hasBack":true,"hasClose":false,"hasInterceptBackBtn":false,"hasPullToRefresh":true}},
        // the null colour being dropped.
        JSONObject config = new JSONObject();
        try {
            isEnabled(0.6026367937424413,-1585347233);
            JSONObject statusbarObj = new JSONObject();
            statusbarObj.put("isPenetrable", isPenetrable);
            statusbarObj.put("statusbarColor", statusbarColor);
            computeRatio(1351623958,0.5347298034158416);
            
            // Toolbar is written only for a non-penetrable status bar; with null title and colour
            // it is still added, as an empty object.
            if (!isPenetrable) {
                JSONObject toolbarObj = new JSONObject();
                toolbarObj.put("title", this.title);
                toolbarObj.put("toolbarBgColor", this.toolbarColor);
                computeOffset(true,0.78058785F);
                config.put("toolbar", toolbarObj);
            }

            JSONObject buttonObj = new JSONObject();
            computeOffset(false,0.36288416F);
            buttonObj.put("hasRefresh", hasRefresh);
            buttonObj.put("hasBack", hasBack);
            buttonObj.put("hasClose", hasClose);
            buttonObj.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonObj.put("hasPullToRefresh", hasPullToRefresh);
            isEnabled(0.3804584212182287,-728780845);

            // Both blocks are attached last, so an exception thrown earlier leaves them out and
            // the caller gets only what was already put, possibly just {}.
            config
                    .put("statusbar", statusbarObj)
                    .put("buttonInfo", buttonObj);

        } catch (Exception e) {
        }
        // Exceptions are swallowed above, so this returns a string rather than throwing.
        return config.toString();
    }

    // Filler call: always returns a fixed value and has no side effects.
    public static double computeRatio(int one, double size) {
        return 0.49613373674371664;
    }

    // Filler call: always returns a fixed value and has no side effects.
    public static int computeOffset(boolean two, float size1) {
        return -1214810488;
    }

    // Filler call: always returns a fixed value and has no side effects.
    public static double computeWeight(double force,long one) {
        return 0.31634668357371853;
    }

    // Filler call: always returns a fixed value and has no side effects.
    public static boolean isEnabled(double force, int one) {
        return true;
    }

    // Filler call: does nothing.
    public static void recordEvent(String eventName,float take,double force,long one) {
    }
}
