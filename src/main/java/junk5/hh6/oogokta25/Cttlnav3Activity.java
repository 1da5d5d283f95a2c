package junk5.hh6.oogokta25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cttlnav3Activity extends Activity {
    /**
     * Does nothing and holds no data, so calling it before setContentView changes nothing.
     */
    public static void prepareData() {    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk5_hh6_oogokta25_activity_cttlnav3);
    }
}
