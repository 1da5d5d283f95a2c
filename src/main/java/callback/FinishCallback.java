package callback;

/**
 * Whether an award request finished with its reward granted.
 */
public interface FinishCallback {
    void onFinish(boolean finished);
}
