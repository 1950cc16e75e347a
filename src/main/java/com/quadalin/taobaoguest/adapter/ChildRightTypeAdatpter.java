/*
 * Feeds a RecyclerView from a list of grandchild category entries. SetDate installs the list, and
 * the RecyclerView asks getItemCount, then inflates rows through onCreateViewHolder and fills them
 * in onBindViewHolder. The adapter itself is the click listener of every row, and it turns a tap
 * into a position through the tag written at bind time, so a row is always bound before it can be
 * tapped.
 */
package com.quadalin.taobaoguest.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.utils.CateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the grandchild grid inside a RightTypeAdatpter row: picture above name. Cell taps
 * reach OnItemClickListener with the cell position.
 */
public class ChildRightTypeAdatpter extends RecyclerView.Adapter<ChildRightTypeAdatpter.MyHolder> implements View.OnClickListener{
    /**
     * Starts empty, so getItemCount returns 0 before SetDate; a null passed to SetDate would make
     * getItemCount throw.
     */
    private List<CateModel.ListBean.ChildBean.CchildBean> list=new ArrayList<>();
    private Context context;
    private int width;

    public ChildRightTypeAdatpter(Context context,int width) {
        this.context=context;
        this.width=width;
    }
    /**
     * Replaces the list by reference; the caller calls notifyDataSetChanged afterwards.
     */
    public void SetDate(List<CateModel.ListBean.ChildBean.CchildBean> l)
    {
        list=l;
    }
    @Override
    public int getItemCount()
    {
        return list.size();
    }
    public List<CateModel.ListBean.ChildBean.CchildBean> getList()
    {
        return list;
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // The row remembers its position here because onClick receives only the view; after a list
        // change the tag stays stale until the row is bound again.
        holder.itemView.setTag(position);
        // Glide loads the picture asynchronously and drops any earlier request on the same
        // ImageView, so a recycled row does not show the previous entry's picture.
        Glide.with(context).load(list.get(position).getPic()).into(holder.ivpic);
        holder.tvname.setText(list.get(position).getName());
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_right_type_view, parent, false);
        view.setOnClickListener(this);
        return  new MyHolder(view);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivpic)
        ImageView ivpic;
        @BindView(R.id.tvname)
        TextView tvname;
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view , int pos);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
