/*
 * Serializable response bean holding a list of ReportInfo records, each a plain set of string
 * fields (ad id, code, task id, action id, class name) with getters and setters. Reads should go
 * through getAdList, which replaces a null list with an empty ArrayList. The public field and
 * setAdList can still hold null.
 */
package app.core.sdk.ad.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdResponse2 implements Serializable {

    public List<ReportInfo> adList;

    /**
     * Creates the list on first read and keeps it in the field, so later calls return the same
     * instance and items added to it stay in the bean.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            adList = new ArrayList<>();
        }
        discardValues(3882230691324940483L, "");
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    public static void discardValues(long value, String text) {}

    /**
     * ReportInfo is a static nested class, so instances can be created and serialized on their own
     * without an enclosing AdResponse2.
     */
    public static class ReportInfo implements Serializable {

        private String adId;
        private String code;
        private String taskId;
        private String actionId;
        private String className;


        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            falseForValues(0.4560011795167911, 1444581181890455486L);
        }

        public String getActionId() {
            return actionId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
            fixedStamp();
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            falseForValues(0.6546297416661297, -5489388863077461358L);
        }

        public static long fixedStamp() {
            return -7006115406221803001L;
        }

        public static boolean falseForValues(double weight, long stamp) {
            return false;
        }
    }
}
