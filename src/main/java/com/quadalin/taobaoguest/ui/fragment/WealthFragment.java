/*
 * Shows a two-column category screen. It fetches categories on an io thread and handles the reply
 * on the main thread. The left column lists each category's main name; the right column shows one
 * section per category, each with a nested three-column grid of its children. Tapping a left row
 * scrolls the right list to that section. Scrolling the right list sets currentPosition, keeps
 * that left row in view and redraws the left column to highlight it. Data loads in initDatas and
 * again whenever the fragment is shown after being hidden. Views are bound in onCreateView and
 * released in onDestroyView.
 */
package com.quadalin.taobaoguest.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.base.BaseFragment;
import com.quadalin.taobaoguest.https.Api;
import com.quadalin.taobaoguest.ui.cate.WQRecycleAdapter;
import com.quadalin.taobaoguest.ui.cate.WQViewHolder;
import com.quadalin.taobaoguest.utils.CateModel;
import com.quadalin.taobaoguest.utils.ToastUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/*
  分类
 */
public class WealthFragment extends BaseFragment {


    /**
     * Holds the binding made in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;
    @BindView(R.id.main_left_recycle)
    RecyclerView leftRecycle;
    @BindView(R.id.main_right_recycle)
    RecyclerView rightRecycle;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    /**
     * Entries share indexes with the right adapter's sections: index i names category i in both
     * columns.
     */
    List<String> leftList = new ArrayList<>();
    /**
     * Filled with the same names as leftList; only its size is read, to find the last index when
     * the right list hits bottom.
     */
    List<String> rightList = new ArrayList<>();
    List<String> detailsList = new ArrayList<>();
    WQRecycleAdapter leftAdapter, rightAdapter;
    /**
     * Index of the highlighted left row. It starts at 0 and is rewritten by the right list's
     * scroll listener.
     */
    int currentPosition = 0;
    private List<CateModel.ListBean> list;

    /*
      获取分类
     */
    private void getInitDate() {
        // Cleared before each request so a reload from onHiddenChanged replaces the names instead
        // of appending a second copy.
        leftList.clear();
        rightList.clear();
        // The request runs on Schedulers.io() and delivers on the main thread, so both consumers
        // may touch views directly.
        Api.getInstanceGson().HomeCate("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<CateModel>() {
                    @Override
                    public void accept(CateModel response) throws Exception {
                        // Any code other than 1 skips the list setup and shows the reply's msg
                        // text instead.
                        if (response.getCode() == 1) {
                            List<CateModel.ListBean> list = response.getList();
                            // Adds the names in reply order, so a left position maps straight to
                            // the right section at the same position.
                            for (int i = 0; i < list.size(); i++) {
                                leftList.add(list.get(i).getMain_name());
                                rightList.add(list.get(i).getMain_name());
                            }
                            for (int k = 0; k < list.size(); k++) {
                                List<CateModel.ListBean.ChildBean> child = list.get(k).getChild();
                                for (int k1 = 0; k1 < child.size(); k1++) {
                                    List<CateModel.ListBean.ChildBean.CchildBean> cchild = child.get(k1).getCchild();
                                    for (int j = 0; j < cchild.size(); j++) {
                                        CateModel.ListBean.ChildBean.CchildBean cchildBean = cchild.get(j);
                                    }
                                }
                            }
                            // Both lists must keep LinearLayoutManager, because the click and
                            // scroll listeners cast getLayoutManager() to that type.
                            leftRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            rightRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            leftAdapter = new WQRecycleAdapter(getActivity(), R.layout.item_main_left, leftList);
                            leftRecycle.setAdapter(leftAdapter);
                            // Unlike the left adapter, this one gets the ListBean objects, so each
                            // row can reach its child list.
                            rightAdapter = new WQRecycleAdapter(getActivity(), R.layout.item_main_right, list);
                            rightRecycle.setAdapter(rightAdapter);
                            // Highlights only the row whose position equals currentPosition. With
                            // currentPosition 2, row 2 gets a white background and accent text,
                            // and every other row gets the background color with dark gray text.
                            leftAdapter.setCallBack(new WQRecycleAdapter.CallBack() {
                                @Override
                                public <T> void convert(WQViewHolder holder, T o, int position) {
                                    LinearLayout mainleft = holder.getView(R.id.item_main_left_layout);
                                    TextView type = holder.getView(R.id.item_main_left_type);
                                    type.setText((String) o);
                                    if (position == currentPosition) {
                                        mainleft.setBackgroundColor(Color.WHITE);
                                        type.setTextColor(getResources().getColor(R.color.colorAccent));
                                    } else {
                                        mainleft.setBackgroundColor(getResources().getColor(R.color.background));
                                        type.setTextColor(Color.DKGRAY);
                                    }
                                }
                            });
                            leftAdapter.setOnItemClickListner(new WQRecycleAdapter.OnItemClickListner() {
                                @Override
                                public void onItemClickListner(View view, int position) {
                                    Log.i("leftAdapter", "scrollToPositionWithOffset-->" + position);
                                    // Puts section `position` at the top of the right list with
                                    // zero offset; that scroll then fires the scroll listener,
                                    // which moves the highlight.
                                    LinearLayoutManager manager = (LinearLayoutManager) rightRecycle.getLayoutManager();
                                    manager.scrollToPositionWithOffset(position, 0);
                                }
                            });
                            // Each bound right row gets a fresh grid adapter for its own children,
                            // so recycled rows never keep another category's grid.
                            rightAdapter.setCallBack(new WQRecycleAdapter.CallBack() {
                                @Override
                                public <T> void convert(WQViewHolder holder, T o, int position) {
                                    CateModel.ListBean listBean = (CateModel.ListBean) o;
                                    holder.setText(R.id.item_main_right_type, listBean.getMain_name());
                                    RecyclerView details = holder.getView(R.id.item_main_right_recycle);
                                    updateDetailsRecycle(details, listBean.getChild());
                                }
                            });
                        } else {
                            ToastUtil.show(response.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the lists stay cleared, but the adapters set by an earlier
                        // success are left in place.
                        ToastUtil.show("网络请求失败");
                    }
                });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wealth;
    }

    @Override
    public void attachView() {

    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, so configViews may run only on M or
     * later.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void configViews() {

        rightRecycle.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LinearLayoutManager rightManager = (LinearLayoutManager) rightRecycle.getLayoutManager();
                LinearLayoutManager leftManager = (LinearLayoutManager) leftRecycle.getLayoutManager();
                // The section at the top of the right list becomes the highlighted category.
                currentPosition = rightManager.findFirstVisibleItemPosition();

                // Scrolls the left column only when the highlighted row lies outside its visible
                // window. For example, if rows 0–7 are visible and currentPosition is 10, row 10
                // is moved to the top.
                if (leftManager.findFirstVisibleItemPosition() > currentPosition) {
                    leftManager.scrollToPositionWithOffset(currentPosition, 0);
                } else if (leftManager.findLastVisibleItemPosition() < currentPosition) {
                    leftManager.scrollToPositionWithOffset(currentPosition, 0);
                }
                // When the right list can no longer scroll down, the last sections may never reach
                // the top, so the highlight is forced to the last index (12 names give 11). The
                // left-column check above has already run with the earlier value.
                if (!rightRecycle.canScrollVertically(1)) {
                    currentPosition = rightList.size() - 1;
                    Log.i("tag", currentPosition + "-------");
                }
                // Rebinds every left row, so convert recomputes which row matches currentPosition.
                leftAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initDatas() {
        getInitDate();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields annotated with @BindView are usable only after this bind, so configViews and the
        // request callbacks depend on it having run.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and nulls the three bound view fields.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the categories each time the fragment goes from hidden to shown.
        if (!hidden) {
            getInitDate();
        }
    }

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static WealthFragment getInstance() {
        WealthFragment fragment = new WealthFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lays out one category's children in a three-column grid, titling each cell with its
     * next_name value.
     */
    public void updateDetailsRecycle(RecyclerView details, List<CateModel.ListBean.ChildBean> child) {
        WQRecycleAdapter detailsAdapter = new WQRecycleAdapter(getActivity(), R.layout.item_main_details, child);
        details.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        details.setAdapter(detailsAdapter);
        detailsAdapter.setCallBack(new WQRecycleAdapter.CallBack() {
            @Override
            public <T> void convert(WQViewHolder holder, T o, int position) {
                CateModel.ListBean.ChildBean bean = (CateModel.ListBean.ChildBean) o;
                holder.setText(R.id.tvtitle, bean.getNext_name());
            }
        });
        detailsAdapter.setOnItemClickListner(new WQRecycleAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                detailsAdapter.getDate();
            }
        });
    }
}
