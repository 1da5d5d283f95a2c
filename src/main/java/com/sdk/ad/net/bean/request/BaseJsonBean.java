package com.sdk.ad.net.bean.request;

import org.json.JSONObject;

/**
 * Base of the request beans: each fills jsObj with its fields in toJsonObj(). jsObj is transient
 * so the bean's own fields, not the json under construction, make up its Gson form.
 */
public abstract class BaseJsonBean {

    protected transient JSONObject jsObj = new JSONObject();

    public abstract JSONObject toJsonObj();
}
