// Stand-in for the TDialog library: holds the dialog's view for click listeners.
package com.timmy.tdialog.base;

import android.view.View;

public class BindViewHolder {
    private final View view;

    public BindViewHolder(View view) {
        this.view = view;
    }

    public <T extends View> T getView(int id) {
        return view.findViewById(id);
    }
}
