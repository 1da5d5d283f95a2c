/*
 * Activity that inflates its layout and then calls buildLabel, which returns the same short string
 * whatever ratio or name it gets, including a null name.
 */
package junk2.uj0.dmdkdildbsxb59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xvqcxvgoc7Activity extends Activity {

    public static String buildLabel(double ratio, String name) {
        return "boqdq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_uj0_dmdkdildbsxb59_activity_xvqcxvgoc7);
        buildLabel( 0.5353933695981142, "ecyx" );
    }
}
