/*
 * Searches from either the search button or the keyboard's search action, and both call serach.
 * serach trims the keyword and shows a toast when nothing is left. Otherwise it opens
 * LoadWebActivity with a url extra built from the keyword and the stored member id.
 */
package com.quadalin.taobaoguest.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.base.BaseActivity;
import com.quadalin.taobaoguest.utils.ActivityUtils;
import com.quadalin.taobaoguest.utils.FastData;
import com.quadalin.taobaoguest.utils.ToastUtil;

/**
 * A keyword field; searching opens the goodsList2 results page in LoadWebActivity.
 */
public class SerachActivity extends BaseActivity {

    private EditText etKeyword;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_serach;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        etKeyword = findViewById(R.id.etKeyword);
    }

    @Override
    public void configViews() {
        findViewById(R.id.tvSerach).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                serach();
            }
        });
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    serach();
                    // Returning true tells the editor the search action was handled. Other actions
                    // return false and keep their default behaviour.
                    return true;
                }
                return false;
            }
        });
    }

    private void serach() {
        String keyword = etKeyword.getText().toString().trim();
        // A keyword of only spaces counts as empty, because it was trimmed first.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show(getString(R.string.serach_empty));
            return;
        }
        Bundle bundle = new Bundle();
        // The keyword and id are appended as given. For example, keyword "shoes" and id "7" end
        // the address with goodsList2?keywords=shoes&user_id=7.
        bundle.putString("url", "http://www.shop.example/Wap/Taobao/goodsList2?keywords=" + keyword + "&user_id=" + FastData.getUserId());
        ActivityUtils.startActivityForBundleData(this, LoadWebActivity.class, bundle);
    }
}
