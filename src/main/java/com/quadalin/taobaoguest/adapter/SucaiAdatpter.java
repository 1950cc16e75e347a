/*
 * Lists posts, each card showing a fixed logo, time, copy text, content, share count and a
 * three-column grid of its pictures. SetDate supplies the posts; onBindViewHolder fills each card
 * and, on every bind, builds a new picture adapter and re-attaches click handlers for sharing,
 * copying the text and getting the coupon, each reporting only the row position to its own
 * optional listener. Taps on the card itself reach onClick, which turns the position tagged on the
 * item view into a call on a fourth listener that also receives the view.
 */
package com.quadalin.taobaoguest.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quadalin.taobaoguest.R;
import com.quadalin.taobaoguest.customview.RoundImageView;
import com.quadalin.taobaoguest.model.SucaiDateModel;

import java.util.ArrayList;
import java.util.List;

public class SucaiAdatpter extends RecyclerView.Adapter<SucaiAdatpter.MyHolder> implements View.OnClickListener{
    /**
     * Starts empty so the list shows no rows until SetDate supplies data.
     */
    private List<SucaiDateModel.DataBean> list=new ArrayList<>();
    private Context context;
    private int width;


    public SucaiAdatpter(Context context) {
        this.context=context;
    }
    /**
     * Keeps the caller's list itself, not a copy, and triggers no refresh; the caller must notify
     * afterwards and pass a non-null list, since getItemCount calls size() on it.
     */
    public void SetDate(List<SucaiDateModel.DataBean> l)
    {
        list=l;
    }
    @Override
    public int getItemCount()
    {
        return list.size();
    }
    /**
     * Returns that same live list, so listeners can look up the post at a reported position.
     */
    public List<SucaiDateModel.DataBean> getList()
    {
        return list;
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Read back by onClick as the row index; set on each bind so recycled cards report their
        // current row.
        holder.itemView.setTag(position);
        // The logo comes from the app's own resources, so every card shows the same image whatever
        // the post.
        Glide.with(context).load(R.mipmap.logo).into(holder.ivlogo);
        holder.tvtime.setText(list.get(position).getShow_time());
        holder.tvKouling.setText(list.get(position).getTbcopy_comment());
        holder.tvContent.setText(list.get(position).getTbcopy_content());
        holder.tvShareNum.setText(list.get(position).getDummy_click_statistics());
        List<String> itempic = list.get(position).getItempic();
        // A fresh picture adapter per bind replaces the grid contents left by the recycled card.
        PicAdatpter picAdatpter = new PicAdatpter(context);
        holder.recyclerView.setAdapter(picAdatpter);
        // Three pictures per row; vertical scrolling is turned off so the grid does not scroll on
        // its own inside the outer list.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picAdatpter.SetDate(itempic);
        picAdatpter.notifyDataSetChanged();
        // The handlers capture the position given to this bind and are replaced on the next bind
        // of the same holder; with no listener set, the tap does nothing.
        holder.tvShareNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemShareClickListener != null) {
                    mOnItemShareClickListener.onItemClick(position);
                }
            }
        });
        holder.btncopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemCopyTextClickListener != null) {
                    mOnItemCopyTextClickListener.onItemClick(position);
                }
            }
        });
        holder.rel_get_coupon_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemgetCouponClickListener != null) {
                    mOnItemgetCouponClickListener.onItemClick(position);
                }
            }
        });

    }


    @Override
    public void onClick(View view) {
        // Only root item views have this adapter as listener, so the tag here is the Integer set
        // in onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sucai_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Root clicks go to onClick; the child views get their own handlers on each bind.
        view.setOnClickListener(this);
        return  new MyHolder(view);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivlogo)
        RoundImageView ivlogo;
        @BindView(R.id.tvauther)
        TextView tvauther;
        @BindView(R.id.tvKouling)
        TextView tvKouling;
        @BindView(R.id.btncopy)
        Button btncopy;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.rel_get_coupon_url)
        RelativeLayout rel_get_coupon_url;
        @BindView(R.id.tvShareNum)
        TextView tvShareNum;
        @BindView(R.id.tvtime)
        TextView tvtime;
        @BindView(R.id.rel_right)
        RelativeLayout relRight;
        public MyHolder(View view) {
            super(view);
                    ButterKnife.bind(this, view);
        }
    }

    /**
     * Card taps pass the view and position; the three interfaces below pass only the position of
     * the post whose control was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(View view , int pos);
    }
    public interface OnItemShareClickListener {
        void onItemClick(int pos);
    }

    public interface OnItemCopyTextClickListener {
        void onItemClick(int pos);
    }

    public interface OnItemgetCouponClickListener {
        void onItemClick(int pos);
    }
    /**
     * All listeners default to null and are optional; each click path checks for null before
     * calling.
     */
    private OnItemCopyTextClickListener mOnItemCopyTextClickListener = null;

    private OnItemShareClickListener mOnItemShareClickListener = null;
    private OnItemgetCouponClickListener mOnItemgetCouponClickListener = null;
    //setter for mOnItemClickListener

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnCopyTextItemClickListener(OnItemCopyTextClickListener listener) {
        this.mOnItemCopyTextClickListener = listener;
    }

    public void setOnShareItemClickListener(OnItemShareClickListener listener) {
        this.mOnItemShareClickListener = listener;
    }

    public void setOnGetCouponClickListener(OnItemgetCouponClickListener listener) {
        this.mOnItemgetCouponClickListener = listener;
    }

    private OnItemClickListener mOnItemClickListener = null;


}
