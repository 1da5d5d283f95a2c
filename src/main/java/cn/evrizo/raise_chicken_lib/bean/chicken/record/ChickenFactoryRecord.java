/*
 * Holds one factory: id, name, survival count, creation time, a short hide value that starts at 0,
 * and an isChange flag kept only in memory. As a Parcelable it writes id, name, survivalCount,
 * hide and createTime in that order, with a presence byte before each nullable Long. The Parcel
 * constructor reads the same sequence back. isChange is left out of parceling, toString and the
 * all-args constructor, so a copy rebuilt from a Parcel always starts with it false.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ChickenFactoryRecord implements Parcelable {

    private Long id;
    private String name;
    private Long survivalCount;
    private Short hide = 0;
    private Long createTime;
    /**
     * Defaults to false and changes only through setChange.
     */
    private boolean isChange;


    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns a primitive, so the stored Short is unboxed on every call.
     */
    public short getHide() {
        return hide;
    }

    public void setHide(short hide) {
        this.hide = hide;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Boxed overload, chosen when the argument is a Short, which may be null.
     */
    public void setHide(Short hide) {
        this.hide = hide;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSurvivalCount() {
        return this.survivalCount;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    /**
     * Passing null for hide replaces the default 0; isChange stays false.
     */
    public ChickenFactoryRecord(Long id, String name, Long survivalCount, Short hide, Long createTime) {
        this.id = id;
        this.name = name;
        this.survivalCount = survivalCount;
        this.hide = hide;
        this.createTime = createTime;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        this.isChange = change;
    }


    @Override
    public String toString() {
        return "ChickenFactoryRecord{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", hide=" + hide +
                ", createTime=" + createTime +
                '}';
    }


    /**
     * Leaves hide at 0, isChange false and the other fields null.
     */
    public ChickenFactoryRecord() {
    }


    public ChickenFactoryRecord(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        // Parcel strings carry their own null marker, so name needs no presence byte.
        name = in.readString();
        if (in.readByte() == 0) {
            survivalCount = null;
        } else {
            survivalCount = in.readLong();
        }
        // hide sits between survivalCount and createTime with no presence byte; it is read as an
        // int and narrowed to short.
        hide = (short) in.readInt();

        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor: id, name, survivalCount, hide,
        // createTime.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        if (survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(survivalCount);
        }
        dest.writeInt(hide);


        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
    }

    /**
     * Android finds this static field by name to rebuild instances, and createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<ChickenFactoryRecord> CREATOR = new Parcelable.Creator<ChickenFactoryRecord>() {
        @Override
        public ChickenFactoryRecord createFromParcel(Parcel in) {
            return new ChickenFactoryRecord(in);
        }

        @Override
        public ChickenFactoryRecord[] newArray(int size) {
            return new ChickenFactoryRecord[size];
        }
    };

}
