/*
 * A two-pane category screen: the left list holds top-level categories and the right list holds
 * the child categories of the selected one. initDatas builds both adapters and loads the
 * categories once. On success the first category is marked selected and its children fill the
 * right pane. configViews must run after initDatas, because the click listener it attaches moves
 * the selection and swaps the right pane's data.
 */
package com.quadalin.taobaoguest.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.adapter.LeftTypeAdatpter;
import com.quadalin.taobaoguest.adapter.RightTypeAdatpter;
import com.quadalin.taobaoguest.base.BaseFragment;
import com.quadalin.taobaoguest.https.Api;
import com.quadalin.taobaoguest.utils.CateModel;
import com.quadalin.taobaoguest.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TypeFragment extends BaseFragment {

    @BindView(R.id.left_recycle)
    RecyclerView leftRecycle;
    @BindView(R.id.right_recycle)
    RecyclerView rightRecycle;
    Unbinder unbinder;
    /**
     * Both adapters are created in initDatas; the click handler reads the left adapter's list as
     * the single source of selection state.
     */
    private LeftTypeAdatpter leftTypeAdatpter;
    private RightTypeAdatpter rightTypeAdatpter;

    private float x1 = 0;
    private float x2 = 0;
    private float y1 = 0;
    private float y2 = 0;

    private boolean islogin = false;

    public static TypeFragment getInstance() {
        TypeFragment fragment = new TypeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_type;
    }

    @Override
    public void initDatas() {
        // Hidden again in every branch of the category request, on success, on a server error, or
        // on a network failure.
        showDialog();
        leftTypeAdatpter = new LeftTypeAdatpter(getActivity(), 0);
        leftRecycle.setAdapter(leftTypeAdatpter);
        leftRecycle.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        rightTypeAdatpter = new RightTypeAdatpter(getActivity(), 0);
        rightRecycle.setAdapter(rightTypeAdatpter);
        // The right pane cannot scroll vertically itself, unlike the left one.
        rightRecycle.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The category request runs on an IO thread and its reply is handled on the main thread;
        // addDisposable lets the base class dispose of it.
        addDisposable(Api.getInstanceGson().HomeCate("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<CateModel>() {
                    @Override
                    public void accept(CateModel cateModel) throws Exception {
                        if (cateModel.getCode()==1){
                            List<CateModel.ListBean>list=cateModel.getList();
                            // Marks exactly one category selected, the first, so the left pane
                            // opens with index 0 highlighted.
                            for (int i=0;i<list.size();i++){
                                if (i==0){
                                    list.get(i).setSelect(true);
                                }else {
                                    list.get(i).setSelect(false);
                                }
                            }
                            hideDialog();
                            leftTypeAdatpter.SetDate(list);
                            leftTypeAdatpter.notifyDataSetChanged();
                            // Fills the right pane with the first category's children. An empty
                            // category list would throw at get(0).
                            List<CateModel.ListBean.ChildBean> child = list.get(0).getChild();
                            rightTypeAdatpter.SetDate(child);
                            rightTypeAdatpter.notifyDataSetChanged();
                        }else {
                            hideDialog();
                            ToastUtil.show(cateModel.getMsg());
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
    public void configViews() {

        leftTypeAdatpter.setOnItemClickListener(new LeftTypeAdatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View Item, int position) {
                List<CateModel.ListBean> arr = leftTypeAdatpter.getList();
                for (int i = 0; i < arr.size(); i++) {
                    // Only the tapped index stays selected; for example, tapping 2 of 4 leaves
                    // only index 2 true, and the right pane shows item 2's children.
                    if (position == i) {
                        arr.get(position).setSelect(true);
                    } else {
                        arr.get(i).setSelect(false);
                    }
                }
                // The same list object is passed back and redrawn; both panes are refreshed so the
                // highlight and the children change together.
                leftTypeAdatpter.SetDate(arr);
                leftTypeAdatpter.notifyDataSetChanged();
                rightTypeAdatpter.SetDate(arr.get(position).getChild());
                rightTypeAdatpter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the two RecyclerView fields to the view the base class inflated; the Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; they stay null until the next onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    protected void lazyLoad() {
    }

}
