package app.ads;

import ad.AccountManager;
import ad.AdFactory;
import ad.AppLauncher;

import ads.splash.IntentBrowserLauncher;
import ads.splash.TtAdFactory;

import app.ad.AdBridge;
import app.ad.ServiceLocator;
import app.ixradex.DeviceIxraDex;
import app.ixradex.RiskService;

/**
 * Holds the SDK's service implementations that ad.AdManager hands out. Each one is created on its
 * first use and then shared.
 */
public class AdReportHelper {

    public static class ServiceHolder {

        /** The request and config bridge: the one RewardController that ServiceLocator holds. */
        public static AdBridge getAdBridge() {
            return ServiceLocator.getRewardManager();
        }

        public static AccountManager getAccountManager() {
            return AccountHolder.INSTANCE;
        }

        public static AdFactory getAdFactory() {
            return FactoryHolder.INSTANCE;
        }

        public static AppLauncher getAppLauncher() {
            return LauncherHolder.INSTANCE;
        }

        public static RiskService getResultListener() {
            return RiskHolder.INSTANCE;
        }

        private static class AccountHolder {
            static final AccountManager INSTANCE = new ads.splash.AccountManager();
        }

        private static class FactoryHolder {
            static final AdFactory INSTANCE = new TtAdFactory();
        }

        private static class LauncherHolder {
            static final AppLauncher INSTANCE = new IntentBrowserLauncher();
        }

        private static class RiskHolder {
            static final RiskService INSTANCE = new DeviceIxraDex();
        }
    }
}
