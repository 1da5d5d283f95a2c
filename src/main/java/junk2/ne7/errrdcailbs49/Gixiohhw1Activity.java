/*
 * On creation, calls configure with fixed arguments and then shows its layout; getLabel and
 * checkFlag return constants independent of any input.
 */
package junk2.ne7.errrdcailbs49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gixiohhw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		configure(0.23549980078559307d,1654346113,-3785111002005688551L);
		setContentView(R.layout.junk2_ne7_errrdcailbs49_activity_gixiohhw1);
	}

	public static boolean checkFlag(int flags,String tag,float height) {
		return false;
	}

	public static String getLabel() {
		return "wqgpl";
	}

	/**
	 * Has an empty body, so the call in onCreate changes no state before the layout is set.
	 */
	public static void configure(double scale,int stamp,long ts) {
	}
}
