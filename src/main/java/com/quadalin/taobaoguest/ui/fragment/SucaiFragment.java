/*
 * A paged feed of share items with an image banner above it, inside a refresh layout. initDatas
 * sets up the adapter and calls getInitdate, which sends a banner request and a list request on an
 * IO thread and handles both answers on the main thread. The list reply is appended to all_list
 * and the reply's min_id becomes the cursor in pagenum for the next page. Pull-to-refresh clears
 * the cursor and the list before fetching again, and load-more fetches with the current cursor.
 * The item callbacks open the share screen, a web page with the user id appended, or a WeChat text
 * share.
 */
package com.quadalin.taobaoguest.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.adapter.SucaiAdatpter;
import com.quadalin.taobaoguest.base.BaseFragment;
import com.quadalin.taobaoguest.base.MyShareActivity;
import com.quadalin.taobaoguest.https.Api;
import com.quadalin.taobaoguest.model.SucaiBannerModel;
import com.quadalin.taobaoguest.model.SucaiDateModel;
import com.quadalin.taobaoguest.ui.activity.LoadWebActivity;
import com.quadalin.taobaoguest.utils.ActivityUtils;
import com.quadalin.taobaoguest.utils.FastData;
import com.quadalin.taobaoguest.utils.InitRefreshUtils;
import com.quadalin.taobaoguest.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SucaiFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * Set in onCreateView and used in onDestroyView; binding again replaces it.
     */
    Unbinder unbinder;
    /**
     * Paging cursor: empty for the first page, afterward the min_id of the last list reply.
     */
    private String pagenum = "";
    private SucaiAdatpter adapter;
    /**
     * Every item loaded since the last refresh, in arrival order; the adapter is given this same
     * list.
     */
    private List<SucaiDateModel.DataBean> all_list = new ArrayList<>();

    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sucai;
    }

    @Override
    public void initDatas() {
        // The dialog is hidden once the list request is answered or fails.
        showDialog();

        InitRefreshUtils.initRefresh(refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The adapter must exist before configViews attaches its listeners, so initDatas has to
        // run first.
        adapter = new SucaiAdatpter(getActivity());
        recyclerView.setAdapter(adapter);
        // The list is laid out by this manager but cannot scroll vertically itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        getInitdate();
    }

    @Override
    public void configViews() {
        adapter.setOnShareItemClickListener(new SucaiAdatpter.OnItemShareClickListener() {
            @Override
            public void onItemClick(int position) {
                // The picture list of the tapped item, read from the adapter's current data.
                final List<String> arr = adapter.getList().get(position).getItempic();

                Bundle bundle = new Bundle();
                // The cast requires the model's list to be Serializable, or a ClassCastException
                // is thrown here.
                bundle.putSerializable("list_pic", (Serializable) arr);
                bundle.putInt("sharetype", 1);
                ActivityUtils.startActivityForBundleData(getActivity(), MyShareActivity.class, bundle);
            }
        });
        adapter.setOnGetCouponClickListener(new SucaiAdatpter.OnItemgetCouponClickListener() {
            @Override
            public void onItemClick(int position) {
                List<SucaiDateModel.DataBean> list = adapter.getList();
                Bundle bundle = new Bundle();
                // The user id is appended as a path segment; for example, a jump url "abc" and
                // user 42 give "abc/user_id/42".
                bundle.putString("url", list.get(position).getJumpurl()+"/user_id/"+FastData.getUserId());
                ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
            }
        });
        adapter.setOnCopyTextItemClickListener(new SucaiAdatpter.OnItemCopyTextClickListener() {
            @Override
            public void onItemClick(int position) {
                List<SucaiDateModel.DataBean> list = adapter.getList();
                // Shares the item's comment text to WeChat through showShare.
                showShare(Wechat.NAME,list.get(position).getTbcopy_comment());
            }
        });

    }

    public static SucaiFragment getInstance() {
        // Each call returns a new fragment with an empty argument bundle.
        SucaiFragment fragment = new SucaiFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class inflated; the returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views after the base teardown; the fields must not be used until the
        // next onCreateView binds them again.
        unbinder.unbind();
    }

    /**
     * Sends both requests at the same time; registering each with addDisposable lets the base
     * class dispose of them.
     */
    private void getInitdate() {

        // The banner reply only feeds startBanner; a failure of this request has no handler body,
        // so it shows nothing.
        addDisposable(Api.getInstanceGson().SucaiBanner("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<SucaiBannerModel>() {
                    @Override
                    public void accept(SucaiBannerModel bannerModel) throws Exception {
                        // A code of 1 counts as success; any other code shows the server's message
                        // instead.
                        if (bannerModel.getCode() == 1) {
                            List<SucaiBannerModel.BannerBean> banner = bannerModel.getBanner();
                            startBanner(banner);
                        } else {
                            ToastUtil.show(bannerModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));


        // Sends the current cursor, so a call after load-more asks for the page after the last one
        // received.
        addDisposable(Api.getInstanceGson().getSucai(pagenum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<SucaiDateModel>() {
                    @Override
                    public void accept(SucaiDateModel sucaiDateModel) throws Exception {
                        if (sucaiDateModel.getCode() == 1) {
                            hideDialog();
                            if (sucaiDateModel.getData() != null) {
                                if (sucaiDateModel.getData().size() > 0) {
                                    // Appends rather than replaces, so pages build up until
                                    // onRefresh clears the list; a null or empty page adds
                                    // nothing.
                                    all_list.addAll(sucaiDateModel.getData());
                                }
                            }
                            adapter.SetDate(all_list);
                            adapter.notifyDataSetChanged();
                            // Advances the cursor for the next load-more. A null min_id becomes
                            // the string "null".
                            pagenum = sucaiDateModel.getMin_id() + "";
                        } else {
                            hideDialog();
                            ToastUtil.show(sucaiDateModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideDialog();
                        ToastUtil.show("网络请求失败");
                    }
                }));

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the cursor and the list together makes the next reply the first page again,
        // not an appended one.
        pagenum = "";
        all_list.clear();
        // The refresh indicator stops at once, not when the reply arrives.
        refreshLayout.finishRefresh();
        getInitdate();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Also fetches the banner again along with the next page, since getInitdate sends both
        // requests.
        refreshLayout.finishLoadMore();
        getInitdate();
    }

    /**
     * Lets the banner load each entry of its image list through Glide into the banner's image
     * view.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    private void startBanner(List<SucaiBannerModel.BannerBean> banner) {
        // One image path per banner entry, in the same order; a null banner list throws at size().
        List imgUrls = new ArrayList<>();
        for (int i = 0; i < banner.size(); i++) {
            imgUrls.add(banner.get(i).getImgs());
        }
        // 设置指示器
        mBanner.setIndicatorGravity(6);
        // 设置banner样式
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(imgUrls);
        mBanner.setBannerAnimation(Transformer.DepthPage);
        mBanner.isAutoPlay(true);
        // Pages advance every 3000 ms while auto-play is on.
        mBanner.setDelayTime(3000);
        mBanner.start();
        // Banner taps are received but do nothing.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    private void showShare(String platform, String Msg) {
        // Strips the escaped line-break token literally, e.g. "A&lt;br&gt;B" becomes "AB". A null
        // Msg throws here.
        String msg_decode = Msg.replace("&lt;br&gt;", "");
        // The platform is set only when it is not null; the text is the message with the break
        // tokens removed.
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.disableSSOWhenAuthorize();
        oks.setText(msg_decode);
        oks.show(getActivity());
    }

}
