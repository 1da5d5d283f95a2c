package com.adsdk.core.feature.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.example.app.ui.widget.CommonWebView;

/**
 * The page view of the X5 browser layouts (qfq_activity_broswer_x5, qfq_activity_broswer2_x5):
 * the app's X5 CommonWebView under the name the layouts and BrowserActivity use.
 */
public class CustomWebView extends CommonWebView {

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
