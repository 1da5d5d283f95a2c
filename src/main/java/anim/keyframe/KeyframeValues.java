/*
 * Mutable holder for one interpolation request. setValues overwrites all seven fields and returns
 * the same instance, so it can be filled and passed in one expression.
 */
package anim.keyframe;

public class KeyframeValues<T> {
    private float startX;
    private float startY;
    private T startValue;
    private T endValue;
    private float startFrame;
    private float endFrame;
    private float duration;

    public KeyframeValues<T> setValues(float startX, float startY, T startValue, T endValue, float startFrame, float endFrame, float duration) {
        this.startX = startX;
        this.startY = startY;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.duration = duration;
        return this;
    }
}
