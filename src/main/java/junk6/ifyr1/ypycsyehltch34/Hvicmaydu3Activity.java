/*
 * Calls prepare, whose body is empty, then sets the activity's one layout as its content when
 * created.
 */
package junk6.ifyr1.ypycsyehltch34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hvicmaydu3Activity extends Activity {
	public static void prepare(){
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		this.setContentView(R.layout.junk6_ifyr1_ypycsyehltch34_activity_hvicmaydu3);
	}
}
