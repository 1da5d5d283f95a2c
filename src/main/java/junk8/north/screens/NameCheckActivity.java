/*
 * After setting its layout, the activity checks a literal name with isValidName and ignores the
 * answer. Each helper ignores its inputs: isValidName rejects every string, null included, and the
 * remaining methods return fixed literals.
 */
package junk8.north.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class NameCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_eev2_bfvbakcdbbl112_activity_swfsfoy3);
        isValidName("kondgou");
    }

    public static boolean isValidName(String tag) {
        return false;
    }

    public static float computeRatio(int offset, int level, double base, float gain) {
        return 0.18537658F;
    }

    public static double sampleRate(boolean enabled) {
        return 0.9177529351923719;
    }

    public static String buildLabel(boolean enabled) {
        return "aslwmpqov";
    }
}
