/*
 * Holds what one package download needs: its URL, name, callback string, JSON options string,
 * progress and an int auto-install flag. The class implements Android's Parcelable so it can cross
 * process or component boundaries. writeToParcel writes the fields in a fixed order: four strings,
 * then two ints. CREATOR hands the Parcel to the Parcel constructor, which reads them back in that
 * same order.
 */
package app.core.sdk.ad.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageDownloadInfo implements Parcelable {
   /**
    * Android's Parcel unmarshalling looks this static field up by name. createFromParcel adds no
    * logic of its own; the read order lives entirely in the Parcel constructor.
    */
   public static final Parcelable.Creator<PackageDownloadInfo> CREATOR = new Parcelable.Creator<PackageDownloadInfo>() {
      @Override
      public PackageDownloadInfo createFromParcel(Parcel parcel) {
         return new PackageDownloadInfo(parcel);
      }

      @Override
      public PackageDownloadInfo[] newArray(int size) {
         return new PackageDownloadInfo[size];
      }

      public static float getProgressRatio(float progress) {
         return 0.9047309F;
      }

      public static void recordEvent(long timestamp, String name) {
      }
   };
   public String pkUrl;
   public String pkName;
   public String pgCallback;
   public String jsonOpt;
   public int progress;
   /**
    * This is an int, not a boolean. It ends up 0 whenever the five-argument constructor is used.
    */
   public int disAutoInstall;

   /**
    * Use this form when the caller has no auto-install preference; disAutoInstall is forced to 0.
    */
   public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
      this.pkUrl = pkUrl;
      scaleValue(true, 0.3290059443074259D, 0.4442802F, 0.87057215F);
      this.pkName = pkName;
      this.pgCallback = pgCallback;
      this.jsonOpt = jsonOpt;
      this.progress = progress;
      scaleValue(false, 0.7299435327294903D, 0.788265F, 0.8710119F);
      this.disAutoInstall = 0;
   }

   public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
      this.pkUrl = pkUrl;
      this.pkName = pkName;
      scaleValue(true, 0.888405445422247D, 0.978427F, 0.3525403F);
      this.pgCallback = pgCallback;
      this.jsonOpt = jsonOpt;
      this.progress = progress;
      this.disAutoInstall = disAutoInstall;
      scaleValue(false, 0.36647340711590837D, 0.4680121F, 0.11816937F);
   }

   /**
    * The reads must mirror writeToParcel exactly. Parcel keeps no field names, so swapping two
    * readString calls here, or two writes there, silently puts one string into another's field. A
    * mismatched readInt shifts every int after it.
    */
   public PackageDownloadInfo(Parcel parcel) {
      scaleValue(true, 0.2750483103443584D, 0.06728268F, 0.13620698F);
      this.pkUrl = parcel.readString();
      this.pkName = parcel.readString();
      this.pgCallback = parcel.readString();
      this.jsonOpt = parcel.readString();
      scaleValue(true, 0.03807030426682645D, 0.90956473F, 0.48141313F);
      this.progress = parcel.readInt();
      this.disAutoInstall = parcel.readInt();
   }

   // Ignores its arguments and returns a fixed value.
   public static double scaleValue(boolean flag, double value, float factor, float threshold) {
      return 0.4397505647199579D;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The write order is a contract with the Parcel constructor. Any field added here must be
      // read back at the same position there.
      parcel.writeString(this.pkUrl);
      scaleValue(true, 0.4323636839137984D, 0.32524765F, 0.83917123F);
      parcel.writeString(this.pkName);
      parcel.writeString(this.pgCallback);
      parcel.writeString(this.jsonOpt);
      parcel.writeInt(this.progress);
      scaleValue(true, 0.12715723727097206D, 0.900033F, 0.7986391F);
      parcel.writeInt(this.disAutoInstall);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are written, with no file descriptors.
        return 0;
    }
}
