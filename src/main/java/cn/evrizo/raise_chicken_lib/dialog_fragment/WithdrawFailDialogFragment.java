/*
 * Shows the withdraw_fail layout in a centred, content-sized dialog on a transparent window, where
 * tapping tv_know dismisses it. onViewCreated wires that click once the view exists, and onStart
 * reapplies the window size and background each time the fragment starts.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawFailDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_withdraw_fail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        // Looks the button up through the base class's rootView field, not the view passed to
        // onViewCreated, so rootView must already be set when onViewCreated runs.
        TextView tvKnow = rootView.findViewById(R.id.tv_know);
        QfqFunctionUtil.setClickEvent(tvKnow, () -> dismissDialog());
    }

    private void dismissDialog() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();

                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // With WRAP_CONTENT sizing the window to the layout, the transparent background
                // leaves only the layout's own drawing visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }
}
