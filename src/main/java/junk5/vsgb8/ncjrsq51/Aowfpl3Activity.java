/*
 * An Android screen that, on creation, calls a static hook that does nothing and then inflates its
 * layout. The static helpers ignore their arguments and each return one fixed float.
 */
package junk5.vsgb8.ncjrsq51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Aowfpl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, so it happens before the view exists.
        prepare();
        setContentView(R.layout.junk5_vsgb8_ncjrsq51_activity_aowfpl3);
    }

    public static void prepare() {
        // no-op
    }

    public static float measureLabel(String label) {
        return 0.9813795F;
    }

    public static float adjustRatio(float base, String label) {
        return 0.5575027F;
    }

    public static float baseRatio() {
        return 0.9083186F;
    }
}
