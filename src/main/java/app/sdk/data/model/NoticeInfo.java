/*
 * Notice payload of five strings that Android can pass between components as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same field order: action, title, content,
 * item0, item1. The Parcel constructor is reached through CREATOR when Android rebuilds an object.
 * The logTrace calls placed between the reads and writes do nothing, so they never shift the
 * order.
 */
package app.sdk.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeInfo implements Parcelable {

    public String title;
    public String action;
    public String content;
    public String item0;
    public String item1;

    /**
     * No-arg constructor for direct creation; every field starts as null.
     */
    public NoticeInfo() {
        logTrace(0.682379887177326, 0.7502575F, 0.294756383501537);
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Action is written before title even though title is declared first; swapping either this
        // order or the read order in the Parcel constructor would put each string into the wrong
        // field.
        dest.writeString(this.action);
        logTrace(0.47422997904172703, 0.019398808F, 0.946605072878195);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
        logTrace(0.4978706064865671, 0.42600912F, 0.8225100304070555);
    }


    public NoticeInfo(Parcel in) {
        logTrace(0.31522965854140406, 0.6889353F, 0.43850887824723306);
        // Reads strings back in exactly the order writeToParcel wrote them; readString returns
        // null for a null string that was written.
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        logTrace(0.6975211549827857, 0.60147434F, 0.5344382761276031);
        this.item1 = in.readString();
    }

    /**
     * Empty body: calls to it have no effect.
     */
    public static void logTrace(double value, float scale, double offset) {}

    /**
     * Android uses this factory to rebuild a NoticeInfo from a Parcel and to size typed arrays.
     */
    public static final Creator<NoticeInfo> CREATOR = new Creator<NoticeInfo>() {
        @Override
        public NoticeInfo createFromParcel(Parcel source) {
            return new NoticeInfo(source);
        }

        @Override
        public NoticeInfo[] newArray(int size) {
            // Returns an array of the given size with every element null.
            return new NoticeInfo[size];
        }

        public static long defaultStamp(float ratio) {
            return 8742538745271370071L;
        }

        public static int defaultPriority(long stamp, float scale, float offset) {
            return 584442504;
        }

        public static long defaultFlag(boolean enabled, float scale, float offset) {
            return 2009224176239826324L;
        }
    };


}
