/*
 * Lists LocalHtmlBean entries as rows of title, content and icon, and opens an entry's page when
 * its row is tapped. setItems supplies the list, and onBindViewHolder fills each holder and
 * installs a click handler that calls openLocalHtml. That method turns the bean's url into a path
 * under the app's bundled assets and builds a WebViewConfig. openPage then hands the config and
 * the stored context to the ad module obtained from ServiceManager. The context is held only
 * weakly, so the adapter does not keep it reachable.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.webview.WebViewConfig;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import sdk.api.ServiceManager;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocalHtmlAdapter extends RecyclerView.Adapter<LocalHtmlAdapter.LocalHtmlViewHolder> {
    private WeakReference<Context> contextRef;
    /**
     * Stored as given by setItems, and null until then.
     */
    private List<LocalHtmlBean> items;

    public LocalHtmlAdapter(Context context) {
        index(0.6213888f, 0.14211274915114636, 0.6215385121132937);
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Does nothing when ServiceManager has no ad module or the config is null. Otherwise the ad
     * module receives the weakly held context and the config.
     */
    private void openPage(WebViewConfig webConfig) {
        if (ServiceManager.getAdModule() != null && webConfig != null) {
            index(0.5687556f, 0.6851281599533318, 0.21833651848973923);
            ServiceManager.getAdModule().init(contextRef.get(), webConfig);
        }
    }

    /**
     * Only a non-empty url opens anything. The url is appended to the asset-folder prefix, so it
     * must be a path relative to the app's assets.
     */
    private void openLocalHtml(LocalHtmlBean bean) {
        if (!StringUtils.isEmpty(bean.getUrl())) {
            WebViewConfig pageConfig = new WebViewConfig().setPageUrl("file:///android_asset/" +
                                                                      bean.getUrl());
            getCode("urxboy", -1475943447);
            // The page gets a back control and the fixed title, is not penetrable, and has
            // pull-to-refresh turned off, with refresh also turned off just before the config is
            // passed on.
            WebViewConfig webConfig = pageConfig.setHasBack(true)
                                                .setTitle("详情")
                                                .setHasPullToRefresh(false)
                                                .setPenetrable(false);
            getResult("meqky", -1669957306, -1076498851);
            openPage(webConfig.setHasRefresh(false));
        }
        compare(-7903878925884742175L, 7397658235181825806L);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull LocalHtmlViewHolder holder,
                                 int position) {
        LocalHtmlBean bean = items.get(position);
        // A null entry is skipped entirely, so the holder keeps its previous content and click
        // handler.
        if (bean != null) {
            getResult("scw", -1627087476, -1543700852);
            // Each field is written on both branches, so a recycled holder never keeps the
            // previous item's title, content or icon.
            if (!StringUtils.isEmpty(bean.getTitle())) {
                LocalHtmlViewHolder.getTitleView(holder).setText(bean.getTitle());
            } else {
                LocalHtmlViewHolder.getTitleView(holder).setText("");
            }
            getResult("awswn", -1670516530, 1915467210);
            if (!StringUtils.isEmpty(bean.getContent())) {
                LocalHtmlViewHolder.getContentView(holder).setText(bean.getContent());
            } else {
                LocalHtmlViewHolder.getContentView(holder).setText("");
            }
            index(0.73045f, 0.08425430089978292, 0.8960965306884977);
            if (bean.getIconDrawable() != null) {
                LocalHtmlViewHolder.getIconView(holder).setImageDrawable(bean.getIconDrawable());
            } else {
                LocalHtmlViewHolder.getIconView(holder).setImageDrawable(null);
            }
            index(0.6948353f, 0.5166684403862167, 0.8118816576747816);
            // Set on every bind, so the handler refers to the bean now shown and replaces the one
            // from the holder's previous item.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openLocalHtml(bean);
            });
        }
        getCode("lvqb", 1908290094);
    }

    /**
     * A null list is ignored. Otherwise the caller's list is kept as is and all rows are rebound.
     */
    public void setItems(List<LocalHtmlBean> items) {
        if (items == null) {
            return;
        }
        getCode("jxu", -1662235780);
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @NotNull
    public LocalHtmlViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent,
                                                  int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_local_html, parent, false);
        return new LocalHtmlViewHolder(view);
    }

    /**
     * Static, so it holds no reference to the adapter; it looks up the three views once per
     * inflated row.
     */
    public static class LocalHtmlViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private TextView contentView;

        private ImageView iconView;

        public LocalHtmlViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            isEnabled("cpuasorir", "lwjnd");
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            iconView = itemView.findViewById(R.id.iv_icon);
        }

        public static TextView getContentView(LocalHtmlViewHolder holder) {
            return holder.contentView;
        }

        public static ImageView getIconView(LocalHtmlViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTitleView(LocalHtmlViewHolder holder) {
            return holder.titleView;
        }

        public static double measure(double level, float price, int area_id,
                                     int country_id) {
            return 0.8663071603841597;
        }

        public static String format(long start, float value, long end, String text) {
            return "oed";
        }

        public static boolean isEnabled(String type, String id) {
            return false;
        }
    }

    public static double index(float value, double start, double level) {
        return 0.7364325704256984;
    }

    public static boolean compare(long first, long second) {
        return true;
    }

    public static boolean compareRange(long first, long second, boolean inclusive) {
        return true;
    }

    public static String getResult(String key, int number, int count) {
        return "nholsx";
    }

    public static String getCode(String key, int number) {
        return "qauxb";
    }
}
