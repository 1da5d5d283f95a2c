/*
 * Shows one screen; it sets the layout before calling toDuration, whose long result is dropped, so
 * the call has no bearing on what is shown. Both helpers return fixed longs whatever their
 * parameters.
 */
package junk5.mxpt7.sppnwms28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jhbteh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mxpt7_sppnwms28_activity_jhbteh6);
        toDuration(0.43345195f);
    }

    public static long toDuration(float ratio){
        return 4123452298374164448L;
    }

    public static long computeStamp(boolean enabled,int seconds){
        return 1104866213965685045L;
    }

}
