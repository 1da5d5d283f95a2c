package com.adsdk.core.ads.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.CallbackRegistry;
import app.core.sdk.ad.model.bean.PopInfo;
import app.device2.DeviceInfo;

/**
 * The pop-up page app.ad.RewardController.openAd starts: it shows the PopInfo passed in the
 * intent (title, description, reward) with its buttons, and hands the data of the button the
 * user taps to the callback RewardController registered under the hash of the pop-up's fromUrl
 * (app.ads.CallbackRegistry), then closes. Back is blocked: the page closes through its buttons.
 */
public class PopWindowActivity extends AppCompatActivity {

    /** The extra RewardController puts the PopInfo under (one of its hidden strings, blank here). */
    public static final String EXTRA_POP_INFO = "";

    private PopInfo popInfo;
    private String resultKey;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(EXTRA_POP_INFO);
        if (!(extra instanceof PopInfo)) {
            finish();
            return;
        }
        popInfo = (PopInfo) extra;
        if (!TextUtils.isEmpty(popInfo.fromUrl)) {
            resultKey = DeviceInfo.hashToHex(popInfo.fromUrl);
        }
        setContentView(buildContent());
    }

    private LinearLayout buildContent() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.parseColor("#99000000"));
        addText(root, popInfo.title, 20);
        addText(root, popInfo.desc, 15);
        if (popInfo.hasReward == 1) {
            addText(root, (popInfo.rewardCount == null ? "" : popInfo.rewardCount)
                    + (popInfo.rewardUnit == null ? "" : popInfo.rewardUnit), 24);
        }
        addText(root, popInfo.coinDesc, 13);
        if (popInfo.topButtonInfo != null) {
            addButton(root, popInfo.topButtonInfo.text, popInfo.topButtonInfo.data);
        }
        if (popInfo.extraButton != null) {
            addButton(root, popInfo.extraButton.text, popInfo.extraButton.data);
        }
        if (popInfo.bottomButtonInfo != null) {
            addButton(root, popInfo.bottomButtonInfo.text, popInfo.bottomButtonInfo.data);
        }
        String closeData = popInfo.topCloseButton != null ? popInfo.topCloseButton.data
                : popInfo.closeButton != null ? popInfo.closeButton.data : null;
        addButton(root, "×", closeData);
        return root;
    }

    private void addText(LinearLayout root, String text, int sizeSp) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void addButton(LinearLayout root, String text, final String data) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> close(data));
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Reports the button's data (when there is any) to the opener, then closes. */
    private void close(String data) {
        if (resultKey != null && !TextUtils.isEmpty(data)) {
            CallbackRegistry.getInstance().deliverResult(resultKey, data);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Closed only through its buttons.
    }
}
