/*
 * Base screen for the app's activities. onCreate inflates the subclass layout, binds views, then
 * calls the subclass toolbar, data and view hooks in that order, and registers for bus events that
 * log the user out or return home. Each resume reads the clipboard, and non-empty text is shown in
 * a dialog. The dialog's buttons build a search page address from that text, either by cutting an
 * id out of a recognised link or by asking the server to parse it, then open the page in the web
 * activity and empty the clipboard. Network work goes into a shared disposable container that is
 * cleared when the activity is destroyed, and helpers cover the loading dialog, view visibility,
 * status bar flags and hiding the keyboard.
 */
package com.quadalin.taobaoguest.base;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quadalin.taobaoguest.MyApp;
import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.customview.CustomDialog;
import com.quadalin.taobaoguest.event.ExitAppEvent;
import com.quadalin.taobaoguest.event.UnLoginEvent;
import com.quadalin.taobaoguest.https.Api;
import com.quadalin.taobaoguest.model.taoBaoLinkModel;
import com.quadalin.taobaoguest.ui.activity.HomeActivity;
import com.quadalin.taobaoguest.ui.activity.LoadWebActivity;
import com.quadalin.taobaoguest.ui.activity.LoginActivity;
import com.quadalin.taobaoguest.utils.ActivityUtils;
import com.quadalin.taobaoguest.utils.FastData;
import com.quadalin.taobaoguest.utils.ToastUtil;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate, so it is null before then.
     */
    protected Context mContext;

    public Toolbar mCommonToolbar;
    /**
     * Colour put back on statusBarView by showStatusBar; statusBarView stays null here and is only
     * touched when a subclass sets it.
     */
    protected int statusBarColor = 0;
    protected View statusBarView = null;
    /**
     * Loading dialog, built lazily by getDialog and dropped by dismissDialog.
     */
    private CustomDialog dialog;
    /**
     * Clipboard prompt, kept so ShowDialog can skip building a second one while this one is still
     * added.
     */
    private TDialog clipDialog;
    /**
     * Holds subscriptions from addDisposable; they are cleared in onDestroy.
     */
    public CompositeDisposable mCompositeDisposable;

    /**
     * Each registered BaseActivity receives a posted UnLoginEvent, clears the stored user id and
     * login flag, opens the login screen and finishes itself.
     */
    @Subscribe
    public void Unlogin(UnLoginEvent event) {
        FastData.setUserId("");
        FastData.setLoginJd(false);
        ActivityUtils.startActivity(this, LoginActivity.class);
        finish();
    }

    /**
     * Each registered activity finishes itself and starts the home screen.
     */
    @Subscribe
    public void ExitApp(ExitAppEvent event) {
        finish();
        ActivityUtils.startActivity(this, HomeActivity.class);
    }

    protected abstract void setupActivityComponent();


    /**
     * 当activity生命周期执行到onCreate时会调用该方法
     */
    public abstract void configViews();

    public abstract void initDatas();

    public abstract int getLayoutId();


    /**
     * 初始化Toolbar
     */
    public abstract void initToolBar();


    /**
     * Order matters here: the layout must be set before ButterKnife binds and before initToolBar
     * uses views, and mContext and the disposable container exist before initDatas, which runs
     * before configViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initToolBar();
        // Needed for the @Subscribe methods above; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (statusBarColor != 0) {
        }
        mCompositeDisposable = new CompositeDisposable();
        transparent19and20();
        this.mContext = this;

        this.initDatas();

        this.configViews();
    }

    /**
     * Unregistering stops events from reaching a destroyed screen, and clearing disposes pending
     * requests so their callbacks no longer run on it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        clearDisposable();
    }

    /**
     * 设置toolbar的高度
     *
     * @param elevation
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void toolbarSetElevation(float elevation) {
        // 设置toolbar 高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCommonToolbar.setElevation(elevation);
        }
    }


    /**
     * The container is created lazily, so a subscription added before onCreate is still kept.
     */
    public void addDisposable(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    /**
     * clear disposes every held subscription but leaves the container usable for later adds,
     * unlike dispose.
     */
    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * android.R.id.home is the toolbar's up arrow; it finishes this screen and consumes the event,
     * and other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A null array, an empty array and null entries are all skipped, so callers can pass views
     * that a given layout may not have.
     */
    protected void visible(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Same null handling as visible; GONE also frees the view's layout space.
     */
    protected void gone(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    protected boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * ORs in the fullscreen flag so other window flags stay, and makes statusBarView transparent
     * when one is set.
     */
    protected void hideStatusBar() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(layoutParams);
        if (statusBarView != null)
            statusBarView.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 显示状态栏
     */
    protected void showStatusBar() {
        // Clears only the fullscreen bit with AND NOT, then restores statusBarColor on
        // statusBarView.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(layoutParams);
        if (statusBarView != null)
            statusBarView.setBackgroundColor(statusBarColor);
    }

    /**
     * 让状态栏颜色变透明
     */
    protected void transparent19and20() {
        // Only API 19 and 20 get the translucent status flag; newer versions are left unchanged
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * The same instance is returned until dismissDialog; cancelable, so a back press closes it.
     */
    public CustomDialog getDialog() {
        if (this.dialog == null) {
            this.dialog = CustomDialog.instance(this);
            this.dialog.setCancelable(true);
        }
        return dialog;
    }


    public void showDialog() {
        this.getDialog().show();
    }

    /**
     * Hides the dialog but keeps the instance for showDialog to reuse; does nothing if none was
     * created.
     */
    public void hideDialog() {
        if (this.dialog != null)
            this.dialog.hide();
    }

    /**
     * Nulling the field makes the next getDialog build a fresh dialog.
     */
    public void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The clipboard is checked on every resume, so copying text in another app and coming back
        // opens the prompt.
        ShowDialog();
    }

    /**
     * Static and using the application context so the dialog listener can call it. Setting null
     * text leaves empty text, so the next resume shows no prompt; any exception from the clipboard
     * service is ignored.
     */
    public static void clearClipboard() {
        ClipboardManager c = (ClipboardManager) MyApp.getInstanse().getSystemService(Context.CLIPBOARD_SERVICE);
        if (c != null) {
            try {
                ClipData clipData = c.getPrimaryClip();
                c.setPrimaryClip(clipData);
                c.setText(null);
            } catch (Exception e) {
            }
        }
    }


    /**
     * 默认隐藏键盘
     * 重写dispatchTouchEvent 方法（ 滑动事件）
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_UP is checked, so a tap is judged when the finger lifts; the event is always
        // passed to the superclass, so the tap still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = this.getCurrentFocus();
            // HideKeyboard returns true only for a non-null EditText, so v is safe to use inside.
            if (HideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 注意 键盘的 隐藏
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，
     * 因为当用户点击EditText时则不能隐藏键盘
     */
    private boolean HideKeyboard(View v, MotionEvent ev) {
        // Example: an EditText at window position (100, 200) sized 300 by 80 spans x 100 to 400
        // and y 200 to 280. A tap at (150, 250) is inside and keeps the keyboard; a tap at (50,
        // 250) is outside and returns true. Points exactly on an edge count as outside because the
        // comparisons are strict.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],//edittext left position
                    top = l[1],//edittext top position
                    right = left + v.getWidth(),//edittext right position
                    bootom = top + v.getHeight();//edittext bootom position
            if ((ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bootom)) {
                return false;
            } else {
                return true;
            }
        }
        // With no focus, or focus on something other than an EditText, the keyboard is left alone.
        return false;

    }

    /**
     * Only the first clip item is read. The prompt appears when its text is non-empty and no
     * earlier prompt is still added, so repeated resumes don't stack dialogs.
     */
    public void ShowDialog() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData primaryClip = clipboard.getPrimaryClip();
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item item = primaryClip.getItemAt(0);
            CharSequence text = item.getText();
            if (!TextUtils.isEmpty(text) && (clipDialog == null || !clipDialog.isAdded())) {

                View view = View.inflate(this, R.layout.dialog_homenewgoods_view, null);
                TextView tvtitle = view.findViewById(R.id.tvTitle);
                tvtitle.setText(text);

                // 80% of screen width, 60% of height, dimmed 0.6, and not closed by outside taps,
                // so one of the four listed buttons must be used.
                clipDialog = new TDialog.Builder(getSupportFragmentManager())
                        .setScreenWidthAspect(this, 0.8f)
                        .setScreenHeightAspect(this, 0.6f)
                        .setDialogView(view)
                        .setCancelableOutside(false)
                        .setDimAmount(0.6f)
                        .addOnClickListener(R.id.ivcancel, R.id.btnSubmit,R.id.ivpin,R.id.ivjingdong)
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    // Search button.
                                    case R.id.btnSubmit:

                                        Bundle bundle = new Bundle();
                                        // For a link holding the first checked host and goods_id=,
                                        // the text after goods_id= becomes the keyword; for
                                        // example "...?goods_id=123" gives "123".
                                        if (tvtitle.getText().toString().contains("mobile.yangkeduo.com") && tvtitle.getText().toString().contains("goods_id=")) {

                                            bundle.putString("url", "http://www.shop.example/Wap/Taobao/goodsList2?keywords=" + tvtitle.getText().toString().split("goods_id=")[1] + "&user_id=" + FastData.getUserId());
                                            ActivityUtils.startActivityForBundleData(BaseActivity.this, LoadWebActivity.class, bundle);
                                        } else if (tvtitle.getText().toString().contains("taobao.com") && tvtitle.getText().toString().contains("id=")) {

                                            bundle.putString("url", "http://www.shop.example/Wap/Taobao/goodsList2?keywords=" + tvtitle.getText().toString().split("id=")[1] + "&user_id=" + FastData.getUserId());
                                            ActivityUtils.startActivityForBundleData(BaseActivity.this, LoadWebActivity.class, bundle);
                                        } else {

                                            // Any other text goes to the server; the page is
                                            // opened later from ParseGoodsId's callback.
                                            ParseGoodsId(tvtitle.getText().toString());

                                        }
                                        // Every button clears the clipboard, so the same text
                                        // won't prompt again on the next resume.
                                        clearClipboard();
                                        tDialog.dismiss();


                                        break;
                                    case R.id.ivcancel:

                                        tDialog.dismiss();

                                        clearClipboard();
                                        break;
                                    // This button only shows a not-supported toast before closing.
                                    case R.id.ivjingdong:
                                        ToastUtil.show("暂不支持京东搜索");

                                        clearClipboard();
                                        tDialog.dismiss();
                                        break;
                                    // Same id extraction as the search button but targets the
                                    // other search page; unrecognised text is URL-encoded whole,
                                    // e.g. a space becomes %20, instead of being sent to the
                                    // server.
                                    case R.id.ivpin:

                                        Bundle bundle2 = new Bundle();
                                        if (tvtitle.getText().toString().contains("mobile.yangkeduo.com") && tvtitle.getText().toString().contains("goods_id=")) {

                                            bundle2.putString("url", "http://www.shop.example/Wap/Pinduo/index?keywords=" + tvtitle.getText().toString().split("goods_id=")[1] + "&user_id=" + FastData.getUserId());
                                        } else if (tvtitle.getText().toString().contains("taobao.com") && tvtitle.getText().toString().contains("id=")) {

                                            bundle2.putString("url", "http://www.shop.example/Wap/Pinduo/index?keywords=" + tvtitle.getText().toString().split("id=")[1] + "&user_id=" + FastData.getUserId());
                                        } else {

                                            bundle2.putString("url", "http://www.shop.example/Wap/Pinduo/index?keywords=" + Uri.encode(tvtitle.getText().toString()) + "&user_id=" + FastData.getUserId());
                                        }
                                        ActivityUtils.startActivityForBundleData(BaseActivity.this, LoadWebActivity.class, bundle2);

                                        clearClipboard();
                                        tDialog.dismiss();
                                        break;
                                }
                            }
                        })
                        .create();
                clipDialog.show();

            }
        }
    }

    /**
     * Asks the server to parse the keyword for the current user. The request runs on an IO thread
     * with its result handled on the main thread, and the subscription is added so onDestroy
     * cancels it.
     */
    private void ParseGoodsId(String keyword) {
        addDisposable(Api.getInstanceGson().jiexi(FastData.getUserId(), keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<taoBaoLinkModel>() {
                               @Override
                               public void accept(taoBaoLinkModel taoBaoLinkModel) throws Exception {
                                   // On code 1 the returned item id becomes the keyword; any other
                                   // code falls back to searching the URL-encoded raw text.
                                   if (taoBaoLinkModel.getCode() == 1) {

                                       Bundle bundle = new Bundle();
                                       bundle.putString("url", "http://www.shop.example/Wap/Taobao/goodsList2?keywords=" + taoBaoLinkModel.getItemid() + "&user_id=" + FastData.getUserId());
                                       ActivityUtils.startActivityForBundleData(BaseActivity.this, LoadWebActivity.class, bundle);
                                   } else {
                                       Bundle bundle = new Bundle();
                                       bundle.putString("url", "http://www.shop.example/Wap/Taobao/goodsList2?keywords=" + Uri.encode(keyword) + "&user_id=" + FastData.getUserId());
                                       ActivityUtils.startActivityForBundleData(BaseActivity.this, LoadWebActivity.class, bundle);
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               // A failed request only shows a toast; no page is opened.
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   ToastUtil.show("网络请求失败");
                               }
                           }
                ));
    }


}
