// Stand-in for the SmartRefreshLayout library: what a refresh listener may call on the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
