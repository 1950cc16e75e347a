/*
 * Builds the store home screen: a banner, a ticker of short news titles, three promo image tiles,
 * a horizontal deal strip, a four-column entry grid, a category tab strip and a two-column goods
 * grid that pages in more items. initDatas creates the adapters and layout managers and fires the
 * home and goods requests. configViews then attaches click handlers that read those same adapters
 * and the fields the responses fill (kuaibao, ad2, all_list). Most taps open LoadWebActivity with
 * the tapped item's URL plus "/user_id/" and the stored user id, some only after a stored token or
 * a Kepler login flag is present. Pull-to-refresh resets paging and reloads everything, load-more
 * fetches the next goods page, and each home load also checks for a newer app version.
 */
package com.quadalin.taobaoguest.ui.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chiclam.android.updater.Updater;
import com.chiclam.android.updater.UpdaterConfig;
import com.hon.newsflashview.NewsflashView;
import com.jakewharton.rxbinding2.view.RxView;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.login.KeplerApiManager;
import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.adapter.GoodsListAdatpter;
import com.quadalin.taobaoguest.adapter.HomeCateAdatpter;
import com.quadalin.taobaoguest.adapter.PreferentialAdatpter;
import com.quadalin.taobaoguest.adapter.TitleTypeAdatpter;
import com.quadalin.taobaoguest.base.BaseFragment;
import com.quadalin.taobaoguest.https.Api;
import com.quadalin.taobaoguest.model.ApkModel;
import com.quadalin.taobaoguest.model.BannerModel;
import com.quadalin.taobaoguest.model.HomeDateModel;
import com.quadalin.taobaoguest.model.IndexGoodsList;
import com.quadalin.taobaoguest.model.LoginModel;
import com.quadalin.taobaoguest.model.ModelHomeEntrance;
import com.quadalin.taobaoguest.ui.activity.LoadWebActivity;
import com.quadalin.taobaoguest.ui.activity.MessageActivity;
import com.quadalin.taobaoguest.ui.activity.SerachActivity;
import com.quadalin.taobaoguest.utils.APKVersionCodeUtils;
import com.quadalin.taobaoguest.utils.ActivityUtils;
import com.quadalin.taobaoguest.utils.FastData;
import com.quadalin.taobaoguest.utils.InitRefreshUtils;
import com.quadalin.taobaoguest.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registers itself in initDatas as the refresh layout's refresh and load-more listener; every
 * network subscription it creates for page data is handed to addDisposable from BaseFragment.
 */
public class StoreFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.banner)
    XBanner mBanner;
    @BindView(R.id.TitleCateRecyclerView)
    RecyclerView TitleCateRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.newsflash)
    NewsflashView newsflash;
    @BindView(R.id.preferentialRecyclerview)
    RecyclerView preferentialRecyclerviews;
    @BindView(R.id.cateRecyclerView)
    RecyclerView cateRecyclerView;
    @BindView(R.id.goodsListRecyclerView)
    RecyclerView goodsListRecyclerView;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_right_bottom)
    ImageView iv_right_bottom;
    @BindView(R.id.line_left)
    RelativeLayout line_left;
    @BindView(R.id.line_right)
    RelativeLayout line_right;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tvFlag)
    TextView tvFlag;
    /**
     * Screen width minus 30 pixels, computed in initDatas and passed to the tab and deal adapters;
     * on a 1080-pixel-wide display it is 1050.
     */
    private int width;
    private HomeCateAdatpter adapter;
    private GoodsListAdatpter homegoodsAdapter;
    private PreferentialAdatpter preferentialAdatpter;
    private TitleTypeAdatpter titleadatpter;
    /**
     * Set to true only inside the Alibc login success callback; LoginAli returns whatever value it
     * holds at the moment showLogin returns.
     */
    private boolean islogin = false;
    /**
     * Category id sent with every goods-list request; it starts empty and is replaced by the cid
     * of whichever tab the user taps.
     */
    private String title_cid = "";
    private List<String> imslist = new ArrayList<>();
    private List<String> tipslist = new ArrayList<>();
    private BannerModel bannerModel;
    /**
     * Page number for the goods list, starting at 1; load-more increments it, and a refresh or a
     * tab change resets it to 1.
     */
    private int pagenum = 1;
    /**
     * Every goods item fetched so far for the current category, in page order; each response is
     * appended here and the whole list is handed back to the goods adapter.
     */
    private List<IndexGoodsList.ListBean> all_list = new ArrayList<>();
    /**
     * News entries from the last home response; the message button passes this list on, so it
     * stays null until the first successful home response.
     */
    private List<HomeDateModel.KuaiBaoBean> kuaibao;
    private List<HomeDateModel.CategoryBean> category;
    private List<ModelHomeEntrance> homeEntrances;

    /**
     * Attaches an empty argument Bundle so getArguments returns a non-null Bundle for this
     * instance.
     */
    public static StoreFragment getInstance() {
        StoreFragment sf = new StoreFragment();
        sf.setArguments(new Bundle());
        return sf;
    }


    /**
     * Image loader that lets Glide fetch whatever path object it is given into the target
     * ImageView.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void attachView() {

    }

    /**
     * Every listener here dereferences adapters created in initDatas, so initDatas must already
     * have run. The two title bar buttons are throttled, so further taps within two seconds of the
     * first are dropped.
     */
    @Override
    public void configViews() {
        addDisposable(RxView.clicks(titlebar.getRightImageButton())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        Bundle bundle = new Bundle();
                        // The list is cast to Serializable so it can travel in the Bundle;
                        // MessageActivity receives it under the key data.
                        bundle.putSerializable("data", (Serializable)kuaibao);
                        ActivityUtils.startActivityForBundleData(getActivity(), MessageActivity.class, bundle);
                    }
                }));

        addDisposable(RxView.clicks(titlebar.getCenterCustomView().findViewById(R.id.lineserach))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(getActivity(), SerachActivity.class);
                    }
                }));
        // Tab click marks only the tapped tab as selected, then discards the loaded goods and
        // restarts paging at 1, so the new category's first page replaces the old list instead of
        // being appended to it.
        titleadatpter.setOnItemClickListener(new TitleTypeAdatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<HomeDateModel.CateListBean> list = titleadatpter.getList();
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(position).setIsselect(true);
                    } else {
                        list.get(i).setIsselect(false);
                    }
                }

                all_list.clear();
                pagenum = 1;
                titleadatpter.SetDate(list);
                titleadatpter.notifyDataSetChanged();
                // The cid has to be set before getHomeDataList, because that method reads
                // title_cid when it builds the request.
                title_cid = list.get(position).getCid();
                getHomeDataList();
                // Scrolls the outer ScrollView so the goods section, whose top is marked by
                // tvFlag, lands at the top of the viewport.
                scrollView.scrollTo(0,tvFlag.getTop());
            }
        });

        preferentialAdatpter.setOnItemClickListener(new PreferentialAdatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<HomeDateModel.JhsBean> list = preferentialAdatpter.getList();
                Bundle bundle = new Bundle();
                // The URL is the deal's jump URL with /user_id/ and the user id appended; a jump
                // URL abc and user id 42 give abc/user_id/42.
                bundle.putString("url", list.get(position).getJumpurl() + "/user_id/" + FastData.getUserId());
                ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
            }
        });
        // Goods click follows a three-way rule that the promo tiles and some grid entries repeat:
        // a stored token opens the page; with no token, if the package checked by isAppInstalle is
        // present the Alibc login is shown and nothing opens; otherwise the page opens anyway and
        // the token is written back as an empty string.
        homegoodsAdapter.setOnItemClickListener(new GoodsListAdatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<IndexGoodsList.ListBean> list = homegoodsAdapter.getList();
                if (!TextUtils.isEmpty(FastData.getToken())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", list.get(position).getJumpurl() + "/user_id/" + FastData.getUserId());
                    ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
                } else {
                    if (isAppInstalle("com.taobao.taobao")) {
                        LoginAli();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", list.get(position).getJumpurl() + "/user_id/" + FastData.getUserId());
                        ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
                        // Storing an empty token means the next tap takes this same no-token path
                        // again.
                        FastData.setToken("");
                    }
                }
            }
        });
        // The left tile opens ad2 entry 0 and the two right tiles use entries 1 and 2, the same
        // order initData uses when loading their images.
        line_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ad2 is filled only by a successful home response that includes ad tiles; until
                // then, taps on the tiles do nothing.
                if (ad2 == null) {
                    return;
                }
                if (!TextUtils.isEmpty(FastData.getToken())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", ad2.get(0).getUrl() + "/user_id/" + FastData.getUserId());
                    ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
                } else {
                    if (isAppInstalle("com.taobao.taobao")) {
                        LoginAli();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", ad2.get(0).getUrl() + "/user_id/" + FastData.getUserId());
                        ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
                        FastData.setToken("");
                    }
                }
            }
        });
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ad2 == null) {
                    return;
                }
                if (!TextUtils.isEmpty(FastData.getToken())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", ad2.get(1).getUrl() + "/user_id/" + FastData.getUserId());
                    ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
                } else {
                    if (isAppInstalle("com.taobao.taobao")) {
                        LoginAli();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", ad2.get(1).getUrl() + "/user_id/" + FastData.getUserId());
                        ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
                        FastData.setToken("");
                    }
                }
            }
        });
        iv_right_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ad2 == null) {
                    return;
                }
                if (!TextUtils.isEmpty(FastData.getToken())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", ad2.get(2).getUrl() + "/user_id/" + FastData.getUserId());
                    ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
                } else {
                    if (isAppInstalle("com.taobao.taobao")) {
                        LoginAli();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", ad2.get(2).getUrl() + "/user_id/" + FastData.getUserId());
                        ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
                        FastData.setToken("");
                    }
                }
            }
        });
        // Entry grid click: positions 2, 4 and 5 use the token rule of the goods list, position 7
        // requires the Kepler login flag, and every other position opens its URL straight away.
        adapter.setOnItemClickListener(new HomeCateAdatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<HomeDateModel.CategoryBean> list = adapter.getList();
                if (position == 2 || position == 4 || position == 5) {
                    if (!TextUtils.isEmpty(FastData.getToken())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", list.get(position).getUrl() + "/user_id/" + FastData.getUserId());
                        ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
                    } else {
                        if (isAppInstalle("com.taobao.taobao")) {
                            LoginAli();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", list.get(position).getUrl() + "/user_id/" + FastData.getUserId());
                            ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
                            FastData.setToken("");
                        }
                    }
                } else if (position == 7) {
                    // getLoginJd turns true only after JingDongLogin's success callback, so the
                    // first tap on this entry starts the login and a later tap opens the page.
                    if(FastData.getLoginJd()){
                        Bundle bundle = new Bundle();
                        bundle.putString("url", list.get(position).getUrl() + "/user_id/" + FastData.getUserId());
                        ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
                    }else {
                        JingDongLogin();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", list.get(position).getUrl() + "/user_id/" + FastData.getUserId());
                    ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Opens the Kepler web-view login; success only records the flag and does not open the entry,
     * so the user has to tap the entry again afterwards.
     */
    private void JingDongLogin() {
        LoginListener callBack=new LoginListener(){

            @Override
            public void authSuccess() {
               FastData.setLoginJd(true);
            }

            @Override
            public void authFailed(int errCode) {
                // Only error code 2 produces a toast, telling the user they cancelled; codes 1, 3,
                // 4 and any other code pass silently.
                switch (errCode){
                    case 1:
                        break;
                    case 2:
                        ToastUtil.show(getActivity(),"用户取消");
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                }
            }
        };
        KeplerApiManager.getWebViewService().login(getActivity(),callBack);
    }

    /**
     * Shows the Alibc login. On success it sends the user id and the session's top access token to
     * bindUserid and stores that token whichever code comes back, so later taps that check
     * FastData.getToken open pages directly. The return value is islogin as it stands when
     * showLogin returns.
     */
    private boolean LoginAli() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                islogin = true;
                // Work runs on the io scheduler and results are observed on the main thread, so
                // the token write and the toast happen on the UI thread.
                Api.getInstanceGson().bindUserid(FastData.getUserId(), alibcLogin.getSession().topAccessToken).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<LoginModel>() {
                    @Override
                    public void accept(LoginModel model) throws Exception {
                        if (model.getCode() == 1) {
                            FastData.setToken(alibcLogin.getSession().topAccessToken);
                        } else {
                            FastData.setToken(alibcLogin.getSession().topAccessToken);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show("网络请求失败");
                    }
                });
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
        return islogin;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_store;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Adapters and layout managers are created before any request is issued, because the response
     * callbacks call SetDate on these adapters.
     */
    @Override
    public void initDatas() {
        // mNewsflashModels must exist before initData, which clears and fills it.
        mNewsflashModels = new ArrayList<>();
        // Computes the width handed to the tab and deal adapters by subtracting 30 from the
        // display width.
        width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - 30;
        InitRefreshUtils.initRefresh(refreshLayout);
        titleadatpter = new TitleTypeAdatpter(getActivity(), width);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        TitleCateRecyclerView.setAdapter(titleadatpter);
        TitleCateRecyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        preferentialAdatpter = new PreferentialAdatpter(getActivity(), width);
        preferentialRecyclerviews.setAdapter(preferentialAdatpter);
        LinearLayoutManager preferentiallinearLayoutManager = new LinearLayoutManager(getActivity());
        preferentiallinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        preferentialRecyclerviews.setLayoutManager(preferentiallinearLayoutManager);
        adapter = new HomeCateAdatpter(getActivity());
        cateRecyclerView.setAdapter(adapter);
        // Four columns, so positions 0 to 3 form the first row and position 4 starts the second.
        cateRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        homegoodsAdapter = new GoodsListAdatpter(getActivity());
        goodsListRecyclerView.setAdapter(homegoodsAdapter);
        // The goods grid reports that it cannot scroll vertically, leaving vertical scrolling to
        // the enclosing ScrollView; more items arrive through the refresh layout's load-more
        // instead.
        goodsListRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        initData();
        getHomeDataList();
    }

    /**
     * Requests page pagenum of category title_cid, with the page sent as text (2 becomes "2"). On
     * code 1, a non-empty page is appended to all_list and the adapter gets the whole accumulated
     * list. Any other code toasts the server message, and network errors are ignored.
     */
    private void getHomeDataList() {
        addDisposable(Api.getInstanceGson().IndexDataGoodsList(title_cid, pagenum + "", FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<IndexGoodsList>() {
            @Override
            public void accept(IndexGoodsList model) throws Exception {
                if (model.getCode() == 1) {
                    // A missing or empty page still reaches SetDate, so the list shown stays as it
                    // was.
                    if (model.getList() != null && model.getList().size() > 0) {
                        all_list.addAll(model.getList());
                    }
                    homegoodsAdapter.SetDate(all_list);
                    homegoodsAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(model.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));

    }

    /**
     * Ad tiles from the home response; initData and the tile click handlers read entries 0, 1 and
     * 2 whenever it is non-null.
     */
    private List<HomeDateModel.Ad2Bean> ad2;
    /**
     * Ticker titles, one per kuaibao entry, in the same order.
     */
    private List<String> mNewsflashModels;

    /**
     * Runs the version check, then requests the home data. A code-1 response feeds the banner,
     * entry grid, ticker, ad tiles, deal strip and category tabs; any other code toasts the server
     * message, and a network error toasts a generic failure text.
     */
    private void initData() {
        // Cleared first so that a refresh rebuilds the ticker from the new response rather than
        // appending to the previous titles.
        mNewsflashModels.clear();
        checkVersion();
        addDisposable(Api.getInstanceGson().IndexData(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<HomeDateModel>() {
            @Override
            public void accept(HomeDateModel model) throws Exception {
                if (model.getCode() == 1) {
                    List<HomeDateModel.BannerBean> list = model.getBanner();
                    startBanner(list);
                    category = null;
                    category = model.getCategory();
                    adapter.SetDate(category);
                    adapter.notifyDataSetChanged();
                    kuaibao = model.getKuaibao();
                    // Titles are appended in kuaibao order, so ticker position i matches kuaibao
                    // entry i.
                    for (int i = 0; i < kuaibao.size(); i++) {
                        mNewsflashModels.add(kuaibao.get(i).getTitle());
                    }
                    newsflash.setNewsflash(mNewsflashModels);
                    newsflash.setOnNewsflashClickListener(new NewsflashView.OnNewsflashClickListener() {
                        @Override
                        public void onNewsflashClick(int position) {

                        }
                    });
                    newsflash.startFlipping();
                    if (model.getAd2() == null) {
                    } else {
                        ad2 = model.getAd2();
                        // Each tile is rounded with Glide's RoundedCorners at a radius of 10
                        // pixels; indices 0 to 2 are read, so the response needs at least three ad
                        // entries.
                        Glide.with(getActivity()).load(ad2.get(0).getPic()).apply(new RequestOptions().transform(new RoundedCorners(10))).into(iv_left);
                        Glide.with(getActivity()).load(ad2.get(1).getPic()).apply(new RequestOptions().transform(new RoundedCorners(10))).into(iv_right);
                        Glide.with(getActivity()).load(ad2.get(2).getPic()).apply(new RequestOptions().transform(new RoundedCorners(10))).into(iv_right_bottom);
                    }

                    preferentialAdatpter.SetDate(model.getJhs());
                    preferentialAdatpter.notifyDataSetChanged();
                    List<HomeDateModel.CateListBean> cate_list = model.getCate_list();
                    // Marks tab 0 as selected and clears the flag on every other tab, so the strip
                    // starts on its first tab after each successful home load.
                    for (int i = 0; i < cate_list.size(); i++) {
                        if (i == 0) {
                            cate_list.get(i).setIsselect(true);
                        } else {
                            cate_list.get(i).setIsselect(false);
                        }
                    }
                    titleadatpter.SetDate(cate_list);
                    titleadatpter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(model.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtil.show("网络请求失败");
            }
        }));
    }

    /**
     * Copies each banner's image URL into list1 and pairs it with an empty caption in list2, so
     * both lists hold one entry per banner; the click handler reads the original list at the same
     * position.
     */
    private void startBanner(List<HomeDateModel.BannerBean> list) {
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list1.add(list.get(i).getImgs());
            list2.add("");
        }

        mBanner.setData(list1, list2);
        mBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, View view, int position) {
                // Pages are bound by position, so list1 must keep the same order as the data given
                // to setData.
                Glide.with(getActivity()).load(list1.get(position)).into((ImageView) view);
            }
        });

        mBanner.setPageChangeDuration(2000);
        mBanner.setPageTransformer(Transformer.Stack);
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
                // Banners whose URL is null or empty ignore clicks.
                if (!TextUtils.isEmpty(list.get(position).getUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", list.get(position).getUrl() + "/user_id/" + FastData.getUserId());
                    ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        mBanner.stopAutoPlay();
    }

    /**
     * Compares the installed version name with the server's as decimal numbers, so installed 1.2
     * against server 1.3 leads to the dialog. FastData.getIsUpdate holds the date of the last
     * decline as yyyy-MM-dd; when it is empty the dialog shows at once. Server errors toast the
     * message and network errors are ignored.
     */
    void checkVersion() {

        addDisposable(Api.getInstanceGson().appUpdate(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<ApkModel>() {
            @Override
            public void accept(ApkModel model) throws Exception {
                if (model.getCode() == 1) {
                    double version = Double.parseDouble(APKVersionCodeUtils.getVerName(getActivity()));
                    if (version < Double.parseDouble("" + model.getVersion_name())) {
                        if (TextUtils.isEmpty(FastData.getIsUpdate())) {
                            ShowUpdateDialog(model.getApk_url(), "" + model.getVersion_name());
                        } else {
                            Date date = new Date();
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                            System.out.println(sdf1.format(date));
                            // the dialog is shown at most once per day after the user declined it
                            if (!FastData.getIsUpdate().equals(sdf1.format(date))) {
                                ShowUpdateDialog(model.getApk_url(), "" + model.getVersion_name());
                            }
                        }

                    } else {
                        // Once the app is up to date the stored decline date is cleared, so the
                        // next newer version prompts immediately.
                        FastData.setIsUpdate("");
                    }
                } else {
                    ToastUtil.show(model.getMsg());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }

    /**
     * Shows a dialog 70 percent of the screen wide. Cancel stores today's date, which makes
     * checkVersion hold the prompt back for the rest of that day. Confirm starts the APK download
     * from apk_url through Updater, then dismisses the dialog.
     */
    private void ShowUpdateDialog(String apk_url, String version_name) {
        View view = View.inflate(getActivity(), R.layout.dialog_version_upgrde, null);
        TextView tvVersions = view.findViewById(R.id.tvVersion);
        tvVersions.setText("发现新版本(V" + version_name + "),是否去更新？");
        new TDialog.Builder(getActivity().getSupportFragmentManager())
                .setScreenWidthAspect(getActivity(), 0.7f)
                .setDialogView(view)         // 自定义弹窗布局
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.BottomDialogAnimation)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                Date date = new Date();
                                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                                // This date format has to match the one checkVersion compares
                                // against; otherwise the same-day check would never match.
                                FastData.setIsUpdate(sdf1.format(date));
                                tDialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                UpdaterConfig config = new UpdaterConfig.Builder(getActivity())
                                        .setTitle("哆啦爱购")
                                        .setDescription("版本更新下载")
                                        .setFileUrl(apk_url)
                                        .setCanMediaScanner(true)
                                        .setAllowedNetworkTypes(3)
                                        .build();
                                // showLog(true) turns on the updater's logging before the download
                                // is queued with the built config.
                                Updater.get().showLog(true).download(config);
                                tDialog.dismiss();
                                break;

                            default:
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        all_list.clear();
        pagenum = 1;
        refreshLayout.finishRefresh();
        getHomeDataList();
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advancing the page before the request makes page 2 follow page 1; finishLoadMore
        // likewise closes the footer before the response arrives.
        pagenum++;
        refreshLayout.finishLoadMore();
        getHomeDataList();
    }

    /**
     * Returns true unless getPackageInfo throws NameNotFoundException for the given package name.
     */
    private boolean isAppInstalle(String packageName) {
        boolean installable = true;
        PackageManager packageManager = getActivity().getPackageManager();//获取packagemanager
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installable = false;
        }
        return installable;
    }
}
