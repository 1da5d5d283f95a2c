/*
 * Compile-time router settings: release build type, debug off, a router package name, empty group
 * and suffix strings, and -1 held as NO_VALUE.
 */
package app.router;

public final class RouterConfig {
  public static final String BUILD_TYPE = "release";
  public static final String ROUTER_PACKAGE = "com.alibaba.android.arouter";
  public static final String GROUP = "";
  public static final String SUFFIX = "";
  public static final boolean DEBUG = false;
  public static final int NO_VALUE = -1;
}
