/*
 * onCreate calls computeWeight and ignores its constant result before inflating a fixed layout.
 * Each of the five static methods returns a constant independent of its arguments, and none reads
 * or writes shared state.
 */
package junk3.kd7.onkoh2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yyxrck6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight();
        setContentView(R.layout.junk3_kd7_onkoh2_activity_yyxrck6);
    }

    public static double computeAverage() {
        return 0.8105315995099646;
    }

    public static int prefetchValue(String id, String key) {
        return -2128656257;
    }

    /**
     * Reads no file; any id and value give the same string.
     */
    public static String readFile(int id, float value) {
        return "vuw";
    }

    public static int countVisible() {
        return -1922117567;
    }

    public static double computeWeight() {
        return 0.24779901341931743;
    }
}
