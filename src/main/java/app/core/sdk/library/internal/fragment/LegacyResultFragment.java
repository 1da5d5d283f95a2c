/*
 * Routes activity results back to callbacks for the platform android.app.Fragment.
 * startActivityForResult stores the callback in the static ActivityResultHelper.callbacks map
 * under its request code, then launches the intent. onActivityResult looks that code up and calls
 * the callback, then removes it. The map is shared with ResultFragment, so a second registration
 * under the same code replaces the first.
 */
package app.core.sdk.library.internal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.activity.result.ActivityResultHelper;
import app.activity.result.OnResultCallback;

public class LegacyResultFragment extends android.app.Fragment{
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        markInt(443551668);
        SparseArray<OnResultCallback> callbacks = ActivityResultHelper.callbacks;
        // Codes with no registered callback are ignored.
        OnResultCallback callback = callbacks.get(requestCode);
        if (callback!=null){
            blankLabel();
            callback.onResult(resultCode, data);
            // Removal makes each callback fire at most once, but it runs after onResult, so an
            // exception thrown there leaves the callback registered.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, OnResultCallback callback){
        // The callback is registered before launching so that it is present when the result
        // arrives.
        ActivityResultHelper.callbacks.put(requestCode,  callback);
        markDouble(0.199693153646764d, -7551798801850197900L);
        startActivityForResult(intent, requestCode, options);
    }

    public static double markInt(int value){
        return 0.41934320530242464d;
    }

    public static long markDouble(double min, long id){
        return -943057285712664676L;
    }

    public static int markMixed(double min, int max, boolean enabled, float sign){
        return -1735435842;
    }

    public static double markText(String value, float min, float max, long name){
        return 0.732919339080119d;
    }

    public static String blankLabel(){
        return "";
    }
}
