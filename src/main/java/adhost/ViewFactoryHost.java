package adhost;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.example.app.ui.widget.LoadingItemFactory;

/**
 * Puts a loading overlay over an activity while an ad loads. The overlay view comes from a
 * {@link ViewFactory} (the app's is {@link LoadingItemFactory}); each activity gets its own
 * {@link AdCloseListener}, which shows the overlay and takes it away again.
 */
public final class ViewFactoryHost {

    /** The overlay is showing: an ad is being loaded. */
    public static final int STATE_LOADING = 1;
    /** The load is over: the overlay goes away. */
    public static final int STATE_DONE = 2;

    /** Builds (or updates, when convertView is its own earlier view) the overlay view for a state. */
    public interface ViewFactory {
        View createView(AdCloseListener listener, View convertView, int state);
    }

    private static volatile ViewFactoryHost instance;

    private final ViewFactory viewFactory;

    private ViewFactoryHost(ViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    public static ViewFactoryHost getInstance() {
        if (instance == null) {
            synchronized (ViewFactoryHost.class) {
                if (instance == null) {
                    instance = new ViewFactoryHost(new LoadingItemFactory());
                }
            }
        }
        return instance;
    }

    /** A handle on the overlay of this activity; with no activity it does nothing. */
    public AdCloseListener createCloseListener(Activity activity) {
        return new AdCloseListener(activity, viewFactory);
    }

    public static class AdCloseListener {
        private final Activity activity;
        private final ViewFactory viewFactory;
        private final Runnable closeAction = new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        };
        private View overlay;

        AdCloseListener(Activity activity, ViewFactory viewFactory) {
            this.activity = activity;
            this.viewFactory = viewFactory;
        }

        public Context getContext() {
            return activity;
        }

        /** What the overlay runs when the user closes it: it takes the overlay away. */
        public Runnable getCloseAction() {
            return closeAction;
        }

        /** Shows the loading overlay. */
        public void prepare() {
            if (activity == null || activity.isFinishing() || viewFactory == null) {
                return;
            }
            ViewGroup content = contentOf(activity);
            if (content == null) {
                return;
            }
            boolean attached = overlay != null && overlay.getParent() != null;
            View view = viewFactory.createView(this, attached ? overlay : null, STATE_LOADING);
            if (view == null) {
                return;
            }
            if (view != overlay || !attached) {
                removeOverlay();
                content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            view.bringToFront();
            overlay = view;
        }

        public void show() {
            prepare();
        }

        /** Takes the overlay away; nothing happens when none is showing. */
        public void dismiss() {
            if (overlay == null) {
                return;
            }
            if (viewFactory != null) {
                viewFactory.createView(this, overlay, STATE_DONE);
            }
            removeOverlay();
        }

        public void hide() {
            dismiss();
        }

        public void onClose() {
            dismiss();
        }

        public void release() {
            dismiss();
        }

        private void removeOverlay() {
            if (overlay != null && overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            overlay = null;
        }

        private static ViewGroup contentOf(Activity activity) {
            Window window = activity.getWindow();
            if (window == null) {
                return null;
            }
            View content = window.getDecorView().findViewById(android.R.id.content);
            return content instanceof ViewGroup ? (ViewGroup) content : null;
        }
    }
}
