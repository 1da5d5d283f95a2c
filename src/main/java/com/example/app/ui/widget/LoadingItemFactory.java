/*
 * Builds a full-area loading overlay: a dimmed rounded box holding a spinner and a line of text,
 * centred in a layout that swallows taps. createView reuses the passed view when it is already
 * such an overlay, otherwise builds one from the listener's context and close action, and in both
 * cases applies the integer state, which shows or hides the overlay.
 */
package com.example.app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import TextResources.StringDecoder;
import app.device2.ActivityLocator;

import adhost.ViewFactoryHost;

public class LoadingItemFactory implements ViewFactoryHost.ViewFactory {

    @Override
    public View createView(ViewFactoryHost.AdCloseListener view, View src, int i) {
        // Any recycled view of another type is ignored and a fresh overlay is made instead.
        GlobalLoadingStatusView status = null;
        if (src instanceof GlobalLoadingStatusView) {
            status = (GlobalLoadingStatusView) src;
        }
        if(null == status){
            status = new GlobalLoadingStatusView(view.getContext(), view.getCloseAction());
        }
        // setState runs on both reused and new views, so a recycled overlay always takes the
        // latest state.
        status.setState(i);
        return status;
    }

    /**
     * The content is built once in the constructor; afterwards only visibility changes through
     * setState.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable closeAction) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            this.addView(buildLayout(context));
        }

        private View buildLayout(Context context){
            RelativeLayout pa = new RelativeLayout(context);
            // The root fills its parent so the whole area, not just the box, is covered.
            pa.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            // 圆角背景
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(ActivityLocator.dpToPx(context,6));
            // Black at alpha 0xC0, about 75% opaque, behind the spinner and text.
            shape.setColor(0xC0000000);
            // 菊花层
            LinearLayout progressLayout = new LinearLayout(context);
            progressLayout.setBackground(shape);
            progressLayout.setOrientation(LinearLayout.HORIZONTAL);
            int space = ActivityLocator.dpToPx(context, 10);
            // 10dp padding on every side keeps the spinner and text off the rounded edges.
            progressLayout.setPadding(space,space,space,space);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Together these two rules centre the box inside the full-area root.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            progressLayout.setLayoutParams(layoutParams);
                // 菊花
            ProgressBar reading = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int width = ActivityLocator.dpToPx(context, 25);
            int height = ActivityLocator.dpToPx(context, 25);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.gravity = Gravity.CENTER;
            int margin = ActivityLocator.dpToPx(context, 5);
            // Only horizontal 5dp margins; vertical centring comes from the CENTER gravity.
            params.setMargins(margin,0,margin,0);
            reading.setLayoutParams(params);
                // 文字
            TextView reading_txt = new TextView(context);
            int height_txt = ActivityLocator.dpToPx(context, 30);
            LinearLayout.LayoutParams params_txt = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height_txt);
            reading_txt.setTextColor(Color.WHITE);
            reading_txt.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Size is in scaled pixels, the default unit of this setter.
            reading_txt.setTextSize(16);
            reading_txt.setGravity(Gravity.CENTER);
            int pad_txt = ActivityLocator.dpToPx(context, 5);
            reading_txt.setPadding(pad_txt,0,pad_txt,0);
            reading_txt.setLayoutParams(params_txt);
                // 填入
            progressLayout.addView(reading);
            progressLayout.addView(reading_txt);
            pa.addView(progressLayout);
                // 点击设置
            pa.setClickable(true);
            pa.setFocusableInTouchMode(true);
            pa.setFocusable(true);

            return pa;
        }

        public void setState(int state) {
            // Only state 2 hides the view, with GONE so it takes no layout space; every other
            // value, such as 0 or 1, shows it.
            setVisibility(state == 2 ? View.GONE : View.VISIBLE);
        }
    }
}
