/*
 * Sets the layout, then calls compare, which returns the same negative int for any strings and
 * flag; compute and computeIndex also return fixed values and are not called by onCreate.
 */
package junk6.ifyr1.ypycsyehltch34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vjtsh4Activity extends Activity {
	public static double compute(String text,float ratio,String otherText,String extraText){
		return 0.8566362468597364;
	}
	public static int compare(String text,boolean flag,String otherText){
		return -1148463723;
	}
	public static int computeIndex(float ratio,long value){
		return 1783199931;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk6_ifyr1_ypycsyehltch34_activity_vjtsh4);
		compare("mnenoqrgo",true,"pewxdrle");
	}
}
