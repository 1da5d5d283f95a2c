package app.sdk.core.data.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

/**
 * A look into the ad cache for one ad type and code (ad.TaskChain.getTaskInfo): whether a loaded
 * ad is waiting there and what it pays (its eCPM), so the mixed loader can show the better one.
 */
public class TaskInfo {
    private final boolean success;
    private final GMAdEcpmInfo ecpmInfo;

    public TaskInfo(boolean success, GMAdEcpmInfo ecpmInfo) {
        this.success = success;
        this.ecpmInfo = ecpmInfo;
    }

    /** A loaded ad is in the cache. */
    public boolean isSuccess() {
        return success;
    }

    /** The cached ad's eCPM, 0 when unknown. */
    public double getEcpm() {
        if (ecpmInfo == null || ecpmInfo.getPreEcpm() == null) {
            return 0;
        }
        try {
            return Double.parseDouble(ecpmInfo.getPreEcpm());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
