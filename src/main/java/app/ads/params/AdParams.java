/*
 * Holds the settings for an ad request: a placement id, an app id, back-URL click info and an ad
 * type. These are filled in through the nested Builder and copied once by the constructor. The
 * constructor also derives a hex hash of the app id with DeviceInfo.hashToHex, so the hash
 * reflects the app id at build time.
 */
package app.ads.params;

import com.vivo.mobilead.model.BackUrlInfo;

import app.device2.DeviceInfo;

public class AdParams {

    private static final String TAG = "BaseAdParams";
    private String placementId;//广告
    private String appId;//vivo应用apps id
    private BackUrlInfo backUrlInfo;//回传点击信息
    /**
     * The default 1 is always overwritten by the constructor with the builder's adType, which is 0
     * unless setAdType was called.
     */
    private int adType = 1;
    private String hashedAppId;


    public AdParams(Builder builder) {
        this.placementId = Builder.getPlacementId(builder);
        this.appId = Builder.getAppId(builder);
        this.backUrlInfo = Builder.getBackUrlInfo(builder);
        // Hashed once here; the app id has no setter, so the stored hash always matches getAppId.
        this.hashedAppId = DeviceInfo.hashToHex(Builder.getAppId(builder));
        this.adType = Builder.getAdType(builder);
    }

    /**
     * The only field that can change after build.
     */
    public void setPlacementId(String placementId){
        this.placementId = placementId;
    }
    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAppId() {
        return appId;
    }

    public String getHashedAppId() {
        return hashedAppId;
    }

    public int getAdType() {
        return adType;
    }


    public static class Builder {
        private String placementId;//广告位id
        private String appId;//vivo应用apps id
        private BackUrlInfo backUrlInfo;

        private int adType;

        /**
         * The placement id is the only value the builder requires; appId and backUrlInfo stay null
         * and adType stays 0 unless their setters are called.
         */
        public Builder(String placementId){
            this.placementId = placementId;
        }


        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public static String getPlacementId(Builder builder) {
            return builder.placementId;
        }

        public static String getAppId(Builder builder) {
            return builder.appId;
        }

        public static int getAdType(Builder builder) {
            return builder.adType;
        }

        public static BackUrlInfo getBackUrlInfo(Builder builder) {
            return builder.backUrlInfo;
        }


        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        /**
         * Each call creates a new AdParams from the builder's current values, so one builder can
         * produce several instances.
         */
        public AdParams build() {
            return new AdParams(this);
        }
    }
}
