/*
 * Mutable holder of three public string fields; its static helpers ignore their arguments.
 */
package app.config3;

public class ConfigHolder {

    public String summary;

    public String url;

    public String label;

    public static void reset() {
    }

    public static double computeRatio(int seed, String text){
        return 0.4332420233013906d;
    }
}
