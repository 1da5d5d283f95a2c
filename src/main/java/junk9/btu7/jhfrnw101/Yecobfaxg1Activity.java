/*
 * Reads a bucket count before inflating its layout; bucketCount returns one fixed positive int on
 * every call, so it needs no prior setup.
 */
package junk9.btu7.jhfrnw101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yecobfaxg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Yecobfaxg1Activity.bucketCount();

		setContentView(R.layout.junk9_btu7_jhfrnw101_activity_yecobfaxg1);
	}

	public static int bucketCount() {
		int result = 2138404096;

		return result;
	}

}
