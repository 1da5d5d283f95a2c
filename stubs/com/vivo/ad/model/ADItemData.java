// Plain stand-in for the vivo ad SDK (not served by any registry; loads no ads).
package com.vivo.ad.model;

/** Data of one served ad; none are served here. */
public class ADItemData {
    private String linkUrl;

    /** Landing page of the ad. */
    public String getLinkUrl() {
        return linkUrl;
    }
}
