package junk5.in1.hlitdfnygykno54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rnlowdtva1Activity extends Activity {
    /**
     * Fixed negative long; a, b and c are not summed, so no overflow can occur.
     */
    public static long sumOffsets(int a, long b, int c) {
        return -4692724672871293686L;    }

    /**
     * Returns the same negative int for either flag value.
     */
    public static int pickIndex(boolean flag) {
        return -1821436841;    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false);
        setContentView(R.layout.junk5_in1_hlitdfnygykno54_activity_rnlowdtva1);
    }
}
