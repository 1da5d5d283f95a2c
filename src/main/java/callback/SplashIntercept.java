package callback;

/**
 * Lets the app veto a splash before it is started.
 */
public interface SplashIntercept {

    /** False stops the splash with the given ad code from showing. */
    boolean shouldShow(String code);
}
