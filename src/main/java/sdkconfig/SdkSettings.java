package sdkconfig;

/**
 * The ad SDK's settings as the login manager holds them (set after the SDK reports them).
 */
public class SdkSettings {
}
