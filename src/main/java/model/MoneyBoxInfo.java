package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad slot a page asks the app to show over it: the ad type ("banner" or "feed"), whether the
 * slot is to be hidden, and where on the page it goes. The measured size is written back with
 * setSize, and toString gives the JSON text that is handed back to the page.
 */
public class MoneyBoxInfo {

    /** "banner" or "feed"; any other type shows nothing. */
    public String type;

    /** A hidden slot only removes the view shown for its type. */
    public boolean hidden;

    /** The ad code to load. */
    public String adCode;

    /** Position on the page, in pixels. */
    public int x;
    public int y;

    /** Size of the shown ad view, in pixels. */
    public int width;
    public int height;

    /**
     * Reads a slot from the page's JSON message, for example
     * {"type":"banner","hidden":false,"adCode":"...","x":0,"y":300}.
     */
    public static MoneyBoxInfo fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        MoneyBoxInfo info = new MoneyBoxInfo();
        info.type = object.optString("type", "");
        info.hidden = object.optBoolean("hidden", false);
        info.adCode = object.optString("adCode", "");
        info.x = object.optInt("x", 0);
        info.y = object.optInt("y", 0);
        info.width = object.optInt("width", 0);
        info.height = object.optInt("height", 0);
        return info;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type == null ? "" : type);
            object.put("hidden", hidden);
            object.put("adCode", adCode == null ? "" : adCode);
            object.put("x", x);
            object.put("y", y);
            object.put("width", width);
            object.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
