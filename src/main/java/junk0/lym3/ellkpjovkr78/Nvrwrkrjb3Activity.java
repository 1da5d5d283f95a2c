/*
 * Sets one layout after calling a static getter that returns a fixed string, which onCreate does
 * not store.
 */
package junk0.lym3.ellkpjovkr78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nvrwrkrjb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();

        setContentView(R.layout.junk0_lym3_ellkpjovkr78_activity_nvrwrkrjb3);

    }

    public static String getLabel() {
        return "omhjp";
    }
}
