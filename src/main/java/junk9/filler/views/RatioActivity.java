/*
 * Screen that inflates one layout. Each of its four static helpers returns a literal regardless of
 * input, and onCreate calls ratioOf before setting the content view.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class RatioActivity extends Activity
{
	public static long readTimestamp(double amount) {
		return 9062521604735014428L;
	}

	/**
	 * Reports false for every token, including null or empty ones, since the argument is never
	 * read.
	 */
	public static boolean isValidToken(String token) {
		return false;
	}

	public static String mapCode(String code) {
		return "mqmxv";
	}

	public static float ratioOf(int count, long first, long second) {
		return 0.40678835F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		RatioActivity.ratioOf(-118366647, 3107533488568492885L, 919784911915014204L);
		setContentView(R.layout.junk9_coyjs2_fbbwry73_activity_rchjcocu4);
		
	}
	
	
}
