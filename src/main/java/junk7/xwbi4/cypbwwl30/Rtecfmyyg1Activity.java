/*
 * On creation, calls formatCode, ignores the string it returns and then sets the layout. The five
 * static methods read none of their parameters, and each returns one fixed literal of its declared
 * type. Their results therefore never depend on input, and they share no state.
 */
package junk7.xwbi4.cypbwwl30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rtecfmyyg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(3878174409712687512l, 0.7610732f, 0.6587776611589835);
        setContentView(R.layout.junk7_xwbi4_cypbwwl30_activity_rtecfmyyg1);
    }

    public static String formatCode(long size, float fileNumber, double quantity) {
        return "godxymxgku";
    }

    public static long deriveSeed(float qometrics, long bufferSize, int nodeIdentifier, float blocks) {
        return 5949021109478858368l;
    }

    public static double estimateRate(int postIdentifier, String debugInfos, double ranks) {
        return .3540079917957649;
    }

    public static boolean isActive(boolean descriptions) {
        return false;
    }

    public static double sampleLevel() {
        return .4156395561708578;
    }

}
