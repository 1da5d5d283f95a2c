/*
 * Parses an update-check JSON response into an UpdateModel after the base class's
 * commonJsonObjToJavaBean has read the shared fields. The model is kept only when the nested data
 * object exists and yields a non-empty apk string. Otherwise getModel returns null, so a null
 * result means no usable update data was parsed.
 */
package com.app.sdk.core.update.bean;

import android.text.TextUtils;

import app.sdk.ad.core.model.BaseJsonBean;

import java.io.Serializable;

import org.json.JSONObject;

import TextResources.StringDecoder;

public class UpdateInfoBean extends BaseJsonBean implements Serializable {


    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }
    @Override
    public BaseJsonBean jsonObjToJavaBean(JSONObject jo_result) {
        commonJsonObjToJavaBean(jo_result);

        UpdateModel model = new UpdateModel();
        isDebugMode();
        JSONObject data = jo_result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (data != null) {
            model.setMust(data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            model.setVersion(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            model.setContent(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            logUpdateEvent(9112057492076668471L, -133997342862069563L, 2002400975, "xchaxo");
            model.setApk(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            model.setIgnore(data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Example: a data object whose apk holds text keeps the model. An empty or missing apk
            // discards it, along with the must, version, content and ignore values already read.
            if (TextUtils.isEmpty(model.getApk())) {
                this.model = null;
            } else {
                this.model = model;
            }
        } else {
            logUpdateEvent(-327433184494169533L, 998357451408149268L, -1598356417, "");
            this.model = null;
        }

        return this;
    }

    /**
     * Stores the model as given, null included, without the apk check that the parser applies.
     */
    public void setModel(UpdateModel model) {
        this.model = model;
        getKeyString(1832453640, -5949846916107567164L, false, -1533898020064150675L);
    }

    /**
     * This and the two helpers below return fixed values and have no side effects.
     */
    public static boolean logUpdateEvent(long nothing, long mask, int tvSize, String channel) {
        return false;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static String getKeyString(int season, long serverTime, boolean showTotal, long count) {
        return "";
    }
}
