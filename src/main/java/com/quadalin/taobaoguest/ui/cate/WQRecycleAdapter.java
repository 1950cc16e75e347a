/*
 * Keeps a reference to the caller's list and reads it on every count and bind. Every row is
 * inflated from layoutId, and binding is handed to CallBack.convert with the element and its
 * position. Because the list is held rather than copied, changes made through getDate appear only
 * after the RecyclerView is notified.
 */
package com.quadalin.taobaoguest.ui.cate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView adapter over any list: every row inflates layoutId and the CallBack fills it.
 * Row taps reach OnItemClickListner, if one is set, with the row position.
 */
public class WQRecycleAdapter extends RecyclerView.Adapter<WQViewHolder> {
    private Context context;
    private int layoutId;
    private List list;
    private CallBack callBack;
    private OnItemClickListner onItemClickListner;

    public WQRecycleAdapter(Context context, int layoutId, List list) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    @Override
    public WQViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WQViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(WQViewHolder holder, final int position) {
        // callBack is not null-checked, so setCallBack must run before the RecyclerView binds its
        // first row.
        callBack.convert(holder, list.get(position), position);
        // A new listener is set on each bind, replacing the one a recycled row had. The position
        // it reports is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClickListner(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List getDate() {
        return list;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public interface CallBack {
        <T> void convert(WQViewHolder holder, T t, int position);
    }

    public interface OnItemClickListner {
        void onItemClickListner(View view, int position);
    }
}
