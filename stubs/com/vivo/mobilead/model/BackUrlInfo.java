// Plain stand-in for the vivo ad SDK (not served by any registry; loads no ads).
package com.vivo.mobilead.model;

/** Where the user returns to after leaving through an ad (back URL and its extra). */
public class BackUrlInfo {
    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
