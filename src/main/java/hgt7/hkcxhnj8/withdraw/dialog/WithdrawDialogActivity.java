/*
 * An activity shown as a dialog that confirms a withdrawal to WeChat, Alipay or a WeChat mini
 * program. start puts the withdrawal type and a key made from the listener's hashCode into the
 * intent, and stores the listener in a static map under that key. initPage reads both extras back,
 * fills in the text, background and icon for the type, wires the buttons and, for the default
 * channel or when config requires it, shows a privacy-agreement row. Confirm checks that the
 * agreement box is ticked, maps the type to a numeric channel code, calls the login module, and
 * finishes; the result is forwarded to the listener later. Back does nothing, so only the two
 * buttons close the dialog.
 */
package hgt7.hkcxhnj8.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.sdk.core.privacy.SplashManager;

import com.app.main.R;
import com.app.core.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import app.util3.WebPageLauncher;
import app.util3.ToastUtil;

import sdk.api.ServiceManager;

import app.util5.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawDialogActivity extends BaseActivity {

    /**
     * Static map shared by all instances, keyed by String.valueOf(listener.hashCode()). Each entry
     * lasts from start until the matching instance's onDestroy.
     */
    private static final Map<String, WithdrawResultListener> callbacks = new HashMap<>();
    /**
     * Null when the dialog was started without a listener or the key is not in the map.
     */
    private WithdrawResultListener listener;
    private CheckBox privacyCheckBox;
    private String listenKey;
    private String withdrawType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * Left empty, and onKeyDown also consumes the back key, so the dialog closes only through its
     * buttons.
     */
    @Override
    public void onBackPressed() {

    }

    public interface WithdrawResultListener {
        void onResult(boolean success, String message);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    private void showProtocol() {
        WebPageLauncher.openProtocol(selfRef.get());
    }

    private void showPrivacy() {
        WebPageLauncher.openPrivacyPage(selfRef.get());
    }

    /**
     * The first registration for a key wins; a later call with the same key is ignored until that
     * entry is removed.
     */
    public static void registerListener(String key, WithdrawResultListener listener) {
        if (!callbacks.containsKey(key)) {
            stubText("jyjmstsp", 0.8475939385077287, -904651735456020508L);
            callbacks.put(key, listener);
        }
    }

    /**
     * Reports failure with a fixed cancellation message before finishing.
     */
    private void cancelWithdraw(){
        if (listener != null) {
            listener.onResult(false, "用户取消");
        }
        finish();
        stubBoolean(false);
    }

    /**
     * Example: a listener whose hashCode is 42 is stored under key "42". With a null listener, no
     * key extra is added.
     */
    public static void start(Activity context, String type, WithdrawResultListener listener) {
        Intent intent = new Intent(context, WithdrawDialogActivity.class);
        stubInt(-1320166755);
        intent.putExtra("withdrawType", type);
        if (listener != null) {
            String key = String.valueOf(listener.hashCode());
            intent.putExtra("listenKey", key);
            stubText("ukbbq", 0.09203163030341388, -1040725570420794719L);
            registerListener(key, listener);
        }
        context.startActivity(intent);
    }

    private void confirmWithdraw() {
        stubBoolean(false);
        // Uses the same condition as initPage, which sets privacyCheckBox only when the condition
        // holds, so the null check covers a missing checkbox view.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || SplashManager.getInstance().getConfig().isMustAgreeProtocol()) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showText(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        stubText("ddvolbp", 0.8652276700141388, 6617286670449001356L);

        // Withdraw channel codes: 2 alipay, 10 mini program, 1 wechat
        int type;
        // initPage has already replaced an empty or missing type with "wechat", so withdrawType is
        // not null here; any value other than "alipay" or "xcx" maps to code 1.
        switch (withdrawType) {
            case "alipay":
                type = 2;
                break;
            case "xcx":
                stubFlags(false, 0.361377F, 0.6230221315333171);
                type = 10;
                ToastUtil.showText(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                stubBoolean(true);
                type = 1;
                ToastUtil.showText(getApplicationContext(), "打开微信中");
                break;
        }
        stubFlags(false, 0.99420655F, 0.5565943227501778);
        // The dialog finishes straight after starting the login flow; the outcome arrives later
        // through onWithdrawResult, using this instance's listener field.
        ServiceManager.getLoginModule().loginByType(selfRef.get(), type, this::onWithdrawResult);
        finish();
        stubFlags(true, 0.8202466F, 0.21214758529933864);
    }


    private void onWithdrawResult(boolean success, String message) {
        if (listener != null) {
            listener.onResult(success, message);
        }
        stubFlags(true, 0.62624085F, 0.6806415241543419);
    }

    @Override
    public void onDestroy() {
        // Only the map entry is removed; the listener field keeps its reference for any result
        // that arrives later.
        if (callbacks.containsKey(listenKey)) {
            stubFlags(false, 0.86796486F, 0.7134761716194747);
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that it neither finishes the dialog nor reaches the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        stubInt(-1699504391);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedIntent) {
        if (getIntent() != null) {
            stubBoolean(true);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // When the key is absent from the map, listener stays null and results are dropped.
            if (callbacks.containsKey(listenKey)) {
                listener = callbacks.get(listenKey);
            }
            String logMessage = "listenKey:" + listenKey;
        }
        stubFlags(false, 0.3019476F, 0.9707552924139641);

        // An empty or missing type falls back to WeChat.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        int btnPositiveId = R.id.btn_positive;
        LinearLayout btnPositive = findViewById(btnPositiveId);

        // Only "alipay" gets its own text and visuals; "xcx" and every other type use the WeChat
        // ones.
        switch (withdrawType) {
            case "alipay":
                stubBoolean(false);
                findAndSetText(R.id.tv_message, "支付宝提现立马到账");
                findAndSetText(R.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                stubInt(134335317);
                break;
            default:
                findAndSetText(R.id.tv_message, "微信提现立马到账");
                findAndSetText(R.id.tv_btn, "微信提现");
                stubInt(-79776316);
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        stubFlags(false, 0.58023435F, 0.7126053542530371);

        QfqFunctionUtil.setClickEvent(findViewById(btnPositiveId), this::confirmWithdraw);
        stubBoolean(false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::cancelWithdraw);
        stubFlags(true, 0.5128656F, 0.9181345493896215);
        // Without this condition the privacy row stays hidden and confirmWithdraw skips the
        // agreement check.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || SplashManager.getInstance().getConfig().isMustAgreeProtocol()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            // The checkbox selector is chosen to match the Alipay or WeChat styling.
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            stubText("tdxlk", 0.6986531388396834, 2737621092148337476L);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::showPrivacy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::showProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        stubBoolean(false);
    }

    // Returns a fixed value; the arguments are ignored.
    public static int stubFlags(boolean flag, float value, double factor) {
        return 1147568832;
    }

    // Returns a fixed value; the argument is ignored.
    public static float stubBoolean(boolean flag) {
        return 0.21451992F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long stubText(String text, double factor, long value) {
        return -6246289746740851354L;
    }

    // Returns a fixed value; the argument is ignored.
    public static long stubInt(int value) {
        return -1054365673779873898L;
    }
}
