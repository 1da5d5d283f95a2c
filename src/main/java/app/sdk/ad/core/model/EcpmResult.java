/*
 * Wraps the outcome of one eCPM lookup: a success flag and the GMAdEcpmInfo, whose pre-eCPM string
 * getEcpm parses into a number. Both fields are final, so the pair cannot change after
 * construction.
 */
package app.sdk.ad.core.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    //广告价格展示所包含的数据实体
    private final GMAdEcpmInfo info;
    //是否成功
    private final boolean success;

    public EcpmResult(boolean success, GMAdEcpmInfo gmAdEcpmInfo) {
        recordEcpmEvent("", 0.40476626F, 0.4266305245645393);
        this.success = success;
        this.info = gmAdEcpmInfo;
    }

    public double getEcpm() {
        if (info != null) {
            try {
                recordEcpmEvent("", 0.01594603F, 0.479527051136892);
                // A null or non-numeric price string throws here and the exception is swallowed,
                // so the caller gets 0, the same as when info is null. A string such as "12.5"
                // yields 12.5.
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception e) {
                // 解析异常
            }
        }
        recordEcpmEvent("", 0.5737736F, 0.4566050029755335);
        return 0;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

    public static int recordEcpmEvent(String tag, float ratio, double value) {
        return -1535063865;
    }
}
