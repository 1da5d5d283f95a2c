package web;

/** A web view that loads URLs for the app's screens: directly or posted to its own queue. */
public interface JsonFlattener {

    /** Loads the URL now. */
    void loadUrl2(String url);

    /** Loads the URL from the view's queue, so any thread may call it. */
    void postLoadUrl(String url);
}
