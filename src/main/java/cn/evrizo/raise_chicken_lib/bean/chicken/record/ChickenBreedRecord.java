/*
 * Holds one breed record for a factory: survival, dead and egg counts, a feed amount, a record
 * time and a short hide value that starts at 0. ChickenBreedRecordDao loads and stores it through
 * the all-args constructor and the setters, and Android moves it between components as a
 * Parcelable. writeToParcel writes a presence byte before each nullable field, then its value. The
 * Parcel constructor reads them back in exactly that order, so any field that is added or
 * reordered must change in both places.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ChickenBreedRecord implements Parcelable {
    private Long id;
    private Long factoryId;
    private Long survivalCount;
    private Long deadCount;
    private Long eggCount;
    private Double feedAmount;
    private Long recordTime;
    /**
     * Starts at 0, so the no-arg constructor yields hide 0. The all-args constructor can replace
     * it with null, as ChickenBreedRecordDao does when the HIDE column is NULL.
     */
    private Short hide = 0;

    public Long getDeadCount() {
        return this.deadCount;
    }

    public void setDeadCount(Long deadCount) {
        this.deadCount = deadCount;
    }

    public Long getEggCount() {
        return this.eggCount;
    }

    public void setEggCount(Long eggCount) {
        this.eggCount = eggCount;
    }

    public Long getFactoryId() {
        return this.factoryId;
    }

    public void setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
    }

    public Double getFeedAmount() {
        return this.feedAmount;
    }

    public void setFeedAmount(Double feedAmount) {
        this.feedAmount = feedAmount;
    }

    public short getHide() {
        return this.hide;
    }

    /**
     * Boxed overload. ChickenBreedRecordDao's readEntity calls this one because its conditional of
     * null and a short has type Short.
     */
    public void setHide(Short hide) {
        this.hide = hide;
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

    public Long getRecordTime() {
        return this.recordTime;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public Long getSurvivalCount() {
        return this.survivalCount;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    @Override
    public String toString() {
        return "ChickenBreedRecord{" +
                "id=" + id +
                ", factoryId=" + factoryId +
                ", survivalCount=" + survivalCount +
                ", deadCount=" + deadCount +
                ", eggCount=" + eggCount +
                ", feedAmount=" + feedAmount +
                ", recordTime=" + recordTime +
                ", hide=" + hide +
                '}';
    }

    /**
     * Argument order matches the column order ChickenBreedRecordDao reads, from _id through HIDE.
     */
    public ChickenBreedRecord(Long id, Long factoryId, Long survivalCount,
            Long deadCount, Long eggCount, Double feedAmount, Long recordTime,
            Short hide) {
        this.id = id;
        this.factoryId = factoryId;
        this.survivalCount = survivalCount;
        this.deadCount = deadCount;
        this.eggCount = eggCount;
        this.feedAmount = feedAmount;
        this.recordTime = recordTime;
        this.hide = hide;
    }

    /**
     * Leaves every field null except hide, which keeps its initial 0.
     */
    public ChickenBreedRecord() {
    }

    /**
     * Reads the fields in the same order as {@link #writeToParcel(Parcel, int)} writes them;
     * each nullable field is preceded by a presence byte.
     */
    public ChickenBreedRecord(Parcel in) {

        //------------id----------------------
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }

        //-----------factoryId-------------------
        if (in.readByte() == 0) {
            factoryId = null;
        } else {
            factoryId = in.readLong();
        }

        //-----------survivalCount-------------------
        if (in.readByte() == 0) {
            survivalCount = null;
        } else {
            survivalCount = in.readLong();
        }

        //---------deadCount-----------------------
        if (in.readByte() == 0) {
            deadCount = null;
        } else {
            deadCount = in.readLong();
        }

        //--------eggCount-------------------
        if (in.readByte() == 0) {
            eggCount = null;
        } else {
            eggCount = in.readLong();
        }

        //------------feedAmount----------------
        if (in.readByte() == 0) {
            feedAmount = null;
        } else {
            // feedAmount is the only double, so it is read with readDouble; reading it as a long
            // would misalign every later field in the stream.
            feedAmount = in.readDouble();
        }

        //-----------recordTime----------------------
        if (in.readByte() == 0) {
            recordTime = null;
        } else {
            recordTime = in.readLong();
        }

        // hide has no presence byte: it is read as an int and narrowed, matching writeInt in
        // writeToParcel, so a written 3 comes back as (short) 3.
        hide = (short) in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For id 42 this writes byte 1 then long 42. A null id writes only byte 0, so the reader
        // consumes one byte and moves straight on to factoryId.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }

        if (factoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(factoryId);
        }

        if (survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(survivalCount);
        }

        if (deadCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(deadCount);
        }

        if (eggCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(eggCount);
        }

        if (feedAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(feedAmount);
        }

        if (recordTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(recordTime);
        }

        // hide is unboxed and widened to an int with no presence byte, as the last item in the
        // stream.
        dest.writeInt(hide);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and newArray
     * supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<ChickenBreedRecord> CREATOR = new Creator<ChickenBreedRecord>() {
        @Override
        public ChickenBreedRecord createFromParcel(Parcel in) {
            return new ChickenBreedRecord(in);
        }

        @Override
        public ChickenBreedRecord[] newArray(int size) {
            return new ChickenBreedRecord[size];
        }
    };
}
