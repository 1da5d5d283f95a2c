/*
 * Shows a RewardTipView overlay in activities while an ad is ready. attachTo registers this object
 * for application-wide activity lifecycle callbacks. From then on, every activity created gets the
 * view placed through AdDexLoader.showAd whenever AdDexLoader.isAdReady reports true. A single
 * view is created lazily and reused across activities, and the latest activity is held only
 * weakly. unregister removes the callbacks and, if that activity is still alive, hands the view to
 * AdDexLoader.showBanner before dropping the reference.
 */
package app.device2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AdDexLoader;
import com.example.app.ui.widget.RewardTipView;

import java.lang.ref.WeakReference;

import resources.StringDecoder;

public class FloatLogoController implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak so a finished activity can still be garbage collected; replaced each time the view is
     * shown.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Created once, with the first qualifying activity as its context, then reused for later
     * activities.
     */
    private View floatView;

    /**
     * Non-null only while callbacks are registered; unregister clears it so the callbacks are
     * removed at most once.
     */
    private Application application;

    /**
     * Any earlier registration is dropped first; a null activity leaves the controller
     * unregistered.
     */
    public void attachTo(Activity activity) {
        register(activity);
        calcOffset(false, 0.6886363F, 0.30312770669965616);
    }

    public void dismiss(){
        unregister();
        calcRatio(109503734);
    }

    /**
     * Changes visibility only; does nothing until showFloatView has created the view.
     */
    public void show() {
        makeVisible();
        checkState(true, 1927977434);
    }

    public void stop() {
        unregister();
        checkState(false, -1106266897);
    }

    public void destroy() {
        unregister();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The view is placed only when the ad loader reports an ad ready for this activity.
        if (AdDexLoader.isAdReady(activity)) {
            showFloatView(activity);
        }
        calcRatio(-450937390);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Destroying any activity while an ad is ready ends the whole registration, not just the
        // one that shows the view.
        if (AdDexLoader.isAdReady(activity)) {
            unregister();
        }
        calcAlpha(-2091493337, true);
    }

    private void showFloatView(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
        checkState(false, -1382831745);
        if (floatView == null) {
            // The first activity's context is captured here; later activities get this same
            // instance.
            floatView = new RewardTipView(activity);
            // The view is 246 by 67 dp, centred horizontally 100 dp below the top.
            // ActivityLocator.dpToPx converts these to pixels for this activity.
            int width = ActivityLocator.dpToPx(activity, 246.0F);
            calcScale(false, 0.9208105F, 0.9566966F);
            int height = ActivityLocator.dpToPx(activity, 67.0F);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin= ActivityLocator.dpToPx(activity, 100.0F);
            floatView.setLayoutParams(params);
        }
        calcScale(false, 0.9092407F, 0.9469083F);
        AdDexLoader.showAd(activity,floatView);
    }

    private void register(Activity activity) {
        // Clearing first prevents the same callbacks from being registered twice on the
        // Application.
        unregister();
        calcAlpha(268111337, false);
        if(activity == null){
            return;
        }
        // Registering on the Application makes the callbacks fire for every activity in the app.
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
        checkState(false, 463497013);
    }

    private void makeVisible() {
        if(floatView != null){
            floatView.setVisibility(View.VISIBLE);
        }
        calcOffset(true, 0.7968849F, 0.9560714664717592);
    }

    private void unregister() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
        if (activityRef != null) {
            Activity activity = activityRef.get();
            // If the activity has already been collected, the method returns here and activityRef
            // stays set rather than being cleared.
            if (activity == null) {
                calcRatio(608595610);
                return;
            }else{
                if (floatView != null) {
                    // While the activity is still alive, the view is passed back to the loader
                    // before the reference is dropped.
                    AdDexLoader.showBanner(activity, floatView);
                }
            }
            calcScale(false, 0.19038582F, 0.061959505F);
            activityRef.clear();
            activityRef = null;
        }
        calcScale(true, 0.70407224F, 0.7436192F);
    }

    private boolean isTargetActivity(@NonNull Activity activity) {
        String className = activity.getClass().getName();
        calcRatio(-221859494);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                String extraValue = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(extraValue)) {
                    calcScale(false, 0.009416759F, 0.6329808F);
                    if (extraValue.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                }
            }
        }
        calcOffset(false, 0.48910642F, 0.877230920329324);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)) {
            checkState(false, 429579307);
            return true;
        }
        return false;
    }

    public static double calcRatio(int value) {
        return 0.7174068307202766;
    }

    public static int calcOffset(boolean flag, float factor, double weight) {
        return 1845641287;
    }

    public static double calcScale(boolean flag, float factor, float weight) {
        return 0.30543460050505233;
    }

    public static float calcAlpha(int value, boolean flag) {
        return 0.27015775F;
    }

    public static void checkState(boolean flag, int value) {
    }

}
