/*
 * Shows a diagnostics screen that stays empty until the typed password's MD5 hex digest matches a
 * stored digest. On a match, showAppInfo fills a text block with app, user and SDK identifiers and
 * fills several rows with configuration JSON, some of them through callbacks. Tapping the text
 * block or a row's value copies it to the clipboard. A separate toggle view counts quick taps, and
 * on the seventh it clears WeChat login preferences. onCreate only wires the password button and
 * the toggle, so showAppInfo runs only after a successful check.
 */
package app.core.ads.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.core.ads.debug.view.model.InfoItem;
import app.core.ads.debug.view.InfoRowView;
import com.chicken.luckystar.R;
import com.client.app.manager.LoginManager;

import app.config.PullUpAppConfig;
import app.config.AppJsonConfig;

import app.util3.ToastUtil;


import app.ad.AdHelper;
import app.ad.ServiceLocator;

import ad.sdk.AdSdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Tap-sequence state for toggleClick. lastClickTime holds wall-clock milliseconds and starts
     * at 0, so the very first tap always begins a new sequence.
     */
    private long lastClickTime;
    private int clickCount;

    /**
     * Does nothing for a null context. The NEW_TASK flag allows launching from a context that is
     * not an Activity, such as the application context.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * True only when the named class loads from the classpath; a ClassNotFoundException gives
     * false.
     */
    private boolean hasDaemon() {
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 点击时复制信息到剪切板
     */
    private void setupInfoTvCopy(TextView textView) {
        textView.setOnClickListener(v -> copyTextView(textView, v));
    }

    private void setupWechatToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(v -> toggleClick(v));
    }

    private void copyTextView(TextView textView, View v) {
        copyTvContent(textView.getText());
    }

    /**
     * The clip gets a null label. If the clipboard service is unavailable, nothing is copied and
     * no toast is shown.
     */
    private void copyTvContent(CharSequence text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lays out a text block that can be copied as a whole, then rows whose values are copied one
     * by one through bindRowClick.
     */
    private void showAppInfo() {
        TextView infoTv = findViewById(R.id.tv_app_info);
        StringBuilder sb = new StringBuilder();
        sb.append("应用信息:").append("\n");
        sb.append("appId: ").append(AdHelper.getAppId()).append("\n");
        sb.append("packageName: ").append(getPackageName()).append("\n");
        sb.append("channelId: ").append(LoginManager.getInstance().getConfig().getTag()).append("\n");
        sb.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        sb.append("memberId: ").append(AdHelper.getUserId()).append("\n");
        sb.append("token: ").append(AdHelper.getToken()).append("\n");
        sb.append("sdkVersion: ").append(AdHelper.getSdkVersion()).append("\n");
        // Built from fixed literals, not read at runtime.
        sb.append("componentVersion: ").append("dud7.fchrrbcowo9.jxgexqnbr7").append("-").append("5.5.7").append("\n");
        sb.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        sb.append("hasDaemon: ").append(hasDaemon()).append("\n");
        sb.append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n");
        sb.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        infoTv.setText(sb);
        setupInfoTvCopy(infoTv);

        InfoRowView adTemplate = findViewById(R.id.rv_template_info);
        adTemplate.setTextSize(16);
        String msg = QfqStringUtil.toJson(ServiceLocator.getRewardManager().getConfigModel());
        // The row keeps its layout's default value when the serialized JSON is empty.
        if (!TextUtils.isEmpty(msg)) {
            adTemplate.setValue(msg);
        }
        bindRowClick(adTemplate);

        InfoRowView adInfo = findViewById(R.id.rv_ad_info);
        adInfo.setTextSize(16);
        msg = AdHelper.getConfigJson();
        if (!TextUtils.isEmpty(msg)) {
            adInfo.setValue(msg);
        }
        bindRowClick(adInfo);

        final InfoRowView adFunction = findViewById(R.id.rv_function_info);
        adFunction.setTextSize(16);
        // The rows are filled whenever these callbacks run, but the copy listener is attached at
        // once. A tap before the callback copies whatever the row already shows.
        PullUpAppConfig.getInstance().requestConfig(info -> {
            String json = QfqStringUtil.toJson(info);
            if (!TextUtils.isEmpty(json)) {
                adFunction.setValue(json);
            }
        });
        bindRowClick(adFunction);

        InfoRowView adFunction2 = findViewById(R.id.rv_function_info2);
        adFunction2.setTextSize(16);
        PullUpAppConfig.getInstance().load(result -> {
            if (result != null) {
                adFunction2.setJsonValue(result);
            }
        });
        bindRowClick(adFunction2);

        InfoRowView withdraw = findViewById(R.id.rv_withdraw_info);
        withdraw.setTextSize(16);
        AppJsonConfig.getInstance().load(result -> {
            if (result != null) {
                withdraw.setJsonValue(result);
            }
        });
        bindRowClick(withdraw);
    }

    /**
     * decodeString returns null for a missing "ev" key, and StringBuilder then appends the text
     * "null".
     */
    private String getExAdVersion() {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeString("ev");
    }

    /**
     * Copies only the row's right-hand text, its value.
     */
    private void bindRowClick(InfoRowView rowView) {
        rowView.setOnValueClickListener(model -> copyItem(model));
    }

    private void copyItem(InfoItem model) {
        copyTvContent(model.getRightText());
    }

    /**
     * Only the digest is stored, and the comparison ignores hex case. On a match, the info is
     * shown and the input and button are hidden. On a mismatch nothing changes and no message
     * appears.
     */
    private void checkPassword() {
        String pwd = ((EditText) findViewById(R.id.edit_pwd)).getText().toString();
        String md5 = EncryptUtils.encryptMD5ToString(pwd);
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(md5)) {
            showAppInfo();
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }

    /**
     * Each tap more than 800 ms after the previous one restarts the count at 1; otherwise the
     * count goes up. Example: taps at 0, 300, 600, 900, 1200, 1500 and 1800 ms give counts 1 to 7,
     * so the reset fires at 1800 ms and the count returns to 0.
     */
    private void toggleClick(View v) {
        if (System.currentTimeMillis() - lastClickTime > 800L) {
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                clickCount = 0;
                LoginManager.getInstance().clearWeChatPrefs(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtil.showText(getApplicationContext(), "请重新打开APP");
            }
        }
        // Updated on every tap, so the 800 ms limit applies to each gap between taps, not to the
        // whole sequence.
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::checkPassword);
        setupWechatToggle();
    }
}
