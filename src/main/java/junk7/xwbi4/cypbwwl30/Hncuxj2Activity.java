/*
 * On creation, calls calculateWeight and then sets the layout; calculateWeight ignores its four
 * arguments and returns one fixed long, which onCreate discards.
 */
package junk7.xwbi4.cypbwwl30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hncuxj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight(0.9538643f, 0.7622830757136249, -1507665718, 0.5191463262961069);
        setContentView(R.layout.junk7_xwbi4_cypbwwl30_activity_hncuxj2);
    }

    public static long calculateWeight(float originQuality, double afterAgg, int cutoff, double chunkRatio) {
        return 7211931116810315135l;
    }

}
