package util;

/**
 * An event of a shown native ad, handed to its NativeEventListener: the event's name.
 */
public class HandlerHelper {

    private final String name;

    public HandlerHelper(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
