/*
 * Shows whether teenager mode is on and lets the user switch it: the int extra "status" (0 off, 1
 * on) is read once in initPage and decides both the screen text and what the next button does.
 * When off, the button starts TeenagersSetPassWordActivity in its first-entry mode and closes this
 * screen. When on, a 4-character code typed into the CodeEditText is compared with the string
 * stored under "TEENAGERS_PASSWORD" in the default MMKV. A match overwrites that entry with an
 * empty string and closes the screen.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.app.core.ui.base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

@Route(path = "/z_common/teenagers_mode_open_status/activity")
public class TeenagersOpenStatusActivity extends BaseActivity {


    private ImageView backButton;
    private TextView titleView;
    private TextView nextButton;
    private CodeEditText codeEditText;

    /**
     * Only 0 and 1 are handled; any other value leaves the default texts in place, and tapping
     * next then does nothing.
     */
    private int status = 0;//0关闭  1开启

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        // getIntExtra defaults to 0, so a missing extra shows the "not enabled" screen.
        if (getIntent() != null) {
            status = getIntent().getIntExtra("status", 0);
        }
        // Views must be bound first, because setListeners and updateUI dereference them and read
        // status.
        initViews();
        setListeners();
        mixValue(0.8064329837132299, 7542214649697813300L, 0.4883391672484705);
        updateUI();

        // Dark status-bar icons on the given bar colour, with content not padded for the system
        // bars.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .statusBarColor(R.color.ff000000)
                .fitsSystemWindows(false)
                .init();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        logEvent("cqeoirh", false);
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClick);
        logEvent("bbk", true);

        // The button colour only changes in enabled mode; in disabled mode the code box is hidden,
        // so these callbacks have nothing to react to.
        codeEditText.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onInputComplete(CharSequence text, int length) {
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                }
            }

            @Override
            public void onInputChanged(CharSequence text, int length) {
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                }
                handleFlag(true, 0.6076896F, -1305204378);
            }
        });
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void handleFlag(boolean b, float v, int i) {
    }

    private void onNextClick() {

        if (status == 0) {
            logEvent("gpmgywd", false);
            //on_click: 打开青少年模式的跳转-未开启
            Intent intent = new Intent(this, TeenagersSetPassWordActivity.class);
            // Type 1 makes the password screen ask for the first entry rather than the
            // confirmation.
            intent.putExtra("type", 1);
            startActivity(intent);
            // Closing here means backing out of the password flow does not return to this screen.
            finish();
            mixValue(0.21887427337655463, 2662578947387325554L, 0.5530796000495427);

        } else if (status == 1 && codeEditText.getEditableText().toString().length() == 4) {
            String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
            // StringUtils.isEmpty covers both a missing key and the empty string written on
            // disable, so with no stored password every code is rejected as wrong.
            if (!StringUtils.isEmpty(password) && password.equals(codeEditText.getEditableText().toString())) {
                // Writing "" rather than removing the key is what marks the mode as off for this
                // check.
                MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
                logEvent("sshmm", false);
                //点击 输入密码 --- 密码输入正确
                ToastUtils.showShort("青少年模式已关闭");
                finish();
            } else {
                logEvent("csfyiiid", true);

                // The screen stays open so the user can correct the code and tap again.
                ToastUtils.showShort("密码错误");
            }
        }
        logEvent("ovia", false);


    }

    /**
     * Returns a fixed constant and has no side effects; callers ignore the result.
     */
    public static long logEvent(String str, boolean b) {
        return 5289375102420942431L;
    }

    /**
     * Returns a fixed constant and has no side effects; callers ignore the result.
     */
    public static long mixValue(double v, long l, double v1) {
        return -546044325834822859L;
    }

    private void onBackClick() {
        finish();
        logEvent("fsfyvng", true);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        mixValue(0.6567282267186461, 1002048195241234881L, 0.9807375467735541);
        titleView = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        codeEditText = findViewById(R.id.code_edit_text);
    }

    private void updateUI() {
        if (status == 1) {
            mixValue(0.5818612217069191, -4520947996618498506L, 0.1354633197815871);

            //已开启
            nextButton.setText("关闭青少年模式");
            titleView.setText("已开启");
            codeEditText.setVisibility(View.VISIBLE);
            // Starts with the pale colour because no code has been typed yet; onInputComplete
            // switches it to the brighter blue.
            nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
        } else {
            isFeatureEnabled("vcpxacp", true, 0.9596076214322639, "etmjbwj");

            if (status == 0) {
                //未开启
                nextButton.setText("开启青少年模式");
                titleView.setText("未开启");
                codeEditText.setVisibility(View.GONE);

                logEvent("vhinusf", false);

                nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));

            }
        }
    }

    /**
     * Always returns true; the caller ignores the result.
     */
    public static boolean isFeatureEnabled(String str, boolean b, double v, String str2) {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }
}
