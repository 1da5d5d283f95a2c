/*
 * Inflates a fixed layout in onCreate, then calls isReady; each helper returns a fixed constant
 * regardless of arguments.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rfql8_sakohfstdeg98_activity_cgedsdyy1);
        isReady(0.6361521f, -997360147);
    }

    public static String selectTheme(String source, boolean urgent) {
        return "olvuyoy";
    }

    public static int countSteps(float normValue) {
        return -26687002;
    }

    /**
     * Reports ready for any progress and attempt count, even the negative count passed from
     * onCreate.
     */
    public static boolean isReady(float progress, int attempts) {
        return true;
    }
}
