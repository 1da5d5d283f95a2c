package app.ads.nativead;

/**
 * One native ad a native-ad request returned (app.ads.nativead.AdListener): the listener gets the
 * loaded ones, the ready one and a failed one.
 */
public class NativeResponse {
}
