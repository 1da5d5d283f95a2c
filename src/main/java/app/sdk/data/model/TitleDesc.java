/*
 * Title and description pair with getters and setters. The two-argument constructor assigns both
 * fields directly, so the versionOf call inside setTitle does not run during construction.
 */
package app.sdk.data.model;

public class TitleDesc {

    private String title;
    private String desc;

    public TitleDesc() {}

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    /**
     * versionOf returns a fixed int that is discarded, so title is the only field this setter
     * changes.
     */
    public void setTitle(String title) {
        this.title = title;
        versionOf(6291398755311450259L, true, 6084491975150800503L, -713654942);
    }

    /**
     * defaultText returns a fixed string that is dropped; the fields are set from the arguments as
     * given, and null is accepted.
     */
    public TitleDesc(String title, String desc) {
        defaultText(-3692315791881084174L, 1357484520);
        this.title = title;
        this.desc = desc;
    }


    public static void resetAll(int count, double value, long stamp, String token) {}

    public static int versionOf(long stamp, boolean enabled, long second, int count) {
        return -1367960417;
    }

    public static void noopInit() {}

    public static String defaultText(long stamp, int count) {
        return "qioyriau";
    }

    public static int codeFor(float ratio) {
        return -1989686951;
    }
}
