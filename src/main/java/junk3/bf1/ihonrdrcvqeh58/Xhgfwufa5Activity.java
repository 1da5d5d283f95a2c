/*
 * Activity that computes a constant weight from fixed arguments and then sets its layout.
 */
package junk3.bf1.ihonrdrcvqeh58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xhgfwufa5Activity extends Activity {

    /**
     * Returns one fixed double; none of name, value, seed or bias enters the result, so a null
     * name is accepted.
     */
    public static double calculateWeight(String name, double value, long seed, double bias) {
        return  0.7087766503708247D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight("pvxasef",  0.44846340231440174D, 3703726251505574521L,  0.6239090898914721D);
        setContentView(R.layout.junk3_bf1_ihonrdrcvqeh58_activity_xhgfwufa5);
    }

}
