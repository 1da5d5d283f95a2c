/*
 * Names the four top-level keys that StageReport uses when it builds its report JSON.
 */
package app.tracking;

public class EventNames {
    public static String initEvent = "init";
    public static String showEvent = "show";
    public static String loadEvent = "load";
    public static String startEvent = "start";
}
