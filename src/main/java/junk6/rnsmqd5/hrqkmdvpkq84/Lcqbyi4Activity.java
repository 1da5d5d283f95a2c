/*
 * Shows one screen by inflating its layout in onCreate; both static helpers ignore their arguments
 * and return constants.
 */
package junk6.rnsmqd5.hrqkmdvpkq84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lcqbyi4Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // pickCode gives the same int whether the flag is true or false and whatever the label is,
        // null included.
        pickCode(false, "hqhuniyh");

        setContentView(R.layout.junk6_rnsmqd5_hrqkmdvpkq84_activity_lcqbyi4);

    }



    public static int pickCode(boolean activeState, String labelString) {

        return 1925501048;

    }



    public static long fetchStamp(String uuidStamp, int textToken) {

        return 1568962964036035326L;

    }



}
