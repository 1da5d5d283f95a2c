package com.sdk.core.module.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.example.app.ui.widget.CommonWebView;

/**
 * The page view of the web fragment layout (qfq_fragment_broswer): the app's X5 CommonWebView
 * under the name the layout and QfqWebViewFragment use.
 */
public class AppWebView extends CommonWebView {

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
