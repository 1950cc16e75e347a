// Stand-in for the XBanner library: shows one ImageView page per image, filled by the adapter, one page
// at a time; auto-play moves on a page every page-change duration; a tap reports the shown page.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages change here only by auto-play; the library's banner is built on a ViewPager and also lets
 * the user swipe between pages.
 */
public class XBanner extends FrameLayout {
    private List<String> images = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener listener;
    private Transformer transformer;
    private int duration = 5000;
    private int current;
    private boolean playing;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                show((current + 1) % getChildCount());
            }
            postDelayed(this, duration);
        }
    };

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, int position);
    }

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && getChildCount() > 0) {
                    listener.onItemClick(XBanner.this, current);
                }
            }
        });
    }

    /** The images to show; the tips (second list) are not shown by this stand-in. */
    public void setData(List<String> images, List<String> tips) {
        this.images = images;
        build();
    }

    public void setmAdapter(XBannerAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    public void setPageChangeDuration(int duration) {
        this.duration = duration;
    }

    public void setPageTransformer(Transformer transformer) {
        this.transformer = transformer;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void startAutoPlay() {
        playing = true;
        removeCallbacks(next);
        postDelayed(next, duration);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(next);
    }

    private void build() {
        removeAllViews();
        current = 0;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < images.size(); i++) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.FIT_XY);
            page.setVisibility(i == 0 ? VISIBLE : GONE);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performClick();
                }
            });
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adapter.loadBanner(this, page, i);
        }
        if (playing) {
            startAutoPlay();
        }
    }

    private void show(int position) {
        getChildAt(current).setVisibility(GONE);
        current = position;
        View page = getChildAt(position);
        page.setVisibility(VISIBLE);
        if (transformer == Transformer.Stack) {
            page.setTranslationX(getWidth());
            page.animate().translationX(0).setDuration(300);
        }
    }
}
