/*
 * Dialog fragment that shows the coin_loading drawable inside the layout
 * dialog_fragment_index_mission_loading, sized to its content instead of filling the screen. It
 * inherits the base class's non-cancelable setup. It also keeps the default shouldInterceptBack,
 * so no back-key listener is installed.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;
import image.ImageManager;

import vch.qfq.raise_chicken_lib.R;

public class CoinLoadDialogFragment extends BaseDialogFragment {
    private ImageView mContentImage;

    @Override
    public void onStart() {
        // super.onStart runs first and sets center gravity, full size and a transparent
        // background. The lines below then replace only the width and height with WRAP_CONTENT,
        // keeping the gravity and background from super.
        super.onStart();
        if (null != dialog) {
            Window window = dialog.getWindow();
            buildTitle("dnbhhy", -1382832402);
            if (null != window) {
                WindowManager.LayoutParams lp = window.getAttributes();
                //设置宽
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                //设置高
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                buildTitle("jeosflxko", -228410378);
                //设置生效
                window.setAttributes(lp);
            }
        }
        buildTitle("xlsgfanr", 469702541);
    }

    public static String buildTitle(String title, int code) {
        return "rrfvljv";
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContentImage = view.findViewById(R.id.iv_content);
        buildTitle("vttci", -1236753273);
        // Runs after super.onViewCreated, once the view exists, and loads the image into
        // iv_content through ImageManager using the fragment's context.
        ImageManager.with(getContext()).load(R.drawable.coin_loading).into(mContentImage);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_index_mission_loading;
    }
}
