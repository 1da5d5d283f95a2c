/*
 * Shows a blocking privacy-consent screen and reports the user's choice to the launching activity
 * as an activity result with request code 70. Static helpers read or clear a stored boolean flag
 * and start the screen either on its main page or straight on the refusal page. onCreate builds
 * the main page's styled text with clickable links to the privacy and protocol pages. Its refuse
 * button either accepts outright or swaps to the refusal page, depending on the splash config's
 * must-agree setting. Every accepting path goes through finishWithResult, which stores the flag
 * and notifies the initializer before finishing.
 */
package app.sdk.core.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.util3.ActivityUtil;
import app.util3.WebPageLauncher;
import app.util3.StatusBarColorHelper;
import app.util3.ToastUtil;

import app.sdk.core.R;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {
    private ImageView ivHeader;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvPositive;
    private TextView tvNegative;
    private CheckBox cbPrivacy;
    private CheckBox cbAgree;

    /**
     * Preference key whose true value means consent was given; it is written only by
     * finishWithResult with RESULT_OK and reset by resetPrivacyConsent.
     */
    private static final String PREF_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";
    /**
     * Callers should match this code in onActivityResult; RESULT_OK means consent was stored,
     * RESULT_CANCELED means the user chose to exit.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;
    /**
     * Read from the splash config once in onCreate, before either page is built, because both
     * pages and both confirm handlers branch on it.
     */
    private boolean mustAgreeProtocol;

    public static boolean isPrivacyAccepted(Context context){
        return QfqPreferencesUtil.getBoolean(context, PREF_HAS_SHOW_PRIVACY);
    }

    /**
     * Returns true only when consent is already stored. A null activity and a freshly launched
     * screen both return false, so on false the caller must wait for the activity result rather
     * than continue.
     */
    public static boolean showPrivacyIfNeeded(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (isPrivacyAccepted(activity.getApplicationContext())) {
            return true;
        }
        ActivityUtil.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Opens the screen directly on the refusal page by setting the extra that onCreate checks
     * before building the main page.
     */
    public static void startForDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityUtil.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void resetPrivacyConsent(Context context) {
        QfqPreferencesUtil.putBoolean(context, PREF_HAS_SHOW_PRIVACY, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent before super.onCreate and before the layout is
        // inflated.
        StatusBarColorHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        // bind views
        ivHeader = findViewById(R.id.iv_header);
        ivHeader.setVisibility(View.GONE);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        tvContent = findViewById(R.id.tv_content);
        tvPositive = findViewById(R.id.tv_positive);
        tvNegative = findViewById(R.id.tv_negative);
        cbPrivacy = findViewById(R.id.cb_privacy);
        cbPrivacy.setChecked(false);

        // 是否必须勾选同意协议
        mustAgreeProtocol = SplashManager.getInstance().getConfig().isMustAgreeProtocol();

        // The extra is read only after mustAgreeProtocol is set, since showDisagreeContent uses
        // that field to decide whether to show its checkbox.
        if (getIntent() != null && getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }

        // content
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("本隐私政策将向您说明:\n");
        // Each numbered point is separated by an extra newline carrying a 4dp size span, which
        // gives a small gap instead of a full blank line.
        appendNewline(ssb);
        ssb.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(ssb);
        ssb.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(ssb);
        ssb.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(ssb);
        ssb.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // 首行字体样式
        ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Range 0 to 12 covers the ten-character heading plus its colon and newline, so the bold
        // dark style stays on the first line only.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 隐私政策
        LinkSpan privacySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyPage(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Offsets count back from the end of the closing sentence: length-38 to length-32 is the
        // six characters of the bracketed privacy-policy title, brackets included. Any edit to
        // that sentence's tail moves both link ranges.
        ssb.setSpan(privacySpan, ssb.length() - 38, ssb.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 用户协议
        LinkSpan protocolSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openProtocol(PrivacyActivity.this);
            }
        };
        // Length-31 to length-23 covers the eight characters of the bracketed user-agreement
        // title, which starts one character after the privacy title ends.
        ssb.setSpan(protocolSpan, ssb.length() - 31, ssb.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvContent.setText(ssb);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
        // links render but do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        // positive
        SpannableStringBuilder sbPositive = new SpannableStringBuilder("同意并继续");
        sbPositive.setSpan(new AbsoluteSizeSpan(18, true), 0, sbPositive.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPositive.setText(sbPositive);
        // negative
        SpannableStringBuilder sbNegative = new SpannableStringBuilder("拒绝");
        sbNegative.setSpan(new AbsoluteSizeSpan(15, true), 0, sbNegative.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNegative.setText(sbNegative);

        tvPositive.setOnClickListener(this::onPositiveClick);
        tvNegative.setOnClickListener(this::onNegativeClick);

        // privacy checkbox: shown only when agreement must be ticked
        if (mustAgreeProtocol) {
            cbPrivacy.setVisibility(View.VISIBLE);
            bindPrivacyLinks(cbPrivacy);
        } else {
            cbPrivacy.setVisibility(View.GONE);
        }
    }

    /**
     * The newline is appended with its own span so the 4dp size applies only to that character.
     */
    private void appendNewline(SpannableStringBuilder ssb) {
        ssb.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * The private constructor means only code inside PrivacyActivity can subclass this, as the
     * anonymous link spans here do. Each supplies onClick and gets the blue, non-underlined link
     * style.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }

    /**
     * When agreement is mandatory, consent is recorded only if the checkbox is ticked; otherwise a
     * toast asks the user to tick it and the screen stays open.
     */
    private void onPositiveClick(View v){
        if (mustAgreeProtocol) {
            if (cbPrivacy.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showText(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Only RESULT_OK writes the consent flag and notifies the initializer, so a cancel leaves any
     * earlier stored state untouched. The pending transition is cleared after finish so the screen
     * closes without an exit animation.
     */
    private void finishWithResult(int code){
        if (code == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(code);
        finish();
        overridePendingTransition(0, 0);
    }

    private void onNegativeClick(View v){
        checkMustAgree();
    }

    // 统一处理“必须同意协议”的逻辑
    private void checkMustAgree(){
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            // 不强制：直接允许进入
            finishWithResult(RESULT_OK);
        } else {
            // 强制：展示不同意说明页面
            showDisagreeContent();
        }
    }

    /**
     * Hides the first content block and shows the second in the same layout, so the activity stays
     * open while switching pages.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        // content
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // 隐私政策
        LinkSpan privacySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyPage(PrivacyActivity.this);
            }
        };
        // Indices 3 to 7 are the four characters naming the privacy policy and 8 to 12 the four
        // naming the service terms, skipping the separator at index 7.
        ssb.setSpan(privacySpan, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 用户协议
        LinkSpan protocolSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openProtocol(PrivacyActivity.this);
            }
        };
        ssb.setSpan(protocolSpan, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent2 = findViewById(R.id.tv_content_2);
        tvContent2.setText(ssb);
        tvContent2.setMovementMethod(LinkMovementMethod.getInstance());

        // 标题样式
        SpannableStringBuilder ssb1 = new SpannableStringBuilder("隐私政策及权限说明");
        ssb1.setSpan(new AbsoluteSizeSpan(16, true), 0, ssb1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb1.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, ssb1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb1.setSpan(new StyleSpan(Typeface.BOLD), 0, ssb1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tv_button = findViewById(R.id.tv_title);
        tv_button.setText(ssb1);

        // 按钮
        TextView tv_exit_app = findViewById(R.id.tv_exit_app);
        TextView tv_ok = findViewById(R.id.tv_ok);

        // The refusal page has its own checkbox, captured by the OK button's lambda, so ticking
        // the main page's checkbox does not count here.
        CheckBox agreeBox = findViewById(R.id.cb_privacy2);
        agreeBox.setChecked(false);

        // 是否必须同意协议
        if (mustAgreeProtocol){
            agreeBox.setVisibility(View.VISIBLE);
            bindPrivacyLinks(agreeBox);
        }else {
            agreeBox.setVisibility(View.GONE);
        }

        // 拒绝，退出APP
        SpannableStringBuilder ssb2 = new SpannableStringBuilder("拒绝，退出APP");
        ssb2.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_exit_app.setText(ssb2);
        // 同意并继续
        SpannableStringBuilder ssb3 = new SpannableStringBuilder("同意并继续");
        ssb3.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_ok.setText(ssb3);

        tv_exit_app.setOnClickListener(this::onExitClick);
        tv_ok.setOnClickListener(v -> onOkClick(agreeBox, v));
    }

    private void onOkClick(CheckBox cbAgree2, View v) {
        if (mustAgreeProtocol) {
            if (cbAgree2.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showText(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Finishing with RESULT_CANCELED does not write the consent flag; the caller decides what
     * exiting means.
     */
    private void onExitClick(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Rebuilds the checkbox label from a string resource with two links: characters 6 to 11 open
     * the privacy page and 11 to the end open the protocol page. The resource text must be at
     * least 11 characters long, or setSpan throws.
     */
    private void bindPrivacyLinks(CheckBox cb) {
        String content = getResources().getString(R.string.privacy_content);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // 超链接：隐私政策
        ClickableSpan privacySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openPrivacyPage(PrivacyActivity.this);
            }
        };
        builder.setSpan(privacySpan, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 超链接：用户协议
        ClickableSpan protocolSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.openProtocol(PrivacyActivity.this);
            }
        };
        builder.setSpan(protocolSpan, 11, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        cb.setText(builder);
        // The movement method lets taps on the links open pages; tapping elsewhere on the label
        // still toggles the box.
        cb.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key means the screen can be left only through its buttons, so the
        // launching activity always receives an explicit result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用物理返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
