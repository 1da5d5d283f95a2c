/*
 * Collects timing and other values for one ad session under prefixed keys such as "load:stage1",
 * then turns them into a nested JSON report after a delay. initStageData creates the map and
 * schedules a ReportTask ten seconds later; before that call, putStageValue drops everything. The
 * report groups values under start, init, load and show, with sdkLoad and dataLoad nested inside
 * load. After sending, the task removes the session from ReportRegistry and clears the map.
 */
package app.tracking;

import com.vivo.ad.model.ADItemData;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import adutil.ApkInstallUtil;
import adutil.TaskScheduler;

import task.BaseTask;

public class StageReport {
    /**
     * status and adItem are set through their setters and passed unchanged to the report call.
     */
    public int status;
    public ADItemData adItem;
    public String sessionKey;
    /**
     * Null until initStageData runs, and null again after the report is sent. Every reader and
     * writer checks for null first.
     */
    private ConcurrentHashMap<String, Object> stageData;

    /**
     * 构建load:dataLoad 下的子阶段数据
     */
    private JSONObject buildDataLoadStages() throws JSONException {
        JSONObject out = new JSONObject();
        if (stageData == null) {
            return out;
        }

        // Stages never recorded give null from get, and JSONObject.put with a null value leaves
        // the key out. Missing stages are therefore absent from the report rather than present as
        // null.
        out.put(stripPrefix("dataload:stage1"), stageData.get("dataload:stage1"));
        out.put(stripPrefix("dataload:stage2"), stageData.get("dataload:stage2"));
        out.put(stripPrefix("dataload:stage3"), stageData.get("dataload:stage3"));
        out.put(stripPrefix("dataload:stage4"), stageData.get("dataload:stage4"));
        out.put(stripPrefix("dataload:stage5"), stageData.get("dataload:stage5"));
        out.put(stripPrefix("dataload:stage6"), stageData.get("dataload:stage6"));
        out.put(stripPrefix("dataload:stage7"), stageData.get("dataload:stage7"));
        return out;
    }

    /**
     * 构建 show 阶段的数据（去掉前缀）
     */
    private JSONObject buildShowStages() throws JSONException {
        JSONObject out = new JSONObject();
        if (stageData == null) {
            return out;
        }

        out.put(stripPrefix("show:show"), stageData.get("show:show"));
        out.put(stripPrefix("show:result"), stageData.get("show:result"));
        out.put(stripPrefix("show:stage1"), stageData.get("show:stage1"));
        out.put(stripPrefix("show:stage2"), stageData.get("show:stage2"));
        out.put(stripPrefix("show:stage3"), stageData.get("show:stage3"));
        out.put(stripPrefix("show:stage3_1"), stageData.get("show:stage3_1"));
        out.put(stripPrefix("show:stage3_2"), stageData.get("show:stage3_2"));
        out.put(stripPrefix("show:stage4"), stageData.get("show:stage4"));
        return out;
    }

    /**
     * 构建 load 阶段的数据（去掉前缀）
     */
    private JSONObject buildLoadStages() throws JSONException {
        JSONObject out = new JSONObject();
        if (stageData == null) {
            return out;
        }

        out.put(stripPrefix("load:load"), stageData.get("load:load"));
        out.put(stripPrefix("load:stage1"), stageData.get("load:stage1"));
        out.put(stripPrefix("load:stage2"), stageData.get("load:stage2"));
        out.put(stripPrefix("load:stage3"), stageData.get("load:stage3"));
        // The nested groups read keys with their own prefixes, "sdkload:" and "dataload:", not
        // "load:". They appear as "sdkLoad" and "dataLoad" objects inside load.
        out.put(stripPrefix("load:sdkLoad"), buildSdkLoadStages());
        out.put(stripPrefix("load:dataLoad"), buildDataLoadStages());
        return out;
    }

    /**
     * 构建 init 阶段的数据（去掉前缀）
     */
    private JSONObject buildInitStages() throws JSONException {
        JSONObject out = new JSONObject();
        if (stageData == null) {
            return out;
        }

        out.put(stripPrefix("init:init"), stageData.get("init:init"));
        out.put(stripPrefix("init:stage1"), stageData.get("init:stage1"));
        out.put(stripPrefix("init:stage2"), stageData.get("init:stage2"));
        return out;
    }

    /**
     * 构建 load:sdkLoad 阶段数据
     */
    private JSONObject buildSdkLoadStages() throws JSONException {
        JSONObject out = new JSONObject();
        if (stageData == null) {
            return out;
        }

        out.put(stripPrefix("sdkload:stage1"), stageData.get("sdkload:stage1"));
        out.put(stripPrefix("sdkload:stage2"), stageData.get("sdkload:stage2"));
        return out;
    }

    /**
     * 获取去掉前缀后的 key，例如 "init:start" -> "start"
     *
     * @param fullKey 完整 key
     * @return 本地 stage 名称
     */
    private String stripPrefix(String fullKey) {
        String[] parts = fullKey.split(":");
        // Only the part after the first colon is kept, so "a:b:c" gives "b". A key with no colon
        // is returned whole.
        return parts != null && parts.length > 1 ? parts[1] : fullKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void initStageData() {
        // While the map exists, further calls neither replace it nor schedule another report. Once
        // the report has nulled it, a new call starts a fresh map and a new ten-second report.
        if (stageData == null) {
            stageData = new ConcurrentHashMap<>();

            // 10秒后上报
            TaskScheduler.postDelayed(new ReportTask(), 10 * 1000L);
        }
    }

    public void setAdItem(ADItemData adItem) {
        this.adItem = adItem;
    }

    /**
     * 将 stageData 转换为 JSON 字符串
     */
    public String toJsonString() {
        JSONObject out = new JSONObject();
        ConcurrentHashMap<String, Object> map = stageData;
        // Returns an empty string when there is no data or when any put throws, so the report call
        // receives an empty payload instead of an exception.
        if (map == null) {
            return "";
        }

        // 构建 JSON 数据
        try {
            String startKey = EventNames.startEvent;
            // The start value is stored under the bare key "start" with no prefix, unlike the
            // grouped stages.
            out.put(startKey, map.get(startKey));
            out.put(EventNames.initEvent, buildInitStages());
            out.put(EventNames.loadEvent, buildLoadStages());
            out.put(EventNames.showEvent, buildShowStages());
        } catch (Exception e) {
            return "";
        }
        return out.toString();
    }

    /**
     * Static accessors that ReportTask uses to reach the outer instance's map; setStageData
     * returns the value it stored.
     */
    public static ConcurrentHashMap setStageData(StageReport report, ConcurrentHashMap stageData) {
        report.stageData = stageData;
        return stageData;
    }

    public void putStageValue(String key, Object value) {
        ConcurrentHashMap<String, Object> map = stageData;
        // Values written before initStageData or after the report has run are silently dropped.
        if (map != null) {
            map.put(key, value);
        }
    }

    public static ConcurrentHashMap getStageData(StageReport report) {
        return report.stageData;
    }


    /**
     * 上报任务，执行上报逻辑并清理资源
     */
    public class ReportTask extends BaseTask {
        @Override
        public void execute() {
            // Serialization must come first, while the map still holds the data. Clearing first
            // would send an empty payload.
            String json = toJsonString();
            ApkInstallUtil.report("3", json, status, adItem);
            // Once the session is removed, ReportRegistry lookups for this key find nothing, so
            // values sent through the registry no longer reach this report.
            ReportRegistry.getInstance().removeSession(sessionKey);

            // Clearing and nulling the map ends this report's cycle. Later putStageValue calls are
            // ignored and toJsonString returns an empty string.
            if (getStageData(StageReport.this) != null) {
                getStageData(StageReport.this).clear();
                setStageData(StageReport.this, null);
            }
        }
    }
}
