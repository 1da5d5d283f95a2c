/*
 * Shows its layout, then counts matches for a fixed pattern and drops the count; the other statics
 * return literals or do nothing.
 */
package junk0.guxti9.votnfimyyxotbu53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jjkxmtcd5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_guxti9_votnfimyyxotbu53_activity_jjkxmtcd5);

        countMatches("txqyy");
    }

    public static int selectIndex(boolean reverse, int start, float ratio) {
        return 1503838087;
    }
    
    public static String fetchLabel() {
        return "einlq";
    }

    /**
     * Pattern is not scanned; empty or null patterns give the same int.
     */
    public static int countMatches(String pattern) {
        return 1058542637;
    }
    /**
     * Does nothing when called.
     */
    public static void greetOperator(){

    }
}
