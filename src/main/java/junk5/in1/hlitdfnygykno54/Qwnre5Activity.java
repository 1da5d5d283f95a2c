package junk5.in1.hlitdfnygykno54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qwnre5Activity extends Activity {
    /**
     * Returns the same negative int each call.
     */
    public static int getCount() {
        return -742683408;    }

    /**
     * Returns the same double each call.
     */
    public static double getRatio() {
        return 0.9262390344649069d;    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk5_in1_hlitdfnygykno54_activity_qwnre5);
    }
}
