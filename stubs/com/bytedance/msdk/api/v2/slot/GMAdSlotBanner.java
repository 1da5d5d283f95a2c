// Plain stand-in for the GroMore mediation SDK (not served by any registry; loads no ads).
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

/** Request parameters of a banner ad. */
public class GMAdSlotBanner {
    private GMAdSlotBaiduOption baiduOption;
    private int bannerSize;
    private int width;
    private int height;
    private int refreshTime;
    private boolean allowShowCloseBtn;
    private boolean bidNotify;

    private GMAdSlotBanner() {
    }

    public static class Builder {
        private final GMAdSlotBanner slot = new GMAdSlotBanner();

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            slot.baiduOption = option;
            return this;
        }

        public Builder setBannerSize(int bannerSize) {
            slot.bannerSize = bannerSize;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setRefreshTime(int refreshTime) {
            slot.refreshTime = refreshTime;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            slot.allowShowCloseBtn = allow;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public GMAdSlotBanner build() {
            return slot;
        }
    }
}
