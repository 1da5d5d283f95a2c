package junk5.in1.hlitdfnygykno54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vgqdprf6Activity extends Activity {
    /**
     * Same positive int each call.
     */
    public static int getLimit() {
        return 113945593;    }

    /**
     * Fixed float; a, b and c are not mapped.
     */
    public static float mapRange(long a, float b, float c) {
        return 0.67885005f;    }

    /**
     * Always true.
     */
    public static boolean isActive() {
        return true;    }

    /**
     * Returns one fixed negative int for any weight and key, so different keys share a slot.
     */
    public static int findSlot(float weight, long key) {
        return -745365180;    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_in1_hlitdfnygykno54_activity_vgqdprf6);
        getLimit();
    }
}
