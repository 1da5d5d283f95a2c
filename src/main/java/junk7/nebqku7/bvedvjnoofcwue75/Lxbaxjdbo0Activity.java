/*
 * Shows one screen: onCreate calls renderLabel with fixed numbers, discards the string and
 * inflates the layout. The other helpers also return constants or do nothing.
 */
package junk7.nebqku7.bvedvjnoofcwue75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lxbaxjdbo0Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderLabel(1581464438, -2006686063, 0.040960193f);
        setContentView(R.layout.junk7_nebqku7_bvedvjnoofcwue75_activity_lxbaxjdbo0);
    }

public static int sampleCount(double factor, int base, float flagA){ return -1318556980; }

public static int sampleIndex(double bias, String header){ return 510972308; }

/**
 * Has an empty body, so force has no effect and no buffer is touched.
 */
public static void flushBuffer(boolean force){ }

/**
 * Yields the same string for any index, size and offset.
 */
public static String renderLabel(int index, int size, float offset){ return "dvhflsehq"; }

public static String defaultName(){ return "hjdgkpvlub"; }

}
