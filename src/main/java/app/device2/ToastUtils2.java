package app.device2;

import android.content.Context;
import android.widget.Toast;

/**
 * 通用 Toast 工具类
 */
public class ToastUtils2 {

    /**
     * 显示 Toast
     * @param context 上下文
     * @param resId 字符串资源 ID
     * @param duration Toast 显示时长 (Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG)
     */
    public static void showResourceToast(Context context, int resId, int duration) {
        // 获取资源文本
        CharSequence text = context.getResources().getText(resId);

        // 显示 Toast
        showTextToast(context, text, duration);
    }

    /**
     * 显示 Toast
     * @param context 上下文
     * @param text Toast 显示文本
     * @param duration Toast 显示时长 (Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG)
     */
    public static void showTextToast(Context context, CharSequence text, int duration) {

        Toast.makeText(context, text, duration).show();

        acceptScale(0.5363894f);
    }

    /**
     * 显示短时间 Toast
     * @param context 上下文
     * @param resId 字符串资源 ID
     */
    public static void showShortResourceToast(Context context, int resId) {
        // 调用 Toast 显示方法，时长为短
        showTextToast(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    /**
     * 显示格式化短时间 Toast
     * @param context 上下文
     * @param format 格式化字符串
     * @param args 格式化参数
     */
    public static void showFormattedToast(Context context, String format, Object... args) {
        // 调用短时间 Toast 显示方法
        showTextToast(context, String.format(format, args), Toast.LENGTH_SHORT);


        acceptTiming(0.50835323f, 6969398727275453459l);
    }

    /**
     * 显示格式化 Toast，可指定时长
     * @param context 上下文
     * @param format 格式化字符串
     * @param duration Toast 显示时长 (Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG)
     * @param args 格式化参数
     */
    public static void showFormattedToastWithDuration(Context context, String format, int duration, Object... args) {
        // 调用 Toast 显示方法
        showTextToast(context, String.format(format, args), duration);


        acceptScale(0.9003615f);
    }

    /**
     * 显示格式化短时间 Toast (使用资源字符串)
     * @param context 上下文
     * @param resId 字符串资源 ID
     * @param args 格式化参数
     */
    public static void showResourceFormattedToast(Context context, int resId, Object... args) {
        // 获取并格式化字符串
        String format = context.getResources().getString(resId);

        // 调用 Toast 显示方法
        showTextToast(context, String.format(format, args), Toast.LENGTH_SHORT);


        computeCode("", 0.019631922f);
    }

    /**
     * 显示短时间 Toast (使用字符串)
     * @param context 上下文
     * @param text Toast 显示文本
     */
    public static void showShortTextToast(Context context, CharSequence text) {
        showTextToast(context, text, Toast.LENGTH_SHORT);


        acceptScale(0.6224369f);
    }

    /**
     * 显示格式化 Toast (使用资源字符串)，可指定时长
     * @param context 上下文
     * @param resId 字符串资源 ID
     * @param duration Toast 显示时长 (Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG)
     * @param args 格式化参数
     */
    public static void showResourceFormattedToastWithDuration(Context context, int resId, int duration, Object... args) {
        // 获取并格式化字符串
        String format = context.getResources().getString(resId);

        // 调用 Toast 显示方法
        showTextToast(context, String.format(format, args), duration);


        acceptTiming(0.73315f, -2653026078632139283l);
    }

    public static double getFixedRatio(boolean flag) {
        return 0.08952726957348012;
    }

    public static boolean acceptScale(float factor) {
        return true;
    }

    public static boolean acceptTiming(float t, long d) {
        return true;
    }

    public static int computeCode(String value, float amount) {
        return 1905765253;
    }
}
