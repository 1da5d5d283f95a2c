/*
 * On creation calls hashText, which returns the same constant for any text, including null, then
 * sets a single layout; log has an empty body.
 */
package junk6.euoewj5.ufbyhhoxjro7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nsbppllo1Activity extends Activity {
	public static long hashText(String text){
		return -1576765613527705631L;
	}
	public static void log(double value,String text){
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashText("lkarpyjwkj");
		this.setContentView(R.layout.junk6_euoewj5_ufbyhhoxjro7_activity_nsbppllo1);
	}
}
