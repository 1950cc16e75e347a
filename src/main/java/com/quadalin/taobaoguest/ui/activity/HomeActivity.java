/*
 * Hosts the five tabs in one container and switches by hiding the visible fragment and then
 * showing or adding the chosen one. initDatas first checks for a stored member id. Without one it
 * opens LoginActivity and finishes, which leaves fragments null so configViews skips wiring the
 * tabs. current records the visible tab, and the tab labels are recoloured on each switch.
 */
package com.quadalin.taobaoguest.ui.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.base.BaseActivity;
import com.quadalin.taobaoguest.ui.fragment.MineFragment;
import com.quadalin.taobaoguest.ui.fragment.StoreFragment;
import com.quadalin.taobaoguest.ui.fragment.SucaiFragment;
import com.quadalin.taobaoguest.ui.fragment.TypeFragment;
import com.quadalin.taobaoguest.ui.fragment.WealthFragment;
import com.quadalin.taobaoguest.utils.ActivityUtils;
import com.quadalin.taobaoguest.utils.FastData;

/**
 * The launcher: a bottom bar of five tabs, each showing one fragment. Fragments are added on their
 * first show and then only shown or hidden.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Position i here must match position i in fragments, since a tap on TAB_IDS[i] shows
     * fragments[i].
     */
    private static final int[] TAB_IDS = {R.id.tvTabStore, R.id.tvTabType, R.id.tvTabWealth, R.id.tvTabSucai, R.id.tvTabMine};
    private Fragment[] fragments;
    /**
     * -1 means no tab has been shown yet, so the first showTab hides nothing.
     */
    private int current = -1;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        if (TextUtils.isEmpty(FastData.getUserId())) {
            ActivityUtils.startActivity(this, LoginActivity.class);
            finish();
            return;
        }
        fragments = new Fragment[]{StoreFragment.getInstance(), TypeFragment.getInstance(), WealthFragment.getInstance(),
                SucaiFragment.getInstance(), MineFragment.getInstance()};
        showTab(0);
    }

    @Override
    public void configViews() {
        if (fragments == null) {
            return;
        }
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Copied into a final local because the anonymous listener can only capture
            // effectively final values, and each listener needs its own index.
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTab(index);
                }
            });
        }
    }

    private void showTab(int index) {
        // Tapping the tab that is already visible starts no transaction.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.container, fragments[index]);
        }
        // commitNow applies the change at once, so isAdded is already true when the same tab is
        // chosen again and it is shown instead of added twice.
        transaction.commitNow();
        current = index;
        for (int i = 0; i < TAB_IDS.length; i++) {
            ((TextView) findViewById(TAB_IDS[i])).setTextColor(i == index ? getResources().getColor(R.color.colorAccent) : Color.DKGRAY);
        }
    }
}
