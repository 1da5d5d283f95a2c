/*
 * Inflates a fixed layout in onCreate after calling isActive; both helpers return constants and
 * ignore their single boolean argument.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class StatusActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(false);
        setContentView(R.layout.junk7_rfql8_sakohfstdeg98_activity_jgdrsnvok7);
    }

    /**
     * Returns true even when enabled is false, as in the call from onCreate.
     */
    public static boolean isActive(boolean enabled) {
        return true;
    }

    public static double calcFactor(boolean isOnline) {
        return 0.89976025085169;
    }
}
