/*
 * Plain data holder for one user-center menu row: display title, the key used to find and
 * deduplicate rows, drawable resource id and optional subtitle.
 */
package app.home;

public class MenuItem {
    public String title;
    public String key;
    public String subtitle;
    public int iconRes;

    public MenuItem(String title, String key, int iconRes, String subtitle) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
    }

    /**
     * Leaves subtitle null.
     */
    public MenuItem(String title, String key, int iconRes) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }
}
