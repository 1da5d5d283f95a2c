package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Receives the statistics events of QfqStatistics; the app supplies the implementation.
 */
public interface QfqStatisticsLoader {

    void send(String key, JSONObject params);
}
