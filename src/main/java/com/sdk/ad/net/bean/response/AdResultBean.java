/*
 * Serializable response bean with a message, a status, an originality style code and a model. The
 * model's list holds QfqActionInfo entries, each with a type, a content string, a width and a
 * height. Accessors only store and return values, without checks or defaults, so model and adsList
 * stay null until set.
 */
package com.sdk.ad.net.bean.response;

import java.io.Serializable;
import java.util.List;

public class AdResultBean implements Serializable {

    private String message;
    /**
     * Public and also exposed through getModel and setModel, so callers may read or replace it
     * directly.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AdaList getModel() {
        return model;
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        discardRatio(0.38315612F);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        discardRatio(0.26210064F);
    }

    public static void discardRatio(float ratio) {}

    /**
     * AdaList and QfqActionInfo are inner, non-static classes. Each instance holds a reference to
     * an enclosing AdResultBean and must be created through one, and Java serialization of an
     * instance also writes that enclosing bean.
     */
    public class AdaList implements Serializable {

        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            emptyListText();
        }

        public static double fixedRatioFor(int first, boolean flag, long value, int second) {
            return 0.20905644266828627;
        }

        public static String emptyListText() {
            return "";
        }

        public static int fixedCodeForText(String text, int value, float ratio) {
            return -525203224;
        }
    }

    /**
     * Describes one entry in the list. width and height are plain ints that default to 0 when
     * never set, and type is an int code stored as given.
     */
    public class QfqActionInfo implements Serializable {

        private int type;
        private String content;
        private int width;
        private int height;


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            emptyTextForSize(336543805, "");
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }


        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
            falseForWidth(-136915499117709990L);
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
            emptyTextForSize(833986240, "");
        }

        public static String emptyTextForSize(int value, String text) {
            return "";
        }

        public static boolean falseForWidth(long value) {
            return false;
        }
    }
}
