package event;

/**
 * A message posted on the app's EventBus: a name saying what happened and an optional value.
 * Receivers read the name as type, action or key, and the value as payload or data.
 */
public class EventMessage {

    public final String type;
    public final String action;
    public final String key;
    public final Object payload;
    public final Object data;

    public EventMessage(String type, Object payload) {
        this.type = type;
        this.action = type;
        this.key = type;
        this.payload = payload;
        this.data = payload;
    }
}
