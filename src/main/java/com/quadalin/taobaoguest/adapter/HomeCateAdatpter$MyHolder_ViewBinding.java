/*
 * Binds the logo and title views of a HomeCateAdatpter row into its holder and releases them:
 * construction assigns ivlogo and tvtitle, and unbind resets both to null.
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

public class HomeCateAdatpter$MyHolder_ViewBinding implements Unbinder {
  private HomeCateAdatpter.MyHolder target;

  @UiThread
  public HomeCateAdatpter$MyHolder_ViewBinding(HomeCateAdatpter.MyHolder target, View source) {
    this.target = target;

    target.ivlogo = Utils.findRequiredViewAsType(source, R.id.ivlogo, "field 'ivlogo'", ImageView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCateAdatpter.MyHolder target = this.target;
    // Guards against a second unbind: target is null once the first has run, and this throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivlogo = null;
    target.tvtitle = null;
  }
}
