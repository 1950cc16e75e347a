/*
 * Generated ButterKnife binding. The constructor finds R.id.webView in the source view and stores
 * it in LoadWebActivity's webView field, and unbind clears that field again.
 */
package com.quadalin.taobaoguest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.taobaoguest.R;

public class LoadWebActivity_ViewBinding implements Unbinder {
  private LoadWebActivity target;

  @UiThread
  public LoadWebActivity_ViewBinding(LoadWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadWebActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
