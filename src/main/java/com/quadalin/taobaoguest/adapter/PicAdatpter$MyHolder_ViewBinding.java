/*
 * Gives a PicAdatpter.MyHolder its ImageView, looked up by id and type in the row view, and takes
 * it back on unbind, after which the holder holds no view.
 */
package com.quadalin.taobaoguest.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.taobaoguest.R;

public class PicAdatpter$MyHolder_ViewBinding implements Unbinder {
  private PicAdatpter.MyHolder target;

  @UiThread
  public PicAdatpter$MyHolder_ViewBinding(PicAdatpter.MyHolder target, View source) {
    this.target = target;

    target.ivpic = Utils.findRequiredViewAsType(source, R.id.ivpic, "field 'ivpic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicAdatpter.MyHolder target = this.target;
    // Throws on a repeated unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivpic = null;
  }
}
