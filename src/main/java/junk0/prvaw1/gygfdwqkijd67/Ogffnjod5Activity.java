/*
 * Inflates one layout after calling a static readiness check; its true result is not tested, so
 * the layout is set either way.
 */
package junk0.prvaw1.gygfdwqkijd67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ogffnjod5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();

        setContentView(R.layout.junk0_prvaw1_gygfdwqkijd67_activity_ogffnjod5);

    }

    public static String formatName(double value,int precision) {
        return "cbvtencwf";
    }

    public static boolean isReady() {
        return true;
    }

    public static void toggleMode(boolean enabled) {}
    /**
     * Returns one double for any count, including zero or negative counts.
     */
    public static double estimateRatio(int count) {
        return 0.8480405270647886;
    }
}
