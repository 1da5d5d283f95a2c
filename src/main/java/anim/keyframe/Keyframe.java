/*
 * Holds one animation segment between two values over a frame range. It converts frames into
 * progress using the timeline's start frame and frame rate. It caches the progress bounds and the
 * unboxed float and int values on first use. Callers use containsProgress to find the active
 * segment, and isHold marks segments that have no interpolator. The single-value constructor
 * builds a segment with no timeline that spans progress 0 to 1.
 */
package anim.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    // Markers for cached values that have not been computed yet
    private static final float UNSET_FLOAT = -3987645.8F;
    private static final int UNSET_INT = 784923401;

    public final T startValue;
    public T endValue;
    public final float startFrame;
    public Float endFrame;
    public final Interpolator interpolator;
    private final LottieComposition timeline;
    /**
     * These caches start at a marker value. A real value equal to the marker is simply recomputed
     * on each call, so results stay correct.
     */
    private float cachedStartValue = UNSET_FLOAT;
    private float cachedEndValue = UNSET_FLOAT;
    private int cachedStartValueInt = UNSET_INT;
    private int cachedEndValueInt = UNSET_INT;
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;

    public PointF startPoint = null;
    public PointF endPoint = null;

    public Keyframe(LottieComposition timeline, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.timeline = timeline;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static value: with no timeline the progress getters return 0 and 1 directly, and the null
     * interpolator makes isHold true.
     */
    public Keyframe(T value) {
        this.timeline = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }

    public float getStartProgress() {
        if (timeline == null) {
            return 0;
        }
        // Float.MIN_VALUE marks the value as not yet computed. Example: startFrame 30, timeline
        // start 0 and frame rate 60 give 30 / 60 = 0.5.
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - timeline.getStartFrame()) / timeline.getFrameRate();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (timeline == null) {
            return 1;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A null endFrame makes the segment run to progress 1. Otherwise, a start progress of
            // 0.5 with frames 30 to 90 at rate 60 gives 0.5 + 60 / 60 = 1.5.
            if (endFrame == null) {
                endProgress = 1;
            } else {
                endProgress = getStartProgress() + (endFrame - startFrame) / timeline.getFrameRate();
            }
        }
        return endProgress;
    }

    public float getStartValueFloat() {
        if (cachedStartValue == UNSET_FLOAT) {
            // The cast unboxes T, so it works only when startValue is a Float. Another type throws
            // ClassCastException, and null throws NullPointerException.
            cachedStartValue = (float) startValue;
        }
        return cachedStartValue;
    }

    public float getEndValueFloat() {
        if (cachedEndValue == UNSET_FLOAT) {
            cachedEndValue = (float) endValue;
        }
        return cachedEndValue;
    }

    public int getStartValueInt() {
        if (cachedStartValueInt == UNSET_INT) {
            // Same unboxing rule as the float getters, but here the value must be an Integer.
            cachedStartValueInt = (int) startValue;
        }
        return cachedStartValueInt;
    }

    public int getEndValueInt() {
        if (cachedEndValueInt == UNSET_INT) {
            cachedEndValueInt = (int) endValue;
        }
        return cachedEndValueInt;
    }

    public boolean isHold() {
        return interpolator == null;
    }

    public boolean containsProgress(float progress) {
        // The range is half-open, so a progress exactly equal to the end belongs to the next
        // segment.
        return progress >= getStartProgress() && progress < getEndProgress();
    }
}
