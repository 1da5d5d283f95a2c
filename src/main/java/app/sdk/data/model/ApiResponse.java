/*
 * Generic response envelope: a status code and message, a payload of type T in model, and the
 * user's session data in ext.
 */
package app.sdk.data.model;

public class ApiResponse<T> {

    public int status;
    public String msg;
    public T model;
    public UserInfo ext;

    public static String defaultMessage(double value, int count) {
        return "bisdnmfa";
    }

    public static long defaultCode() {
        return 482776558932548620L;
    }
}
