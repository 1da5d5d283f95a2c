// Plain stand-in for the TopOn (AnyThink) ad SDK (not served by any registry; loads no ads).
package com.anythink.core.api;

/** Error reported to load and show listeners. */
public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ] desc:[ " + desc + " ]";
    }
}
