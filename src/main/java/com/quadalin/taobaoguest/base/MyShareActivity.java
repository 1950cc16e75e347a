/*
 * Receives a list of picture URLs through the intent, shows them in a grid and shares them one
 * image at a time. initDatas reads the extra and fills the adapter, and the button set up in
 * configViews reads the same list field when it is tapped.
 */
package com.quadalin.taobaoguest.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.adapter.PicAdatpter;

import java.util.List;

/**
 * Shows the pictures of the "list_pic" extra in a 3-column grid and shares them as images.
 */
public class MyShareActivity extends BaseActivity {

    private List<String> list;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_share;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        // The unchecked cast trusts the sender to have put a serializable List of strings under
        // "list_pic"; without the extra, list is null and the grid's getItemCount throws.
        list = (List<String>) getIntent().getSerializableExtra("list_pic");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        PicAdatpter adapter = new PicAdatpter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.SetDate(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void configViews() {
        findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each URL becomes its own image-type ShareParams and its own share call to the
                // Wechat platform, so three pictures mean three share calls.
                for (String url : list) {
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(Platform.SHARE_IMAGE);
                    sp.setImageUrl(url);
                    ShareSDK.getPlatform(Wechat.NAME).share(sp);
                }
            }
        });
    }
}
