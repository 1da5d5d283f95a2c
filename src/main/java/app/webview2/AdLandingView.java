/*
 * Builds and manages four views for an ad landing screen: a white full-screen background, a
 * full-screen webView, a tagView anchored top-left and a rounded button-style titleView anchored
 * top-right. The constructor creates them once, with sizes converted from dp through DimensionUtil
 * and margins chosen by the orientation at construction time. attachViews and detachViews add or
 * remove these same instances in a caller's RelativeLayout. loadLink hands ad data and its link
 * URL to the webView, and the pause, resume and destroy methods forward lifecycle calls to it.
 */
package app.webview2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.view.q.i.c;

import java.util.HashMap;

import dimen.DimensionUtil;
import urlutil.UrlAppender;
import resolver.ResourceResolver;

public class AdLandingView {
    private Context context;
    private TextView titleView;
    /**
     * Applied to titleView once in buildViews; nothing in this class changes it afterwards.
     */
    private String buttonText = "";
    private View backgroundView;
    private com.vivo.ad.view.c tagView;
    private c webView;

    public AdLandingView(Context context) {
        this.context = context;
        buildViews(context);
    }

    private void buildViews(Context context) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        backgroundView = new View(context);
        backgroundView.setBackgroundColor(Color.WHITE);
        backgroundView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView = new c(context);
        webView.setLayoutParams(layoutParams2);

        titleView = new TextView(context);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.parseColor(""));
        gradientDrawable.setStroke(1, Color.parseColor(""));
        gradientDrawable.setCornerRadius(DimensionUtil.dp(context, 12.67f));
        titleView.setText(buttonText);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor(""));
        titleView.setBackground(gradientDrawable);
        // Fixed button size of 54.67 by 25.33 dp, converted to pixels for the layout params.
        int dp = DimensionUtil.dp(context, 54.67f);
        int dp2 = DimensionUtil.dp(context, 25.33f);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(dp, dp2);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Orientation is read once, at construction: the right margin is 20 dp in portrait and
        // 24.66 dp otherwise, and a later rotation does not update it.
        if (DimensionUtil.orientation(context) == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams3.rightMargin = DimensionUtil.dp(context, 20.0f);
        } else {
            layoutParams3.rightMargin = DimensionUtil.dp(context, 24.66f);
        }
        layoutParams3.topMargin = DimensionUtil.dpOffset(context, 19.33f);
        titleView.setLayoutParams(layoutParams3);

        tagView = new com.vivo.ad.view.c(context);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable2.setColor(Color.parseColor(""));
        gradientDrawable2.setStroke(1, Color.parseColor(""));
        gradientDrawable2.setCornerRadius(DimensionUtil.dp(context, 3.0f));
        tagView.setTagBackground(gradientDrawable2);
        tagView.ۆ(10, -1);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams4.leftMargin = DimensionUtil.dpOffset(context, 20.0f);
        layoutParams4.topMargin = DimensionUtil.dpOffset(context, 25.0f);
        tagView.setLayoutParams(layoutParams4);
    }

    public void loadLink(ADItemData adItemData, String str, BackUrlInfo backUrlInfo, int i, int i2) {
        // The ad data and both integers go to the webView before the link URL is built and loaded.
        webView.ᦹ(adItemData, str, i, i2);
        String linkUrl = adItemData.getLinkUrl();
        // Adds wkOrientation through UrlAppender, set to "1" in portrait and "0" otherwise, so a
        // portrait device loads the link carrying wkOrientation with value 1.
        if (!TextUtils.isEmpty(linkUrl)) {
            HashMap<String, String> hashMap = new HashMap<>();
            if (DimensionUtil.orientation(context) == Configuration.ORIENTATION_PORTRAIT) {
                hashMap.put("wkOrientation", "1");
            } else {
                hashMap.put("wkOrientation", "0");
            }
            linkUrl = UrlAppender.appendParams(linkUrl, hashMap);
        }
        // Checked again because linkUrl now holds UrlAppender's result; an empty or null link
        // means nothing is loaded.
        if (!TextUtils.isEmpty(linkUrl)) {
            // Sets preload flag 1 before loading; attachViews switches it to 0 when the webView is
            // first added to a layout.
            webView.setPreloadFlag(1);
            webView.loadUrl(linkUrl);
        }
    }

    /**
     * A null layout yields false; otherwise the result is true only if this webView instance is a
     * direct child of the layout.
     */
    public boolean hasWebView(RelativeLayout relativeLayout) {
        boolean z = false;
        if (relativeLayout == null) {
            return false;
        }
        if (webView != null && relativeLayout.indexOfChild(webView) >= 0) {
            z = true;
        }
        return z;
    }

    /**
     * removeView does nothing for a view that is not a child, so repeated calls, or calls before
     * attachViews, have no effect.
     */
    public void detachViews(RelativeLayout relativeLayout) {
        if (relativeLayout != null) {
            relativeLayout.removeView(backgroundView);
            relativeLayout.removeView(webView);
            relativeLayout.removeView(tagView);
            relativeLayout.removeView(titleView);
        }
    }

    public void setButtonClickListener(View.OnClickListener onClickListener) {
        if (titleView != null) {
            titleView.setOnClickListener(onClickListener);
        }
    }

    /**
     * The indexOfChild guards stop repeat calls on the same layout from adding a view twice; z
     * decides whether titleView is added or removed.
     */
    public void attachViews(RelativeLayout relativeLayout, boolean z) {
        if (relativeLayout == null) {
            return;
        }
        // Add order sets the stacking: the background goes in first and stays beneath the webView,
        // tagView and titleView added after it.
        if (relativeLayout.indexOfChild(backgroundView) < 0) {
            relativeLayout.addView(backgroundView);
        }
        if (relativeLayout.indexOfChild(webView) < 0) {
            relativeLayout.addView(webView);
            // The flag reset and the following call run only when the webView is newly added, not
            // on repeat attaches to the same layout.
            webView.setPreloadFlag(0);
            webView.ᔍ();
        }
        if (relativeLayout.indexOfChild(tagView) < 0) {
            relativeLayout.addView(tagView);
        }
        // When z is true, titleView is added last, on top of the other three; when false, it is
        // removed if present.
        if (z) {
            if (relativeLayout.indexOfChild(titleView) < 0) {
                relativeLayout.addView(titleView);
            }
        } else if (relativeLayout.indexOfChild(titleView) >= 0) {
            relativeLayout.removeView(titleView);
        }
    }

    public void resumeWeb() {
        if (webView != null) {
            webView.ᰙ();
        }
    }

    /**
     * Does not take the webView out of its layout; detachViews does that.
     */
    public void destroyWeb() {
        if (webView != null) {
            webView.destroy();
        }
    }

    public void showTag(String str, String str2, String str3) {
        if (tagView != null) {
            // The first string is resolved through ResourceResolver before it is passed to tagView
            // with the other two.
            tagView.ࡂ(ResourceResolver.getInstance().resolve(str), str2, str3);
        }
    }

    public void pauseWeb() {
        if (webView != null) {
            webView.സ();
        }
    }

    public void bindCallback(WebCallback webCallback) {
        // Passes the callback straight to the webView's setWebCallback, with no null check on the
        // webView.
        webView.setWebCallback(webCallback);
    }
}
