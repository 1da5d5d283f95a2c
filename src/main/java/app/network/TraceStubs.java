/*
 * A single static method that accepts trace arguments and does nothing.
 */
package app.network;

public final class TraceStubs {
    public static void traceLog(long id, int level, boolean enabled) {
    }
}
