package widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The in-screen toast: a small panel in the middle of the container that removes itself after
 * 2 s (type 2) or 3.5 s (type 3).
 */
public class ToastWindowImpl implements ToastWindow {

    private ViewGroup container;

    @Override
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void show(int type) {
        final ViewGroup parent = container;
        if (parent == null) {
            return;
        }
        final FrameLayout panel = new FrameLayout(parent.getContext());
        panel.setBackgroundColor(0xCC000000);
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        panel.setPadding(padding, padding, padding, padding);
        panel.addView(new ProgressBar(parent.getContext()));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        parent.addView(panel, params);
        long duration = type == 3 ? 3500L : 2000L;
        panel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (panel.getParent() == parent) {
                    parent.removeView(panel);
                }
            }
        }, duration);
    }
}
