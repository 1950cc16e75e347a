package com.quadalin.taobaoguest.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.base.BaseActivity;
import com.quadalin.taobaoguest.utils.ActivityUtils;

/**
 * Started by LoadWebActivity with the extra tag "login" when Pinduoduo is not installed: it hands
 * the tag on to a new LoadWebActivity (with an empty url), which then loads its Pinduoduo sign-in
 * page, and finishes.
 */
public class MainActivity extends BaseActivity {

    public static boolean checkHasInstalledApp(Context context, String packageName) {
        return LoadWebActivity.checkPackage(context, packageName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initDatas() {
        if ("login".equals(getIntent().getStringExtra("tag"))) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", "login");
            bundle.putString("url", "");
            ActivityUtils.startActivityForBundleData(this, LoadWebActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void configViews() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    protected void setupActivityComponent() {

    }
}
