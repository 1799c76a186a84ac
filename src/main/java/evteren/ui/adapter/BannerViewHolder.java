/*
 * Holds one banner page whose root view is the ImageView itself, which is also kept in a field for
 * binding.
 */
package evteren.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;

    public BannerViewHolder(ImageView view) {
        super(view);
        this.imageView = view;
    }
}
