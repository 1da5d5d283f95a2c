package app.webview2;

/**
 * Callback handed to the webView through AdLandingView.bindCallback for dismissal and URL changes.
 */
public interface WebCallback {
    void onDismiss();

    void onUrlChange(String str);
}
