/*
 * Models a serializable response carrying a message, a status code, a QTime value and a list of ad
 * entries. Each entry is a QfqAdInfo holding a link, a banner image, text, a display size and a
 * type. Values arrive only through the setters and come back unchanged through the getters, and no
 * field is computed from another. QfqAdInfo is a non-static inner class, so every entry is bound
 * to an enclosing ApiResponse instance.
 */
package app.sdk.ad.core.model;

import java.io.Serializable;
import java.util.List;

public class ApiResponse implements Serializable {
    private String message;
    /**
     * Stays null until setModel runs, so getModel can return null as well as an empty list.
     */
    private List<QfqAdInfo> model;    //广告数组

    private int status;
    private int QTime;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later additions or removals on that
     * list show through getModel.
     */
    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        buildRequestKey(-529334466818896680L, -1904106215682358649L);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
        encodeStatusMessage(0.2855727F, -920154580, "mivahov");
    }

    public static String buildRequestKey(long sessionId, long seed) {
        return "gvah";
    }

    public static String encodeStatusMessage(float scale, int maxLen, String encoding) {
        return "vrvbq";
    }

    public static double computeLoadRatio(String url, boolean forceReload, double timeout) {
        return 0.8979433974701414;
    }

    /**
     * Because this is a non-static inner class, an entry can only be created through an existing
     * ApiResponse. Java serialization of an entry also writes that enclosing response, which is
     * itself Serializable here.
     */
    public class QfqAdInfo implements Serializable{
        private String url; // 跳转地址
        private String banner;  // banner地址
        private String title;
        private String content;
        private int width;  // ad显示区的宽度
        private int height; // ad显示区的高度
        private int type;   // 广告类型

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            logAdEvent("khkbgt", 0.08089737489060633, 0.28019886350454126, 0.5444347359722358);
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Width and height are stored as given, and no check rejects zero or negative sizes.
         */
        public void setHeight(int height) {
            this.height = height;
            logAdEvent("bvifet", 0.6053223430230648, 0.6496637319136094, 0.044858352350865216);
        }

        public void setTitle(String title) {
            this.title = title;
            logAdEvent("qmktxav", 0.07657915979023633, 0.05967118169138308, 0.21537485087356045);
        }

        public void setType(int type) {
            this.type = type;
            logAdEvent("etkcu", 0.04310663230597567, 0.40809246612829175, 0.062317679692803885);
        }

        public void setUrl(String url) {
            this.url = url;
            logAdEvent("qknhtqol", 0.8578608093119865, 0.6538431381143444, 0.8180413180860329);
        }

        public void setWidth(int width) {
            this.width = width;
            logAdEvent("wbrdyfbcx", 0.0287858706247599, 0.6580976263847804, 0.751240663179117);
        }

        public static int logAdEvent(String product, double ecpm, double price, double roi) {
            return 2146287265;
        }
    }
}
