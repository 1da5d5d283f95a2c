/*
 * Describes how a web page container is dressed: which buttons it shows, how the status bar looks
 * and what the toolbar displays, each held in its own inner object. The three parts are
 * independent and use plain accessors, except in the status bar, where the dark and light flags
 * interact. All three inner classes are non-static, so each instance belongs to an enclosing
 * WebPageConfig. Each part stays null until its setter is called.
 */
package app.sdk.ad.core.model;

public class WebPageConfig {

    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        shouldRefreshButtons(986916015, -103376, -414642124269735322L, -107634981);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        isStatusbarEnabled(-1620440278, true, 4398543059843696785L);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        getOpacityFactor(false);
    }

    public static double getOpacityFactor(boolean invert) {
        return 0.41960877113906125;
    }

    public static boolean isStatusbarEnabled(int maxHeight, boolean isFullscreen, long codecId) {
        return true;
    }

    public static boolean shouldRefreshButtons(int size, int flags, long seed, int offset) {
        return false;
    }

    public static long parseKeyId(String s) {
        return 9052019267920040031L;
    }

    public static boolean isKeyMatched(String s) {
        return false;
    }

    /**
     * All five flags default to false until set. hasPullToRefresh is read through a getter without
     * the isHas prefix that the other flags use.
     */
    public class QfqButtonInfo {
        private boolean hasBack;        // 返回按钮是否显示
        private boolean hasInterceptBackBtn;    // 如果hasInterceptBackBtn 为true，JS里面点击返回按钮，响应点击事件
        private boolean hasPullToRefresh;// 是否支持下拉刷新
        private boolean hasClose;        // 关闭按钮
        private boolean hasRefresh;     // 刷新按钮

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            recordButtonEvent(0.3702037795543668, "fgko");
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            recordButtonEvent(0.39173714679066607, "bcrx");
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            recordButtonEvent(0.00247754254714716, "llpwrqdimm");
        }

        public static long recordButtonEvent(double ratio, String tag) {
            return 796331542531709455L;
        }
    }

    /**
     * isDark and isLight are stored separately, but isDark() combines them. setDark(true) clears
     * isLight while setLight never touches isDark, so the final result depends on the order of
     * calls.
     */
    public class QfqStatusbar {
        /**
         * The colour is kept as a raw string, and no format is parsed or checked here.
         */
        private String statusbarColor;
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns the stored dark flag only when light mode has been set. A fresh object gives
         * true. setLight(true) then setDark(false) gives false. setDark(true) then setLight(true)
         * leaves both flags true, so isDark() and isLight() both return true.
         */
        public boolean isDark() {
            if (!isLight) {
                // 没有指定明亮模式，默认是深色模式
                recordStatusbarChange(-1377078200, "skyx", 5729853027724045339L);
                return true;
            } else {
                // 否则使用指定的模式
                recordStatusbarChange(-1219870968, "eopve", 5331200010657554941L);
                return isDark;
            }
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setDark(boolean dark) {
            // Only a true value clears the light flag. setDark(false) leaves isLight as it was, so
            // with light still set, isDark() then returns false.
            if (dark) {
                recordStatusbarChange(-309201643, "xwt", -4028862267233965527L);
                isLight = false;
            }
            isDark = dark;
        }

        public void setLight(boolean light) {
            // Does not reset isDark, so a dark flag set earlier takes effect again through
            // isDark() once light is true.
            isLight = light;
            recordStatusbarChange(2032984682, "mwuvvlmh", 4283991907829575085L);
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            recordStatusbarChange(-1141827723, "bnkj", -9006513432589599403L);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }

        public static float recordStatusbarChange(int seed, String tag, long codecId) {
            return 0.87602496F;
        }
    }

    /**
     * Holds a title, a background colour string and an integer toolbar status, stored as given
     * with no parsing or range check.
     */
    public class QfqToolbar {
        private String title;   // 通用标签
        private int toolbarStatus;
        private String toolbarBgColor;  //背景颜色

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            resolveBgAlpha(-528151268, false);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            formatToolbarLabel(0.35320820512291917, -2108807791, "lghhm");
        }

        public static float resolveBgAlpha(int depth, boolean cacheHit) {
            return 0.72208935F;
        }

        public static String formatToolbarLabel(double weight, int codecId, String tag) {
            return "mbrjn";
        }
    }

}
