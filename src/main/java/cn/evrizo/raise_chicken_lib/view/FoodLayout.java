/*
 * Animates food icons inside a RelativeLayout: each drop adds a new rotated ImageView and drives
 * it with its own ValueAnimator from the bottom of the measured area up to the top. Each icon
 * fades near the top and is removed when it reaches y 0. onMeasure caches the size that the start
 * point depends on, so drops belong after the first measure pass. Every running animator is held
 * in a shared list, and the EndListener fires once that list drains, so an overlapping burst from
 * dropFoods reports one end. Views are added with addView, so addFood must run on the UI thread.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;

public class FoodLayout extends RelativeLayout {
    private static final String TAG = "FoodLayout";
    private Drawable foodDrawable;
    /**
     * Choices for a food view's image; it holds only the food_icon drawable, and addFood always
     * uses index 0.
     */
    private Drawable[] foodDrawables;
    private int foodWidth;
    private int foodHeight;
    /**
     * Pool of four interpolators; createFallAnimator always uses index 1, the
     * accelerate-decelerate curve.
     */
    private Interpolator[] interpolators;
    private Random random;
    /**
     * Size cached by onMeasure; both stay 0 until the first measure pass, which would put the
     * start point at -foodHeight.
     */
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Animators still running, in start order; created lazily by addFood and shrunk by one on each
     * animation end.
     */
    private List<ValueAnimator> animators;
    private EndListener endListener;
    /**
     * One LayoutParams instance shared by every food view: foodWidth by foodHeight, pinned to the
     * parent bottom.
     */
    private RelativeLayout.LayoutParams foodLayoutParams;
    private Runnable dropRunnable;

    public FoodLayout(Context context) {
        this(context, null);
    }

    public FoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        random = new Random();
        initViews();
    }

    /**
     * 加载食物的图片
     */
    private void loadFoodDrawable() {
        foodDrawable = getContext().getResources().getDrawable(R.drawable.food_icon);
        foodDrawables = new Drawable[1];
        foodDrawables[0] = foodDrawable;
        //初始化食物的宽和高
        foodWidth = SizeUtils.dp2px(30);
        foodHeight = SizeUtils.dp2px(30);
    }

    /**
     * 初始化插值器
     */
    private void initInterpolators() {
        interpolators = new Interpolator[4];
        interpolators[0] = new LinearInterpolator();
        interpolators[1] = new AccelerateDecelerateInterpolator();
        interpolators[2] = new AccelerateInterpolator();
        interpolators[3] = new DecelerateInterpolator();
    }

    private void initViews() {
        loadFoodDrawable();
        initInterpolators();

        // Built after loadFoodDrawable so foodWidth and foodHeight already hold the 30dp size in
        // pixels rather than 0.
        foodLayoutParams = new LayoutParams(foodWidth, foodHeight);
        // Anchors each food view to the bottom.
        foodLayoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        //下落的任务
        dropRunnable = new Runnable() {
            @Override
            public void run() {
                addFood();
            }
        };
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call comes first because getMeasuredWidth and getMeasuredHeight are valid only
        // once it has set the measured dimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }


    public void setEndListener(EndListener listener) {
        endListener = listener;
    }

    /**
     * 掉落一个食物
     */
    public void dropFood() {
        // Runs addFood directly on the calling thread, so callers must already be on the UI
        // thread.
        addFood();
    }

    /**
     * 掉落多个食物
     */
    public void dropFoods() {
        // Emits 0 through 3, the first at once and then one every 200ms, on RxJava's computation
        // scheduler by default. Views start at 0, 200, 400 and 600ms and each runs 800ms, so they
        // overlap and the list first empties at about 1400ms, giving one onEnd call.
        Observable.intervalRange(0L, 4L, 0L, 200, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull Long aLong) {
                        // Interval ticks arrive off the main thread, so the view work is posted to
                        // the UI thread.
                        ThreadUtils.runOnUiThread(() -> addFoodOnUi());
                    }

                    private void addFoodOnUi() {
                        addFood();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 添加一个食物布局
     */
    private void addFood() {
        ImageView foodImageView = new ImageView(getContext());
        int randomIndex = 0;
        foodImageView.setImageDrawable(foodDrawables[randomIndex]);
        foodImageView.setLayoutParams(foodLayoutParams);

        foodImageView.setRotation(30);
        //先把这个foodImageView放到这个布局里面
        addView(foodImageView);

        if (animators == null) {
            animators = new ArrayList<>();
        }

        //创建食物下落的动画
        ValueAnimator valueAnimator = createFallAnimator(foodImageView);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the head of the list rather than this animator; all animators share the
                // 800ms duration, so only the count matters, and the listener runs when the last
                // outstanding one ends.
                animators.remove(0);
                if (animators.size() <= 0 && endListener != null) {
                    endListener.onEnd();
                }
            }
        });

        // Added before start so the list already counts this animator when its end callback
        // removes one entry.
        animators.add(valueAnimator);
        valueAnimator.start();
    }

    /**
     * 创建一个下落的动画
     */
    private ValueAnimator createFallAnimator(ImageView imageView) {
        // The icon starts with its top at measuredHeight - foodHeight, resting on the bottom edge,
        // and travels to y 0; x stays 0. Example: measuredHeight 600 and foodHeight 90 give a
        // start y of 510.
        PointF startPoint = new PointF(0, measuredHeight - foodHeight);
        PointF endPoint = new PointF(0, 0);
        PointEvaluator evaluator = new PointEvaluator();
        //用起始点和终点的位置去创建一个动画，所以这里的PointF类型应该实现TypeEvaluator
        ValueAnimator valueAnimator = ValueAnimator.ofObject(evaluator, startPoint, endPoint);
        Interpolator interpolator = interpolators[1];
        valueAnimator.setInterpolator(interpolator);
        //当这个值改变的时候
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //拿到点的位置，然后把图片移动到点的起始位置
                PointF currentPointF = (PointF) animation.getAnimatedValue();
                imageView.setX(currentPointF.x);
                imageView.setY(currentPointF.y);
                if (currentPointF.y < foodHeight) {
                    // Fades only over the last foodHeight pixels of travel; alpha is 1.1 minus the
                    // animated fraction, e.g. 0.15 at fraction 0.95.
                    imageView.setAlpha(1 - animation.getAnimatedFraction() + 0.1f);
                }
                // The final frame has fraction 1 and lands exactly on y 0, so the view leaves the
                // layout as its animation ends.
                if (currentPointF.y <= 0) {
                    removeView(imageView);
                }
            }
        });

        valueAnimator.setTarget(imageView);
        valueAnimator.setDuration(800);
        return valueAnimator;
    }

    /**
     * 添加一个食物图标显示动画
     */
    private AnimatorSet createScaleAnimator(ImageView imageView) {
        //创建alpha
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(imageView, "alpha", new float[]{0.3f, 1.0f});
        //创建xscale
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{0.2f, 1.0f});
        //创建yscale
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{0.2f, 1.0f});
        //把三个动画放到一个set里面
        AnimatorSet animatorSet = new AnimatorSet();
        // Fades from 0.3 to full opacity while scaling both axes from 0.2 to 1, all three together
        // over 500ms; the caller must start the returned set.
        animatorSet.setDuration(500);
        animatorSet.playTogether(animator1, animator2, animator3);
        animatorSet.setTarget(imageView);
        return animatorSet;
    }

    /**
     * 在上半部分或者下半部分随机生成一个点
     */
    private PointF randomPoint(int flag) {
        // Flag 1 picks x in the left half and y in the lower half; flag 2 picks x in the right
        // half and y in the upper half; any other flag returns (0, 0). Random.nextInt throws
        // IllegalArgumentException unless half the measured size exceeds the food size. Example:
        // measuredWidth 400, foodWidth 90 and flag 2 give x from 200 to 309.
        PointF pointF = new PointF();
        //input 1 ，下半截
        if (flag == 1) {
            pointF.x = random.nextInt(measuredWidth / 2 - foodWidth);
            pointF.y = random.nextInt(measuredHeight / 2 - foodHeight) + measuredHeight / 2;
            //input 2 上半截
        } else if (flag == 2) {
            pointF.x = random.nextInt(measuredWidth / 2 - foodWidth) + measuredWidth / 2;
            pointF.y = random.nextInt(measuredHeight / 2 - foodHeight);
        }
        return pointF;
    }

    /**
     * Each coordinate is start × (1 − fraction) + end; with the end point at (0, 0), as
     * createFallAnimator passes, this is plain linear interpolation, e.g. start y 510 at fraction
     * 0.5 gives 255.
     */
    public class PointEvaluator implements TypeEvaluator<PointF> {

        public PointEvaluator(PointF point1, PointF point2) {

        }

        public PointEvaluator() {

        }

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            PointF currentPointF = new PointF();
            currentPointF.x = startValue.x * (1 - fraction) + endValue.x;
            currentPointF.y = startValue.y * (1 - fraction) + endValue.y;
            return currentPointF;
        }
    }

    /**
     * Called each time the last running food animation ends and none is left in progress.
     */
    public interface EndListener {
        void onEnd();
    }

}
