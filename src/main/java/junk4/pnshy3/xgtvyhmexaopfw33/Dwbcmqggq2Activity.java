/*
 * Shows one screen from a fixed layout; shouldRetry returns true for any attempts, code, backoff
 * or factor, and urlPrefix returns one fixed string.
 */
package junk4.pnshy3.xgtvyhmexaopfw33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dwbcmqggq2Activity extends Activity {

    public static boolean shouldRetry(int attempts, int code, double backoff, float factor) {
        return true;
    }

    public static String urlPrefix(boolean secure, String host, long port, float timeout) {
        return "htt";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is discarded, so nothing is retried before the layout is inflated.
        shouldRetry(1124737074, 1805840151, 0.2285285689748845, 0.032029152f);

        setContentView(R.layout.junk4_pnshy3_xgtvyhmexaopfw33_activity_dwbcmqggq2);
    }

}
