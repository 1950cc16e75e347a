package com.quadalin.taobaoguest.utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InitRefreshUtils {

    /**
     * Turns on both pull-down refresh and load-more; the caller sets the listener.
     */
    public static void initRefresh(SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
    }
}
