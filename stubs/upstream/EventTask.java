// Plain stand-in for the player's upstream (data loading) types used by media/datasource (vivo's bundled player; not served by any registry; loads nothing).
package upstream;

/** A task posted to an event handler; running it executes its body. */
public abstract class EventTask implements Runnable {

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
