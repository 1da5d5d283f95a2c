/*
 * An entry dialog that introduces teenager mode with two buttons. The know button calls the
 * DismissListener's close, if one is set, and then dismisses. The enter button starts
 * TeenagersSetPassWordActivity with type 1 and leaves the dialog open. onViewCreated finds the
 * views in rootView before wiring clicks, and onStart sets the width to the screen width minus 60
 * dp, with the height following the content.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能：青少年模式入口
 */
public class TeenagersModeEntryDialogFragment extends BaseDialogFragment {

    private TextView knowButton;

    private TextView enterButton;

    /**
     * Optional; when null, the know button only dismisses.
     */
    private DismissListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_teenagers_mode_entry;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void doNothing(boolean flag, long n, float f) {
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantRatio(0.8483606F, -1091595224, "kkji");
        initViews();
        initListeners();
    }

    private void initViews() {
        enterButton = rootView.findViewById(R.id.tv_enter_teenagers_mode);
        constantRate(false, "utsi", false);
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClick);
        doNothing(false, 1892263833619514519L, 0.94287765F);

        QfqFunctionUtil.setClickEvent(enterButton, this::openSetPassword);
        constantRate(false, "yoedu", false);
    }

    /**
     * 我知道啦 按钮点击事件
     */
    private void onKnowClick() {
        // The listener is told before dismiss runs.
        if (listener != null) {
            listener.close();
        }
        constantRatio(0.6024087F, -2108881668, "leqfwiereu");
        dismiss();
    }

    //启用青少年模式点击事件
    private void openSetPassword() {
        // This handler does not dismiss, so the dialog is still showing when the activity returns.
        Intent intent = new Intent(getContext(), TeenagersSetPassWordActivity.class);
        doNothing(false, 7297723429697153822L, 0.78161293F);
        // Passes type 1 as an int extra for the password page.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // If either the dialog or its window is null, the default size is kept.
        if (dialog != null) {
            doNothing(true, -5316978270861511326L, 0.89807254F);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                constantRate(true, "pdoyfp", true);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }

        }
        doNothing(true, 2015581793019038176L, 0.036509275F);
    }

    /**
     * Returns the same double for any arguments.
     */
    public static double constantRate(boolean flag, String str, boolean flag2) {
        return 0.4895824211643067;
    }

    /**
     * close is invoked only from the know button; opening the password page does not call it.
     */
    public interface DismissListener {
        void close();
    }

    /**
     * The listener is read when the know button is clicked, so it only needs to be set before that
     * click.
     */
    public void setListener(DismissListener listener) {
        this.listener = listener;
        constantRatio(0.63330233F, 722008298, "otjih");
    }

    public static double constantRatio(float f, int i, String str) {
        return 0.506292842435616;
    }
}
