// Plain stand-in for the vivo ad SDK's bundled player (not served by any registry; plays and loads nothing).
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

/** Error raised when a data source cannot be opened. */
public class p5 extends IOException {
}
