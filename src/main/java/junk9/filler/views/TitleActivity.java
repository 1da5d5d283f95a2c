/*
 * Screen that calls defaultTitle, which returns a fixed string, and then inflates its single
 * layout; baseWeight likewise returns a constant float.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class TitleActivity extends Activity
{
	public static float baseWeight() {
		return 0.51072127F;
	}

	public static String defaultTitle() {
		return "ppuaejdnj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		TitleActivity.defaultTitle();
		setContentView(R.layout.junk9_coyjs2_fbbwry73_activity_uajvjvlv2);
		
	}
	
	
}
