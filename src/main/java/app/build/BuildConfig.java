package app.build;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String EMPTY = "";
  public static final String BUILD_TYPE = "release";

  public static void reportStats(double val,boolean andSave,String s){}

}
