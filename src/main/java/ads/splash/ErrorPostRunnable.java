/*
 * Sends a load error back to the caller: when run, it calls the shared BannerListener's onAdError
 * with code 2100, the stored message and the loader's source tag, and SplashLoadListener.onError
 * posts it to the container view's queue.
 */
package ads.splash;

public class ErrorPostRunnable implements Runnable {
    public final SplashLoadListener loadListener;
    public final String message;

    public ErrorPostRunnable(SplashLoadListener splashLoadListener, String str) {
        this.loadListener = splashLoadListener;
        this.message = str;
    }

    @Override
    public void run() {
        this.loadListener.listener.onAdError(2100, this.message, this.loadListener.loader.getSourceTag());
    }

    public static long constantLong() {
        return -8595490501591814590L;
    }
}
