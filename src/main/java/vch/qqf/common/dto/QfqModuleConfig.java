package vch.qqf.common.dto;

import java.util.Map;

/**
 * One bottom-bar entry of the tab config, read from JSON with Gson (the field names are the JSON
 * keys).
 */
public class QfqModuleConfig {

    /** Module name, for example QFQ_MINE or QFQ_WEB; it selects the module class. */
    private String name;
    private String title;
    private String url;
    /** 1: selecting the tab opens the page on its own screen instead of switching to it. */
    private int action;
    /** Page settings handed to the page as JSON. */
    private Map<String, Object> ext;
    /** 1 preloads the tab's fragment, 0 does not, -1 leaves it to the module. */
    private int supportPreloading = -1;
    private boolean darkTheme;
    /** The tab stands out above the bar. */
    private boolean protruding;
    private boolean useIconTint;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    /** The tab may carry a dot badge from its tab config. */
    private boolean showTabDot;
    /** Position of the tab in the bar, set when the bar is built. */
    private int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
