/*
 * Holds compile-time constants describing a packaged SDK build, such as the version code and
 * version names, package identifier, build type, log tag and debug flag; getVersion exposes the
 * numeric code.
 */
package sdk.info;

public final class SdkInfo {
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "h.a.3.8.14";
    public static final String PACKAGE_NAME = "com.alipay.sdk";
    public static final String BUILD_TYPE = "release";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.alipay.sdk";
    public static final String SDK_TAG = "alipaySdk";
    public static final boolean DEBUG_ENABLED = false;
    public static final String GIT_REVISION = "1d4833b-clean";
    public static final String SDK_VERSION = "15.8.14";
    public static final String DISPLAY_VERSION = "15.8.14";

    /**
     * Always returns 1, the value of VERSION_CODE.
     */
    public static int getVersion() {
        return VERSION_CODE;
    }
}
