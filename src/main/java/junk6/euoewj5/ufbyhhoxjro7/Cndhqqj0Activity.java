/*
 * Sets a single layout as the activity's content on creation, first handing a fixed integer to a
 * static method whose body is empty.
 */
package junk6.euoewj5.ufbyhhoxjro7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cndhqqj0Activity extends Activity {
	public static void consume(int value){
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		consume(1964590550);
		this.setContentView(R.layout.junk6_euoewj5_ufbyhhoxjro7_activity_cndhqqj0);
	}
}
