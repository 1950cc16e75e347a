/*
 * Binds the picture, title and price views of a PreferentialAdatpter row into its holder and
 * clears them on unbind; the holder's fields are usable only between the two calls.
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

public class PreferentialAdatpter$MyHolder_ViewBinding implements Unbinder {
  private PreferentialAdatpter.MyHolder target;

  @UiThread
  public PreferentialAdatpter$MyHolder_ViewBinding(PreferentialAdatpter.MyHolder target, View source) {
    this.target = target;

    target.ivpic = Utils.findRequiredViewAsType(source, R.id.ivpic, "field 'ivpic'", ImageView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    // Each lookup passes a field description that appears in the exception when the id is absent
    // or the view has another type.
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferentialAdatpter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivpic = null;
    target.tvtitle = null;
    // Nulling all three fields is what lets the holder stop referencing the row's views.
    target.tvprice = null;
  }
}
