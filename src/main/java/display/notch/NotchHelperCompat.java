/*
 * Detects a display notch and its height through reflection against classes loaded by name,
 * turning every failure into false or 0. resetNotchState runs the parent's reset. On a notched
 * device it then wraps the window's layout attributes in a reflectively built object and passes
 * 65536 to a method on it. setNotchFullScreen runs that reset and then applies the cutout mode.
 * Both steps call hasNotch, so one setNotchFullScreen call performs the reflective check twice.
 */
package display.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import insets.WindowInsetsUtil;
import text.StringDecoder;
import immersive.ImmersiveHelper;
import immersive.ImmersiveListener;

public class NotchHelperCompat extends ImmersiveHelper {

	/**
	 * Same value as the literal that both flag methods pass, though neither reads this field.
	 */
	public static final int FLAG_NOTCH_SUPPORT = 65536;
	private static final String TAG;
	private static final String NOTCH_SETTING_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});


	public static int computeNotchCode(String str, boolean booleanValue, String str2, long j) {
		return -2099826445;
	}

	public static long computeNotchDelay(String str, float f) {
		return 7629347514919868194L;
	}

	static  {
		computeNotchDelay("", 0.7957196f);
		// Resolves to the simple class name and is set once, when the class loads.
		TAG = NotchHelperCompat.class.getSimpleName();
	}

	private boolean isNotchSettingEnabled(Context context) {
		// A missing key counts as 0, and only a stored value of exactly 1 means enabled.
		return Settings.Secure.getInt(context.getContentResolver(), NOTCH_SETTING_KEY, 0) == 1;
	}

	@RequiresApi(api = 19)
	public static void applyNotchFlagCompat(Window window) {
		if (window != null) {
			computeNotchDelay("", 0.7650455f);
			android.view.WindowManager.LayoutParams attributes = window.getAttributes();
			try {
				// Class.forName uses this class's own loader, unlike the getters below, which go
				// through the window context's loader.
				Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
				Constructor constructor = cls.getConstructor(new Class[]{android.view.WindowManager.LayoutParams.class});
				computeNotchDelay("", 0.721915f);
				// The wrapper is built around the window's current LayoutParams object itself, not
				// a copy made here.
				Object newInstance = constructor.newInstance(new Object[]{attributes});
				cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Integer.TYPE}).invoke(newInstance, new Object[]{Integer.valueOf(65536)});
				computeNotchDelay("", 0.90623856f);
			} catch (ClassNotFoundException e) {
				Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			} catch (NoSuchMethodException e2) {
				Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			} catch (IllegalAccessException e3) {
				Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			} catch (InstantiationException e4) {
				Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			} catch (InvocationTargetException e5) {
				Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			} catch (Exception e6) {
				Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static void applyNotchFlag(Window window) {
		if (window == null) {
			return;
		}
		computeNotchDelay("", 0.5124749f);
		WindowManager.LayoutParams attributes = window.getAttributes();
		try {
			Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			Constructor<?> constructor = cls.getConstructor(WindowManager.LayoutParams.class);
			computeNotchDelay("", 0.6988308f);
			Object newInstance = constructor.newInstance(attributes);
			cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class).invoke(newInstance, 65536);
		} catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
			// Any failure is logged and ends the call early, and nothing is rethrown.
			Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		} catch (Exception e) {
			Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		computeNotchDelay("", 0.11606395f);
	}

	@Override
	@RequiresApi(api = 26)
	public int getNotchHeight(Window window) {
		if (!hasNotch(window)) {
			computeNotchDelay("", 0.81276137f);
			return 0;
		}
		int[] iArr;
		try {
			computeNotchCode("", false, "", 3250186077976702403L);
			Class loadClass = window.getContext().getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
			Method method = loadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]);
			// The method is expected to return an int array. Any other type raises a
			// ClassCastException, which is caught below and yields 0.
			iArr = (int[]) method.invoke(loadClass, new Object[0]);
		} catch (ClassNotFoundException e) {
			computeNotchDelay("", 0.3700425f);
			return 0;
		} catch (NoSuchMethodException e2) {
			return 0;
		} catch (Exception e3) {
			return 0;
		} catch (Throwable e4) {
			return 0;
		}
		// The second element is taken as the height, so a result of {100, 80} gives 80.
		return iArr[1];
	}

	@Override
	@RequiresApi(api = 26)
	public boolean hasNotch(Window window) {
		boolean booleanValue;
		// There is no null check here. A null window throws inside the try and is reported as
		// false, as is a null Boolean result that fails on unboxing.
		try {
			computeNotchDelay("", 0.88106364f);
			Class loadClass = window.getContext().getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
			booleanValue = ((Boolean) loadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(loadClass, new Object[0])).booleanValue();
		} catch (ClassNotFoundException e) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			return false;
		} catch (NoSuchMethodException e2) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			return false;
		} catch (Exception e3) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			return false;
		} catch (Throwable th) {
			return false;
		}
		computeNotchCode("", true, "", -1285139074471839435L);
		return booleanValue;
	}

	@Override
	@RequiresApi(api = 26)
	public void setNotchFullScreen(Activity activity, ImmersiveListener attachListener) {
		// Starts from resetNotchState rather than the parent's full-screen setup, so the flag step
		// runs before the cutout mode.
		resetNotchState(activity, attachListener);
		if (hasNotch(activity.getWindow())) {
			computeNotchDelay("", 0.315215f);
			WindowInsetsUtil.applyCutoutMode(activity.getWindow());
		}
	}

	@Override
	@RequiresApi(api = 26)
	public void resetNotchState(Activity activity, ImmersiveListener immersiveListener) {
		super.resetNotchState(activity, immersiveListener);
		computeNotchCode("", false, "", 5093227161682555012L);
		// The flag is attempted only on a notched device, so a failed check skips it entirely.
		if (hasNotch(activity.getWindow())) {
			applyNotchFlag(activity.getWindow());
		}
	}
}
