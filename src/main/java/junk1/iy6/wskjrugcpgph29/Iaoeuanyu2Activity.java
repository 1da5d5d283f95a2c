/*
 * Android screen that, on creation, calls matchesToken and then sets its layout; both static
 * helpers return constants regardless of input.
 */
package junk1.iy6.wskjrugcpgph29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Iaoeuanyu2Activity extends Activity {

    public static boolean matchesToken(String token, double threshold) {return false;}

    public static long defaultId() {return -238212431761389631L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always false here, for any token or threshold.
        matchesToken("lkqxrium", 0.5915304785857252);
        setContentView(R.layout.junk1_iy6_wskjrugcpgph29_activity_iaoeuanyu2);
    }
}
