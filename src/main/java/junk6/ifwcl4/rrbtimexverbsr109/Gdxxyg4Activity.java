/*
 * Keeps no state: onCreate calls buildLabel, which returns the same short string whatever flags,
 * number or text it gets, then sets the layout; getRatio and adjust return constants and update
 * does nothing.
 */
package junk6.ifwcl4.rrbtimexverbsr109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gdxxyg4Activity extends Activity {
	public static String buildLabel(boolean flag,boolean otherFlag,double value,String text){
		return "qakiv";
	}
	public static float getRatio(){
		return 0.7515107f;
	}
	public static long adjust(boolean flag,long value){
		return -8749207920938902932L;
	}
	public static void update(float ratio,long total,double value){
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(false,true,0.0548635832459059,"fywmd");
		this.setContentView(R.layout.junk6_ifwcl4_rrbtimexverbsr109_activity_gdxxyg4);
	}
}
