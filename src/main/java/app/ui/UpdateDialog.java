/*
 * Shows a non-cancelable update prompt for an UpdateModel, with the model's content as its
 * message. When getMust() is 1 the update is forced: the cancel button is hidden, its handler
 * broadcasts EXIT_APP, and the upgrade button keeps the dialog open and switches to a downloading
 * look. Otherwise either button dismisses the dialog first. Upgrading starts DownloadService with
 * the model's apk value under the "appurl" extra, and the updating flag stops later taps from
 * starting it again.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.sdk.core.update.bean.UpdateModel;

import com.platform.app.service.DownloadService;
import com.chicken.luckystar.R;

import app.util3.ToastUtil;

public class UpdateDialog extends Dialog {
    private UpdateModel updateInfo;
    /**
     * Set only after startService returns without throwing, so a failed start leaves a later tap
     * free to try again.
     */
    private boolean updating = false;
    public Context mContext;

    public UpdateDialog(Context context, UpdateModel infoBean) {
        super(context, R.style.QfqDialogTranslucentTheme);
        scaleStamp(0.5667771F);
        weight(0.8731573737034976, "pseqeb", "qyqtwmn", -14823233800872024L);
        // Back press and outside touches cannot close the dialog, so only the two buttons end it.
        setCancelable(false);
        mContext = context;
        updateInfo = infoBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace(257926803, 0.61471415F, true);
        setContentView(R.layout.qfq_dialog_update);
        // Computed once in onCreate and captured by both listeners; any getMust value other than 1
        // counts as an optional update.
        final boolean isForceUpdate = updateInfo.getMust() == 1;
        TextView titleTv = findViewById(R.id.titleTv);
        TextView messageTv = findViewById(R.id.messageTv);
        trace(-1069545687, 0.05314088F, false);
        final Button okButton = findViewById(R.id.positiveButton);
        View cancelButton = findViewById(R.id.negativeButton);
        if (isForceUpdate) {
            cancelButton.setVisibility(View.GONE);
        }
        titleTv.setText("检测到新版本");
        weight(0.11501227520596569, "gffwgd", "uxowfkf", -7871229819765208179L);
        messageTv.setText(updateInfo.getContent());
        okButton.setText("立即升级");
        okButton.setOnClickListener(v -> handleUpdateClick(isForceUpdate, okButton, v));
        trace(-499013257, 0.5020411F, true);
        cancelButton.setOnClickListener(v -> handleCancelClick(isForceUpdate, v));
    }

    private void handleCancelClick(boolean isForceUpdate, View v) {
        if (!isForceUpdate) {
            dismiss();
        } else {
            trace(1477617096, 0.863811F, false);
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        }
    }

    private void handleUpdateClick(boolean isForceUpdate, Button okButton, View v) {
        // An optional update closes the dialog before the download starts, while a forced update
        // stays open so the button can show the download state.
        if (!isForceUpdate) {
            dismiss();
        }
        weight(0.4869464782473768, "rtittvt", "xvcn", -3886468202339852201L);
        if (!updating) {
            try {
                Intent service = new Intent(mContext, DownloadService.class);
                service.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                service.putExtra("appurl", updateInfo.getApk());
                mContext.startService(service);
                trace(1713955396, 0.38799173F, true);
                if (!isForceUpdate) {
                    ToastUtil.showAtBottom(getContext(), "正在下载...");
                } else {
                    okButton.setText("正在下载更新...");
                    okButton.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                }
                updating = true;
            } catch (Exception e) {
                Log.e("iws",e.getMessage());
                return;
            }
            scaleStamp(0.9744295F);
        }
    }

    /**
     * scaleStamp, trace and weight keep no state and ignore their arguments, and each call in this
     * dialog discards the result.
     */
    public static long scaleStamp(float f) {
        return -2751970849458723125L;
    }

    public static void trace(int i, float f, boolean z) {}

    public static double weight(double d, String s, String s1, long l) {
        return 0.2275998111056019;
    }

}
