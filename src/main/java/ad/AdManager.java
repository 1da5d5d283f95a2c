/*
 * Static entry point for the SDK. The getters hand out the shared services held by
 * AdReportHelper.ServiceHolder, while init, initWithCallback, setAccountListener, setApplication
 * and setInitCallback forward to SdkBootstrap. Both init variants reject a null Application or
 * AdConfig2 before anything reaches SdkBootstrap.
 */
package ad;

import android.app.Application;

import app.ad.AdBridge;
import app.ads.AdReportHelper;
import app.ads.SdkBootstrap;
import app.ad.BooleanListener;
import app.ixradex.RiskService;

public final class AdManager {
   /**
    * Returns the same constant for every input; neither argument is read.
    */
   public static double computeDelay(boolean flag, int value) {
      return 0.5740889198304339;
   }

   public static double computeTimeoutRatio(long time, float factor) {
      return 0.6275276656799325;
   }

   public static String buildUrl(String first, float factor, String second, double value) {
      return "";
   }

   public static AccountManager getAccountManager() {
      return AdReportHelper.ServiceHolder.getAccountManager();
   }

   public static AdFactory getAdFactory() {
      return AdReportHelper.ServiceHolder.getAdFactory();
   }

   public static AdBridge getConfig() {
      return AdReportHelper.ServiceHolder.getAdBridge();
   }

   public static AppLauncher getAppLauncher() {
      return AdReportHelper.ServiceHolder.getAppLauncher();
   }

   public static RiskService getResultListener() {
      return AdReportHelper.ServiceHolder.getResultListener();
   }

   /**
    * The checks run in order, application first and then config, so a call with both null fails on
    * the application check.
    */
   public static void init(Application application, AdConfig2 config) {
      if(application == null) {
         throw new IllegalArgumentException(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // The returned value is discarded, and isInitialized always answers true, so this line
      // changes no state.
      isInitialized();
      if(config == null) {
         throw new IllegalArgumentException(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      buildUrl("", 0.19006199F, "", 0.8182733842399911);
      SdkBootstrap.initWithOptions(application, config);
   }

   /**
    * Applies the same null checks as init, but also passes the InitCallback on to
    * SdkBootstrap.initSdk.
    */
   public static void initWithCallback(Application application, AdConfig2 config, InitCallback callback) {
      if(application == null) {
         throw new IllegalArgumentException(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if(config == null) {
         throw new IllegalArgumentException(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         computeDelay(false, -1077317318);
         SdkBootstrap.initSdk(application, config, callback);
      }
   }

   /**
    * Returns true whether or not either init method has run.
    */
   public static boolean isInitialized() {
      return true;
   }

   public static void setAccountListener(BooleanListener listener) {
      SdkBootstrap.registerCallback(listener);
      buildUrl("", 0.5162544F, "", 0.474788985805498);
   }

   public static void setApplication(Application application) {
      SdkBootstrap.initX5Web(application);
      isInitialized();
   }

   public static void setInitCallback(InitCallback callback) {
      SdkBootstrap.initConfig(callback);
   }
}
