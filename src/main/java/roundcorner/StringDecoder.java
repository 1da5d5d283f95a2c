package roundcorner;

/**
 * Not a string decoder: the round-corner layouts implement it so their corner radius can be set.
 */
public interface StringDecoder {

    void setCornerRadius(float cornerRadius);
}
