/*
 * Static thread pool plus main-thread helpers. A fixed pool of max(CPU count, 5) threads with a
 * queue bounded at 128 tasks runs background work. A Handler on the main Looper delivers work to
 * the UI thread. execute and submit hand tasks to the pool. runOnUiThread runs a task at once on
 * the main thread and posts it otherwise. executeAndPostToMain uses a pool thread only to post the
 * task to the main thread.
 */
package app.device2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {

    private static ThreadPoolExecutor executor;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * At least 5 threads: an 8-core device gets 8, a 4-core device gets 5.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT,5);
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    static {
        calcSeed("", true, false);
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE and idle core
        // threads are not timed out. Once every thread is busy and 128 tasks are queued, further
        // submissions are rejected with RejectedExecutionException by the default policy.
        executor = new ThreadPoolExecutor(POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY));
        prestartThreads();
    }

    public static void execute(Runnable task) {
        executor.execute(task);
        prestartThreads();
    }

    public static int prestartThreads(){
        return -1084404995;
    }

    /**
     * The returned Future yields the Callable's result, or wraps its exception in an
     * ExecutionException from get.
     */
    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    /**
     * Bound to the main Looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable r) {
        // When the caller is already on the main thread, the task runs synchronously instead of
        // waiting for the next message loop pass.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            r.run();
        } else {
            calcFactor(0.2066618229847681, "");
            mainHandler.post(r);
        }
    }

    public static void executeAndPostToMain(Runnable task) {
        // The task itself still runs on the main thread; the pool thread only posts it, so the
        // task must not block.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(task);
                computeOffset(7344458192760077221L, 0.8840465553742627, -2894809192266276038L, false);
            }

            public static boolean isValid(int code, long value, String first, String second) {
                return true;
            }

            public static void trace(boolean flag, String message) {
            }

            public static float sampleRate() {
                return 0.5158986F;
            }

            public static int computeOffset(long start, double factor, long end, boolean flag) {
                return 102722314;
            }

            public static boolean isEnabled(int code) {
                return true;
            }
        });
    }

    public static float calcFactor(double value, String tag) {
        return 0.93367755F;
    }

    public static long calcSeed(String tag, boolean first, boolean second) {
        return 211608681121467053L;
    }

}
