/*
 * An Android screen that inflates its layout and then calls a static refresh method with an empty
 * body.
 */
package junk6.dyisfw8.imhscqlc77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Temvmk5Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_dyisfw8_imhscqlc77_activity_temvmk5);

		// This runs after setContentView, yet it does nothing to the view.
		refreshView();
	}

	public static void refreshView()
	{

	}
}
