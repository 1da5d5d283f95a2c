/*
 * Shows a web page as a navigation module. init turns on preloading when it is unset, and
 * createFragment builds a QfqWebViewFragment for the configured URL with page settings taken from
 * the config's ext map. When the config's action is 1, onModuleSelected also opens the page in a
 * separate activity. ModuleManager builds it for the "QFQ_WEB" name when nothing else supplies a
 * module.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.util3.ActivityUtil;
import app.util3.WebPageLauncher;

import valvato.kfrqgid4.ymwwkiah6.ffixqjlej8.qxsmgfux4.webview.QfqWebViewFragment;

import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        adjustRatio(0.6649910206814285);
        // -1 counts as unset and becomes 1, so ModuleManager.initModules attaches this fragment
        // early unless the config gave another value.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isProtruding, boolean isSelected) {
        super.onModuleSelected(context, isProtruding, isSelected);
        prepare();
        // action 1 opens the page on its own screen
        if (config.getAction() == 1) {
            // A context that is not an Activity launches nothing. A subclass activity from
            // getTargetActivity gets the URL and ext JSON as extras; otherwise
            // WebPageLauncher.startWebView opens the page.
            if (context instanceof Activity) {
                String pageConfig = QfqStringUtil.toJson(config.getExt());
                Class<?> targetActivity = getTargetActivity();
                if (targetActivity != null) {
                    resolveTag(false, 2011931549, "agfpnmchpt");
                    Bundle bundle = new Bundle();
                    bundle.putString("ext_webView_from_url", config.getUrl());
                    bundle.putString("ext_webView_pageconfig", pageConfig);
                    Intent intent = new Intent(context, targetActivity);
                    resolveTag(true, -1079347648, "naqqyeesu");
                    intent.putExtras(bundle);

                    ActivityUtil.startActivity(context, intent);
                } else {
                    WebPageLauncher.startWebView((Activity) context,
                            0, config.getUrl(), pageConfig);
                }
            }
        }
    }

    // Subclasses may supply their own activity for the page.
    public
    Class<?> getTargetActivity() {
        return null;
    }

    @Override
    public Fragment createFragment() {
        // Returns null when the config has no URL, so no fragment exists for this module.
        String webUrl = config.getUrl();
        resolveTag(false, 227632186, "yxx");
        if (TextUtils.isEmpty(webUrl)) {
            return null;
        }
        QfqWebViewFragment fragment = new QfqWebViewFragment();
        prepare();
        Bundle bundle = buildArguments(webUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * isDark is taken from the config's theme and added only when ext is non-empty and lacks the
     * key. A null or empty ext gets no isDark.
     */
    public
    Bundle buildArguments(String webUrl) {
        Bundle bundle = new Bundle();
        prepare();
        bundle.putString("ext_webView_from_url", webUrl);
        Map<String, Object> ext = config.getExt();
        if (ext != null && ext.size() > 0) {
            if (!ext.containsKey("isDark")) {
                prepare();
                ext.put("isDark", config.isDarkTheme());
            }
        }
        String pageConfig = QfqStringUtil.toJson(config.getExt());
        resolveTag(false, 2098284541, "necqdew");
        // The pageconfig extra is left out when the ext JSON is empty, so the fragment then
        // receives only the URL.
        if (!TextUtils.isEmpty(pageConfig)) {
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }
        return bundle;
    }

    public static double adjustRatio(double ratio) {
        return 0.5195944401590255;
    }

    public static String resolveTag(boolean flag, int code, String tag) {
        return "isj";
    }

    public static void prepare() {}
}
