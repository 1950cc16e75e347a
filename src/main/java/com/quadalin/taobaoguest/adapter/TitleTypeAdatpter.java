/*
 * Builds a strip of title tabs from CateListBean entries. onCreateViewHolder inflates each tab,
 * fixes its width and makes the adapter its click handler. onBindViewHolder sets the name and
 * picks the color from the entry's isselect flag, and onClick passes the tab's bound position to
 * the listener. Selection lives only in the entries, so moving it means changing the flags and
 * binding the tabs again.
 */
package com.quadalin.taobaoguest.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.model.HomeDateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the home title tabs, each a quarter of the given width. The selected tab
 * (isselect) is drawn in colorAccent, the others in dark gray. Tab taps reach OnItemClickListener
 * with the tab position.
 */
public class TitleTypeAdatpter extends RecyclerView.Adapter<TitleTypeAdatpter.MyHolder> implements View.OnClickListener{
    private List<HomeDateModel.CateListBean> list=new ArrayList<>();
    private Context context;
    private int width;

    public TitleTypeAdatpter(Context context,int width) {
        this.context=context;
        this.width=width;
    }
    /**
     * Replaces the list by reference; the caller calls notifyDataSetChanged afterwards.
     */
    public void SetDate(List<HomeDateModel.CateListBean> l)
    {
        list=l;
    }
    @Override
    public int getItemCount()
    {
        // Zero entries give zero tabs; a null list from SetDate would throw here.
        return list.size();
    }
    public List<HomeDateModel.CateListBean> getList()
    {
        return list;
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.itemView.setTag(position);
        holder.tvtitle.setText(list.get(position).getMain_name());
        // Each branch sets the text color, since a recycled tab would otherwise keep the color of
        // the entry it showed before.
        if (list.get(position).isselect()) {
            holder.tvtitle.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.tvtitle.setTextColor(Color.DKGRAY);
        }
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_type_view, parent, false);
        // A quarter of the width per tab, rounded down: a width of 1080 gives tabs 270 wide, so
        // four fit side by side and a fifth tab starts past the given width.
        view.setLayoutParams(new ViewGroup.LayoutParams(width / 4, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(this);
        return  new MyHolder(view);
    }

    class MyHolder extends RecyclerView.ViewHolder {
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
