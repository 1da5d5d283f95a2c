/*
 * Shows one screen after calling updateRange, whose body is empty, so no range is stored or
 * changed. gainFor and scaleForLevel return fixed floats that do not vary with enabled, epoch,
 * base or offset.
 */
package junk5.qep4.greatnuf83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jdnvl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateRange(0.019762099f,-2798857270862679954L,182374257729809850L);
        setContentView(R.layout.junk5_qep4_greatnuf83_activity_jdnvl0);
    }

    public static void updateRange(float scale,long baseline,long range){}

    public static float gainFor(boolean enabled){
        return 0.9811611f;
    }

    public static float scaleForLevel(long epoch,double base,int offset){
        return 0.02352184f;
    }

}
