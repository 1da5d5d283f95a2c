/*
 * Constant build metadata for a library package: version, package identifier, empty suffix,
 * release build type and disabled debug flag.
 */
package ui.footer.config;

public final class BuildInfo {
    public static final String VERSION = "1.0";
    public static final String LIBRARY_PACKAGE = "com.scwang.smart.refresh.footer.classics";
    public static final String SUFFIX = "";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final boolean DEBUG_ENABLED = false;
}
