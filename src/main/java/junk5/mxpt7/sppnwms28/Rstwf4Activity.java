/*
 * Shows one screen by inflating its layout; hashName is not called here and returns the same long
 * for every string, including null, since it never reads its argument.
 */
package junk5.mxpt7.sppnwms28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rstwf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mxpt7_sppnwms28_activity_rstwf4);
    }

    public static long hashName(String text){
        return 1790654389798995203L;
    }

}
