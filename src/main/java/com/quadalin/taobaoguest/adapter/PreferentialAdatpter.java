/*
 * Fills a horizontal strip of cells from a list of JhsBean entries, three cells to the given
 * width. SetDate installs the list. onCreateViewHolder inflates each cell, sizes it and registers
 * the adapter as its click handler, and onBindViewHolder writes one entry into the cell. onClick
 * reports the tag stored at bind time as the position.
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
 * Adapter for the horizontal jhs row: picture, short title and "¥" + itemendprice. Each cell is a
 * third of the given width wide. Cell taps reach OnItemClickListener with the cell position.
 */
public class PreferentialAdatpter extends RecyclerView.Adapter<PreferentialAdatpter.MyHolder> implements View.OnClickListener{
    private List<HomeDateModel.JhsBean> list=new ArrayList<>();
    private Context context;
    private int width;

    public PreferentialAdatpter(Context context,int width) {
        this.context=context;
        this.width=width;
    }
    /**
     * Replaces the list by reference; the caller calls notifyDataSetChanged afterwards.
     */
    public void SetDate(List<HomeDateModel.JhsBean> l)
    {
        list=l;
    }
    @Override
    public int getItemCount()
    {
        return list.size();
    }
    public List<HomeDateModel.JhsBean> getList()
    {
        return list;
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // The position is stored at each bind because recycled cells change positions, and onClick
        // relies on it.
        holder.itemView.setTag(position);
        Glide.with(context).load(list.get(position).getItempic()).into(holder.ivpic);
        holder.tvtitle.setText(list.get(position).getItemshorttitle());
        // With an itemendprice of 9.9 the cell reads "¥9.9"; the value is concatenated as it is,
        // with no rounding or formatting.
        holder.tvprice.setText("¥"+list.get(position).getItemendprice());
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preferential_view, parent, false);
        // Integer division: a width of 1080 gives cells 360 wide, and 1000 gives 333, leaving one
        // pixel unfilled. The plain ViewGroup.LayoutParams replaces the inflated ones, so any
        // margins from the item layout are lost; the height still follows the content.
        view.setLayoutParams(new ViewGroup.LayoutParams(width / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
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
