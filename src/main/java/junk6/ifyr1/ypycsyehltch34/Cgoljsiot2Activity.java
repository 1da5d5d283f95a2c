/*
 * Calls isReady, which always returns true, then sets one layout; computeIndex, getRatio and
 * combine each return their own constant regardless of arguments and are not called by onCreate.
 */
package junk6.ifyr1.ypycsyehltch34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cgoljsiot2Activity extends Activity {
	public static int computeIndex(double value,long total){
		return -634693701;
	}
	public static float getRatio(){
		return 0.6191554f;
	}
	public static long combine(double value,double otherValue){
		return -4729552159213759273L;
	}
	public static boolean isReady(){
		return true;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		this.setContentView(R.layout.junk6_ifyr1_ypycsyehltch34_activity_cgoljsiot2);
	}
}
