package app.network;

/**
 * One HTTP header of a NetworkResponse: its name and value.
 */
public final class DisplayUtil {

    private final String key;
    private final String value;

    public DisplayUtil(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
