package app.bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * The "DRQFQ" bridge that the common web screens (CommonWebActivity, CommonWebFragment) add to
 * their pages. It holds its screen weakly; the app's code calls nothing on it beyond creating it.
 */
public class AdNameResolver {

    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    public AdNameResolver(Activity activity) {
        this(activity, null);
    }

    public AdNameResolver(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }
}
