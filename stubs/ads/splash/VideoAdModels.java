// Plain stand-in for the vivo ad SDK's reward-video request and error types (the app reaches them under these names; not served by any registry).
package ads.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/** The vivo reward-video request settings and its error. */
public final class VideoAdModels {

    private VideoAdModels() {
    }

    /** The settings of one vivo reward-video request, made by {@link Builder}. */
    public static class VideoAdParams {
        private final String adId;
        private final BackUrlInfo backUrlInfo;

        private VideoAdParams(Builder builder) {
            this.adId = builder.adId;
            this.backUrlInfo = builder.backUrlInfo;
        }

        public String getAdId() {
            return adId;
        }

        public static class Builder {
            private final String adId;
            private BackUrlInfo backUrlInfo;

            public Builder(String adId) {
                this.adId = adId;
            }

            public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
                this.backUrlInfo = backUrlInfo;
                return this;
            }

            public VideoAdParams build() {
                return new VideoAdParams(this);
            }
        }
    }

    /** Why a vivo reward video failed: a code and a message. */
    public static class AdError2 extends admodel.AdError2 {
        public AdError2(int code, String message) {
            super(code, message);
        }
    }
}
