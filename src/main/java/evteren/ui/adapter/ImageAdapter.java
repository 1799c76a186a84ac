/*
 * Supplies banner pages from a list of BannerItem, creating one full-size, centre-cropped
 * ImageView per holder.
 */
package evteren.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;

import evteren.mine.data.bean.BannerItem;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerItem, BannerViewHolder> {

    public ImageAdapter(List<BannerItem> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //new 一个作为广告的view对象
        ImageView imageView = new ImageView(parent.getContext());
        // Fills the banner's page in both directions; CENTER_CROP then scales the image to cover
        // it and trims the overflow.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerItem data, int position, int size) {
    }
}
