// Plain stand-in for the GroMore mediation SDK (not served by any registry; loads no ads).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;

import java.util.List;

/** A loaded native ad. */
public interface GMNativeAd {
    String getTitle();

    String getDescription();

    String getSource();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();

    String getActionText();

    int getAdImageMode();

    int getInteractionType();

    boolean isExpressAd();

    boolean hasDislike();

    GMAdDislike getDislikeDialog(Activity activity);

    void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder);

    void setNativeAdListener(GMNativeAdListener listener);

    GMAdEcpmInfo getShowEcpm();

    GMAdEcpmInfo getBestEcpm();

    void destroy();
}
