/*
 * Response bean for user information. To the shared status, message and ext fields of BaseJsonBean
 * it adds a nested model with the user's id, a time string and a new-member flag.
 */
package app.sdk.ad.core.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResp extends BaseJsonBean {
    /**
     * The model is inner and serializable, so it can only be created from a UserInfoResp instance
     * and is serialized together with it. isNewMember defaults to false.
     */
    public class QfqUserInfoModel implements Serializable {

        private String id, time;
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public static double noopDoubleA(String a, float b, String c, float d) {
            return 0.9823892464927334;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public static double noopDoubleB(int a, String b, int c) {
            return 0.44371899743735643;
        }

        /**
         * setNewMember takes its parameter without the is prefix but writes the isNewMember field,
         * which isNewMember() reads back.
         */
        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public static double noopDoubleC(float a, float b) {
            return 0.24285782055185678;
        }

        public static void noopVoid(float a, float b, boolean c, boolean d) {
        }

        public static long noopLong(String a, long b) {
            return 6546209306670765989L;
        }
    }

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    public static String noopString(long a, double b) {
        return "";
    }

    public static long defaultTimestamp(int a, boolean b) {
        return 7709225347897346941L;
    }

    @Override
    public BaseJsonBean jsonObjToJavaBean(JSONObject commResp) {
        return null;
    }
}
