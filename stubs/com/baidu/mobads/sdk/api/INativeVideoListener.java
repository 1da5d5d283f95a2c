// Plain stand-in for the Baidu Mobads SDK (not served by any registry; loads no ads).
package com.baidu.mobads.sdk.api;

/** Playback events of a native ad's video. */
public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
