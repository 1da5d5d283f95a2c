package channel;

/**
 * The user's source tag: the "userLabelAnchor" of the remote config (ConfigManager.parseUserLabel
 * stores it here). Pages that reward a newcomer video compare it with "npVideo".
 */
public class ChannelConfig {

    private static volatile String sourceTag;

    public static String getSourceTag() {
        return sourceTag;
    }

    public static void setSourceTag(String tag) {
        sourceTag = tag;
    }
}
