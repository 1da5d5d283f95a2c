package com.evrizo.lucky_group.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.feed.BannerAdView;

import model.AdvertData;

/**
 * The bottom banner ad the red-packet group page asks for: a full-width strip at the bottom of
 * the page holding a banner ad view that loads the ad code the page sent.
 */
public class BannerAdvertView extends FrameLayout {

    public BannerAdvertView(Context context, AdvertData advertData) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        BannerAdView bannerAdView = new BannerAdView(context);
        addView(bannerAdView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bannerAdView.setAdCode(advertData.params);
    }
}
