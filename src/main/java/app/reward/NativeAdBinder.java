/*
 * Fills an Android view container with a non-express native ad from the ad SDK, choosing a tag and
 * a layout from the ad's image mode. bindNativeAd first calls prepareContainer, which either
 * reuses a tagged view already in the container or inflates a fresh layout, and returns the
 * string-resource id whose text is the tag of the view to fill. The picture, group and video
 * binders then find child views by string tags, collect their ids in a GMViewBinder, and pass them
 * to registerAdView, which wires dislike handling, click areas, texts and the call-to-action
 * label. The holder classes only carry the found views between these steps.
 */
package app.reward;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import app.common.core.AppContext;
import app.common.core.R;

import java.util.ArrayList;
import java.util.List;

import app.home.ImageLoader;
import app.util3.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Has no state of its own; every tag string is resolved through AppContext.instance's resources at
 * the moment of use, so that instance must be set before any binding runs.
 */
public class NativeAdBinder {

    /**
     * 绑定原生广告视图
     *
     */
    public static void bindNativeAd(Activity activity, int adType, ViewGroup adContainer, GMNativeAd gmNativeAd,
                                    QfqAdLoader.QfqFeedCallback callback) {
        // Express ads, a null ad and a null container all return at once, and the callback hears
        // nothing in those cases.
        if (gmNativeAd == null
                || gmNativeAd.isExpressAd()
                || null == adContainer) {
            return;
        }
        // The mode picks both the tag to look for and the fallback layout; a mode with no case
        // falls to default and leaves the container untouched.
        int adImageMode = gmNativeAd.getAdImageMode();
        String msg = "bindingNativeAd: " + gmNativeAd.getAdImageMode();

        switch (adImageMode) {
            case 5:
            case 15: {    //视频广告
                // The returned style can be the shared "all" tag rather than the video tag, and
                // the binder must look views up with this returned value, not the tag that was
                // requested.
                int style = prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, adType, adContainer, style, gmNativeAd, callback);
                break;
            }
            case 3: {
                //大图广告
                int style = prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                // The large, small and vertical modes differ only in tag and layout; all three
                // share bindPicAd.
                bindPicAd(activity, adType, adContainer, style, gmNativeAd, callback);
                break;
            }
            case 2: {
                //小图广告
                int style = prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindPicAd(activity, adType, adContainer, style, gmNativeAd, callback);
                break;
            }
            case 4: {

                //组图广告
                int style = prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                // Group ads get their own binder because they fill three image slots instead of
                // one main image.
                bindGroupAd(activity, adType, adContainer, style, gmNativeAd, callback);
                break;
            }
            case 16: {    //竖图广告
                int style = prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindPicAd(activity, adType, adContainer, style, gmNativeAd, callback);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 准备原生广告承载布局
     *
     */
    private static int prepareContainer(Activity activity, ViewGroup adContainer, int style, int realLayoutRes) {
        // The "all" tag takes priority: if the container already holds a combined layout, it is
        // kept for every mode and the binders show or hide its sections, so the returned style
        // changes to that tag.
        int finalStyle = style;
        View adView = adContainer.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        if (adView != null) {
            finalStyle = R.string.qfq_tag_gm_native_type_all;
        } else {
            // Only when no combined view exists is the mode's own tag searched for.
            adView = adContainer.findViewWithTag(AppContext.instance.getResources().getString(style));
        }
        if (adView == null) {
            // With no matching view, everything in the container is replaced by the mode's layout;
            // inflating with attachToRoot false and then calling addView gives the new child
            // layout params built from adContainer.
            adContainer.removeAllViews();
            adContainer.addView(LayoutInflater.from(AppContext.instance).inflate(realLayoutRes, adContainer, false));
        } else if (!(adView instanceof TTNativeAdView)) {
            //1.删除嵌套布局 ，2.包装成 TTNativeAdView
            ViewGroup adParent = (ViewGroup) adView.getParent();
            // A reused view that is not yet a TTNativeAdView is moved into a new one: it is
            // detached from its parent, made visible, and its tag moved to the wrapper. Later
            // lookups by that tag then find the wrapper, so binding the same container again takes
            // neither branch.
            adParent.removeView(adView);
            adView.setVisibility(View.VISIBLE);
            adView.setTag(null);

            FrameLayout outsideLayout = new TTNativeAdView(activity);
            outsideLayout.addView(adView);
            outsideLayout.setTag(AppContext.instance.getResources().getString(finalStyle));
            // The wrapper is appended as the parent's last child, so the ad can end up in a
            // different place among its siblings than the view it wraps.
            adParent.addView(outsideLayout);
        }
        // Callers pass this value straight to the bind methods; it tells them whether they are
        // filling a combined layout or a single-purpose one.
        return finalStyle;
    }

    /**
     * 注册 AdView
     *
     */
    private static void registerAdView(Activity activity, View adView, int style
            , NativeViewHolder adHolder
            , GMNativeAd mNativeAd
            , GMViewBinder binder, QfqAdLoader.QfqFeedCallback callback) {
        String msg = "bindData dislike: " + mNativeAd.hasDislike();
        //set click
        if (mNativeAd.hasDislike()) {
            if (adHolder.dislikeView != null) {
                //动态获取广告dislike信息
                final GMAdDislike dislikeDialog = mNativeAd.getDislikeDialog(activity);
                adHolder.dislikeView.setVisibility(View.VISIBLE);
                adHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    // Each caller passes its container as adView, so choosing any
                                    // dislike reason hides the whole ad slot, and only a
                                    // QfqNativeFeedCallback is told about it.
                                    if (adView != null) {
                                        adView.setVisibility(View.GONE);
                                    }
                                    if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
            }
        } else if (adHolder.dislikeView != null) {
            adHolder.dislikeView.setVisibility(View.GONE);
        }

        //click view，可点击的view
        List<View> clickView = new ArrayList<>();
        // The whole container is a click area, plus the text and icon views; the call-to-action
        // view goes in the separate creative list instead.
        clickView.add(adView);
        if (null != adHolder.sourceText) {
            clickView.add(adHolder.sourceText);
        }
        clickView.add(adHolder.titleText);
        //native广告中的文本描述
        clickView.add(adHolder.descriptionText);
        //"icon"
        if (adHolder.iconImage != null) {
            clickView.add(adHolder.iconImage);
        }

        // The holder's subtype decides which media views join the click list: the main image, the
        // media view, or all three group images.
        if (adHolder instanceof PicViewHolder) {
            PicViewHolder picViewHolder = (PicViewHolder) adHolder;
            clickView.add(picViewHolder.mainImage);
        } else if (adHolder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) adHolder;
            clickView.add(videoViewHolder.mediaView);
        } else if (adHolder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) adHolder;
            clickView.add(groupViewHolder.groupImage1);
            clickView.add(groupViewHolder.groupImage2);
            clickView.add(groupViewHolder.groupImage3);
        }

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(adHolder.callToActionView);

        // 显示当前样式的广告布局并注册
        View containerView = adView.findViewWithTag(AppContext.instance.getResources().getString(style));
        containerView.setVisibility(View.VISIBLE);
        mNativeAd.registerView((ViewGroup) containerView, clickView, creativeViews, binder);

        // Texts are set after registerView; an empty source falls back to a fixed label.
        if (null != adHolder.titleText) {
            adHolder.titleText.setText(mNativeAd.getTitle());
        }
        if (null != adHolder.descriptionText) {
            adHolder.descriptionText.setText(mNativeAd.getDescription());
        }
        // source
        if (null != adHolder.sourceText) {
            adHolder.sourceText.setText(TextUtils.isEmpty(mNativeAd.getSource()) ? "广告来源" : mNativeAd.getSource());
        }
        String iconUrl = mNativeAd.getIconUrl();
        // Only a null icon URL skips the icon load.
        if (iconUrl != null) {
            ImageLoader.loadImage(activity, iconUrl, adHolder.iconImage);
        }

        if (adHolder.callToActionView != null) {
            // Types 2 and 3 share one fallback label and type 4 has another, each used only when
            // getActionText is empty; type 5 always shows a fixed label, and any other value hides
            // the view. Button extends TextView, so both branches set the same text, and a view
            // that is neither keeps its text.
            switch (mNativeAd.getInteractionType()) {
                case 2:
                case 3:
                    adHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adHolder.callToActionView instanceof Button) {
                        ((Button) adHolder.callToActionView).setText(TextUtils.isEmpty(mNativeAd.getActionText()) ? "查看详情" : mNativeAd.getActionText());
                    } else if (adHolder.callToActionView instanceof TextView) {
                        ((TextView) adHolder.callToActionView).setText(TextUtils.isEmpty(mNativeAd.getActionText()) ? "查看详情" : mNativeAd.getActionText());
                    }
                    break;
                case 4:
                    adHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adHolder.callToActionView instanceof Button) {
                        ((Button) adHolder.callToActionView).setText(TextUtils.isEmpty(mNativeAd.getActionText()) ? "立即下载" : mNativeAd.getActionText());
                    } else if (adHolder.callToActionView instanceof TextView) {
                        ((TextView) adHolder.callToActionView).setText(TextUtils.isEmpty(mNativeAd.getActionText()) ? "立即下载" : mNativeAd.getActionText());
                    }
                    break;
                case 5:
                    adHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adHolder.callToActionView instanceof Button) {
                        ((Button) adHolder.callToActionView).setText("立即拨打");
                    } else if (adHolder.callToActionView instanceof TextView) {
                        ((TextView) adHolder.callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    adHolder.callToActionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 绑定单图广告
     *
     */
    private static void bindPicAd(Activity activity, int adType, @NonNull View adContainer, int style,
                                  @NonNull GMNativeAd mGMNativeAd, QfqAdLoader.QfqFeedCallback callback) {
        PicViewHolder adHolder = new PicViewHolder();
        // Every later lookup is scoped to this style-tagged view, so the view found here must
        // exist or the next line fails.
        View adView = adContainer.findViewWithTag(AppContext.instance.getResources().getString(style));

        adHolder.titleText = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        adHolder.sourceText = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        adHolder.descriptionText = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adHolder.mainImage = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        adHolder.iconImage = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adHolder.callToActionView = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adHolder.logoLayout = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        adHolder.dislikeView = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // A combined layout holds group and video sections beside the picture; they are hidden so
        // only the main image shows, and the null checks let single-purpose layouts leave them
        // out.
        View groupImage = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImage != null) {
            groupImage.setVisibility(View.GONE);
        }
        View videoView = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        // The binder records the ids of only the views that were found, so a layout may leave out
        // any of these tags.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(adType);
        if (adHolder.titleText != null) {
            builder.titleId(adHolder.titleText.getId());
        }
        if (adHolder.sourceText != null) {
            builder.sourceId(adHolder.sourceText.getId());
        }
        if (adHolder.descriptionText != null) {
            builder.descriptionTextId(adHolder.descriptionText.getId());
        }

        if (adHolder.mainImage != null) {
            // The main image is made visible because a combined layout may have hidden it during
            // an earlier group or video bind.
            adHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(adHolder.mainImage.getId());
        }
        if (adHolder.callToActionView != null) {
            builder.callToActionId(adHolder.callToActionView.getId());
        }
        if (adHolder.iconImage != null) {
            builder.iconImageId(adHolder.iconImage.getId());
        }

        if (adHolder.logoLayout != null) {
            // The logo slot is emptied and raised above its siblings before its id is recorded, so
            // children left from an earlier bind are removed.
            adHolder.logoLayout.removeAllViews();
            adHolder.logoLayout.bringToFront();
            builder.logoLayoutId(adHolder.logoLayout.getId());
        }

        GMViewBinder binder = builder.build();
        //bind GMViewBinder
        adHolder.binder = binder;
        // Registration runs before the main image is loaded, so texts, labels and click areas are
        // set first.
        registerAdView(activity, adContainer, style, adHolder, mGMNativeAd, binder, callback);

        // A null image URL leaves the main image as it was.
        if (null != mGMNativeAd.getImageUrl()) {
            ImageLoader.loadImage(activity, mGMNativeAd.getImageUrl(), adHolder.mainImage);
        }
    }

    /**
     * 绑定组图广告
     *
     */
    private static void bindGroupAd(Activity activity, int adType, @NonNull View adContainer, int style
            , @NonNull GMNativeAd mGMNativeAd, QfqAdLoader.QfqFeedCallback callback) {
        //Group image
        GroupViewHolder adHolder = new GroupViewHolder();

        View adView = adContainer.findViewWithTag(AppContext.instance.getResources().getString(style));
        // Only a combined layout needs its group section switched on; a dedicated group layout is
        // used as inflated.
        if (R.string.qfq_tag_gm_native_type_all == style) {
            View groupImage = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            // A combined layout is expected to contain the group section; there is no null check
            // on this lookup.
            groupImage.setVisibility(View.VISIBLE);
        }
        View mainImageView = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            // The main image and video sections of a combined layout are hidden so the three group
            // images are the only media shown.
            mainImageView.setVisibility(View.GONE);
        }
        View videoView = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        adHolder.titleText = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        adHolder.sourceText = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        adHolder.descriptionText = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adHolder.iconImage = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adHolder.callToActionView = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adHolder.logoLayout = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        adHolder.groupImage1 = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        adHolder.groupImage2 = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        adHolder.groupImage3 = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        adHolder.dislikeView = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(adType);
        if (adHolder.titleText != null) {
            builder.titleId(adHolder.titleText.getId());
        }
        if (adHolder.sourceText != null) {
            builder.sourceId(adHolder.sourceText.getId());
        }
        if (adHolder.descriptionText != null) {
            builder.descriptionTextId(adHolder.descriptionText.getId());
        }

        //组图的第一张图作为主图
        if (adHolder.groupImage1 != null) {
            // The first group image id is also recorded as the main image id, so one ImageView
            // fills two roles in the binder.
            builder.mainImageId(adHolder.groupImage1.getId());
        }
        if (adHolder.callToActionView != null) {
            builder.callToActionId(adHolder.callToActionView.getId());
        }
        if (adHolder.iconImage != null) {
            builder.iconImageId(adHolder.iconImage.getId());
        }

        if (adHolder.logoLayout != null) {
            adHolder.logoLayout.removeAllViews();
            adHolder.logoLayout.bringToFront();
            builder.logoLayoutId(adHolder.logoLayout.getId());
        }

        //（组图）
        if (adHolder.groupImage1 != null) {
            builder.groupImage1Id(adHolder.groupImage1.getId());
        }
        if (adHolder.groupImage2 != null) {
            builder.groupImage2Id(adHolder.groupImage2.getId());
        }
        if (adHolder.groupImage3 != null) {
            builder.groupImage3Id(adHolder.groupImage3.getId());
        }

        GMViewBinder binder = builder.build();
        //bind GMViewBinder
        adHolder.binder = binder;
        // As in bindPicAd, registration happens before any image is loaded.
        registerAdView(activity, adContainer, style, adHolder, mGMNativeAd, binder, callback);

        //渲染广告数据
        if (null != mGMNativeAd.getImageList() && mGMNativeAd.getImageList().size() >= 3) {
            String url1 = mGMNativeAd.getImageList().get(0);
            String url2 = mGMNativeAd.getImageList().get(1);
            String url3 = mGMNativeAd.getImageList().get(2);
            if (url1 != null) {
                ImageLoader.loadImage(activity, url1, adHolder.groupImage1);
            }
            if (url2 != null) {
                ImageLoader.loadImage(activity, url2, adHolder.groupImage2);
            }
            if (url3 != null) {
                ImageLoader.loadImage(activity, url3, adHolder.groupImage3);
            }
        }
    }


    /**
     * 绑定视频广告item
     *
     */
    private static void bindVideoAd(Activity activity, int adType, @NonNull View adContainer, int style, @NonNull GMNativeAd mNativeAd
            , QfqAdLoader.QfqFeedCallback callback) {
        //视频广告
        VideoViewHolder adHolder = new VideoViewHolder();
        View adView = adContainer.findViewWithTag(AppContext.instance.getResources().getString(style));
        // The main image and group sections of a combined layout are hidden so only the video area
        // remains.
        View mainImageView = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        View groupImage = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImage != null) {
            groupImage.setVisibility(View.GONE);
        }

        // A combined layout may not yet contain a media view; one is inflated once into the main
        // content container and then found by tag on later binds.
        if (R.string.qfq_tag_gm_native_type_all == style) {
            View videoView = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (videoView == null) {

                ViewGroup videoContainer = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                // The inflated root is cast to TTMediaView, so the layout's root element must be
                // that type.
                videoView = (TTMediaView) LayoutInflater.from(AppContext.instance).inflate(R.layout.qfq_ad_tt_video, videoContainer, false);

                int screenWidth = ScreenUtils2.getScreenWidth(activity);
                // Height is half of the screen width less 76 dp, using integer division: a 1080 px
                // screen with dp2px returning 228 gives (1080 - 228) / 2 = 426 px.
                int mediaHeight = ((screenWidth - ScreenUtils2.dp2px(activity, 76.0F))) / 2;

                ViewGroup.LayoutParams lp = videoView.getLayoutParams();
                // Inflating with a parent and attachToRoot false normally supplies layout params;
                // the null check only guards the resize, and the view is still added without it.
                if (lp != null) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = mediaHeight;
                    videoView.setLayoutParams(lp);
                }
                // The lookup below finds this view only if the inflated layout carries the video
                // tag.
                videoContainer.addView(videoView);
            }
        }
        adHolder.titleText = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        adHolder.sourceText = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        adHolder.descriptionText = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adHolder.iconImage = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adHolder.callToActionView = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adHolder.logoLayout = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // The generic findViewWithTag result is cast to FrameLayout on assignment, so the
        // video-tagged view must be a FrameLayout.
        adHolder.mediaView = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        adHolder.dislikeView = adView.findViewWithTag(AppContext.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(adType);
        if (adHolder.titleText != null) {
            builder.titleId(adHolder.titleText.getId());
        }
        if (adHolder.sourceText != null) {
            builder.sourceId(adHolder.sourceText.getId());
        }
        if (adHolder.descriptionText != null) {
            builder.descriptionTextId(adHolder.descriptionText.getId());
        }

        if (adHolder.mediaView != null) {
            // The media view is made visible because a combined layout may have hidden it during
            // an earlier picture or group bind.
            adHolder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(adHolder.mediaView.getId());
        }

        if (adHolder.callToActionView != null) {
            builder.callToActionId(adHolder.callToActionView.getId());
        }
        if (adHolder.iconImage != null) {
            builder.iconImageId(adHolder.iconImage.getId());
        }

        if (adHolder.logoLayout != null) {
            adHolder.logoLayout.removeAllViews();
            adHolder.logoLayout.bringToFront();
            builder.logoLayoutId(adHolder.logoLayout.getId());
        }

        GMViewBinder binder = builder.build();

        // No image URL is loaded for video ads; the only image load on this path is the icon
        // inside registerAdView.
        registerAdView(activity, adContainer, style, adHolder, mNativeAd, binder, callback);
    }

    /**
     * 单图广告(小图、大图、竖图)
     */
    public static class PicViewHolder extends NativeViewHolder {

        /**
         * Filled from the mainImage tag; null when the layout has no such view, in which case its
         * id is not recorded and no image is loaded into it.
         */
        public ImageView mainImage;

        /**
         * The private constructors mean holders can only be created inside NativeAdBinder.
         */
        private PicViewHolder() {
        }
    }

    /**
     * 组图广告
     */
    public static class GroupViewHolder extends NativeViewHolder {

        /**
         * groupImage1 also serves as the main image in the binder; all three may be null if the
         * layout lacks their tags.
         */
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupViewHolder() {
        }
    }

    /**
     * 视频广告
     */
    public static class VideoViewHolder extends NativeViewHolder {

        /**
         * Holds the video-tagged view, which registerAdView adds to the click areas.
         */
        public FrameLayout mediaView;

        private VideoViewHolder() {
        }
    }

    /**
     * 广告View holder
     */
    public static class NativeViewHolder {
        /**
         * Every field is filled by a tag lookup and may be null when the layout lacks that tag.
         */
        public TextView titleText;// 广告标题
        public TextView sourceText;
        public TextView descriptionText;// 广告描述
        public ImageView iconImage;
        public ViewGroup logoLayout;
        public View callToActionView;//下载或者拨打电话按钮 是交互区域
        public View dislikeView;//dislike

        /**
         * Set by bindPicAd and bindGroupAd after building the binder they pass to registerAdView.
         */
        public GMViewBinder binder;

        private NativeViewHolder() {
        }
    }

}
