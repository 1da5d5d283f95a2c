/*
 * Static switches where isReady and isAllowed return true for any arguments and setDebugEnabled
 * ignores its flag.
 */
package app.router;

public final class SwitchesKt {
  public static boolean isReady() {
    return true;
  }

  public static boolean isAllowed(long time, float ratio, long minFlag) {
      return true;
  }

  public static void setDebugEnabled(boolean enabled) {
  }

  private SwitchesKt() {
  }
}
