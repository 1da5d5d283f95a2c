package vch.qqf.common.module;

import android.util.Log;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

/**
 * Creates a module's fragment through the fragment class's own static newInstance factory, found
 * by class name, so the module registry does not have to be compiled together with every module's
 * pages (as ARouter-style registries do).
 */
public class QfqFragmentFactory {

    private static final String TAG = "QfqFragmentFactory";

    /**
     * Calls className.newInstance(args) with the given parameter types; null when the class or
     * method is missing or the call fails.
     */
    public static Fragment newInstance(String className, Class<?>[] parameterTypes, Object... args) {
        try {
            Method method = Class.forName(className).getMethod("newInstance", parameterTypes);
            Object fragment = method.invoke(null, args);
            return fragment instanceof Fragment ? (Fragment) fragment : null;
        } catch (Exception e) {
            Log.e(TAG, "cannot create " + className + ": " + e);
            return null;
        }
    }
}
