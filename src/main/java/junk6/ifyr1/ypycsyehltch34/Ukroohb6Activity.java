/*
 * On creation calls describe(false), which returns one fixed string for either flag, then sets the
 * layout; the other helpers return constants or, for update, do nothing, whatever arguments they
 * receive.
 */
package junk6.ifyr1.ypycsyehltch34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ukroohb6Activity extends Activity {
	public static float toRatio(long value){
		return 0.20606428f;
	}
	public static String describe(boolean flag){
		return "nxupmqrf";
	}
	public static int getCode(){
		return 2124993597;
	}
	public static double compute(String text,long value,float ratio){
		return 0.852760186029198;
	}
	public static void update(boolean flag,long value,long otherValue,double amount){
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describe(false);
		this.setContentView(R.layout.junk6_ifyr1_ypycsyehltch34_activity_ukroohb6);
	}
}
