/*
 * Declares the reads an implementation must give: two device identifiers and whether the app is
 * running in the background.
 */
package app.device;

public interface DeviceInfo {
    String getAndroidId();

    String getSubscriberId();

    boolean isBackgroundRunning();
}
