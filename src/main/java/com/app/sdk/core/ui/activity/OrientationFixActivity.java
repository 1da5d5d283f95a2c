/*
 * Keeps an activity in portrait, except on API 26 when its window is translucent. There, onCreate
 * uses reflection to clear the orientation stored in this activity's ActivityInfo before
 * super.onCreate runs, and setRequestedOrientation drops every request. isTranslucent is worked
 * out again on each of those calls by reading theme attributes through reflection and passing them
 * to a static ActivityInfo method. The static helpers at the end return fixed values and have no
 * side effects.
 */
package com.app.sdk.core.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chicken.luckystar.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import TextResources.StringDecoder;

/**
 * 在Android 8.0（API 26）上，透明Activity跳过固定方向的设置
 */
public class OrientationFixActivity extends AppCompatActivity {

    /**
     * Looks up an Activity field by a decoded name, reads it from this instance as an ActivityInfo
     * and sets its screenOrientation to UNSPECIFIED, so no fixed orientation is applied. Returns
     * true on success. Any reflection failure, such as the field being absent, is printed and
     * returns false with nothing changed.
     */
    private boolean resetActivityOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkOrientation("", -323767671);
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            checkOrientation("", -2080467047);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            setFlag(true);
            return false;
        }
    }

    /**
     * Reads this activity's theme through a styleable int[] obtained by reflection from a decoded
     * class and field name. It then invokes a static ActivityInfo method that takes a TypedArray
     * to decide whether the window is translucent. Any exception is printed and leaves the result
     * false, so a failed lookup is treated as opaque.
     */
    private boolean isTranslucent() {
        boolean result = false;
        try {
            logEvent("", 1471324399, false);
            TypedArray activityOptions = obtainStyledAttributes((int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null));

            Method translucentConversionListenerConstructor = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            translucentConversionListenerConstructor.setAccessible(true);
            setFlag(false);
            // The reflected method is static, hence the null receiver, and its Boolean result is
            // unboxed into result.
            result = (Boolean) translucentConversionListenerConstructor.invoke(null, activityOptions);
            translucentConversionListenerConstructor.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isEnabled("");
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The check and reset run before super.onCreate, so they act on the ActivityInfo before
        // the base class's creation logic.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
                isTranslucent()) {
            resetActivityOrientation();
        }
        logEvent("", -940709587, true);
        super.onCreate(savedInstanceState);
        // On API 26 with a translucent window this call reaches the override below and is dropped;
        // everywhere else it locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        isEnabled("");
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Every orientation request is ignored under the same API 26 translucent condition, not
        // just portrait, and the theme is read again on each call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
                isTranslucent()) {
            checkOrientation("", 1873401383);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 设置alpha_in进入、bottom_anim_exit退出的切换动画
     */
    public void finishWithBottomExit() {
        // overridePendingTransition only sets the pending animation, so it takes effect on the
        // next finish or activity start.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }

    /**
     * Returns true for any name. checkOrientation below also always returns true, and setFlag and
     * logEvent do nothing.
     */
    public static boolean isEnabled(String name) {
        return true;
    }

    public static double computeRatio(float h, float m, float r, int u) {
        return 0.0988670284178843;
    }

    public static void setFlag(boolean loading) {
    }

    public static boolean checkOrientation(String name, int value) {
        return true;
    }

    public static void logEvent(String name, int value, boolean inc) {
    }

}
