package cn.evrizo.raise_chicken_lib.view;

/**
 * The floating view's corner states and the compiler's switch map over them (nothing uses the map).
 * Nothing else of the view is referenced, so only these are declared.
 */
public class FloatingView {

    /** The screen corner the floating view sits at. */
    public enum Status {
        RIGHT_DOWN,
        RIGHT_UP,
        LEFT_DOWN,
        LEFT_UP
    }

    /**
     * Maps each Status ordinal to a case number from 1 to 4. A constant that cannot be resolved
     * leaves its slot at 0.
     */
    public static final int[] STATUS_SWITCH_CASES = new int[FloatingView.Status.values().length];

    static {
        try {
            STATUS_SWITCH_CASES[FloatingView.Status.RIGHT_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_CASES[FloatingView.Status.RIGHT_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_CASES[FloatingView.Status.LEFT_DOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_CASES[FloatingView.Status.LEFT_UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
