/*
 * Wraps an inflated floating packet image in a FrameLayout and passes taps on the image to one
 * optional OnPacketClickListener. Animation and visibility calls are forwarded to the inner
 * QfqFloatLayout. hide, stopAnimation and startAnimation call its pause, stop and resume. show,
 * and the resume observer added by bindLifecycle, make both this view and the inner layout
 * visible.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QfqFloatPacketView extends FrameLayout {

    private final QfqFloatLayout floatLayout;
    private final ImageView floatImage;

    private OnPacketClickListener listener = null;

    public interface OnPacketClickListener {
        void onClick();
    }

    public QfqFloatPacketView(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflation must come before the findViewById calls below, because both child views come
        // from this layout resource.
        LayoutInflater.from(context).inflate(R.layout.view_qfq_float_packet, this);
        // Raises this view on the Z axis by 10 pixels so it draws above sibling views that have a
        // lower Z.
        setTranslationZ(10.0F);
        floatLayout = findViewById(R.id.float_view);
        floatImage = findViewById(R.id.iv_float_view);
        // Only taps on the image, not on the rest of the frame, reach onViewClick.
        QfqFunctionUtil.setClickEvent(floatImage, this::onViewClick);
    }

    private void onViewClick() {
        // No listener is set by default, so taps are ignored until setListener is called.
        if (listener != null) {
            listener.onClick();
        }
    }

    public void setListener(OnPacketClickListener listener) {
        this.listener = listener;
    }

    public void hide() {
        floatLayout.pause();
    }

    public void show() {
        setVisibility(VISIBLE);
        floatLayout.setVisibility(VISIBLE);
    }

    /**
     * Binds the inner layout to the same Lifecycle. It then registers an observer that makes both
     * views visible again on every ON_RESUME, the same effect as show().
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (floatLayout != null) {
            floatLayout.bindLifecycle(lifecycleOwner.getLifecycle());
        }
        LifecycleObserver ob = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                setVisibility(VISIBLE);
                if (floatLayout != null) {
                    floatLayout.setVisibility(VISIBLE);
                }
            }
        };
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(ob);
        }
    }

    public void stopAnimation() {
        floatLayout.stop();
    }

    public void startAnimation() {
        floatLayout.resume();
    }
}
