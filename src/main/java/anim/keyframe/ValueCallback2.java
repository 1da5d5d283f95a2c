/*
 * Callback that computes a value of T from one KeyframeValues request.
 */
package anim.keyframe;

public interface ValueCallback2<T> {
    T resolve(KeyframeValues<T> params);
}
