package immersive;

/**
 * Told the notch state once the immersive status bar has been applied to a window.
 */
public interface ImmersiveListener {

    /**
     * @param hasNotch  whether the screen has a notch
     * @param barHeight height of the notch / status-bar area in px (0 without a notch)
     */
    void onImmersiveApplied(boolean hasNotch, int barHeight);
}
