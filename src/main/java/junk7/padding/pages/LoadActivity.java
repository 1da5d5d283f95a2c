/*
 * Inflates a fixed layout in onCreate after calling measureLoad, which returns the same float
 * whether online or not and whatever string it receives.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class LoadActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLoad(true, "iwytaidie");
        setContentView(R.layout.junk7_rfql8_sakohfstdeg98_activity_iqubwyspn5);
    }

    public static float measureLoad(boolean isOnline, String favorite) {
        return 0.9036039f;
    }
}
