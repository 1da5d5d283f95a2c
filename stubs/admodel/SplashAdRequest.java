// Plain stand-in for the vivo ad SDK's splash request (the app reaches it under this name; not served by any registry).
package admodel;

import com.vivo.mobilead.model.BackUrlInfo;

/** The settings of one vivo splash request, made by {@link AdRequestBuilder}. */
public class SplashAdRequest {
    private final String adId;
    private final int timeout;
    private final String appLabel;
    private final String versionName;
    private final BackUrlInfo backUrlInfo;
    private final int mode;

    private SplashAdRequest(AdRequestBuilder builder) {
        this.adId = builder.adId;
        this.timeout = builder.timeout;
        this.appLabel = builder.appLabel;
        this.versionName = builder.versionName;
        this.backUrlInfo = builder.backUrlInfo;
        this.mode = builder.mode;
    }

    public String getAdId() {
        return adId;
    }

    public int getTimeout() {
        return timeout;
    }

    public static class AdRequestBuilder {
        private final String adId;
        private int timeout;
        private String appLabel;
        private String versionName;
        private BackUrlInfo backUrlInfo;
        private int mode;

        public AdRequestBuilder(String adId) {
            this.adId = adId;
        }

        public AdRequestBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public AdRequestBuilder setAppLabel(String appLabel) {
            this.appLabel = appLabel;
            return this;
        }

        public AdRequestBuilder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public AdRequestBuilder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public AdRequestBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public SplashAdRequest build() {
            return new SplashAdRequest(this);
        }
    }
}
