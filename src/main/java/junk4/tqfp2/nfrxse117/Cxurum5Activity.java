/*
 * Creates a screen that calls describeAmount, which returns a fixed string without reading its
 * argument, and then inflates its layout.
 */
package junk4.tqfp2.nfrxse117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cxurum5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeAmount(0.6522260550153574);
		setContentView(R.layout.junk4_tqfp2_nfrxse117_activity_cxurum5);
	}

	public static String describeAmount(double a)
	{
		return "ipthmycx";
	}
	
}
