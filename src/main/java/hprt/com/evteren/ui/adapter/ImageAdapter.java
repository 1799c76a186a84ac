/*
 * Supplies banner pages, with the BannerItem list handed to BannerAdapter. Each holder wraps a new
 * ImageView built in code to fill its parent. CENTER_CROP scaling makes the image cover the whole
 * page, and any overflow is cropped.
 */
package hprt.com.evteren.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;

import hprt.com.evteren.mine.data.bean.BannerItem;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerItem, BannerViewHolder> {

    public ImageAdapter(List<BannerItem> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerItem data, int position, int size) {

    }


}
