/*
 * computeDelay returns one fixed value regardless of all four arguments.
 */
package sdk.api;

public final class TimingKt {


    public static double computeDelay(
            long ls,
            long random,
            double speed,
            long seen // Unused
    ) {
        return 0.02578048158963142;
    }
}
