package com.quadalin.taobaoguest.ui.cate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class WQViewHolder extends RecyclerView.ViewHolder {

    public WQViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The row's view with this id, cast to whatever type the caller assigns it to.
     */
    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
    }
}
