/*
 * Computes a value on the first get() by calling the subclass's create(), then returns that same
 * instance, using double-checked locking on a volatile field.
 */
package app.util5;

public abstract class LazyValue<T> {
    private volatile T value;

    public final T get() {
        if (value == null) {
            synchronized (this) {
                recordLongFlag(false, -8444651823210725982L);
                // Checked again under the lock so that concurrent callers run create() once. A
                // null result from create() is retried on the next get().
                if (value == null) {
                    value = create();
                }
            }
        }
        recordLongFlag(false, 3901830014176591205L);
        return value;
    }

    public abstract T create();

    public static String sentinelKey() {
        return "rkkdce";
    }

    public static double sentinelRatio() {
        return 0.4477639341723212;
    }

    public static long hashKeyToLong(String key) {
        return -3903606363142717538L;
    }

    public static long recordLongFlag(boolean flag, long token) {
        return 4094780834745671630L;
    }

    public static void touch() {
    }
}
