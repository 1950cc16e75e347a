/*
 * Wires a category row holder's title text and nested list to views in its inflated layout, and
 * later releases them. The constructor must run first, resolving each id inside the source view;
 * unbind then nulls both fields and the stored target, so it may be called only once.
 */
package com.quadalin.taobaoguest.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.taobaoguest.R;

public class RightTypeAdatpter$MyHolder_ViewBinding implements Unbinder {
  private RightTypeAdatpter.MyHolder target;

  @UiThread
  public RightTypeAdatpter$MyHolder_ViewBinding(RightTypeAdatpter.MyHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rightRecycle = Utils.findRequiredViewAsType(source, R.id.right_recycle, "field 'rightRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightTypeAdatpter.MyHolder target = this.target;
    // A repeat unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rightRecycle = null;
  }
}
