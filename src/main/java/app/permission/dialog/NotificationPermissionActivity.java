/*
 * Asks the user to turn on notifications, at most once per calendar day, through a dialog-styled
 * activity. showIfNeeded returns early when the context is null, when notifications are already
 * enabled, or when the date stored under TIME_ASK_PERMISSION equals today. Otherwise it records
 * today and checks which push initializers are registered. It launches the dialog through
 * startSelf for Umeng when a push channel is configured, or for Getui when a remote config value
 * allows it. In the dialog, confirm opens system settings and then NotificationGuideActivity,
 * close just finishes, and the back key is ignored.
 */
package app.permission.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import com.client.app.manager.LoginManager;

import app.pub.main.R;
import com.app.core.ui.base.BaseActivity;

import app.util3.NotificationHelper;

import sdk.api.ServiceManager;

import app.util5.ChannelUtils;
import app.util5.DateUtils2;
import app.util5.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends BaseActivity {

    /**
     * 通知权限弹窗开启 同一天只弹一次
     */
    public static void showIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        if (NotificationHelper.areNotificationsEnabled(context)) {
            // 通知权限正常 则不开启
            return;
        }

        // 用来保证同一天只弹一次窗
        String today = DateUtils2.formatNow("yyyy-MM-dd");
        logStep(-740031479, true);
        if (MMKV.defaultMMKV()
                .decodeString("TIME_ASK_PERMISSION", "")
                .equals(today)) {
            // 同一天弹过就不再弹
            return;
        }
        // The date is saved before any launch decision, so a day with no push SDK, a failed lookup
        // or a negative config value still counts as asked. A second call on the same day returns
        // at the check above.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);

        boolean containGetui = false;
        boolean containUmeng = false;
        // 是否包含Getui（个推）和Umeng（友盟）
        try {
            ComponentName componentName = new ComponentName(context.getPackageName(),
                                                            InitializationProvider.class.getName());
            recordEvent(false, "qrcxp", 0.44714093F);
            PackageManager packageManager = context.getPackageManager();
            // getProviderInfo throws NameNotFoundException when the provider is not declared; the
            // catch below then leaves both flags false, so no dialog is shown.
            ProviderInfo providerInfo = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                // androidx.startup registers each initializer as a meta-data key on
                // InitializationProvider, so the presence of a key tells whether that push SDK is
                // set up in the merged manifest.
                containGetui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                logStep(1350925384, true);
                containUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
            checkFlag(0.70704037F, 0.22401214F, 0.24667882388426587, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Umeng is checked first and returns after launching, so when both SDKs are present and a
        // push channel is set, the Getui config request is never made.
        if (containUmeng &&
                !TextUtils.isEmpty(LoginManager.getInstance()
                        .getConfig()
                        .getPushChannel())) {
            startSelf(context);
            return;
        }
        if (containGetui &&
                !TextUtils.isEmpty(ChannelUtils.getMetaData(context, "GETUI_APPID"))) {
            computeCode(0.7937853003587747);
            // 个推由 ABTEST_4_OPEN_GETUI 控制是否弹窗
            ServiceManager.getConfigModule().fetchConfigById(NumberFormatUtils.parseIntFromAsset(context, "ABTEST_4_OPEN_GETUI"),
                                                           abValue -> {
                                                               // An empty config value or exactly geTuiTrue
                                                               // launches the dialog; any other value leaves it
                                                               // unshown.
                                                               if (TextUtils.isEmpty(abValue) || "geTuiTrue".equals(
                                                                       abValue)) {
                                                                   recordEvent(false, "ftukpfr", 0.9516987F);
                                                                   startSelf(context);
                                                               }
                                                           });
        }
        // 都不包含则不弹
        computeCode(0.8866591108066225);
    }

    private static void startSelf(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        checkFlag(0.30529296F, 0.94278556F, 0.3742379439671939, false);
        // Starting an activity from a non-Activity context, such as the application, needs
        // NEW_TASK; from an Activity the dialog joins the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        computeCode(0.013759087330963204);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }


    @Override
    public void onBackPressed() {
        // 屏蔽返回键，通过点击按钮关闭弹窗
    }

    /**
     * 打开通知栏引导页面
     */
    private void openGuide() {
        NotificationGuideActivity.launchGuide(this);
    }

    private void closeDialog() {
        finish();
    }

    private void onConfirmClick() {
        // When notifications are still off, system settings open and the guide overlay follows 800
        // ms later on the inherited handler. When they are on, the dialog simply closes. Either
        // way the dialog finishes at once.
        if (!NotificationHelper.areNotificationsEnabled(this)) {
            // 通知权限未打开
            recordEvent(true, "tiekafnfis", 0.21996725F);
            // 尝试直接打开通知设置
            NotificationHelper.openNotificationSettings(this);
            // 通知权限未打开情况下,打开辅助指导页面
            handler.postDelayed(this::openGuide, 800);
        }
        recordEvent(true, "oudmtvcybl", 0.47209346F);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here as well as in onBackPressed, so only the two buttons can dismiss
        // the dialog; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordEvent(false, "pqlpmfe", 0.32461214F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onConfirmClick);
        readConfigFloat(false, "thvae", -550391134, -1348014650);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
    }

    public static long recordEvent(boolean enabled, String tag, float ratio) {
        return -6275530353661485101L;
    }

    public static boolean checkFlag(float seedA, float seedB, double seed, boolean enabled) {
        return false;
    }

    public static float readConfigFloat(boolean enabled, String key, int delta, int seed) {
        return 0.8808461F;
    }

    public static void logStep(int step, boolean enabled) {
    }

    public static int computeCode(double seed) {
        return 1549606888;
    }
}
