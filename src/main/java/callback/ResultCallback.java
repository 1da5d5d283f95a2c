package callback;

/**
 * Whether a rewarded action (an extra reward video and its award request) went through.
 */
public interface ResultCallback {
    void onResult(boolean success);
}
