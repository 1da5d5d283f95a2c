/*
 * Posted on the guard's main-thread handler 2 seconds after SecurityDevice reports success. It
 * forwards the guard, context and listener held by its SecurityInitCallback to runAsync, which
 * starts the upload thread.
 */
package app.ixradex;

/**
 * 初始化成功后异步上报设备环境信息
 */
public class InitRetryRunnable implements Runnable {
    public final SecurityInitCallback owner;

    public InitRetryRunnable(SecurityInitCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        // Hands off to a new thread here, so the device probes never run inside this main-thread
        // callback.
        DeviceIxraDex.invokeRunAsync(owner.guard, owner.context, owner.listener);
        dummyLong(true, 5310286080423650954L, 1323489525573677089L, false);
    }

    public static long dummyLong(boolean first, long a, long b, boolean second) { return -7656608502441428059L; }

    public static boolean dummyBoolean(double e) { return false; }
}
