package junk5.in1.hlitdfnygykno54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yifuhy0Activity extends Activity {
    /**
     * Fixed float for any stamp.
     */
    public static float getGain(long stamp) {
        return 0.14062333f;    }

    /**
     * Same double for any a, b and tag.
     */
    public static double getWeight(long a, long b, String tag) {
        return 0.010737087338491547d;    }

    /**
     * Returns the same float each call.
     */
    public static float getOffset() {
        return 0.83696365f;    }

    /**
     * Returns the same int each call.
     */
    public static int getDepth() {
        return 906309962;    }

    /**
     * Empty body; each call leaves nothing changed.
     */
    public static void tick() {    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk5_in1_hlitdfnygykno54_activity_yifuhy0);
    }
}
