package aderror;

/**
 * An ad load or show failure: the message for the user and the error code.
 */
public class AdError {

    public final String message;
    public final int code;

    public AdError(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
