/*
 * Shows one screen after passing a fixed padding to applyPadding, whose body is empty, so no view
 * is padded by it. readPriority returns a constant positive int.
 */
package junk5.mxpt7.sppnwms28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lsppkikk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadding(0.17818767f);
        setContentView(R.layout.junk5_mxpt7_sppnwms28_activity_lsppkikk5);
    }

    public static int readPriority(){
        return 1522363977;
    }

    public static void applyPadding(float padding){}

}
