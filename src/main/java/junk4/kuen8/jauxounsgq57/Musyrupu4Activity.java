package junk4.kuen8.jauxounsgq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Musyrupu4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        // buildSummary ignores its arguments and has no side effects, so the literal values passed
        // change nothing.
        super.onCreate(savedBundle);
        buildSummary(-5290755323071113726L, -1069577446);
        setContentView(R.layout.junk4_kuen8_jauxounsgq57_activity_musyrupu4);
    }
    
    public static String buildSummary(long value, int count) {
        return "qxmchbkk";
    }
}
