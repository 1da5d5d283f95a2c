package loadresult;

/**
 * What a native ad load gave (app.ads.nativead.AdEventCallback.onLoaded).
 */
public class LoadResult {
}
