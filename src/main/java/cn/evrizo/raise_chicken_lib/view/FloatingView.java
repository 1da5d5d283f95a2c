package cn.evrizo.raise_chicken_lib.view;

/**
 * The floating view's corner states, as switched on by FloatingView$1 (the only user). Nothing
 * else of the view is referenced, so only the states are declared.
 */
public class FloatingView {

    /** The screen corner the floating view sits at. */
    public enum Status {
        RIGHT_DOWN,
        RIGHT_UP,
        LEFT_DOWN,
        LEFT_UP
    }
}
