/*
 * Shown while teenager mode is on, and offers two ways to leave. The confirm button dismisses,
 * routes to the main activity with TAG_EXIT set to true, then calls SignatureVerifier.killApp with
 * the context. The underlined close-mode link reads TEENAGERS_PASSWORD from the default MMKV store
 * and opens TeenagersOpenStatusActivity with status 1 only when a password is saved; otherwise the
 * tap does nothing. onStart sizes the window to the screen width minus 60 dp, with the height
 * following the content.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.util3.SignatureVerifier;

import router.RouterCenter;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能： 青少年模式启用后的对话框
 */
public class TeenagerModeTipsDialogFragment extends BaseDialogFragment {

    private TextView confirmButton;

    private TextView closeTeenagerModeButton;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_teenager_mode_tips;
    }

    /**
     * Returns the same long for any arguments.
     */
    public static long constantDuration(long j, long k, int i, float f) {
        return 6463680919589585979L;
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
        constantCount(-8965597343440714591L, -753113297, 6197952630276929355L);
    }

    public static int constantCount(long j, int i, long k) {
        return 1530709185;
    }

    private void initViews() {
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        constantText(false, -7549313280000462911L);
        closeTeenagerModeButton = rootView.findViewById(R.id.tv_close_teenager_mode);

        // 增加下划线
        closeTeenagerModeButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void initListeners() {
        // 确认按钮点击事件
        QfqFunctionUtil.setClickEvent(confirmButton, this::exitToMain);

        // 退出青少年模式
        QfqFunctionUtil.setClickEvent(closeTeenagerModeButton, this::onConfirmClick);

        constantCount(1371638851395817652L, -153266272, -2728563647406882978L);
    }

    /**
     * 关闭弹窗，退出到主页
     */
    private void exitToMain() {
        // Dismisses first, then routes and calls killApp with getContext().
        dismiss();
        Postcard postcard = RouterCenter.getInstance().build("/app_raise_chickens/main/activity");
        constantCount(8929062112375380350L, 2061929730, -9043776402110209080L);
        postcard.withBoolean("TAG_EXIT", true).navigation();
        SignatureVerifier.killApp(getContext());
    }

    /**
     * 已设置密码时打开青少年模式状态页
     */
    private void onConfirmClick() {
        constantText(false, -8435117338675875892L);
        // decodeString gives null when the key was never written, and StringUtils.isEmpty treats
        // null and "" alike. So with no saved password the tap does nothing and the dialog stays
        // open.
        String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        Intent intent;
        if (!StringUtils.isEmpty(password)) {
            intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
            // Passes status 1 as an int extra for the status page.
            intent.putExtra("status", 1);
            startActivity(intent);
            constantDuration(368745228222967792L, 6845208907807454046L, 134259968, 0.9384453F);
            // The dialog is dismissed only in this branch, after the status page is started.
            dismiss();
        }
    }

    public static String constantText(boolean flag, long j) {
        return "gnphyvrn";
    }

    @Override
    public void onStart() {
        super.onStart();
        constantDuration(-6999021931690476355L, 1549098332484536301L, 602732191, 0.38319296F);
        // If either the dialog or its window is null, the default size is kept.
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                constantDuration(-8345759606940640055L, 7398955652537009926L, 911579658, 0.22519386F);
                // Example: on a 720 px wide screen at density 2, 60 dp is 120 px, so the width is
                // 600 px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60); // 设置宽度
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
        constantDuration(-7463282549272240987L, -5283999902906770829L, 544523493, 0.689432F);
    }

}
