/*
 * Runs the two-step password setup for teenager mode, with one instance of this activity for each
 * step. The int extra "type" picks the step. Step 1 takes a 4-character code and starts a second
 * instance with type 2 and the code as "firstPassWord". Step 2 compares its input with that code;
 * on a match it stores the password and the "JUST_SET_TEENAGER_MODE" flag in the default MMKV,
 * then posts "OPEN_TEENAGERS_MODE" on EventBus. Each instance stays subscribed from onCreate to
 * onDestroy, so that single post closes both steps.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.app.core.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.gyf.immersionbar.ImmersionBar;

import event.EventMessage;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersSetPassWordActivity extends BaseActivity {
    /**
     * Defaults to 1 when the extra is missing; any other value leaves the default texts in place
     * and makes next do nothing.
     */
    private int type = 1;//1: 第一次输入密码  2： 再次确认密码


    private ImageView backButton;
    private TextView titleView;
    private TextView nextButton;
    private CodeEditText codeEditText;

    /**
     * Null in step 1; in step 2 it is the code from step 1, which the confirmation must equal.
     */
    private String firstPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        delay(0.8625920050182037);

        // The isRegistered guard is needed because EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isValidInput(0.17712021f, "nlktygjc", -1336322155);

        // Unregistering stops a destroyed instance from receiving later posts and being kept alive
        // by the bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery makes finish run on the UI thread whatever thread posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event != null) {
            if (!StringUtils.isEmpty(event.key)) {
                // Only this key matters here; any other message is ignored.
                if (event.key.equals("OPEN_TEENAGERS_MODE")) {
                    isValidInput(0.2649263f, "fdnfr", -859142616);
                    finish();
                }
            }
        }
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            resolveState(-1451645894, "qhwfla", 0.24808495083312543);
            type = getIntent().getIntExtra("type", 1);
            firstPassword = getIntent().getStringExtra("firstPassWord");
        }

        initViews();
        isValidInput(0.42871356f, "odjj", 35297537);
        setListeners();
        updateUI();


        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .statusBarColor(R.color.ff000000)
                .fitsSystemWindows(false)
                .init();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        resolveState(-1119671578, "gdqj", 0.6175180268014147);
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClick);
        resolveState(290079682, "ciemed", 0.5865651045974878);

        codeEditText.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onInputComplete(CharSequence text, int length) {
                // Brighter blue once all digits are entered, pale again on any edit, giving a
                // visual hint of when next will act.
                nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                clearError();
            }

            @Override
            public void onInputChanged(CharSequence text, int length) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                getHint();
            }

            // Returns a fixed string; the caller ignores it.
            public static String getHint() {
                return "facptapo";
            }

            // Empty body; calling it has no effect.
            public static void clearError() {
            }
        });
        delay(0.17723732805414016);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void delay(double v) {
    }

    private void onNextClick() {

        // Exactly 4 characters are required in both steps; otherwise the tap is ignored.
        if (codeEditText.getEditableText().toString().length() != 4) {
            return;
        }

        if (type == 1) {
            String passWord = "passWord--->" + codeEditText.getEditableText().toString();
            isValidInput(0.6285114f, "fbku", 1256310616);

            // The step-1 instance is not finished, so back from step 2 returns to it; it closes
            // later when the event arrives.
            Intent intent = new Intent(this, TeenagersSetPassWordActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("firstPassWord", codeEditText.getEditableText().toString());
            startActivity(intent);
            resolveState(-84318447, "umwgbxjp", 0.6894749601721314);
        } else if (type == 2) {
            // Example: first entry 1234 and confirmation 1243 give a mismatch toast, and the user
            // stays on step 2 to retry. An empty firstPassword from a missing extra always fails.
            if (StringUtils.isEmpty(firstPassword) || !firstPassword.equals(codeEditText.getEditableText().toString())) {
                isValidInput(0.30004495f, "dsgner", 1665401461);
                ToastUtils.showShort("与第一次输入的密码不一致");
                return;
            }

            ToastUtils.showShort("青少年模式已开启");
            String password = firstPassword;
            // TeenagersOpenStatusActivity compares its entered code against this value.
            MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", password);
            delay(0.6007399910545034);
            MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE", true);

            // Both the step-1 and step-2 instances are subscribed, so each receives this message
            // and finishes, ending the setup flow.
            EventBus.getDefault().post(new EventMessage("OPEN_TEENAGERS_MODE", null));
        }
    }

    /**
     * Returns a constant false and has no side effects; every caller ignores the result.
     */
    public static boolean isValidInput(float v, String str, int i) {
        return false;
    }

    private void onBackClick() {
        finish();
        resolveState(-1184244012, "afgctmltik", 0.20927696659982664);
    }

    /**
     * Returns a fixed constant and has no side effects; callers ignore the result.
     */
    public static int resolveState(int i, String str, double v) {
        return 1696550590;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        resolveState(-1053190536, "oengvkxec", 0.9396354892644084);
        titleView = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        codeEditText = findViewById(R.id.code_edit_text);
    }

    private void updateUI() {
        // Only the title and button labels differ between the steps; the layout, listeners and
        // input rules are shared.
        if (type == 1) {
            isValidInput(0.51312345f, "idmjb", 1740044359);


            //第一次输入密码
            titleView.setText("设置密码");
            nextButton.setText("下一步");
        } else if (type == 2) {
            //第二次输入密码
            titleView.setText("请再次确认密码");
            delay(0.752920943823969);
            nextButton.setText("确认");
        }
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }
}
