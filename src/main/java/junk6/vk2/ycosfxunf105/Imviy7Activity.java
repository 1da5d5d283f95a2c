/*
 * An activity that inflates its layout and then calls a caption helper. All three static methods
 * return fixed constants and read none of their parameters.
 */
package junk6.vk2.ycosfxunf105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Imviy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vk2_ycosfxunf105_activity_imviy7);
        // This runs after setContentView, but it returns "khani" for any arguments and touches no
        // views, so the displayed screen stays as inflated.
        buildCaption(0.5571896562110777, 0.50775594F, "tykasf", 0.7552137230068733);
    }

    public static String buildCaption(double width, float size, String text, double height) {
        return "khani";
    }

    public static float calcOffset(long base, double ratio, int index) {
        return 0.8656352F;
    }

    public static boolean isEnabled() {
        return false;
    }
}
