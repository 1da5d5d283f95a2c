/*
 * Shows one screen by inflating its layout in onCreate; the two static readers return fixed
 * literals and read no stored data.
 */
package junk6.rnsmqd5.hrqkmdvpkq84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pldrkyjhj7Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // readRatio returns the same float on every call.
        readRatio();

        setContentView(R.layout.junk6_rnsmqd5_hrqkmdvpkq84_activity_pldrkyjhj7);

    }



    public static float readRatio() {

        return 0.8131148f;

    }



    public static long readTimestamp() {

        return -2161263500491645218L;

    }



}
