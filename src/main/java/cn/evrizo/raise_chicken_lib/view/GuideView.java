package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A newcomer guide laid over a page: the page is dimmed except for the highlighted views, and a
 * hint text stands beside the anchor view. Touching a highlighted view closes the guide and lets
 * the touch through; elsewhere a touch closes it only when it is cancelable.
 */
public class GuideView extends FrameLayout {

    /** Where the hint text stands relative to the anchor. */
    public enum ContentLocation {
        RIGHT
    }

    private static final int DIM_COLOR = 0xB3000000;

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<GuideViewBean> beans = new ArrayList<>();
    private final List<RectF> holes = new ArrayList<>();
    private final TextView contentView;

    private View highlightView;
    private View anchor;
    private boolean cancelable = true;
    private int offsetX;
    private int offsetY;
    private int contentOffset;
    private ContentLocation contentLocation = ContentLocation.RIGHT;

    public GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(16);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public GuideView setHighlightView(View highlightView) {
        this.highlightView = highlightView;
        return this;
    }

    public GuideView setText(String text) {
        contentView.setText(text);
        return this;
    }

    public GuideView setAnchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public GuideView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public GuideView setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public GuideView setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public GuideView setContentLocation(ContentLocation contentLocation) {
        this.contentLocation = contentLocation;
        return this;
    }

    /** Space between the anchor and the hint text. */
    public GuideView setContentOffset(int contentOffset) {
        this.contentOffset = contentOffset;
        return this;
    }

    /** Lays the guide over parent, with a cut-out for each bean's view. */
    public void show(ViewGroup parent, List<GuideViewBean> showBeans) {
        if (parent == null) {
            return;
        }
        beans.clear();
        if (showBeans != null) {
            beans.addAll(showBeans);
        }
        if (getParent() == null) {
            parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        post(this::placeContent);
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private RectF rectInThis(View view) {
        int[] own = new int[2];
        int[] other = new int[2];
        getLocationInWindow(own);
        view.getLocationInWindow(other);
        float left = other[0] - own[0];
        float top = other[1] - own[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    private void placeContent() {
        holes.clear();
        for (GuideViewBean bean : beans) {
            if (bean.getView() != null) {
                RectF hole = rectInThis(bean.getView());
                Rect rect = bean.getRect();
                if (rect != null) {
                    rect.set((int) hole.left, (int) hole.top, (int) hole.right, (int) hole.bottom);
                }
                holes.add(hole);
            }
        }
        if (highlightView != null && beans.isEmpty()) {
            holes.add(rectInThis(highlightView));
        }
        View target = anchor != null ? anchor : highlightView;
        if (target != null) {
            RectF anchorRect = rectInThis(target);
            if (contentLocation == ContentLocation.RIGHT) {
                contentView.setX(anchorRect.right + contentOffset + offsetX);
                contentView.setY(anchorRect.top + offsetY);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(DIM_COLOR);
        for (int i = 0; i < holes.size(); i++) {
            float radius = i < beans.size() ? beans.get(i).getRadius() : 0;
            canvas.drawRoundRect(holes.get(i), radius, radius, clearPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (RectF hole : holes) {
            if (hole.contains(event.getX(), event.getY())) {
                dismiss();
                return false;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP && cancelable) {
            dismiss();
        }
        return true;
    }
}
