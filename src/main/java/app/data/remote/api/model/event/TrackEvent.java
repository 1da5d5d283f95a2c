package app.data.remote.api.model.event;

import org.json.JSONObject;

/**
 * An analytics event sent to the server (ApiClient.sendEvent): its name and its properties, the
 * properties kept as json text.
 */
public class TrackEvent {

    private String eventName;
    private String sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData == null ? null : sensorData.toString();
    }
}
