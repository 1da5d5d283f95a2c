package widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading overlay a web page asks for (AdJsBridge.showLoading/hideLoading): a spinner with the
 * page's text over the activity's content, until the page hides it.
 */
public class LoadingHelper {

    private static final String TAG = "widget.LoadingHelper";

    private static final LoadingHelper INSTANCE = new LoadingHelper();

    public static LoadingHelper getInstance() {
        return INSTANCE;
    }

    public void showLoading(final Activity activity, final String text) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (content == null || content.findViewWithTag(TAG) != null) {
                    return;
                }
                FrameLayout overlay = new FrameLayout(activity);
                overlay.setTag(TAG);
                overlay.setClickable(true);
                overlay.setBackgroundColor(0x66000000);
                LinearLayout box = new LinearLayout(activity);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setGravity(Gravity.CENTER);
                box.addView(new ProgressBar(activity));
                if (!TextUtils.isEmpty(text)) {
                    TextView label = new TextView(activity);
                    label.setText(text);
                    label.setTextColor(Color.WHITE);
                    box.addView(label);
                }
                overlay.addView(box, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                content.addView(overlay, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }

    public void hideLoading(final Activity activity) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup content = activity.findViewById(android.R.id.content);
                View overlay = content == null ? null : content.findViewWithTag(TAG);
                if (overlay != null) {
                    content.removeView(overlay);
                }
            }
        });
    }
}
