package adresult;

/**
 * The reward of a native ad (app.ads.nativead.AdListener.onAdRewarded).
 */
public class AdResult {
}
