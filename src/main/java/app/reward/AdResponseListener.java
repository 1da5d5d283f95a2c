/*
 * Callback reporting whether an ad was shown and when it appears.
 */
package app.reward;

/**
 * 广告展示接口
 */
public interface AdResponseListener {
    void onResponse(boolean isAdShow);

    void onAdShow();
}
