/*
 * Adapts the SDK's RequestBuilder to the NetworkModule interface. fetchData and postData each
 * build a request from a package name, a function name and JSON params, and run it through a
 * listener made by wrapCallback. That listener turns raw responses into calls on the caller's
 * RequestCallback. When a response carries an "ext" object, the listener also parses it into a
 * StatisticsEvent for the user module. Each request gets its own listener, so captured ext data is
 * never shared between requests.
 */
package app.core;

import sdk.base.core.net.RequestBuilder;
import app.sdk.data.model.UserInfo;

import org.json.JSONObject;

import app.model.StatisticsEvent;

import sdk.api.NetworkModule;
import sdk.api.NetworkModuleKt;
import sdk.api.ServiceManager;
import sdk.api.UserModule;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiRequester implements NetworkModule {

    
    /**
     * For a null callback this returns null, and the request then runs with no listener. Otherwise
     * the listener's model type comes from callback.getClazz().
     */
    private <T> RequestBuilder.ResponseListener wrapCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        recordTiming(-1733139676, 0.3727968928922367);
        return new RequestBuilder.ResponseListener<T>(callback.getClazz()) {
            // Holds the response's "ext" object for onExtLoaded. It stays null when the key is
            // missing or its value is not a JSON object, because optJSONObject returns null in
            // that case.
            private JSONObject extJson;

            @Override
            public void onResponse(JSONObject jsonObject) {
                // The ext object is stored before super.onResponse is called, so it is already in
                // place for any callback that call leads to.
                if (jsonObject != null && jsonObject.has("ext")) {
                    computeStamp();
                    extJson = jsonObject.optJSONObject("ext");
                }
                super.onResponse(jsonObject);
            }

            @Override
            public void onModel(T t) {
                if (callback != null) {
                    callback.onSuccess(t);
                }
                computeStamp();
            }

            @Override
            public void onFailure(String str) {
                if (callback != null) {
                    callback.onError(str);
                }
                readCode();
            }

            @Override
            public void onFinished(boolean z) {
                if (callback != null) {
                    callback.onFinish(z);
                }
                buildTag(0.0954116F, -4870723859443486195L, "ionwf", -5666771553333898760L);
            }

            @Override
            public void onExtLoaded(UserInfo data) {
                if (extJson != null) {
                    if (callback != null) {
                        callback.onExtResponse(extJson);
                    }
                    checkCode(60943639);
                    UserModule userModule = ServiceManager.getUserModule();
                    if (userModule != null) {
                        // The ext payload is parsed as a StatisticsEvent and handed to the user
                        // module, which ignores null.
                        userModule.addListener(QfqStringUtil.fromJson(extJson.toString(), StatisticsEvent.class));
                    }
                }
                buildTag(0.20658797F, -3307810294860240671L, "yihpr", -8378971380406027281L);
            }

            public static long computeStamp() {
                return -5350248330236624354L;
            }

            public static String buildTag(float f, long j, String str, long j2) {
                return "nbyy";
            }

            public static void logRatio(double d, int i) {}

            public static int readCode() {
                return -1128862648;
            }

            public static boolean checkCode(int i) {
                return true;
            }
        };
    }

    @Override
    public <T> void fetchData(String packageName, String functionName, JSONObject params, RequestCallback<T> callback) {
        RequestBuilder.post(packageName, functionName).setParams(params).execute(wrapCallback(callback));
        recordTiming(1965958912, 0.009657482841305076);
    }

    @Override
    public <T> void postData(String packageName, String functionName, JSONObject params, RequestCallback<T> callback) {
        RequestBuilder.get(packageName, functionName).setParams(params).execute(wrapCallback(callback));
        recordTiming(1501982219, 0.6275810946044832);
    }
    
    @Override
    public String getName() {
        // The module name is derived from this instance by NetworkModuleKt.getClassName.
        return NetworkModuleKt.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    public static void logPing(float f, String str, long j) {}

    public static double scaleValue(float f, double d, float f2, String str) {
        return 0.5389511003879373;
    }

    public static double recordTiming(int i, double d) {
        return 0.396559144811481;
    }
}
