/*
 * Shows a grid of pictures whose items are plain URL strings. The RecyclerView reads the count
 * from the installed list, inflates rows that route their taps to the adapter, and binds each row
 * by loading its URL. onClick then turns the tapped row's tag into a position for the optional
 * listener.
 */
package com.quadalin.taobaoguest.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quadalin.taobaoguest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a grid of pictures given by URL, each loaded with Glide. Taps reach
 * OnItemClickListener with the picture position.
 */
public class PicAdatpter extends RecyclerView.Adapter<PicAdatpter.MyHolder> implements View.OnClickListener{
    private List<String> list=new ArrayList<>();
    private Context context;

    public PicAdatpter(Context context) {
        this.context=context;
    }
    /**
     * Replaces the list by reference; the caller calls notifyDataSetChanged afterwards.
     */
    public void SetDate(List<String> l)
    {
        // The caller's list object itself is kept, so later edits to it show up after the next
        // notify; passing null makes getItemCount throw.
        list=l;
    }
    @Override
    public int getItemCount()
    {
        return list.size();
    }
    public List<String> getList()
    {
        return list;
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.itemView.setTag(position);
        // The string goes to Glide as it is; Glide loads it in the background and replaces any
        // request still running for this ImageView, so recycled cells show the right picture.
        Glide.with(context).load(list.get(position)).into(holder.ivpic);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_view, parent, false);
        view.setOnClickListener(this);
        return  new MyHolder(view);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivpic)
        ImageView ivpic;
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
