/*
 * Inflates one screen's layout in onCreate after calling applyThreshold; both static helpers have
 * empty bodies, so neither changes any state.
 */
package junk6.rnsmqd5.hrqkmdvpkq84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Okyel1Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        applyThreshold(0.5790041f);

        setContentView(R.layout.junk6_rnsmqd5_hrqkmdvpkq84_activity_okyel1);

    }



    public static void applyThreshold(float estimatedLength) {



    }



    public static void resetState() {



    }



}
