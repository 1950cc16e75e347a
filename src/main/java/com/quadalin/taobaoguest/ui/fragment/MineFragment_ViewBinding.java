/*
 * Finds each required view of a MineFragment's layout in the given root view, stores it in the
 * fragment's matching field, and clears those same fields on unbind. The constructor does every
 * lookup at once. A layout that lacks any listed id, or holds a view of another class under it,
 * fails at binding time with ButterKnife's IllegalStateException, which names the field from its
 * description string. The fields are usable only between construction and unbind, and an instance
 * can be unbound once.
 */
package com.quadalin.taobaoguest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.customview.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set for as long as the bindings are live; unbind nulls it, and that null is what marks the
   * bindings as cleared.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // The quoted text is used only to build the error message if this id is absent or its view has
    // another class.
    target.tvOrder2 = Utils.findRequiredViewAsType(source, R.id.tvOrder2, "field 'tvOrder2'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tvSetting, "field 'tvSetting'", TextView.class);
    target.tvUpadatePwd = Utils.findRequiredViewAsType(source, R.id.tvUpadatePwd, "field 'tvUpadatePwd'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundImageView.class);
    target.tvOrder1 = Utils.findRequiredViewAsType(source, R.id.tvOrder1, "field 'tvOrder1'", TextView.class);
    target.tvTempNum = Utils.findRequiredViewAsType(source, R.id.tvTempNum, "field 'tvTempNum'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tvWithdraw, "field 'tvWithdraw'", TextView.class);
    target.lineAvailableBalance = Utils.findRequiredViewAsType(source, R.id.lineAvailableBalance, "field 'lineAvailableBalance'", LinearLayout.class);
    target.tvOrder4 = Utils.findRequiredViewAsType(source, R.id.tvOrder4, "field 'tvOrder4'", TextView.class);
    target.line_all = Utils.findRequiredViewAsType(source, R.id.line_all, "field 'line_all'", LinearLayout.class);
    target.tvTotalCommission = Utils.findRequiredViewAsType(source, R.id.tvTotalCommission, "field 'tvTotalCommission'", TextView.class);
    target.tvUnlogin = Utils.findRequiredViewAsType(source, R.id.tvUnlogin, "field 'tvUnlogin'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvUid = Utils.findRequiredViewAsType(source, R.id.tvUid, "field 'tvUid'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.lineToBeProcessedNun = Utils.findRequiredViewAsType(source, R.id.lineToBeProcessedNun, "field 'lineToBeProcessedNun'", LinearLayout.class);
    target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tvAvailableBalance, "field 'tvAvailableBalance'", TextView.class);
    target.tvToBeProcessedNun = Utils.findRequiredViewAsType(source, R.id.tvToBeProcessedNun, "field 'tvToBeProcessedNun'", TextView.class);
    target.lineTotalCommission = Utils.findRequiredViewAsType(source, R.id.lineTotalCommission, "field 'lineTotalCommission'", LinearLayout.class);
    target.lineTempNum = Utils.findRequiredViewAsType(source, R.id.lineTempNum, "field 'lineTempNum'", LinearLayout.class);
    target.tvOrder3 = Utils.findRequiredViewAsType(source, R.id.tvOrder3, "field 'tvOrder3'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    target.tvPosster = Utils.findRequiredViewAsType(source, R.id.tvPosster, "field 'tvPosster'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Reached on a second unbind, because the first call already nulled target; the fragment's
    // fields are left untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder2 = null;
    target.tvSetting = null;
    target.tvUpadatePwd = null;
    target.ivHead = null;
    target.tvOrder1 = null;
    target.tvTempNum = null;
    target.tvWithdraw = null;
    target.lineAvailableBalance = null;
    target.tvOrder4 = null;
    target.line_all = null;
    target.tvTotalCommission = null;
    target.tvUnlogin = null;
    target.titlebar = null;
    target.tvUid = null;
    target.tvNickName = null;
    target.lineToBeProcessedNun = null;
    target.tvAvailableBalance = null;
    target.tvToBeProcessedNun = null;
    target.lineTotalCommission = null;
    target.lineTempNum = null;
    target.tvOrder3 = null;
    target.tvUpdate = null;
    target.tvPosster = null;
    target.refreshLayout = null;
  }
}
