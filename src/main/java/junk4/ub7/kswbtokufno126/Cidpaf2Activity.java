/*
 * Creates a screen that only inflates its layout; estimateShare returns the same fixed double for
 * every argument combination and is not called here.
 */
package junk4.ub7.kswbtokufno126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cidpaf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ub7_kswbtokufno126_activity_cidpaf2);
	}

	public static double estimateShare(boolean a, boolean b, boolean c, long d)
	{
		return 0.5753995541208016;
	}
}
