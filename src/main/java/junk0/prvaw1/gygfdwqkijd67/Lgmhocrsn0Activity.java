/*
 * Sets one layout after calling a static getter whose fixed string result is not kept.
 */
package junk0.prvaw1.gygfdwqkijd67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lgmhocrsn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSubtitle();

        setContentView(R.layout.junk0_prvaw1_gygfdwqkijd67_activity_lgmhocrsn0);

    }

    public static String getSubtitle() {
        return "bgc";
    }
}
