/*
 * Shows one screen from its layout resource; the static helpers return constants no matter what
 * they are passed, so callers get the same value on every call, including with null text.
 */
package junk0.ixrvks2.ytdqddhmhxq26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Igwpp4Activity extends Activity {
    public static long getTimestamp() {
        return 8884151666127015786L;
    }

    public static double getWeight(String text) {
        return 0.30284808219693493;
    }

    public static String formatValue(double value) {
        return "oeqof";
    }

    public static int computeCount(int count, float factor) {
        return 1849467548;
    }

    public static double getRatio(boolean flag, int count, long time) {
        return 0.060567708121841646;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ixrvks2_ytdqddhmhxq26_activity_igwpp4);
        // Runs after the layout is set, but getTimestamp reads and writes nothing, so this order
        // does not matter.
        getTimestamp();
    }
}
