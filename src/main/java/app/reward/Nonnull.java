package app.reward;

/**
 * A video listener that gets the show event with the value the video reports.
 */
public interface Nonnull extends VideoResponseListener {
    void onVideoShow(String message);
}
