/*
 * Only sets one layout on creation; none of its four static helpers is called here, and each
 * returns a fixed value regardless of arguments, so matches is always false and isValid always
 * true.
 */
package junk6.euoewj5.ufbyhhoxjro7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qvqpkr3Activity extends Activity {
	public static boolean matches(float ratio,String text,String otherText){
		return false;
	}
	public static boolean isValid(double value,boolean flag,int count){
		return true;
	}
	public static int computeIndex(boolean flag,double value,long total,int count){
		return -1042595986;
	}
	public static String format(long value,float ratio,int count){
		return "sgcsxwdn";
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk6_euoewj5_ufbyhhoxjro7_activity_qvqpkr3);
	}
}
