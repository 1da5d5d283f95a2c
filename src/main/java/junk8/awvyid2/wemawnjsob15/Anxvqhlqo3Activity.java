/*
 * On creation, calls mixValues with two literal doubles and then sets the layout; mixValues
 * ignores both doubles and returns one fixed string, which onCreate discards.
 */
package junk8.awvyid2.wemawnjsob15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Anxvqhlqo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(0.02248664931797939, 0.08120720449924845);
        setContentView(R.layout.junk8_awvyid2_wemawnjsob15_activity_anxvqhlqo3);
    }

    public static String mixValues(double topHits, double newMinimum) {
        return "nxqqo";
    }

}
