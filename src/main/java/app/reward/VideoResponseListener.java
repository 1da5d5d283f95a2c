/*
 * Video callbacks for the request result with a message, and for a skip.
 */
package app.reward;

/**
 * 视频展示接口
 */
public interface VideoResponseListener {
    void onResponse(boolean success, String message);

    void onVideoSkip();
}
