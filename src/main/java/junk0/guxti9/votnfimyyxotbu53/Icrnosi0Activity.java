/*
 * Describes a fixed timestamp on creation, then inflates its layout; the text is not shown.
 */
package junk0.guxti9.votnfimyyxotbu53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Icrnosi0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeTime(6656658218083082313L);

        setContentView(R.layout.junk0_guxti9_votnfimyyxotbu53_activity_icrnosi0);
    }

    /**
     * Same string for any time value.
     */
    public static String describeTime(long time) {
        return "aukowa";
    }

}
