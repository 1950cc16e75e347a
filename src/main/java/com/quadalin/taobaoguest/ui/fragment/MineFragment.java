/*
 * On creation it binds its views with ButterKnife, sets up pull-to-refresh without load-more, and
 * requests personal for the stored member id. A successful reply fills the name, id, avatar and
 * four figures, and keeps the reply's UrlBean in url. Tapping a page entry reads url and opens
 * LoadWebActivity with the chosen page plus "/user_id/" and the member id. Until the first
 * successful reply url is null and these entries do nothing. The update entry calls
 * StoreFragment.checkVersion, and the sign-out entry only posts UnLoginEvent.
 */
package com.quadalin.taobaoguest.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.base.BaseFragment;
import com.quadalin.taobaoguest.customview.RoundImageView;
import com.quadalin.taobaoguest.event.UnLoginEvent;
import com.quadalin.taobaoguest.https.Api;
import com.quadalin.taobaoguest.model.PersonalModel;
import com.quadalin.taobaoguest.ui.activity.LoadWebActivity;
import com.quadalin.taobaoguest.utils.ActivityUtils;
import com.quadalin.taobaoguest.utils.FastData;
import com.quadalin.taobaoguest.utils.InitRefreshUtils;
import com.quadalin.taobaoguest.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * The account screen: the member's figures from personal, and entries that open the server's
 * pages (PersonalModel.UrlBean) in LoadWebActivity.
 */
public class MineFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.line_all)
    LinearLayout line_all;
    @BindView(R.id.ivHead)
    RoundImageView ivHead;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvUid)
    TextView tvUid;
    @BindView(R.id.lineAvailableBalance)
    LinearLayout lineAvailableBalance;
    @BindView(R.id.tvAvailableBalance)
    TextView tvAvailableBalance;
    @BindView(R.id.lineTotalCommission)
    LinearLayout lineTotalCommission;
    @BindView(R.id.tvTotalCommission)
    TextView tvTotalCommission;
    @BindView(R.id.lineTempNum)
    LinearLayout lineTempNum;
    @BindView(R.id.tvTempNum)
    TextView tvTempNum;
    @BindView(R.id.lineToBeProcessedNun)
    LinearLayout lineToBeProcessedNun;
    @BindView(R.id.tvToBeProcessedNun)
    TextView tvToBeProcessedNun;
    @BindView(R.id.tvOrder1)
    TextView tvOrder1;
    @BindView(R.id.tvOrder2)
    TextView tvOrder2;
    @BindView(R.id.tvOrder3)
    TextView tvOrder3;
    @BindView(R.id.tvOrder4)
    TextView tvOrder4;
    @BindView(R.id.tvWithdraw)
    TextView tvWithdraw;
    @BindView(R.id.tvPosster)
    TextView tvPosster;
    @BindView(R.id.tvSetting)
    TextView tvSetting;
    @BindView(R.id.tvUpadatePwd)
    TextView tvUpadatePwd;
    @BindView(R.id.tvUpdate)
    TextView tvUpdate;
    @BindView(R.id.tvUnlogin)
    TextView tvUnlogin;
    /**
     * Kept from onCreateView so onDestroyView can undo the binding.
     */
    Unbinder unbinder;
    /**
     * Null until a personal reply with code 1 arrives, and replaced on each later successful
     * refresh.
     */
    private PersonalModel.UrlBean url;

    /**
     * Adds an empty argument Bundle, so getArguments returns a Bundle rather than null.
     */
    public static MineFragment getInstance() {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        InitRefreshUtils.initRefresh(refreshLayout);
        // Only pull-to-refresh is used. Load-more is switched off, and onLoadMore just closes its
        // indicator.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        getPersonal();
    }

    @Override
    public void configViews() {
        View.OnClickListener pageListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the first successful reply are ignored.
                if (url == null) {
                    return;
                }
                String page;
                switch (view.getId()) {
                    case R.id.lineAvailableBalance:
                        page = url.getYue();
                        break;
                    case R.id.lineTotalCommission:
                        page = url.getLeijishouyi();
                        break;
                    case R.id.lineTempNum:
                        page = url.getTuandui();
                        break;
                    case R.id.tvWithdraw:
                        page = url.getTixian();
                        break;
                    case R.id.tvSetting:
                        page = url.getShezhi();
                        break;
                    case R.id.tvPosster:
                        page = url.getHaibao();
                        break;
                    // The default branch covers lineToBeProcessedNun and tvOrder1 to tvOrder4,
                    // which all open the dingdan page.
                    default:
                        page = url.getDingdan();
                        break;
                }
                // A null or empty page opens nothing. For example, page "P" with member id "7"
                // gives the url extra "P/user_id/7".
                if (!TextUtils.isEmpty(page)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", page + "/user_id/" + FastData.getUserId());
                    ActivityUtils.startActivityForBundleData(getActivity(), LoadWebActivity.class, bundle);
                }
            }
        };
        // Every view here shares pageListener, which tells them apart by id. A view added here
        // without its own case falls to the dingdan page.
        View[] pages = {lineAvailableBalance, lineTotalCommission, lineTempNum, lineToBeProcessedNun,
                tvOrder1, tvOrder2, tvOrder3, tvOrder4, tvWithdraw, tvSetting, tvPosster};
        for (View view : pages) {
            view.setOnClickListener(pageListener);
        }
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getFragmentManager is the manager that holds this fragment alongside the home
                // tabs, so the loop reaches the StoreFragment added there.
                for (Fragment fragment : getFragmentManager().getFragments()) {
                    if (fragment instanceof StoreFragment) {
                        ((StoreFragment) fragment).checkVersion();
                    }
                }
            }
        });
        tvUnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only posts UnLoginEvent on the default EventBus; the sign-out itself happens in
                // whichever subscriber handles it.
                EventBus.getDefault().post(new UnLoginEvent());
            }
        });
    }

    private void getPersonal() {
        // The request runs on an io thread and the reply is handled on the main thread, where the
        // views are set.
        Api.getInstanceGson().personal(FastData.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<PersonalModel>() {
            @Override
            public void accept(PersonalModel model) throws Exception {
                // Code 1 marks success. Any other code shows the server's msg as a toast and
                // leaves the views and url as they were.
                if (model.getCode() == 1) {
                    url = model.getUrl();
                    PersonalModel.MemberBean member = model.getMember();
                    tvNickName.setText(member.getWechat_name());
                    // For example, id "7" is shown as "ID:7".
                    tvUid.setText("ID:" + member.getId());
                    // The avatar loads only when headimgurl is present. String.valueOf turns
                    // whatever getHeadimgurl returns into the text Glide loads.
                    if (member.getHeadimgurl() != null) {
                        Glide.with(getActivity()).load(String.valueOf(member.getHeadimgurl())).into(ivHead);
                    }
                    tvAvailableBalance.setText(member.getMoney());
                    tvTotalCommission.setText(member.getAll_comm());
                    tvTempNum.setText(member.getTeam());
                    tvToBeProcessedNun.setText(member.getOrder());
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

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The indicator closes at once, before the new request finishes, and getPersonal then
        // updates the figures when its reply arrives.
        refreshLayout.finishRefresh();
        getPersonal();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Left empty, because all loading happens in initDatas and onRefresh.
     */
    @Override
    protected void lazyLoad() {

    }
}
