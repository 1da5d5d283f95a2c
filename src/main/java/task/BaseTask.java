package task;

/**
 * A unit of background work: run() calls execute() and keeps a failure from reaching the thread
 * that runs it.
 */
public abstract class BaseTask implements Runnable {

    public abstract void execute();

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable ignore) {
        }
    }
}
