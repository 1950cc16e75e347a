// Stand-in for the TDialog library: a DialogFragment showing the given view at set fractions of the
// screen; taps on the listed ids reach the OnViewClickListener.
package com.timmy.tdialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public class TDialog extends DialogFragment {
    private Builder b;

    public static class Builder {
        private final FragmentManager fragmentManager;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private View view;
        private boolean cancelableOutside = true;
        private float dimAmount = 0.5f;
        private int[] ids = new int[0];
        private int animationRes;
        private OnViewClickListener listener;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setScreenWidthAspect(Context context, float aspect) {
            width = (int) (context.getResources().getDisplayMetrics().widthPixels * aspect);
            return this;
        }

        public Builder setScreenHeightAspect(Context context, float aspect) {
            height = (int) (context.getResources().getDisplayMetrics().heightPixels * aspect);
            return this;
        }

        public Builder setDialogView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder addOnClickListener(int... ids) {
            this.ids = ids;
            return this;
        }

        public Builder setDialogAnimationRes(int animationRes) {
            this.animationRes = animationRes;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public TDialog create() {
            TDialog dialog = new TDialog();
            dialog.b = this;
            return dialog;
        }
    }

    public void show() {
        show(b.fragmentManager, "TDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (b == null) {
            return null;
        }
        if (b.view.getParent() != null) {
            ((ViewGroup) b.view.getParent()).removeView(b.view);
        }
        final BindViewHolder holder = new BindViewHolder(b.view);
        for (int id : b.ids) {
            View v = b.view.findViewById(id);
            if (v != null) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (b.listener != null) {
                            b.listener.onViewClick(holder, v, TDialog.this);
                        }
                    }
                });
            }
        }
        return b.view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (b == null || window == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(b.cancelableOutside);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(b.width, b.height);
        window.setDimAmount(b.dimAmount);
        if (b.animationRes != 0) {
            window.setWindowAnimations(b.animationRes);
        }
    }
}
