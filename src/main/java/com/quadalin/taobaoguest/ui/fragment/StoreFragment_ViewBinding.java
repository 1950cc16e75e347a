/*
 * Binds a StoreFragment's views the same way: each id is found under the root view, cast, and
 * stored when constructed, and cleared again by a single unbind. A few field names differ from
 * their ids: preferentialRecyclerviews is bound from preferentialRecyclerview and mBanner from
 * banner, so renaming either side needs the other updated. Any missing id or class mismatch makes
 * binding throw, naming the field.
 */
package com.quadalin.taobaoguest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hon.newsflashview.NewsflashView;
import com.quadalin.taobaoguest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StoreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; cleared first in unbind so a repeated call is caught.
   */
  private StoreFragment target;

  @UiThread
  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    target.goodsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodsListRecyclerView, "field 'goodsListRecyclerView'", RecyclerView.class);
    // The field name is plural, but the id is not; the id is what the layout must define.
    target.preferentialRecyclerviews = Utils.findRequiredViewAsType(source, R.id.preferentialRecyclerview, "field 'preferentialRecyclerviews'", RecyclerView.class);
    target.newsflash = Utils.findRequiredViewAsType(source, R.id.newsflash, "field 'newsflash'", NewsflashView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    // mBanner must be an XBanner in the layout; another banner class fails the cast here.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.cateRecyclerView = Utils.findRequiredViewAsType(source, R.id.cateRecyclerView, "field 'cateRecyclerView'", RecyclerView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.TitleCateRecyclerView = Utils.findRequiredViewAsType(source, R.id.TitleCateRecyclerView, "field 'TitleCateRecyclerView'", RecyclerView.class);
    target.iv_right_bottom = Utils.findRequiredViewAsType(source, R.id.iv_right_bottom, "field 'iv_right_bottom'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.line_left = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'line_left'", RelativeLayout.class);
    target.line_right = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'line_right'", RelativeLayout.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tvFlag, "field 'tvFlag'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFragment target = this.target;
    // Only one unbind per binding; the second finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsListRecyclerView = null;
    target.preferentialRecyclerviews = null;
    target.newsflash = null;
    target.titlebar = null;
    target.mBanner = null;
    target.cateRecyclerView = null;
    target.iv_right = null;
    target.iv_left = null;
    target.TitleCateRecyclerView = null;
    target.iv_right_bottom = null;
    target.refreshLayout = null;
    target.line_left = null;
    target.line_right = null;
    target.tvFlag = null;
    target.scrollView = null;
  }
}
