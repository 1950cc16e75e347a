/*
 * Binds a WealthFragment's title bar and its left and right category RecyclerViews to the views
 * with matching ids inside the given root view. unbind nulls all three fields and drops the
 * fragment reference. A missing view or a view of the wrong type fails in the constructor. A
 * second unbind throws IllegalStateException because the target is already cleared.
 */
package com.quadalin.taobaoguest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.taobaoguest.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WealthFragment_ViewBinding implements Unbinder {
  private WealthFragment target;

  @UiThread
  public WealthFragment_ViewBinding(WealthFragment target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.leftRecycle = Utils.findRequiredViewAsType(source, R.id.main_left_recycle, "field 'leftRecycle'", RecyclerView.class);
    target.rightRecycle = Utils.findRequiredViewAsType(source, R.id.main_right_recycle, "field 'rightRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call fails fast.
    this.target = null;

    target.titlebar = null;
    target.leftRecycle = null;
    target.rightRecycle = null;
  }
}
