/*
 * Shows a dialog holding a fixed numbered rule text and a close icon that dismisses it.
 * onViewCreated binds and fills the text view and wires the close click. onStart sizes the window
 * to the screen width minus 60dp, with height set by the content.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawRuleDialogFragment extends BaseDialogFragment {
    private TextView contentView;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_withdraw_rule;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();

                // For example, on a 1080 px wide screen at density 3, 60dp is 180 px, which gives
                // a 900 px window.
                lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        ImageView closeView = view.findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            closeDialog();
        });
    }

    private void closeDialog() {
        dismiss();
    }

    /**
     * The text is set here in code rather than in the layout: five rules, with a blank line
     * between each one.
     */
    private void initView(View view) {
        contentView = view.findViewById(R.id.tv_content);

        contentView.setText(
                "1.同一设备只能绑定1个微信账号，绑定后不能重复绑定其他账号；\n" +
                        "\n" +
                        "2.提现申请将于1-7个工作日审核，审核通过后即可到账，请耐心等待；\n" +
                        "\n" +
                        "3.根据微信平台的规定，您的微信账号必须实名认知过后方可提现；\n" +
                        "\n" +
                        "4.如发现作弊、外挂等违规手段获取奖励，我们有权判定获得奖励无效；\n" +
                        "\n" +
                        "5.账户金币有效期1个月，过期未提款金币将被清零。");
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }
}
