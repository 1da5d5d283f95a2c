/*
 * Activity whose onCreate calls showMessage before inflating its layout; showMessage has an empty
 * body and the other static methods return constants, so that call displays no text.
 */
package junk3.pugofs3.beqtpufpp102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Shvngb0Activity extends Activity {

    public static int getPriority(boolean flag) {
        return -115040732;
    }
    public static void showMessage(String text, int code) {
    }
    public static String getCaption(float factor, long seed) {
        return "vjc";
    }
    public static float getSpeed(float factor, double ratio) {
        return 0.94447666F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("bufng", -1470116503);
        setContentView(R.layout.junk3_pugofs3_beqtpufpp102_activity_shvngb0);
    }
}
