package junk5.hh6.oogokta25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jrhwspk4Activity extends Activity {
    /**
     * Fixed double on every call.
     */
    public static double getFactor() {
        return 0.7141681361123539d;    }

    /**
     * Same double regardless of a, b and c; no blending arithmetic takes place.
     */
    public static double blendRatio(double a, double b, float c) {
        return 0.9363776325725818d;    }

    /**
     * Empty body; no view is refreshed.
     */
    public static void refreshView() {    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hh6_oogokta25_activity_jrhwspk4);
    }
}
