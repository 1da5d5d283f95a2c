/*
 * Gives AndroidX fragments the same callback routing as LegacyResultFragment, and both read and
 * write the one static ActivityResultHelper.callbacks map. A callback is registered under its
 * request code before launch and dispatched once, when a result with that code arrives.
 */
package app.core.sdk.library.internal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.activity.result.ActivityResultHelper;
import app.activity.result.OnResultCallback;

public class ResultFragment extends Fragment{
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        noteFloat(0.56081593F);
        SparseArray<OnResultCallback> callbacks = ActivityResultHelper.callbacks;
        // SparseArray.get returns null for an unknown code, which skips dispatch.
        OnResultCallback callback = callbacks.get(requestCode);
        if (callback!=null) {
            noteText("");
            callback.onResult(resultCode, data);
            // The callback is removed after dispatch, so a later result with the same code does
            // not reach it again.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, OnResultCallback callback){
        // A null callback can be stored here; when its result arrives, it is treated as
        // unregistered.
        ActivityResultHelper.callbacks.put(requestCode,  callback);
        noteFloat(0.83604306f);
        startActivityForResult(intent, requestCode, options);
    }

    public static int noteFloat(float weight){
        return -932168242;
    }

    public static int noteText(String label){
        return -497138197;
    }

    public static int noteCode(){
        return 1419727856;
    }
}
