/*
 * Extra conditions attached to a withdrawal: view counts, required login days, a doubling flag, a
 * message and flag string, and a nullable isCheck. Gson maps the lower-case JSON keys through
 * SerializedName. The object also travels as a Parcelable: writeToParcel and the Parcel
 * constructor must keep one field order (todayViewCount, isCheck, isMultiple, isMeetViewCount,
 * message, flag, viewCount, needViewCount, loginDay, needLoginDays). The helper calls between the
 * steps read and write nothing, so they do not shift that order.
 */
package app.sdk.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WithdrawAdditional implements Parcelable {

    @SerializedName("ismultiple")
    public boolean isMultiple;
    public int todayViewCount;
    public String message;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("viewcount")
    public int viewCount;
    public boolean isMeetViewCount;
    @SerializedName("needlogindays")
    public int needLoginDays;
    @SerializedName("loginday")
    public int loginDay;
    public String flag;
    @SerializedName("ischeck")
    public Boolean isCheck;

    public WithdrawAdditional(Parcel in) {
        todayViewCount = in.readInt();
        scoreOf(-106899206, "btffps", 0.004079084699473157);
        byte tmpIsCheck = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, as the 2
        // that writeToParcel uses for false, gives false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        touchState();
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        isReady(2561777261386352727L, 0.33089828F);
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        scoreOf(537255830, "pds", 0.535693950830644);
        // Encodes null as 0, true as 1 and false as 2, so one byte keeps all three states of
        // isCheck.
        dest.writeByte((byte) (isCheck == null ? 0 : (isCheck ? 1 : 2)));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        isReady(152397707020414750L, 0.33665717F);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        touchState();
        dest.writeInt(needLoginDays);
    }

    public static float scoreOf(int code, String token, double value) {
        return 0.6476387F;
    }

    /**
     * Returns true for any stamp and ratio; its result is ignored in both parcel methods.
     */
    public static boolean isReady(long stamp, float ratio) {
        return true;
    }

    public static void touchState() {}

    /**
     * Android calls createFromParcel to rebuild an object through the Parcel constructor, so the
     * read order there must match writeToParcel.
     */
    public static final Creator<WithdrawAdditional> CREATOR = new Creator<WithdrawAdditional>() {
        @Override
        public WithdrawAdditional createFromParcel(Parcel in) {
            return new WithdrawAdditional(in);
        }

        @Override
        public WithdrawAdditional[] newArray(int size) {
            return new WithdrawAdditional[size];
        }

        public static void noop(boolean enabled, long stamp, int count, String token) {}

        public static String labelFor(float ratio, float scale) {
            return "lgyy";
        }
    };
}
