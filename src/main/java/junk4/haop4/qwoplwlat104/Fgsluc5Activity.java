/*
 * Calls joinParts during onCreate and then inflates the layout. joinParts returns a fixed string
 * no matter what float and two labels it gets, so nothing is actually joined.
 */
package junk4.haop4.qwoplwlat104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fgsluc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		joinParts(0.3779649f, "ltuhdrfxwl", "moqxy");
		setContentView(R.layout.junk4_haop4_qwoplwlat104_activity_fgsluc5);
	}

	public static String joinParts(float millis, String label1, String label2) {
		return "ahwnnt";
	}
}
