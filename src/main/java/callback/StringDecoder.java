package callback;

/**
 * Not a string decoder: the callback told whether an extra-reward request succeeded.
 */
public interface StringDecoder {

    void onResult(boolean success);
}
