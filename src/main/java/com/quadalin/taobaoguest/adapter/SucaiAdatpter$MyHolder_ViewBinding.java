/*
 * Attaches the ten views of a post holder, among them the time, copy button, logo, text, share
 * count, picture list and coupon area, to ids in its inflated layout, and clears them on release.
 * The constructor resolves each id inside the source view and casts it to the field's type; unbind
 * nulls every field and the stored target.
 */
package com.quadalin.taobaoguest.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.customview.RoundImageView;

public class SucaiAdatpter$MyHolder_ViewBinding implements Unbinder {
  private SucaiAdatpter.MyHolder target;

  @UiThread
  public SucaiAdatpter$MyHolder_ViewBinding(SucaiAdatpter.MyHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the library throw here
    // instead of leaving a null field.
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.btncopy = Utils.findRequiredViewAsType(source, R.id.btncopy, "field 'btncopy'", Button.class);
    target.ivlogo = Utils.findRequiredViewAsType(source, R.id.ivlogo, "field 'ivlogo'", RoundImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tvShareNum, "field 'tvShareNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rel_get_coupon_url = Utils.findRequiredViewAsType(source, R.id.rel_get_coupon_url, "field 'rel_get_coupon_url'", RelativeLayout.class);
    target.tvKouling = Utils.findRequiredViewAsType(source, R.id.tvKouling, "field 'tvKouling'", TextView.class);
    target.tvauther = Utils.findRequiredViewAsType(source, R.id.tvauther, "field 'tvauther'", TextView.class);
    target.relRight = Utils.findRequiredViewAsType(source, R.id.rel_right, "field 'relRight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SucaiAdatpter.MyHolder target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the holder keeps no view from the released layout.
    target.tvtime = null;
    target.btncopy = null;
    target.ivlogo = null;
    target.tvContent = null;
    target.tvShareNum = null;
    target.recyclerView = null;
    target.rel_get_coupon_url = null;
    target.tvKouling = null;
    target.tvauther = null;
    target.relRight = null;
  }
}
