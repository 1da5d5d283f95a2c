/*
 * Forwards statistics events to SensorsDataHelper.track, passing the key and params as given.
 */
package app.sdk.bridge.loader;

import org.json.JSONObject;

import app.ad.SensorsDataHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoader implements QfqStatisticsLoader{

    @Override
    public void send(String key,JSONObject params) {
        // The message text is built but not output anywhere.
        StringBuilder sb = new StringBuilder();
        sb.append("key:");
        sb.append(key);
        // Null params are allowed. The text then ends after the key, e.g. key "open" gives
        // "key:open"; otherwise " params:" and the JSON text are appended.
        sb.append(null == params?"":" params:" + params.toString());
        sb.toString();
        // Params may be null here and are passed to track unchanged.
        SensorsDataHelper.track(key,params);
        resolveSendFlags(false,false);
    }

    // The helpers below ignore their arguments and return fixed values.
    public static float scaleSampling(double value) {
        return 0.8322861F;
    }

    public static long generateEventId(String name, boolean flag, String tag, float ratio) {
        return 475539913683025778L;
    }

    public static int resolveSendFlags(boolean first, boolean second) {
        return -1664053643;
    }

    public static void flushStatistics(boolean flag, float first, float second) {
    }

    public static float computeSampleRate(long stamp, boolean flag, String tag) {
        return 0.22112489F;
    }
}
