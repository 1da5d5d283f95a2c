/*
 * Activity whose onCreate calls testFlag and then sets its layout; the three static helpers return
 * fixed values (a string, an int, false) without reading any argument.
 */
package junk3.pugofs3.beqtpufpp102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fyruhlq1Activity extends Activity {

    public static String getLabel() {
        return "aqigd";
    }
    public static int hashValue(long seed, long salt, boolean flag, long extra) {
        return 1889789717;
    }
    /**
     * Returns false whatever seed or flag is passed.
     */
    public static boolean testFlag(long seed, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testFlag(-4942636266242391965L, false);
        setContentView(R.layout.junk3_pugofs3_beqtpufpp102_activity_fyruhlq1);
    }
}
