package app.request;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen's request to the video ad module (sdk.api.VideoAdModule): the activity (and container
 * view) the ad goes into, its ad code and how it is shown. The module's implementation
 * (app.ads.bridge.AdLoaderAdapter) reads it back through the getters. The callers name the ad
 * code setter after their own screen (setAdCode, setCode, setPosId, withPlacement ...); all of
 * them set the one ad code.
 */
public class AdRequest {
    private final Activity activity;
    private final View container;

    private String adCode;
    private boolean fullscreen;
    private boolean showLoading = true;
    private boolean autoClose = true;
    private boolean autoShow = true;
    private boolean autoCache;
    private boolean backupEnabled;
    private boolean expressStyle;
    private boolean removeOnClose;
    private boolean reusable;
    private boolean preload;
    private boolean skippable;
    private boolean vertical = true;
    private boolean ixteDor;
    private int feedType;
    private int widthDp;
    private int heightDp;
    private int adType;
    private int cpuType;
    private int dialogType;
    private int interactionType;
    private String mixType;
    private String preDesc;
    private String number;
    private String unit;
    private String text1;
    private String text2;
    private String extraCode1;
    private String extraCode2;

    public AdRequest(Activity activity) {
        this(activity, null);
    }

    public AdRequest(Activity activity, View container) {
        this.activity = activity;
        this.container = container;
    }

    public AdRequest setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdRequest setCode(String code) {
        return setAdCode(code);
    }

    public AdRequest setPosId(String posId) {
        return setAdCode(posId);
    }

    public AdRequest setPlacement(String placement) {
        return setAdCode(placement);
    }

    public AdRequest setPlacementId(String placementId) {
        return setAdCode(placementId);
    }

    public AdRequest setPlacementKey(String placementKey) {
        return setAdCode(placementKey);
    }

    public AdRequest setScene(String scene) {
        return setAdCode(scene);
    }

    public AdRequest setSource(String source) {
        return setAdCode(source);
    }

    public AdRequest withPlacement(String placement) {
        return setAdCode(placement);
    }

    public AdRequest withPosition(String position) {
        return setAdCode(position);
    }

    public AdRequest setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        return this;
    }

    public AdRequest setFullScreen(boolean fullscreen) {
        return setFullscreen(fullscreen);
    }

    public AdRequest withFullscreen(boolean fullscreen) {
        return setFullscreen(fullscreen);
    }

    /** The flag of the check-in screen: true asks for the full-screen video. */
    public AdRequest setFlag(boolean fullscreen) {
        return setFullscreen(fullscreen);
    }

    /** A reward video was asked for; otherwise the full-screen video. */
    public AdRequest setRewardEnabled(boolean reward) {
        return setFullscreen(!reward);
    }

    public AdRequest setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public AdRequest setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public AdRequest withAutoClose(boolean autoClose) {
        return setAutoClose(autoClose);
    }

    public AdRequest setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
        return this;
    }

    public AdRequest setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    public AdRequest setAutoBackup(boolean autoBackup) {
        this.backupEnabled = autoBackup;
        return this;
    }

    /** The native feed style (its layout). */
    public AdRequest setLayoutId(int layoutId) {
        this.feedType = layoutId;
        return this;
    }

    /** The native feed removes itself from its container when clicked. */
    public AdRequest setRemoveIfClicked(boolean removeIfClicked) {
        this.expressStyle = removeIfClicked;
        return this;
    }

    public AdRequest setSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        return this;
    }

    /**
     * Takes the backup codes a failed load named. The request is then run once more with them,
     * so the backup is used up.
     */
    public void setBackupCodes(String extraCode1, String extraCode2) {
        this.extraCode1 = extraCode1;
        this.extraCode2 = extraCode2;
        this.backupEnabled = false;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container instanceof ViewGroup ? (ViewGroup) container : null;
    }

    /** No activity, or it is finishing or destroyed. */
    public boolean isInvalid() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCode() {
        return adCode;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public boolean isAutoShow() {
        return autoShow;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isBackupEnabled() {
        return backupEnabled;
    }

    public boolean isExpressStyle() {
        return expressStyle;
    }

    public boolean isRemoveOnClose() {
        return removeOnClose;
    }

    public boolean isReusable() {
        return reusable;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isIxteDor() {
        return ixteDor;
    }

    public int getFeedType() {
        return feedType;
    }

    public int getWidthDp() {
        return widthDp;
    }

    public int getHeightDp() {
        return heightDp;
    }

    public int getAdType() {
        return adType;
    }

    public int getCpuType() {
        return cpuType;
    }

    public int getDialogType() {
        return dialogType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public String getMixType() {
        return mixType;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public String getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getExtraCode1() {
        return extraCode1;
    }

    public String getExtraCode2() {
        return extraCode2;
    }
}
