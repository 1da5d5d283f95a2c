/*
 * Holds the display settings of a video ad. Each setter stores one value and returns this, so
 * settings can be chained. Getters read values back unchanged, except getOrientation, which
 * converts the vertical flag into an AdRequest orientation constant. The constructor sets the
 * defaults: loaded, vertical, skippable and showClose are true, style is 2 and timeout is -1.
 * Every other field starts as null, 0 or false.
 */
package app.reward;

import android.view.ViewGroup;

import app.sdk.ad.core.model.AdRequest;

public class VideoAdConfig {
    private String name;
    /**
     * Strong reference to the view group for the ad; a config kept after its screen is gone also
     * keeps that view tree reachable.
     */
    private ViewGroup container;

    private String url;
    private String imageUrl;
    private String description;
    private String tag;

    private String buttonText;
    private String label;
    private String source;
    private String subtitle;

    /**
     * 0 until set; no limit is enforced here.
     */
    private int maxCount;
    private boolean muted;
    private boolean autoPlay;
    /**
     * true by default, as is showClose.
     */
    private boolean skippable;
    private boolean showClose;
    /**
     * 2 by default from the constructor.
     */
    private int style;
    private int position;
    private int delay;
    /**
     * Set directly, or by setLayoutType(boolean) as 5 for small and 4 otherwise; stays 0 if
     * neither is called.
     */
    private int layoutType;

    private boolean visible; // 是否显示



    /**
     * -1 by default from the constructor, so 0 is not the unset value; setTimeout accepts any int.
     */
    private int timeout;
    /**
     * width and height stay 0 until set and are not range checked.
     */
    private int width;
    private int height;

    /**
     * true by default; getOrientation turns it into an AdRequest constant.
     */
    private boolean vertical;

    /**
     * Starts true, so isLoaded is true on a fresh instance until setLoaded(false) is called.
     */
    private boolean loaded;
    /**
     * false until setClickable(true).
     */
    private boolean clickable;

    public VideoAdConfig() {
        computeSeed(-916186041, 0.3246324623804324, 0.5254960714691979);
        this.loaded = true;
        this.style = 2;
        this.vertical = true;
        this.skippable = true;
        this.showClose = true;
        computeFactor(true, 0.7315738820562383);
        this.timeout = -1;
    }


    public int getPosition() {
        return position;
    }

    public VideoAdConfig setName(String name) {
        this.name = name;
        resolveCode(true, -1293677727713837787L,true);
        return this;
    }


    public ViewGroup getContainer() {
        return container;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Stores any int unchecked; the boolean overload can only produce 4 or 5.
     */
    public VideoAdConfig setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        computeFactor(true, 0.3115275877235042);
        return this;
    }

    public VideoAdConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        computeFactor(false, 0.02633800841965861);
        return this;
    }

    public int getHeight() {
        return height;
    }

    public VideoAdConfig setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        computeFactor(true, 0.8821025922363899);
        return this;
    }

    public VideoAdConfig setMuted(boolean muted) {
        this.muted = muted;
        computeFactor(true, 0.7372371755620766);

        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * Overwrites the -1 default with any value, including 0 or negatives.
     */
    public VideoAdConfig setTimeout(int timeout) {
        this.timeout = timeout;

        resolveCode(true, 547553629353116576L,true);
        return this;
    }

    public String getLabel() {
        return label;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public VideoAdConfig setVisible(boolean visible) {
        this.visible = visible;

        return this;
    }

    public VideoAdConfig setLabel(String label) {
        this.label = label;


        return this;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public VideoAdConfig setStyle(int style) {
        this.style = style;


        return this;
    }

    public VideoAdConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;


        return this;
    }

    public VideoAdConfig setDelay(int delay) {
        this.delay = delay;
        computeFactor(true, 0.2694152563913812);

        return this;
    }

    /**
     * Maps vertical true to VIDEO_ORIENTATION_VERTICAL and false to VIDEO_ORIENTATION_HORIZONTAL,
     * so a fresh config reports vertical.
     */
    public int getOrientation() {
        return vertical ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public int getWidth() {
        return width;
    }

    public VideoAdConfig setUrl(String url) {
        this.url = url;

        return this;
    }

    public VideoAdConfig setSource(String source) {
        this.source = source;


        return this;
    }

    public String getDescription() {
        return description;
    }

    public VideoAdConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;


        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public boolean isVertical() {
        return vertical;
    }

    public VideoAdConfig setMaxCount(int maxCount) {
        this.maxCount = maxCount;


        return this;
    }

    public VideoAdConfig setTag(String tag) {
        this.tag = tag;
        resolveCode(true, -7931636606303503131L,false);
        return this;
    }

    public VideoAdConfig setSkippable(boolean skippable) {
        this.skippable = skippable;


        return this;
    }

    public VideoAdConfig setPosition(int position) {
        this.position = position;


        return this;
    }

    public int getDelay() {
        return delay;
    }

    /**
     * Overload taking a size flag: setLayoutType(true) stores 5 and setLayoutType(false) stores 4,
     * replacing any earlier setLayoutType(int) value, so the last call wins.
     */
    public VideoAdConfig setLayoutType(boolean small) {
        this.layoutType = small ? 5 : 4;
        computeFactor(false, 0.04223477528596009);
        return this;
    }



    public VideoAdConfig setHeight(int height) {
        this.height = height;
        resolveCode(true, -3104583525121986103L,true);
        return this;
    }

    /**
     * Passing true restores the constructor default.
     */
    public VideoAdConfig setLoaded(boolean loaded) {
        this.loaded = loaded;
        computeSeed(-1015074934, 0.6551998543958333, 0.1807437096164911);
        return this;
    }


    public String getSource() {
        return source;
    }

    /**
     * Also changes what getOrientation returns.
     */
    public VideoAdConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        resolveCode(true, -2730281086559499414L,false);
        return this;
    }

    public VideoAdConfig setShowClose(boolean showClose) {
        this.showClose = showClose;
        computeFactor(true, 0.3102466122646671);
        return this;
    }


    public String getName() {
        return name;
    }

    /**
     * Stores the reference given; passing null clears it.
     */
    public VideoAdConfig setContainer(ViewGroup container) {
        this.container = container;


        return this;
    }

    public int getStyle() {
        return style;
    }

    public int getTimeout() {
        return timeout;
    }

    public VideoAdConfig setWidth(int width) {
        this.width = width;
        resolveCode(false, -1848091142929843398L,false);
        return this;
    }


    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public VideoAdConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        resolveCode(false, -3142391335821363562L,true);
        return this;
    }

    public VideoAdConfig setDescription(String description) {
        this.description = description;
        computeSeed(802584221, 0.1085528944617723, 0.5602927018822728);
        return this;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public static int resolveCode(boolean first, long seed, boolean second) {
        return -1754894630;
    }

    public static double computeFactor(boolean flag, double value) {
        return 0.7373742837519734;
    }

    public static long computeSeed(int seed, double value, double ratio) {
        return 6315474990123887385L;
    }


}
