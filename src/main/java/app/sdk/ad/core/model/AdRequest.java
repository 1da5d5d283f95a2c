/*
 * Describes one ad load: the ad code, view size, user, action and task ids, channel, video
 * orientation, reward and interaction type. Values are collected in the nested Builder and copied
 * into a new AdRequest by build(). After that, only errChannel, isOtherSplash and param can
 * change, through their setters. AdReport.create reads the action id, task id and ad code to tag
 * its event.
 */
package app.sdk.ad.core.model;

public class AdRequest {
    private String adCode;//广告ID

    private int adWidth;//feed期望宽度dp

    private int adHeight;//feed期望高度dp

    private String userId;//用户ID

    /**
     * param and errChannel are not part of the Builder, so a built request holds 0 and null here
     * until setParam or setErrChannel is called.
     */
    private int param;

    private String actionId;
    private String taskId;

    private boolean isOtherSplash;//是否是其他封装类的开屏

    private int orientation;//视频播放方向

    private int rewardAmount;
    private String rewardName;

    private int interactionType;//互动广告类型

    private String channel;//请求平台

    private String errChannel;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * isOtherSplash is the only builder value that can also be changed after build(), through
     * setOtherSplash.
     */
    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * These are the values meant for orientation. An unset orientation stays 0, so a request built
     * without orientation() reads as VIDEO_ORIENTATION_VERTICAL.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;//开发者为垂直方向时使用
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;//开发者为水平方向时使用；

    public static void noopVoid(double a, long b, long c) {
    }

    /**
     * Each builder method stores one value and returns the same Builder, so calls chain. Nothing
     * is validated, and anything left unset reaches the request as 0, false or null.
     */
    public static class Builder {
        private String adCode;//广告位ID
        private int adWidth;//feed期望宽度dp
        private int adHeight;//feed期望高度dp
        private String userId;//用户ID
        private String actionId;
        private String taskId;
        private boolean isOtherSplash;//是否是其他封装类的开屏

        private int orientation;//视频播放方向

        private int rewardAmount;
        private String rewardName;

        private int interactionType;//互动广告类型

        private String channel;

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * Width and height are always set together, so calling this again replaces both.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            this.adHeight = height;
            return this;
        }

        /**
         * Copies all twelve builder fields into a fresh AdRequest. The Builder stays usable, so
         * calling build() again gives a separate request with the same values.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            adRequest.adCode = this.adCode;
            adRequest.adWidth = this.adWidth;
            adRequest.adHeight = this.adHeight;
            adRequest.userId = this.userId;
            adRequest.actionId = this.actionId;
            adRequest.taskId = this.taskId;
            adRequest.channel = this.channel;
            adRequest.orientation = this.orientation;
            adRequest.interactionType = this.interactionType;
            adRequest.isOtherSplash = this.isOtherSplash;
            adRequest.rewardName = this.rewardName;
            adRequest.rewardAmount = this.rewardAmount;
            return adRequest;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public static int noopInt(boolean a, int b, float c) {
            return 654910389;
        }

        public static boolean noopFlag(int a) {
            return false;
        }

        public static String noopText(long a, int b) {
            return "tcjnins";
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean splash) {
            isOtherSplash = splash;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
