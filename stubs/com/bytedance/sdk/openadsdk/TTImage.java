// Plain stand-in for the Pangle (CSJ) ad SDK (not served by any registry; loads no ads).
package com.bytedance.sdk.openadsdk;

/** An image of a loaded ad. */
public interface TTImage {
    String getImageUrl();

    boolean isValid();
}
