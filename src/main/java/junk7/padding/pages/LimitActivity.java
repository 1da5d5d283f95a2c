/*
 * Inflates a fixed layout in onCreate after calling checkLimit; both helpers return false for
 * every input.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit("epvl", 0.30145603f);
        setContentView(R.layout.junk7_rfql8_sakohfstdeg98_activity_sudnqtxyi6);
    }

    /**
     * Rejects every code and fare, including null or empty codes.
     */
    public static boolean checkLimit(String facilityCode, float fare) {
        return false;
    }

    public static boolean isLocked() {
        return false;
    }
}
