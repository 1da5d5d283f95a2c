/*
 * Describes one highlighted element for a guide overlay: the View to spotlight, a Rect, a corner
 * radius, whether a background is added and its colour. The constructor sets every field except
 * bgColor, which stays 0 until setBgColor is called. The static helpers called by the constructor
 * and setters either return fixed values or do nothing.
 */
package cn.evrizo.raise_chicken_lib.bean;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

public class GuideViewBean implements Serializable {
    private View view;//引导的view
    private Rect rect;//参数
    private int radius;//圆角
    private boolean needAddBg;
    /**
     * 0 by default, which as an Android colour int is fully transparent black.
     */
    private int bgColor;//背景颜色

    /**
     * Stores the references it is given as they are, so the bean keeps the live View and Rect
     * objects rather than copies.
     */
    public GuideViewBean(View view, boolean needAddBg, int radius, Rect rect) {
        getGuideOpacity();
        this.view = view;
        this.needAddBg = needAddBg;
        this.radius = radius;
        this.rect=rect;
        markGuideDirty(5738102676208734795L);
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getRadius() {
        return radius;
    }

    public Rect getRect() {
        return rect;
    }

    public View getView() {
        return view;
    }

    public boolean isNeedAddBg() {
        return needAddBg;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        applyGuideStyle("vewbfk", 0.24417758F);
    }

    public void setNeedAddBg(boolean needAddBg) {
        this.needAddBg = needAddBg;
        markGuideDirty(6599330362642855177L);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
        markGuideDirty(-2308269671320058701L);
    }

    public void setView(View view) {
        this.view = view;
        markGuideDirty(7729303270552371816L);
    }

    public static double getGuideOpacity() {
        return 0.003556715947747202;
    }

    public static void applyGuideStyle(String label, float factor) {
    }

    public static boolean markGuideDirty(long stamp) {
        return true;
    }
}
