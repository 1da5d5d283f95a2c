/*
 * compute fills one reused KeyframeValues instance and passes it to getValue, which subclasses can
 * override. The base getValue ignores the params and returns the public value field.
 */
package anim.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class KeyframeAnimator<T> {

    private BaseKeyframeAnimation<?, ?> keyframe;
    private final KeyframeValues<T> params = new KeyframeValues<>();
    public T value = null;

    public T getValue(KeyframeValues<T> params) {
        return value;
    }

    public final void setKeyframe(BaseKeyframeAnimation<?, ?> keyframe) {
        this.keyframe = keyframe;
    }

    public final T compute(float startX, float startY, T startValue, T endValue, float startFrame, float endFrame, float duration) {
        // The same params object is overwritten on every call, so getValue must not keep it across
        // calls.
        return getValue(params.setValues(startX, startY, startValue, endValue, startFrame, endFrame, duration));
    }
}
