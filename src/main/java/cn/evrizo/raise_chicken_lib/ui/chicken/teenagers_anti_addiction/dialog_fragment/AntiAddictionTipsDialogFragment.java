/*
 * Shows a timeout notice whose close and confirm buttons do the same thing: they route to the main
 * activity path with a TAG_EXIT extra set to true, then dismiss. onViewCreated finds both buttons
 * in rootView before attaching click handlers, so the lookup has to come first. Unlike the other
 * dialogs here, it does not override onStart, so the window keeps its default size.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.alibaba.android.arouter.facade.Postcard;

import router.RouterCenter;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionTipsDialogFragment extends BaseDialogFragment {

    private ImageView closeButton;

    private TextView confirmButton;

    @Override
    public int getLayoutResId() {
        // This layout supplies the iv_close and tv_confirm views that initViews looks up.
        return R.layout.activity_dialog_timeout_tips;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean constantFlag(boolean z, String str, double d, long l) {
        return true;
    }

    public static float constantScale(String str) {
        return 0.49308324F;
    }

    public static int constantInt(int i, double d, float f) {
        return -2095738834;
    }

    public static long constantStamp() {
        return 988579323865875342L;
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        constantInt(-784429797, 0.4860301634014592, 0.13663584F);
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        constantInt(742322380, 0.7797826133659567, 0.8324371F);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    private void initListeners() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        constantFlag(true, "rnmqaxt", 0.07691315869145754, -1693482765015775102L);

        // 确定按钮点击事件
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick() {
        // Close behaves the same as confirm; this dialog has no path that only dismisses.
        navigateToMain();
        constantFlag(true, "eti", 0.2549715860736953, 91104700827697392L);
    }

    /**
     * 确定按钮点击事件
     */
    private void onConfirmClick() {
        navigateToMain();
    }

    /**
     * 跳转到主页, 并退出程序
     */
    private void navigateToMain() {
        // 跳转到主页
        Postcard postcard = RouterCenter.getInstance().build("/app_raise_chickens/main/activity");

        constantInt(655536088, 0.3697505295777799, 0.38390762F);
        // Passes TAG_EXIT as true and starts navigation before dismiss, while the dialog is still
        // attached.
        postcard.withBoolean("TAG_EXIT", true).navigation();

        constantInt(1268936846, 0.7437561772871261, 0.71629167F);

        dismiss();
    }
}
