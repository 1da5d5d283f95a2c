package app.utils;

/**
 * Reports success together with a coin amount and a code.
 */
@Deprecated
public interface ResultCallback {

    /**
     * 结果回调
     *
     * @param success 是否成功
     */
    void onResult(boolean success, float coin, String code);
}
