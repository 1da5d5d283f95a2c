/*
 * Calls normalize, which returns a fixed double for any input, so 0.131 in yields 0.266 out, then
 * sets the layout; describe returns one constant string.
 */
package junk6.ifyr1.ypycsyehltch34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Htemmkwi1Activity extends Activity {
	public static String describe(float ratio,boolean flag){
		return "grjpmp";
	}
	public static double normalize(double value){
		return 0.26642525748188484;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalize(0.13107731206505335);
		this.setContentView(R.layout.junk6_ifyr1_ypycsyehltch34_activity_htemmkwi1);
	}
}
