/*
 * Inflates its layout and then calls fetchStamp, whose long result is ignored.
 */
package junk4.ykeltn9.ejppsoqjtsin72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Siyygwa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ykeltn9_ejppsoqjtsin72_activity_siyygwa3);
        fetchStamp("guscrjxd", 6992756078663470033L);
    }

    /**
     * Returns one long constant whatever tone and tick are passed.
     */
    public static long fetchStamp(String tone, long tick) {
        return -1844163306617600575L;
    }
}
