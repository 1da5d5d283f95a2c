package junk5.hh6.oogokta25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ocdwfd1Activity extends Activity {
    /**
     * Same float for any a, n, tag and b.
     */
    public static float sampleRate(long a, int n, String tag, long b) {
        return 0.07868117f;    }

    /**
     * Returns one fixed long, so successive calls with any weight or seed give identical tokens.
     */
    public static long nextToken(float weight, long seed) {
        return 7464317129575117575L;    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken(0.5893116f, -4134479275375332372L);
        setContentView(R.layout.junk5_hh6_oogokta25_activity_ocdwfd1);
    }
}
