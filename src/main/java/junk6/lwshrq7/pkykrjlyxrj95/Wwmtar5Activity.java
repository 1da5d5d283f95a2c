/*
 * Calls tagScore with a name, scale and seed, then sets this activity's layout. Both tag helpers
 * return fixed values.
 */
package junk6.lwshrq7.pkykrjlyxrj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wwmtar5Activity extends Activity
{
    public static String tagLabel() {
return "sfcp";}

/**
 * Returns one double regardless of name, scale or seed, so a null name is accepted.
 */
public static double tagScore(
String name,
double scale,
long seed) {
return 0.9675691585077215;}


    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        tagScore("vcu",0.6540968383084741,8624123712248777898l);
        setContentView(R.layout.junk6_lwshrq7_pkykrjlyxrj95_activity_wwmtar5);
    }
}
