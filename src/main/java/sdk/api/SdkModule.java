/*
 * Base contract that the service interfaces extend, exposing a name and a version string.
 */
package sdk.api;

public interface SdkModule {
    String getName();

    String getVersion();
}
