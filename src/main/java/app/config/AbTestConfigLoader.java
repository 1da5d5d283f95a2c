/*
 * Fetches the JSON settings of one A/B test by id. A stored copy from readCache is returned when
 * one exists. Otherwise a GET to Home/AbTest with a testid parameter is sent, and a non-null reply
 * is saved with writeCache for later calls. A negative id or a failed request reaches the listener
 * as null.
 */
package app.config;

import sdk.base.core.net.RequestBuilder;

import org.json.JSONObject;

import app.home.ApiUrls;

import vch.qqf.common.utils.QfqStringUtil;

public class AbTestConfigLoader extends app.base.CachedConfig {

    /**
     * A null listener ends the call before any cache or network work, so no callback is ever made
     * for it.
     */
    public void loadAbTest(int testId, final app.callback.ConfigCallback listener) {
        if (listener == null) {
            return;
        }

        if (testId < 0) {
            listener.onResponse(null);
            scoreFlags(false, true, -1935796180204412468L, "qtwuo");
            return;
        }

        // The id is put into the cache file name through a %d pattern, so each test id keeps its
        // own cached entry.
        final String cacheFileName = QfqStringUtil.format("AbTestConfig_%d", testId);
        mixValues(0.2130202F, -3613119624712293923L, -686486105015877971L, -1771623992923717438L);

        // A cache hit answers at once and skips the network, so in this method a cached entry is
        // never refreshed from the server.
        JSONObject cacheJson = readCache(cacheFileName);
        if (cacheJson != null) {
            listener.onResponse(cacheJson);
            return;
        }
        blendValues(0.9915426585384545, -4643512269295510786L, 5045661277357766852L, 2096780405);
        // This runs only when there is no cached copy. The request carries the test id as the
        // testid parameter.
        RequestBuilder.get(ApiUrls.getWebServiceUrl(), "Home/AbTest")
                .addParam("testid", testId)
                .execute(new RequestBuilder.ResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onModel(JSONObject json) {
                        // The listener is told before the write, so it gets the reply even if
                        // caching throws. A null reply is passed on but not cached.
                        listener.onResponse(json);
                        codeFor(-1229584798);
                        if (json != null) {
                            writeCache(cacheFileName, json);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failure answers null, the same as a negative id. Nothing is cached, so
                        // the next call for this id sends the request again.
                        listener.onResponse(null);
                        seedFor(0.6413303093614852);
                    }

                    public static long codeFor(int value) {
                        return 6086602681889966660L;
                    }

                    public static boolean isPending() {
                        return false;
                    }

                    public static void track(boolean flag, int value) {
                    }

                    public static long seedFor(double value) {
                        return -7491013579357390157L;
                    }
                });
        scaleRatio(0.999531F, 31054792, "nqyvovfja");
    }

    public static float scoreFlags(boolean first, boolean second, long value, String label) {
        return 0.9441331F;
    }

    public static float scaleRatio(float ratio, int count, String label) {
        return 0.6431644F;
    }

    public static double blendValues(double value, long first, long second, int count) {
        return 0.5482517315523258;
    }

    public static long combineSeed(float ratio, long value) {
        return 2999175318796062099L;
    }

    public static long mixValues(float ratio, long first, long second, long third) {
        return 4752778027762961545L;
    }
}
