package callbacks;

/**
 * The result of a Pangle video load through app.device2.AdLoader: an error here, the loaded ad
 * in the sub-interfaces (LoadListener for reward video, FullScreenAdListener for full-screen video).
 */
public interface AdLoadListener {
    void onError(int code, String msg);
}
