/*
 * Inflates one screen's layout in onCreate after a call to mixSignal; both static helpers return
 * constant floats and ignore their inputs.
 */
package junk6.pm5.aguberyiywej70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yebjq2Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // mixSignal has no side effects, so this call does not influence what setContentView
        // shows.
        mixSignal(0.47197892862259816, -164326105, -3264308641955330960L);

        setContentView(R.layout.junk6_pm5_aguberyiywej70_activity_yebjq2);

    }



    public static float lookupFactor(String indexedValue) {

        return 0.42608947f;

    }



    public static float mixSignal(double normalizedGroup, int floatIndex, long averageToken) {

        return 0.18755299f;

    }



}
