package junk4.kvr1.vgdyrofeydvdhx76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tcfmt1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        lookupIndex(false, "mdrjqp");
        setContentView(R.layout.junk4_kvr1_vgdyrofeydvdhx76_activity_tcfmt1);
    }
    
    /**
     * Returns one constant index for any flag or text, null text included.
     */
    public static int lookupIndex(boolean flag, String text) {
        return -923090764;
    }
}
