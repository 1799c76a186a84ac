// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-window pager of pictures; each page's view comes from the image loader, and an
 * "n/total" indicator shows for more than one picture.
 */
public class ImageViewerPopupView extends BasePopupView {
    protected ViewPager pager;
    protected TextView tvPagerIndicator;
    protected ImageView srcView;
    protected PhotoView snapshotView;
    protected final List<Object> urls = new ArrayList<>();
    protected XPopupImageLoader imageLoader;
    public OnImageViewerLongPressListener longPressListener;
    protected int position;
    protected boolean isInfinite = false;
    protected boolean isShowSaveBtn = false;
    protected int placeholderColor = -1;
    protected int placeholderStroke = -1;
    protected int placeholderRadius = -1;
    protected int bgColor = Color.rgb(32, 36, 46);

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected int shadowColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    @Override
    protected void addInnerContent(ViewGroup container) {
        Context c = getContext();
        container.setBackgroundColor(bgColor == 0 ? Color.BLACK : bgColor);
        // The snapshot view is handed to the loader but never added to the container, so no
        // transition from srcView's bounds is shown here, unlike XPopup, which animates the
        // picture out of and back into srcView.
        snapshotView = new PhotoView(c);
        pager = new ViewPager(c);
        pager.setAdapter(new Adapter());
        container.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvPagerIndicator = new TextView(c);
        tvPagerIndicator.setTextColor(Color.WHITE);
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        tvPagerIndicator.setPadding(pad, pad, pad, pad);
        container.addView(tvPagerIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        implView = pager;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (imageLoader != null && !urls.isEmpty()) {
            imageLoader.loadSnapshot(urls.get(realPosition(position)), snapshotView, srcView);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                showIndicator();
            }
        });
        pager.setCurrentItem(isInfinite ? urls.size() * 1000 + position : position, false);
        showIndicator();
    }

    private void showIndicator() {
        if (tvPagerIndicator == null) return;
        tvPagerIndicator.setVisibility(urls.size() > 1 ? VISIBLE : GONE);
        tvPagerIndicator.setText((realPosition(position) + 1) + "/" + urls.size());
    }

    protected int realPosition(int p) {
        return urls.isEmpty() ? 0 : p % urls.size();
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.urls.clear();
        this.urls.add(url);
        setSrcView(srcView, 0);
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    /**
     * The placeholder colour, stroke and radius are only stored and never drawn in this stub,
     * unlike XPopup, which paints a placeholder with them while a picture loads.
     */
    public ImageViewerPopupView setPlaceholderColor(int color) {
        this.placeholderColor = color;
        return this;
    }

    public ImageViewerPopupView setPlaceholderStrokeColor(int color) {
        this.placeholderStroke = color;
        return this;
    }

    public ImageViewerPopupView setPlaceholderRadius(int radius) {
        this.placeholderRadius = radius;
        return this;
    }

    /**
     * The flag is only stored, so no save button appears here, unlike XPopup, which shows a button
     * that saves the current picture.
     */
    public ImageViewerPopupView isShowSaveButton(boolean show) {
        this.isShowSaveBtn = show;
        return this;
    }

    public ImageViewerPopupView setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * The listener is stored but never called in this stub, unlike XPopup, which calls it when a
     * picture is long-pressed.
     */
    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    private final class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isInfinite ? Integer.MAX_VALUE / 2 : urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int i) {
            FrameLayout page = new FrameLayout(container.getContext());
            ProgressBar progress = new ProgressBar(container.getContext());
            int real = realPosition(i);
            View view = imageLoader == null ? new PhotoView(container.getContext())
                    : imageLoader.loadImage(real, urls.get(real), ImageViewerPopupView.this,
                    real == realPosition(position) ? snapshotView : null, progress);
            if (view == null) view = new PhotoView(container.getContext());
            page.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
