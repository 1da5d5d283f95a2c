/*
 * Clips an image to a rectangle whose corners are sized separately, drawn as a path of straight
 * edges and quadratic curves. Radii come from XML in init, and any corner left at zero takes the
 * default radius. onLayout stores the view size that onDraw uses to build the path, and onDraw
 * draws the image unclipped when the corners do not fit.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import vch.qfq.raise_chicken_lib.R;

/**
 * 圆角ImageView
 */
public class CustomRoundImageView extends AppCompatImageView {
    private int defaultRadius;         //默认圆角大小
    private int leftTopRadius;            //左上角圆角弧度
    private int rightTopRadius;           //右上角圆角弧度
    private int leftBottomRadius;         //左下角圆角弧度
    private int rightBottomRadius;       //右下角圆角弧度
    private float viewWidth;
    private float viewHeight;
    /**
     * Zero is both the attribute fallback and the marker for a corner that was not set, and init
     * compares each corner against it.
     */
    private int zeroValue;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        zeroValue = 0;
        init(context, attrs);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param attrs 属性
     */
    private void init(Context context, AttributeSet attrs) {
        // clipPath is not supported on hardware-accelerated canvases before API 18, so those
        // versions get a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //低版本系统上关闭硬件加速。
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_default_radius, zeroValue);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_top_radius, zeroValue);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_top_radius, zeroValue);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_bottom_radius, zeroValue);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_bottom_radius, zeroValue);
        // Since zero means unset, a single corner cannot be made square while the default radius
        // is positive.
        if (zeroValue == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (zeroValue == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }
        if (zeroValue == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        if (zeroValue == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping is skipped when the corners would overlap: with every radius 20, the view needs
        // a width of at least 40 and a height over 40. Before the first layout both sizes are 0,
        // so the image draws unclipped.
        int leftTwo = Math.max(leftTopRadius, leftBottomRadius);
        int rightTwo = Math.max(rightTopRadius, rightBottomRadius);
        int maxHeightRadius = Math.max(leftTopRadius, rightTopRadius)
                + Math.max(leftBottomRadius, rightBottomRadius);
        if (viewWidth < leftTwo + rightTwo || viewHeight <= maxHeightRadius) {
            super.onDraw(canvas);
            return;
        }
        Path path = new Path();
        //右上角
        path.moveTo(leftTopRadius, 0);
        path.lineTo(viewWidth - rightTopRadius, 0);
        path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
        //右下角
        path.lineTo(viewWidth, viewHeight - rightBottomRadius);
        path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
        //左下角
        path.lineTo(leftBottomRadius, viewHeight);
        path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
        //左上角
        path.lineTo(0, leftTopRadius);
        path.quadTo(0, 0, leftTopRadius, 0);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is cached here for onDraw, but a new Path is still built on every draw.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
