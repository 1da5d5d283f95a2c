/*
 * Shows one layout on creation; its static helpers each return a fixed constant or do nothing,
 * ignoring every argument, and onCreate calls only computeRatio, then sets the content view after
 * super.onCreate has run.
 */
package junk6.euoewj5.ufbyhhoxjro7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cstgvif2Activity extends Activity {
	public static boolean checkFlag(int count,String text,boolean flag,long value){
		return true;
	}
	public static int getCode(){
		return 1203009423;
	}
	public static void record(long value,String text){
	}
	public static float computeRatio(String text,String otherText,float ratio,long value){
		return 0.15812635f;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio("pktfib","rdcjmgyl",0.08512926f,-1814304150437770355L);
		this.setContentView(R.layout.junk6_euoewj5_ufbyhhoxjro7_activity_cstgvif2);
	}
}
