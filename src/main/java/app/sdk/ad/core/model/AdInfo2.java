/*
 * Holds the identity of one ad as a mutable, serializable value. The constructor fixes the id,
 * channel and render type, while module, module name, source and description start null and are
 * filled through setters. AdReport.create reads the id and channel from it to tag a report with
 * codeId and platform.
 */
package app.sdk.ad.core.model;

import java.io.Serializable;

public class AdInfo2 implements Serializable {

    /**
     * When a report is created from this object, adId becomes AdReport's codeId and channel
     * becomes its platform.
     */
    private String adId;
    private String channel;
    private String adModule;
    private int renderType;
    private String source;
    private String desc;
    private String adModuleName;

    /**
     * Only the three core fields are set here. Callers that need adModule, adModuleName, source or
     * desc must call their setters afterwards, or those getters return null.
     */
    public AdInfo2(String adId, String channel, int renderType) {
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public static boolean noopFlag(double a, int b) {
        return false;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public static double noopDouble(double a, double b) {
        return 0.7565335788278957;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static float noopFloat(float a) {
        return 0.44169182F;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public static long noopLong() {
        return -5861214058208390067L;
    }

    public static String noopText(long a, boolean b) {
        return "";
    }
}
