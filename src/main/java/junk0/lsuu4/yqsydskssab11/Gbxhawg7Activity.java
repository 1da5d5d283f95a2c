/*
 * Inflates one layout in onCreate after calling a static getter whose fixed float result is
 * dropped, so the call has no effect on what is shown.
 */
package junk0.lsuu4.yqsydskssab11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gbxhawg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();

        setContentView(R.layout.junk0_lsuu4_yqsydskssab11_activity_gbxhawg7);

    }


    public static float getThreshold() {
        return 0.30795634f;
    }
    public static int getCode() {
        return -106572228;
    }
    /**
     * Returns false for any start, end and name, since none of the arguments is read.
     */
    public static boolean checkFlag(long start,long end,String name) {
        return false;
    }
}
