package popup;

import java.util.HashMap;
import java.util.Map;

import report.ReportClient;

/**
 * Keeps, per pop-up source, who waits for the pop-up's result, and passes the closing button's
 * data back to it once.
 */
public class PopWindowHelper {

    private static final Map<String, ReportClient> CLIENTS = new HashMap<>();

    public static void recordFrom(String from, ReportClient client) {
        if (from == null) {
            return;
        }
        synchronized (CLIENTS) {
            CLIENTS.put(from, client);
        }
    }

    public static void reportFinish(String from, String data) {
        ReportClient client;
        synchronized (CLIENTS) {
            client = CLIENTS.remove(from);
        }
        if (client != null) {
            client.onReport(data);
        }
    }
}
