/*
 * Displays goods rows from a list of IndexGoodsList.ListBean entries. SetDate swaps the list, and
 * getItemCount sizes the RecyclerView. onCreateViewHolder inflates a row and registers the adapter
 * as its click handler, and onBindViewHolder writes one entry's values into the row. A tap comes
 * back through onClick, which reads the row's tag to find the position and passes it to the
 * listener set by setOnItemClickListener, if there is one.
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
import com.quadalin.taobaoguest.model.IndexGoodsList;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the home goods list: picture, title, final price ("¥" + itemendprice) and coupon
 * (couponmoney + "元券"). Row taps reach OnItemClickListener with the row position.
 */
public class GoodsListAdatpter extends RecyclerView.Adapter<GoodsListAdatpter.MyHolder> implements View.OnClickListener{
    private List<IndexGoodsList.ListBean> list=new ArrayList<>();
    private Context context;

    public GoodsListAdatpter(Context context) {
        this.context=context;
    }
    /**
     * Replaces the list by reference; the caller calls notifyDataSetChanged afterwards.
     */
    public void SetDate(List<IndexGoodsList.ListBean> l)
    {
        list=l;
    }
    @Override
    public int getItemCount()
    {
        return list.size();
    }
    /**
     * Returns the adapter's own list, not a copy, so a caller that edits it changes what is shown
     * and must notify the adapter.
     */
    public List<IndexGoodsList.ListBean> getList()
    {
        return list;
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.itemView.setTag(position);
        Glide.with(context).load(list.get(position).getItempic()).into(holder.ivpic);
        holder.tvtitle.setText(list.get(position).getItemtitle());
        // Concatenation turns the value into text, so an itemendprice of 19.9 shows as "¥19.9",
        // and a couponmoney of 5 on the next line shows as "5元券".
        holder.tvprice.setText("¥"+list.get(position).getItemendprice());
        holder.tvcoupon.setText(list.get(position).getCouponmoney()+"元券");
    }

    @Override
    public void onClick(View view) {
        // With no listener registered, the tap is ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and false takes the row's layout params from parent without
        // attaching the view, which RecyclerView does itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_list_view, parent, false);
        view.setOnClickListener(this);
        return  new MyHolder(view);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivpic)
        ImageView ivpic;
        @BindView(R.id.tvtitle)
        TextView tvtitle;
        @BindView(R.id.tvprice)
        TextView tvprice;
        @BindView(R.id.tvcoupon)
        TextView tvcoupon;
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
