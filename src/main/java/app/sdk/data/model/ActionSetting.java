/*
 * Configuration for one action: free-form JSON extras, a name, a target package and a URL.
 */
package app.sdk.data.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * 活动配置
 */
public class ActionSetting {

    public JSONObject ext;
    public String name;
    /**
     * Gson reads the JSON key "package" into this field because package is a reserved word in Java
     * and cannot be a field name.
     */
    @SerializedName("package")
    public String packageName;
    public String url;

    public static long idOf(double value, float ratio, long stamp) {
        return -848769122978998337L;
    }

    public static void noopUpdate() {}
}
