/*
 * Finds the single title view of a LeftTypeAdatpter row, checked as a TextView, and stores it in
 * the holder; unbind clears it and refuses to run twice.
 */
package com.quadalin.taobaoguest.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.taobaoguest.R;

public class LeftTypeAdatpter$MyHolder_ViewBinding implements Unbinder {
  private LeftTypeAdatpter.MyHolder target;

  @UiThread
  public LeftTypeAdatpter$MyHolder_ViewBinding(LeftTypeAdatpter.MyHolder target, View source) {
    this.target = target;

    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftTypeAdatpter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references the row's TextView.
    target.tvtitle = null;
  }
}
