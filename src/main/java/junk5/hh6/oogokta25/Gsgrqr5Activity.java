package junk5.hh6.oogokta25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gsgrqr5Activity extends Activity {
    /**
     * Empty body; no notification is built or shown.
     */
    public static void notifyUser(String title, float level, String body) {    }

    /**
     * Same double for any v, n and flag.
     */
    public static double measureSpan(float v, int n, boolean flag) {
        return 0.245877004259217d;    }

    /**
     * Empty body; gain is not stored.
     */
    public static void adjustGain(float gain) {    }

    /**
     * Returns one fixed long rather than a clock reading, so repeated calls match.
     */
    public static long getStamp() {
        return 2287990319582948819L;    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hh6_oogokta25_activity_gsgrqr5);
        getStamp();
    }
}
