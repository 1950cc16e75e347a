/*
 * Shows a list of category rows, each a title over a nested three-column grid of its sub-items
 * that opens a web page when a sub-item is tapped. SetDate hands in the rows, and onBindViewHolder
 * builds a fresh child adapter per row, feeds it that row's sub-items and wires the tap that
 * builds the page address. Row taps go through the adapter itself as the root click listener,
 * which reads back the position tagged on the item view and forwards it to an optional listener.
 */
package com.quadalin.taobaoguest.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.ui.activity.LoadWebActivity;
import com.quadalin.taobaoguest.utils.ActivityUtils;
import com.quadalin.taobaoguest.utils.CateModel;
import com.quadalin.taobaoguest.utils.FastData;

import java.util.ArrayList;
import java.util.List;

public class RightTypeAdatpter extends RecyclerView.Adapter<RightTypeAdatpter.MyHolder> implements View.OnClickListener{
    /**
     * Starts empty so getItemCount returns 0 before SetDate is called.
     */
    private List<CateModel.ListBean.ChildBean> list=new ArrayList<>();
    private Context context;
    private int width;
    public RightTypeAdatpter(Context context,int width) {
        this.context=context;
        this.width=width;
    }
    /**
     * Keeps the given list by reference and does not notify, so callers refresh the view
     * themselves; the list must not be null, since getItemCount calls size() on it.
     */
    public void SetDate(List<CateModel.ListBean.ChildBean> l)
    {
        list=l;
    }
    @Override
    public int getItemCount()
    {
        return list.size();
    }
    /**
     * Returns the live list, so changes made through it show after the next refresh.
     */
    public List<CateModel.ListBean.ChildBean> getList()
    {
        return list;
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Stored so onClick can recover the row from the clicked root view; it is rewritten on
        // every bind, so a recycled holder reports its new row.
        holder.itemView.setTag(position);
        holder.tvTitle.setText(list.get(position).getNext_name());
        final List<CateModel.ListBean.ChildBean.CchildBean> cchild = list.get(position).getCchild();
        // A new child adapter and grid manager are created on each bind, replacing whatever the
        // recycled holder showed before.
        final ChildRightTypeAdatpter childRightTypeAdatpter = new ChildRightTypeAdatpter(context, 0);
        holder.rightRecycle.setAdapter(childRightTypeAdatpter);
        holder.rightRecycle.setLayoutManager(new GridLayoutManager(context,3){
            @Override
            public boolean canScrollVertically() {
                return  true;
            }
        });
        childRightTypeAdatpter.SetDate(cchild);
        childRightTypeAdatpter.notifyDataSetChanged();
        childRightTypeAdatpter.setOnItemClickListener(new ChildRightTypeAdatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Reads the list passed in by SetDate above, so pos indexes the same sub-items
                // that were shown.
                List<CateModel.ListBean.ChildBean.CchildBean> ll= childRightTypeAdatpter.getList();
                if (LoginAli())
                {
                    Bundle bundle=new Bundle();
                            // For example a url of a, pid 7 and user id 42 give
                            // a/pid/7/user_id/42.
                            bundle.putString("url",ll.get(pos).getUrl()+"/pid/"+ll.get(pos).getPid()+"/user_id/"+ FastData.getUserId());
                            ActivityUtils.startActivityForBundleData(context,LoadWebActivity.class,bundle);
                }
            }
        });
    }

    private boolean islogin;

    // Login check is currently always treated as successful
    private boolean LoginAli() {
        return true;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_right_type_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The adapter handles root clicks itself; onClick turns the tag set during binding into
        // the position.
        view.setOnClickListener(this);
        return  new MyHolder(view);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.right_recycle)
        RecyclerView rightRecycle;
        public MyHolder(View view) {
            super(view);
                    ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view , int pos);
    }

    /**
     * Stays null until set, and onClick ignores row taps while it is.
     */
    private OnItemClickListener mOnItemClickListener = null;
    //setter for mOnItemClickListener
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


}
