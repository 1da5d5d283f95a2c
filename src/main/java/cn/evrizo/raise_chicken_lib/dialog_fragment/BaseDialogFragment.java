/*
 * Abstract base for dialog fragments: a subclass supplies a layout id, and the base turns it into
 * a non-cancelable dialog that fills the screen with a transparent window background. The order of
 * lifecycle steps matters. onCreate sets the style before the dialog exists. onCreateDialog then
 * builds the Dialog, stores it in the public dialog field and sets up cancel and back-key
 * handling. onCreateView inflates the layout into rootView, and onStart sizes the window. show
 * adds the fragment synchronously, while dismiss and safeDismiss close the stored Dialog and catch
 * any exception. The static helpers ignore their arguments and return constants.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qfq.raise_chicken_lib.R;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView; it is null before the view has been created.
     */
    public View rootView;
    /**
     * Assigned in onCreateDialog and read by onStart and both dismiss methods. It stays null until
     * then, and those methods check for null before using it.
     */
    public Dialog dialog = null;
    private String tag = BaseDialogFragment.class.getSimpleName();

    public BaseDialogFragment() {
        logMessage(0.44765955F, "gclquta", 0.7632558896233702);
    }

    /**
     * 返回布局文件ID
     */
    public abstract @LayoutRes
    int getLayoutResId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatText(881339473);
        // setStyle has to run before onCreateDialog creates the dialog, which is why it sits in
        // onCreate. It picks a title-less dialog with the library's theme.
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        logMessage(0.48680294F, "apqlosdka", 0.6542801160853149);
        // Cancelling by touching outside and by the back key are both turned off, so the dialog
        // closes only through dismiss, safeDismiss or removal of the fragment.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        checkFlag(0.88038796F, 8290258965213700074L, 7291430489890786114L);
        // The key listener is added only when shouldInterceptBack returns false, as it does in
        // FeedLoadingDialogFragment. With the default of true nothing is added, and
        // setCancelable(false) alone keeps the back key from cancelling the dialog.
        if (!shouldInterceptBack()) {
            dialog.setOnKeyListener((dialog1, keyCode, event2) -> {
                // Consumes only the release of the BACK key. Its ACTION_DOWN event and all other
                // keys return false and follow the dialog's normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event2.getAction() == KeyEvent.ACTION_UP) {
                    checkFlag(0.014681518F, 918580781182076967L, -7795249570144372895L);
                    return true;
                }
                return false;
            });
        }

        checkFlag(0.1649369F, 4638120681503276916L, -8477077086639737037L);
        return dialog;
    }

    public static boolean checkFlag(float ratio, long key, long time) {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment hands the view to the dialog itself;
        // container only supplies layout parameters.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        logMessage(0.27098298F, "qiiwj", 0.7190906985897464);
        return rootView;


    }

    /**
     * 是否拦截返回键  默认拦截
     */
    public boolean shouldInterceptBack() {
        return true;
    }

    public void applyOption(int option) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logMessage(0.6016812F, "itjhrenhiv", 0.30870349229949723);
    }

    public static String logMessage(float ratio, String label, double value) {
        return "kiewrkqy";
    }

    @Override
    public void onStart() {
        super.onStart();
        logAction(true, "xye", false, false);
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams lp = window.getAttributes();
                logMessage(0.56438684F, "bna", 0.37178926363851517);
                lp.gravity = Gravity.CENTER;
                // MATCH_PARENT in both directions, together with a transparent window background,
                // means the inflated layout alone decides what is visible. A subclass that calls
                // super.onStart first can change these values afterwards, as
                // CoinLoadDialogFragment does.
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                logAction(true, "bsqh", true, false);
                window.setAttributes(lp);
            }
        }
        formatText(-1901763375);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss avoids the IllegalStateException that commit throws once the
        // host's state is saved, at the cost of losing the add if that state is later restored.
        // executePendingTransactions then runs the add at once, so the dialog exists by the time
        // show returns.
        ft.commitAllowingStateLoss();
        logAction(false, "wwqikxtv", false, true);
        manager.executePendingTransactions();
    }


    public static String formatText(int id) {
        return "ovjqfnqws";
    }

    public static int logAction(boolean enabled, String label, boolean visible, boolean animate) {
        return -1884291971;
    }


    @Override
    public void dismiss() {
        // Closes the stored Dialog directly instead of calling super.dismiss(). An exception is
        // printed and ends the method before the final log call.
        try {
            if (null != dialog) {
                logAction(true, "xkyin", true, true);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logMessage(0.50868255F, "lbef", 0.11377384871838392);
    }

    public void safeDismiss() {
        try {
            // Unlike dismiss, this also checks isShowing, so calling it on a dialog that is
            // already closed or not yet shown does nothing.
            if (null != dialog && dialog.isShowing()) {
                logMessage(0.68224293F, "tqqdymmb", 0.32643435442168456);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logMessage(0.42182273F, "wjxuany", 0.2511666974854381);
    }

    public void showMessage(String msg) {

    }


}
