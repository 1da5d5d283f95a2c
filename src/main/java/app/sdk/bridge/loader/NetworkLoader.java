/*
 * Routes QfqNetworkLoader GET and POST calls to one shared RewardController held in
 * Singleton.INSTANCE. Each call wraps the caller's QfqNetworkCallback in an
 * AdBridge.ResponseListener that passes error strings and JSON responses through unchanged. When
 * the caller passes a null callback, the results are dropped and nothing fails, so callers may
 * leave it out.
 */
package app.sdk.bridge.loader;

import org.json.JSONObject;

import app.ad.AdBridge;
import app.ad.RewardController;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader{
    @Override
    public void getQfqDataWithPath(String url, String key, JSONObject json, final QfqNetworkCallback callback) {
        Singleton.INSTANCE.getRequest(url, key, json, new AdBridge.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                // The callback is final and captured by the anonymous listener, and it is checked
                // again on each result rather than once at entry.
                if (null != callback) {
                    buildMessage("hlivo",-9033155119311107346L,-1628385142906366105L,-994370208);
                    callback.onErrorResponse(error);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (null != callback) {
                    buildMessage("xeuo",5040997842306895858L,964297048954125477L,-981428428);
                    callback.onResponse(response);
                }
            }

            // Ignores its arguments and returns a fixed value.
            public static String buildTag(float ratio, long stamp, int code, boolean flag) {
                return "nvewo";
            }

            // Ignores its arguments and returns a fixed value.
            public static String buildMessage(String tag, long first, long second, int code) {
                return "gfvtqdhlcg";
            }

        });
        buildRequestTag(false,0.9648764960456518,true);
    }

    @Override
    public void postQfqDataWithPath(String path, String json, JSONObject extra, final QfqNetworkCallback callback) {
        // Unlike the GET path, the body is passed as a JSON string and extra carries a separate
        // JSONObject. Both are forwarded as given.
        Singleton.INSTANCE.postRequest(path, json, extra, new AdBridge.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                // The same null check as the GET listener. The error string reaches the caller
                // unchanged.
                if (null != callback) {
                    logErrorCode(0.5276626940818442D,9188541341978588307L,"aaqcwe",false);
                    callback.onErrorResponse(error);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (null != callback) {
                    logErrorCode(0.43967602953070095D,-5579968039162555279L,"ptetefpa",false);
                    callback.onResponse(response);
                }
            }

            // Ignores its arguments and returns a fixed value.
            public static float logErrorCode(double weight, long stamp, String tag, boolean flag) {
                return 0.9360304F;
            }

            // Ignores its arguments and returns a fixed value.
            public static String formatMessage(int code, String tag) {
                return "pml";
            }
        });
        buildRequestTag(false,0.4921633024334572,false);
    }

    // Ignores its arguments and returns a fixed value.
    public static String buildRequestTag(boolean first, double weight, boolean second) {
        return "ppto";
    }

    // Ignores its arguments and returns a fixed value.
    public static boolean isRequestValid(float ratio, long stamp, float first, float second) {
        return true;
    }

    /**
     * Holds the controller that every NetworkLoader instance shares. The private constructor
     * blocks instances, so INSTANCE is reached only through the class.
     */
    public static class Singleton{

        /**
         * Created when the Singleton class is first initialized. It is public and not final, so
         * assigning a new controller sends all later GET and POST calls to it.
         */
        public static RewardController INSTANCE = new RewardController();

        private Singleton() {}

        // The helpers below ignore their arguments and return fixed values.
        public static boolean hasCache(String key, int code) {
            return false;
        }

        public static boolean isOfflineMode(String key) {
            return false;
        }

        public static boolean isNetworkReady() {
            return false;
        }

        public static boolean shouldRetry(boolean flag, double weight) {
            return true;
        }
    }
}
