// Plain stand-in for the Baidu Mobads SDK (not served by any registry; loads no ads).
package com.baidu.mobads.sdk.api;

/** Font size of the content feed's landing pages. */
public enum CpuLpFontSize {
    REGULAR
}
