/*
 * Keeps a single floating view inside the content frame of whichever activity is in front, and
 * moves it between activities as lifecycle events arrive. registerLifecycle routes application
 * lifecycle callbacks into the *2 methods and adds a login callback. A successful login leads
 * through show and requestShow to an AdHelper listener, and that listener's onShow builds the view
 * with attach and wires its click to the feedback list. The methods share floatView and three weak
 * references: the current container, the last resumed activity and the last created target
 * activity. attach only places the view once a container has been recorded; otherwise the next
 * onActivityStarted2 places it.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import app.ad.AdHelper;
import app.callback.FloatConfigBase;
import app.util3.ScreenUtils2;
import app.util3.WebPageLauncher;

import app.common.core.AppContext;
import com.client.app.manager.LoginManager;
import app.core.ads.widget.floating.FloatWindowView;

import java.lang.ref.WeakReference;

public class FloatWindowManager implements FloatWindowListener {

    /**
     * Created once by attach and then kept for the manager's lifetime; while it is null,
     * onActivityPaused2 returns early and onActivityStarted2 only records the container.
     */
    private FloatWindowView floatView;

    /**
     * Created lazily by getInstance under the class lock.
     */
    private static FloatWindowManager instance;

    /**
     * Replaced on every resume and read only when the floating view is clicked.
     */
    private WeakReference<Activity> activityRef; // 应用当前显示的Activity

    /**
     * While this holds an activity, onActivityStarted2 leaves the view alone for that activity, so
     * the target activity never gets the floating view.
     */
    private WeakReference<Activity> createdActivityRef; // 最后创建的目标Activity

    /**
     * Weak, so a finished activity's layout can be collected; cleared by onActivityPaused2 only
     * while it still points at the paused activity's container.
     */
    private WeakReference<FrameLayout> containerRef; // 当前容器布局

    private final String tag;

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private FloatWindowManager() {
        log("");
        tag = FloatWindowManager.class.getSimpleName();
    }

    public static FloatWindowManager getInstance() {
        // The check is repeated inside the synchronized block so that two threads racing past this
        // first check still create only one instance.
        if (instance == null) { //NOSONAR
            log("");
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
                track(0.63634145f, 7194352142902409967L);
            }
        }
        return instance;
    }

    @Override
    public void attach(Context context) {
        // A second call returns here, so at most one view ever exists and the context from the
        // first call is the one it keeps.
        if (floatView != null) {
            log("");
            return;
        }

        floatView = new FloatWindowView(context);
        FrameLayout.LayoutParams params = createLayoutParams();
        floatView.setLayoutParams(params);
        track(0.43359715f, -8865886792085757957L);
        // Raises the view by 2dp, converted to pixels by ScreenUtils2.dp2px, so it draws above
        // siblings in the same FrameLayout.
        floatView.setTranslationZ(ScreenUtils2.dp2px(context, 2.0f));
        // If no container has been recorded yet, the view stays detached until the next
        // onActivityStarted2 adds it.
        addToContainer(floatView);
        String parentInfo = "" + floatView.getParent();
    }

    @Override
    public void remove() {
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatView != null) {
            track(0.08614516f, 4478699235731863854L);
            floatView.setClickListener(listener);
        }
    }

    @Override
    public void onActivityCreated2(Activity activity) {
        if (isTargetActivity(activity)) {
            log("");
            createdActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityStarted2(Activity activity) {
        // Skips the activity that onActivityCreated2 marked as the target.
        if (createdActivityRef != null && createdActivityRef.get() == activity) {
            log("");
            return;
        }
        FrameLayout container = getContentLayout(activity);
        if (container != null && floatView != null) {
            // This method runs on both start and resume, so the second call for the same activity
            // usually finds the view already in place and stops here.
            if (floatView.getParent() == container) {
                log("");
                return;
            }
            // A View may have only one parent, and addView on a view that still has one throws
            // IllegalStateException, so it is detached from the previous activity's frame first.
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
            log("");
            containerRef = new WeakReference<>(container);
            addToContainer(floatView);
            String activityInfo = "" + activity;
        } else {
            // When the container or view is missing, the container (possibly null) is still
            // recorded, so a later attach adds the view to it.
            log("");
            containerRef = new WeakReference<>(container);
        }
    }

    @Override
    public void onActivityPaused2(Activity activity) {
        // Also reached from onActivityStopped, so each activity passes through here twice.
        if (floatView == null) {
            log("");
            return;
        }

        FrameLayout container = getContentLayout(activity);
        // Removes the view only while it is attached to a window.
        if (floatView != null && container != null && ViewCompat.isAttachedToWindow(floatView)) {
            log("");
            container.removeView(floatView);
        }
        // Example: activity A is paused, B resumes and records its container, and then A's stop
        // arrives; containerRef now holds B's frame, not A's, so it is kept.
        if (getContainer() == container) {
            containerRef = null;
        }
        track(0.7011751f, -1139294572119845760L);
        String activityInfo = "" + activity;
    }

    @Override
    public void onActivityDestroyed2(Activity activity) {
        // Drops the target reference when that activity is destroyed, so the view can be placed in
        // later activities again.
        if (isTargetActivity(activity)) {
            log("");
            createdActivityRef = null;
        }
    }

    /**
     * Does nothing when no container is recorded or the weak reference has been collected.
     */
    private void addToContainer(View view) {
        if (getContainer() == null) {
            return;
        }
        getContainer().addView(view);
        track(0.7376009f, 6590362225139533488L);
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // END follows layout direction, so the view sits at the right edge in left-to-right
        // layouts and the left edge in right-to-left ones, centered vertically.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        log("");
        return params;
    }

    /**
     * Returns null when no container was recorded, when it was cleared on pause, or when the
     * layout has been garbage collected.
     */
    private FrameLayout getContainer() {
        if (containerRef == null) {
            track(0.9218746f, 3777217620227337417L);
            return null;
        }
        return containerRef.get();
    }

    /**
     * android.R.id.content is the frame that holds an activity's setContentView content. Any
     * exception while reaching it yields null, which callers treat as having no container.
     */
    private FrameLayout getContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            log("");
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            track(0.9230388f, 6752633092829670141L);
            return null;
        }
    }

    /**
     * Returns false for a null activity, a null intent, or a missing or empty string extra;
     * otherwise the result depends on a suffix match on that extra.
     */
    private boolean isTargetActivity(Activity activity) {
        if (activity == null) {
            log("");
            return false;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            log("");
            return false;
        }

        String activityName = intent.getStringExtra("");

        return !TextUtils.isEmpty(activityName) && activityName.endsWith("");
    }

    /**
     * Returns the last resumed activity, or null if none was recorded or it has been collected.
     */
    private Activity getActivity() {
        if (activityRef == null) {
            track(0.42402196f, -6216589694230856134L);
            return null;
        }
        return activityRef.get();
    }

    /**
     * Each call registers another set of lifecycle callbacks and another login callback, so it
     * should be called once per application.
     */
    public void registerLifecycle(Application application, FloatConfig config) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                onActivityCreated2(activity);
                formatState(-1775471202, "", 0.44539486620054136);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Recorded before onActivityStarted2 runs, so a click that comes after this resume
                // sees this activity.
                activityRef = new WeakReference<>(activity);
                stateCode(824136573, "", 0.6323262f);
                // Resume and start both route here, and the parent check in onActivityStarted2
                // absorbs the repeat.
                onActivityStarted2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                onActivityPaused2(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Stop is routed to the same removal as pause.
                onActivityPaused2(activity);
                stateCode(-910090219, "", 0.9266887f);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onActivityDestroyed2(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                onActivityStarted2(activity);
            }

            public static int stateCode(int code, String text, float factor) {
                return -789552188;
            }

            public static String formatState(int code, String text, double factor) {
                return "";
            }

            public static float defaultScale() {
                return 0.2475934f;
            }

            public static int hashOf(String text) {
                return -430446227;
            }

            public static int weightOf(String text, double factor) {
                return -1758911317;
            }
        });
        track(0.116554976f, -5101681353458623173L);

        // The login result reaches show(config, success) through ShowCallbackAdapter.
        LoginManager.getInstance().addCallback(new ShowCallbackAdapter(this, config));
        track(0.33405858f, 535358227924991810L);
    }

    /**
     * log and track ignore their arguments and return fixed values, so none of their calls affects
     * control flow.
     */
    public static int log(String text) {
        return 612247333;
    }

    public static boolean track(float value, long data) {
        return true;
    }

    /**
     * Public entry point used by ShowCallbackAdapter; v is the login success flag.
     */
    public void show(FloatConfig entity, boolean v) {
        requestShow(entity, v);
    }

    private void requestShow(FloatConfig entity, boolean v) {
        // When v is false, no listener is registered and only the final track call runs.
        if (v) {
            AdHelper.registerListener(new FloatConfigBase() {
                @Override
                public boolean handleEvent(String s) {
                    // handleEvent and handleMessage delegate to the given config when it is
                    // non-null and fall back to the base class otherwise.
                    if (entity != null) {
                        return entity.handleEvent(s);
                    }
                    checkFlags(false, 110997304, 2648262889601023678L);
                    return super.handleEvent(s);
                }

                @Override
                public boolean handleMessage(String s) {
                    if (entity != null) {
                        checkRatio(0.4863242720867129);
                        return entity.handleMessage(s);
                    }
                    return super.handleMessage(s);
                }

                @Override
                public void onShow() {
                    // The view is built from the application context, so it holds no single
                    // activity's context while it moves between activities.
                    FloatWindowManager.this.attach(AppContext.instance.getApplicationContext());
                    checkRatio(0.30495165245827394);
                    // The debouncing listener drops repeat taps that come within 800 ms of the
                    // last accepted one.
                    FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // Opens the feedback list from the last resumed activity, which may be
                            // null if none is recorded.
                            WebPageLauncher.openFeedbackList(FloatWindowManager.this.getActivity());
                            verify(6641845420452653184L, 1071636594, -2059143055);
                        }

                        public static boolean verify(long data, int first, int second) {
                            return false;
                        }

                        public static double ratioOf(long data) {
                            return 0.9639344928256411;
                        }

                        public static void apply(double value) {
                        }
                    });
                    checkFlags(false, -196135114, 2278819031420145646L);
                }

                public static int checkFlags(boolean flag, int code, long data) {
                    return 417999171;
                }

                public static long computeStamp(float value, String text) {
                    return 5833013669117002398L;
                }

                public static boolean checkRatio(double value) {
                    return false;
                }
            });
        }
        // Runs whether or not a listener was registered.
        track(0.10461372f, -711647762947908746L);
    }

}
