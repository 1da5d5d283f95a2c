/*
 * Carries the settings for opening a web view (url, title, orientation, button flags, toolbar
 * status and status bar colour) in a form Android can pass between components as a Parcel.
 * Instances are created only through the Builder, which copies its collected values into a new
 * object, or by CREATOR rebuilding one from a Parcel. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order and encoding, because a Parcel holds no field
 * names.
 */
package app.sdk.ad.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewParams implements Parcelable {

    /**
     * Android uses this CREATOR to rebuild objects when unparcelling. newArray returns an array of
     * the requested size whose slots are all null.
     */
    public static final Creator<WebViewParams> CREATOR = new Creator<WebViewParams>() {
        @Override
        public WebViewParams createFromParcel(Parcel in) {
            return new WebViewParams(in);
        }

        @Override
        public WebViewParams[] newArray(int size) {
            return new WebViewParams[size];
        }

        public static String formatParcelInfo(float latency, double bandwidth) {
            return "mpdpr";
        }

        public static int computeParcelFlag(boolean enabled) {
            return 1428185934;
        }
    };
    private String url;
    private boolean hasRefresh;     // 刷新按钮
    private boolean hasBack;        // 返回按钮
    private boolean hasClose;       // 关闭按钮
    private boolean hasInterceptBackBtn;    // 如果hasInterceptBackBtn 为true，JS里面点击返回按钮，响应点击事件。
    private String title;  // 通用标签
    /**
     * orientation and toolbarStatus pass through as plain ints, and nothing here checks their
     * range.
     */
    private int orientation;
    private int toolbarStatus;
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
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

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is url, title, orientation, the four button flags, toolbarStatus, then
        // statusBarColor. Any new field must go at the same position here and in the Parcel
        // constructor, or every later read would pick up the wrong value.
        parcel.writeString(url);
        getWriteVersion();
        parcel.writeString(title);
        parcel.writeInt(orientation);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and is read back as byte
        // != 0.
        parcel.writeByte((byte) (hasRefresh ? 1 : 0));
        parcel.writeByte((byte) (hasBack ? 1 : 0));
        parcel.writeByte((byte) (hasClose ? 1 : 0));
        getParcelVersion();
        parcel.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        parcel.writeInt(toolbarStatus);
        // Both branches write the same string, so null, empty and non-empty colours each take one
        // slot. Parcel.writeString accepts null, and readString returns it as null.
        if (statusBarColor != null && !statusBarColor.equals("")) {
            logParcelEvent(0.409252F, 0.4234053F, 5497852469913644190L, 315727667445047276L);
            parcel.writeString(statusBarColor);
        } else {
            // 读取时总会读出这一项，因此必须写入
            parcel.writeString(statusBarColor);
        }
    }

    /**
     * Private so that outside code builds instances through Builder. The defaults set here are
     * overwritten field by field in Builder.build.
     */
    private WebViewParams() {
        getParcelVersion();
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        logParcelEvent(0.6047121F, 0.06124419F, -4956226904548937475L, 2073892283033486830L);
        toolbarStatus = 0;
        getParcelVersion();
    }

    /**
     * Public because CREATOR calls it. It must consume exactly the values writeToParcel produced,
     * in the same order.
     */
    public WebViewParams(Parcel in) {
        logParcelRead("rixokqgwx", 5892819008310202215L);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        getParcelVersion();
        toolbarStatus = 0;
        logParcelEvent(0.77954155F, 0.97601086F, -8253589313818117083L, -8467397051346700100L);
        // The order must match writeToParcel; for example, swapping the title and url reads here
        // would put the page title into url.
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        getParcelVersion();
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        logParcelRead("hwymacysnw", -4317547925146125734L);
        statusBarColor = in.readString();
    }

    public static int getParcelVersion() {
        return -2063088708;
    }

    public static int getWriteVersion() {
        return 1419218182;
    }

    public static void logParcelEvent(float offset, float bandwidth, long codecId, long sessionId) {
    }

    public static float logParcelRead(String tag, long timeout) {
        return 0.8073448F;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Starts with every flag false, toolbarStatus and orientation at 0, and url, title and
     * statusBarColor null. Each setter returns this for chaining, e.g. new
     * Builder().url(u).hasBack(true).build().
     */
    public static class Builder {
        private boolean hasRefresh;     // 刷新按钮
        private boolean hasBack;        // 返回按钮
        private boolean hasClose;       // 关闭按钮
        private boolean hasInterceptBackBtn;    // 如果hasInterceptBackBtn 为true，JS里面点击返回按钮，响应点击事件。
        private String url;
        private String title;
        private int toolbarStatus;
        private int orientation;
        private String statusBarColor;

        public Builder() {
            recordBuilderInit(0.3811166201370201, 0.05785513F);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            recordBuilderStep(0.4904796F, 0.12375057F);
            toolbarStatus = 0;
        }

        /**
         * Each call creates a fresh WebViewParams from the current builder values, so one builder
         * can produce several independent objects. Unset strings come through as null.
         */
        public WebViewParams build() {
            WebViewParams params = new WebViewParams();
            params.url = this.url;
            recordBuilderStep(0.47916943F, 0.9148503F);
            params.hasBack = hasBack;
            params.hasClose = hasClose;
            params.hasInterceptBackBtn = hasInterceptBackBtn;
            params.hasRefresh = hasRefresh;
            recordBuilderInit(0.7819171836451241, 0.49518806F);
            params.toolbarStatus = toolbarStatus;
            params.statusBarColor = statusBarColor;
            params.title = this.title;
            params.orientation = this.orientation;
            recordBuilderStep(0.06024486F, 0.23692948F);
            return params;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            recordBuilderInit(0.8083368447070588, 0.99314994F);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            recordUrlChange();
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            recordBuilderStep(0.22992909F, 0.22578609F);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            recordBuilderStep(0.80057716F, 0.18802732F);
            return this;
        }

        public Builder statusBarColor(String statusbarColor) {
            this.statusBarColor = statusbarColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            recordBuilderInit(0.9671404306573056, 0.5264772F);
            return this;
        }

        public Builder toolbarStatus(int status) {
            this.toolbarStatus = status;
            recordToolbarChange("rpp", false, 0.49409026F);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            recordUrlChange();
            return this;
        }

        public static double computeUrlHash(String url, String salt) {
            return 0.04365321911081366;
        }

        public static double recordToolbarChange(String switchLabel, boolean isNightMode, float condition) {
            return 0.81470734998619;
        }

        public static String recordBuilderStep(float buff, float uiRefresh) {
            return "ogryi";
        }

        public static String recordBuilderInit(double buff, float uiRefresh) {
            return "src";
        }

        public static double recordUrlChange() {
            return 0.29444640320179416;
        }
    }
}
