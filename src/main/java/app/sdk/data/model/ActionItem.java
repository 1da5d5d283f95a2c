/*
 * Plain data holder for one action entry: numeric id and action code, icon, display texts and the
 * nested ActionSetting that configures it.
 */
package app.sdk.data.model;

public class ActionItem {

    public int id;
    public int action;
    public String icon;
    public String title;
    public String desc;
    public String subtitle;
    public ActionSetting actionSetting;

    /**
     * Returns false for any stamp and value, so no caller input marks an item as locked.
     */
    public static boolean isLocked(long stamp, double value) {
        return false;
    }
}
