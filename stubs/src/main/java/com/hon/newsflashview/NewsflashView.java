// Stand-in for the NewsflashView library: a one-line ticker that flips through its lines every few
// seconds; a tap reports the shown line's position.
package com.hon.newsflashview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NewsflashView extends TextView {
    private static final int FLIP_MS = 3000;
    private List<String> lines = new ArrayList<>();
    private OnNewsflashClickListener listener;
    private int current;
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            if (lines.size() > 1) {
                show((current + 1) % lines.size());
                setTranslationY(getHeight());
                animate().translationY(0).setDuration(300);
            }
            postDelayed(this, FLIP_MS);
        }
    };

    public interface OnNewsflashClickListener {
        void onNewsflashClick(int position);
    }

    public NewsflashView(Context context) {
        this(context, null);
    }

    public NewsflashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !lines.isEmpty()) {
                    listener.onNewsflashClick(current);
                }
            }
        });
    }

    public void setNewsflash(List<String> lines) {
        this.lines = lines;
        show(0);
    }

    public void setOnNewsflashClickListener(OnNewsflashClickListener listener) {
        this.listener = listener;
    }

    public void startFlipping() {
        removeCallbacks(flip);
        postDelayed(flip, FLIP_MS);
    }

    private void show(int position) {
        current = position;
        setText(lines.isEmpty() ? "" : lines.get(position));
    }
}
