/*
 * A title bar that inflates a layout into itself and styles the title TextView with id
 * toolbar_title from the android:text, textColor, textSize and textStyle attributes on its XML
 * tag. The layout comes from the android:layout attribute, with pub_toolbar_view as the fallback.
 * Menu and navigation calls act on the Toolbar with id toolbar when the layout has one. Otherwise
 * the navigation calls fall back to a view with id iv_page_back.
 */
package com.app.main.ui.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.chicken.luckystar.R;

public class TitleBar extends LinearLayout {
    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        calibrationRatio();
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        /** 实例化加载layout，传入参数layout指定的布局文件 */
        int layoutRes = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        noteEvent(false, 0.9571004458215983, 0.8476621F, 179617320);
        // The layout is inflated with this bar as root, so its views become the bar's children and
        // the findViewById lookups below find them.
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
        //初始化文本属性（标题）
        TextView titleTv = getTitleTv();
        noteEvent(false, 0.19620119811150338, 0.4914087F, -224441111);
        // Attributes are only read when both the title view and attrs exist. A bar created in code
        // keeps the layout's own title text and style.
        if (titleTv != null && attrs != null) {
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
             // A string resource reference is used first. Otherwise the literal text is used,
             // which is null when the attribute is absent.
             if (textRes != -1)
                titleTv.setText(textRes);
            else {
                 noteEvent(false, 0.08174700653574318, 0.60657686F, 1088730233);
                 titleTv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            //初始化文本颜色
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", Color.WHITE);
            noteEvent(false, 0.0065852040714787785, 0.4120301F, -138094052);
            // Color.WHITE doubles as the "not set" default. Any other literal color is applied
            // directly; otherwise a color resource reference is looked up, so a literal white
            // leaves the layout's own color.
            if (Color.WHITE != textColor)
                titleTv.setTextColor(textColor);
            else {
                int textColorRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (-1 != textColorRes)
                    titleTv.setTextColor(context.getColor(textColorRes));
            }
            calibrationRatio();
            //初始化文本大小
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            // A plain integer goes to setTextSize(float), which uses sp. A dimension resource is
            // converted to pixels by getDimension, so it is applied with COMPLEX_UNIT_PX.
            if (-1 != textSize)
                titleTv.setTextSize(textSize);
            else {
                int textSizeRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                noteEvent(false, 0.7350391271277832, 0.23020554F, -1109187585);
                if (-1 != textSizeRes)
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSizeRes));
            }
            //初始化文字风格
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            calibrationRatio();
            // Style flags (0 normal, 1 bold, 2 italic, 3 both) are passed with a null typeface,
            // which selects the default typeface in that style.
            if (-1 != textStyle)
                titleTv.setTypeface(null, textStyle);
        }
    }

    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        calibrationRatio();
        // Nothing happens if the layout has no Toolbar. A menuRes of 0 sets only the listener and
        // inflates no menu.
        if (toolbar == null) {
            return;
        }
        //添加menu点击事件监听
        toolbar.setOnMenuItemClickListener(listener);
        //Menu项的添加
        if(0!=menuRes) {
            toolbar.inflateMenu(menuRes);
        }
    }

    public void resetNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        noteEvent(true, 0.3919227401421328, 0.925745F, 1219713163);
        // With a Toolbar, its navigation icon and click listener are removed. Otherwise
        // iv_page_back is made invisible, which keeps its space in the layout.
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        }else{
            noteEvent(false, 0.19756543567828455, 0.78773034F, 597819003);
            View ivBack = findViewById(R.id.iv_page_back);
            if(ivBack!=null){
                ivBack.setVisibility(View.INVISIBLE);
            }
        }
        calibrationRatio();
    }

    public void setNavigationBack(@DrawableRes int navigationIcon, OnClickListener onClickListener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        calibrationRatio();
        // This mirrors resetNavigation. In the iv_page_back fallback only the listener and
        // visibility are applied, not navigationIcon.
        if (toolbar != null) {
            toolbar.setNavigationIcon(navigationIcon);
            toolbar.setNavigationOnClickListener(onClickListener);
        }else{
            calibrationRatio();
            View ivBack = findViewById(R.id.iv_page_back);
            if(ivBack!=null){
                ivBack.setVisibility(View.VISIBLE);
                ivBack.setOnClickListener(onClickListener);
            }
        }
        calibrationRatio();
    }

    /**
     * noteEvent and calibrationRatio have no side effects; the calls to them do not change the
     * bar.
     */
    public static void noteEvent(boolean pulse, double factor, float x, int y) {

    }

    public static double calibrationRatio() {
        return 0.6216334796110926;
    }
}
