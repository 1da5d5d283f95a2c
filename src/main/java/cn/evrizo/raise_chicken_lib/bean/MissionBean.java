/*
 * Holds mission data as a tree of Serializable beans. MissionBean carries one CheckinBean and a
 * list of DaymissionlistBean entries. CheckinBean carries a day number and a list of ListBean
 * entries, each with a feed count and an ischeckin flag, and each DaymissionlistBean may carry an
 * InfoData with four counters. No type validates anything, so null lists, null nested beans and
 * any int or long pass straight through. The static helpers the setters call either return a fixed
 * value that is discarded or do nothing, so the assignment is the only state change and the order
 * of setter calls does not matter.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither this class nor its nested classes declares a serialVersionUID, so Java serialization
 * computes one from the class shape. Adding, removing or retyping members changes that value, and
 * instances serialized before the change fail to deserialize afterwards.
 */
public class MissionBean implements Serializable {

    private CheckinBean checkin;
    /**
     * The list reference is kept exactly as passed, with no copy and no null check, so changes
     * made through the caller's list show up through getDaymissionlist and the other way round.
     */
    private List<DaymissionlistBean> daymissionlist;

    public CheckinBean getCheckin() {
        return checkin;
    }

    public void setCheckin(CheckinBean checkin) {
        this.checkin = checkin;
        // checkMissionState returns false whatever its arguments, and the result is ignored here
        // and in setDaymissionlist, so both setters only store their field.
        checkMissionState(0.393532722323212, 0.7309821F, 0.31216555891510356, false);
    }

    public List<DaymissionlistBean> getDaymissionlist() {
        return daymissionlist;
    }

    public void setDaymissionlist(List<DaymissionlistBean> daymissionlist) {
        this.daymissionlist = daymissionlist;
        checkMissionState(0.45944548967144405, 0.14335448F, 0.3450070274963025, false);
    }

    /**
     * All four arguments are ignored: checkMissionState(0.39, 0.73f, 0.31, false) and
     * checkMissionState(0, 0f, 0, true) both return false.
     */
    public static boolean checkMissionState(double param, float param1, double param2, boolean param3) {
        return false;
    }

    public static class CheckinBean implements Serializable {

        /**
         * The day number is stored as given, so zero or a negative value is accepted.
         */
        private int day;
        private List<ListBean> list;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            // defaultDayRatio takes no input and its constant result is dropped, so setting day
            // has no effect beyond the field.
            defaultDayRatio();
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static double defaultDayRatio() {
            return 0.9004385580245786;
        }

        public static class ListBean implements Serializable {

            private int feed;
            private boolean ischeckin;

            public int getFeed() {
                return feed;
            }

            public void setFeed(int feed) {
                this.feed = feed;
                recordCheckinChange("wpy", 8375259206567830612L, 0.5863256366058237, "dko");
            }

            /**
             * The accessor is named isIscheckin because the field is ischeckin. Tools that derive
             * property names from accessors therefore see a property called ischeckin.
             */
            public boolean isIscheckin() {
                return ischeckin;
            }

            public void setIscheckin(boolean ischeckin) {
                this.ischeckin = ischeckin;
                recordCheckinChange("bfncvu", 8259922080502648081L, 0.22116048402888155, "rymofwh");
            }

            /**
             * The body is empty, so the arguments passed from setFeed and setIscheckin are not
             * kept anywhere.
             */
            public static void recordCheckinChange(String param, long param1, double param2, String param3) {

            }
        }
    }

    /**
     * One daily mission entry. status, type and resIcon accept any int and freezeseconds any long,
     * including negatives. setButton and setType only assign their field.
     */
    public static class DaymissionlistBean implements Serializable {

        private String button;
        private InfoData data;
        private long freezeseconds;
        private int resIcon;
        private int status;
        private String tips;
        private String title;
        private int type;

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public InfoData getData() {
            return data;
        }

        public void setData(InfoData data) {
            this.data = data;
            // computeTitleCode returns the same int for every argument set and is called here and
            // in setTitle only for that dropped result, so neither setter changes anything but its
            // own field.
            computeTitleCode(0.3281100212766461, -2011551317898549665L, 0.67308974F);
        }

        public long getFreezeseconds() {
            return freezeseconds;
        }

        public void setFreezeseconds(long freezeseconds) {
            this.freezeseconds = freezeseconds;
            // computeFreezeSeed ignores its three arguments and returns one fixed long, which is
            // discarded.
            computeFreezeSeed(0.24625131322741156, 7584546079295092443L, 2110900010);
        }

        public int getResIcon() {
            return resIcon;
        }

        public void setResIcon(int resIcon) {
            this.resIcon = resIcon;
            computeIconSeed(-1705987575, 679906965);
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
            // isMissionReady takes no input and returns false on every call. Its result is dropped
            // here and in setTips, so neither setter gates or rejects the new value.
            isMissionReady();
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
            isMissionReady();
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            computeTitleCode(0.23425900352138618, -1290908409467263053L, 0.14199883F);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static long computeFreezeSeed(double param, long param1, int param2) {
            return -4286860014143408223L;
        }

        /**
         * The same constant comes back for any param: resolveMissionCode(0) and
         * resolveMissionCode(7) both give -877063006.
         */
        public static int resolveMissionCode(int param) {
            return -877063006;
        }

        public static boolean isMissionReady() {
            return false;
        }

        public static long computeIconSeed(int param, int param1) {
            return -1070041123268014164L;
        }

        public static int computeTitleCode(double param, long param1, float param2) {
            return -1790845702;
        }


        /**
         * This class is declared without static, so an InfoData can only be created through an
         * existing DaymissionlistBean, as outer.new InfoData(). Serializing an InfoData also
         * writes that enclosing bean.
         */
        public class InfoData implements Serializable {

            private int totalcount;
            private int compeletcount;
            private int awardcount;
            private int receivedcount;

            public int getTotalcount() {
                return totalcount;
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
                // computeCountWeight ignores its flag and returns one fixed float, so
                // setTotalcount, setAwardcount and setReceivedcount only assign. The counters are
                // not checked against each other, so compeletcount may exceed totalcount.
                computeCountWeight(true);
            }

            public int getCompeletcount() {
                return compeletcount;
            }

            public void setCompeletcount(int compeletcount) {
                this.compeletcount = compeletcount;
                defaultCountRatio();
            }

            public int getAwardcount() {
                return awardcount;
            }

            public void setAwardcount(int awardcount) {
                this.awardcount = awardcount;
                computeCountWeight(true);
            }

            public int getReceivedcount() {
                return receivedcount;
            }

            public void setReceivedcount(int receivedcount) {
                this.receivedcount = receivedcount;
                computeCountWeight(false);
            }

            @Override
            public String toString() {
                // For totalcount 5, compeletcount 3, awardcount 2 and receivedcount 1 this yields
                // InfoData{totalcount=5, compeletcount=3, awardcount=2, receivedcount=1}.
                return "InfoData{" +
                        "totalcount=" + totalcount +
                        ", compeletcount=" + compeletcount +
                        ", awardcount=" + awardcount +
                        ", receivedcount=" + receivedcount +
                        '}';
            }

            public static float computeCountWeight(boolean param) {
                return 0.9420735F;
            }

            public static double defaultCountRatio() {
                return 0.9314269118591534;
            }
        }
    }
}
