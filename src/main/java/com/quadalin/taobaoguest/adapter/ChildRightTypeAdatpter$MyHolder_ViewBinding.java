/*
 * Connects a ChildRightTypeAdatpter.MyHolder to the picture and name views inside its row and
 * later releases them: the constructor fills the holder's fields, and unbind empties them.
 */
package com.quadalin.taobaoguest.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.taobaoguest.R;

public class ChildRightTypeAdatpter$MyHolder_ViewBinding implements Unbinder {
  private ChildRightTypeAdatpter.MyHolder target;

  @UiThread
  public ChildRightTypeAdatpter$MyHolder_ViewBinding(ChildRightTypeAdatpter.MyHolder target, View source) {
    this.target = target;

    // Looks the id up under source and checks its type; a missing or mismatched view raises an
    // exception whose message names the quoted field.
    target.ivpic = Utils.findRequiredViewAsType(source, R.id.ivpic, "field 'ivpic'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildRightTypeAdatpter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivpic = null;
    target.tvname = null;
  }
}
