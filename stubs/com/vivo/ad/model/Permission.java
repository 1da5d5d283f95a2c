// Plain stand-in for the vivo ad SDK (not served by any registry; loads no ads).
package com.vivo.ad.model;

/** One permission an advertised app asks for, as listed on its download card. */
public class Permission {
    private String title;
    private String describe;

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }
}
