/*
 * Presents category entries in a RecyclerView. The list installed by SetDate is read by
 * getItemCount and onBindViewHolder. Every row created in onCreateViewHolder shares the adapter as
 * its click handler, and onClick hands the registered listener the position saved as the row's tag
 * at binding.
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
import com.quadalin.taobaoguest.model.HomeDateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the home category grid: each cell shows a logo above its title. Cell taps reach
 * OnItemClickListener with the cell position.
 */
public class HomeCateAdatpter extends RecyclerView.Adapter<HomeCateAdatpter.MyHolder> implements View.OnClickListener{
    private List<HomeDateModel.CategoryBean> list=new ArrayList<>();
    private Context context;

    public HomeCateAdatpter(Context context) {
        this.context=context;
    }
    /**
     * Replaces the list by reference; the caller calls notifyDataSetChanged afterwards.
     */
    public void SetDate(List<HomeDateModel.CategoryBean> l)
    {
        // Only the reference changes; nothing is notified here, so the RecyclerView keeps showing
        // the old rows until notifyDataSetChanged.
        list=l;
    }
    @Override
    public int getItemCount()
    {
        return list.size();
    }
    public List<HomeDateModel.CategoryBean> getList()
    {
        return list;
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Rewritten on every bind, since a recycled row view moves between positions; a tap
        // between a list change and the next bind reports the old position.
        holder.itemView.setTag(position);
        Glide.with(context).load(list.get(position).getLogo()).into(holder.ivlogo);
        // The title comes straight from the entry, while Glide on the line above fills the logo
        // later, when the download finishes.
        holder.tvtitle.setText(list.get(position).getTitle());
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_cate_view, parent, false);
        // One listener object, the adapter itself, serves every row; rows are told apart by their
        // tags, not by separate listeners.
        view.setOnClickListener(this);
        return  new MyHolder(view);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivlogo)
        ImageView ivlogo;
        @BindView(R.id.tvtitle)
        TextView tvtitle;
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
