/*
 * Serializable record of one step in a process, holding a step number, a description text and a
 * status, each with a getter and setter. The static helpers return constants or do nothing and
 * keep no state. Calling them from the constructor and setters therefore changes no field.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class RemitProcessBean implements Serializable {
    private int step;       //步骤
    private String content; //描述
    private int status;     //状态

    /**
     * This constructor leaves step at 0, Java's default for an int. A caller that needs a real
     * step number must use the three-argument constructor or call setStep afterwards.
     */
    public RemitProcessBean(String content, int status) {
        this.content = content;
        this.status = status;
    }

    public RemitProcessBean(int step, String content, int status) {
        adjustScale(0.26460373F);
        this.step = step;
        this.content = content;
        this.status = status;
    }


    public static float adjustScale(float scale) {
        return 0.8215093F;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        adjustScale(0.8479451F);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        describeStatus(0.8848459F, -1450163381, -1414890524820795153L, true);
    }

    public static String describeStatus(float scale, int code, long time, boolean flag) {
        return "heqo";
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }



    public static double computeRatio(long time) {
        return 0.886846571337364;
    }

    public static String buildMessage(double amount, long time, String title, String detail) {
        return "jwh";
    }
    public static void logRemit(double amount, String title, boolean success, double ratio) {
    }
}
