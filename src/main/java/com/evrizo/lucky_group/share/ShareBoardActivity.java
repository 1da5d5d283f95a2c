/*
 * Shows a share board with the user's avatar, a greeting with their nickname, and a QR image, and
 * lets the user pick one of three channels. The selected channel lives in selectedChannel, and
 * each option panel is matched to it through its view tag. Sharing to "wechat" or "circle" renders
 * the board panel to a bitmap and hands it to WxShareManager. "copylink" instead puts invite text
 * containing the SHARE_URL extra on the clipboard. The channel branches that share content also
 * close the screen, and every share attempt reports statistics to the server.
 */
package com.evrizo.lucky_group.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import config.ConfigHelper;

import sdk.base.core.net.RequestBuilder;

import com.app.core.ui.base.BaseActivity;

import org.json.JSONObject;

import app.util3.ToastUtil;

import app.home.ImageLoader;
import app.home.UserCenterViewModel;

import app.ad.AdHelper;

import config.ApiConfig;

import share.WxShareManager;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivity extends BaseActivity {

    /**
     * Starts as "wechat", so the WeChat panel is highlighted before any tap. It must match one of
     * the panel tags set in addShareOption.
     */
    private String selectedChannel = "wechat";

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board;
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        String userName = UserCenterViewModel.getInstance().getConfig().nickname;
        ImageLoader.loadImage(getApplicationContext(), UserCenterViewModel.getInstance().getConfig().icon, findViewById(R.id.header_iv));

        findAndSetText(R.id.desc_tv, String.format("Hi，我是 %s，这个群真的在发红包，我已领10元，试试你能领多少", userName));

        // The QR image URL becomes base + "home/share-code?id=<userId>&alias=<FLAVOR value>" and
        // is then passed through ApiConfig.buildUrl before loading.
        StringBuilder qrBuilder = new StringBuilder(ApiConfig.getBaseUrl() + "home/share-code");
        qrBuilder.append("?id=").append(AdHelper.getUserId());
        qrBuilder.append("&alias=").append(ConfigHelper.getInstance().getString("FLAVOR"));
        ImageLoader.loadCircleImage(getApplicationContext(), ApiConfig.buildUrl(qrBuilder.toString()), findViewById(R.id.share_board_zing_iv));

        addShareOption(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        addShareOption(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        addShareOption(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), this::onShareClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), this::onHandClicked);
    }

    /*点击手*/
    private void onHandClicked() {
        performShare();
    }

    private void onShareClicked() {
        performShare();
    }

    private void onCloseClicked() {
        finish();
    }

    /**
     * Tags the panel with its channel so updateOptionState can compare tags. The icon gets bounds
     * from its minimum size because setCompoundDrawables draws nothing without bounds.
     */
    private void addShareOption(int viewId, String channel, String title, int iconRes) {
        LinearLayout panel = findViewById(viewId);
        panel.setTag(channel);
        TextView titleView = panel.findViewById(R.id.title_tv);
        titleView.setText(title);
        Drawable drawable = getResources().getDrawable(iconRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleView.setCompoundDrawables(null, drawable, null, null);
        updateOptionState(panel);
        QfqFunctionUtil.setClickEvent(panel, () -> selectChannel(channel));
    }

    /**
     * All three panels are refreshed, so only the panel whose tag equals the new channel shows the
     * dot and the selected background.
     */
    private void selectChannel(String channel) {
        selectedChannel = channel;
        updateOptionState(findViewById(R.id.share_wechat_pnl));
        updateOptionState(findViewById(R.id.share_circle_pnl));
        updateOptionState(findViewById(R.id.share_copylink_pnl));
    }

    private void updateOptionState(LinearLayout panel) {
        // The channel string is the receiver of equals, so a panel with a null tag is simply
        // unselected.
        boolean selected = selectedChannel.equals(panel.getTag());
        panel.findViewById(R.id.dot_iv).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        panel.setBackgroundResource(selected ? R.drawable.bg_one_key_share_selected : R.color.transparent);
    }

    private void performShare() {
        String shareUrl = getIntent().getStringExtra("SHARE_URL");
        // If the SHARE_URL extra is missing, String.format inserts the text "null" into the
        // message.
        String text = String.format("在吗，快来领取我发的红包吧\n" + "第1步：点击在浏览器下载【%s】\n" + "第2步：登录领取红包\n" + "红包领不完，提现秒到账~", shareUrl);

        // The image channels pass type 100 for "wechat" and 200 for "circle". An unknown channel
        // shares nothing, but the stat call below still runs.
        switch (selectedChannel) {
            case "wechat":
                shareImageTo(100);
                break;
            case "circle":
                shareImageTo(200);
                break;
            case "copylink":
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, text);
                cmb.setPrimaryClip(mClipData);
                cmb.setText(text);
                ToastUtil.showText(this, "复制成功");
                finish();
                break;
            default:
                break;
        }
        // Runs for every branch, even after finish(), because the request does not depend on the
        // screen's views.
        reportShareStat();
    }

    private void shareImageTo(int type) {
        View source = findViewById(R.id.share_board_pnl);
        // The view must already be laid out, because Bitmap.createBitmap throws for a zero width
        // or height.
        Bitmap bitmap = captureView(source);
        WxShareManager.getInstance().shareImage(ShareBoardActivity.this, bitmap, type);
        finish();
    }

    public Bitmap captureView(View v) {
        // ARGB_8888 uses 4 bytes per pixel, so a 720×1280 panel needs about 3.7 MB.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    private void reportShareStat() {
        // On success, the counts come from registerCount and activateCount, with -1 when a field
        // is absent. On failure, the string "-1" is sent for both counts, so the event is logged
        // either way.
        RequestBuilder.get(ApiConfig.getBaseUrl(), "home/share-stat-data").execute(new RequestBuilder.ResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onModel(JSONObject response) {
                super.onModel(response);
                QfqStatistics.create("shareEvent")
                        .params("share_event", "分享成功")
                        .params("login_number", response.optInt("registerCount", -1))
                        .params("activited_number", response.optInt("activateCount", -1))
                        .send();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                QfqStatistics.create("shareEvent")
                        .params("share_event", "分享成功")
                        .params("login_number", "-1")
                        .params("activited_number", "-1")
                        .send();
            }
        });
    }
}
