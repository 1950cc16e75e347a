// Stand-in for the Banner library: start() shows the images, one at a time, through the image loader;
// with auto-play it moves on every delay; a tap reports the shown picture's position.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures change here only by auto-play; the library's banner is built on a ViewPager and also
 * lets the user swipe between pictures.
 */
public class Banner extends FrameLayout {
    private List<?> images = new ArrayList<>();
    private ImageLoader loader;
    private OnBannerListener listener;
    private Transformer animation;
    private boolean autoPlay = true;
    private int delay = 2000;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % getChildCount());
            postDelayed(this, delay);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && getChildCount() > 0) {
                    listener.OnBannerClick(current);
                }
            }
        });
    }

    /** This stand-in draws no page indicator, so the gravity is not used. */
    public void setIndicatorGravity(int gravity) {
    }

    public void setImageLoader(ImageLoader loader) {
        this.loader = loader;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setBannerAnimation(Transformer animation) {
        this.animation = animation;
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDelayTime(int delay) {
        this.delay = delay;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    public void start() {
        removeCallbacks(next);
        removeAllViews();
        current = 0;
        for (int i = 0; i < images.size(); i++) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setVisibility(i == 0 ? VISIBLE : GONE);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performClick();
                }
            });
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            loader.displayImage(getContext(), images.get(i), page);
        }
        if (autoPlay && images.size() > 1) {
            postDelayed(next, delay);
        }
    }

    private void show(int position) {
        getChildAt(current).setVisibility(GONE);
        current = position;
        View page = getChildAt(position);
        page.setVisibility(VISIBLE);
        if (animation == Transformer.DepthPage) {
            page.setScaleX(0.75f);
            page.setScaleY(0.75f);
            page.animate().scaleX(1).scaleY(1).setDuration(300);
        }
    }
}
