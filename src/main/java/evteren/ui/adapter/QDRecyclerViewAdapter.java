/*
 * Shows a list of images in a RecyclerView, each turned into a black-and-white bitmap that is
 * scaled and rotated according to its Data entry, then saved as a PNG whose path is written back
 * into that entry. The adapter owns the Data list. Bulk setters change width, height, scale type
 * or degree on every entry, and per-item setters change threshold or crop source; each then asks
 * RecyclerView to rebind, which reloads the image through Glide in ViewHolder.setUrl. Binding also
 * sets the image view's aspect ratio. Clicks go from the holder back to the adapter, which
 * forwards them to an optional listener.
 */
package evteren.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lee.editorpanel.LabelBackgroundScaleType;
import com.lee.editorpanel.utils.ImageUtils;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class QDRecyclerViewAdapter extends RecyclerView.Adapter<QDRecyclerViewAdapter.ViewHolder> {
    /**
     * Backing list for every item; getItems returns this same list, so changes made through it
     * reach the adapter without any notify call.
     */
    private List<Data> mItems ;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public QDRecyclerViewAdapter() {
        super();
        mItems = new ArrayList<Data>();
    }

    /**
     * Positions at or past the end are ignored; later items shift down by one, and
     * notifyItemRemoved tells RecyclerView so it can animate the removal.
     */
    public void removeItem(int pos){
        if (pos >= mItems.size()) {
            return;
        }
        mItems.remove(pos);
        notifyItemRemoved(pos);
    }
    /**
     * The size drives both the aspect ratio in onBindViewHolder and the bitmap scaling in setUrl,
     * so every item is rebound.
     */
    public void changeItemSize(float width,float height){
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).width = width;
            mItems.get(i).height = height;
        }
        notifyItemRangeChanged(0,mItems.size());
    }

    /**
     * Data.getScaleType maps the value to a scale mode: 1 fills, 2 centers inside, anything else
     * center-crops.
     */
    public void changeScaleType(int type){
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).type = type;
        }
        notifyItemRangeChanged(0,mItems.size());
    }
    /**
     * Only the empty list is guarded; setUrl reads the threshold on the rebind that
     * notifyItemChanged triggers.
     */
    public void changeThreshold(int threshold,int position){
        if (mItems.size() == 0){
            return;
        }
        mItems.get(position).threshold = threshold;
        notifyItemChanged(position);
    }
    @NonNull
    @Override
    public QDRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_view_item, viewGroup, false);
        return new QDRecyclerViewAdapter.ViewHolder(rootView, this);
    }

    @Override
    public void onBindViewHolder(@NonNull QDRecyclerViewAdapter.ViewHolder holder, int i) {
        Data data = mItems.get(i);
        holder.setUrl(data);
        // A zero width or height skips the ratio change entirely.
        if (data.width != 0 && data.height != 0) {
            // A quarter turn such as 90 or 270 leaves a nonzero remainder, so width and height swap
            // in the ratio; a half turn keeps them. With width 40, height 30 and degree 90 the ratio
            // becomes "30.0:40.0".
            float degreeTemp =  data.degree%180.0f;
            if (degreeTemp == 0) {
                holder.changeSize(data.width,data.height);
            }else{
                holder.changeSize(data.height,data.width);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Appends after existing items, so the inserted range starts at the old size: 3 existing plus
     * 2 new gives notifyItemRangeInserted(3, 2). A null list is ignored.
     */
    public void addData(List<Data> datas) {
        if (datas == null) {
            return;
        }
        mItems.addAll(datas);
        notifyItemRangeInserted(mItems.size() - datas.size(), datas.size());
    }

    /**
     * Holds one item's image view and a link back to the adapter so clicks can reach the adapter's
     * listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mImage;
        private QDRecyclerViewAdapter mAdapter;

        public ViewHolder(View itemView, QDRecyclerViewAdapter adapter) {
            super(itemView);
            itemView.setOnClickListener(this);
            mAdapter = adapter;
            mImage = itemView.findViewById(R.id.textView);
        }

        public void setUrl(Data data) {
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.base_icon_glide_place_pic);
            // Loads cropUrl when set, otherwise url, with no disk cache, so each bind decodes the
            // source again; a failed load shows the error placeholder.
            Glide.with(mImage.getContext())
                    .asBitmap()
                    .load(data.cropUrl == null ? data.url:data.cropUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(options)
                    .into(new BitmapImageViewTarget(mImage) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            if (resource == null) {
                                return;
                            }
                            // A threshold from 1 to 255 binarizes with that cutoff; 0, negatives
                            // and values above 255 use convertBinaryImgByOTSU instead.
                            Bitmap bitmapBinary = (data.threshold > 0 && data.threshold <= 255)?
                                    ImageUtils.changeThreshold(mImage.getContext(),resource,data.threshold):
                                    ImageUtils.convertBinaryImgByOTSU(resource);
                            // Scaling uses the unrotated width and height. Rotating afterwards
                            // matches the ratio set in onBindViewHolder.
                            Bitmap bitmap = ImageUtils.getBitmapByScaleType(bitmapBinary
                                    ,data.width,data.height,data.getScaleType());
                            // Rotation is skipped at zero degrees.
                            if (data.degree != 0) {
                                bitmap = ImageUtils.rotateBitmap(bitmap,data.degree);
                            }
                            mImage.setImageBitmap(bitmap);
                            // A separate local is needed because bitmap is reassigned above and
                            // the anonymous task can only capture effectively final locals.
                            Bitmap finalBitmap = bitmap;
                            // The PNG is written on a cached background thread under a timestamped
                            // name in the app's hprtTemp external files folder; showUrl changes
                            // only when the save succeeds.
                            ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
                                @Override
                                public Object doInBackground() {
                                    String filePath = Utils.getApp().getExternalFilesDir("hprtTemp").getAbsolutePath()
                                            +"/print"+System.currentTimeMillis()+".png";
                                    if (com.blankj.utilcode.util.ImageUtils.save(finalBitmap, filePath, Bitmap.CompressFormat.PNG)) {
                                        data.showUrl = filePath;
                                    }
                                    return null;
                                }

                                @Override
                                public void onSuccess(Object result) {

                                }
                            });
                        }
                    });
        }

        @Override
        public void onClick(View v) {
            // The adapter reports the click with the holder's current adapter position.
            mAdapter.onItemHolderClick(this);
        }



        /**
         * Writes the ratio as width:height, so 40 and 30 give "40.0:30.0"; the cast requires the
         * image to sit in a ConstraintLayout.
         */
        public void changeSize(float width, float height) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mImage.getLayoutParams();
            layoutParams.dimensionRatio = width + ":" + height;
        }
    }

    /**
     * Per-item state shared by adapter and holder: url and cropUrl are sources, showUrl the saved
     * PNG path, threshold the binarization cutoff, width and height the ratio and scaling, type
     * the scale mode and degree the rotation.
     */
    public static class Data {
        public String url;
        public String cropUrl;
        public String showUrl;
        public int threshold;
        public float width;
        public float height;
        public int type;
        public float degree;

        /**
         * Width and height stay 0, so binding sets no aspect ratio until changeItemSize gives one.
         */
        public Data(String url) {
            this.url = url;
        }
        public Data(String url,float width,float height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }
        public LabelBackgroundScaleType getScaleType() {
            switch (type){
                case 1:
                    return LabelBackgroundScaleType.SCALE_TYPE_FILLING;
                case 2:
                    return LabelBackgroundScaleType.SCALE_TYPE_CENTER_INSIDE;
                case 0:
                // Unknown values such as 5 fall through here and center-crop like 0.
                default:
                    return LabelBackgroundScaleType.SCALE_TYPE_CENTER_CROP;
            }
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    /**
     * Passes null as the AdapterView because RecyclerView is not one; getItemId is not overridden
     * here, so the id is RecyclerView.NO_ID.
     */
    private void onItemHolderClick(QDRecyclerViewAdapter.ViewHolder itemHolder) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
        }
    }

    public List<Data> getItems() {
        return mItems;
    }

    /**
     * Degree affects both the swapped ratio in onBindViewHolder and the bitmap rotation in setUrl.
     */
    public void setDegree(float degree) {
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).degree = degree;
        }
        notifyItemRangeChanged(0, mItems.size());
    }

    /**
     * Once cropUrl is set, setUrl loads it in place of url for this item.
     */
    public void saveCropUri(int currentSelectPosition, String uri) {
        mItems.get(currentSelectPosition).cropUrl = uri;
        notifyItemChanged(currentSelectPosition);
    }
}
