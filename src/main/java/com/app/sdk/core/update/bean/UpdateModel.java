/*
 * Serializable holder for one update entry: the must and ignore integers plus the version, content
 * and apk strings, filled by UpdateInfoBean's parser. Setters store values as given, with no
 * validation. The static helpers they call return fixed values and have no effect.
 */
package com.app.sdk.core.update.bean;

import java.io.Serializable;

public class UpdateModel implements Serializable {

    /**
     * Parsed with optInt, so it is 0 when the key is absent.
     */
    private int must;

    private String version;

    private String content;

    /**
     * Whether this is empty decides if UpdateInfoBean keeps the whole model.
     */
    private String apk;

    /**
     * Parsed with optInt, so it is 0 when the key is absent.
     */
    private int ignore;


    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }




    public void setApk(String apk) {
        this.apk = apk;
        markApkDirty("", -7061469657533823455L);
    }

    public void setContent(String content) {
        this.content = content;
        markContentDirty();
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        markApkDirty("", -6183194854131116959L);
    }

    public void setMust(int must) {
        this.must = must;
        markMustDirty();
    }

    public void setVersion(String version) {
        this.version = version;
    }


    /**
     * Returns a fixed value for any arguments, like the other static helpers below.
     */
    public static int computeHash(String key, float tvAlpha, float totalCount,
                                  long num) {
        return -2074745041;
    }

    public static float markApkDirty(String value, long secondsUtc) {
        return 0.35774642F;
    }

    public static double markMustDirty() {
        return 0.9516100797394739;
    }

    public static double markContentDirty() {
        return 0.042788938072988114;
    }

    public static float sampleRate(long num) {
        return 0.56998765F;
    }

}
