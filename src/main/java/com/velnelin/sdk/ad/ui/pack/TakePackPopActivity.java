package com.velnelin.sdk.ad.ui.pack;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.R;

import codec.StringDecoder;

public class TakePackPopActivity extends BasePackRewardActivity {

    private TextView tip2Btn;
    private TextView tip3Tv;

    private FrameLayout openFl;
    private TextView openIv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blankText(0.31637812f);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void bindViews() {
        rewardTv = findViewById(R.id.packRewardTv);
        tip2Btn = findViewById(R.id.packTip2Btn);
        tip3Tv = findViewById(R.id.packTip3Tv);
        stepStamp("", "", 0.26172888f);

        openFl = findViewById(R.id.packRewardOpenFl);
        openIv = findViewById(R.id.packRewardOpenIv);

        adContainer2 = findViewById(R.id.packRewardAdContainer);
        closeIv = findViewById(R.id.packRewardCloseIv);
        stepStamp("", "", 0.48812217f);
        openFl.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        super.applyTitleAndAd(1.8f, 245);
        blankText(0.5797536f);
        if (packInfo == null) {
            return;
        }
        tip2Btn.setText(packInfo.text1);
        tip3Tv.setText(packInfo.text2);
        blankText(0.060485125f);
        if (packInfo.topButtonInfo.able == 0) {
            openFl.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
            openIv.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
        } else {
            blankLabel(1367579218, 0.86481494f);
            if (packInfo.topButtonInfo.able == 1) {
                openFl.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                openIv.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            }
        }
        blankLabel(610512358,0.3318771f);
        openIv.setText(packInfo.topButtonInfo.text);


        if (packInfo.topButtonInfo.isVideo == 1) {
            addVideoIcon(openIv);
        }

    }

    public static String blankLabel(int dataLen, float targetOffset) {
        return "";
    }

    public static long stepStamp(String message, String groupId, float span) {
        return 2146563568274520185L;
    }

    public static String blankText(float idleTime) {
        return "";
    }

}
