/*
 * PagerAdapter that shows one page per TemplateScan in the list given to the constructor,
 * inflating a preview layout and filling its image and text fields from that item. Each page view
 * is itself the key object returned by instantiateItem. That is why isViewFromObject compares by
 * identity and destroyItem casts the key back to a View to remove it.
 */
package com.allavio.template.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.allavio.base.utils.ImageLoader;
import com.allavio.template.R;
import com.allavio.template.data.bean.TemplateScan;

import java.util.List;

public class TemplateScanAdapter extends PagerAdapter {

    private Activity activity;
    private List<TemplateScan> scans;

    public TemplateScanAdapter(Activity activity, @NonNull List<TemplateScan> data) {
        this.activity = activity;
        // The list is kept by reference and not copied. If it changes afterwards,
        // notifyDataSetChanged is needed before getCount is read again.
        this.scans = data;
    }

    @Override
    public int getCount() {
        return this.scans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated with attachToRoot false so it comes back unattached. It is added to
        // the container by hand at the end, which PagerAdapter requires before the key is
        // returned.
        View view = activity.getLayoutInflater().inflate(R.layout.template_view_template_scan, container, false);
        ImageView scanImage = view.findViewById(R.id.template_scan_template_preview_image);
        TextView name = view.findViewById(R.id.template_tv_template_name);
        TextView type = view.findViewById(R.id.template_tv_template_type);
        TextView size = view.findViewById(R.id.template_tv_template_size);
        TextView tail = view.findViewById(R.id.template_tv_template_tail);
        ImageView buy = view.findViewById(R.id.template_iv_buy);
        ImageView open = view.findViewById(R.id.template_iv_open);

        TemplateScan data = scans.get(position);
        ImageLoader.load(activity, scanImage, data.getImgPath());
        name.setText(data.getName());
        type.setText(data.getType());
        size.setText(data.getSize());
        tail.setText(data.getTail());

        container.addView(view);
        return view;
    }
}
