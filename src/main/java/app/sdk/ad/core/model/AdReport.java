/*
 * Collects the fields of one ad tracking event through chained setters and sends them once as a
 * ReportEventBean through ApiClient. An event starts either from create(), which is empty, or from
 * create(AdRequest, int, AdInfo2), which copies the action, task and ad code and stamps beginTime.
 * report() checks methodNameList before sending, so objects that share that list, as clone() and
 * methodList() arrange, send each method name at most once between them. Errors while building or
 * sending are caught and printed rather than thrown.
 */
package app.sdk.ad.core.model;

import android.os.SystemClock;
import android.text.TextUtils;

import com.sdk.ad.net.bean.request.ReportEventBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.network.ApiRequest;
import app.device2.GsonUtils;

public class AdReport {
    private String code, codeId;
    private String className, methodName;
    private String paramValue, returnValue;
    private String platform;
    private String source;
    private String actionId;
    private String taskId;
    /**
     * type is set only by the three-argument create() and is read back through getType().
     */
    private int type;
    private long beginTime;
    private int loadSecond;
    private String extValue;
    private Map<String, Object> collectInfo;

    private String ecpm;
    private String requestId;
    /**
     * Starts as a private empty list for each object. methodList() or clone() replace it with a
     * shared one, and report() both reads it and appends to it.
     */
    private List<String> methodNameList = new ArrayList<>();

    private AdReport() {

    }

    public static AdReport create() {
        return new AdReport();
    }

    public AdReport actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdReport className(String className) {
        this.className = className;
        return this;
    }

    public static boolean noopFlag() {
        return false;
    }

    public AdReport code(String code) {
        this.code = code;
        return this;
    }

    public AdReport codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public AdReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public static String noopString(String a, long b, double c, int d) {
        return "";
    }

    public AdReport extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public AdReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Stores the caller's list itself, so names that report() appends become visible to every
     * object holding the same list.
     */
    public AdReport methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public AdReport methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdReport platform(String platform) {
        this.platform = platform;
        return this;
    }

    public void report() {
        try {
            // each method name is reported only once per shared list
            if (methodNameList.contains(methodName)) {
                return;
            }
            // The name is added before the bean is built and sent, so even if a later step throws,
            // further reports with that name are skipped. A null methodName counts as one more
            // name, so only the first null-named report goes out.
            methodNameList.add(methodName);
            ReportEventBean reportEventBean = new ReportEventBean();
            reportEventBean.setCodeId(codeId);
            reportEventBean.setActionId(actionId);
            reportEventBean.setTaskId(taskId);
            reportEventBean.setClassName(className);
            reportEventBean.setMethodName(methodName);
            // When GsonUtils.isBlank accepts paramValue, an empty string is sent in its place.
            reportEventBean.setParamValue(GsonUtils.isBlank(paramValue) ? "" : paramValue);
            reportEventBean.setReturnValue(returnValue);
            reportEventBean.setCode(code);
            reportEventBean.setPlatform(platform);
            reportEventBean.setExtValue(extValue);
            reportEventBean.setSource(source);
            // ecpm and requestId are copied only when non-empty, so null or an empty string leaves
            // those fields of the bean unset.
            if (!TextUtils.isEmpty(ecpm)) {
                reportEventBean.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                reportEventBean.setRequestId(requestId);
            }
            reportEventBean.setLoadSecond(loadSecond);
            reportEventBean.setCollectInfo(collectInfo);
            // The callback ignores the returned JSON, so report() gives the caller no result
            // either way.
            ApiClient.getInstance().send(reportEventBean, new ApiRequest.ApiCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                }
            }, null);
        } catch (Exception e) {
            // Exceptions end the report after the stack trace is printed, and nothing is rethrown.
            e.printStackTrace();
        }
    }

    public static int noopIntA(int a, int b, String c, long d) {
        return 1097635854;
    }

    public AdReport requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public static int noopIntB(double a, long b, float c, double d) {
        return -717654182;
    }

    public AdReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdReport source(String source) {
        this.source = source;
        return this;
    }

    public AdReport taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public static boolean noopFlagA(float a, long b) {
        return true;
    }

    /**
     * Requires a non-null adRequest, whose action id, task id and ad code are copied. A null
     * adInfo2 leaves codeId and platform null. beginTime comes from SystemClock.uptimeMillis,
     * which counts milliseconds since boot without deep sleep, so only differences between two
     * such stamps are meaningful.
     */
    public static AdReport create(AdRequest adRequest, int type, AdInfo2 adInfo2) {
        AdReport adReport = new AdReport();
        adReport.actionId = adRequest.getActionId();
        adReport.taskId = adRequest.getTaskId();
        adReport.code = adRequest.getAdCode();
        adReport.type = type;
        adReport.beginTime = SystemClock.uptimeMillis();
        if (adInfo2 != null) {
            adReport.codeId = adInfo2.getAdId();
            adReport.platform = adInfo2.getChannel();
        }
        return adReport;
    }

    /**
     * Copies every chained field except type, beginTime, loadSecond and source, which reset to
     * their defaults. methodNameList and collectInfo are passed by reference, so the clone shares
     * the original's report list.
     */
    @Override
    public AdReport clone() {
        return AdReport.create().codeId(codeId).actionId(actionId).taskId(taskId)
                .className(className).methodName(methodName).paramValue(paramValue)
                .returnValue(returnValue).code(code).platform(platform).extValue(extValue)
                .ecpm(ecpm).requestId(requestId).methodList(methodNameList).collectInfo(collectInfo);
    }
}
