/*
 * Binds an Alipay account to the app's backend through one of two authorisation flows and reports
 * a single outcome to a stored callback. Both `authorize` and `signAndAuthorize` store the
 * callback and a flow flag. If the Alipay app id is not yet known, they call `fetchAliPayAppId`,
 * whose response stores the id and pid and re-enters the chosen flow. The plain flow runs
 * `OpenAuthTask`. The signed flow builds a sorted, URL-encoded parameter string and has the server
 * sign it. It then runs `AuthTask.authV2` on a background thread and hands the result to a
 * main-thread `Handler`. Both flows end in `bindAlipay2`, which posts the auth code to the server.
 * `setSdkInfo` must be called first, because each network step returns early, without calling
 * back, when `sdkInfo` or its loader is null.
 */
package app.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import auth.AlipayAuthService;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthManager implements AlipayAuthService {
    private final String TAG =AlipayAuthManager.class.getSimpleName();

    private QfqSdkInfo sdkInfo;

    /**
     * Holds the callback of the flow in progress. Each entry point overwrites it, so starting a
     * second flow before the first finishes sends the first flow's result to the second caller.
     */
    private AuthCallback callback;
    //二次签名
    private boolean signAuth;
    //二次签名授权信息
    private String authInfo;
    //服务端返回的支付宝平台应用id
    private String aliPayId;
    //服务端返回的支付宝开发者id
    private String pid;
    /**
     * Delivers a result at most once per stored callback. Clearing the field makes any later
     * result, such as an error after a success, a no-op until an entry point stores a new
     * callback.
     */
    private void invokeCallback(boolean result, String info) {
        if (callback != null) {
            callback.onResult(result, info);
            callback = null;
        }
    }

    /**
     * Recreated on every `startSignedAuth` call. The background runnable reads this field when it
     * runs, so it uses whichever handler was assigned last.
     */
    private Handler sHandler;
    private Runnable pendingRunnable;

    /**
     * 获取支付宝平台id，异步
     * @param activity
     */
    @Override
    public void fetchAliPayAppId(Activity activity,String qfqAppId,int chan) {
        if (sdkInfo==null){
            Log.e(TAG, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader()==null){
            Log.e(TAG, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }
        // When `aliPayId` is already set, this method does nothing at all, including no callback.
        // The entry points therefore call it only while the id is empty.
        if (TextUtils.isEmpty(aliPayId)) {
            JSONObject object = new JSONObject();
            try {
                // A `JSONException` here is only printed, and the request is still sent with the
                // object as built.
                object.put("_appid", qfqAppId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The response arrives later. Storing `aliPayId` and `pid` on this instance lets later
            // `authorize` calls skip this fetch.
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet",
                    object, new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onErrorResponse(String s) {
                            Log.e(TAG, "getThirdAppId 支付宝授权失败：" + s);
                            invokeCallback(false, "获取支付宝平台应用id失败");
                        }

                        @Override
                        public void onResponse(JSONObject data) {
                            String message = "getThirdAppId onResponse()>> " + data;
                            try {
                                // A null body or any non-zero status is routed to
                                // `onErrorResponse` with an empty message, so the caller gets the
                                // same failure text as a transport error.
                                if (data != null && data.optInt("status") == 0) {
                                    // If `model` is absent, `info` is null and the next line
                                    // throws. The catch below turns that into a failure callback.
                                    JSONObject info = data.optJSONObject("model");
                                    //支付宝平台应用id
                                    aliPayId = info.optString("aliPayId");
                                    //支付宝开发者id
                                    pid = info.optString("pid");
                                    if (TextUtils.isEmpty(aliPayId) ){
                                        Log.e(TAG, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                        invokeCallback(false, "支付宝平台应用id为空");
                                        return;
                                    }
                                    //后续步骤
                                    if (signAuth) {
                                        signAndAuthorize(activity, qfqAppId,chan,callback);
                                    } else {
                                        authorize(activity, qfqAppId, chan,callback);
                                    }
                                } else {
                                    onErrorResponse("");
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                onErrorResponse(e.getMessage());
                            }
                        }
                    });
        }

    }

    /**
     *  一般授权，获取auth_code后绑定支付宝
     * @param activity
     * @param callback
     */
    @Override
    public void authorize(Activity activity,String qfqAppId,int chan, AuthCallback callback) {
        // The callback and flag must be set before the fetch, because the fetch's response reads
        // both to decide which flow to resume and whom to notify.
        this.callback = callback;
        this.signAuth = false;
        if (TextUtils.isEmpty(aliPayId)) {
            fetchAliPayAppId(activity,qfqAppId,chan);
        }else{
            final Map<String, String> params = new HashMap<>();
            String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + aliPayId + "&scope=auth_user&state" +
                    "=init";
            params.put("url", url);
            // The request tag is derived from `qfqAppId`, so different host apps use different
            // tags.
            String tag = "qfq_alipay_" + qfqAppId;
            final OpenAuthTask openAuthTask = new OpenAuthTask(activity);
            openAuthTask.execute(tag,
                    OpenAuthTask.BizType.AccountAuth, params, (resultCode, resultInfo, result) -> {
                        String format = String.format("结果码: %s\n" +
                                        "结果信息: %s\n" +
                                        "结果数据: %s"
                                , resultCode, resultInfo, bundleToString(result));
                        String message = " onResult()>> " + format;
                        // Result code 9000 reads `auth_code` from the result bundle and binds it.
                        // Code 4001 and every other code end the flow with a failure message.
                        if (resultCode == 9000) {
                            bindAlipay2(activity, result.getString("auth_code"));
                        } else if(resultCode == 4001){
                            invokeCallback(false, "未安装支付宝");
                        }else{
                            invokeCallback(false, "支付宝授权失败！");
                        }
                    }, false);
        }

    }


    /**
     *  二次签名授权，获取auth_code后绑定支付宝
     * @param activity
     * @param callback
     */
    @Override
    public void signAndAuthorize(Activity activity,String qfqAppId,int chan, AuthCallback callback) {
        // Same ordering rule as in `authorize`: the flag and callback must be set before a
        // possible fetch resumes this flow.
        this.signAuth = true;
        this.callback = callback;
        if (TextUtils.isEmpty(aliPayId)) {
            fetchAliPayAppId(activity,qfqAppId,chan);
        }else {
            // The callback is passed on, but results are delivered through the stored field by
            // `invokeCallback`.
            startSignedAuth(activity, callback);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /**
     * 绑定支付宝
     * @param authCOde
     */
    private void bindAlipay2(Activity activity,String authCOde) {
        if (sdkInfo==null){
            Log.e(TAG, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader()==null){
            Log.e(TAG, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("code", authCOde);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the auth code to the server. Status 0 reports success, and any other status
        // reports failure as the status number followed by the server's `msg` text.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", object,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String s) {
                        Log.e(TAG, "bindAlipay 支付宝授权失败: " + s);
                        invokeCallback(false, "绑定支付宝失败！");
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        String message = "bindAlipay onResponse()>> " + data;
                        try {
                            if (data != null ) {
                                // If no callback is pending, the response is ignored, since nobody
                                // would receive the outcome.
                                if (callback != null) {
                                    int status = data.optInt("status");
                                    if (status==0) {
                                        invokeCallback(true, "支付宝绑定成功");
                                    } else {
                                        invokeCallback(false, status + "：" + data.optString("msg"));
                                    }
                                }

                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }

                    }
                });
    }

    private String getBaseUrl() {
        // The `isDebug` flag selects the test host. Otherwise the production host is used, so both
        // bind and sign requests follow the same switch.
        if (sdkInfo != null && sdkInfo.isDebug()) {
            return "http://test.api.example/";
        }
        return "https://api.example/";
    }

    /**
     * 二次签名授权请求参数
     * @param qfqAppId
     * @param rsa2
     * @return
     */
    private Map<String, String> buildAuthParams(String qfqAppId, boolean rsa2) {
        // Produces 12 entries, and each value feeds the signed string. `startSignedAuth` passes a
        // generated request id here, so `target_id` holds that id, and `rsa2` true gives
        // `sign_type` RSA2.
        final Map<String, String> params = new HashMap<>();
        params.put("app_id", aliPayId);
        params.put("pid", TextUtils.isEmpty(pid)?"YOUR_ALIPAY_PID" : pid);
        //com.alipay.account.auth
        params.put("apiname", "com.alipay.account.auth");
        //alipay.open.auth.sdk.code.get
        params.put("method", "alipay.open.auth.sdk.code.get");
        //mc
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        //APP_FAST_LOGIN
        params.put("product_id", "APP_FAST_LOGIN");
        //kuaijie
        params.put("scope", "kuaijie");
        params.put("target_id", qfqAppId);
        params.put("halfScreenAuth", "true");
        params.put("auth_type", "AUTHACCOUNT");
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return params;
    }

    /**
     * 二次签名授权构造签名字符串
     * @param params
     * @return
     */
    private String buildSignString(Map<String, String> params) {
        // Sorting uses `String` natural order, so with the params above the result starts
        // `apiname=com.alipay.account.auth&app_id=…&app_name=mc&auth_type=AUTHACCOUNT`. An empty
        // map would make `keys.get(-1)` throw, but `buildAuthParams` never returns one.
        List<String> keys = new ArrayList<>(params.keySet());
        // key排序
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        // Appending the last pair outside the loop leaves no trailing `&`, so the server signs
        // exactly the string that is later sent to the SDK.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            builder.append(encodeParam(key, value, true)).append("&");
        }
        String lastKey = keys.get(keys.size() - 1);
        String lastValue = params.get(lastKey);
        builder.append(encodeParam(lastKey, lastValue, true));
        return builder.toString();
    }

    /**
     * 二次签名授权
     * @param activity
     * @param zfbCallback
     */
    public void startSignedAuth(Activity activity, AuthCallback zfbCallback) {
        if (sdkInfo==null){
            Log.e(TAG, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader()==null){
            Log.e(TAG, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // The result is kept in the `authInfo` field because the sign response appends `&sign=` to
        // this exact string. Rebuilding it in between would produce a new request id and break the
        // match with the signature.
        Map<String, String> params = buildAuthParams(generateRequestId(), true);
        authInfo =buildSignString(params);
        JSONObject object = new JSONObject();
        try {
            object.put("_appid",sdkInfo.getAppId());
            object.put("content", authInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "请求参数：" + object.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", object,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String s) {
                        Log.e(TAG, "getThirdAppId 支付宝签名为空：" + s);
                        invokeCallback(false, "获取支付宝签名为空");
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        Log.e(TAG, "onResponse: sign"+data);
                        try {
                            if (data != null && data.optInt("status") == 0) {
                                JSONObject model = data.optJSONObject("model");
                                // A missing `model` makes this line throw. The catch below reports
                                // it as a failure.
                                String sign = model.optString("sign");
                                // 将签名拼接到授权信息尾部
                                if (!TextUtils.isEmpty(sign)) {
                                    // The signature is appended as returned by the server, without
                                    // passing it through `encodeParam`.
                                    authInfo = authInfo + "&" + "sign=" + sign;
                                    Log.e(TAG, "startZfbAuth()>> sign:" + authInfo);
                                    // The runnable is made for each call, so it authorises on this
                                    // call's activity. It reads authInfo and sHandler when it runs,
                                    // not when it is created.
                                    pendingRunnable = () -> {
                                        // `authV2` is a blocking SDK call, which is why it runs on
                                        // a new thread. Its result map is then handed to the main
                                        // thread through the handler.
                                        AuthTask authTask = new AuthTask(activity);
                                        Map<String, String> result = authTask.authV2(authInfo, true);
                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = result;
                                        sHandler.sendMessage(msg);
                                    };
                                    new Thread(pendingRunnable).start();
                                } else {
                                    Log.e(TAG," 支付宝授权失败：支付宝签名为空");
                                    invokeCallback(false, "支付宝签名为空");
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }
                });
        // Made for each call, so handleMessage reports to this manager's callback and binds with
        // this call's activity. It runs on the main thread.
        sHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // `msg.obj` is always the map returned by `authV2`, since that is the only message
                // this handler receives.
                Map<String, String> info = (Map<String, String>) msg.obj;
                String resultStatus = info.get("resultStatus");
                Set<? extends Map.Entry<String, String>> entries = info.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    String message = " onResult()>> key:" + key + "  value:" + value;
                }
                // An empty or missing `resultStatus` ends the flow with no callback at all.
                if (!TextUtils.isEmpty(resultStatus)) {
                    String resultInfo = info.get("result");
                    if (resultStatus.equals("9000")) {
                        // `parseResultParams` drops the last character and splits on `&`. For
                        // example, `k=v&result_code=200&auth_code=ab;` becomes `k=v`,
                        // `result_code=200`, `auth_code=ab`.
                        String[] result = parseResultParams(resultInfo);
                        String code = "";
                        String result_code = "";
                        for (int i = 0; i < result.length; i++) {
                            String item = result[i];
                            // Items are matched by substring, and the value is the text between
                            // the first and second `=`. An item with nothing after `=` would make
                            // index 1 out of bounds.
                            if (item.contains("result_code")) {
                                result_code = item.split("=")[1];
                            } else if (item.contains("auth_code")) {
                                code = item.split("=")[1];
                            }
                        }
                        // Only `result_code` 200 leads to binding. If no `auth_code` item was
                        // found, `code` stays empty and that empty code is posted.
                        if (result_code.equals("200")) {
                            bindAlipay2(activity, code);
                        } else {
                            invokeCallback(false, "系统异常");
                        }
                    } else if (resultStatus.equals("6001")) {
                        // Status 6001 gets its own message. Any other status falls through to the
                        // generic failure below.
                        invokeCallback(false, "用户中途取消");
                    } else {
                        invokeCallback(false, "系统异常");
                    }
                }
            }
        };
    }

    private static String generateRequestId() {
        // The default locale formats the date, giving 10 characters for `MMddHHmmss`.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String date = format.format(new Date());
        // A random int, which may be negative, is appended and the result cut to 15 characters.
        // For example, `0315142530` plus `-123456789` gives `0315142530-1234`.
        return (date + new Random().nextInt()).substring(0, 15);
    }

    /**
     * `buildSignString` always passes true. The `UnsupportedEncodingException` branch keeps the
     * raw value, but UTF-8 is a charset every Java platform must support.
     */
    private String encodeParam(String key, String value, boolean encode) {
        StringBuilder builder = new StringBuilder();
        builder.append(key).append("=");
        if (encode) {
            try {
                builder.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                builder.append(value);
            }
        } else {
            builder.append(value);
        }
        return builder.toString();
    }

    private String[] parseResultParams(String result) {
        // An empty string would make `substring(0, -1)` throw `StringIndexOutOfBoundsException`.
        String queryStr = result.substring(0, result.length() - 1);
        return queryStr.split("&");
    }

    private String bundleToString(Bundle bundle) {
        // A null bundle yields the text `null`. Otherwise each entry becomes a `key=>value` line.
        if (bundle == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (String key : bundle.keySet()) {
            builder.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return builder.toString();
    }
}
