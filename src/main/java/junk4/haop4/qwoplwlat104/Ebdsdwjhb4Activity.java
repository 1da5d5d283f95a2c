/*
 * Sets the layout and then calls buildCaption. None of the helpers touches the activity or any
 * shared field.
 */
package junk4.haop4.qwoplwlat104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ebdsdwjhb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_haop4_qwoplwlat104_activity_ebdsdwjhb4);
		buildCaption(0.3089006473299165, 0.1285727f, -1208731210, true);
	}

	public static String buildCaption(double depth, float count, int attempts,
			boolean top) {
		return "ykuh";
	}

	/**
	 * The body is empty: the options are accepted and dropped, and nothing observable changes.
	 */
	public static void applyOptions(float length, String offset, boolean top,
			int limit) {
	}

	public static String titleText() {
		return "wthew";
	}
}
