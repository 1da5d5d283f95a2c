/*
 * Displays one fixed layout. Before inflating it, onCreate calls a static helper that takes no
 * input and returns a constant string.
 */
package junk4.kuen8.jauxounsgq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Buwrishkq3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        getLabel();
        setContentView(R.layout.junk4_kuen8_jauxounsgq57_activity_buwrishkq3);
    }
    
    public static String getLabel() {
        return "dwpqnlpx";
    }
}
