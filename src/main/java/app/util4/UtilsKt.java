/*
 * A final class with only a private constructor, so it cannot be instantiated from outside.
 */
package app.util4;

@kotlin.Metadata(
        d1 = {"\u399e/\u3d10", "\u399e/\u10ad"},
        d2 = {},
        bv = {1, 0, 3},
        k = 4,
        mv = {1, 4, 0}
)
public final class UtilsKt extends u10ad {
    private UtilsKt() {
    }
}
