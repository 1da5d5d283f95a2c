package adutil;

import android.text.TextUtils;

import com.vivo.ad.model.ADItemData;

import org.json.JSONObject;

import app.network.ApiClient;

/**
 * Sends an ad's stage timings (app.tracking.StageReport) to the server as one event: the report
 * type, the ad's status, the ad's link and the stages as json.
 */
public class ApkInstallUtil {

    public static void report(String reportType, String stagesJson, int status, ADItemData adItem) {
        if (TextUtils.isEmpty(stagesJson)) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("type", reportType);
            event.put("status", status);
            if (adItem != null) {
                event.put("linkUrl", adItem.getLinkUrl());
            }
            event.put("stages", new JSONObject(stagesJson));
        } catch (Exception e) {
            return;
        }
        ApiClient.getInstance().postEvent(null, event, null, null);
    }
}
