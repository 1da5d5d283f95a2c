package model;

/**
 * An ad view request from the red-packet group page: show ("banner"/"feed" with its position
 * numbers and ad parameters) or hide the view of one type.
 */
public class AdvertData {

    /** "banner" or "feed". */
    public String type;

    /** True when the view of this type is to be removed and nothing shown. */
    public boolean hidden;

    /** The position numbers the page sends as "posType|fromType|refType". */
    public int posType;
    public int fromType;
    public int refType;

    /** The ad parameters the page sends with the position. */
    public String params;

    public AdvertData(int posType, int fromType, int refType, String params, String type) {
        this.posType = posType;
        this.fromType = fromType;
        this.refType = refType;
        this.params = params;
        this.type = type;
        this.hidden = false;
    }

    public AdvertData(boolean hidden, String type) {
        this.hidden = hidden;
        this.type = type;
    }
}
