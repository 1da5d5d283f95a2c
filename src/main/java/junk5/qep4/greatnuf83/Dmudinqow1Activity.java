/*
 * Shows one screen after calling mixKey with fixed arguments and dropping the long it returns.
 * mixKey and rotateToken both return constant negative longs, so no value here depends on the
 * left, center, salt or seed given.
 */
package junk5.qep4.greatnuf83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dmudinqow1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixKey(0.31294275581206266,"vohqfpjh","wflw",565423319623726860L);
        setContentView(R.layout.junk5_qep4_greatnuf83_activity_dmudinqow1);
    }

    public static long mixKey(double left,String center,String salt,long seed){
        return -2167816609608162394L;
    }

    public static long rotateToken(long seed){
        return -4145396040185669619L;
    }

}
