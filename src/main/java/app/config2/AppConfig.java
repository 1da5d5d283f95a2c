/*
 * Compile-time build constants: debug off, release build type, version code 102 and name 1.0.2,
 * plus a fixed library path string.
 */
package app.config2;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String PLIB_PATH = "plib.core.day.withdraw.ali";
  public static final String VERSION_CODE = "102";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.2";
}
