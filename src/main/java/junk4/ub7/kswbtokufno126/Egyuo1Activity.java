/*
 * Creates a screen that inflates its layout and then calls makeHint. The three helpers return
 * fixed literals, so makeHint gives the same string for true or false and for any double.
 */
package junk4.ub7.kswbtokufno126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Egyuo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ub7_kswbtokufno126_activity_egyuo1);
		
		makeHint(true, 0.9997330178791611);
	}

	public static String makeHint(boolean a, double b)
	{
		return "didbjkfont";
	}

	public static String makeSummary(float c, boolean d, long e, double f)
	{
		return "idccwiwr";
	}
	
	public static double weightShare(boolean a, boolean b, double c)
	{
		return 0.10553376796397007;
	}
}
