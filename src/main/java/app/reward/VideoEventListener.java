/*
 * Extends VideoResponseListener with a callback for when the video is shown.
 */
package app.reward;

/**
 * 视频展示接口
 */
public interface VideoEventListener extends VideoResponseListener {
    void onVideoShow();
}
