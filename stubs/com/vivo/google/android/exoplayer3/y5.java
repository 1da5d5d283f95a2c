// Plain stand-in for the vivo ad SDK's bundled player (not served by any registry; plays and loads nothing).
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

/** Player data component; only its read error type is used here. */
public final class y5 {
    private y5() {
    }

    /** Error raised while reading its data. */
    public static class a extends IOException {
    }
}
