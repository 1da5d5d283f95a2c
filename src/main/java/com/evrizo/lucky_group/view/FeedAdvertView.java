package com.evrizo.lucky_group.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.feed.FeedAdView;
import app.util5.ScreenUtils2;

import model.AdvertData;

/**
 * The floating feed ad the red-packet group page asks for: a feed ad view placed over the page
 * at the page's vertical position (posType, in dp), loading the ad code the page sent.
 */
public class FeedAdvertView extends FeedAdView {

    public FeedAdvertView(Context context, AdvertData advertData) {
        super(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = ScreenUtils2.dpToPx(context, advertData.posType);
        setLayoutParams(params);
        setAdCode(advertData.params);
    }
}
