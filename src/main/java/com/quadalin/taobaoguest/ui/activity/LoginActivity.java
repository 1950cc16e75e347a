/*
 * Reads the phone and password fields when the sign-in button is tapped and posts them to the
 * login call. The request runs on an io thread and its reply is handled on the main thread. Code 1
 * stores the member id through FastData and posts ExitAppEvent; any other code shows the server's
 * message as a toast.
 */
package com.quadalin.taobaoguest.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.base.BaseActivity;
import com.quadalin.taobaoguest.event.ExitAppEvent;
import com.quadalin.taobaoguest.https.Api;
import com.quadalin.taobaoguest.model.LoginModel;
import com.quadalin.taobaoguest.utils.FastData;
import com.quadalin.taobaoguest.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Sign-in with phone and password. On success the member id is kept and ExitAppEvent makes
 * BaseActivity return to HomeActivity.
 */
public class LoginActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etPassword;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        etPhone = findViewById(R.id.etPhone);
        etPassword = findViewById(R.id.etPassword);
    }

    @Override
    public void configViews() {
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the phone is trimmed; the password is sent exactly as typed, including any
                // spaces.
                login(etPhone.getText().toString().trim(), etPassword.getText().toString());
            }
        });
    }

    private void login(String mobile, String password) {
        // subscribeOn moves the network call to the io scheduler, and observeOn brings the result
        // back to the main thread, where views and toasts may be touched. Their order in the chain
        // does not change that.
        Api.getInstanceGson().login(mobile, password).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<LoginModel>() {
            @Override
            public void accept(LoginModel model) throws Exception {
                if (model.getCode() == 1) {
                    FastData.setUserId(model.getMember().getId());
                    EventBus.getDefault().post(new ExitAppEvent());
                } else {
                    ToastUtil.show(model.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }
}
