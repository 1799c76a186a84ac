/*
 * Loads images for an XPopup image viewer in one of two modes fixed at construction: with
 * mBigImage set, pages are SubsamplingScaleImageViews fed from a downloaded file; otherwise they
 * are PhotoViews filled by Glide. loadImage builds the page view and seeds it from the popup's
 * snapshot when that snapshot belongs to the same position. It then downloads the original file
 * and replaces the content, downsampling oversized images. loadSnapshot fills the snapshot view,
 * and getImageFile fetches the file synchronously. Every Glide request carries the current time as
 * its signature, so each cache key is new and earlier cached results are not reused.
 */
package hprt.com.evteren.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;
import com.lxj.xpopup.util.ImageDownloadTarget;
import com.lxj.xpopup.util.SSIVListener;
import com.lxj.xpopup.util.XPopupUtils;

import java.io.File;

public class CustomGlideImageLoader  implements XPopupImageLoader {

    /**
     * Drawable resource shown when a download fails; 0 when the no-argument constructor is used.
     */
    private int errImg;
    /**
     * Chooses the page view type in loadImage and whether loadSnapshot downloads the file or loads
     * the uri directly.
     */
    private boolean mBigImage;

    public CustomGlideImageLoader() {
    }

    public CustomGlideImageLoader(int errImg) {
        this.errImg = errImg;
    }

    public CustomGlideImageLoader(boolean isBigImage,int errImg) {
        this(errImg);
        this.mBigImage = isBigImage;
    }

    @Override
    public View loadImage(final int position, Object uri, final ImageViewerPopupView popupView, final PhotoView snapshot, final ProgressBar progressBar) {
        // Hidden again on failure, and on success for PhotoView pages; the scale-image path hands
        // the bar to SSIVListener instead.
        progressBar.setVisibility(View.VISIBLE);
        final View imageView = mBigImage?buildBigImageView(popupView, progressBar, position): buildPhotoView(popupView, snapshot, position);

        Context context = imageView.getContext();
        //加载快照
        if (snapshot != null && snapshot.getDrawable() != null && ((int)snapshot.getTag()) == position) {
            // Reached only when the snapshot already holds a drawable and its tag equals this
            // position. A new drawable is made from the constant state so the two views do not
            // share one Drawable, and any exception there leaves the page empty until the download
            // finishes. The scale view is given a bitmap rendered from the snapshot view instead.
            if (imageView instanceof PhotoView) {
                try {
                    ((PhotoView) imageView).setImageDrawable(snapshot.getDrawable().getConstantState().newDrawable());
                }catch (Exception e){}
            } else {
                ((SubsamplingScaleImageView)imageView).setImage(ImageSource.bitmap(XPopupUtils.view2Bitmap(snapshot)));
            }
        }
        // downloadOnly delivers the source File rather than a decoded image, which both branches
        // need: the pixel size and rotation are read from the file, and the scale view reads it by
        // uri.
        Glide.with(imageView)
                .downloadOnly()
                .load(uri)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .into(new ImageDownloadTarget() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        progressBar.setVisibility(View.GONE);
                        if (imageView instanceof PhotoView) {
                            ((PhotoView) imageView).setImageResource(errImg);
                            ((PhotoView) imageView).setZoomable(true);
                        } else {
                            ((SubsamplingScaleImageView)imageView).setImage(ImageSource.resource(errImg));
                        }

                    }

                    @Override
                    public void onResourceReady(final File resource, Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        // Limits are twice the app width and screen height. Example: with 1080 by
                        // 2340, a 3000x2000 image exceeds 2160 wide, so it is decoded downsampled
                        // and rotated here, while a 1500x2000 image is loaded by Glide at exactly
                        // that size.
                        final int maxWidth = 2 * XPopupUtils.getAppWidth(context);
                        final int maxHeight = 2 * XPopupUtils.getScreenHeight(context);
                        final int[] size = XPopupUtils.getImageSize(resource);
                        final int degree = XPopupUtils.getRotateDegree(resource.getAbsolutePath());
                        if (imageView instanceof PhotoView) {
                            progressBar.setVisibility(View.GONE);
                            ((PhotoView) imageView).setZoomable(true);
                            if (size[0] > maxWidth
                                    || size[1] > maxHeight) {//超过屏幕2倍,则缩放
                                Bitmap bitmap=XPopupUtils.getBitmap(resource, maxWidth, maxHeight);
                                ((PhotoView) imageView).setImageBitmap(XPopupUtils.rotate(bitmap, degree, size[0] / 2.0F, size[1] / 2.0F));
                            } else {//普通图
                                Glide.with(imageView)
                                        .load(resource)
                                        .apply(new RequestOptions()
                                                .signature(new ObjectKey(System.currentTimeMillis()))
                                                .override(size[0], size[1])
                                                .error(errImg))
                                        .into((PhotoView) imageView);
                            }
                        } else {
                            // 图片比较长
                            boolean isLongImage = size[1] * 1f / size[0] > XPopupUtils.getScreenHeight(context) * 1f / XPopupUtils.getAppWidth(context);
                            // An image counts as long when it is taller relative to its width than
                            // the screen. On a 1080x2340 screen the limit is about 2.17, so a
                            // 1000x5000 image (ratio 5) starts at its top edge, while a photo of
                            // ratio 1.5 is fitted inside the screen.
                            if (isLongImage) {
                                ((SubsamplingScaleImageView)imageView).setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
                            } else {
                                ((SubsamplingScaleImageView)imageView).setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                            }
                            // Integer division of the app width times the screen width by the
                            // image's pixel count, with 0 for a zero-size image so nothing is
                            // divided by zero. Example: 1080*1080 over a 500x500 image gives 4, so
                            // double-tap zoom targets 320/4 = 80 dpi; any image larger in area
                            // than that product gives 0 and keeps the view's default double-tap
                            // dpi.
                            int imageDpi = (size[0] * size[1]) == 0?0:(XPopupUtils.getAppWidth(context) * XPopupUtils.getScreenWidth(context)) / (size[0] * size[1]);
                            int imageMaxDpi = 320;
                            if (imageDpi > 0) {
                                ((SubsamplingScaleImageView)imageView).setDoubleTapZoomDpi(imageMaxDpi / imageDpi);
                            }
                            ((SubsamplingScaleImageView)imageView).setOrientation(degree);
                            ((SubsamplingScaleImageView)imageView).setOnImageEventListener(new SSIVListener((SubsamplingScaleImageView)imageView, progressBar, errImg, isLongImage, resource));
                            // A downsampled, screen-sized bitmap passed as the preview while tiles
                            // load; if it is null, no preview is passed.
                            Bitmap previewBitmap = XPopupUtils.getBitmap(resource, XPopupUtils.getAppWidth(context), XPopupUtils.getScreenHeight(context));
                            ((SubsamplingScaleImageView)imageView).setImage(ImageSource.uri(Uri.fromFile(resource)).dimensions(size[0], size[1]),
                                    previewBitmap == null ? null : ImageSource.cachedBitmap(previewBitmap));
                        }
                    }
                });
        return imageView;
    }

    /**
     * 显示大图
     */
    private SubsamplingScaleImageView buildBigImageView(final ImageViewerPopupView popupView, final ProgressBar progressBar, int position) {
        final int finalPosition=position;
        // Zoom is limited to the 1 to 320 dpi range and double-tap zooms toward the center over
        // 250 ms. A tap dismisses the popup, and a long press reports this page's position to the
        // popup's listener, but only when one is set.
        SubsamplingScaleImageView bigImageView = new SubsamplingScaleImageView(popupView.getContext());
        bigImageView.setMinimumDpi(1);
        bigImageView.setMaximumDpi(320);
        bigImageView.setDoubleTapZoomDuration(250);
        bigImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
        bigImageView.setOnStateChangedListener(new SubsamplingScaleImageView.DefaultOnStateChangedListener(){
            @Override
            public void onCenterChanged(PointF newCenter, int origin) {
                super.onCenterChanged(newCenter, origin);
            }
        });
        bigImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
        if (popupView.longPressListener != null) {
            bigImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    popupView.longPressListener.onLongPressed(popupView, finalPosition);
                    return false;
                }
            });
        }
        return bigImageView;
    }

    /**
     * 小图
     */
    private PhotoView buildPhotoView(final ImageViewerPopupView popupView, final PhotoView snapshot, final int position) {
        final PhotoView photoView = new PhotoView(popupView.getContext());
        // Zoom stays off here; the download callbacks in loadImage turn it on once an image or the
        // error image is set.
        photoView.setZoomable(false);
        // Copies this view's pan and zoom matrix into the snapshot on every change, keeping both
        // views showing the same transform.
        photoView.setOnMatrixChangeListener(rect -> {
            if (snapshot != null) {
                Matrix matrix = new Matrix();
                photoView.getSuppMatrix(matrix);
                snapshot.setSuppMatrix(matrix);
            }
        });
        photoView.setOnClickListener(v -> popupView.dismiss());
        if (popupView.longPressListener != null) {
            photoView.setOnLongClickListener(v -> {
                popupView.longPressListener.onLongPressed(popupView, position);
                return false;
            });
        }
        return photoView;
    }

    @Override
    public void loadSnapshot(Object uri, final PhotoView snapshot, final ImageView srcView) {
        // In big mode the source view's drawable is copied in at once, then replaced by the
        // downloaded file, downsampled to the screen size rather than twice it as in loadImage.
        // Otherwise Glide loads the uri straight into the snapshot.
        if (mBigImage) {
            //加载快照
            if (srcView != null && srcView.getDrawable() != null) {
                try {
                    snapshot.setImageDrawable(srcView.getDrawable().getConstantState().newDrawable());
                } catch (Exception e) {
                }
            }
            Glide.with(snapshot)
                    .downloadOnly()
                    .load(uri)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .into(new ImageDownloadTarget() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }

                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            super.onResourceReady(resource, transition);
                            int degree = XPopupUtils.getRotateDegree(resource.getAbsolutePath());
                            int maxWidth = XPopupUtils.getAppWidth(snapshot.getContext());
                            int maxHeight=XPopupUtils.getScreenHeight(snapshot.getContext());
                            int[] size = XPopupUtils.getImageSize(resource);
                            if (size[0] > maxWidth || size[1] > maxHeight) {//超过屏幕尺寸,则缩放
                                Bitmap bitmap=XPopupUtils.getBitmap(resource, maxWidth, maxHeight);
                                snapshot.setImageBitmap(XPopupUtils.rotate(bitmap, degree, size[0] / 2.0F, size[1] / 2.0F));
                            } else {//普通图
                                Glide.with(snapshot)
                                        .load(resource)
                                        .signature(new ObjectKey(System.currentTimeMillis()))
                                        .apply(new RequestOptions().override(size[0], size[1]))
                                        .into(snapshot);
                            }
                        }
                    });
        }else{
            Glide.with(snapshot)
                    .load(uri)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .override(Target.SIZE_ORIGINAL)
                    .into(snapshot);
        }
    }


    /**
     * 从缓存里获取图片文件
     */
    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            // submit().get() blocks the calling thread until the download completes; any
            // exception, including interruption or a failed load, is printed and the method
            // returns null.
            return Glide.with(context).downloadOnly().signature(new ObjectKey(System.currentTimeMillis())).load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



}
