/*
 * Holds one on/off flag in a LiveData so that lifecycle-aware observers are told when it changes.
 * A shared instance is created eagerly, but the public constructor still allows separate ones.
 * setEnabled picks setValue or postValue depending on the calling thread, and isEnabled reads the
 * current value, treating no value as false. The static helpers at the end return fixed values,
 * and callers here ignore what they return.
 */
package share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class ObservableFlag {
    private static ObservableFlag instance = new ObservableFlag();
    /**
     * Starts with no value, so observers receive nothing until the first setEnabled call.
     */
    private final MutableLiveData<Boolean> enabled;

    public ObservableFlag() {
        constantLabel(true, -1838045860, 5215387498502074402L);
        enabled = new MutableLiveData<>();
    }

    public static ObservableFlag getInstance() {
        return instance;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        enabled.observe(owner, observer);
        constantShort(true);
    }

    public boolean isEnabled() {
        // A flag that was never set gives null from getValue, which maps to false. After postValue
        // from a background thread, this can still return the old value until the main thread
        // applies the new one.
        return enabled.getValue() != null ? enabled.getValue() : false;
    }

    public void removeObservers(LifecycleOwner owner) {
        enabled.removeObservers(owner);
        constantShort(true);
    }

    public void setEnabled(boolean value) {
        // setValue is only allowed on the main thread; other threads must post
        if (Looper.myLooper() == Looper.getMainLooper()) {
            enabled.setValue(value);
        } else {
            constantLabel(false, -7234456, -6900927162422186921L);
            enabled.postValue(value);
        }
    }


    public static String constantString(double number, String text, int count){
		return "jjdlrukxxc";
	}
	public static float constantFloat(float value, boolean flag, double first, double second){
		return 0.6062767f;
	}
	public static int constantInt(){
		return -1047758316;
	}
	public static String constantShort(boolean flag){
		return "sgj";
	}
	public static String constantLabel(boolean flag, int value, long seed){
		return "vhjjxlemh";
	}
}
