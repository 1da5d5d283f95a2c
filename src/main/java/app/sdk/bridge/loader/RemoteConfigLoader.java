/*
 * Serves three QfqConfigInterfaceLoader config fetches from three sources: A/B test data from the
 * shared AbTestConfigLoader, function config from PullUpAppConfig, and withdraw config from
 * AppJsonConfig. Each fetch passes a lambda that forwards the response to the caller's listener,
 * or drops it when the listener is null.
 */
package app.sdk.bridge.loader;

import app.config.AbTestConfigLoader;
import app.config.AppJsonConfig;
import app.config.PullUpAppConfig;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class RemoteConfigLoader implements QfqConfigInterfaceLoader{

    /**
     * One loader is created when the class loads and shared by every RemoteConfigLoader. The field
     * is public and not final, so replacing it changes where all later A/B fetches go.
     */
    public static AbTestConfigLoader abTestManager = new AbTestConfigLoader();

    @Override
    public void fetchAbTestData(int abTestId, final IConfigResponseListener listener) {
        // The abTestId is passed through as given; no range check is made here.
        abTestManager.loadAbTest(abTestId, response -> {
            if (null != listener) {
                computeScore(0.24165845F,0.7279734F);
                listener.onResponse(response);
            }
        });
        recordFetch(-1257023568421954352L,1403012063,"krpsj");
    }

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        // Function config comes from the PullUpAppConfig instance returned by getInstance, not
        // from a field of this class.
        PullUpAppConfig.getInstance().requestConfig(response -> {
            if (null != listener) {
                recordFetch(-2966351763556820570L,-2133614185,"lyb");
                listener.onResponse(response);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        AppJsonConfig.getInstance().requestConfig(response -> {
            if (null != listener) {
                logWithdrawFetch(-1439473871,0.7670923F,0.3746836442933078);
                listener.onResponse(response);
            }
        });
        computeScore(0.086972475F,0.95821816F);
    }

    // The helpers below ignore their arguments and return fixed values.
    public static double computeScore(float first, float second) {
        return 0.8376283451537917;
    }

    public static void logWithdrawFetch(int code, float ratio, double weight) {
    }

    public static String describeConfig(int code, float ratio, long stamp, double weight) {
        return "rel";
    }

    public static float recordFetch(long stamp, int code, String tag) {
        return 0.58464926F;
    }
}
