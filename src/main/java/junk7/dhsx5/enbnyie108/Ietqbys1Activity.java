/*
 * On creation the screen calls readOmega, discards the fixed long it returns and inflates its
 * layout. readSigma likewise returns one constant for any arguments.
 */
package junk7.dhsx5.enbnyie108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ietqbys1Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readOmega();
        setContentView(R.layout.junk7_dhsx5_enbnyie108_activity_ietqbys1);
    }

    public static long readOmega() { return 4601072200466674043L; }

    public static long readSigma(boolean y, int v) { return 1797396906388072501L; }
}
