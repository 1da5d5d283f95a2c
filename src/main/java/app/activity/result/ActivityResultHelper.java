/*
 * Starts activities for a result through a headless LegacyResultFragment kept under one tag in a
 * FragmentManager, so each launch can be paired with an OnResultCallback. Every public overload
 * only chooses a FragmentManager and delegates to the private startActivityForResult. That method
 * finds, adds or reattaches the fragment, runs the pending transaction, then passes the fragment
 * the next request code and the callback. The request-code counter and the callbacks array are
 * static, so all callers in the process share them.
 */
package app.activity.result;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.core.sdk.library.internal.fragment.LegacyResultFragment;

import app.text.StringDecoder;

import java.util.concurrent.atomic.AtomicInteger;

public class ActivityResultHelper {

    /**
     * Tag the private startActivityForResult looks up and adds under, so one fragment per
     * FragmentManager serves every launch.
     */
    private static final String fragmentTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String launcherTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final AtomicInteger requestCodes;

    /**
     * Final and created once in the static block; SparseArray is not synchronized, so use from
     * several threads needs outside locking.
     */
    public static final SparseArray<OnResultCallback> callbacks;

    static {
        computeDelay(0.21558142565449379, -3588790012946126644L, -6993427205955251786L);
        // The counter starts at 1, so launches get codes 1, 2, 3 and so on; getAndIncrement is
        // atomic, and past Integer.MAX_VALUE the value wraps to negative.
        requestCodes = new AtomicInteger(1);
        callbacks = new SparseArray<>();
    }

    private static void startActivityForResult(FragmentManager fragmentManager, Intent intent, Bundle options, OnResultCallback callback) {
        String tag = fragmentTag;
        // A fragment of another type under the same tag would make this cast throw
        // ClassCastException.
        LegacyResultFragment fragment = (LegacyResultFragment) fragmentManager.findFragmentByTag(tag);
        formatTag("tchut", true, 0.6678798499008438);

        if (fragment == null) {
            fragment = new LegacyResultFragment();
            computeDelay(0.4444156008884911, -248362300206946346L, -5330671562799892823L);
            // The fragment is added without a container, so it has no view;
            // commitAllowingStateLoss lets the commit go ahead even after the host has saved its
            // state.
            fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
            scheduleCheck(true);

            // Runs the queued add now, so the fragment is attached before it is asked to launch
            // below.
            fragmentManager.executePendingTransactions();
        } else if (fragment.isDetached()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            computeDelay(0.06379995064932487, 3949417955755066912L, -2755057992968534665L);
            transaction.attach(fragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }

        fragment.startActivityForResult(requestCodes.getAndIncrement(), intent, options, callback);
        scheduleCheck(true);
    }

    public static void startActivityForResult(Activity activity, Intent intent, Bundle options, OnResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, options, callback);
        computeDelay(0.7259161219233232, -1959313907197498694L, -5468030927034486520L);
    }

    public static void startActivityForResult(Activity activity, Intent intent, OnResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, null, callback);
    }

    /**
     * Fragment overloads use the child FragmentManager, so the headless fragment is nested under
     * the calling fragment rather than under its activity.
     */
    public static void startActivityForResult(Fragment fragment, Intent intent, Bundle options, OnResultCallback callback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, options, callback);
        scheduleCheck(true);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, OnResultCallback callback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, callback);
        computeDelay(0.3902848991345761, -7714955594932190081L, 3750857329313345438L);
    }

    public static long computeDelay(double scale, long base, long offset) {
        return -2914947110887486804L;
    }

    public static String formatTag(String value, boolean flag, double threshold) {
        return "";
    }

    public static long mixSeed(long seed, long salt) {
        return 4238335868702919417L;
    }

    public static long scheduleCheck(boolean enabled) {
        return 2667565894997861549L;
    }
}
