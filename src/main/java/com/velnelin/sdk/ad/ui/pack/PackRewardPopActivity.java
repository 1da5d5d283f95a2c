package com.velnelin.sdk.ad.ui.pack;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.R;

public class PackRewardPopActivity extends BasePackRewardActivity {

    private TextView text1Tv;
    private TextView text2Tv;
    private TextView text3Tv;

    private FrameLayout openFl;
    private TextView openText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void bindViews() {
        rewardTv = findViewById(R.id.packRewardTv);
        idle();
        text1Tv = findViewById(R.id.packRewardText1Tv);
        text2Tv = findViewById(R.id.packRewardText2Tv);
        text3Tv = findViewById(R.id.packRewardText3Tv);
        openFl = findViewById(R.id.packRewardOpenFl);

        idle();

        openText = findViewById(R.id.packRewardOpenIv);

        adContainer2 = findViewById(R.id.packRewardAdContainer);
        closeIv = findViewById(R.id.packRewardCloseIv);

        openFl.setOnClickListener(this);
        idle();
        closeIv.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        super.applyTitleAndAd(1.6f, 280);
        idle();
        if (packInfo != null) {
            text1Tv.setText(packInfo.text1);
            text2Tv.setText(packInfo.text2);
            text3Tv.setText(packInfo.text3);
            openText.setText(packInfo.topButtonInfo.text);
            idle();
            if (packInfo.topButtonInfo.isVideo == 1) {
                addVideoIcon(openText);
            }
        }
        trackEvent(4274472353642256814L, "", false, "");
    }

    public static String trackEvent(long tag, String query, boolean flag, String s) {
        return "";
    }

    public static void idle() {
        return;
    }
}
