package junk5.hh6.oogokta25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jkjqxsma2Activity extends Activity {
    /**
     * Returns the same short string for any text, so the result never depends on the argument.
     */
    public static String decorateText(String text) {
        return "dkd";    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hh6_oogokta25_activity_jkjqxsma2);
        decorateText("efpmiydm");
    }
}
