// Stand-in for the CommonTitleBar library: a title bar set up from the layout (app:centerText, or
// app:centerCustomView inflated in the centre, and app:rightImageResource on a right ImageButton).
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wuhenzhizao.titlebar.R;

public class CommonTitleBar extends RelativeLayout {
    private final View centerCustomView;
    private final ImageButton rightImageButton;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    /**
     * Picks the centre view by whether app:centerCustomView is set, and shows the right button
     * only if app:rightImageResource is set. The library reads app:centerType and app:rightType
     * for these choices and can also build a left side, which is missing here.
     */
    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        String text = a.getString(R.styleable.CommonTitleBar_centerText);
        int layout = a.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0);
        int image = a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0);
        a.recycle();

        View center;
        LayoutParams lp;
        if (layout != 0) {
            center = LayoutInflater.from(context).inflate(layout, this, false);
            lp = (LayoutParams) center.getLayoutParams();
            centerCustomView = center;
        } else {
            TextView title = new TextView(context);
            title.setText(text);
            title.setTextSize(18);
            center = title;
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            centerCustomView = null;
        }
        lp.addRule(CENTER_IN_PARENT);
        addView(center, lp);

        rightImageButton = new ImageButton(context);
        rightImageButton.setBackground(null);
        if (image != 0) {
            rightImageButton.setImageResource(image);
        } else {
            rightImageButton.setVisibility(GONE);
        }
        LayoutParams rp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rp.addRule(ALIGN_PARENT_RIGHT);
        rp.addRule(CENTER_VERTICAL);
        addView(rightImageButton, rp);
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public View getCenterCustomView() {
        return centerCustomView;
    }
}
