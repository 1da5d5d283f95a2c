/*
 * A static event-reporting entry point whose body is empty, so calls record nothing.
 */
package app.home;

public final class EventTracker {

    public static void reportEvent(String eventName, boolean isActive, String source, int count) {
    }
}
