/*
 * Describes an account's ad slot setup as strings: reward slot id, splash slot id, media id and
 * channel. Instances are filled either through the setters or through the nested Builder, whose
 * build step copies its four values into a new SlotConfig. No field is validated or derived, so
 * any of them may be null or empty when read.
 */
package app.sdk.ad.core.model;

public class SlotConfig {
    private String reward;// 奖励聚合广告位{String} - 账户绑定的默认广告位id
    private String channel;// 渠道{String} - 打包标识的渠道名由于可能为数字数字实际为字符串类型

    private String splash;// ：开屏广告位{String} - 账户绑定的开屏广告位id
    private String mediaId; // 媒体id{String}

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        recordSlotChange(-7798539316817555579L);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        isConfigValid();
    }

    public void setReward(String reward) {
        this.reward = reward;
        isConfigValid();
    }

    public void setSplash(String splash) {
        this.splash = splash;
        recordSlotChange(4255407382923562258L);
    }

    public static long recordSlotChange(long time) {
        return -130958186454480519L;
    }

    public static boolean isConfigValid() {
        return true;
    }

    /**
     * Collects the same four values as SlotConfig and can be reused. Each build call produces a
     * separate SlotConfig with the values set so far, and values never set stay null.
     */
    public static class Builder {
        private String reward;// 奖励聚合广告位{String} - 账户绑定的默认广告位id
        private String channel;// 渠道{String} - 打包标识的渠道名由于可能为数字数字实际为字符串类型

        private String splash;// ：开屏广告位{String} - 账户绑定的开屏广告位id
        private String mediaId; // 媒体id{String}

        /**
         * 奖励聚合广告位{String} - 账户绑定的默认广告位id
         */
        public Builder setReward(String rewardId) {
            // Each setter returns this so calls can be chained, for example new
            // Builder().setReward(r).setSplash(s).build().
            this.reward = rewardId;
            recordRewardSet(0.7969302F, false, 0.46967472385298714, -1858221369);
            return this;
        }

        /**
         * 渠道{String} - 打包标识的渠道名由于可能为数字数字实际为字符串类型
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * ：开屏广告位{String} - 账户绑定的开屏广告位id
         */
        public Builder setSplash(String splashId) {
            this.splash = splashId;
            recordMediaSet(5578315673220469732L, "xxivqtieq", -9057047402060480200L);
            return this;
        }

        /**
         * 媒体id{String}
         */
        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            recordMediaSet(1414857787564431623L, "vnmu", -1369594311233820349L);
            return this;
        }

        /**
         * 构造SlotConfig
         */
        public SlotConfig build(){
            // The builder writes the private fields directly, which is allowed because it is
            // nested inside SlotConfig, and so it does not go through the SlotConfig setters.
            SlotConfig slotInfo = new SlotConfig();
            slotInfo.channel = channel;
            computeSlotIndex(8606451735633617889L);
            slotInfo.mediaId = mediaId;
            slotInfo.reward = reward;
            slotInfo.splash = splash;
            // The returned object shares only immutable String references with the builder, so
            // setting new builder values afterwards does not alter it.
            return slotInfo;
        }

        public static int computeSlotIndex(long id) {
            return -1396777820;
        }

        public static long recordRewardSet(float count, boolean clear, double threshold, int depth) {
            return -7480411473752738294L;
        }

        public static long recordMediaSet(long index, String tag, long id) {
            return 5228396984022897822L;
        }

        public static String formatSlotKey(int id, int count, long seed, long timestamp) {
            return "bjx";
        }

        public static float computeSlotWeight(long rawId, float base, float weight, double priority) {
            return 0.45564222F;
        }
    }

}
