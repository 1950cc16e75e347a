/*
 * Shows the KuaiBaoBean list passed in the "data" extra in a vertical RecyclerView. Each entry
 * gets one item_message row with its title, details and creation time.
 */
package com.quadalin.taobaoguest.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.base.BaseActivity;
import com.quadalin.taobaoguest.model.HomeDateModel;
import com.quadalin.taobaoguest.ui.cate.WQRecycleAdapter;
import com.quadalin.taobaoguest.ui.cate.WQViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the newsflash (kuaibao) entries handed over in the "data" extra.
 */
public class MessageActivity extends BaseActivity {

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        // The extra comes back as a plain Serializable, so the cast to a list of KuaiBaoBean is
        // unchecked. A missing extra gives null.
        List<HomeDateModel.KuaiBaoBean> list = (List<HomeDateModel.KuaiBaoBean>) getIntent().getSerializableExtra("data");
        if (list == null) {
            // An empty list gives the adapter a count of zero, so the screen shows no rows instead
            // of failing on null.
            list = new ArrayList<>();
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        WQRecycleAdapter adapter = new WQRecycleAdapter(this, R.layout.item_message, list);
        adapter.setCallBack(new WQRecycleAdapter.CallBack() {
            @Override
            public <T> void convert(WQViewHolder holder, T o, int position) {
                // The adapter hands each element over as T; this cast relies on every element of
                // the extra being a KuaiBaoBean.
                HomeDateModel.KuaiBaoBean bean = (HomeDateModel.KuaiBaoBean) o;
                holder.setText(R.id.tvTitle, bean.getTitle());
                holder.setText(R.id.tvDetails, bean.getDetails());
                holder.setText(R.id.tvTime, bean.getCreate_time());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void configViews() {

    }
}
