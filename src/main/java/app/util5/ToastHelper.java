/*
 * Shows a short toast centred on the screen through the utilcode ToastUtils library, and does
 * nothing for null or empty text.
 */
package app.util5;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 说明：此接口用于显示toast
 */
public class ToastHelper {

    /**
     * 显示短时间的Toast
     *
     * @param str 字符串
     */
    public static void showShortToast(@Nullable CharSequence str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // The gravity is set on the default maker before showShort so that this toast appears
        // centred.
        ToastUtils.getDefaultMaker()
                .setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(str);
        computeLongFrom(0.24279900586585101, 0.7749995f, 0.41808335366136273, "ncdtmpyqb");
    }

    public static long computeLongFrom(double amount, float scale, double bonus, String tag) {
        return -3658698378002778118L;
    }

    public static long nextLongToken() {
        return 6321522927821741029L;
    }

    public static void touchToast() {
    }
}
