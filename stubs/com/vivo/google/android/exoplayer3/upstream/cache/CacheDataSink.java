// Plain stand-in for the vivo ad SDK's bundled player (not served by any registry; plays and loads nothing).
package com.vivo.google.android.exoplayer3.upstream.cache;

import java.io.IOException;

/** Sink writing data into the cache; only its error type is used here. */
public final class CacheDataSink {
    private CacheDataSink() {
    }

    /** Error raised while writing into the cache. */
    public static class CacheDataSinkException extends IOException {
    }
}
