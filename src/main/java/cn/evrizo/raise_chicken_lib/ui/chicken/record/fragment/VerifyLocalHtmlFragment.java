/*
 * Shows a list of entries read from the bundled asset file chicken_verify/data.json. loadData
 * parses the JSON and decodes each entry's icon from assets on an IO thread, then hands the
 * finished list to LocalHtmlAdapter. The list loads once when the view is created, and loads again
 * in full each time the button is tapped.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.LocalHtmlAdapter;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.util.List;

import assets.AssetReader;

import app.device2.AppUtils;

import vch.qfq.raise_chicken_lib.R;

public class VerifyLocalHtmlFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private LocalHtmlAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_local_html;
    }

    public static VerifyLocalHtmlFragment newInstance() {
        return new VerifyLocalHtmlFragment();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        AppUtils.setStatusBarStyle(getActivity(), true,null,true);
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 12dp value is converted to pixels here, so the spacing passed to the decoration
        // scales with screen density.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(12F),1,false));
        adapter = new LocalHtmlAdapter(getContext());
        recyclerView.setAdapter(adapter);
        Button button = findViewById(R.id.btn);
        button.setOnClickListener(view -> {
            onButtonClick(view);
        });
        // The first load runs right after the adapter is attached, so onSuccess always finds a
        // non-null adapter.
        loadData();
    }

    private void onButtonClick(View view){
        loadData();
    }

    public void loadData() {
        // doInBackground runs on ThreadUtils' IO pool, and the callbacks come back on the main
        // thread, where it is safe to touch the adapter.
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<LocalHtmlBean>>() {
            @Override
            public void onFail( Throwable t) {
                // Any throwable from doInBackground ends here, such as a missing asset or
                // malformed JSON, and the items already shown stay as they were.
                ToastUtils.showShort("获取失败");
            }

            @Override
            public void onSuccess(List<LocalHtmlBean> result) {
                // A null parse result leaves the current items in place instead of clearing the
                // list.
                if(result!=null){
                    if(adapter!=null){
                        adapter.setItems(result);
                    }
                }

            }

            @Override
            public void onCancel() {

            }

            @Override
            public List<LocalHtmlBean> doInBackground() throws Throwable {
                // The path is relative to the assets root, not a file system path.
                String jsonStr = AssetReader.readAsset(getContext(),"chicken_verify/data.json");
                List<LocalHtmlBean> result = JSON.parseArray(jsonStr, LocalHtmlBean.class);
                if(result!=null){
                    for(LocalHtmlBean item:result){
                        // Entries with no icon path keep no drawable, and the adapter gets them
                        // unchanged.
                        if(item!=null && !StringUtils.isEmpty(item.getIconUrl())){
                            // Icons are decoded here on the worker thread, so each one is ready
                            // before the adapter sees the list.
                            Drawable d = loadDrawable(item.getIconUrl());
                            if(d!=null){
                                item.setIconDrawable(d);
                            }
                        }
                    }
                }

                return result;
            }
        });

    }
    /**
     * Opens the given path inside the app's assets and decodes it. It returns null on IOException,
     * so a missing icon just leaves that entry without a drawable.
     */
    private Drawable loadDrawable(String url){
        String newUrl = "";
        newUrl += url;
        Drawable d = null;
        try {
            d = Drawable.createFromStream(getContext().getAssets().open(newUrl), null);
        } catch (IOException e) {

        }
        return d;
    }
}
