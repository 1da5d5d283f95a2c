package sdk.api;

/**
 * Device and system queries, looked up as a registered module.
 */
public interface SystemInfoModule extends SdkModule {

    @Override
    String getName();

    boolean isAvailable();

    String getSystemProperty(String i);

    boolean isAppOpenCompleted();

    String getManufacturer();

    String getModel();

    String getOsVersion();

    String getSdkVersion();

    int getLevel(int extras);

    String getDeviceId();

    String getProperty(String key);

    int getDensity();

    String getSettingValue(String key);

    long getBootTime();

    boolean isRooted();
}
