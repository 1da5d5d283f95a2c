// Plain stand-in for the player's upstream (data loading) types used by media/datasource (vivo's bundled player; not served by any registry; loads nothing).
package upstream;

/** Argument checks. */
public final class Assertions {

    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
