/*
 * Shows one screen from a fixed layout; bufferSize, offsetScore and mixWeight return constants
 * regardless of arguments, while handleFlag and logMetrics have empty bodies and record nothing.
 */
package junk4.pnshy3.xgtvyhmexaopfw33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Olfnqsxx0Activity extends Activity {

    public static long bufferSize() {
        return -4352813288451817588L;
    }

    public static void handleFlag(boolean flag) {

    }

    public static void logMetrics(int count, float low, float high, double ratio) {

    }

    public static float offsetScore(int offset, int index, String label) {
        return 0.9327195f;
    }

    public static float mixWeight(long seed, float factor, long start, long end) {
        return 0.73050565f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pnshy3_xgtvyhmexaopfw33_activity_olfnqsxx0);
        // The returned long is discarded after the layout is set.
        bufferSize();
    }

}
