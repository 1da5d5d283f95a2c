package app.util4;

/**
 * The part class that the UtilsKt file facade extends (named in its Kotlin metadata). Nothing
 * calls a member of either, so it declares none.
 */
public class u10ad {
}
