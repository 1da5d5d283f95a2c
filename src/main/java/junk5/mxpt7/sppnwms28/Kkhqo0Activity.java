/*
 * Shows one screen after calling resolveLimit, which takes no input and always returns the same
 * negative int; onCreate does not keep that value.
 */
package junk5.mxpt7.sppnwms28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kkhqo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveLimit();
        setContentView(R.layout.junk5_mxpt7_sppnwms28_activity_kkhqo0);
    }

    public static int resolveLimit(){
        return -2100307649;
    }

}
