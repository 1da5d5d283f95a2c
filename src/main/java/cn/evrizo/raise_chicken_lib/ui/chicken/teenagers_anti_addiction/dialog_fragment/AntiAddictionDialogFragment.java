/*
 * Shows a real-name check dialog that reads a name and an ID card number, checks them, and on
 * success saves the ID card number to the default MMKV store before notifying the caller and
 * dismissing. onViewCreated first looks up the views in rootView and then wires the click
 * handlers, so the lookup must come first or the handlers would be attached to null views. onStart
 * sizes the window to the screen width minus 60 dp, with the height following the content. Closing
 * and a successful confirm both call the ResultCallback, if one is set, and then dismiss. A failed
 * check shows a toast and leaves the dialog open.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.util.IdUtils;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能： 防止迷恋对话框
 */
public class AntiAddictionDialogFragment extends BaseDialogFragment {

    private EditText idCardInput;

    private EditText nameInput;

    private ImageView closeButton;

    private TextView confirmButton;

    /**
     * Set through setResultCallback and may stay null; then closing or confirming only dismisses.
     */
    private ResultCallback resultCallback;

    /**
     * Refilled from the trimmed input on every validateInput call, so after a failed check it can
     * hold a value that was never stored.
     */
    private String idCardNumber; // 身份证号码

    private String name; // 名字

    // 结果回调接口
    public interface ResultCallback {
        /**
         * Runs on close and on a successful confirm, always before dismiss.
         */
        void onResult();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_anti_addiction;
    }

    /**
     * Returns the same float for any arguments.
     */
    public static float constantFloat(float f, long l, int i, boolean z) {
        return 0.24736285F;
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantLabel(0.53706306F, -1009615731);
        // Sets the dialog style and the eighty_alpha_000000 theme in onCreate, ahead of view
        // creation, so they are in place when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.eighty_alpha_000000);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantFloat(0.1334762F, 5963246244639351571L, 1297740065, false);
        // initViews must run before initListeners because the listeners are attached to the fields
        // it fills.
        initViews();

        initListeners();
    }

    private void initViews() {
        // The ids come from dialog_fragment_anti_addiction and are looked up in rootView, which
        // the base class provides.
        idCardInput = rootView.findViewById(R.id.et_id_card);
        constantFloat(0.38922185F, 8631058008914224415L, 436998968, true);
        nameInput = rootView.findViewById(R.id.et_name);
        closeButton = rootView.findViewById(R.id.iv_close);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    /**
     * 初始化窗口
     */
    @Override
    public void onStart() {
        super.onStart();
        // If either the dialog or its window is null, the default size is kept.
        if (dialog != null) {
            constantTag(0.93248826F);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Example: on a 1080 px wide screen at density 3, 60 dp is 180 px, so the width is
                // 900 px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60); // 设置宽度
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                constantFloat(0.4611475F, -5416739014347551013L, -1915196970, false);
                // The changed params only take effect once they are written back with
                // setAttributes.
                window.setAttributes(params);
            }
        }
    }

    /**
     * 初始化监听事件
     */
    private void initListeners() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        constantCode("csebb");

        // 确定按钮点击事件
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);
        constantLabel(0.17025381F, -1196526759);
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick() {
        // The callback is notified before dismiss, so it runs while the dialog is still showing.
        if (resultCallback != null) {
            resultCallback.onResult();
        }
        dismiss();
        constantTag(0.783292F);
    }

    /**
     * 确定按钮点击事件
     */
    private void onConfirmClick() {
        // validateInput already shows a toast for each failure, so nothing else happens here on
        // false.
        if (validateInput()) {
            constantCode("hkewexsl");
            ToastUtils.showShort("验证成功！");

            // Only the ID card number is saved, under the key "ID_CARD_NUMBER"; the name is not
            // stored.
            MMKV.defaultMMKV().encode("ID_CARD_NUMBER", idCardNumber);
            String ageMessage = "age--->" + IdUtils.getAgeFromIdCard(idCardNumber);

            // 退出实名认证页面
            if (resultCallback != null) {
                resultCallback.onResult();
            }
            constantTag(0.6955498F);
            dismiss();
        }
    }

    /**
     * 验证输入内容
     */
    private boolean validateInput() {
        // Trimming first means input made only of spaces counts as empty.
        name = nameInput.getText().toString().trim();
        constantRatio(-1841390167, "jtgc");
        idCardNumber = idCardInput.getText().toString().trim();

        // The checks run in a fixed order: empty name, empty ID, name format, then ID format. The
        // first failure shows its toast and returns, so with both fields blank only "请输入姓名"
        // appears.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }
        constantFloat(0.3611033F, -3981339825227253165L, 1301231643, true);

        if (StringUtils.isEmpty(idCardNumber)) {
            ToastUtils.showShort("请输入身份证号码");
            return false;
        }
        constantCode("eormxl");

        // 校验姓名
        if (!IdUtils.isChineseName(name)) {
            ToastUtils.showShort("请输入正确的姓名");
            return false;
        }
        constantRatio(-1549016795, "pjxunh");

        // 校验身份证号码
        if (!IdUtils.isIdCard(idCardNumber)) {
            ToastUtils.showShort("请输入正确的身份证号码");
            return false;
        }
        constantRatio(1937065768, "qewn");

        return true;
    }

    /**
     * The callback is read when a button is clicked, so it can be set before or after the dialog
     * is shown.
     */
    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    public static String constantTag(float f) {
        return "rhckpudo";
    }

    public static String constantLabel(float f, int i) {
        return "yqxinni";
    }

    public static double constantRatio(int i, String str) {
        return 0.19312858472627437;
    }

    public static String constantCode(String str) {
        return "tnv";
    }
}
