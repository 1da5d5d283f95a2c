// Plain stand-in for the vivo ad SDK's bundled player (not served by any registry; plays and loads nothing).
package com.vivo.google.android.exoplayer3.upstream;

import java.io.IOException;

/** Data source reading a local file; only its error type is used here. */
public final class FileDataSource {
    private FileDataSource() {
    }

    /** Error raised while reading a local file. */
    public static class FileDataSourceException extends IOException {
    }
}
