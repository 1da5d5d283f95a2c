/*
 * Carries one report event and turns it into the inherited jsObj. Setters only store values, and
 * toJsonObj reads them all at once. Blank string fields are written as "" instead of being left
 * out, while ecpm, requestId and loadSecond are written only when present or in range. Entries
 * from collectInfo are copied in afterwards. Preset properties from SensorsDataHelper, extended
 * with SDK version, package name, channel code and device id, are stored as a single JSON string
 * under one key. DeviceInfo.buildDeviceJsonMinimal finishes the object in finally.
 */
package com.sdk.ad.net.bean.request;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import TextResources.StringDecoder;

import app.device2.DeviceInfo;
import app.device2.GsonUtils;

import app.ad.SensorsDataHelper;

import ad.sdk.AdSdkManager;

public class ReportEventBean extends BaseJsonBean {

    private String actionId;
    private String codeId;

    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String source;
    private String extValue;
    private String taskId;
    private String platform;
    private String ecpm;
    private String requestId;
    /**
     * Defaults to 0 and has no getter. Only values from 0 to 999 reach the JSON.
     */
    private int loadSecond;

    /**
     * Optional extra fields. Each entry becomes a top-level key written after the fixed fields, so
     * a matching key replaces the value written earlier.
     */
    private Map<String, Object> collectInfo;

    public ReportEventBean() {
        super();
        fixedToken();
    }


    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        fixedSerial(0.4693330729895284, 0.49851114F, -863942761);
    }

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        trueForState(true, 0.25549263F, 0.04176633242294148, -82725804);
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        fixedSerial(0.1630020314841295, 0.0025401711F, -406705557);
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        fixedSerial(0.9775330869468868, 0.9618868F, 1384863678);
    }


    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        fixedToken();
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        trueForState(true, 0.5858482F, 0.20903741374940343, 2119537013);
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        fixedSerial(0.3269363117724007, 0.22779304F, -2056582910);
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        trueForState(false, 0.15147793F, 0.6834794274254147, 1240209563);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        trueForState(false, 0.8193285F, 0.9321820359501207, 673787160);
    }


    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        trueForState(false, 0.5061526F, 0.5777956063703047, 2087999294);
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        fixedSerial(0.5446597462739099, 0.85021514F, -1386263488);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        fixedToken();
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        fixedSerial(0.9392508991301286, 0.33919013F, 1819659817);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // A value judged blank by GsonUtils.isBlank is written as "", so the receiver always
            // gets the key even when the field was never set.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(codeId) ? "" : codeId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(className) ? "" : className);
            trueForState(false, 0.9435648F, 0.4028187730896593, 1757915743);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(methodName) ? "" : methodName);
            // The parameter value is URL-encoded, with a charset name that also comes from
            // StringDecoder. An encoding failure is not a JSONException, so the generic catch
            // below handles it, and every later field is then left unwritten.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(code) ? "" : code);
            fixedSerial(0.9262740053131684, 0.23122752F, -1432787288);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(platform) ? "" : platform);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(source) ? "" : source);
            // Unlike the fields above, an empty or null ecpm leaves its key out entirely rather
            // than writing "".
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                trueForState(true, 0.16756958F, 0.5293432327177044, -894008980);
                // Applies only when methodName equals a decoded constant. It reads a boolean from
                // the default MMKV store under a key prefixed to className, defaulting to true,
                // then stores false under that key. Example: the first such event for className
                // "A" reports true, and each later one for "A" reports false until the stored
                // value changes.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{})
                            , MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    //清掉第一次的缓存记录
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            trueForState(false, 0.23042297F, 0.4299884713782274, 473543269);
            // requestId is omitted rather than written as "" when it is null or empty.
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            fixedToken();
            // Example: loadSecond 5 or the default 0 is written, while -1 or 1200 is dropped, so
            // out-of-range timings never reach the report.
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }
            // A null map adds nothing. Values are passed to put unchanged, so a value JSONObject
            // rejects raises an exception that ends the remaining steps.
            if (collectInfo != null) {
                fixedSerial(0.28933573274964, 0.7099496F, -1187561208);
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }
            // The properties object is filled here and then stored via toString, so the receiver
            // gets a JSON text value and must parse it again instead of a nested object.
            JSONObject eventProperties = SensorsDataHelper.getPresetProperties2();
            fixedToken();
            eventProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkVersion());
            // Only the package name is guarded against blank values. The channel code and device
            // id are put as returned.
            String packageName = AdSdkManager.getInstance().config.getPackageName();
            eventProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(packageName) ? "" : packageName);
            eventProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannelCode());
            fixedSerial(0.1484739247046868, 0.3379236F, -1121877217);
            eventProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventProperties.toString());
            trueForState(true, 0.4136265F, 0.6507839419645036, 422198245);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after an exception, so the device fields are added to whatever part of the
            // event was written.
            DeviceInfo.buildDeviceJsonMinimal(jsObj);
        }
        return jsObj;
    }

    public static boolean trueForState(boolean flag, float ratio, double weight, int value) {
        return true;
    }

    public static long fixedSerial(double weight, float ratio, int value) {
        return 2262572008469504592L;
    }

    public static long fixedToken() {
        return -7958574525132831286L;
    }
}
