package app.ads.core.cache.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

/**
 * Whether an ad of a slot is cached and ready, with the eCPM its network reported for it.
 */
public class AdResult {

    private final boolean success;
    private final GMAdEcpmInfo ecpmInfo;

    public AdResult(boolean success, GMAdEcpmInfo ecpmInfo) {
        this.success = success;
        this.ecpmInfo = ecpmInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    /** The cached ad's eCPM; 0 when there is none or the network gave no number. */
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
