/*
 * Lists top-level category names and marks one as selected. SetDate installs the entries, and
 * onBindViewHolder writes each name and picks its colors from the entry's isSelect flag. onClick
 * reports the tapped position, read from the row's tag, to the listener. The adapter never changes
 * isSelect itself, so the highlight moves only when the flags in the list change and the rows are
 * bound again.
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
import com.quadalin.taobaoguest.utils.CateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the left category names. The selected one (isSelect) is drawn in colorAccent on
 * white, the others in dark gray on light gray. Row taps reach OnItemClickListener with the row
 * position.
 */
public class LeftTypeAdatpter extends RecyclerView.Adapter<LeftTypeAdatpter.MyHolder> implements View.OnClickListener{
    private List<CateModel.ListBean> list=new ArrayList<>();
    private Context context;
    private int width;

    public LeftTypeAdatpter(Context context,int width) {
        this.context=context;
        this.width=width;
    }
    /**
     * Replaces the list by reference; the caller calls notifyDataSetChanged afterwards.
     */
    public void SetDate(List<CateModel.ListBean> l)
    {
        list=l;
    }
    @Override
    public int getItemCount()
    {
        // Throws if SetDate was given null; an empty list shows no rows.
        return list.size();
    }
    public List<CateModel.ListBean> getList()
    {
        return list;
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.itemView.setTag(position);
        holder.tvtitle.setText(list.get(position).getMain_name());
        // Both branches set the background and the text color, because a recycled row keeps
        // whatever its previous entry set; dropping either call would let a highlight linger on
        // the wrong row. For example, with two entries where only the second has isSelect true,
        // the first row gets the gray pair and the second gets a white background with accent
        // text.
        if (list.get(position).isSelect()) {
            holder.tvtitle.setBackgroundColor(Color.WHITE);
            holder.tvtitle.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.tvtitle.setBackgroundColor(0xffeeeeee);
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_type_view, parent, false);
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
