package app.tracking;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * Process-wide map from sessionKey to StageReport. Each entry stays until its ReportTask removes
 * it.
 */
public class ReportRegistry {
    private static volatile ReportRegistry instance = new ReportRegistry();
    // 键：sessionKey，值：StageReport
    private HashMap<String, StageReport> sessions = new HashMap<>();

    private ReportRegistry() {
    }

    public static ReportRegistry getInstance() {
        return instance;
    }

    public void removeSession(String sessionKey) {
        // Null or empty keys are ignored.
        if (sessions != null && !TextUtils.isEmpty(sessionKey)) {
            sessions.remove(sessionKey);
        }
    }

    /**
     * 在指定 sessionKey 对应的 StageReport 中记录当前时间戳到某个 key 下。
     *
     * @param sessionKey 会话 key
     * @param key        记录时间的字段名
     */
    public void recordTimestamp(String sessionKey, String key) {
        StageReport stageReport = findSession(sessionKey);
        if (stageReport != null) {
            // Stores wall-clock milliseconds. The value is dropped if the session is unknown or
            // its stage data is not initialised.
            stageReport.putStageValue(key, System.currentTimeMillis());
        }
    }

    /**
     * 注册一个新的上报会话到 Registry。
     *
     * @param sessionKey 会话的唯一 key
     * @param stage      对应的 StageReport
     */
    public void registerSession(String sessionKey, StageReport stage) {
        // Registering again under the same key replaces the earlier StageReport.
        if (TextUtils.isEmpty(sessionKey) || stage == null) {
            return;
        }
        // 保证 StageReport 内部也知道自己的 sessionKey
        stage.setSessionKey(sessionKey);

        if (sessions != null) {
            sessions.put(sessionKey, stage);
        }
    }

    /**
     * 向指定 sessionKey 对应的 StageReport 中放入一个 <key,value>。
     *
     * @param sessionKey 会话 key
     * @param key        要放入的字段名
     * @param value      要放入的值
     */
    public void putSessionValue(String sessionKey, String key, Object value) {
        StageReport stageReport = findSession(sessionKey);
        if (stageReport != null) {
            stageReport.putStageValue(key, value);
        }
    }

    /**
     * 根据 sessionKey 查找对应的 StageReport。
     *
     * @param sessionKey 会话 key
     * @return 对应的 StageReport，未找到则返回 null
     */
    public StageReport findSession(String sessionKey) {
        if (sessions == null || TextUtils.isEmpty(sessionKey)) {
            return null;
        }
        return sessions.get(sessionKey);
    }
}
