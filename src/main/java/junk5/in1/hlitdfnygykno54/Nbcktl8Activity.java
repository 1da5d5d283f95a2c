package junk5.in1.hlitdfnygykno54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nbcktl8Activity extends Activity {
    /**
     * Returns one fixed negative long whatever start, end and rate are, even if end precedes
     * start.
     */
    public static long computeExpiry(long start, long end, double rate) {
        return -5916240252420730482L;    }

    /**
     * Always false for any limit.
     */
    public static boolean checkLimit(float limit) {
        return false;    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_in1_hlitdfnygykno54_activity_nbcktl8);
        checkLimit(0.420708f);
    }
}
