/*
 * Sets the layout first, then calls convert, which returns a fixed long for any double; shift
 * likewise returns one constant whatever long it receives.
 */
package junk6.ifyr1.ypycsyehltch34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cgnoflsuj0Activity extends Activity {
	public static long shift(long value){
		return 6209981920358756673L;
	}
	public static long convert(double value){
		return -8827805363113479923L;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk6_ifyr1_ypycsyehltch34_activity_cgnoflsuj0);
		convert(0.8144077655287436);
	}
}
